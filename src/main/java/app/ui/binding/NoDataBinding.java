/*
 * Binds an empty-state layout whose RelativeLayout root holds a single custom text view. The root
 * is exposed both as rootView and as layNoData. Only bind exists, so the view must already be
 * inflated before it is wrapped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layNoData;

  @NonNull
  public final CustomTextView tvNoData;

  private NoDataBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layNoData,
      @NonNull CustomTextView tvNoData) {
    this.rootView = rootView;
    this.layNoData = layNoData;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataBinding bind(@NonNull View rootView) {
    // This cast runs before the id check, so a root of another type throws ClassCastException even
    // when tv_no_data is present.
    RelativeLayout layNoData = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_no_data;
      CustomTextView tvNoData = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new NoDataBinding((RelativeLayout) rootView, layNoData, tvNoData);
    }
    // Only reached when tv_no_data is absent, the single lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
