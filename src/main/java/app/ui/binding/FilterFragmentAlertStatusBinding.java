/*
 * Holds typed references to the views of the filter_fragment_alert_status layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by id, wraps the two included panels in their
 * own binding classes and hands everything to the private constructor. If a child is missing, bind
 * stops with a NullPointerException naming that id. All fields are final and set once, so one
 * binding describes exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterFragmentAlertStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, and the same object is
   * also exposed as panelFilter.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final LinearLayout panelFilter;

  /**
   * Holds a binding object rather than the raw included view, so the views inside the no-data
   * panel are reached through NoDataPanelBinding's own fields.
   */
  @NonNull
  public final NoDataPanelBinding panelNoData;

  @NonNull
  public final ToolbarPanelBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbType;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentAlertStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout panelFilter, @NonNull NoDataPanelBinding panelNoData,
      @NonNull ToolbarPanelBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbType,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.panelFilter = panelFilter;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbType = rbType;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentAlertStatusBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when one lookup fails it still holds the id that was
    // missing, which the message after the block reports.
    int id;
    // No statement breaks out of this labelled block; a null at any depth skips the remaining
    // nested ifs and falls through to the throw below.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 != null) {
        id = R.id.f_container;
        FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
        if (fContainer != null) {
          // The filter panel is the root itself, so no lookup is needed. A root that is not a
          // LinearLayout throws ClassCastException here, before the remaining lookups run.
          LinearLayout panelFilter = (LinearLayout) rootView;
          id = R.id.panelNoData;
          View panelNoData = ViewBindings.findChildViewById(rootView, id);
          if (panelNoData != null) {
            // The included view is wrapped at once, and the constructor takes this wrapper instead
            // of the view found by id.
            NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);
            id = R.id.panelToolbar;
            View panelToolbar = ViewBindings.findChildViewById(rootView, id);
            if (panelToolbar != null) {
              ToolbarPanelBinding binding_panelToolbar = ToolbarPanelBinding.bind(panelToolbar);
              id = R.id.rbBranch;
              CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
              if (rbBranch != null) {
                id = R.id.rbCompany;
                CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
                if (rbCompany != null) {
                  id = R.id.rbType;
                  CustomRadioButton rbType = ViewBindings.findChildViewById(rootView, id);
                  if (rbType != null) {
                    id = R.id.recyclerFilter;
                    BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerFilter != null) {
                      id = R.id.rgGrpFilter;
                      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
                      if (rgGrpFilter != null) {
                        id = R.id.searchView;
                        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                        if (searchView != null) {
                          // panelFilter is passed twice, once as the private root and once as the
                          // public field of the same name.
                          return new FilterFragmentAlertStatusBinding(panelFilter, appBarLayout5, fContainer, panelFilter, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbType, recyclerFilter, rgGrpFilter, searchView);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null. getResourceName gives the full package:type/entry
    // form, so a missing rbCompany yields a message ending in id/rbCompany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FilterFragmentAlertStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentAlertStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent only supplies layout
    // params, and attaching is left to the next lines.
    View root = inflater.inflate(R.layout.filter_fragment_alert_status, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return FilterFragmentAlertStatusBinding.bind(root);
  }
}
