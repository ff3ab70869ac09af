/*
 * Gives typed access to one playback channel list row: an image, a title TextView and a divider
 * inside a ConstraintLayout root. inflate builds the row from lay_playback_channel_list_item and
 * hands it to bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class PlaybackChannelItemBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final AppCompatImageView ivNext;

  public final TextView tvChannelTitle;

  public final View viewDivider;

  private PlaybackChannelItemBinding(ConstraintLayout rootLayout, AppCompatImageView ivNext,
      TextView tvChannelTitle, View viewDivider) {
    this.rootLayout = rootLayout;
    this.ivNext = ivNext;
    this.tvChannelTitle = tvChannelTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static PlaybackChannelItemBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only snake_case id among the three lookups, while the field uses camelCase.
      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new PlaybackChannelItemBinding((ConstraintLayout) rootView, ivNext, tvChannelTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PlaybackChannelItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the row itself and bind
    // casts the right root; inflating with attach set would return parent instead. parent is still
    // passed so the row receives layout params from it. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lay_playback_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
