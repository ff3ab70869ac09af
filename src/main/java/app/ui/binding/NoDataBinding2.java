/*
 * Wraps an inflated no-data view whose root is a RelativeLayout and which must contain a
 * CustomTextView under R.id.tv_no_data. bind checks for that one child and throws a
 * NullPointerException naming its id if it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class NoDataBinding2 implements ViewBinding {
  private final RelativeLayout rootLayout;

  /**
   * Holds the root itself: the same object that getRoot returns.
   */
  public final RelativeLayout relativeLayout;

  public final CustomTextView tvNoData;

  private NoDataBinding2(RelativeLayout rootLayout, RelativeLayout relativeLayout,
      CustomTextView tvNoData) {
    this.rootLayout = rootLayout;
    this.relativeLayout = relativeLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  public static NoDataBinding2 bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before the child lookup, so a root of another type fails with
      // ClassCastException before any missing-view check.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tv_no_data;
      CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new NoDataBinding2((RelativeLayout) rootView, relativeLayout, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
