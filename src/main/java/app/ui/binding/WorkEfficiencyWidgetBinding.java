/*
 * Binds the dashboard work-efficiency widget, whose CardView root holds a title label, hours and
 * percent text views, a progress bar, two images, a plain view, a layout and an included retry
 * panel. inflate builds the tree from lay_dashboard_work_eff_widget and passes it to bind. bind
 * resolves nine children in order and builds the binding only when every one of them exists. The
 * retry panel gets its own RetryPanelBinding, so its inner children are checked as well.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkEfficiencyWidgetBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  private final CardView rootView;

  public final ConstraintLayout clNextLevel;

  public final AppCompatImageView ivArrow;

  /**
   * Holds the included panel's binding rather than the panel view.
   */
  public final RetryPanelBinding panelEfficiencyProgress;

  public final ProgressBar progressBar;

  public final AppCompatTextView tvHrsValue;

  public final AppCompatTextView tvPercentValue;

  public final DashboardLabelTextView tvTitle;

  /**
   * Bound to R.id.view as a plain View, with no more specific type.
   */
  public final View view;

  public final AppCompatImageView viewTileSide;

  private WorkEfficiencyWidgetBinding(CardView rootView, ConstraintLayout clNextLevel,
      AppCompatImageView ivArrow, RetryPanelBinding panelEfficiencyProgress,
      ProgressBar progressBar, AppCompatTextView tvHrsValue, AppCompatTextView tvPercentValue,
      DashboardLabelTextView tvTitle, View view, AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.clNextLevel = clNextLevel;
    this.ivArrow = ivArrow;
    this.panelEfficiencyProgress = panelEfficiencyProgress;
    this.progressBar = progressBar;
    this.tvHrsValue = tvHrsValue;
    this.tvPercentValue = tvPercentValue;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewTileSide = viewTileSide;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply layout parameters and no
   * attachment.
   */
  public static WorkEfficiencyWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkEfficiencyWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_dashboard_work_eff_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, and the first null result stops the scan.
   */
  public static WorkEfficiencyWidgetBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.clNextLevel;
      ConstraintLayout clNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (clNextLevel == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Found as a plain View and then handed to RetryPanelBinding.bind, which runs its own
      // lookups. It may throw for a child inside the panel before progressBar is checked.
      id = R.id.panelEfficiencyProgress;
      View panelEfficiencyProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelEfficiencyProgress == null) {
        break missingId;
      }
      RetryPanelBinding binding_panelEfficiencyProgress = RetryPanelBinding.bind(panelEfficiencyProgress);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvHrsValue;
      AppCompatTextView tvHrsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrsValue == null) {
        break missingId;
      }

      id = R.id.tvPercentValue;
      AppCompatTextView tvPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The root cast requires lay_dashboard_work_eff_widget to have a CardView at its top. The
      // nine child references are passed in the constructor's order.
      return new WorkEfficiencyWidgetBinding((CardView) rootView, clNextLevel, ivArrow,
          binding_panelEfficiencyProgress, progressBar, tvHrsValue, tvPercentValue, tvTitle, view,
          viewTileSide);
    }
    // Example: if tvHrsValue is absent, id is R.id.tvHrsValue at the break, and the thrown
    // NullPointerException names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
