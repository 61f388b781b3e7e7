// Stand-in for MPAndroidChart LineChart: a View that keeps its LineData and draws each visible
// data set as a line (with fill, circles and values) scaled to the view, to the left axis' range
// (set or taken from the data) and to the visible x range, with grid, axis labels and legend.
// Dragging scrolls along x; zooming is not provided.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    /**
     * The right axis is kept only so callers can configure it, and it is never drawn, while
     * MPAndroidChart draws a right axis by default.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    /**
     * The description is never drawn in this stub, while the library draws its description label
     * in the chart's corner.
     */
    private final Description mDescription = new Description();
    private final Paint mPaint = new Paint();
    private boolean mDrawGridBackground, mTouchEnabled = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom;
    private float mVisibleXRange = Float.MAX_VALUE, mLowX = Float.NaN, mDrawnLowX, mScaleX, mTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getData() { return mData; }
    public LineData getLineData() { return mData; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    /**
     * The scale and pinch-zoom flags are only stored; this stub has no pinch or double-tap zoom,
     * which the library provides.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** Ranges are worked out on each draw, so this only redraws. */
    public void notifyDataSetChanged() {
        // Unlike MPAndroidChart, where this only recalculates ranges and the caller must still
        // call invalidate(), this stub redraws.
        invalidate();
    }

    /** Shows the whole x range again from its start. */
    public void fitScreen() {
        mVisibleXRange = Float.MAX_VALUE;
        mLowX = Float.NaN;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float range) {
        mVisibleXRange = range;
        invalidate();
    }

    /** Moves the left edge of the visible x range to xValue, as far as the data allows. */
    public void moveViewToX(float xValue) {
        mLowX = xValue;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch here only scrolls along x; no tap highlights a value, as tapping does in the
        // library.
        if (!mTouchEnabled || !mDragEnabled || mData == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        else if (event.getAction() == MotionEvent.ACTION_MOVE) moveViewToX(mDrawnLowX - (event.getX() - mTouchX) / mScaleX);
        mTouchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        Paint p = mPaint;
        p.reset();
        p.setAntiAlias(true);
        p.setTextSize(mAxisLeft.getTextSize() * d);
        if (mData == null || mData.getXMin() > mData.getXMax()) {
            p.setColor(Color.rgb(247, 189, 51));
            p.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, p);
            return;
        }
        float xMin = mData.getXMin(), xMax = mData.getXMax();
        float yMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? mData.getYMin() : mAxisLeft.getAxisMinimum();
        float yMax = Float.isNaN(mAxisLeft.getAxisMaximum()) ? mData.getYMax() : mAxisLeft.getAxisMaximum();
        if (yMax <= yMin) {
            yMax += 1;
            yMin -= 1;
        }
        float range = Math.min(mVisibleXRange, xMax - xMin), low;
        if (range <= 0) {
            range = 1;
            low = xMin - 0.5f;
        } else {
            low = Float.isNaN(mLowX) ? xMin : Math.max(xMin, Math.min(mLowX, xMax - range));
        }
        float textH = p.getTextSize();
        float left = p.measureText(label(yMax) + "0") + 8 * d, top = 8 * d + textH, right = getWidth() - 12 * d;
        float bottom = getHeight() - textH * 2 - (mLegend.isEnabled() ? textH * 2 : 0);
        float sx = (right - left) / range, sy = (bottom - top) / (yMax - yMin);
        mDrawnLowX = low;
        mScaleX = sx;

        if (mDrawGridBackground) {
            p.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, p);
        }
        // left axis: six labels and dashed grid lines
        p.setStrokeWidth(d);
        if (mAxisLeft.isEnabled()) {
            p.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= 5; i++) {
                float v = yMin + i * (yMax - yMin) / 5, y = bottom - (v - yMin) * sy;
                gridLine(canvas, left, y, right, y, mAxisLeft.getGridDashPathEffect());
                canvas.drawText(label(v), left - 4 * d, y + textH / 3, p);
            }
            if (mAxisLeft.isDrawZeroLineEnabled() && yMin < 0 && yMax > 0)
                canvas.drawLine(left, bottom + yMin * sy, right, bottom + yMin * sy, p);
        }
        // x axis: labels from its formatter, whole steps when granularity is on
        if (mXAxis.isEnabled()) {
            p.setTextAlign(Paint.Align.CENTER);
            float step = range / 5;
            if (mXAxis.isGranularityEnabled()) step = Math.max(1, (float) Math.ceil(step));
            for (float v = (float) Math.ceil(low / step) * step; v <= low + range + 1e-3f; v += step) {
                float x = left + (v - low) * sx;
                gridLine(canvas, x, top, x, bottom, mXAxis.getGridDashPathEffect());
                String text = mXAxis.getValueFormatter() == null ? label(v) : mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
                canvas.drawText(text, x, bottom + textH * 1.4f, p);
            }
        }
        p.setColor(Color.GRAY);
        canvas.drawLine(left, top, left, bottom, p);
        canvas.drawLine(left, bottom, right, bottom, p);

        canvas.save();
        canvas.clipRect(left - 1, 0, right + 12 * d, bottom);
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = (LineDataSet) sets.get(i);
            List<Entry> entries = set.getValues();
            if (!set.isVisible() || entries.isEmpty()) continue;
            Path path = new Path();
            for (Entry e : entries) {
                float x = left + (e.getX() - low) * sx, y = bottom - (e.getY() - yMin) * sy;
                if (path.isEmpty()) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(left + (entries.get(entries.size() - 1).getX() - low) * sx, bottom);
                fill.lineTo(left + (entries.get(0).getX() - low) * sx, bottom);
                fill.close();
                p.setStyle(Paint.Style.FILL);
                p.setColor(Color.argb(85, 140, 234, 255));
                canvas.drawPath(fill, p);
            }
            p.setStyle(Paint.Style.STROKE);
            p.setColor(set.getColor());
            p.setStrokeWidth(set.getLineWidth() * d);
            p.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, p);
            p.setPathEffect(null);
            p.setStyle(Paint.Style.FILL);
            p.setTextSize(set.getValueTextSize() * d);
            p.setTextAlign(Paint.Align.CENTER);
            float r = set.getCircleRadius() * d;
            for (Entry e : entries) {
                float x = left + (e.getX() - low) * sx, y = bottom - (e.getY() - yMin) * sy;
                p.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, p);
                if (set.isDrawCircleHoleEnabled()) {
                    p.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, r / 2, p);
                }
                if (set.isDrawValuesEnabled()) {
                    p.setColor(Color.BLACK);
                    String text = set.getValueFormatter() == null ? label(e.getY()) : set.getValueFormatter().getFormattedValue(e.getY(), e, i, null);
                    canvas.drawText(text, x, y - r - 4 * d, p);
                }
            }
        }
        canvas.restore();

        // legend: a square in each shown data set's colour, then its label
        if (mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE) {
            p.setTextSize(mLegend.getTextSize() * d);
            p.setTextAlign(Paint.Align.LEFT);
            float x = left, y = getHeight() - textH;
            for (ILineDataSet s : sets) {
                LineDataSet set = (LineDataSet) s;
                if (set.getForm() == Legend.LegendForm.NONE) continue;
                float size = (Float.isNaN(set.getFormSize()) ? 8 : set.getFormSize()) * d;
                p.setColor(set.getColor());
                canvas.drawRect(x, y - size, x + size, y, p);
                p.setColor(Color.BLACK);
                canvas.drawText(set.getLabel(), x + size + 4 * d, y, p);
                x += size + p.measureText(set.getLabel()) + 16 * d;
            }
        }
    }

    private void gridLine(Canvas canvas, float x1, float y1, float x2, float y2, android.graphics.DashPathEffect dash) {
        mPaint.setColor(Color.LTGRAY);
        mPaint.setPathEffect(dash);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
        mPaint.setPathEffect(null);
        mPaint.setColor(Color.DKGRAY);
    }

    private static String label(float v) {
        return v == (int) v ? String.valueOf((int) v) : String.format(java.util.Locale.US, "%.1f", v);
    }
}
