/*
 * Wraps a LinearLayout root that holds one required edit field for the halt duration in minutes;
 * bind finds that field under the given root, throws if it is absent, and otherwise builds the
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;

/**
 * Binding reprezentujący widok rootowy HaltDuration.
 */
public final class HaltDurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReportDetailEditText haltDurationMinutes;

    private HaltDurationBinding(@NonNull LinearLayout rootView,
            @NonNull ReportDetailEditText haltDurationMinutes) {
        this.rootView = rootView;
        this.haltDurationMinutes = haltDurationMinutes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HaltDurationBinding bind(@NonNull View rootView) {
        int id = R.id.rdEtHaltDurationMinutes;
        ReportDetailEditText haltDurationMinutes = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup there is no id variable to carry forward, so the resource name is
        // built from the constant directly.
        if (haltDurationMinutes == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rdEtHaltDurationMinutes);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child is found, so a root of another type surfaces as
        // ClassCastException here.
        return new HaltDurationBinding((LinearLayout) rootView, haltDurationMinutes);
    }
}
