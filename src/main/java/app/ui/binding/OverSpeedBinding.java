/*
 * Binds an already inflated view that holds two ReportDetailEditText inputs and one
 * ReportDetailRadioButton. No inflate method exists, so callers must pass a view whose root is a
 * LinearLayout. bind checks the three ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class OverSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the rd prefixes of the ids. This field comes from R.id.rdEtValueOverSpeed,
   * the minutes field from rdEtValueOverSpeedMinutes and the radio field from rdRbValueOverSpeed.
   */
  @NonNull
  public final ReportDetailEditText valueOverSpeed;

  @NonNull
  public final ReportDetailEditText valueOverSpeedMinutes;

  @NonNull
  public final ReportDetailRadioButton valueOverSpeedRadio;

  private OverSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailEditText valueOverSpeed,
      @NonNull ReportDetailEditText valueOverSpeedMinutes,
      @NonNull ReportDetailRadioButton valueOverSpeedRadio) {
    this.rootView = rootView;
    this.valueOverSpeed = valueOverSpeed;
    this.valueOverSpeedMinutes = valueOverSpeedMinutes;
    this.valueOverSpeedRadio = valueOverSpeedRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverSpeedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.rdEtValueOverSpeed;
      ReportDetailEditText valueOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (valueOverSpeed == null) {
        break missingId;
      }

      id = R.id.rdEtValueOverSpeedMinutes;
      ReportDetailEditText valueOverSpeedMinutes = ViewBindings.findChildViewById(rootView, id);
      if (valueOverSpeedMinutes == null) {
        break missingId;
      }

      id = R.id.rdRbValueOverSpeed;
      ReportDetailRadioButton valueOverSpeedRadio = ViewBindings.findChildViewById(rootView, id);
      if (valueOverSpeedRadio == null) {
        break missingId;
      }

      // The cast runs only after all three views are found; a root of another type throws
      // ClassCastException here.
      return new OverSpeedBinding((LinearLayout) rootView, valueOverSpeed, valueOverSpeedMinutes,
          valueOverSpeedRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
