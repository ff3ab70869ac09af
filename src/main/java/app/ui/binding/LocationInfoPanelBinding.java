/*
 * Wraps an inflated panel whose root must be a LinearLayout and exposes seven child views found by
 * id: a drag handle, an address text, a trip row, start and end time texts, an end-point image and
 * an end info text. bind checks them one at a time in field order and throws on the first absent
 * id. Callers therefore get either a binding with every field filled or an exception naming the
 * missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the bottom panel of the single-point map screens (object status, object checkpoint): the
 * address, and a trip row with start and end times whose end point shows a location and icon.
 */
public final class LocationInfoPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup.
   */
  @NonNull
  public final View viewDragHandle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final LinearLayout layoutTripInfo;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatImageView ivEndPoint;

  @NonNull
  public final AppCompatTextView tvEndInfo;

  private LocationInfoPanelBinding(@NonNull LinearLayout rootView, @NonNull View viewDragHandle,
      @NonNull AppCompatTextView tvAddress, @NonNull LinearLayout layoutTripInfo,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatImageView ivEndPoint, @NonNull AppCompatTextView tvEndInfo) {
    this.rootView = rootView;
    this.viewDragHandle = viewDragHandle;
    this.tvAddress = tvAddress;
    this.layoutTripInfo = layoutTripInfo;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.ivEndPoint = ivEndPoint;
    this.tvEndInfo = tvEndInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationInfoPanelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The order only decides which error is reported. If both tvEndTime and ivEndPoint are absent,
    // the exception names tvEndTime because it is checked first.
    missingId: {
      id = R.id.viewDragHandle;
      View viewDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewDragHandle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.layoutTripInfo;
      // layoutTripInfo is only found here, not used as the base of later searches. The time and
      // end-point lookups that follow still search the whole panel below the root.
      LinearLayout layoutTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripInfo == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.ivEndPoint;
      AppCompatImageView ivEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEndPoint == null) {
        break missingId;
      }

      id = R.id.tvEndInfo;
      AppCompatTextView tvEndInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndInfo == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout passes every lookup and then
      // fails here with ClassCastException.
      return new LocationInfoPanelBinding((LinearLayout) rootView, viewDragHandle, tvAddress,
          layoutTripInfo, tvStartTime, tvEndTime, ivEndPoint, tvEndInfo);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
