// Stand-in for MPAndroidChart LineDataSet: a labelled series of entries and how it is drawn
// (sizes in dp). Defaults follow the library's.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private List<Entry> mValues;
    private String mLabel;
    private int mColor = Color.rgb(140, 234, 255), mCircleColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 2.5f, mCircleRadius = 8f, mFormLineWidth = Float.NaN, mFormSize = Float.NaN, mValueTextSize = 17f;
    private boolean mDrawIcons = true, mDrawCircleHole = true, mDrawFilled, mDrawValues = true, mVisible = true;
    private DashPathEffect mDashPathEffect, mHighlightDashPathEffect, mFormLineDashEffect;
    private Legend.LegendForm mForm = Legend.LegendForm.DEFAULT;
    private IValueFormatter mValueFormatter;

    /**
     * A null list stays null here, whereas the library puts an empty list in its place.
     */
    public LineDataSet(List<Entry> values, String label) {
        mValues = values;
        mLabel = label;
    }

    public List<Entry> getValues() { return mValues; }
    public void setValues(List<Entry> values) { mValues = values; }
    public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public int getCircleColor() { return mCircleColor; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public float getLineWidth() { return mLineWidth; }
    /**
     * Keeps the width exactly as given, whereas the library caps it at 10 dp and converts it to
     * pixels.
     */
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public float getValueTextSize() { return mValueTextSize; }
    public void setValueTextSize(float size) { mValueTextSize = size; }
    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
    public Legend.LegendForm getForm() { return mForm; }
    public void setForm(Legend.LegendForm form) { mForm = form; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public void setFormLineWidth(float width) { mFormLineWidth = width; }
    public void setFormLineDashEffect(DashPathEffect effect) { mFormLineDashEffect = effect; }
    public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    /**
     * Gives null until a formatter is set, whereas the library hands out its default formatter.
     */
    public IValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(IValueFormatter formatter) { mValueFormatter = formatter; }
    public DashPathEffect getDashPathEffect() { return mDashPathEffect; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
