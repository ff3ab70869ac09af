/*
 * Binds three report-detail widgets under a LinearLayout root: a ReportDetailEditText for minutes
 * and two ReportDetailTextView fields. Only bind is provided, so the caller must already hold a
 * view from the matching layout. bind returns an instance when all three ids resolve. Otherwise it
 * throws a NullPointerException naming the first missing id, checked in the order minutes edit,
 * add-POI text, POI-type text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class OverStayPoiBinding implements ViewBinding {
    /**
     * getRoot returns this with its LinearLayout type. bind throws ClassCastException if the given
     * root is another kind of view.
     */
    private final LinearLayout root;
    public final ReportDetailEditText minutesEdit;
    public final ReportDetailTextView addPoiText;
    public final ReportDetailTextView poiTypeText;

    private OverStayPoiBinding(LinearLayout root, ReportDetailEditText minutesEdit, ReportDetailTextView addPoiText,
            ReportDetailTextView poiTypeText) {
        this.root = root;
        this.minutesEdit = minutesEdit;
        this.addPoiText = addPoiText;
        this.poiTypeText = poiTypeText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OverStayPoiBinding bind(View rootView) {
        // For example, if the minutes field exists but rdTvAddPoiOverStay does not, id is
        // rdTvAddPoiOverStay when the chain ends, and that name is reported.
        int id = R.id.rdEtMinutesPoiOverStay;
        ReportDetailEditText minutesEdit = (ReportDetailEditText) ViewBindings.findChildViewById(rootView,
                R.id.rdEtMinutesPoiOverStay);
        if (minutesEdit != null) {
            id = R.id.rdTvAddPoiOverStay;
            ReportDetailTextView addPoiText = (ReportDetailTextView) ViewBindings.findChildViewById(rootView,
                    R.id.rdTvAddPoiOverStay);
            if (addPoiText != null) {
                id = R.id.rdTvPOITypeOverStay;
                ReportDetailTextView poiTypeText = (ReportDetailTextView) ViewBindings.findChildViewById(rootView,
                        R.id.rdTvPOITypeOverStay);
                if (poiTypeText != null) {
                    // The root cast happens only after all three children are found.
                    return new OverStayPoiBinding((LinearLayout) rootView, minutesEdit, addPoiText, poiTypeText);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
