/*
 * Wraps an already inflated card report layout and resolves its empty-state panel, its no-data
 * panel and its recycler list once, so callers use typed fields instead of repeated lookups. It
 * offers only bind, so the layout must be inflated elsewhere, and its root must be a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class CardReportDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private CardReportDataBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull NoDataPanelBinding noDataPanel, @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.noDataPanel = noDataPanel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardReportDataBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block and skips the remaining lookups, so
    // only the first missing view in check order is reported. For example, with emptyLayout
    // present and no_data_view absent, the message names no_data_view.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      EmptyLayoutBinding emptyLayout = EmptyLayoutBinding.bind(emptyLayoutView);

      id = R.id.no_data_view;
      View noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(noDataView);

      id = R.id.rvCardReportData;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new CardReportDataBinding((ConstraintLayout) rootView, emptyLayout, noDataPanel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
