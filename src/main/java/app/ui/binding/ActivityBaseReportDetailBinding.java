/*
 * Inflates or wraps the report detail screen and keeps typed references to its views, so callers
 * need no repeated id lookups. inflate builds the layout tree, optionally adds it to a parent,
 * then hands it to bind. bind finds each required view in a fixed order, binds the included
 * sub-layouts through their own bind methods, and builds the instance through the private
 * constructor. Any missing view stops binding with a NullPointerException naming that view's id,
 * so a returned instance has every field filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ActivityBaseReportDetailBinding implements ViewBinding {
  /**
   * Outermost view of the tree; bind stores the same object here and in coordinator, so both
   * fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout root;

  /**
   * A sub-binding for an included layout rather than a plain view; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final VisitItemBinding address;

  @NonNull
  public final PortItemBinding analogPort;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AreaVisitBinding geofence;

  @NonNull
  public final CollapsingToolbarLayout panelBottomSheet;

  @NonNull
  public final CardReportDataBinding panelCardView;

  @NonNull
  public final CardViewDateFilterBinding panelCardViewDateFilter;

  @NonNull
  public final LinearLayout panelData;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout panelShimmer;

  @NonNull
  public final ShimmerFrameLayout panelShimmerLayout;

  @NonNull
  public final FixTableLayoutBinding panelTableView;

  @NonNull
  public final RelativeLayout panelTotal;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotalAmt;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the fields are final and never change afterwards.
   */
  private ActivityBaseReportDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull VisitItemBinding address, @NonNull PortItemBinding analogPort,
      @NonNull AppBarLayout appBarLayout, @NonNull AreaVisitBinding geofence,
      @NonNull CollapsingToolbarLayout panelBottomSheet, @NonNull CardReportDataBinding panelCardView,
      @NonNull CardViewDateFilterBinding panelCardViewDateFilter, @NonNull LinearLayout panelData,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout panelShimmer,
      @NonNull ShimmerFrameLayout panelShimmerLayout, @NonNull FixTableLayoutBinding panelTableView,
      @NonNull RelativeLayout panelTotal, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotalAmt, @NonNull View viewBottomDivider) {
    this.root = root;
    this.address = address;
    this.analogPort = analogPort;
    this.appBarLayout = appBarLayout;
    this.geofence = geofence;
    this.panelBottomSheet = panelBottomSheet;
    this.panelCardView = panelCardView;
    this.panelCardViewDateFilter = panelCardViewDateFilter;
    this.panelData = panelData;
    this.coordinator = coordinator;
    this.panelShimmer = panelShimmer;
    this.panelShimmerLayout = panelShimmerLayout;
    this.panelTableView = panelTableView;
    this.panelTotal = panelTotal;
    this.tvTitle = tvTitle;
    this.tvTotalAmt = tvTotalAmt;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Returns the view that inflate created or bind was given, typed as its layout class so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and stays
   * unattached.
   */
  @NonNull
  public static ActivityBaseReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that container
    // without attaching the view; the addView below attaches it only when asked, so a caller
    // passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseReportDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the view that was
    // not found; reaching the return means all lookups succeeded. Lookups run in this order, so if
    // both address and tvTitle are missing only address is reported.
    missingId: {
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // The include is bound at once with its own bind, which checks the include's children; a
      // missing child there throws before any later id here is looked up.
      VisitItemBinding binding_address = VisitItemBinding.bind(address);

      id = R.id.analogPort;
      View analogPort = ViewBindings.findChildViewById(rootView, id);
      if (analogPort == null) {
        break missingId;
      }
      PortItemBinding binding_analogPort = PortItemBinding.bind(analogPort);

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.geofence;
      View geofence = ViewBindings.findChildViewById(rootView, id);
      if (geofence == null) {
        break missingId;
      }
      AreaVisitBinding binding_geofence = AreaVisitBinding.bind(geofence);

      id = R.id.panelBottomSheet;
      CollapsingToolbarLayout panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelCardView;
      View panelCardView = ViewBindings.findChildViewById(rootView, id);
      if (panelCardView == null) {
        break missingId;
      }
      CardReportDataBinding binding_panelCardView = CardReportDataBinding.bind(panelCardView);

      id = R.id.panelCardViewDateFilter;
      View panelCardViewDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelCardViewDateFilter == null) {
        break missingId;
      }
      CardViewDateFilterBinding binding_panelCardViewDateFilter = CardViewDateFilterBinding.bind(panelCardViewDateFilter);

      id = R.id.panelData;
      LinearLayout panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      // The root is not looked up by id, since findChildViewById searches the children of rootView
      // and not rootView itself; it is cast instead, so a root of another type throws
      // ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.panelShimmer;
      LinearLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      id = R.id.panelShimmerLayout;
      ShimmerFrameLayout panelShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmerLayout == null) {
        break missingId;
      }

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

      id = R.id.panelTotal;
      RelativeLayout panelTotal = ViewBindings.findChildViewById(rootView, id);
      if (panelTotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalAmt;
      CustomTextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is passed twice, as root and as coordinator; included layouts are passed as their
      // bindings, not as views.
      return new ActivityBaseReportDetailBinding((CoordinatorLayout) rootView, binding_address,
          binding_analogPort, appBarLayout, binding_geofence, panelBottomSheet, binding_panelCardView,
          binding_panelCardViewDateFilter, panelData, coordinator, panelShimmer, panelShimmerLayout,
          binding_panelTableView, panelTotal, tvTitle, tvTotalAmt, viewBottomDivider);
    }
    // Reached only through a break; getResourceName turns the last attempted id into its full
    // resource name, so the message ends in a form like id/panelTotal rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
