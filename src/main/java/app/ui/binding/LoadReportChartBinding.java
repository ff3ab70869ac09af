/*
 * Wraps the lay_load_report_chart layout. inflate builds the view tree, and bind resolves a line
 * chart and two text views by id, throwing with the name of the first missing id. The layout root
 * is exposed both through getRoot and as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class LoadReportChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the child with id chartView, a LineChart from the charting library; the field
     * name differs from the id.
     */
    @NonNull
    public final LineChart chart;

    /**
     * Never looked up: it is the same object as the root, so changes made through container and
     * through getRoot affect one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomTextView tvLoad;

    @NonNull
    public final CustomTextView tvTime;

    private LoadReportChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineChart chart,
            @NonNull ConstraintLayout container,
            @NonNull CustomTextView tvLoad,
            @NonNull CustomTextView tvTime) {
        this.rootView = rootView;
        this.chart = chart;
        this.container = container;
        this.tvLoad = tvLoad;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LoadReportChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadReportChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root rather than the parent; a given parent
        // only supplies layout params until the addView below.
        View root = inflater.inflate(R.layout.lay_load_report_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadReportChartBinding bind(@NonNull View rootView) {
        // chartView is searched first, so a layout missing several children reports chartView
        // before tvLoad or tvTime.
        int id = R.id.chartView;
        missingId: {
            LineChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.tvLoad;
            CustomTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
                break missingId;
            }

            id = R.id.tvTime;
            CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root layout doubles as the container.
            return new LoadReportChartBinding((ConstraintLayout) rootView, chart,
                    (ConstraintLayout) rootView, tvLoad, tvTime);
        }

        // Reached only when a required child view is missing; id holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources()
                .getResourceName(id)));
    }
}
