/*
 * Gives typed access to the views of the map detail layout: a bottom shadow, a FrameLayout map
 * container and a nested panel binding. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind looks up each required child in turn, throws on the
 * first one that is absent and otherwise builds the binding. The constructor is private, so every
 * instance comes from bind with all fields non-null.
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

import com.gpssolutions.traksolution.R;

public final class AdasDetailMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomShadow;

  /**
   * Not a raw view: bind hands the view found under layTop to StoppageDetailBinding.bind and keeps
   * the binding it returns.
   */
  @NonNull
  public final StoppageDetailBinding topPanel;

  @NonNull
  public final FrameLayout mapContainer;

  private AdasDetailMapBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomShadow,
      @NonNull StoppageDetailBinding topPanel, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.topPanel = topPanel;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdasDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdasDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it without
    // being added; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_adasdetail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdasDetailMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.layTop;
      View layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }
      StoppageDetailBinding topPanel = StoppageDetailBinding.bind(layTop);

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      return new AdasDetailMapBinding((ConstraintLayout) rootView, bottomShadow, topPanel,
          mapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
