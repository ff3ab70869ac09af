/*
 * Binds a list row with an icon, a ProgressBar and two text views on a ConstraintLayout root.
 * inflate builds lay_live_2g_4g_image_item and passes the root to bind. bind resolves the four
 * children in order and throws with the resource name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LiveSignalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id iv2g4gImage.
   */
  @NonNull
  public final AppCompatImageView signalIcon;

  @NonNull
  public final AppCompatTextView dateTimeText;

  /**
   * Found under the id loadingImage; the layout must declare a ProgressBar there, because bind
   * assigns the lookup result to a ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Takes progressBar before dateTimeText, unlike the field declaration order; callers must follow
   * this signature.
   */
  private LiveSignalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView signalIcon, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView dateTimeText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.signalIcon = signalIcon;
    this.progressBar = progressBar;
    this.dateTimeText = dateTimeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSignalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the row's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_live_2g_4g_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSignalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id at the failing lookup. For example, with tvChannelDateTime absent, the
    // icon and progress bar are found first and the message names tvChannelDateTime, even if
    // tvChannelTitle is missing too.
    missingId: {
      id = R.id.iv2g4gImage;
      AppCompatImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChannelDateTime;
      AppCompatTextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LiveSignalItemBinding((ConstraintLayout) rootView, signalIcon, progressBar,
          dateTimeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
