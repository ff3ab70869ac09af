/*
 * Wraps a LinearLayout that holds one ReportDetailRadioButton and gives typed access to both. bind
 * casts the given view to LinearLayout, looks up the radio button under it and throws when it is
 * missing. There is no inflate method, so callers bind a view tree built elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

/** ViewBinding whose root LinearLayout holds the eye sensor status radio button. */
public final class EyeSensorStatusBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Same object as rootView, since bind passes the cast root for both arguments.
     */
    @NonNull public final LinearLayout contentLayout;

    @NonNull public final ReportDetailRadioButton eyeSensorStatus;

    private EyeSensorStatusBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull ReportDetailRadioButton eyeSensorStatus) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.eyeSensorStatus = eyeSensorStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EyeSensorStatusBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of another type fails with ClassCastException before the
        // radio button is searched for.
        LinearLayout contentLayout = (LinearLayout) rootView;

        int id = R.id.rdRbEyeSensorStatus;
        ReportDetailRadioButton eyeSensorStatus = ViewBindings.findChildViewById(rootView, id);
        if (eyeSensorStatus == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new EyeSensorStatusBinding(contentLayout, contentLayout, eyeSensorStatus);
    }
}
