/*
 * Binds the lay_dashboard_arrangement_widget_item layout, which has a RelativeLayout root, a
 * DashboardLabelTextView and a plain View. inflate produces the tree, and bind resolves both
 * children by id, throwing on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class LayDashboardArrangementWidgetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View view;

  @NonNull
  public final DashboardLabelTextView widgetNameText;

  /**
   * The constructor takes widgetNameText before view, the reverse of the field order, and bind
   * passes its arguments in that same order.
   */
  private LayDashboardArrangementWidgetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull DashboardLabelTextView widgetNameText, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
    this.widgetNameText = widgetNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDashboardArrangementWidgetItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_dashboard_arrangement_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDashboardArrangementWidgetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The field is widgetNameText but its id is tvWidgetName; a layout that changes that id
      // makes this lookup fail and bind throw.
      id = R.id.tvWidgetName;
      DashboardLabelTextView widgetNameText = ViewBindings.findChildViewById(rootView, id);
      if (widgetNameText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayDashboardArrangementWidgetItemBinding((RelativeLayout) rootView,
          widgetNameText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
