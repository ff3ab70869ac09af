/*
 * Binds the condition list item layout, exposing its delete icon, edit icon and name text to
 * callers. inflate inflates the item layout and hands the root to bind, which checks the three
 * required children in order. bind builds the binding only if all three exist and otherwise throws
 * with the missing view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ConditionItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivEdit;

  public final AppCompatTextView tvConditionName;

  /**
   * Reached only from bind, after ivDelete, ivEdit and tvConditionName were all found, so every
   * field is non-null.
   */
  private ConditionItemBinding(ConstraintLayout rootView,
      AppCompatImageView ivDelete, AppCompatImageView ivEdit,
      AppCompatTextView tvConditionName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvConditionName = tvConditionName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConditionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConditionItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both ivEdit and tvConditionName absent,
      // the block breaks at ivEdit and only that name appears.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvConditionName;
      AppCompatTextView tvConditionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after all three child
      // lookups have passed.
      return new ConditionItemBinding((ConstraintLayout) rootView, ivDelete, ivEdit,
          tvConditionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
