/*
 * Gives typed access to the playback alerts row: a more-alerts image, an alert type icon and
 * label, and a divider. inflate builds the tree from its layout and hands the root to bind. bind
 * checks four ids in order, throws on the first missing one and otherwise builds the binding from
 * the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class PlaybackAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an image view even though its id is btnMoreAlerts, so the layout must place an
   * AppCompatImageView there.
   */
  @NonNull
  public final AppCompatImageView moreAlertsButton;

  @NonNull
  public final AppCompatImageView alertTypeIcon;

  @NonNull
  public final AppCompatTextView alertTypeText;

  @NonNull
  public final View divider;

  private PlaybackAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView moreAlertsButton, @NonNull AppCompatImageView alertTypeIcon,
      @NonNull AppCompatTextView alertTypeText, @NonNull View divider) {
    this.rootView = rootView;
    this.moreAlertsButton = moreAlertsButton;
    this.alertTypeIcon = alertTypeIcon;
    this.alertTypeText = alertTypeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; attachToParent true relies on
    // addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.lay_playback_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackAlertsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a failure can report which view is missing.
    int id;
    // A failed lookup leaves id at that lookup and breaks out; ivAlertType is checked before
    // tvAlertType, so a layout lacking both names only ivAlertType.
    missingId: {
      id = R.id.btnMoreAlerts;
      AppCompatImageView moreAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAlertsButton == null) {
        break missingId;
      }

      id = R.id.ivAlertType;
      AppCompatImageView alertTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvAlertType;
      AppCompatTextView alertTypeText = ViewBindings.findChildViewById(rootView, id);
      if (alertTypeText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PlaybackAlertsBinding((ConstraintLayout) rootView, moreAlertsButton,
          alertTypeIcon, alertTypeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
