/*
 * Binds the idle minutes row, a masked text field, a Guideline and a label, from an existing
 * ConstraintLayout root; no inflate method is offered, so the caller supplies the inflated view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.jalsavo.widget.AsteriskTextView;

/** View binding for the idle minutes input row. */
public final class IdleMinutesBinding implements ViewBinding {

    private final ConstraintLayout root;

    public final MaskedEditText idleMinutes;

    public final Guideline guideline;

    public final AsteriskTextView idleLabel;

    private IdleMinutesBinding(ConstraintLayout root, MaskedEditText idleMinutes, Guideline guideline,
                               AsteriskTextView idleLabel) {
        this.root = root;
        this.idleMinutes = idleMinutes;
        this.guideline = guideline;
        this.idleLabel = idleLabel;
    }

    @NonNull
    public static IdleMinutesBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null, and id then still holds that
        // view's id. If ed_minutes_idle and gl_id exist but tv_idle does not, the exception names
        // tv_idle.
        int id = R.id.ed_minutes_idle;
        MaskedEditText idleMinutes = (MaskedEditText) ViewBindings.findChildViewById(view, R.id.ed_minutes_idle);
        if (idleMinutes != null) {
            id = R.id.gl_id;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.gl_id);
            if (guideline != null) {
                id = R.id.tv_idle;
                AsteriskTextView idleLabel = (AsteriskTextView) ViewBindings.findChildViewById(view, R.id.tv_idle);
                if (idleLabel != null) {
                    // Each cast, including the root to ConstraintLayout, throws ClassCastException
                    // on a view of another type rather than returning null.
                    return new IdleMinutesBinding((ConstraintLayout) view, idleMinutes, guideline, idleLabel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
