// Stand-in for MPAndroidChart's ScatterDataSet (library not served here): scatter points with a shape.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * The shape size is fixed at 8 dp with no setter, while the library lets it be set.
 */
public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.SQUARE;
    private final float shapeSize = Utils.convertDpToPixel(8f);

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        this.shape = shape;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return shape;
    }

    @Override
    public float getScatterShapeSize() {
        return shapeSize;
    }
}
