/*
 * Wraps an inflated panel whose root LinearLayout also serves as its container, and exposes four
 * LinearLayout rows and five text views found by id. bind casts the root first, then checks each
 * child id in a fixed order and throws on the first one missing, naming it. The private
 * constructor is reached only when all nine lookups succeed, and rootView and container then
 * always refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the detail panel of the area measurement screen: coordinates, perimeter and area
 * rows and the undo and finish actions.
 */
public final class PanelAreaMeasurementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the root cast at the start of bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutCoordinates;

  @NonNull
  public final LinearLayout layoutPerimeter;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCoordinates;

  @NonNull
  public final AppCompatTextView tvFinishMeasurement;

  @NonNull
  public final AppCompatTextView tvPerimeter;

  @NonNull
  public final AppCompatTextView tvUndo;

  private PanelAreaMeasurementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutArea, @NonNull LinearLayout layoutCoordinates,
      @NonNull LinearLayout layoutPerimeter, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvCoordinates, @NonNull AppCompatTextView tvFinishMeasurement,
      @NonNull AppCompatTextView tvPerimeter, @NonNull AppCompatTextView tvUndo) {
    this.rootView = rootView;
    this.container = container;
    this.layoutActions = layoutActions;
    this.layoutArea = layoutArea;
    this.layoutCoordinates = layoutCoordinates;
    this.layoutPerimeter = layoutPerimeter;
    this.tvArea = tvArea;
    this.tvCoordinates = tvCoordinates;
    this.tvFinishMeasurement = tvFinishMeasurement;
    this.tvPerimeter = tvPerimeter;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The container cast comes before any lookup, so a root that is not a LinearLayout throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static PanelAreaMeasurementDetailBinding bind(@NonNull View rootView) {
    // The root itself stands for container, so it is cast rather than looked up.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order. With tvArea and tvUndo both absent, the block is left at tvArea,
    // and the message names only that id.
    missingId: {
      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      // The rows are searched from the root and are not used as search bases. The text views below
      // are matched anywhere in the panel, not only inside these rows.
      id = R.id.layoutArea;
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layoutCoordinates;
      LinearLayout layoutCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoordinates == null) {
        break missingId;
      }

      id = R.id.layoutPerimeter;
      LinearLayout layoutPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerimeter == null) {
        break missingId;
      }

      id = R.id.tvArea;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvCoordinates;
      AppCompatTextView tvCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinates == null) {
        break missingId;
      }

      // tvFinishMeasurement and tvUndo are bound as plain text views. The binding attaches no
      // click handling, so callers set any listeners on these fields themselves.
      id = R.id.tvFinishMeasurement;
      AppCompatTextView tvFinishMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishMeasurement == null) {
        break missingId;
      }

      id = R.id.tvPerimeter;
      AppCompatTextView tvPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvPerimeter == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      AppCompatTextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // rootView and container both receive the same cast root here.
      return new PanelAreaMeasurementDetailBinding((LinearLayout) rootView, container,
          layoutActions, layoutArea, layoutCoordinates, layoutPerimeter, tvArea, tvCoordinates,
          tvFinishMeasurement, tvPerimeter, tvUndo);
    }
    // Reached only by a break, with id still holding the id whose lookup failed. getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
