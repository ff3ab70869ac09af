/*
 * Binds a tire report chart layout whose ConstraintLayout root also serves as the chart panel and
 * which holds one nested view bound through TireChartBinding2. bind requires that nested view,
 * delegates its binding, and stores the root and the nested binding in the new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.lay_tire_report_chart.
 * Create it with {@link #inflate} or with {@link #bind} on the root view.
 */
public final class TireChartBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because both fields are set from the single root
     * passed to bind.
     */
    public final ConstraintLayout chartPanel;

    public final TireChartBinding2 tireChart;

    private TireChartBinding(ConstraintLayout rootView,
            ConstraintLayout chartPanel, TireChartBinding2 tireChart) {
        this.rootView = rootView;
        this.chartPanel = chartPanel;
        this.tireChart = tireChart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TireChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TireChartBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tire_report_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TireChartBinding bind(View rootView) {
        // The root itself is the chart panel; the included chart is bound separately.
        ConstraintLayout chartPanel = (ConstraintLayout) rootView;

        // The cast above runs before the lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException even when tireChart exists.
        int id;
        missingId: {
            id = R.id.tireChart;
            View tireChart = ViewBindings.findChildViewById(rootView, id);
            if (tireChart == null) {
                break missingId;
            }
            // The lookup only checks that the view with this id exists. Its contents are handled
            // by TireChartBinding2.bind, and nothing here catches what that call throws.
            TireChartBinding2 binding_tireChart = TireChartBinding2.bind(tireChart);

            return new TireChartBinding((ConstraintLayout) rootView, chartPanel, binding_tireChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
