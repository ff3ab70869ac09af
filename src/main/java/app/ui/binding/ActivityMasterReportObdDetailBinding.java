/*
 * Binds the OBD detail report layout, whose root is typed only as View. It keeps fields for an app
 * bar, an included table panel, a no-data text view and a graph pager, plus a guideline and a
 * scroll view that may be absent. inflate creates the tree from the layout resource and passes its
 * root to bind. bind resolves the required views in order and stops at the first missing one. The
 * two optional views are simply left null when not found. The included table panel is wrapped in
 * its own binding, so its inner views are reached through panelTableView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.jalsavo.widget.CustomViewPager;

public final class ActivityMasterReportObdDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Same nullability as guideline; it is found under the id nsvEngineTemprature.
   */
  @Nullable
  public final NestedScrollView nsvEngineTemperature;

  /**
   * Not looked up by id: bind passes the root view here, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final View container;

  @NonNull
  public final FixTableLayoutBinding panelTableView;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final CustomViewPager viewPagerGraph;

  private ActivityMasterReportObdDetailBinding(@NonNull View rootView,
      @NonNull AppBarLayout appBarLayout, @Nullable Guideline guideline,
      @Nullable NestedScrollView nsvEngineTemperature, @NonNull View container,
      @NonNull FixTableLayoutBinding panelTableView, @NonNull CustomTextView tvNoData,
      @NonNull CustomViewPager viewPagerGraph) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.guideline = guideline;
    this.nsvEngineTemperature = nsvEngineTemperature;
    this.container = container;
    this.panelTableView = panelTableView;
    this.tvNoData = tvNoData;
    this.viewPagerGraph = viewPagerGraph;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterReportObdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterReportObdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root that bind expects.
    // The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_master_report_obd_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterReportObdDetailBinding bind(@NonNull View rootView) {
    // A required view missing from the layout breaks out to the error below.
    int id;
    missingId: {
      // Looks up the id appBarLayout10 and stores the result in the field appBarLayout.
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Optional views: these may be null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      // The optional lookups never assign id, so they cannot reach the error path. If a later
      // required view is missing, the message names that required view, not an optional one.
      NestedScrollView nsvEngineTemperature =
          ViewBindings.findChildViewById(rootView, R.id.nsvEngineTemprature);

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // The panel is wrapped only after the null check above, so FixTableLayoutBinding.bind is
      // never given null by this method.
      FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

      id = R.id.tvNoData;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.viewPagerGraph;
      CustomViewPager viewPagerGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGraph == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container.
      return new ActivityMasterReportObdDetailBinding(rootView, appBarLayout, guideline,
          nsvEngineTemperature, rootView, binding_panelTableView, tvNoData, viewPagerGraph);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
