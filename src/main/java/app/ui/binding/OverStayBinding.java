/*
 * Binds a ConstraintLayout holding start and end MaskedEditText inputs inside a nested layout, a
 * guideline, a divider view, a minutes ReportDetailEditText and a ReportDetailTextView for a
 * value. There is no inflate, so callers inflate the tree elsewhere and call bind. bind looks up
 * all seven children by id and stores them, or throws a NullPointerException naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class OverStayBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;

    @NonNull public final MaskedEditText endOverStayInput;

    @NonNull public final Guideline guideline;

    @NonNull public final ConstraintLayout startEndLayout;

    @NonNull public final MaskedEditText startOverStayInput;

    @NonNull public final View divider;

    @NonNull public final ReportDetailEditText overStayMinutesInput;

    @NonNull public final ReportDetailTextView overStayValueText;

    /**
     * Parameter order differs from the field declaration order, and bind passes its arguments in
     * this order. Because the start and end inputs are both MaskedEditText, a swap would compile
     * and bind them the wrong way round.
     */
    private OverStayBinding(@NonNull ConstraintLayout root,
            @NonNull MaskedEditText endOverStayInput,
            @NonNull MaskedEditText startOverStayInput,
            @NonNull Guideline guideline,
            @NonNull ConstraintLayout startEndLayout,
            @NonNull ReportDetailEditText overStayMinutesInput,
            @NonNull ReportDetailTextView overStayValueText,
            @NonNull View divider) {
        this.root = root;
        this.endOverStayInput = endOverStayInput;
        this.startOverStayInput = startOverStayInput;
        this.guideline = guideline;
        this.startEndLayout = startEndLayout;
        this.overStayMinutesInput = overStayMinutesInput;
        this.overStayValueText = overStayValueText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OverStayBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // Lookups run end input first, then start, then guideline. For example, if both
        // ed_start_over_stay and view are absent, the message names ed_start_over_stay.
        missingId: {
            id = R.id.ed_end_over_stay;
            MaskedEditText endOverStayInput = ViewBindings.findChildViewById(rootView, id);
            if (endOverStayInput == null) {
                break missingId;
            }

            id = R.id.ed_start_over_stay;
            MaskedEditText startOverStayInput = ViewBindings.findChildViewById(rootView, id);
            if (startOverStayInput == null) {
                break missingId;
            }

            id = R.id.gl_oty;
            // The Guideline is required like any other child, so a layout without gl_oty fails
            // here even though a guideline draws nothing.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.lay_start_end;
            ConstraintLayout startEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (startEndLayout == null) {
                break missingId;
            }

            id = R.id.rdEtOverStayMinutes;
            ReportDetailEditText overStayMinutesInput = ViewBindings.findChildViewById(rootView, id);
            if (overStayMinutesInput == null) {
                break missingId;
            }

            id = R.id.rdTvValueOverStay;
            ReportDetailTextView overStayValueText = ViewBindings.findChildViewById(rootView, id);
            if (overStayValueText == null) {
                break missingId;
            }

            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Runs only when all seven lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new OverStayBinding((ConstraintLayout) rootView, endOverStayInput,
                    startOverStayInput, guideline, startEndLayout, overStayMinutesInput,
                    overStayValueText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
