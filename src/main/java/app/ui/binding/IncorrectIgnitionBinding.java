/*
 * Binds an already inflated LinearLayout that contains two ReportDetailEditText fields, found by
 * the ids rdEtIncorrectIgnitionDuration and rdEtIncorrectIgnitionSpeedTolerance. Only bind is
 * offered, so the caller supplies the view, and an instance exists only when both children are
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

public final class IncorrectIgnitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ReportDetailEditText incorrectIgnitionDuration;

  @NonNull
  public final ReportDetailEditText incorrectIgnitionSpeedTolerance;

  private IncorrectIgnitionBinding(@NonNull LinearLayout root,
      @NonNull ReportDetailEditText incorrectIgnitionDuration,
      @NonNull ReportDetailEditText incorrectIgnitionSpeedTolerance) {
    this.root = root;
    this.incorrectIgnitionDuration = incorrectIgnitionDuration;
    this.incorrectIgnitionSpeedTolerance = incorrectIgnitionSpeedTolerance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * The duration field is looked up first, so if both are missing the exception names
   * rdEtIncorrectIgnitionDuration. After both succeed the root is cast to LinearLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static IncorrectIgnitionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rdEtIncorrectIgnitionDuration;
      ReportDetailEditText incorrectIgnitionDuration = ViewBindings.findChildViewById(rootView, id);
      if (incorrectIgnitionDuration == null) {
        break missingId;
      }

      id = R.id.rdEtIncorrectIgnitionSpeedTolerance;
      ReportDetailEditText incorrectIgnitionSpeedTolerance =
          ViewBindings.findChildViewById(rootView, id);
      if (incorrectIgnitionSpeedTolerance == null) {
        break missingId;
      }

      return new IncorrectIgnitionBinding((LinearLayout) rootView, incorrectIgnitionDuration,
          incorrectIgnitionSpeedTolerance);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
