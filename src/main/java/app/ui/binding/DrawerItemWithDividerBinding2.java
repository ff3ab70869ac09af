/*
 * Binds a drawer settings row and holds typed references to its icon, its next arrow, two divider
 * lines, an inner item view and its title. inflate builds the row from its layout and passes the
 * root to bind. bind looks up each child in a fixed order and fails with the name of the first one
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class DrawerItemWithDividerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerImage;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Looked up by the root_view id rather than taken from the root passed to bind; getRoot()
   * returns that passed root instead.
   */
  @NonNull
  public final View rootViewItem;

  @NonNull
  public final CustomTextView titleText;

  private DrawerItemWithDividerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrawerImage, @NonNull AppCompatImageView ivNext,
      @NonNull View line1, @NonNull View line2, @NonNull View rootViewItem,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.ivDrawerImage = ivDrawerImage;
    this.ivNext = ivNext;
    this.line1 = line1;
    this.line2 = line2;
    this.rootViewItem = rootViewItem;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemWithDividerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only with attachToRoot false, so it supplies layout
    // parameters without attaching the row. This keeps the returned view the inflated root that
    // bind needs. If attachment is asked for, addView does it as a separate step.
    View root = inflater.inflate(R.layout.lay_drawer_item_with_divider_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemWithDividerBinding2 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Checks run in field order. A null result breaks out of the block with id still set to that
    // view, so the thrown message names it. For example, if line1 and tv_title are both absent,
    // only line1 is reported.
    missingId: {
      id = R.id.iv_drawer_img;
      AppCompatImageView ivDrawerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerImg == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.root_view;
      View rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DrawerItemWithDividerBinding2((ConstraintLayout) rootView, ivDrawerImg, ivNext,
          line1, line2, rootView_, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
