/*
 * Binds the measurement panel layout, exposing four Groups, a title icon, nine text views and four
 * divider views under a ConstraintLayout root. bind is the only factory in the class, so the
 * caller must supply a root view that has already been inflated by other code. bind looks up each
 * child by id in a fixed order and builds the holder only when all eighteen are found; the public
 * layout field is simply the root itself. When a lookup fails, the resource name of that id goes
 * into a NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class MeasurementPanelBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object is also published through the public layout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Group fields are ConstraintLayout helpers that are found by id and cast like any
   * other child, so each must be declared under the root.
   */
  @NonNull
  public final Group areaGroup;

  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final Group lastPointGroup;

  @NonNull
  public final Group pathDistanceGroup;

  @NonNull
  public final AppCompatImageView titleIcon;

  /**
   * Not a separate child: bind assigns the root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final AppCompatTextView areaLabel;

  @NonNull
  public final AppCompatTextView finishMeasurement;

  @NonNull
  public final AppCompatTextView lastPoint;

  @NonNull
  public final AppCompatTextView lastPointLabel;

  @NonNull
  public final AppCompatTextView pathDistance;

  @NonNull
  public final AppCompatTextView pathDistanceLabel;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView undo;

  /**
   * The four divider fields are plain Views, looked up without a cast.
   */
  @NonNull
  public final View areaDivider;

  @NonNull
  public final View lastPointDivider;

  @NonNull
  public final View pathDistanceDivider;

  @NonNull
  public final View titleDivider;

  /**
   * Called only from bind after every lookup has succeeded, so no field of a constructed binding
   * is null.
   */
  private MeasurementPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group areaGroup, @NonNull Group buttonGroup, @NonNull Group lastPointGroup,
      @NonNull Group pathDistanceGroup, @NonNull AppCompatImageView titleIcon,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView area,
      @NonNull AppCompatTextView areaLabel, @NonNull AppCompatTextView finishMeasurement,
      @NonNull AppCompatTextView lastPoint, @NonNull AppCompatTextView lastPointLabel,
      @NonNull AppCompatTextView pathDistance, @NonNull AppCompatTextView pathDistanceLabel,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView undo, @NonNull View areaDivider,
      @NonNull View lastPointDivider, @NonNull View pathDistanceDivider, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.areaGroup = areaGroup;
    this.buttonGroup = buttonGroup;
    this.lastPointGroup = lastPointGroup;
    this.pathDistanceGroup = pathDistanceGroup;
    this.titleIcon = titleIcon;
    this.layout = layout;
    this.area = area;
    this.areaLabel = areaLabel;
    this.finishMeasurement = finishMeasurement;
    this.lastPoint = lastPoint;
    this.lastPointLabel = lastPointLabel;
    this.pathDistance = pathDistance;
    this.pathDistanceLabel = pathDistanceLabel;
    this.title = title;
    this.undo = undo;
    this.areaDivider = areaDivider;
    this.lastPointDivider = lastPointDivider;
    this.pathDistanceDivider = pathDistanceDivider;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a root that already exists and never inflates anything; the root has to contain every id
   * checked below.
   */
  @NonNull
  public static MeasurementPanelBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and is not changed on a break, so the error names the
    // failing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message reports groupArea
      // first, then groupButton, and so on through viewTitleDivider.
      id = R.id.groupArea;
      Group areaGroup = ((Group) ViewBindings.findChildViewById(rootView, id));
      if (areaGroup == null) {
        break missingId;
      }

      id = R.id.groupButton;
      Group buttonGroup = ((Group) ViewBindings.findChildViewById(rootView, id));
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.groupLastPoint;
      Group lastPointGroup = ((Group) ViewBindings.findChildViewById(rootView, id));
      if (lastPointGroup == null) {
        break missingId;
      }

      id = R.id.groupPathDistance;
      Group pathDistanceGroup = ((Group) ViewBindings.findChildViewById(rootView, id));
      if (pathDistanceGroup == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      AppCompatImageView titleIcon = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (titleIcon == null) {
        break missingId;
      }

      // The cast rather than a lookup means layout can never be absent; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any text view is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvArea;
      AppCompatTextView area = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (area == null) {
        break missingId;
      }

      id = R.id.tvAreaLabel;
      AppCompatTextView areaLabel = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.tvFinishMeasurement;
      // A view with this id that is not an AppCompatTextView throws ClassCastException instead of
      // taking the missing-view path.
      AppCompatTextView finishMeasurement = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (finishMeasurement == null) {
        break missingId;
      }

      id = R.id.tvLastPoint;
      AppCompatTextView lastPoint = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lastPoint == null) {
        break missingId;
      }

      id = R.id.tvLastPointLabel;
      AppCompatTextView lastPointLabel = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (lastPointLabel == null) {
        break missingId;
      }

      id = R.id.tvPathDistance;
      AppCompatTextView pathDistance = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (pathDistance == null) {
        break missingId;
      }

      id = R.id.tvPathDistanceLabel;
      AppCompatTextView pathDistanceLabel = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (pathDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView title = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      AppCompatTextView undo = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (undo == null) {
        break missingId;
      }

      id = R.id.viewAreaDivider;
      // No cast is applied to the dividers, so any view type with these ids satisfies the lookup.
      View areaDivider = ViewBindings.findChildViewById(rootView, id);
      if (areaDivider == null) {
        break missingId;
      }

      id = R.id.viewLastPointDivider;
      View lastPointDivider = ViewBindings.findChildViewById(rootView, id);
      if (lastPointDivider == null) {
        break missingId;
      }

      id = R.id.viewPathDistanceDivider;
      View pathDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (pathDistanceDivider == null) {
        break missingId;
      }

      id = R.id.viewTitleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share the AppCompatTextView
      // or View type, so a swap would compile but bind the wrong views.
      return new MeasurementPanelBinding((ConstraintLayout) rootView, areaGroup, buttonGroup,
          lastPointGroup, pathDistanceGroup, titleIcon, layout, area, areaLabel, finishMeasurement,
          lastPoint, lastPointLabel, pathDistance, pathDistanceLabel, title, undo, areaDivider,
          lastPointDivider, pathDistanceDivider, titleDivider);
    }
    // Turns the remembered numeric id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
