/*
 * Binds the bottom_dialog_alert_comment layout, giving typed access to its edit field, label and
 * save text view under a CoordinatorLayout root. bind finds the three children by ID and throws
 * with the missing resource name if any lookup fails. The inflate overloads inflate the layout and
 * then delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class BottomDialogAlertCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CoordinatorLayout type; the cast in bind requires the
   * layout root to be one.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvSave;

  private BottomDialogAlertCommentBinding(@NonNull CoordinatorLayout root,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvSave) {
    this.root = root;
    this.etComment = etComment;
    this.tvLabel = tvLabel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomDialogAlertCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set, for example R.id.tvLabel when etComment was
    // found but tvLabel was not.
    missingId: {
      id = R.id.etComment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new BottomDialogAlertCommentBinding((CoordinatorLayout) rootView, etComment, tvLabel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomDialogAlertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogAlertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_alert_comment, parent, false);
    // When attaching, parent must be non-null; the root is added after inflation with attachToRoot
    // false, so it is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
