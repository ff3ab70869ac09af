/*
 * Inflates or binds a single-row layout whose only required child is one TextView under a
 * ConstraintLayout root. inflate builds the tree, attaches it if asked, and passes it to bind.
 * bind throws a NullPointerException naming that id if the text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class SystemLogErrorListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvSystemLogStatusCodeTitle;

  private SystemLogErrorListBinding(ConstraintLayout rootView,
      TextView tvSystemLogStatusCodeTitle) {
    this.rootView = rootView;
    this.tvSystemLogStatusCodeTitle = tvSystemLogStatusCodeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true, because it then receives addView.
   */
  public static SystemLogErrorListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_system_log_error_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SystemLogErrorListBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvSystemLogStatusCodeTitle;
      TextView tvSystemLogStatusCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemLogStatusCodeTitle == null) {
        break missingId;
      }

      // This runs only when the text view was found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SystemLogErrorListBinding((ConstraintLayout) rootView, tvSystemLogStatusCodeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
