package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart, which no registry here serves: a plain view that holds
 * the data it is handed and draws each line's points joined by straight segments, scaled to the
 * view, with no axes or labels.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing; MPAndroidChart's LineChart draws its no-data text
        // instead.
        if (data == null) {
            return;
        }
        paint.setColor(Color.rgb(0x5E, 0x35, 0xB1));
        paint.setStrokeWidth(4);
        for (int d = 0; d < data.getDataSetCount(); d++) {
            LineDataSet set = data.getDataSetByIndex(d);
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            float previousX = 0, previousY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = scale(e.getX(), minX, maxX, getWidth());
                float y = getHeight() - scale(e.getY(), minY, maxY, getHeight());
                canvas.drawCircle(x, y, 6, paint);
                if (i > 0) {
                    canvas.drawLine(previousX, previousY, x, y, paint);
                }
                previousX = x;
                previousY = y;
            }
        }
    }

    /**
     * A value's place along a side of the given length, keeping a margin; a single value sits in
     * the middle.
     */
    private static float scale(float value, float min, float max, int length) {
        float margin = 12;
        if (max == min) {
            return length / 2f;
        }
        return margin + (value - min) / (max - min) * (length - 2 * margin);
    }
}
