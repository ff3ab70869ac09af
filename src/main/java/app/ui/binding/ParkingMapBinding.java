/*
 * Binds a parking map screen: a map container, a bottom sheet with a shadow view, a guideline and
 * a recycler of objects, plus an app bar that may be absent. inflate creates the layout and passes
 * its root to bind, which resolves the children in a fixed order. Every view except the app bar
 * must be present; the first missing one ends the lookup and is named in the thrown exception. The
 * root ConstraintLayout is returned by getRoot and is also exposed as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class ParkingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the root has no descendant with ID appBarLayout10, so callers must check it before
   * use.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View guideline;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final BaseRecyclerView objectList;

  private ParkingMapBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull View bottomShadow,
      @NonNull FrameLayout bottomSheet, @NonNull View guideline,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout mapContainer,
      @NonNull BaseRecyclerView objectList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomShadow = bottomShadow;
    this.bottomSheet = bottomSheet;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.mapContainer = mapContainer;
    this.objectList = objectList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the root, while attachToRoot stays false. Attachment is
    // done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parking_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The app bar is optional in this layout, so it is not checked for null
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout10);
      // id is not set for this lookup, since a missing app bar never leads to the exception path.
      AppBarLayout binding_appBarLayout = appBarLayout;

      id = R.id.bottomShadow;
      // From here on each lookup records its ID in id first. For example, a missing guideline
      // stops the block at that lookup, and the message names guideline.
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // itself. It must be a ConstraintLayout or this throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.rvObject;
      BaseRecyclerView objectList = ViewBindings.findChildViewById(rootView, id);
      if (objectList == null) {
        break missingId;
      }

      // binding_appBarLayout may be null here; every other argument has been checked.
      return new ParkingMapBinding((ConstraintLayout) rootView, binding_appBarLayout, bottomShadow,
          bottomSheet, guideline, contentLayout, mapContainer, objectList);
    }
    // Resolves the numeric ID of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
