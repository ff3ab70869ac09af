/*
 * Gives typed access to the views of the fragment_obd_graph layout: a line chart, a scatter chart,
 * two text views and a LinearLayout container. inflate builds the tree and passes its root to
 * bind, which is the only path to the private constructor. bind checks the five required children
 * in a fixed order and throws on the first missing one, so a binding either holds every reference
 * or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import welratec.jalsavo.widget.chart.BaseScatterChart;
import welratec.jalsavo.widget.chart.EngineTemperatureLineChart;

public final class ObdGraphBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EngineTemperatureLineChart lineChart;

  public final BaseScatterChart scatterChart;

  public final CustomTextView tvGraphLabel;

  public final CustomTextView tvNoData;

  public final LinearLayout viewGraph;

  /**
   * Stores only what bind has already found to be non-null; it checks nothing itself.
   */
  private ObdGraphBinding(LinearLayout rootView,
      EngineTemperatureLineChart lineChart, BaseScatterChart scatterChart,
      CustomTextView tvGraphLabel, CustomTextView tvNoData,
      LinearLayout viewGraph) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.scatterChart = scatterChart;
    this.tvGraphLabel = tvGraphLabel;
    this.tvNoData = tvNoData;
    this.viewGraph = viewGraph;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so a caller must pass a parent argument. parent must be
   * non-null when attachToParent is true, because the root is then added with addView. The
   * inflater itself is always told not to attach.
   */
  public static ObdGraphBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_obd_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ObdGraphBinding bind(View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the block with id still naming the missing
    // view. For example, if tvNoData and viewGraph are both absent, tvNoData is reported.
    missingId: {
      id = R.id.lineChart;
      EngineTemperatureLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.scatterChart;
      BaseScatterChart scatterChart = ViewBindings.findChildViewById(rootView, id);
      if (scatterChart == null) {
        break missingId;
      }

      id = R.id.tvGraphLabel;
      CustomTextView tvGraphLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewGraph;
      LinearLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ObdGraphBinding((LinearLayout) rootView, lineChart, scatterChart, tvGraphLabel,
          tvNoData, viewGraph);
    }
    // getResourceName gives a name of the form package:id/entry for the id left by the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
