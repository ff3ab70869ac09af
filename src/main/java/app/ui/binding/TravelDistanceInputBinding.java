/*
 * Binds an already inflated travel distance input layout: start and end masked inputs in an inner
 * ConstraintLayout, a guideline, a distance limit input, a distance value text and a divider view.
 * No inflate is offered, so callers pass in a root view obtained elsewhere, such as from a parent
 * layout. bind checks seven children by id, throws naming the first missing one, then casts the
 * root to ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TravelDistanceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText endTravelDistance;

  @NonNull
  public final MaskedEditText startTravelDistance;

  /**
   * A Guideline is a View, so it is found by id like the others. It only positions its siblings.
   */
  @NonNull
  public final Guideline zosGuideline;

  /**
   * A nested ConstraintLayout separate from rootView. Both masked inputs are looked up from
   * rootView, not from this one.
   */
  @NonNull
  public final ConstraintLayout layoutStartEnd;

  @NonNull
  public final ReportDetailEditText distanceLimit;

  @NonNull
  public final ReportDetailTextView distanceValue;

  /**
   * Held under the name divider, though its layout id is view.
   */
  @NonNull
  public final View divider;

  private TravelDistanceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText endTravelDistance, @NonNull MaskedEditText startTravelDistance,
      @NonNull Guideline zosGuideline, @NonNull ConstraintLayout layoutStartEnd,
      @NonNull ReportDetailEditText distanceLimit, @NonNull ReportDetailTextView distanceValue,
      @NonNull View divider) {
    this.rootView = rootView;
    this.endTravelDistance = endTravelDistance;
    this.startTravelDistance = startTravelDistance;
    this.zosGuideline = zosGuideline;
    this.layoutStartEnd = layoutStartEnd;
    this.distanceLimit = distanceLimit;
    this.distanceValue = distanceValue;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only entry point. rootView must be a ConstraintLayout or subclass; the cast checks this
   * after all lookups.
   */
  @NonNull
  public static TravelDistanceInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id tried last. Lookups run in alphabetical order of id names, so with
    // both the start input and the divider missing, ed_start_travel_distance is reported.
    missingId: {
      id = R.id.ed_end_travel_distance;
      MaskedEditText endTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (endTravelDistance == null) {
        break missingId;
      }

      id = R.id.ed_start_travel_distance;
      MaskedEditText startTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (startTravelDistance == null) {
        break missingId;
      }

      id = R.id.gl_zos;
      Guideline zosGuideline = ViewBindings.findChildViewById(rootView, id);
      if (zosGuideline == null) {
        break missingId;
      }

      id = R.id.lay_start_end;
      ConstraintLayout layoutStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartEnd == null) {
        break missingId;
      }

      id = R.id.rdEtTravelDistanceLimit;
      ReportDetailEditText distanceLimit = ViewBindings.findChildViewById(rootView, id);
      if (distanceLimit == null) {
        break missingId;
      }

      id = R.id.rdTvValueTravelDistance;
      ReportDetailTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new TravelDistanceInputBinding((ConstraintLayout) rootView, endTravelDistance,
          startTravelDistance, zosGuideline, layoutStartEnd, distanceLimit, distanceValue, divider);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
