/*
 * Binds a ConstraintLayout holding a ReportDetailEditText for the low battery input and a
 * ReportDetailRadioButton. Only bind is offered, so the view tree is inflated elsewhere and passed
 * in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class LowBatteryBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;

    @NonNull public final ReportDetailEditText lowBatteryInput;

    @NonNull public final ReportDetailRadioButton basedOnRadio;

    private LowBatteryBinding(@NonNull ConstraintLayout root,
            @NonNull ReportDetailEditText lowBatteryInput,
            @NonNull ReportDetailRadioButton basedOnRadio) {
        this.root = root;
        this.lowBatteryInput = lowBatteryInput;
        this.basedOnRadio = basedOnRadio;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LowBatteryBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // The edit text is looked up first, so if both views are absent the message names
        // rdEtLowBattery.
        missingId: {
            id = R.id.rdEtLowBattery;
            ReportDetailEditText lowBatteryInput = ViewBindings.findChildViewById(rootView, id);
            if (lowBatteryInput == null) {
                break missingId;
            }

            id = R.id.rdRbLowBttryBasedOn;
            ReportDetailRadioButton basedOnRadio = ViewBindings.findChildViewById(rootView, id);
            if (basedOnRadio == null) {
                break missingId;
            }

            // Reached only when both lookups found a view; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new LowBatteryBinding((ConstraintLayout) rootView, lowBatteryInput, basedOnRadio);
        }
        // id still holds the lookup that failed, and it is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
