package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineData (the library is not served): the lines a chart shows.
 */
public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        // Fixed size; MPAndroidChart's LineData can take data sets later.
        this.dataSets = Arrays.asList(dataSets);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
