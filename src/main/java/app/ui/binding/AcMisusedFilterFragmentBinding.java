/*
 * Wraps the filter_ac_misused_fragment layout so callers reach its views as typed final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order, wraps the two included panels in their own bindings and hands
 * everything to the private constructor. A failed lookup stops the walk at once and throws an
 * error naming the missing id, so a binding that is returned has every field set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding reflects the views present when bind ran.
 */
public final class AcMisusedFilterFragmentBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind also stores this same object in recycleLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final AppCompatEditText edDuration;

  @NonNull
  public final FrameLayout fContainer;

  @NonNull
  public final LinearLayout layRecycleView;

  /**
   * bind does not look this up by id; it casts the root, so it is the same LinearLayout as
   * getRoot().
   */
  @NonNull
  public final LinearLayout recycleLayout;

  /**
   * Holds the binding of an included layout, built from the view found under panelNoData, not the
   * raw view. panelToolbar below is filled the same way.
   */
  @NonNull
  public final NoDataPanelBinding panelNoData;

  @NonNull
  public final ToolbarPanelBinding panelToolbar;

  @NonNull
  public final CustomRadioButton rbAcLimit;

  @NonNull
  public final CustomRadioButton rbBranch;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbCustom;

  @NonNull
  public final CustomRadioButton rbVehicle;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  @NonNull
  public final RadioGroup rgGrpFilter;

  @NonNull
  public final SearchView searchView;

  private AcMisusedFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull AppCompatEditText edDuration,
      @NonNull FrameLayout fContainer, @NonNull LinearLayout layRecycleView,
      @NonNull LinearLayout recycleLayout, @NonNull NoDataPanelBinding panelNoData,
      @NonNull ToolbarPanelBinding panelToolbar, @NonNull CustomRadioButton rbAcLimit,
      @NonNull CustomRadioButton rbBranch, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbCustom, @NonNull CustomRadioButton rbVehicle,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgGrpFilter,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.edDuration = edDuration;
    this.fContainer = fContainer;
    this.layRecycleView = layRecycleView;
    this.recycleLayout = recycleLayout;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbAcLimit = rbAcLimit;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbCustom = rbCustom;
    this.rbVehicle = rbVehicle;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static AcMisusedFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the root is then added by hand, so
   * parent only supplies layout params to the inflater. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static AcMisusedFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_ac_misused_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gives the same result whether the root was just added to parent or left detached.
    return bind(root);
  }

  /**
   * Checks the required views in field order and stops at the first one that is absent. For
   * example, if the layout lacked rbBranch, the earlier lookups succeed, id is left at
   * R.id.rbBranch, and the thrown message names that id.
   */
  @NonNull
  public static AcMisusedFilterFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets each failed check jump past the return straight to the shared error
    // path after it.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.edDuration;
      AppCompatEditText edDuration = ViewBindings.findChildViewById(rootView, id);
      if (edDuration == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it is taken by cast and id is not changed. If the
      // root is of another type, this line throws ClassCastException instead of the missing-view
      // error.
      LinearLayout recycleLayout = (LinearLayout) rootView;

      id = R.id.layRecycleView;
      LinearLayout layRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (layRecycleView == null) {
        break missingId;
      }

      // The include is found first as a plain View and is bound only after that. So if the include
      // itself is absent, the outer error names panelNoData.
      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      ToolbarPanelBinding binding_panelToolbar = ToolbarPanelBinding.bind(panelToolbar);

      id = R.id.rbAcLimit;
      CustomRadioButton rbAcLimit = ViewBindings.findChildViewById(rootView, id);
      if (rbAcLimit == null) {
        break missingId;
      }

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

      id = R.id.rbCustom;
      CustomRadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbVehicle;
      CustomRadioButton rbVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicle == null) {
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

      // rootView is cast again here for the root field, so this field and recycleLayout hold the
      // same object.
      return new AcMisusedFilterFragmentBinding((LinearLayout) rootView, appBarLayout5, edDuration,
          fContainer, layRecycleView, recycleLayout, binding_panelNoData, binding_panelToolbar,
          rbAcLimit, rbBranch, rbCompany, rbCustom, rbVehicle, recyclerFilter, rgGrpFilter,
          searchView);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
