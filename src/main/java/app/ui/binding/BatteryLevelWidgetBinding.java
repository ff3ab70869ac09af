/*
 * Wraps an inflated battery-level layout and exposes its ten named child views as public final
 * fields, so callers skip repeated ID lookups. Callers get an instance only through inflate or
 * bind. inflate builds the view tree from the layout resource and hands it to bind. bind resolves
 * each required child by ID and either constructs the binding or throws, naming the first absent
 * ID. The private constructor sets every field once, so one binding stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class BatteryLevelWidgetBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept typed as ConstraintLayout so getRoot can
   * return the narrower type.
   */
  private final ConstraintLayout root;

  public final Guideline guideline;

  public final AppCompatImageView arrowIcon;

  public final AppCompatImageView batteryIcon;

  public final AppCompatImageView rangeIcon;

  public final ConstraintLayout batteryPanel;

  public final CardView batteryLevelPanel;

  public final TooltipLabelTextView batteryText;

  public final TooltipLabelTextView batteryLevelLabel;

  public final TooltipLabelTextView rangeText;

  public final TooltipLabelTextView unitLabel;

  private BatteryLevelWidgetBinding(ConstraintLayout root, Guideline guideline,
      AppCompatImageView arrowIcon, AppCompatImageView batteryIcon,
      AppCompatImageView rangeIcon, ConstraintLayout batteryPanel,
      CardView batteryLevelPanel, TooltipLabelTextView batteryText,
      TooltipLabelTextView batteryLevelLabel, TooltipLabelTextView rangeText,
      TooltipLabelTextView unitLabel) {
    this.root = root;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.batteryIcon = batteryIcon;
    this.rangeIcon = rangeIcon;
    this.batteryPanel = batteryPanel;
    this.batteryLevelPanel = batteryLevelPanel;
    this.batteryText = batteryText;
    this.batteryLevelLabel = batteryLevelLabel;
    this.rangeText = rangeText;
    this.unitLabel = unitLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build the root's layout params from,
   * and the view comes back unattached; use the three-argument form when a parent is known.
   */
  public static BatteryLevelWidgetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BatteryLevelWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, but a non-null parent still lets it build layout
    // params for the root; attaching happens separately below. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.lay_tooltip_battery_level_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BatteryLevelWidgetBinding bind(View rootView) {
    // Each step assigns id before its lookup, so on any break id still holds the ID that failed.
    // For example, if guideline4 resolves but ivArrow does not, the exception names the ivArrow
    // resource.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivBattery;
      AppCompatImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.ivRange;
      AppCompatImageView rangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rangeIcon == null) {
        break missingId;
      }

      id = R.id.panelBattery;
      ConstraintLayout batteryPanel = ViewBindings.findChildViewById(rootView, id);
      if (batteryPanel == null) {
        break missingId;
      }

      id = R.id.panelBatteryLevel;
      CardView batteryLevelPanel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelPanel == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TooltipLabelTextView batteryText = ViewBindings.findChildViewById(rootView, id);
      if (batteryText == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevelLabel;
      TooltipLabelTextView batteryLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelLabel == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TooltipLabelTextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.tvUnitLabel;
      TooltipLabelTextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeded, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException rather than as the missing-ID error.
      return new BatteryLevelWidgetBinding((ConstraintLayout) rootView, guideline, arrowIcon,
          batteryIcon, rangeIcon, batteryPanel, batteryLevelPanel, batteryText, batteryLevelLabel,
          rangeText, unitLabel);
    }
    // getResourceName yields the package:type/entry form, so the message ends in id/ followed by
    // the failing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
