/*
 * Binds one row of the object document list. inflate builds the row's view tree from its layout
 * resource, and bind looks up four icons, a progress bar, a type label and one more view by id.
 * These are handed to a private constructor that stores them as final public fields. Binding stops
 * at the first id that cannot be found, with a NullPointerException naming that id. Only the
 * three-argument inflate is offered, so callers always supply a parent, which may be null.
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

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ObjectDocumentItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView documentIcon;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final AppCompatImageView pdfIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView documentTypeLabel;

  /**
   * Holds the view found under id view6. It is typed as a plain View, so any view class under that
   * id is accepted.
   */
  @NonNull
  public final View separatorView;

  private ObjectDocumentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIcon, @NonNull AppCompatImageView documentIcon,
      @NonNull AppCompatImageView downloadIcon, @NonNull AppCompatImageView pdfIcon,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView documentTypeLabel,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.documentIcon = documentIcon;
    this.downloadIcon = downloadIcon;
    this.pdfIcon = pdfIcon;
    this.progressBar = progressBar;
    this.documentTypeLabel = documentTypeLabel;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Whether the row is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.lay_object_document_item, parent, false);
    // attachToParent true with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectDocumentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so after a break it names the first missing view in this
    // order: ivDelete through view6.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      AppCompatImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.ivPDFDocument;
      AppCompatImageView pdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdfIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDocumentTypeLabel;
      CustomTextView documentTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeLabel == null) {
        break missingId;
      }

      // This is the last lookup. It runs only after the six views above it were all found.
      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // view6 is passed in the separatorView position. The root is cast to ConstraintLayout here.
      return new ObjectDocumentItemBinding((ConstraintLayout) rootView, deleteIcon, documentIcon,
          downloadIcon, pdfIcon, progressBar, documentTypeLabel, view6);
    }
    // getResourceName converts the numeric id to its readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
