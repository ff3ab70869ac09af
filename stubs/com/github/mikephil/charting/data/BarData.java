// Stand-in for MPAndroidChart's BarData (library not served here): the bar data sets of a chart with their
// bar width in x units, and grouping of several sets side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Puts the sets' bars side by side: group i starts at fromX + i * groupWidth, where a group is every
     * set's bar plus its bar space, plus the group space; bar j sits at its slot's centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        float slot = barWidth + barSpace;
        float groupWidth = sets * slot + groupSpace;
        int maxCount = 0;
        for (IBarDataSet set : mDataSets) maxCount = Math.max(maxCount, set.getEntryCount());
        for (int i = 0; i < maxCount; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < sets; j++) {
                IBarDataSet set = mDataSets.get(j);
                if (i < set.getEntryCount()) set.getEntryForIndex(i).setX(start + j * slot + slot / 2f);
            }
        }
        notifyDataChanged();
    }
}
