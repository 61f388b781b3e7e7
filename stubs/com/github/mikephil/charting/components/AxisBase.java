// Stand-in for MPAndroidChart AxisBase: label formatter, grid dashes and the fixed minimum and
// maximum of an axis (NaN = taken from the data).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter mAxisValueFormatter;
    private DashPathEffect mGridDashPathEffect;
    private boolean mGranularityEnabled, mDrawLimitLinesBehindData;
    private float mAxisMinimum = Float.NaN, mAxisMaximum = Float.NaN;

    public IAxisValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setValueFormatter(IAxisValueFormatter formatter) { mAxisValueFormatter = formatter; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
    public void setDrawLimitLinesBehindData(boolean behind) { mDrawLimitLinesBehindData = behind; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mAxisMinimum = min; }
    public void resetAxisMinimum() { mAxisMinimum = Float.NaN; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mAxisMaximum = max; }
    public void resetAxisMaximum() { mAxisMaximum = Float.NaN; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** No limit line is ever added to an axis here, so there is none to remove. */
    public void removeAllLimitLines() {
    }
}
