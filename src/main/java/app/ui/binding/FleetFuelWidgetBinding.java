/*
 * Holds direct references to the views of the fleet fuel widget layout so callers reach them
 * without repeated lookups. inflate builds R.layout.lay_widget_fleet_fuel and hands its root to
 * bind. bind looks up each required child by id and calls the private constructor only when all
 * are found. The fields cover a card root, drain and refill panels with their icons, counters,
 * titles, values and arrows, two dividers, a tile side image, a title and a nested progress
 * binding. Each field is final and set once in the constructor.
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

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FleetFuelWidgetBinding implements ViewBinding {
  /**
   * The same CardView object as card. getRoot returns it, so callers add it to a view tree or set
   * it as content.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken by casting the root in bind rather than by an id lookup, so it is the root itself and
   * not a child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView dateFilterButton;

  @NonNull
  public final View drainPanel;

  @NonNull
  public final AppCompatImageView drainArrow;

  /**
   * Nested binding for the included progress panel. Its own views are reached through it, not
   * through fields of this class.
   */
  @NonNull
  public final FleetFuelProgressBinding fleetFuelProgress;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatImageView totalFuelDrainIcon;

  @NonNull
  public final AppCompatTextView totalFuelDrainCounter;

  @NonNull
  public final DashboardLabelTextView totalFuelDrainTitle;

  @NonNull
  public final AppCompatTextView totalFuelDrainValue;

  @NonNull
  public final AppCompatImageView totalFuelRefillIcon;

  @NonNull
  public final AppCompatTextView totalFuelRefillCounter;

  @NonNull
  public final DashboardLabelTextView totalFuelRefillTitle;

  @NonNull
  public final AppCompatTextView totalFuelRefillValue;

  @NonNull
  public final View refillPanel;

  @NonNull
  public final AppCompatImageView refillArrow;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatImageView tileSide;

  @NonNull
  public final DashboardLabelTextView title;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The constructor only stores the arguments.
   */
  private FleetFuelWidgetBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatTextView dateFilterButton, @NonNull View drainPanel,
      @NonNull AppCompatImageView drainArrow,
      @NonNull FleetFuelProgressBinding fleetFuelProgress, @NonNull View firstDivider,
      @NonNull AppCompatImageView totalFuelDrainIcon,
      @NonNull AppCompatTextView totalFuelDrainCounter,
      @NonNull DashboardLabelTextView totalFuelDrainTitle,
      @NonNull AppCompatTextView totalFuelDrainValue,
      @NonNull AppCompatImageView totalFuelRefillIcon,
      @NonNull AppCompatTextView totalFuelRefillCounter,
      @NonNull DashboardLabelTextView totalFuelRefillTitle,
      @NonNull AppCompatTextView totalFuelRefillValue, @NonNull View refillPanel,
      @NonNull AppCompatImageView refillArrow, @NonNull View secondDivider,
      @NonNull AppCompatImageView tileSide, @NonNull DashboardLabelTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.dateFilterButton = dateFilterButton;
    this.drainPanel = drainPanel;
    this.drainArrow = drainArrow;
    this.fleetFuelProgress = fleetFuelProgress;
    this.firstDivider = firstDivider;
    this.totalFuelDrainIcon = totalFuelDrainIcon;
    this.totalFuelDrainCounter = totalFuelDrainCounter;
    this.totalFuelDrainTitle = totalFuelDrainTitle;
    this.totalFuelDrainValue = totalFuelDrainValue;
    this.totalFuelRefillIcon = totalFuelRefillIcon;
    this.totalFuelRefillCounter = totalFuelRefillCounter;
    this.totalFuelRefillTitle = totalFuelRefillTitle;
    this.totalFuelRefillValue = totalFuelRefillValue;
    this.refillPanel = refillPanel;
    this.refillArrow = refillArrow;
    this.secondDivider = secondDivider;
    this.tileSide = tileSide;
    this.title = title;
  }

  /**
   * Returns the root passed to the constructor. After inflate this is the view built from the
   * layout, already added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached. The
   * caller must add getRoot to a view tree.
   */
  @NonNull
  public static FleetFuelWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FleetFuelWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. parent is still passed so the root's layout params are built for that parent's
    // type.
    View root = inflater.inflate(R.layout.lay_widget_fleet_fuel, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation, so bind always receives the layout root whatever
      // attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FleetFuelWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id tried last, so after a break it is the one that was not found. Checks
    // run in alphabetical order of id names, so when several views are missing only the first in
    // that order is reported. For example, with both tvTitle and viewTileSide absent, the message
    // names tvTitle.
    missingId: {
      id = R.id.btnDateFilter;
      // findChildViewById takes its result type from the variable. A view with this id but of
      // another class fails here with ClassCastException, not later at use.
      AppCompatTextView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.ivArrowDrain;
      AppCompatImageView drainArrow = ViewBindings.findChildViewById(rootView, id);
      if (drainArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowRefill;
      AppCompatImageView refillArrow = ViewBindings.findChildViewById(rootView, id);
      if (refillArrow == null) {
        break missingId;
      }

      id = R.id.ivTotalFuelDrain;
      AppCompatImageView totalFuelDrainIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelDrainIcon == null) {
        break missingId;
      }

      id = R.id.ivTotalFuelRefill;
      AppCompatImageView totalFuelRefillIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelRefillIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.panelFleetFuelProgress;
      // Found as a plain View because the typed access comes from the nested binding built next.
      View viewfleetFuelProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewfleetFuelProgress == null) {
        break missingId;
      }
      // Any exception raised by this nested bind escapes before the drain and refill panels below
      // are checked.
      FleetFuelProgressBinding fleetFuelProgress = FleetFuelProgressBinding.bind(viewfleetFuelProgress);

      // A root that is not a CardView throws ClassCastException here, after the lookups above have
      // already succeeded.
      CardView card = (CardView) rootView;

      id = R.id.panelTotalFuelDrain;
      View drainPanel = ViewBindings.findChildViewById(rootView, id);
      if (drainPanel == null) {
        break missingId;
      }

      id = R.id.panelTotalFuelRefill;
      View refillPanel = ViewBindings.findChildViewById(rootView, id);
      if (refillPanel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelDrainCounter;
      AppCompatTextView totalFuelDrainCounter = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelDrainCounter == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelDrainTitle;
      DashboardLabelTextView totalFuelDrainTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelDrainTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelDrainValue;
      AppCompatTextView totalFuelDrainValue = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelDrainValue == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelRefillCounter;
      AppCompatTextView totalFuelRefillCounter = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelRefillCounter == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelRefillTitle;
      DashboardLabelTextView totalFuelRefillTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelRefillTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelRefillValue;
      AppCompatTextView totalFuelRefillValue = ViewBindings.findChildViewById(rootView, id);
      if (totalFuelRefillValue == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView tileSide = ViewBindings.findChildViewById(rootView, id);
      if (tileSide == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new FleetFuelWidgetBinding((CardView) rootView, card, dateFilterButton, drainPanel,
          drainArrow, fleetFuelProgress, firstDivider, totalFuelDrainIcon, totalFuelDrainCounter,
          totalFuelDrainTitle, totalFuelDrainValue, totalFuelRefillIcon, totalFuelRefillCounter,
          totalFuelRefillTitle, totalFuelRefillValue, refillPanel, refillArrow, secondDivider,
          tileSide, title);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers see it as a failure of inflate or bind itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
