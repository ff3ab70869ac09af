/*
 * Wraps an inflated panel whose root must be a FrameLayout and exposes two LinearLayouts and a
 * button found by id. bind looks each view up in a fixed order and stops at the first one that is
 * absent. It then either passes all three to the private constructor or throws with that view's
 * resource name, so a built binding never holds a null field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the loading and retry panel included in the dashboard widgets: progressLayout shows
 * while loading, errorLayout with its retryButton after a failed load.
 */
public final class FleetFuelProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final AppCompatButton retryButton;

  private FleetFuelProgressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorLayout,
      @NonNull LinearLayout progressLayout, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.progressLayout = progressLayout;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FleetFuelProgressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each failed check leaves the labelled block with id still set to the failing lookup. For
    // example, if progressLayout is absent, id holds R.id.progressLayout when control reaches the
    // throw below.
    missingId: {
      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root cast runs only after every lookup passes, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FleetFuelProgressBinding((FrameLayout) rootView, errorLayout, progressLayout,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
