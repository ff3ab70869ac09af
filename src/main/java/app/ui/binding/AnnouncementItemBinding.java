/*
 * Binds the views of the announcement item layout to typed fields so callers reach them without
 * their own lookups. A caller either uses inflate, which inflates the layout and then calls bind,
 * or passes an already inflated root straight to bind. bind finds each of seven required children
 * by ID and builds the binding only if all of them exist; otherwise it throws, and no binding is
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class AnnouncementItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the given root to ConstraintLayout
   * to fill it.
   */
  private final ConstraintLayout rootView;

  public final CardView cvTravelCard;

  public final AppCompatImageView ivAnnouncementArrow;

  public final AppCompatImageView ivStatus;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvSubject;

  public final View viewDivider;

  /**
   * Private and called only from bind after every lookup succeeded, so no field is ever null.
   */
  private AnnouncementItemBinding(ConstraintLayout rootView,
      CardView cvTravelCard, AppCompatImageView ivAnnouncementArrow,
      AppCompatImageView ivStatus, AppCompatTextView tvDate,
      AppCompatTextView tvMessage, AppCompatTextView tvSubject,
      View viewDivider) {
    this.rootView = rootView;
    this.cvTravelCard = cvTravelCard;
    this.ivAnnouncementArrow = ivAnnouncementArrow;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvSubject = tvSubject;
    this.viewDivider = viewDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AnnouncementItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lay_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnnouncementItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it holds the ID that failed: with
      // cvTravelCard found but ivAnnouncementArrow absent, the block exits with id equal to
      // R.id.ivAnnouncementArrow and the message names that view.
      id = R.id.cvTravelCard;
      CardView cvTravelCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelCard == null) {
        break missingId;
      }

      id = R.id.ivAnnouncementArrow;
      AppCompatImageView ivAnnouncementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementArrow == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // seven children were found.
      return new AnnouncementItemBinding((ConstraintLayout) rootView, cvTravelCard,
          ivAnnouncementArrow, ivStatus, tvDate, tvMessage, tvSubject, viewDivider);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the view
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
