/*
 * Resolves eight AppCompatImageView children of an already-inflated view tree with a
 * ConstraintLayout root into public final fields, so callers can reach them without their own
 * lookups. The static bind method finds each child by ID, then hands all of them and the root to
 * the private constructor, and nothing changes afterwards. If any ID is missing from the tree, no
 * binding is made and a NullPointerException names the first absent ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class AxleDiagramBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView bottomTierFirst;

  @NonNull
  public final AppCompatImageView bottomTierSecond;

  @NonNull
  public final AppCompatImageView subAxleLine;

  @NonNull
  public final AppCompatImageView topTierFirst;

  @NonNull
  public final AppCompatImageView topTierSecond;

  /**
   * All eight view parameters share one type, so if this order and the argument order in bind
   * drift apart, the code still compiles while the fields point at the wrong images.
   */
  private AxleDiagramBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull AppCompatImageView image4, @NonNull AppCompatImageView bottomTierFirst,
      @NonNull AppCompatImageView bottomTierSecond, @NonNull AppCompatImageView subAxleLine,
      @NonNull AppCompatImageView topTierFirst, @NonNull AppCompatImageView topTierSecond) {
    this.rootView = rootView;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.bottomTierFirst = bottomTierFirst;
    this.bottomTierSecond = bottomTierSecond;
    this.subAxleLine = subAxleLine;
    this.topTierFirst = topTierFirst;
    this.topTierSecond = topTierSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Field names differ from the IDs: image2 to image4 come from appCompatImageView2 to
   * appCompatImageView4, and the other fields drop an iv prefix, such as subAxleLine from
   * ivSubAxleLine.
   */
  @NonNull
  public static AxleDiagramBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // The lookup order decides which ID is reported: if ivSubAxleLine and ivTopTierSecond are both
    // absent, the message names ivSubAxleLine.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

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

      id = R.id.ivSubAxleLine;
      AppCompatImageView subAxleLine = ViewBindings.findChildViewById(rootView, id);
      if (subAxleLine == null) {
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

      // The cast runs only once all eight children are found, so a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new AxleDiagramBinding2((ConstraintLayout) rootView, image2, image3, image4,
          bottomTierFirst, bottomTierSecond, subAxleLine, topTierFirst, topTierSecond);
    }
    // id is declared outside the block, so after a break it still holds the ID that failed;
    // getResourceName turns it into its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
