/*
 * Wraps an already inflated view whose root is a ConstraintLayout and exposes its alert and tyre
 * image views. Only bind is offered, so the caller creates the tree and passes its root here. bind
 * checks both children in order and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TpmsTyreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView tpmsAlertIcon;

  public final AppCompatImageView tyreIcon;

  private TpmsTyreBinding(ConstraintLayout rootView, AppCompatImageView tpmsAlertIcon,
      AppCompatImageView tyreIcon) {
    this.rootView = rootView;
    this.tpmsAlertIcon = tpmsAlertIcon;
    this.tyreIcon = tyreIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpmsTyreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // If ivTpmsAlert is missing, id still holds it at the break and ivTyre is never looked up, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.ivTpmsAlert;
      AppCompatImageView tpmsAlertIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tpmsAlertIcon == null) {
        break missingId;
      }

      id = R.id.ivTyre;
      AppCompatImageView tyreIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tyreIcon == null) {
        break missingId;
      }

      return new TpmsTyreBinding((ConstraintLayout) rootView, tpmsAlertIcon, tyreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
