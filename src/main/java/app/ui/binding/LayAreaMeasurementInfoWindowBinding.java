/*
 * Wraps the lay_area_measurement_info_window layout, a LinearLayout root with eight required
 * children, as one typed holder. The inflate overloads build the tree and pass its root to bind.
 * bind checks each child in turn and throws a NullPointerException naming the first one it cannot
 * find. Three of the text fields are typed as CustomTextView, so the layout must declare that
 * class or a subclass at those ids, or the lookup fails with a ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class LayAreaMeasurementInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView infoWindowTail;

  /**
   * A ConstraintLayout nested below the LinearLayout root; it is looked up as a child by id and is
   * not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layAreaMeasurementInfoWindow;

  @NonNull
  public final CustomTextView tvAreaMeasurement;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final CustomTextView tvInfoWindowArea;

  @NonNull
  public final CustomTextView tvInfoWindowPerimeter;

  @NonNull
  public final AppCompatImageView viewDelete;

  @NonNull
  public final View viewDivider;

  private LayAreaMeasurementInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView infoWindowTail,
      @NonNull ConstraintLayout layAreaMeasurementInfoWindow,
      @NonNull CustomTextView tvAreaMeasurement, @NonNull AppCompatTextView tvDelete,
      @NonNull CustomTextView tvInfoWindowArea, @NonNull CustomTextView tvInfoWindowPerimeter,
      @NonNull AppCompatImageView viewDelete, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.infoWindowTail = infoWindowTail;
    this.layAreaMeasurementInfoWindow = layAreaMeasurementInfoWindow;
    this.tvAreaMeasurement = tvAreaMeasurement;
    this.tvDelete = tvDelete;
    this.tvInfoWindowArea = tvInfoWindowArea;
    this.tvInfoWindowPerimeter = tvInfoWindowPerimeter;
    this.viewDelete = viewDelete;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's own layout_ width and height
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static LayAreaMeasurementInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAreaMeasurementInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and attaching is done explicitly, so the binding's root is the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.lay_area_measurement_info_window, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAreaMeasurementInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so after a break id names the view that was
    // missing; with tvDelete absent, the message ends in id/tvDelete.
    missingId: {
      id = R.id.infoWindowTail;
      AppCompatTextView infoWindowTail = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTail == null) {
        break missingId;
      }

      id = R.id.layAreaMeasurementInfoWindow;
      ConstraintLayout layAreaMeasurementInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (layAreaMeasurementInfoWindow == null) {
        break missingId;
      }

      id = R.id.tvAreaMeasurement;
      CustomTextView tvAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvInfoWindowArea;
      CustomTextView tvInfoWindowArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWindowArea == null) {
        break missingId;
      }

      id = R.id.tvInfoWindowPerimeter;
      CustomTextView tvInfoWindowPerimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoWindowPerimeter == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      AppCompatImageView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root of the wrong type
      // therefore surfaces as ClassCastException instead of a missing-id message.
      return new LayAreaMeasurementInfoWindowBinding((LinearLayout) rootView, infoWindowTail,
          layAreaMeasurementInfoWindow, tvAreaMeasurement, tvDelete, tvInfoWindowArea,
          tvInfoWindowPerimeter, viewDelete, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
