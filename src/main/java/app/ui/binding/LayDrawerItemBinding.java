/*
 * Binds one lay_drawer_item layout: a ConstraintLayout root holding a divider, two image views, an
 * inner container and a TooltipLabelTextView title. inflate builds the tree and hands its root to
 * bind, which resolves the five children in order and throws on the first one that is absent.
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

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class LayDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivDrawerImg;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * Bound from the id root_view, which must sit on a descendant of the root. It is a different
   * object from the private rootView field and from what getRoot returns.
   */
  @NonNull
  public final View rootContainer;

  @NonNull
  public final TooltipLabelTextView tvTitle;

  private LayDrawerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivDrawerImg, @NonNull AppCompatImageView ivNext,
      @NonNull View rootContainer, @NonNull TooltipLabelTextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivDrawerImg = ivDrawerImg;
    this.ivNext = ivNext;
    this.rootContainer = rootContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false, so attaching happens
    // below and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use underscore names while the fields use camel case, so the missing-view message
      // shows the layout name, for example id/divider_line, not the field name.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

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

      id = R.id.root_view;
      View rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TooltipLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // throws ClassCastException at this point.
      return new LayDrawerItemBinding((ConstraintLayout) rootView, dividerLine, ivDrawerImg, ivNext,
          rootContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
