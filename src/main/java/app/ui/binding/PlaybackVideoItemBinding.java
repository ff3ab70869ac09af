/*
 * Wraps one inflated video-playback list item and exposes its card, thumbnail image, duration
 * text, from-to text and divider as typed fields. There are two ways to build one: inflate creates
 * the view tree from its layout resource and then calls bind, or a caller passes a tree inflated
 * elsewhere straight to bind. The private constructor is reached only from bind, after every
 * required child has been found. All fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class PlaybackVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView ivPlaybackVideo;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFromTo;

  @NonNull
  public final View viewDivider;

  private PlaybackVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull AppCompatImageView ivPlaybackVideo,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFromTo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivPlaybackVideo = ivPlaybackVideo;
    this.container = container;
    this.tvDuration = tvDuration;
    this.tvFromTo = tvFromTo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. A null parent is therefore fine when attachToParent is false.
    @NonNull
    View root = inflater.inflate(R.layout.lay_playback_video_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id of the view that was
    // not found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, R.id.cardImage);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivPlaybackVideo;
      AppCompatImageView ivPlaybackVideo = ViewBindings.findChildViewById(rootView, R.id.ivPlaybackVideo);
      if (ivPlaybackVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFromTo;
      AppCompatTextView tvFromTo = ViewBindings.findChildViewById(rootView, R.id.tvFromTo);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      return new PlaybackVideoItemBinding((ConstraintLayout) rootView, cardImage, ivPlaybackVideo,
          container, tvDuration, tvFromTo, viewDivider);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
