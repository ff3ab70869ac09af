/*
 * Binds a widget-option row whose RelativeLayout root is also exposed as a view of its own, plus
 * one title label found by id. There is only one lookup, so bind throws directly instead of using
 * a labelled block.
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

public final class DashboardArrangementOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; it is public because rootView itself is private.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final DashboardLabelTextView titleLabel;

  private DashboardArrangementOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull DashboardLabelTextView titleLabel) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardArrangementOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_dashboard_arrangement_widget_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardArrangementOptionBinding bind(@NonNull View rootView) {
    // Casts before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when the title view exists.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id = R.id.tvArrangeWidgetTitle;
    DashboardLabelTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
    if (titleLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as the binding root and once as rootLayout.
    return new DashboardArrangementOptionBinding((RelativeLayout) rootView, rootLayout,
        titleLabel);
  }
}
