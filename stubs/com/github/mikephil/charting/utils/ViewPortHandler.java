// Stand-in for MPAndroidChart ViewPortHandler: only named by IValueFormatter; the stand-in chart
// keeps its view port itself and passes null.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
