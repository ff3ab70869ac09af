/*
 * Binds an existing trip status and POI row to typed references: a linear root, a radio button and
 * two text views. It offers bind only, so callers pass a view they have already inflated or found;
 * bind casts the root, resolves the three children in order and throws naming the first id not
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripStatusPoiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ReportDetailRadioButton tripStatusRadio;

    @NonNull
    public final ReportDetailTextView addPoiText;

    @NonNull
    public final ReportDetailTextView poiTypeText;

    private TripStatusPoiBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull ReportDetailRadioButton tripStatusRadio,
                                 @NonNull ReportDetailTextView addPoiText,
                                 @NonNull ReportDetailTextView poiTypeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tripStatusRadio = tripStatusRadio;
        this.addPoiText = addPoiText;
        this.poiTypeText = poiTypeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripStatusPoiBinding bind(@NonNull View rootView) {
        int viewId;
        // The cast happens before any lookup, so a root of another class throws ClassCastException
        // even if all three children exist.
        LinearLayout layout = (LinearLayout) rootView;

        // Lookups run in the order rdRbTripStatus, rdTvAddPoi, rdTvPOIType; if only rdTvAddPoi is
        // absent, viewId still holds it and the exception names it.
        viewId = R.id.rdRbTripStatus;
        ReportDetailRadioButton tripStatusRadio = (ReportDetailRadioButton) ViewBindings.findChildViewById(rootView, R.id.rdRbTripStatus);
        if (tripStatusRadio != null) {
            viewId = R.id.rdTvAddPoi;
            ReportDetailTextView addPoiText = (ReportDetailTextView) ViewBindings.findChildViewById(rootView, R.id.rdTvAddPoi);
            if (addPoiText != null) {
                viewId = R.id.rdTvPOIType;
                ReportDetailTextView poiTypeText = (ReportDetailTextView) ViewBindings.findChildViewById(rootView, R.id.rdTvPOIType);
                if (poiTypeText != null) {
                    return new TripStatusPoiBinding(
                            layout,
                            layout,
                            tripStatusRadio,
                            addPoiText,
                            poiTypeText
                    );
                }
            }
        }

        // The message ends in the missing id's package:id/name form, e.g. id/rdTvPOIType when only
        // the type text is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
