/*
 * Exposes the four report-detail widgets of a zone over-speeding layout rooted at a LinearLayout.
 * Only bind is offered, so the caller must already have the inflated view and pass it in. bind
 * resolves each child by ID and throws, naming the first missing one, instead of returning a
 * partial binding.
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
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ZoneOverSpeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ReportDetailEditText rdEtValueZoneOverSpeedSeconds;

  @NonNull
  public final ReportDetailEditText rdEtZoneOverSpeedingValue;

  @NonNull
  public final ReportDetailRadioButton rdRbZoneOverSpeedingAsPerTrip;

  @NonNull
  public final ReportDetailTextView rdTvZoneOverSpeedingArea;

  private ZoneOverSpeedingBinding(@NonNull LinearLayout root,
      @NonNull ReportDetailEditText rdEtValueZoneOverSpeedSeconds,
      @NonNull ReportDetailEditText rdEtZoneOverSpeedingValue,
      @NonNull ReportDetailRadioButton rdRbZoneOverSpeedingAsPerTrip,
      @NonNull ReportDetailTextView rdTvZoneOverSpeedingArea) {
    this.root = root;
    this.rdEtValueZoneOverSpeedSeconds = rdEtValueZoneOverSpeedSeconds;
    this.rdEtZoneOverSpeedingValue = rdEtZoneOverSpeedingValue;
    this.rdRbZoneOverSpeedingAsPerTrip = rdRbZoneOverSpeedingAsPerTrip;
    this.rdTvZoneOverSpeedingArea = rdTvZoneOverSpeedingArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * There are no inflate overloads, so this is the only entry point. rootView must be a
   * LinearLayout, because the cast happens after all four lookups succeed.
   */
  @NonNull
  public static ZoneOverSpeedingBinding bind(@NonNull View rootView) {
    int id;
    // The order of the four lookups decides which ID is reported. For example, with only
    // rdTvZoneOverSpeedingArea missing, the first three succeed and id ends as
    // R.id.rdTvZoneOverSpeedingArea when the block is left.
    missingId: {
      id = R.id.rdEtValueZoneOverSpeedSeconds;
      ReportDetailEditText rdEtValueZoneOverSpeedSeconds = ViewBindings.findChildViewById(rootView, id);
      if (rdEtValueZoneOverSpeedSeconds == null) {
        break missingId;
      }

      id = R.id.rdEtZoneOverSpeedingValue;
      ReportDetailEditText rdEtZoneOverSpeedingValue = ViewBindings.findChildViewById(rootView, id);
      if (rdEtZoneOverSpeedingValue == null) {
        break missingId;
      }

      id = R.id.rdRbZoneOverSpeedingAsPerTrip;
      ReportDetailRadioButton rdRbZoneOverSpeedingAsPerTrip = ViewBindings.findChildViewById(rootView, id);
      if (rdRbZoneOverSpeedingAsPerTrip == null) {
        break missingId;
      }

      id = R.id.rdTvZoneOverSpeedingArea;
      ReportDetailTextView rdTvZoneOverSpeedingArea = ViewBindings.findChildViewById(rootView, id);
      if (rdTvZoneOverSpeedingArea == null) {
        break missingId;
      }

      return new ZoneOverSpeedingBinding((LinearLayout) rootView, rdEtValueZoneOverSpeedSeconds,
          rdEtZoneOverSpeedingValue, rdRbZoneOverSpeedingAsPerTrip, rdTvZoneOverSpeedingArea);
    }
    // getResourceName turns the failing numeric ID into its full name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
