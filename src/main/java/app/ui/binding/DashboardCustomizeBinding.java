/*
 * Binds the fragment_dashboard_customize layout, locating three image buttons, a panel, a
 * swipe-refresh container and a label under a LinearLayout root and keeping them in final fields.
 * Only the three-argument inflate exists, so every caller must state a parent and whether to
 * attach. That inflate produces the root and hands it to bind, where every lookup and cast happens
 * before the private constructor stores the results.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class DashboardCustomizeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton announcementButton;

  @NonNull
  public final AppCompatImageButton editWidgetButton;

  @NonNull
  public final AppCompatImageButton filterButton;

  @NonNull
  public final LinearLayout dashboardPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView dashboardLabel;

  private DashboardCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton announcementButton,
      @NonNull AppCompatImageButton editWidgetButton, @NonNull AppCompatImageButton filterButton,
      @NonNull LinearLayout dashboardPanel, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView dashboardLabel) {
    this.rootView = rootView;
    this.announcementButton = announcementButton;
    this.editWidgetButton = editWidgetButton;
    this.filterButton = filterButton;
    this.dashboardPanel = dashboardPanel;
    this.swipeRefresh = swipeRefresh;
    this.dashboardLabel = dashboardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, because an attaching inflate would return the parent, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dashboard_customize, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCustomizeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found. For example, if btnAnnouncement is present and btnEditWidget is absent, the block
    // exits with id set to btnEditWidget, and btnFilter onward are never searched.
    missingId: {
      id = R.id.btnAnnouncement;
      AppCompatImageButton announcementButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementButton == null) {
        break missingId;
      }

      id = R.id.btnEditWidget;
      AppCompatImageButton editWidgetButton = ViewBindings.findChildViewById(rootView, id);
      if (editWidgetButton == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.dashboardPanel;
      LinearLayout dashboardPanel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPanel == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvDashboardLabel;
      AppCompatTextView dashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all six lookups succeed, so a wrong root type shows
      // up as ClassCastException after the children have been found.
      return new DashboardCustomizeBinding((LinearLayout) rootView, announcementButton,
          editWidgetButton, filterButton, dashboardPanel, swipeRefresh, dashboardLabel);
    }
    // Reached only through a break. The numeric id is resolved to its resource name so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
