/*
 * Holds typed references to the views of a work efficiency tooltip: an image, a progress bar with
 * a value text, a label and an hours value. It can be inflated with or without a parent. bind
 * resolves five child views by ID and throws, naming the first one absent, so a returned instance
 * has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TooltipWorkEfficiencyBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView image;

  public final ProgressBar progressBar;

  public final AppCompatTextView hoursValueText;

  public final AppCompatTextView labelText;

  /**
   * Typed as a plain TextView rather than AppCompatTextView, so bind's cast accepts any TextView
   * subclass under this ID.
   */
  public final TextView progressValueText;

  private TooltipWorkEfficiencyBinding(ConstraintLayout root, ImageView image,
      ProgressBar progressBar, AppCompatTextView hoursValueText, AppCompatTextView labelText,
      TextView progressValueText) {
    this.root = root;
    this.image = image;
    this.progressBar = progressBar;
    this.hoursValueText = hoursValueText;
    this.labelText = labelText;
    this.progressValueText = progressValueText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent with no attachment, so addView is never reached and no parent-derived
   * layout parameters are applied to the root.
   */
  public static TooltipWorkEfficiencyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a given parent only supplies layout parameters. When
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  public static TooltipWorkEfficiencyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.lay_tooltip_work_efficiency, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * rootView must be a ConstraintLayout. A child present with the wrong class throws
   * ClassCastException instead of the missing-view error.
   */
  public static TooltipWorkEfficiencyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tvHrsValue;
      AppCompatTextView hoursValueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursValueText == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.tvProgressValue;
      TextView progressValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressValueText == null) {
        break missingId;
      }
      return new TooltipWorkEfficiencyBinding((ConstraintLayout) rootView, image, progressBar,
          hoursValueText, labelText, progressValueText);
    }
    // id still holds the failed lookup's ID, so only the first absent view is named. For example,
    // with both imageView and tvLabel missing, the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
