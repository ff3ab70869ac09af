/*
 * Binds the dashboard graph layout: a bar chart, a line chart, a label, a no-data text and the
 * card that holds them. inflate builds the tree detached, attaches it to the parent if requested,
 * and then calls bind. bind looks up all five children and throws on the first one that is
 * missing. Both chart types are required views, so any toggling between them or the no-data text
 * happens in calling code on an already complete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.chart.BaseBarChart;
import welratec.jalsavo.widget.chart.BaseLineChart;

public final class DashboardGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseBarChart barChart;

  @NonNull
  public final BaseLineChart lineChart;

  @NonNull
  public final TextView graphLabel;

  @NonNull
  public final CustomTextView noDataText;

  @NonNull
  public final CardView graphCard;

  private DashboardGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseBarChart barChart, @NonNull BaseLineChart lineChart,
      @NonNull TextView graphLabel, @NonNull CustomTextView noDataText,
      @NonNull CardView graphCard) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.lineChart = lineChart;
    this.graphLabel = graphLabel;
    this.noDataText = noDataText;
    this.graphCard = graphCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the parent only shapes layout params, and the optional
    // attach below keeps the root passed to bind the inflated view.
    View root = inflater.inflate(R.layout.fragment_dashboard_vor_graph, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both charts must exist in the layout even if only one is shown at a time; a layout missing
      // either one fails here, not when the chart is first used.
      id = R.id.barChartDashboard;
      BaseBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.lineChartDashboard;
      BaseLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvGraphLabel;
      TextView graphLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphLabel == null) {
        break missingId;
      }

      // Typed as CustomTextView, so the lookup result is assigned to that type; a view of another
      // class under this ID would fail with ClassCastException rather than be treated as missing.
      id = R.id.tvNoData;
      CustomTextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      // viewGraph is exposed as graphCard.
      id = R.id.viewGraph;
      CardView graphCard = ViewBindings.findChildViewById(rootView, id);
      if (graphCard == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws for any other root type.
      return new DashboardGraphBinding((ConstraintLayout) rootView, barChart, lineChart, graphLabel,
          noDataText, graphCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
