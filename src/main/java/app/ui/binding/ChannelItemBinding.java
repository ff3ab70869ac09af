/*
 * Binds the views of one channel list row: a check box, a title, a selection view and a divider.
 * inflate creates the row from its layout and passes the root to bind. bind resolves the four
 * children in a fixed order and throws with the first missing ID's resource name if any is absent.
 * The root is kept as a ConstraintLayout and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.CustomCheckBox;

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox channelCheckBox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View selectionView;

  @NonNull
  public final CustomTextView titleText;

  private ChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox channelCheckBox, @NonNull CustomTextView titleText,
      @NonNull View selectionView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.channelCheckBox = channelCheckBox;
    this.titleText = titleText;
    this.selectionView = selectionView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent. When attachToParent is true, the row is added afterwards with addView.
    View root = inflater.inflate(R.layout.lay_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after an early break the exception below names the view
    // that was missing, for example viewDivider when only that one is absent.
    int id;
    missingId: {
      id = R.id.cbChannel;
      CustomCheckBox channelCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (channelCheckBox == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewChannelSelection;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new ChannelItemBinding((ConstraintLayout) rootView, channelCheckBox, titleText,
          selectionView, dividerView);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
