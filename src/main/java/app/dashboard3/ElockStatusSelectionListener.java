/*
 * Turns a tapped slice of the e-lock donut chart into a status click on ActiveElockStatusWidget.
 * It looks up the slice position in the data set and passes the matching count and type code to
 * dispatchStatusClick, so zero counts get the widget's toast.
 */
package app.dashboard3;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import welratec.jalsavo.models.ChartDataActiveElockStatus;

public final class ElockStatusSelectionListener implements OnChartValueSelectedListener {
    final PieDataSet dataSet;
    /**
     * These counts are the ones captured when the widget built this listener in setData, not any
     * later data.
     */
    final ChartDataActiveElockStatus status;
    final ActiveElockStatusWidget widget;

    ElockStatusSelectionListener(PieDataSet dataSet,ActiveElockStatusWidget widget, ChartDataActiveElockStatus status) {
        this.dataSet = dataSet;
        this.widget = widget;
        this.status = status;
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e != null) {
            DataSet dataSet = this.dataSet;
            ActiveElockStatusWidget widget = this.widget;
            ChartDataActiveElockStatus status = this.status;
            // getEntryIndex gives the entry's position in the data set. A position outside 0 to 2,
            // such as -1 when the entry is not found, reaches the default case and does nothing.
            int num = dataSet.getEntryIndex(e);
            int motorFaultType = 3;
            int lockedType = 2;
            // Slice order: unlocked, locked, motor fault
            switch (num) {
                // For example, tapping the first slice sends the unlocked count with type 1, and a
                // count of 0 produces a toast instead of a callback.
                case 0:
                    ActiveElockStatusWidget.dispatchStatusClick(widget, status.getUnlockedVehicleCount(), 1);
                    break;
                case 1:
                    ActiveElockStatusWidget.dispatchStatusClick(widget, status.getLockedVehicleCount(), lockedType );
                    break;
                case 2:
                    ActiveElockStatusWidget.dispatchStatusClick(widget, status.getMotorFaultVehicleCount(), motorFaultType );
                    break;
                default:
                    break;
            }
        }
    }
}
