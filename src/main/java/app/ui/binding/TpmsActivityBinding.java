/*
 * Inflates the activity_tpms layout, or wraps a view built from it, and exposes its controls as
 * final fields, with the root cast to CoordinatorLayout. bind resolves six ids in a fixed order
 * and throws a NullPointerException naming the first absent one. The views under noData and
 * panelTpmsBottomSheet are passed to NoDataPanelBinding.bind and TpmsCardBinding.bind. Those
 * nested bindings are stored instead of the raw views, so their inner views are reached through
 * them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TpmsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView tpmsIcon;

  /**
   * Nested binding built from the view under noData.
   */
  @NonNull
  public final NoDataPanelBinding noDataPanel;

  /**
   * Nested binding built from the view under panelTpmsBottomSheet.
   */
  @NonNull
  public final TpmsCardBinding tpmsBottomSheet;

  /**
   * A plain RecyclerView under rvTPMS, unlike the BaseRecyclerView used by the list bindings
   * elsewhere in this package.
   */
  @NonNull
  public final RecyclerView tpmsList;

  @NonNull
  public final AppCompatTextView tpmsLabel;

  private TpmsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView tpmsIcon,
      @NonNull NoDataPanelBinding noDataPanel,
      @NonNull TpmsCardBinding tpmsBottomSheet, @NonNull RecyclerView tpmsList,
      @NonNull AppCompatTextView tpmsLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tpmsIcon = tpmsIcon;
    this.noDataPanel = noDataPanel;
    this.tpmsBottomSheet = tpmsBottomSheet;
    this.tpmsList = tpmsList;
    this.tpmsLabel = tpmsLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only. Attaching happens on the next lines and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tpms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpmsActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivTpms;
      AppCompatImageView tpmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tpmsIcon == null) {
        break missingId;
      }

      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives an existing view;
      // the bottom sheet below follows the same order.
      NoDataPanelBinding binding_noData = NoDataPanelBinding.bind(noData);

      id = R.id.panelTpmsBottomSheet;
      View panelTpmsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelTpmsBottomSheet == null) {
        break missingId;
      }
      TpmsCardBinding binding_panelTpmsBottomSheet = TpmsCardBinding.bind(panelTpmsBottomSheet);

      id = R.id.rvTPMS;
      RecyclerView tpmsList = ViewBindings.findChildViewById(rootView, id);
      if (tpmsList == null) {
        break missingId;
      }

      id = R.id.tvTpmsLabel;
      AppCompatTextView tpmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tpmsLabel == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all six
      // lookups have succeeded.
      return new TpmsActivityBinding((CoordinatorLayout) rootView, backButton, tpmsIcon,
          binding_noData, binding_panelTpmsBottomSheet, tpmsList, tpmsLabel);
    }
    // id holds the failing lookup's resource id; for example, it is R.id.ivTpms when ivBack exists
    // but ivTpms does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
