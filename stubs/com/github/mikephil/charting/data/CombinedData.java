// Stand-in for MPAndroidChart's CombinedData (library not served here): bar data and line data drawn in one
// chart; a highlight's data index says which of them (0 bar, 1 line, as in getAllData) it refers to.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {
    private LineData lineData;
    private BarData barData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        lineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        barData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /** The parts that are set, bars first (they are drawn below the lines). */
    public List<ChartData<?>> getAllData() {
        List<ChartData<?>> all = new ArrayList<>();
        if (barData != null) all.add(barData);
        if (lineData != null) all.add(lineData);
        return all;
    }

    @Override
    public void notifyDataChanged() {
        if (mDataSets != null) {
            mDataSets.clear();
            for (ChartData<?> data : getAllData()) mDataSets.addAll(data.getDataSets());
        }
        super.notifyDataChanged();
    }

    @Override
    public Entry getEntryForHighlight(Highlight h) {
        List<ChartData<?>> all = getAllData();
        if (h.getDataIndex() < 0 || h.getDataIndex() >= all.size()) return null;
        return all.get(h.getDataIndex()).getEntryForHighlight(h);
    }
}
