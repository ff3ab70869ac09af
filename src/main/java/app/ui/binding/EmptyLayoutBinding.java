/*
 * Wraps an inflated layout whose root must be a LinearLayout and exposes its emptyText view. bind
 * is the only caller of the private constructor, and it calls it only after the text view is
 * found, so both fields are never null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/** The empty-state text included in the report card list (lay_empty_text). */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.emptyText;
    TextView emptyText = ViewBindings.findChildViewById(rootView, id);
    // A miss is turned into a named NullPointerException through getResourceName, rather than
    // yielding a binding with a null field.
    if (emptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new EmptyLayoutBinding((LinearLayout) rootView, emptyText);
  }
}
