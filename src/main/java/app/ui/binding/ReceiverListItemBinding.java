/*
 * Binds a list item whose ConstraintLayout root holds a schedule-name text view; inflate creates
 * the item from its layout and passes the root to bind, which casts the root and finds that text
 * view by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiverListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, since bind casts the root into both.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView tvScheduleName;

  private ReceiverListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull AppCompatTextView tvScheduleName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiverListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so bind gets the item root. An attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_receiver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiverListItemBinding bind(@NonNull View rootView) {
    // The root itself is the item layout; only the schedule name view is looked up.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    // id keeps the looked-up ID so the error path can name it: when tvScheduleName is absent, the
    // message ends with its resource name.
    int id;
    missingId: {
      id = R.id.tvScheduleName;
      AppCompatTextView tvScheduleName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      return new ReceiverListItemBinding((ConstraintLayout) rootView, itemLayout, tvScheduleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
