/*
 * Wraps an image-and-video screen layout and exposes its app bar and two nested sub-layout
 * bindings as final fields. Callers either inflate the layout with inflate or pass an existing
 * view tree to bind, and both paths end in bind. bind looks up each required child by id in a
 * fixed order. It then either builds the holder or throws with the name of the first id it could
 * not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdasImageVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FullScreenImageBinding layImage;

  @NonNull
  public final VideoPlayerBinding layVideo;

  private AdasImageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FullScreenImageBinding layImage,
      @NonNull VideoPlayerBinding layVideo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layImage = layImage;
    this.layVideo = layVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdasImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdasImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params, and attaches afterwards when asked;
    // if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_adasimage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdasImageVideoBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layImage;
      View layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }
      // The container that was found is handed to the nested binding's bind, so its own children
      // are resolved inside that container rather than across this whole root.
      FullScreenImageBinding binding_layImage = FullScreenImageBinding.bind(layImage);

      id = R.id.layVideo;
      View layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }
      VideoPlayerBinding binding_layVideo = VideoPlayerBinding.bind(layVideo);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new AdasImageVideoBinding((LinearLayout) rootView, appBarLayout, binding_layImage,
          binding_layVideo);
    }
    // Only a break reaches this point, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
