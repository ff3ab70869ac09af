/*
 * Gives typed access to the views of the activity_full_screen_image layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the seven child views by ID and throws with the missing view's resource name if any is
 * absent. The root is stored twice, as the private root returned by getRoot and as the public
 * container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivPDFDocument;

  /**
   * Same object as root: it is the root view cast, not a separate child, so any change made
   * through either reference affects the same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbFullScreen;

  @NonNull
  public final CustomTextView tvExpireDate;

  @NonNull
  public final CustomTextView tvIssueDate;

  private ActivityFullScreenImageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEdit,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivPDFDocument,
      @NonNull ConstraintLayout container, @NonNull ProgressBar pbFullScreen,
      @NonNull CustomTextView tvExpireDate, @NonNull CustomTextView tvIssueDate) {
    this.root = root;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.ivFullScreen = ivFullScreen;
    this.ivPDFDocument = ivPDFDocument;
    this.container = container;
    this.pbFullScreen = pbFullScreen;
    this.tvExpireDate = tvExpireDate;
    this.tvIssueDate = tvIssueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block early skips the return, and id still holds the failing ID, for example
    // R.id.ivEdit when only ivClose was found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView ivPDFDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivPDFDocument == null) {
        break missingId;
      }

      // No lookup here, because the root itself serves as container; this cast runs before the
      // remaining lookups, so a root that is not a ConstraintLayout throws ClassCastException even
      // if pbFullScreen or the date views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pbFullScreen;
      ProgressBar pbFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (pbFullScreen == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      CustomTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvIssueDate;
      CustomTextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      return new ActivityFullScreenImageBinding((ConstraintLayout) rootView, ivClose, ivEdit,
          ivFullScreen, ivPDFDocument, container, pbFullScreen, tvExpireDate, tvIssueDate);
    }
    // Resolves the numeric ID to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    // parent must be non-null here; since inflate used attachToRoot false, this addView call is
    // the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
