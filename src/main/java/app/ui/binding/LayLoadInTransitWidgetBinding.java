/*
 * Wraps the load-in-transit dashboard card, holding its title, date filter control, three label
 * and value rows, load totals, a no-data text and an included retry panel. inflate creates the
 * tree and passes it to bind, which checks each required child in a fixed order, binds the retry
 * panel through its own bind, and builds the instance via the private constructor. The first
 * missing child ends binding with a NullPointerException naming its id, so a returned binding
 * never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class LayLoadInTransitWidgetBinding implements ViewBinding {
  /**
   * The card at the top of the tree; getRoot returns it, and bind obtains it by casting the passed
   * view.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Binding of the included retry panel, not a view; the panel's own views are reached through its
   * fields.
   */
  @NonNull
  public final RetryPanelBinding usageProgress;

  /**
   * The label fields, title and total load value fields are DashboardLabelTextView, while the
   * value fields and totalLoadVehicle are AppCompatTextView, so fields with similar names differ
   * in type.
   */
  @NonNull
  public final DashboardLabelTextView labelOne;

  @NonNull
  public final DashboardLabelTextView labelThree;

  @NonNull
  public final DashboardLabelTextView labelTwo;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView title;

  @NonNull
  public final DashboardLabelTextView totalLoadValue;

  @NonNull
  public final DashboardLabelTextView totalLoadValueUnit;

  @NonNull
  public final AppCompatTextView totalLoadVehicle;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueTwo;

  /**
   * Bound from the id named view; like usageProgress from panelUsageProgress, the field name
   * differs from its id.
   */
  @NonNull
  public final View panelView;

  @NonNull
  public final View nextLevelView;

  @NonNull
  public final AppCompatImageView tileSideView;

  /**
   * Private; bind calls it only once all nineteen arguments were found, and the final fields keep
   * them for the binding's lifetime.
   */
  private LayLoadInTransitWidgetBinding(@NonNull CardView root,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLogo, @NonNull RetryPanelBinding usageProgress,
      @NonNull DashboardLabelTextView labelOne, @NonNull DashboardLabelTextView labelThree,
      @NonNull DashboardLabelTextView labelTwo, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView title, @NonNull DashboardLabelTextView totalLoadValue,
      @NonNull DashboardLabelTextView totalLoadValueUnit, @NonNull AppCompatTextView totalLoadVehicle,
      @NonNull AppCompatTextView valueOne, @NonNull AppCompatTextView valueThree,
      @NonNull AppCompatTextView valueTwo, @NonNull View panelView, @NonNull View nextLevelView,
      @NonNull AppCompatImageView tileSideView) {
    this.root = root;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.usageProgress = usageProgress;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.tvNoData = tvNoData;
    this.title = title;
    this.totalLoadValue = totalLoadValue;
    this.totalLoadValueUnit = totalLoadValueUnit;
    this.totalLoadVehicle = totalLoadVehicle;
    this.valueOne = valueOne;
    this.valueThree = valueThree;
    this.valueTwo = valueTwo;
    this.panelView = panelView;
    this.nextLevelView = nextLevelView;
    this.tileSideView = tileSideView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the card gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static LayLoadInTransitWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLoadInTransitWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with false gives the card layout params for that container
    // without attaching it; the addView below does the attaching, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_load_in_transit_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLoadInTransitWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failure breaks here with id naming the view not found; since lookups run from
    // btnDateFilter down to viewTileSide, only the first missing one is reported even when several
    // are absent.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.panelUsageProgress;
      View usageProgress = ViewBindings.findChildViewById(rootView, id);
      if (usageProgress == null) {
        break missingId;
      }
      // Binding the include here checks its children before the next lookup, so a child missing
      // inside the retry panel is reported by that panel's bind, not under one of this card's ids.
      RetryPanelBinding binding_usageProgress = RetryPanelBinding.bind(usageProgress);

      id = R.id.tvLabelOne;
      DashboardLabelTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      DashboardLabelTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      DashboardLabelTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTotalLoadValue;
      DashboardLabelTextView totalLoadValue = ViewBindings.findChildViewById(rootView, id);
      if (totalLoadValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLoadValueUnit;
      DashboardLabelTextView totalLoadValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalLoadValueUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalLoadVehicle;
      AppCompatTextView totalLoadVehicle = ViewBindings.findChildViewById(rootView, id);
      if (totalLoadVehicle == null) {
        break missingId;
      }

      id = R.id.tvValueOne;
      AppCompatTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.tvValueThree;
      AppCompatTextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.tvValueTwo;
      AppCompatTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      // The id is literally view; it is stored in the field panelView.
      id = R.id.view;
      View panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.viewNextLevel;
      View nextLevelView = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelView == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView tileSideView = ViewBindings.findChildViewById(rootView, id);
      if (tileSideView == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup, so a root of another type throws
      // ClassCastException once all children were found.
      return new LayLoadInTransitWidgetBinding((CardView) rootView, btnDateFilter, ivArrow, ivLogo,
          binding_usageProgress, labelOne, labelThree, labelTwo, tvNoData, title, totalLoadValue,
          totalLoadValueUnit, totalLoadVehicle, valueOne, valueThree, valueTwo, panelView,
          nextLevelView, tileSideView);
    }
    // The last attempted id becomes its full resource name, so a missing tvValueTwo is reported by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
