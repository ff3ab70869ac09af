/*
 * Wraps one inflated reminder-vehicle list row and keeps direct references to its child views, so
 * callers do not repeat id lookups. An instance comes either from inflate, which inflates the row
 * layout and then hands the view to bind, or from bind on a view that is already inflated. bind
 * looks up each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a returned instance never holds a null field. getRoot returns the same
 * ConstraintLayout that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ReminderVehicleListItemBinding implements ViewBinding {
  /**
   * The row's top-level view, which is the very object passed to bind after a cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView lastReminderDateLabel;

  @NonNull
  public final AppCompatTextView lastReminderDateValue;

  @NonNull
  public final AppCompatTextView lastReminderDistanceLabel;

  @NonNull
  public final AppCompatTextView lastReminderDistanceValue;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check.
   */
  private ReminderVehicleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView deleteIcon,
      @NonNull AppCompatImageView typeIcon, @NonNull View line1,
      @NonNull AppCompatTextView lastReminderDateLabel,
      @NonNull AppCompatTextView lastReminderDateValue,
      @NonNull AppCompatTextView lastReminderDistanceLabel,
      @NonNull AppCompatTextView lastReminderDistanceValue,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.deleteIcon = deleteIcon;
    this.typeIcon = typeIcon;
    this.line1 = line1;
    this.lastReminderDateLabel = lastReminderDateLabel;
    this.lastReminderDateValue = lastReminderDateValue;
    this.lastReminderDistanceLabel = lastReminderDistanceLabel;
    this.lastReminderDistanceValue = lastReminderDistanceValue;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout parameters for
    // the root, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.lay_reminder_vehicle_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderVehicleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found. With both ivDelete and tvName absent, the loop
    // stops at ivDelete and only that id is reported.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDateLabel;
      AppCompatTextView lastReminderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastReminderDateLabel == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDateValue;
      AppCompatTextView lastReminderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (lastReminderDateValue == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDistanceLabel;
      AppCompatTextView lastReminderDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastReminderDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tvLastReminderDistanceValue;
      AppCompatTextView lastReminderDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (lastReminderDistanceValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child was found.
      return new ReminderVehicleListItemBinding((ConstraintLayout) rootView, arrowIcon, deleteIcon,
          typeIcon, line1, lastReminderDateLabel, lastReminderDateValue, lastReminderDistanceLabel,
          lastReminderDistanceValue, nameText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
