/*
 * Inflates the activity_object_document_dialog layout, or wraps a view built from it, and exposes
 * an app bar, one edit field and four text views as final fields. Both inflate overloads pass
 * through optional manual attachment to a parent and then call bind. bind resolves six ids in a
 * fixed order, throws a NullPointerException naming the first that is absent, and only then casts
 * the root to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ObjectDocumentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ReportDetailEditText documentName;

  @NonNull
  public final ReportDetailTextView attachmentType;

  @NonNull
  public final ReportDetailTextView documentType;

  @NonNull
  public final ReportDetailTextView expiryDate;

  @NonNull
  public final ReportDetailTextView issueDate;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ObjectDocumentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ReportDetailEditText documentName,
      @NonNull ReportDetailTextView attachmentType, @NonNull ReportDetailTextView documentType,
      @NonNull ReportDetailTextView expiryDate, @NonNull ReportDetailTextView issueDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.documentName = documentName;
    this.attachmentType = attachmentType;
    this.documentType = documentType;
    this.expiryDate = expiryDate;
    this.issueDate = issueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied; use the three-argument form
    // when the result will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectDocumentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_object_document_dialog, parent, false);
    // When true, parent must be non-null. The view is added with addView after inflating, so bind
    // receives the same root whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectDocumentDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each result is assigned to a concrete type such as ReportDetailEditText, so a view of
    // another type under one of these ids fails with ClassCastException at that assignment, not
    // with the missing-view error.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rdEtDocumentName;
      ReportDetailEditText documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.rdTvAttachmentType;
      ReportDetailTextView attachmentType = ViewBindings.findChildViewById(rootView, id);
      if (attachmentType == null) {
        break missingId;
      }

      id = R.id.rdTvDocumentType;
      ReportDetailTextView documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.rdTvExpiryDate;
      ReportDetailTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.rdTvIssueDate;
      ReportDetailTextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      return new ObjectDocumentDialogBinding((LinearLayout) rootView, appBar, documentName,
          attachmentType, documentType, expiryDate, issueDate);
    }
    // Reached only through break, with id still set to the lookup that found nothing; the message
    // carries the full resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
