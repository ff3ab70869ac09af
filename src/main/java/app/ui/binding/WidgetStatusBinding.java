/*
 * Binds the lay_widget_status_item layout, which holds a guideline, an image view, a
 * DashboardLabelTextView label and a text value. inflate creates the tree without letting the
 * inflater attach it, adds it to parent when asked, and passes the root to bind. bind finds the
 * four views in order. It then builds the binding over the ConstraintLayout root or throws, naming
 * the first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetStatusBinding
    implements ViewBinding {
          /**
           * The view handed to bind, after the cast. It is private and exposed only through
           * getRoot.
           */
          @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.guideline3, not R.id.guideline, so the field name alone does not tell which
   * layout id it uses.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView jobStatusIcon;

  @NonNull
  public final DashboardLabelTextView statusLabel;

  @NonNull
  public final AppCompatTextView statusValue;

  private WidgetStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
                              @NonNull AppCompatImageView jobStatusIcon,
                              @NonNull DashboardLabelTextView statusLabel,
                              @NonNull AppCompatTextView statusValue) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.jobStatusIcon = jobStatusIcon;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The inflater is told not to attach, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.lay_widget_status_item, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Example: with guideline3 and ivJobStatus present but tvStatusLabel absent, id is
      // R.id.tvStatusLabel at the break and tvStatusValue is never looked up.
      id = R.id.guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivJobStatus;
      AppCompatImageView jobStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobStatusIcon == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      // The layout must declare a DashboardLabelTextView at tvStatusLabel. Another class at that
      // id makes this assignment throw ClassCastException instead of reaching the missing-view
      // message.
      DashboardLabelTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      AppCompatTextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and runs only after all four lookups
      // succeed.
      return new WidgetStatusBinding((ConstraintLayout) rootView, guideline, jobStatusIcon,
          statusLabel, statusValue);
    }
    // Reached only through a break, so id names the view that was missing, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
