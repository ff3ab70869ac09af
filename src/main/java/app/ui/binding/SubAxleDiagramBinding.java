/*
 * Binds an already inflated sub-axle diagram root to typed references for its four tyre images and
 * its connector view; there is no inflate method, so the root must come from elsewhere, such as an
 * included layout. bind looks up the five ids in a fixed order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Wraps one sub-axle diagram included in the tyre allocation card: its four tyres and the line
 * that connects it to the next axle.
 */
public final class SubAxleDiagramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bottomTierFirst;

  @NonNull
  public final AppCompatImageView bottomTierSecond;

  /**
   * Plain View, so the layout may use any view class under viewConnectorLine.
   */
  @NonNull
  public final View connectorLine;

  @NonNull
  public final AppCompatImageView topTierFirst;

  @NonNull
  public final AppCompatImageView topTierSecond;

  private SubAxleDiagramBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bottomTierFirst, @NonNull AppCompatImageView bottomTierSecond,
      @NonNull View connectorLine, @NonNull AppCompatImageView topTierFirst,
      @NonNull AppCompatImageView topTierSecond) {
    this.rootView = rootView;
    this.bottomTierFirst = bottomTierFirst;
    this.bottomTierSecond = bottomTierSecond;
    this.connectorLine = connectorLine;
    this.topTierFirst = topTierFirst;
    this.topTierSecond = topTierSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAxleDiagramBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Field names drop the iv and view prefixes of their ids, for example topTierFirst is found
    // under R.id.ivTopTierFirst, so an id rename in the layout is matched here and not in the
    // field names.
    missingId: {
      id = R.id.ivBottomTierFirst;
      AppCompatImageView bottomTierFirst = ViewBindings.findChildViewById(rootView, id);
      if (bottomTierFirst == null) {
        break missingId;
      }

      id = R.id.ivBottomTierSecond;
      AppCompatImageView bottomTierSecond = ViewBindings.findChildViewById(rootView, id);
      if (bottomTierSecond == null) {
        break missingId;
      }

      id = R.id.viewConnectorLine;
      View connectorLine = ViewBindings.findChildViewById(rootView, id);
      if (connectorLine == null) {
        break missingId;
      }

      id = R.id.ivTopTierFirst;
      AppCompatImageView topTierFirst = ViewBindings.findChildViewById(rootView, id);
      if (topTierFirst == null) {
        break missingId;
      }

      id = R.id.ivTopTierSecond;
      AppCompatImageView topTierSecond = ViewBindings.findChildViewById(rootView, id);
      if (topTierSecond == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets through all five lookups and fails only at this
      // cast with a ClassCastException.
      return new SubAxleDiagramBinding((LinearLayout) rootView, bottomTierFirst, bottomTierSecond,
          connectorLine, topTierFirst, topTierSecond);
    }
    // id holds whichever lookup broke out: with ivTopTierSecond missing, the four earlier lookups
    // succeed and id is left at R.id.ivTopTierSecond for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
