/*
 * Gives typed access to the activity_showgeofence layout: an app bar, a FrameLayout under id
 * geoFenceMapContainer, and the root itself exposed again as layout. inflate creates the layout
 * and passes its root to bind, which checks the two ids in order and throws NullPointerException
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShowGeofenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout5;

  @NonNull
  public final FrameLayout geoFenceMapContainer;

  /**
   * Same object as the private root, so getRoot and layout return one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  private ShowGeofenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout5, @NonNull FrameLayout geoFenceMapContainer,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.geoFenceMapContainer = geoFenceMapContainer;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_showgeofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowGeofenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
      if (appBarLayout5 == null) {
        break missingId;
      }

      id = R.id.geoFenceMapContainer;
      FrameLayout geoFenceMapContainer = ViewBindings.findChildViewById(rootView, R.id.geoFenceMapContainer);
      if (geoFenceMapContainer == null) {
        break missingId;
      }

      // The root needs no lookup and so never reaches the missing-id path; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new ShowGeofenceBinding((ConstraintLayout) rootView, appBarLayout5,
          geoFenceMapContainer, layout);
    }
    // Only the two lookups above can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
