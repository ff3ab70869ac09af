/*
 * Binds the lay_widget_fleet_idle layout, which has a CardView root, to typed fields so callers
 * can set its values and labels without their own lookups. inflate builds the view tree and passes
 * the root to bind. bind resolves each required view by id in field order, wraps the included
 * progress panel in its own binding and calls the private constructor. A missing view ends the
 * walk and throws with that id's resource name, so every field of a constructed binding is set.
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

/**
 * Field values are fixed at bind time. The root CardView can be read through getRoot() and through
 * the public root field alike.
 */
public final class FleetIdleWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same CardView to root as well.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFleetIdleApproxFuel;

  @NonNull
  public final AppCompatImageView ivFleetTotalIdle;

  /**
   * Plain View fields such as this one say nothing about the widget class. bind only requires that
   * a view with the id exists.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View panelFleetIdle;

  /**
   * Binding of an included layout, made in bind from the view that has this id.
   */
  @NonNull
  public final FleetFuelProgressBinding panelFleetIdleProgress;

  @NonNull
  public final View panelFuelWaste;

  /**
   * The same object as rootView, exposed publicly. It comes from a cast of the root, not from an
   * id lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final DashboardLabelTextView tvFleetIdleApproxFuelLabel;

  @NonNull
  public final AppCompatTextView tvFleetIdleApproxFuelValue;

  @NonNull
  public final DashboardLabelTextView tvFleetIdleNote;

  @NonNull
  public final AppCompatTextView tvNotesLabel;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalFleetIdleLabel;

  @NonNull
  public final AppCompatTextView tvTotalFleetIdleValue;

  @NonNull
  public final View viewNextLevel;

  @NonNull
  public final AppCompatImageView viewTileSide;

  private FleetIdleWidgetBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnDateFilter, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivFleetIdleApproxFuel,
      @NonNull AppCompatImageView ivFleetTotalIdle, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View panelFleetIdle,
      @NonNull FleetFuelProgressBinding panelFleetIdleProgress, @NonNull View panelFuelWaste,
      @NonNull CardView root, @NonNull DashboardLabelTextView tvFleetIdleApproxFuelLabel,
      @NonNull AppCompatTextView tvFleetIdleApproxFuelValue,
      @NonNull DashboardLabelTextView tvFleetIdleNote, @NonNull AppCompatTextView tvNotesLabel,
      @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalFleetIdleLabel,
      @NonNull AppCompatTextView tvTotalFleetIdleValue, @NonNull View viewNextLevel,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivFleetIdleApproxFuel = ivFleetIdleApproxFuel;
    this.ivFleetTotalIdle = ivFleetTotalIdle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.panelFleetIdle = panelFleetIdle;
    this.panelFleetIdleProgress = panelFleetIdleProgress;
    this.panelFuelWaste = panelFuelWaste;
    this.root = root;
    this.tvFleetIdleApproxFuelLabel = tvFleetIdleApproxFuelLabel;
    this.tvFleetIdleApproxFuelValue = tvFleetIdleApproxFuelValue;
    this.tvFleetIdleNote = tvFleetIdleNote;
    this.tvNotesLabel = tvNotesLabel;
    this.tvTitle = tvTitle;
    this.tvTotalFleetIdleLabel = tvTotalFleetIdleLabel;
    this.tvTotalFleetIdleValue = tvTotalFleetIdleValue;
    this.viewNextLevel = viewNextLevel;
    this.viewTileSide = viewTileSide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root has no container layout params.
   * The caller is responsible for placing getRoot().
   */
  @NonNull
  public static FleetIdleWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, because attachToRoot is always false
   * there. The addView call below then does the attaching, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FleetIdleWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_widget_fleet_idle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first failure decides the error. For instance, if both
   * line2 and tvTitle were absent, the walk stops at line2 and the message names only line2, so
   * fixing one missing view can bring the next one to light.
   */
  @NonNull
  public static FleetIdleWidgetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break from any check below skips the return and lands on the error lines after the block.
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

      id = R.id.ivFleetIdleApproxFuel;
      AppCompatImageView ivFleetIdleApproxFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFleetIdleApproxFuel == null) {
        break missingId;
      }

      id = R.id.ivFleetTotalIdle;
      AppCompatImageView ivFleetTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivFleetTotalIdle == null) {
        break missingId;
      }

      id = R.id.line1;
      // View-typed lookups like this only need the id to exist. The typed ones also need the
      // matching class, or the assignment to the typed local throws ClassCastException.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.panelFleetIdle;
      View panelFleetIdle = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetIdle == null) {
        break missingId;
      }

      // The include must be found before it is bound. An absent include is reported under
      // panelFleetIdleProgress by this method.
      id = R.id.panelFleetIdleProgress;
      View panelFleetIdleProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelFleetIdleProgress == null) {
        break missingId;
      }
      FleetFuelProgressBinding binding_panelFleetIdleProgress = FleetFuelProgressBinding.bind(panelFleetIdleProgress);

      id = R.id.panelFuelWaste;
      View panelFuelWaste = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelWaste == null) {
        break missingId;
      }

      // The root is taken by cast, with id left unchanged. A root that is not a CardView throws
      // ClassCastException here, not the missing-view error.
      CardView root = (CardView) rootView;

      id = R.id.tvFleetIdleApproxFuelLabel;
      DashboardLabelTextView tvFleetIdleApproxFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetIdleApproxFuelLabel == null) {
        break missingId;
      }

      id = R.id.tvFleetIdleApproxFuelValue;
      AppCompatTextView tvFleetIdleApproxFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetIdleApproxFuelValue == null) {
        break missingId;
      }

      id = R.id.tvFleetIdleNote;
      DashboardLabelTextView tvFleetIdleNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFleetIdleNote == null) {
        break missingId;
      }

      id = R.id.tvNotesLabel;
      AppCompatTextView tvNotesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetIdleLabel;
      DashboardLabelTextView tvTotalFleetIdleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalFleetIdleValue;
      AppCompatTextView tvTotalFleetIdleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFleetIdleValue == null) {
        break missingId;
      }

      id = R.id.viewNextLevel;
      View viewNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewNextLevel == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // rootView and root both receive the same cast CardView.
      return new FleetIdleWidgetBinding((CardView) rootView, btnDateFilter, ivArrow,
          ivFleetIdleApproxFuel, ivFleetTotalIdle, line1, line2, line3, panelFleetIdle,
          binding_panelFleetIdleProgress, panelFuelWaste, root, tvFleetIdleApproxFuelLabel,
          tvFleetIdleApproxFuelValue, tvFleetIdleNote, tvNotesLabel, tvTitle,
          tvTotalFleetIdleLabel, tvTotalFleetIdleValue, viewNextLevel, viewTileSide);
    }
    // id still holds the id of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
