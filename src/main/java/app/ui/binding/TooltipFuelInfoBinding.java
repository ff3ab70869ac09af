/*
 * Gives typed references to each child view of the fuel-info tooltip layout, so callers can fill
 * in values and switch sections on or off without repeated id lookups. Instances come only from
 * the static inflate overloads or from bind. inflate builds the view tree from
 * R.layout.lay_tooltip_fuel_info and hands its root to bind, which fetches every required child by
 * id in a fixed order and passes them all to the private constructor. When any child is absent,
 * bind throws a NullPointerException naming that id, so a binding never holds a null view. The
 * layout root must be a ConstraintLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TooltipFuelInfoBinding implements ViewBinding {
  /**
   * The inflated layout root; it is exposed only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every widget it references in the
   * layout, so one call shows or hides a whole section; the other four group fields work the same
   * way.
   */
  @NonNull
  public final Group groupBlindArea;

  @NonNull
  public final Group groupFuelConsumed;

  @NonNull
  public final Group groupFuelIndicator;

  @NonNull
  public final Group groupFuelSummary;

  @NonNull
  public final Group groupFuelWaste;

  /**
   * Guidelines draw nothing and only anchor constraints; the reference allows their position to be
   * changed at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final AppCompatImageView ivBottomBlindArea;

  @NonNull
  public final AppCompatImageView ivFuelConsumed;

  @NonNull
  public final AppCompatImageView ivFuelDrain;

  @NonNull
  public final AppCompatImageView ivFuelIndicator;

  @NonNull
  public final AppCompatImageView ivFuelRefill;

  @NonNull
  public final AppCompatImageView ivFuelWaste;

  @NonNull
  public final AppCompatImageView ivTopBlindArea;

  @NonNull
  public final AppCompatImageView ivTotalFuel;

  /**
   * Typed as plain View because bind fetches it with no narrower type, so only View methods are
   * available without a cast; viewBlindArea is declared the same way.
   */
  @NonNull
  public final View line;

  /**
   * A ConstraintLayout found among the root's descendants; it is a separate container from
   * rootView, while groupFuelSummary is a Group and holds no children of its own.
   */
  @NonNull
  public final ConstraintLayout panelFuelSummary;

  /**
   * Labels use the TooltipLabelTextView type while the matching unit and value views are
   * AppCompatTextView; bind casts each lookup to exactly the declared type.
   */
  @NonNull
  public final TooltipLabelTextView tvBottomBlindAreaLabel;

  @NonNull
  public final AppCompatTextView tvBottomBlindAreaUnit;

  @NonNull
  public final AppCompatTextView tvBottomBlindAreaValue;

  @NonNull
  public final TooltipLabelTextView tvFuelConsumedLabel;

  @NonNull
  public final AppCompatTextView tvFuelConsumedUnit;

  @NonNull
  public final AppCompatTextView tvFuelConsumedValue;

  @NonNull
  public final TooltipLabelTextView tvFuelDrainLabel;

  @NonNull
  public final AppCompatTextView tvFuelDrainUnit;

  @NonNull
  public final AppCompatTextView tvFuelDrainValue;

  @NonNull
  public final TooltipLabelTextView tvFuelRefillLabel;

  @NonNull
  public final AppCompatTextView tvFuelRefillUnit;

  @NonNull
  public final AppCompatTextView tvFuelRefillValue;

  @NonNull
  public final TooltipLabelTextView tvFuelWasteLabel;

  @NonNull
  public final AppCompatTextView tvFuelWasteReason;

  @NonNull
  public final AppCompatTextView tvFuelWasteUnit;

  @NonNull
  public final AppCompatTextView tvFuelWasteValue;

  /**
   * tvFuelZero and tvTankCapacityValue are declared as plain TextView, unlike the AppCompat text
   * fields, so any TextView subclass at those ids satisfies bind.
   */
  @NonNull
  public final TextView tvFuelZero;

  @NonNull
  public final TextView tvTankCapacityValue;

  @NonNull
  public final TooltipLabelTextView tvTopBlindAreaLabel;

  @NonNull
  public final AppCompatTextView tvTopBlindAreaUnit;

  @NonNull
  public final AppCompatTextView tvTopBlindAreaValue;

  @NonNull
  public final AppCompatTextView tvTotalFuelUnit;

  @NonNull
  public final AppCompatTextView tvTotalFuelValue;

  @NonNull
  public final View viewBlindArea;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * argument order must match this parameter list because many parameters share a type and a swap
   * would still compile.
   */
  private TooltipFuelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBlindArea, @NonNull Group groupFuelConsumed,
      @NonNull Group groupFuelIndicator, @NonNull Group groupFuelSummary,
      @NonNull Group groupFuelWaste, @NonNull Guideline guideline, @NonNull Guideline guideline8,
      @NonNull AppCompatImageView ivBottomBlindArea, @NonNull AppCompatImageView ivFuelConsumed,
      @NonNull AppCompatImageView ivFuelDrain, @NonNull AppCompatImageView ivFuelIndicator,
      @NonNull AppCompatImageView ivFuelRefill, @NonNull AppCompatImageView ivFuelWaste,
      @NonNull AppCompatImageView ivTopBlindArea, @NonNull AppCompatImageView ivTotalFuel,
      @NonNull View line, @NonNull ConstraintLayout panelFuelSummary,
      @NonNull TooltipLabelTextView tvBottomBlindAreaLabel,
      @NonNull AppCompatTextView tvBottomBlindAreaUnit,
      @NonNull AppCompatTextView tvBottomBlindAreaValue,
      @NonNull TooltipLabelTextView tvFuelConsumedLabel,
      @NonNull AppCompatTextView tvFuelConsumedUnit, @NonNull AppCompatTextView tvFuelConsumedValue,
      @NonNull TooltipLabelTextView tvFuelDrainLabel, @NonNull AppCompatTextView tvFuelDrainUnit,
      @NonNull AppCompatTextView tvFuelDrainValue, @NonNull TooltipLabelTextView tvFuelRefillLabel,
      @NonNull AppCompatTextView tvFuelRefillUnit, @NonNull AppCompatTextView tvFuelRefillValue,
      @NonNull TooltipLabelTextView tvFuelWasteLabel, @NonNull AppCompatTextView tvFuelWasteReason,
      @NonNull AppCompatTextView tvFuelWasteUnit, @NonNull AppCompatTextView tvFuelWasteValue,
      @NonNull TextView tvFuelZero, @NonNull TextView tvTankCapacityValue,
      @NonNull TooltipLabelTextView tvTopBlindAreaLabel, @NonNull AppCompatTextView tvTopBlindAreaUnit,
      @NonNull AppCompatTextView tvTopBlindAreaValue, @NonNull AppCompatTextView tvTotalFuelUnit,
      @NonNull AppCompatTextView tvTotalFuelValue, @NonNull View viewBlindArea) {
    this.rootView = rootView;
    this.groupBlindArea = groupBlindArea;
    this.groupFuelConsumed = groupFuelConsumed;
    this.groupFuelIndicator = groupFuelIndicator;
    this.groupFuelSummary = groupFuelSummary;
    this.groupFuelWaste = groupFuelWaste;
    this.guideline = guideline;
    this.guideline8 = guideline8;
    this.ivBottomBlindArea = ivBottomBlindArea;
    this.ivFuelConsumed = ivFuelConsumed;
    this.ivFuelDrain = ivFuelDrain;
    this.ivFuelIndicator = ivFuelIndicator;
    this.ivFuelRefill = ivFuelRefill;
    this.ivFuelWaste = ivFuelWaste;
    this.ivTopBlindArea = ivTopBlindArea;
    this.ivTotalFuel = ivTotalFuel;
    this.line = line;
    this.panelFuelSummary = panelFuelSummary;
    this.tvBottomBlindAreaLabel = tvBottomBlindAreaLabel;
    this.tvBottomBlindAreaUnit = tvBottomBlindAreaUnit;
    this.tvBottomBlindAreaValue = tvBottomBlindAreaValue;
    this.tvFuelConsumedLabel = tvFuelConsumedLabel;
    this.tvFuelConsumedUnit = tvFuelConsumedUnit;
    this.tvFuelConsumedValue = tvFuelConsumedValue;
    this.tvFuelDrainLabel = tvFuelDrainLabel;
    this.tvFuelDrainUnit = tvFuelDrainUnit;
    this.tvFuelDrainValue = tvFuelDrainValue;
    this.tvFuelRefillLabel = tvFuelRefillLabel;
    this.tvFuelRefillUnit = tvFuelRefillUnit;
    this.tvFuelRefillValue = tvFuelRefillValue;
    this.tvFuelWasteLabel = tvFuelWasteLabel;
    this.tvFuelWasteReason = tvFuelWasteReason;
    this.tvFuelWasteUnit = tvFuelWasteUnit;
    this.tvFuelWasteValue = tvFuelWasteValue;
    this.tvFuelZero = tvFuelZero;
    this.tvTankCapacityValue = tvTankCapacityValue;
    this.tvTopBlindAreaLabel = tvTopBlindAreaLabel;
    this.tvTopBlindAreaUnit = tvTopBlindAreaUnit;
    this.tvTopBlindAreaValue = tvTopBlindAreaValue;
    this.tvTotalFuelUnit = tvTotalFuelUnit;
    this.tvTotalFuelValue = tvTotalFuelValue;
    this.viewBlindArea = viewBlindArea;
  }

  /**
   * Returns the same root instance on every call, namely the view that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ XML attributes are not
   * resolved against any container and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static TooltipFuelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipFuelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with false, LayoutInflater returns the inflated layout's
    // own root, which is the view bind needs, while passing parent still lets it build matching
    // layout params.
    View root = inflater.inflate(R.layout.lay_tooltip_fuel_info, parent, false);
    // Attaching is done by hand after inflation so that root stays the tooltip layout; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated view tree of this layout, such as the one inflate produces; only
   * the descendants of rootView are searched, never rootView itself.
   */
  @NonNull
  public static TooltipFuelInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A labelled block acts as a jump target: a break leaves it straight for the error code after
    // it, so lookups after the first missing view are skipped and only that first id is reported.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view; assigning it
      // after the lookup would report the previous id instead.
      id = R.id.groupBlindArea;
      // findChildViewById returns null when no descendant has this id; its generic result is cast
      // to Group on assignment, so a view of another class at this id throws ClassCastException
      // rather than the missing-view error.
      Group groupBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (groupBlindArea == null) {
        break missingId;
      }

      id = R.id.groupFuelConsumed;
      Group groupFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelConsumed == null) {
        break missingId;
      }

      id = R.id.groupFuelIndicator;
      Group groupFuelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelIndicator == null) {
        break missingId;
      }

      id = R.id.groupFuelSummary;
      Group groupFuelSummary = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelSummary == null) {
        break missingId;
      }

      id = R.id.groupFuelWaste;
      Group groupFuelWaste = ViewBindings.findChildViewById(rootView, id);
      if (groupFuelWaste == null) {
        break missingId;
      }

      // guideline and guideline8 share one type, so only their ids tell them apart; both are
      // required like any visible view even though they draw nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.ivBottomBlindArea;
      AppCompatImageView ivBottomBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBlindArea == null) {
        break missingId;
      }

      id = R.id.ivFuelConsumed;
      AppCompatImageView ivFuelConsumed = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelConsumed == null) {
        break missingId;
      }

      id = R.id.ivFuelDrain;
      AppCompatImageView ivFuelDrain = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelDrain == null) {
        break missingId;
      }

      id = R.id.ivFuelIndicator;
      AppCompatImageView ivFuelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelIndicator == null) {
        break missingId;
      }

      id = R.id.ivFuelRefill;
      AppCompatImageView ivFuelRefill = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelRefill == null) {
        break missingId;
      }

      id = R.id.ivFuelWaste;
      AppCompatImageView ivFuelWaste = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelWaste == null) {
        break missingId;
      }

      id = R.id.ivTopBlindArea;
      AppCompatImageView ivTopBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBlindArea == null) {
        break missingId;
      }

      id = R.id.ivTotalFuel;
      AppCompatImageView ivTotalFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalFuel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The nested panel is looked up like any other child; because the search covers the whole
      // subtree, the lookup order does not depend on how views are nested.
      id = R.id.panelFuelSummary;
      ConstraintLayout panelFuelSummary = ViewBindings.findChildViewById(rootView, id);
      if (panelFuelSummary == null) {
        break missingId;
      }

      id = R.id.tvBottomBlindAreaLabel;
      TooltipLabelTextView tvBottomBlindAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlindAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvBottomBlindAreaUnit;
      AppCompatTextView tvBottomBlindAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlindAreaUnit == null) {
        break missingId;
      }

      id = R.id.tvBottomBlindAreaValue;
      AppCompatTextView tvBottomBlindAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBlindAreaValue == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedLabel;
      TooltipLabelTextView tvFuelConsumedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedUnit;
      AppCompatTextView tvFuelConsumedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedUnit == null) {
        break missingId;
      }

      id = R.id.tvFuelConsumedValue;
      AppCompatTextView tvFuelConsumedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelConsumedValue == null) {
        break missingId;
      }

      id = R.id.tvFuelDrainLabel;
      TooltipLabelTextView tvFuelDrainLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDrainLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelDrainUnit;
      AppCompatTextView tvFuelDrainUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDrainUnit == null) {
        break missingId;
      }

      id = R.id.tvFuelDrainValue;
      AppCompatTextView tvFuelDrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelDrainValue == null) {
        break missingId;
      }

      id = R.id.tvFuelRefillLabel;
      TooltipLabelTextView tvFuelRefillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelRefillLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelRefillUnit;
      AppCompatTextView tvFuelRefillUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelRefillUnit == null) {
        break missingId;
      }

      id = R.id.tvFuelRefillValue;
      AppCompatTextView tvFuelRefillValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelRefillValue == null) {
        break missingId;
      }

      // The waste section is the only one with a fourth text view, tvFuelWasteReason, besides its
      // label, unit and value.
      id = R.id.tvFuelWasteLabel;
      TooltipLabelTextView tvFuelWasteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWasteLabel == null) {
        break missingId;
      }

      id = R.id.tvFuelWasteReason;
      AppCompatTextView tvFuelWasteReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWasteReason == null) {
        break missingId;
      }

      id = R.id.tvFuelWasteUnit;
      AppCompatTextView tvFuelWasteUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWasteUnit == null) {
        break missingId;
      }

      id = R.id.tvFuelWasteValue;
      AppCompatTextView tvFuelWasteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelWasteValue == null) {
        break missingId;
      }

      id = R.id.tvFuelZero;
      TextView tvFuelZero = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelZero == null) {
        break missingId;
      }

      id = R.id.tvTankCapacityValue;
      TextView tvTankCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTankCapacityValue == null) {
        break missingId;
      }

      id = R.id.tvTopBlindAreaLabel;
      TooltipLabelTextView tvTopBlindAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlindAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvTopBlindAreaUnit;
      AppCompatTextView tvTopBlindAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlindAreaUnit == null) {
        break missingId;
      }

      id = R.id.tvTopBlindAreaValue;
      AppCompatTextView tvTopBlindAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBlindAreaValue == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelUnit;
      AppCompatTextView tvTotalFuelUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelUnit == null) {
        break missingId;
      }

      id = R.id.tvTotalFuelValue;
      AppCompatTextView tvTotalFuelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFuelValue == null) {
        break missingId;
      }

      id = R.id.viewBlindArea;
      View viewBlindArea = ViewBindings.findChildViewById(rootView, id);
      if (viewBlindArea == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout, and any other root type throws ClassCastException here after every child
      // lookup has already run.
      return new TooltipFuelInfoBinding((ConstraintLayout) rootView, groupBlindArea,
          groupFuelConsumed, groupFuelIndicator, groupFuelSummary, groupFuelWaste, guideline,
          guideline8, ivBottomBlindArea, ivFuelConsumed, ivFuelDrain, ivFuelIndicator, ivFuelRefill,
          ivFuelWaste, ivTopBlindArea, ivTotalFuel, line, panelFuelSummary, tvBottomBlindAreaLabel,
          tvBottomBlindAreaUnit, tvBottomBlindAreaValue, tvFuelConsumedLabel, tvFuelConsumedUnit,
          tvFuelConsumedValue, tvFuelDrainLabel, tvFuelDrainUnit, tvFuelDrainValue,
          tvFuelRefillLabel, tvFuelRefillUnit, tvFuelRefillValue, tvFuelWasteLabel,
          tvFuelWasteReason, tvFuelWasteUnit, tvFuelWasteValue, tvFuelZero, tvTankCapacityValue,
          tvTopBlindAreaLabel, tvTopBlindAreaUnit, tvTopBlindAreaValue, tvTotalFuelUnit,
          tvTotalFuelValue, viewBlindArea);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns the
    // int into its full package:type/entry name, so the message shows a readable id rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown explicitly rather than from a dereference, and no binding
    // object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
