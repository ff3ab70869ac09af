/*
 * Binds the lay_job_summary_card_item layout: inflate builds it and passes the root to bind, which
 * looks up the card, arrow icon, name container and eight text views by id and stores them in
 * final fields. The lookups run in the order the fields are declared, and the first id not found
 * ends the pass with an exception naming that id, so a returned binding never has a null field.
 * Each lookup's result is assigned to the declared view type, so the layout must use a matching
 * class for each id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class JobSummaryCardBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAnalog;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout jobNameLayout;

  @NonNull
  public final AppCompatTextView completedJobs;

  @NonNull
  public final AppCompatTextView completedValue;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatTextView errorValue;

  @NonNull
  public final AppCompatTextView failedLabel;

  @NonNull
  public final AppCompatTextView failedValue;

  @NonNull
  public final AppCompatTextView jobName;

  @NonNull
  public final TextView totalJobs;

  /**
   * Only bind calls this constructor, and only once all eleven child lookups have returned
   * non-null views.
   */
  private JobSummaryCardBinding2(@NonNull ConstraintLayout rootView, @NonNull CardView cardAnalog,
      @NonNull AppCompatImageView arrowIcon, @NonNull ConstraintLayout jobNameLayout,
      @NonNull AppCompatTextView completedJobs, @NonNull AppCompatTextView completedValue,
      @NonNull AppCompatTextView errorLabel, @NonNull AppCompatTextView errorValue,
      @NonNull AppCompatTextView failedLabel, @NonNull AppCompatTextView failedValue,
      @NonNull AppCompatTextView jobName, @NonNull TextView totalJobs) {
    this.rootView = rootView;
    this.cardAnalog = cardAnalog;
    this.arrowIcon = arrowIcon;
    this.jobNameLayout = jobNameLayout;
    this.completedJobs = completedJobs;
    this.completedValue = completedValue;
    this.errorLabel = errorLabel;
    this.errorValue = errorValue;
    this.failedLabel = failedLabel;
    this.failedValue = failedValue;
    this.jobName = jobName;
    this.totalJobs = totalJobs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSummaryCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; passing parent only lets it generate
    // layout params for the returned root.
    View root = inflater.inflate(R.layout.lay_job_summary_card_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it with no null
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobSummaryCardBinding2 bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cvAnalogCard;
      CardView cardAnalog = ViewBindings.findChildViewById(rootView, id);
      if (cardAnalog == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.layJobName;
      ConstraintLayout jobNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobNameLayout == null) {
        break missingId;
      }

      id = R.id.tvCompletedJobs;
      AppCompatTextView completedJobs = ViewBindings.findChildViewById(rootView, id);
      // Example: with the card, arrow and name container present but tvCompletedJobs absent, id
      // stays R.id.tvCompletedJobs and the remaining seven lookups are skipped.
      if (completedJobs == null) {
        break missingId;
      }

      id = R.id.tvCompletedValue;
      AppCompatTextView completedValue = ViewBindings.findChildViewById(rootView, id);
      if (completedValue == null) {
        break missingId;
      }

      id = R.id.tvErrorLabel;
      AppCompatTextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.tvErrorValue;
      AppCompatTextView errorValue = ViewBindings.findChildViewById(rootView, id);
      if (errorValue == null) {
        break missingId;
      }

      id = R.id.tvFailedLabel;
      AppCompatTextView failedLabel = ViewBindings.findChildViewById(rootView, id);
      if (failedLabel == null) {
        break missingId;
      }

      id = R.id.tvFailedValue;
      AppCompatTextView failedValue = ViewBindings.findChildViewById(rootView, id);
      if (failedValue == null) {
        break missingId;
      }

      id = R.id.tvJobName;
      AppCompatTextView jobName = ViewBindings.findChildViewById(rootView, id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.tvTotalJobs;
      // Unlike the other text fields, this one is declared as a plain TextView, so any TextView
      // subclass with this id is accepted.
      TextView totalJobs = ViewBindings.findChildViewById(rootView, id);
      if (totalJobs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout with a different root class throws
      // ClassCastException at this point.
      return new JobSummaryCardBinding2((ConstraintLayout) rootView, cardAnalog, arrowIcon,
          jobNameLayout, completedJobs, completedValue, errorLabel, errorValue, failedLabel,
          failedValue, jobName, totalJobs);
    }
    // Reached only through a break, after which id holds the first missing id; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
