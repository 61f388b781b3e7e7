// Stand-in for MPAndroidChart ILineDataSet: the type LineData holds; LineDataSet is the only one.
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
}
