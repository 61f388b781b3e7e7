// Stand-in for MPAndroidChart LimitLine: a horizontal marker line and its label (sizes in dp).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

/**
 * No axis here accepts a LimitLine, so one is never drawn, unlike in the library.
 */
public class LimitLine extends ComponentBase {
    private final float mLimit;
    private final String mLabel;
    private float mLineWidth = 2f;
    private DashPathEffect mDashPathEffect;
    private LimitLabelPosition mLabelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        mLimit = limit;
        mLabel = label;
    }

    public void setLineWidth(float width) { mLineWidth = width; }
    public void setLabelPosition(LimitLabelPosition position) { mLabelPosition = position; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM
    }
}
