// Stand-in for MPAndroidChart XAxis: the horizontal axis; its labels are drawn below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) { mPosition = position; }

    public enum XAxisPosition {
        BOTTOM
    }
}
