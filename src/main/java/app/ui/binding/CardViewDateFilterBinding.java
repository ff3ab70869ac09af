/*
 * Wraps an already inflated date-filter card and exposes its image button and title text as typed
 * fields, each found once by id. There is no inflate method here, so the caller inflates the
 * layout and passes its root to bind, which checks both children before building the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class CardViewDateFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton dateFilterButton;

  @NonNull
  public final CustomTextView dateFilterTitle;

  private CardViewDateFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton dateFilterButton, @NonNull CustomTextView dateFilterTitle) {
    this.rootView = rootView;
    this.dateFilterButton = dateFilterButton;
    this.dateFilterTitle = dateFilterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the button first and then the title. The first lookup that returns null breaks out of
   * the labeled block, and id still holds that view's id. For example, if the button is found but
   * the title is not, id is R.id.tvCardViewDateFilterTitle and the exception message names that
   * resource.
   */
  @NonNull
  public static CardViewDateFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnCardViewDateFilter;
      AppCompatImageButton dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.tvCardViewDateFilterTitle;
      CustomTextView dateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view exception.
      return new CardViewDateFilterBinding((RelativeLayout) rootView, dateFilterButton,
          dateFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
