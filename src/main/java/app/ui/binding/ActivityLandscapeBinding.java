/*
 * Holds typed references to the views of the activity_landscape layout, so callers do not repeat
 * id lookups. Callers get an instance from inflate, which builds the view tree and passes its root
 * to bind, or they call bind directly on a tree they already have. bind looks up each required
 * child by id in a fixed order. It either builds the holder or throws, naming the first id it
 * could not find. Every field is final and set once in the private constructor, so an instance
 * always reflects exactly one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.gpssolutions.traksolution.R;

public final class ActivityLandscapeBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and reached only through getRoot, which is how this class
   * meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  @NonNull
  public final CheckBox volumeControl;

  private ActivityLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull AppCompatImageButton btnVideoPlay,
      @NonNull NodePlayerView nodePlayerView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvChannelTitle, @NonNull View viewBottomLeftShadow,
      @NonNull View viewUpperShadow, @NonNull CheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideoPlay = btnVideoPlay;
    this.nodePlayerView = nodePlayerView;
    this.progressBar = progressBar;
    this.tvChannelTitle = tvChannelTitle;
    this.viewBottomLeftShadow = viewBottomLeftShadow;
    this.viewUpperShadow = viewUpperShadow;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is used only to build layout params. The
    // root is added by hand just below, and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and the
    // code after the block turns that id into an exception. Only a complete set of lookups reaches
    // the return inside.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLeftShadow;
      View viewBottomLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeftShadow == null) {
        break missingId;
      }

      id = R.id.viewUpperShadow;
      View viewUpperShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperShadow == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      CheckBox volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLandscapeBinding((ConstraintLayout) rootView, btnBack, btnVideoPlay,
          nodePlayerView, progressBar, tvChannelTitle, viewBottomLeftShadow, viewUpperShadow,
          volumeControl);
    }
    // getResourceName turns the failed id back into its resource name. For example, a missing
    // btnVideoPlay gives a message ending in that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
