// Stand-in for MPAndroidChart ComponentBase: whether a chart component is drawn, and its text
// size in dp.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mTextSize = 10f;

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }
    public float getTextSize() { return mTextSize; }
    public void setTextSize(float size) { mTextSize = size; }
}
