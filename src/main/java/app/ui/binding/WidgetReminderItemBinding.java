/*
 * Binds the reminder widget item layout, a CardView, to typed references: a title, due and overdue
 * icons, titles and values, two arrows, two panels, divider lines, a side image and an embedded
 * progress panel. inflate inflates the layout and passes its root to bind. bind resolves each
 * child by id in sequence and builds a nested RetryPanelBinding for the progress panel. It then
 * either constructs the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

/**
 * A view binding class for the layout file R.layout.lay_widget_reminder_item
 */
public final class WidgetReminderItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatImageView arrowOne;

  @NonNull
  public final AppCompatImageView arrowTwo;

  @NonNull
  public final AppCompatImageView due;

  @NonNull
  public final AppCompatImageView overDue;

  @NonNull
  public final View middleLine;

  @NonNull
  public final View panelDue;

  @NonNull
  public final View panelOverDue;

  /**
   * A nested binding over the panelProgress view rather than a view, so that panel's children are
   * reached through this object's fields instead of directly from this class.
   */
  @NonNull
  public final RetryPanelBinding progressPanel;

  /**
   * The three titles use DashboardLabelTextView while the two values use AppCompatTextView; the
   * typed locals in bind enforce these classes and throw ClassCastException on a mismatch.
   */
  @NonNull
  public final DashboardLabelTextView dueTitle;

  @NonNull
  public final AppCompatTextView dueValue;

  @NonNull
  public final DashboardLabelTextView overDueTitle;

  @NonNull
  public final AppCompatTextView overDueValue;

  @NonNull
  public final DashboardLabelTextView title;

  @NonNull
  public final AppCompatImageView tileSide;

  /**
   * Comes from line1, while middleLine comes from line2.
   */
  @NonNull
  public final View topLine;

  /**
   * This parameter order differs from bind's lookups: topLine is last here, though line1 is looked
   * up fifth. Both lines are plain View, so a swapped argument would compile and exchange them.
   */
  private WidgetReminderItemBinding(@NonNull CardView root,
      @NonNull AppCompatImageView arrowOne, @NonNull AppCompatImageView arrowTwo,
      @NonNull AppCompatImageView due, @NonNull AppCompatImageView overDue,
      @NonNull View middleLine, @NonNull View panelDue, @NonNull View panelOverDue,
      @NonNull RetryPanelBinding progressPanel, @NonNull DashboardLabelTextView dueTitle,
      @NonNull AppCompatTextView dueValue, @NonNull DashboardLabelTextView overDueTitle,
      @NonNull AppCompatTextView overDueValue, @NonNull DashboardLabelTextView title,
      @NonNull AppCompatImageView tileSide, @NonNull View topLine) {
    this.root = root;
    this.arrowOne = arrowOne;
    this.arrowTwo = arrowTwo;
    this.due = due;
    this.overDue = overDue;
    this.middleLine = middleLine;
    this.panelDue = panelDue;
    this.panelOverDue = panelOverDue;
    this.progressPanel = progressPanel;
    this.dueTitle = dueTitle;
    this.dueValue = dueValue;
    this.overDueTitle = overDueTitle;
    this.overDueValue = overDueValue;
    this.title = title;
    this.tileSide = tileSide;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Lookups use rootView as given; it is cast to CardView only at construction.
   */
  @NonNull
  public static WidgetReminderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrowOne;
      AppCompatImageView arrowOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.ivArrowTwo;
      AppCompatImageView arrowTwo = ViewBindings.findChildViewById(rootView, id);
      if (arrowTwo == null) {
        break missingId;
      }

      id = R.id.ivDue;
      AppCompatImageView due = ViewBindings.findChildViewById(rootView, id);
      if (due == null) {
        break missingId;
      }

      id = R.id.ivOverDue;
      AppCompatImageView overDue = ViewBindings.findChildViewById(rootView, id);
      if (overDue == null) {
        break missingId;
      }

      id = R.id.line1;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.line2;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.panelDue;
      View panelDue = ViewBindings.findChildViewById(rootView, id);
      if (panelDue == null) {
        break missingId;
      }

      id = R.id.panelOverDue;
      View panelOverDue = ViewBindings.findChildViewById(rootView, id);
      if (panelOverDue == null) {
        break missingId;
      }

      // The progress panel is first required as a plain View, so an absent panelProgress is
      // reported by this method's own message.
      id = R.id.panelProgress;
      View progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }
      // Any exception from RetryPanelBinding.bind propagates out of this method unchanged, since
      // nothing here catches it, and it bypasses the throw at the end.
      RetryPanelBinding binding_progressPanel = RetryPanelBinding.bind(progressPanel);

      // Lookups resume after the nested bind, so an absent tvDueTitle is reported only if the
      // progress panel bound without error.
      id = R.id.tvDueTitle;
      DashboardLabelTextView dueTitle = ViewBindings.findChildViewById(rootView, id);
      if (dueTitle == null) {
        break missingId;
      }

      id = R.id.tvDueValue;
      AppCompatTextView dueValue = ViewBindings.findChildViewById(rootView, id);
      if (dueValue == null) {
        break missingId;
      }

      id = R.id.tvOverDueTitle;
      DashboardLabelTextView overDueTitle = ViewBindings.findChildViewById(rootView, id);
      if (overDueTitle == null) {
        break missingId;
      }

      id = R.id.tvOverDueValue;
      AppCompatTextView overDueValue = ViewBindings.findChildViewById(rootView, id);
      if (overDueValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView tileSide = ViewBindings.findChildViewById(rootView, id);
      if (tileSide == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups and the nested bind succeeded; rootView must be a
      // CardView for this cast.
      return new WidgetReminderItemBinding((CardView) rootView, arrowOne, arrowTwo, due, overDue,
          middleLine, panelDue, panelOverDue, binding_progressPanel, dueTitle, dueValue,
          overDueTitle, overDueValue, title, tileSide, topLine);
    }
    // Reports the failed id in package:id/entry form; for example, an absent viewTileSide produces
    // a message ending in id/viewTileSide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetReminderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams without the root being attached here; the attachment below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_widget_reminder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return WidgetReminderItemBinding.bind(root);
  }
}
