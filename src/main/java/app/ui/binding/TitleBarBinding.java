/*
 * Binds an existing title bar view; no inflate method is offered, so callers must pass a tree that
 * is already built. bind requires ivTitle, tvTitle and viewTitleDivider as children, and it uses
 * the passed root itself as titleLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TitleBarBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppCompatImageView ivTitle;

  public final ConstraintLayout titleLayout;

  public final AppCompatTextView tvTitle;

  public final View viewTitleDivider;

  private TitleBarBinding(ConstraintLayout root, AppCompatImageView ivTitle,
      ConstraintLayout titleLayout, AppCompatTextView tvTitle, View viewTitleDivider) {
    this.root = root;
    this.ivTitle = ivTitle;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewTitleDivider = viewTitleDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TitleBarBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTitle;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // titleLayout is rootView cast, not a looked-up child, so root and titleLayout refer to the
      // same object. There is no id check here: a non-ConstraintLayout root throws
      // ClassCastException before tvTitle is checked.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTitleDivider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      return new TitleBarBinding((ConstraintLayout) rootView, ivTitle, titleLayout, tvTitle,
          viewTitleDivider);
    }
    // id is never set for titleLayout, so this message can only name ivTitle, tvTitle or
    // viewTitleDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
