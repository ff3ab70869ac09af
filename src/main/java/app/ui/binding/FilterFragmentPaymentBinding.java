/*
 * Binds the filter_fragment_payment layout: an app bar, a frame container, a search view, a radio
 * group with four custom radio buttons, a list, a no-data panel and a toolbar. inflate builds the
 * tree and calls bind. bind resolves every required id in order, wraps the two included layouts in
 * their own bindings, and throws naming the first id it cannot find. The root LinearLayout is
 * stored twice, as the private root and as layoutMain, so both refer to the same object.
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

public final class FilterFragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.appBarLayout5. Field names in this class do not always match ids, so
   * search by id when changing the layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout fContainer;

  /**
   * Same object as the root, not a separate child; a change made through one is seen through the
   * other.
   */
  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Nested binding for the included no-data panel, found under R.id.panel_no_data.
   */
  @NonNull
  public final NoDataPanelBinding panelNoData;

  @NonNull
  public final CustomRadioButton rbAdmin;

  @NonNull
  public final CustomRadioButton rbCompany;

  @NonNull
  public final CustomRadioButton rbInvoiceFor;

  @NonNull
  public final CustomRadioButton rbReseller;

  @NonNull
  public final BaseRecyclerView recyclerFilter;

  /**
   * Held under the id rgGrpFilter, which differs from the field name.
   */
  @NonNull
  public final RadioGroup rgFilterGroup;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ReportToolbarBinding toolbar;

  private FilterFragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fContainer,
      @NonNull LinearLayout layoutMain, @NonNull NoDataPanelBinding panelNoData,
      @NonNull CustomRadioButton rbAdmin, @NonNull CustomRadioButton rbCompany,
      @NonNull CustomRadioButton rbInvoiceFor, @NonNull CustomRadioButton rbReseller,
      @NonNull BaseRecyclerView recyclerFilter, @NonNull RadioGroup rgFilterGroup,
      @NonNull SearchView searchView, @NonNull ReportToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fContainer = fContainer;
    this.layoutMain = layoutMain;
    this.panelNoData = panelNoData;
    this.rbAdmin = rbAdmin;
    this.rbCompany = rbCompany;
    this.rbInvoiceFor = rbInvoiceFor;
    this.rbReseller = rbReseller;
    this.recyclerFilter = recyclerFilter;
    this.rgFilterGroup = rgFilterGroup;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterFragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment, if requested, is done
    // by addView just after, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.filter_fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterFragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // No lookup is done for layoutMain; the root itself is reused. This step cannot fail a
      // lookup, but the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.panel_no_data;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // The panel root is wrapped only after it is found; checks on its own children are left to
      // NoDataPanelBinding.bind.
      NoDataPanelBinding binding_panelNoData = NoDataPanelBinding.bind(panelNoData);

      id = R.id.rbAdmin;
      CustomRadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbInvoiceFor;
      CustomRadioButton rbInvoiceFor = ViewBindings.findChildViewById(rootView, id);
      if (rbInvoiceFor == null) {
        break missingId;
      }

      id = R.id.rbReseller;
      CustomRadioButton rbReseller = ViewBindings.findChildViewById(rootView, id);
      if (rbReseller == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      // The id is rgGrpFilter, so a failure at this step names rgGrpFilter, not rgFilterGroup.
      id = R.id.rgGrpFilter;
      RadioGroup rgFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgFilterGroup == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the ten earlier lookups succeed; the toolbar root is then wrapped in
      // its own binding.
      ReportToolbarBinding binding_toolbar = ReportToolbarBinding.bind(toolbar);

      return new FilterFragmentPaymentBinding((LinearLayout) rootView, appBarLayout, fContainer,
          layoutMain, binding_panelNoData, rbAdmin, rbCompany, rbInvoiceFor, rbReseller,
          recyclerFilter, rgFilterGroup, searchView, binding_toolbar);
    }
    // id holds whichever lookup broke out, for example R.id.f_container if fContainer was absent,
    // and getResourceName reports it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
