/*
 * Gives typed access to the views of the system log dialog layout. inflate builds the view tree
 * and passes it to bind, which searches for six children by ID and returns a binding only when
 * every one is present. The panel is never searched for: it is the root view itself, so root and
 * panel hold the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the layout R.layout.lay_system_log_dialog.
 */
public final class SystemLogDialogBinding implements ViewBinding {
  /**
   * The same object as panel, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final FrameLayout panelBottom;

  @NonNull
  public final BaseRecyclerView rvSystemLog;

  @NonNull
  public final AppCompatTextView tvDataString;

  @NonNull
  public final AppCompatTextView tvSystemErrorCode;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Bound as a plain View, so any view type carrying R.id.view_line satisfies bind without a cast.
   */
  @NonNull
  public final View viewLine;

  private SystemLogDialogBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout panel,
      @NonNull FrameLayout panelBottom, @NonNull BaseRecyclerView rvSystemLog,
      @NonNull AppCompatTextView tvDataString, @NonNull AppCompatTextView tvSystemErrorCode,
      @NonNull AppCompatImageView ivIcon, @NonNull View viewLine) {
    this.root = root;
    this.panel = panel;
    this.panelBottom = panelBottom;
    this.rvSystemLog = rvSystemLog;
    this.tvDataString = tvDataString;
    this.tvSystemErrorCode = tvSystemErrorCode;
    this.ivIcon = ivIcon;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, and the view is attached explicitly
    // afterwards; attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.lay_system_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemLogDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out of this block leaves id naming the
    // view that was missing when the exception below is built.
    missingId: {
      // No lookup or null check is done here; the cast throws ClassCastException before any child
      // is searched if the root is not a ConstraintLayout.
      ConstraintLayout panel = (ConstraintLayout) rootView;
      id = R.id.panelBottom;
      FrameLayout panelBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelBottom == null) {
        break missingId;
      }

      id = R.id.rvSystemLog;
      BaseRecyclerView rvSystemLog =
          (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSystemLog == null) {
        break missingId;
      }

      id = R.id.tvDataString;
      AppCompatTextView tvDataString =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDataString == null) {
        break missingId;
      }

      id = R.id.tvSystemErrorCode;
      AppCompatTextView tvSystemErrorCode =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystemErrorCode == null) {
        break missingId;
      }

      // ivIcon is looked up under R.id.view rather than an ID matching the field name, so layout
      // edits must keep that ID on an image view for the cast to succeed.
      id = R.id.view;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new SystemLogDialogBinding(panel, panel, panelBottom,
          rvSystemLog, tvDataString, tvSystemErrorCode, ivIcon, viewLine);
    }
    // getResourceName expands the leftover ID into its full resource name for the message, e.g. a
    // missing tvDataString yields a message ending in that entry name; an ID with no resource name
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
