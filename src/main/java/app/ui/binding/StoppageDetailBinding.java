/*
 * Binds a stoppage detail layout: an app bar, a detail section with location and time texts, and
 * an extra-information container. Only bind is offered, so the caller inflates the root itself and
 * passes it in. bind resolves the five children in a fixed order and throws, naming the first
 * missing ID, if any is absent. The root must be a ConstraintLayout, as the constructor call casts
 * it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

public final class StoppageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout stoppageDetailLayout;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Required by bind like the other views, so it is never null in a binding that bind returns.
   */
  public final LinearLayout layExtraInfo;

  private StoppageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout stoppageDetailLayout,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView timeText, @NonNull LinearLayout layExtraInfo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.stoppageDetailLayout = stoppageDetailLayout;
    this.locationText = locationText;
    this.timeText = timeText;
    this.layExtraInfo = layExtraInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoppageDetailBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress. If tvDataTime is missing, the message names
    // tvDataTime and layExtraInfo is never looked up.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type on assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayout binding_appBarLayout = appBarLayout;

      id = R.id.layStoppageDetail;
      ConstraintLayout stoppageDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (stoppageDetailLayout == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.layExtraInfo;
      // Looked up last; a missing layExtraInfo still aborts the whole bind with an exception.
      LinearLayout layExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (layExtraInfo == null) {
          break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new StoppageDetailBinding((ConstraintLayout) rootView, binding_appBarLayout,
          stoppageDetailLayout, locationText, timeText, layExtraInfo);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
