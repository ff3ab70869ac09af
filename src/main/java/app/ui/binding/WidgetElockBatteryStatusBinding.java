/*
 * Binds the lay_widget_elock_battery_status layout, a CardView holding a title, a percentage
 * label, five ProgressView fields each paired by name with a label, a divider, a background, a
 * side image and a nested retry panel. inflate builds the tree and calls bind. bind looks up all
 * seventeen children in field order, wraps the retry panel in its own binding, and throws naming
 * the first id it cannot find. Several field names differ from their ids, so the layout must
 * define the id each lookup uses, not the field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.skydoves.progressview.ProgressView;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetElockBatteryStatusBinding implements ViewBinding {
  /**
   * Named root rather than rootView as in the other bindings. It is typed CardView, so the
   * inflated root must be a CardView.
   */
  @NonNull
  private final CardView root;

  /**
   * Found under R.id.constraintLayout; it is a child of the card, not the card itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding for the included panel found under R.id.panelElockBatterStatus; its own
   * children are bound by RetryPanelBinding.bind.
   */
  @NonNull
  public final RetryPanelBinding panelBatteryStatus;

  /**
   * The five bars and the five tvProgress labels pair up by name suffix. Each one is a separate
   * required lookup, so removing any one from the layout makes bind throw.
   */
  @NonNull
  public final ProgressView progress0to25;

  @NonNull
  public final ProgressView progress25to50;

  @NonNull
  public final ProgressView progress50to75;

  @NonNull
  public final ProgressView progress75to100;

  @NonNull
  public final ProgressView progressCharging;

  @NonNull
  public final DashboardLabelTextView tvBatteryPercentageLabel;

  @NonNull
  public final DashboardLabelTextView tvProgress0to25;

  @NonNull
  public final DashboardLabelTextView tvProgress25to50;

  @NonNull
  public final DashboardLabelTextView tvProgress50to75;

  @NonNull
  public final DashboardLabelTextView tvProgress75to100;

  @NonNull
  public final DashboardLabelTextView tvProgressCharging;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  /**
   * Looked up under the generic id R.id.view, so renaming that view in the layout makes this
   * lookup fail.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private WidgetElockBatteryStatusBinding(@NonNull CardView root,
      @NonNull ConstraintLayout layout, @NonNull RetryPanelBinding panelBatteryStatus,
      @NonNull ProgressView progress0to25, @NonNull ProgressView progress25to50,
      @NonNull ProgressView progress50to75, @NonNull ProgressView progress75to100,
      @NonNull ProgressView progressCharging,
      @NonNull DashboardLabelTextView tvBatteryPercentageLabel,
      @NonNull DashboardLabelTextView tvProgress0to25,
      @NonNull DashboardLabelTextView tvProgress25to50,
      @NonNull DashboardLabelTextView tvProgress50to75,
      @NonNull DashboardLabelTextView tvProgress75to100,
      @NonNull DashboardLabelTextView tvProgressCharging,
      @NonNull DashboardLabelTextView tvTitle, @NonNull View viewDivider,
      @NonNull View viewBackground, @NonNull AppCompatImageView viewTileSide) {
    this.root = root;
    this.layout = layout;
    this.panelBatteryStatus = panelBatteryStatus;
    this.progress0to25 = progress0to25;
    this.progress25to50 = progress25to50;
    this.progress50to75 = progress50to75;
    this.progress75to100 = progress75to100;
    this.progressCharging = progressCharging;
    this.tvBatteryPercentageLabel = tvBatteryPercentageLabel;
    this.tvProgress0to25 = tvProgress0to25;
    this.tvProgress25to50 = tvProgress25to50;
    this.tvProgress50to75 = tvProgress50to75;
    this.tvProgress75to100 = tvProgress75to100;
    this.tvProgressCharging = tvProgressCharging;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewBackground = viewBackground;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static WidgetElockBatteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetElockBatteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards by addView, so
    // bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.lay_widget_elock_battery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetElockBatteryStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // First lookup; if it fails, id is R.id.constraintLayout and the message names
      // constraintLayout.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.panelElockBatterStatus;
      View panelBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (panelBatteryStatus == null) {
        break missingId;
      }
      // Wrapped right after it is found, before the progress lookups; if a later lookup fails,
      // this wrapper is discarded with the rest.
      RetryPanelBinding binding_panelBatteryStatus = RetryPanelBinding.bind(panelBatteryStatus);

      id = R.id.progress0to25;
      ProgressView progress0to25 = ViewBindings.findChildViewById(rootView, id);
      if (progress0to25 == null) {
        break missingId;
      }

      id = R.id.progress25to50;
      ProgressView progress25to50 = ViewBindings.findChildViewById(rootView, id);
      if (progress25to50 == null) {
        break missingId;
      }

      id = R.id.progress50to75;
      ProgressView progress50to75 = ViewBindings.findChildViewById(rootView, id);
      if (progress50to75 == null) {
        break missingId;
      }

      id = R.id.progress75to100;
      ProgressView progress75to100 = ViewBindings.findChildViewById(rootView, id);
      if (progress75to100 == null) {
        break missingId;
      }

      id = R.id.progressCharging;
      ProgressView progressCharging = ViewBindings.findChildViewById(rootView, id);
      if (progressCharging == null) {
        break missingId;
      }

      id = R.id.tvBatteryPercentageLabel;
      DashboardLabelTextView tvBatteryPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentageLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress0to25;
      DashboardLabelTextView tvProgress0to25 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0to25 == null) {
        break missingId;
      }

      id = R.id.tvProgress25to50;
      DashboardLabelTextView tvProgress25to50 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress25to50 == null) {
        break missingId;
      }

      id = R.id.tvProgress50to75;
      DashboardLabelTextView tvProgress50to75 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress50to75 == null) {
        break missingId;
      }

      id = R.id.tvProgress75to100;
      DashboardLabelTextView tvProgress75to100 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress75to100 == null) {
        break missingId;
      }

      id = R.id.tvProgressCharging;
      DashboardLabelTextView tvProgressCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCharging == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id is view, so an exception at this step names view rather than viewDivider.
      id = R.id.view;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point; the CardView cast is the last step
      // that can fail.
      return new WidgetElockBatteryStatusBinding((CardView) rootView, layout,
          binding_panelBatteryStatus, progress0to25, progress25to50, progress50to75, progress75to100,
          progressCharging, tvBatteryPercentageLabel, tvProgress0to25, tvProgress25to50,
          tvProgress50to75, tvProgress75to100, tvProgressCharging, tvTitle, viewDivider,
          viewBackground, viewTileSide);
    }
    // getResourceName maps the failed id to its name. For example, a missing tvProgressCharging
    // leaves id at R.id.tvProgressCharging, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
