// Stand-in for MPAndroidChart Legend: the legend's form (NONE hides the legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private LegendForm mForm = LegendForm.DEFAULT;

    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }

    public enum LegendForm {
        NONE, DEFAULT
    }
}
