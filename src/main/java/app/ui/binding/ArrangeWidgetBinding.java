/*
 * Binds the dashboard widget-arrangement layout, whose LinearLayout root holds two RecyclerViews.
 * inflate creates the tree, and bind looks up both lists and fails with the id of the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArrangeWidgetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvArrangeWidget;

  public final RecyclerView rvWidgetData;

  private ArrangeWidgetBinding(LinearLayout rootView, RecyclerView rvArrangeWidget,
      RecyclerView rvWidgetData) {
    this.rootView = rootView;
    this.rvArrangeWidget = rvArrangeWidget;
    this.rvWidgetData = rvWidgetData;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater and calls addView itself; attachToParent with a null parent
   * throws at addView.
   */
  public static ArrangeWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_arrangement_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArrangeWidgetBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // rvArrangeWidget is looked up first, so if both lists are missing the error names it rather
      // than rvWidgetData.
      id = R.id.rvArrangeWidget;
      RecyclerView rvArrangeWidget = ViewBindings.findChildViewById(rootView, id);
      if (rvArrangeWidget == null) {
        break missingId;
      }

      id = R.id.rvWidgetData;
      RecyclerView rvWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (rvWidgetData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ArrangeWidgetBinding((LinearLayout) rootView, rvArrangeWidget, rvWidgetData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
