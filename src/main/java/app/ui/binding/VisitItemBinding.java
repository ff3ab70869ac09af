/*
 * Binds a visit row of one icon and three text views on a ConstraintLayout root. Instances come
 * only from bind on an already-inflated view. bind resolves ivAddress, tvAddress, tvTotalVisits
 * and tvVisitLabel in that order and throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * The view passed to bind must contain all four ids below, since every field is required.
 */
public final class VisitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView totalVisitsText;

  @NonNull
  public final AppCompatTextView visitLabelText;

  /**
   * Parameter order matches both the field order and the lookup order in bind.
   */
  private VisitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addressIcon, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView totalVisitsText, @NonNull AppCompatTextView visitLabelText) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressText = addressText;
    this.totalVisitsText = totalVisitsText;
    this.visitLabelText = visitLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves id at the failing lookup. Example: if tvTotalVisits is absent, the icon and
    // address are found, id holds R.id.tvTotalVisits when the break fires, and tvVisitLabel is
    // never checked.
    missingId: {
      id = R.id.ivAddress;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tvTotalVisits;
      AppCompatTextView totalVisitsText = ViewBindings.findChildViewById(rootView, id);
      if (totalVisitsText == null) {
        break missingId;
      }

      id = R.id.tvVisitLabel;
      AppCompatTextView visitLabelText = ViewBindings.findChildViewById(rootView, id);
      if (visitLabelText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new VisitItemBinding((ConstraintLayout) rootView, addressIcon, addressText,
          totalVisitsText, visitLabelText);
    }
    // Reached only through a break; converts id to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
