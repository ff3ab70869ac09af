/*
 * Binds the lay_add_action layout: a RelativeLayout root with an AppCompatImageView at ivClose and
 * an AppCompatTextView at tvTitle. inflate creates the tree and hands its root to bind, which
 * checks both ids and throws a NullPointerException naming the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LayAddActionBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AppCompatImageView closeIcon;

  public final RelativeLayout contentRoot;

  public final AppCompatTextView titleTextView;

  private LayAddActionBinding(RelativeLayout root, AppCompatImageView closeIcon,
      RelativeLayout contentRoot, AppCompatTextView titleTextView) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.contentRoot = contentRoot;
    this.titleTextView = titleTextView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static LayAddActionBinding bind(View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      // ivClose is looked up before the root cast, so a missing ivClose is reported even when the
      // root is not a RelativeLayout.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after ivClose is found but before
      // tvTitle is checked.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // root and contentRoot receive the same RelativeLayout.
      return new LayAddActionBinding((RelativeLayout) rootView, closeIcon, contentRoot, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must not be null when attachToParent is true, since addView is then called on it;
   * otherwise the view is returned unattached.
   */
  public static LayAddActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_add_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
