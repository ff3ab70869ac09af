/*
 * Binds a dashboard alert widget item: an alert icon, an arrow, a title, a count, a total-vehicles
 * percentage text, two label/value pairs and a nested retry-panel binding. inflate creates the
 * tree from its layout resource, attaches it by hand when asked and calls bind. bind resolves each
 * child by id in field order, wraps the retry-panel subtree in its own binding, and throws naming
 * the first id it cannot find. The private constructor receives only views already found, so every
 * public field is non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetAlertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * This holds a RetryPanelBinding built from the panel subtree, not the panel view itself.
   */
  @NonNull
  public final RetryPanelBinding panelAlertProgress;

  /**
   * This is the same object as the root, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DashboardLabelTextView tvAlert;

  @NonNull
  public final AppCompatTextView tvAlertCount;

  @NonNull
  public final DashboardLabelTextView tvAlertOneLabel;

  @NonNull
  public final DashboardLabelTextView tvAlertOneValue;

  @NonNull
  public final DashboardLabelTextView tvAlertTitle;

  @NonNull
  public final DashboardLabelTextView tvAlertTwoLabel;

  @NonNull
  public final DashboardLabelTextView tvAlertTwoValue;

  @NonNull
  public final AppCompatTextView tvTotalVehiclesPercentage;

  private WidgetAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivArrow,
      @NonNull RetryPanelBinding panelAlertProgress, @NonNull ConstraintLayout container,
      @NonNull DashboardLabelTextView tvAlert, @NonNull AppCompatTextView tvAlertCount,
      @NonNull DashboardLabelTextView tvAlertOneLabel,
      @NonNull DashboardLabelTextView tvAlertOneValue,
      @NonNull DashboardLabelTextView tvAlertTitle,
      @NonNull DashboardLabelTextView tvAlertTwoLabel,
      @NonNull DashboardLabelTextView tvAlertTwoValue,
      @NonNull AppCompatTextView tvTotalVehiclesPercentage) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivArrow = ivArrow;
    this.panelAlertProgress = panelAlertProgress;
    this.container = container;
    this.tvAlert = tvAlert;
    this.tvAlertCount = tvAlertCount;
    this.tvAlertOneLabel = tvAlertOneLabel;
    this.tvAlertOneValue = tvAlertOneValue;
    this.tvAlertTitle = tvAlertTitle;
    this.tvAlertTwoLabel = tvAlertTwoLabel;
    this.tvAlertTwoValue = tvAlertTwoValue;
    this.tvTotalVehiclesPercentage = tvTotalVehiclesPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, but the view is not attached yet.
    // Attaching follows only if attachToParent is true, and that needs a non-null parent.
    @NonNull
    View root = inflater.inflate(R.layout.lay_widget_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlertItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There are eleven lookups in sequence, and id always holds the id of the most recent one, so
    // a break reports exactly the view that failed. For example, a missing
    // tvTotalVehiclesPercentage throws after the ten earlier lookups have all succeeded.
    missingId: {
      id = R.id.ivAlert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, R.id.ivAlert);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.panelAlertProgress;
      View panelAlertProgress = ViewBindings.findChildViewById(rootView, R.id.panelAlertProgress);
      if (panelAlertProgress == null) {
        break missingId;
      }
      // The panel view is wrapped only after its null check, so RetryPanelBinding.bind is never
      // handed null. If a later lookup fails, this nested binding is discarded along with
      // everything else found so far.
      RetryPanelBinding binding_panelAlertProgress = RetryPanelBinding.bind(panelAlertProgress);

      // This requires a ConstraintLayout root. Otherwise ClassCastException is thrown here, before
      // any of the text views are looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvAlert;
      // findChildViewById is generic, so its result is cast to the variable's type at this
      // assignment. A view of another class under this id would throw ClassCastException instead
      // of breaking to the missing-id report.
      DashboardLabelTextView tvAlert = ViewBindings.findChildViewById(rootView, R.id.tvAlert);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      AppCompatTextView tvAlertCount = ViewBindings.findChildViewById(rootView, R.id.tvAlertCount);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAlertOneLabel;
      DashboardLabelTextView tvAlertOneLabel = ViewBindings.findChildViewById(rootView, R.id.tvAlertOneLabel);
      if (tvAlertOneLabel == null) {
        break missingId;
      }

      id = R.id.tvAlertOneValue;
      DashboardLabelTextView tvAlertOneValue = ViewBindings.findChildViewById(rootView, R.id.tvAlertOneValue);
      if (tvAlertOneValue == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      DashboardLabelTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, R.id.tvAlertTitle);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tvAlertTwoLabel;
      DashboardLabelTextView tvAlertTwoLabel = ViewBindings.findChildViewById(rootView, R.id.tvAlertTwoLabel);
      if (tvAlertTwoLabel == null) {
        break missingId;
      }

      id = R.id.tvAlertTwoValue;
      DashboardLabelTextView tvAlertTwoValue = ViewBindings.findChildViewById(rootView, R.id.tvAlertTwoValue);
      if (tvAlertTwoValue == null) {
        break missingId;
      }

      id = R.id.tvTotalVehiclesPercentage;
      AppCompatTextView tvTotalVehiclesPercentage = ViewBindings.findChildViewById(rootView, R.id.tvTotalVehiclesPercentage);
      if (tvTotalVehiclesPercentage == null) {
        break missingId;
      }

      return new WidgetAlertItemBinding((ConstraintLayout) rootView, ivAlert, ivArrow,
          binding_panelAlertProgress, container, tvAlert, tvAlertCount, tvAlertOneLabel,
          tvAlertOneValue, tvAlertTitle, tvAlertTwoLabel, tvAlertTwoValue, tvTotalVehiclesPercentage);
    }
    // This is reached only through a break, because the successful path returns from inside the
    // block. The message names the first required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
