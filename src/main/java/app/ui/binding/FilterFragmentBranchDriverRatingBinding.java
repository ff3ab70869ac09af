/*
 * Holds typed references to the views of a filter screen: an app bar, a toolbar and a no-data
 * panel (the last two wrapped in their own bindings), a radio group with branch, company, driver
 * and rating choices, a search view and a recycler list. A caller either inflates the layout
 * through inflate, which passes the new root to bind, or passes an existing root straight to bind.
 * bind looks up each required child by id under the root and builds an instance only when all of
 * them are present. Otherwise it throws with the resource name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Every field is final and set once by the private constructor, so an instance always describes
 * the one view tree it was bound to.
 */
public final class FilterFragmentBranchDriverRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from the child with id appBarLayout5, not from an id that matches this field's name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * The same object as root, reached by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Binding for an included layout, built by running its own bind on the child found under this
   * id.
   */
  @NonNull
  public final NoDataBinding panelNoData;

  @NonNull
  public final ReportToolbarBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbDriver;

  @NonNull
  public final CustomRadioButton rbRating;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private FilterFragmentBranchDriverRatingBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout contentLayout, @NonNull NoDataBinding panelNoData,
      @NonNull ReportToolbarBinding panelToolbar, @NonNull CustomRadioButton rbBranch,
      @NonNull CustomRadioButton rbCompany, @NonNull CustomRadioButton rbDriver,
      @NonNull CustomRadioButton rbRating, @NonNull BaseRecyclerView recyclerFilter,
      @NonNull RadioGroup rgGrpFilter, @NonNull SearchView searchView) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.fContainer = fContainer;
    this.contentLayout = contentLayout;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbDriver = rbDriver;
    this.rbRating = rbRating;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FilterFragmentBranchDriverRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentBranchDriverRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below resolves layout params against the parent while
    // attachment follows the caller's flag. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.filter_fragment_branch_driver_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, so when several are missing the error names the first
   * one in that order, for example appBarLayout5 before searchView.
   */
  @NonNull
  public static FilterFragmentBranchDriverRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, before the lookups below run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; any exception it
      // throws passes straight out of this method.
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbDriver;
      CustomRadioButton rbDriver = ViewBindings.findChildViewById(rootView, id);
      if (rbDriver == null) {
        break missingId;
      }

      id = R.id.rbRating;
      CustomRadioButton rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FilterFragmentBranchDriverRatingBinding((LinearLayout) rootView, appBarLayout5,
          fContainer, contentLayout, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany,
          rbDriver, rbRating, recyclerFilter, rgGrpFilter, searchView);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
