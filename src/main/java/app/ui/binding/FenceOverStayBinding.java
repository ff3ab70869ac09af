/*
 * Binds the fence over-stay row's three input views to typed fields from a view that has already
 * been inflated, since only bind is offered. bind looks up the minutes field, the radio button and
 * the area text in that order. It returns an instance only if all three exist and the root is a
 * LinearLayout.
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

/** View binding for the fence over-stay input row. */
public final class FenceOverStayBinding implements ViewBinding {

    private final LinearLayout root;

    public final ReportDetailEditText overStayMinutes;

    public final ReportDetailRadioButton overStayValue;

    public final ReportDetailTextView overStayArea;

    private FenceOverStayBinding(LinearLayout root, ReportDetailEditText overStayMinutes,
                                 ReportDetailRadioButton overStayValue, ReportDetailTextView overStayArea) {
        this.root = root;
        this.overStayMinutes = overStayMinutes;
        this.overStayValue = overStayValue;
        this.overStayArea = overStayArea;
    }

    @NonNull
    public static FenceOverStayBinding bind(@NonNull View view) {
        // id is advanced before each lookup so the throw reports whichever view was absent first;
        // with the minutes field present but rdRbFenceOverStayValue absent, the message names
        // rdRbFenceOverStayValue via getResourceName.
        int id = R.id.rdEtFenceOverStayMinutes;
        ReportDetailEditText overStayMinutes = (ReportDetailEditText) ViewBindings.findChildViewById(view, R.id.rdEtFenceOverStayMinutes);
        if (overStayMinutes != null) {
            id = R.id.rdRbFenceOverStayValue;
            ReportDetailRadioButton overStayValue = (ReportDetailRadioButton) ViewBindings.findChildViewById(view, R.id.rdRbFenceOverStayValue);
            if (overStayValue != null) {
                id = R.id.rdTvFenceOverStayArea;
                ReportDetailTextView overStayArea = (ReportDetailTextView) ViewBindings.findChildViewById(view, R.id.rdTvFenceOverStayArea);
                if (overStayArea != null) {
                    // Casting the root to LinearLayout throws ClassCastException if the view
                    // passed in has another type.
                    return new FenceOverStayBinding((LinearLayout) view, overStayMinutes, overStayValue, overStayArea);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
