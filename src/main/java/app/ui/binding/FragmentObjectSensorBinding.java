/*
 * Binds a layout whose root is a ConstraintLayout holding one required BaseRecyclerView; bind
 * finds it or throws a NullPointerException naming its id, and inflate creates the layout and then
 * calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * Typed wrapper for {@code res/layout/fragment_object_sensor.xml}.
 */
public final class FragmentObjectSensorBinding implements ViewBinding {
    private final ConstraintLayout rootLayout;

    public final BaseRecyclerView rvPortSpecification;

    /**
     * Private, so instances come only from bind after the recycler view lookup has succeeded.
     */
    private FragmentObjectSensorBinding(
            final ConstraintLayout rootLayout,
            final BaseRecyclerView rvPortSpecification) {
        this.rootLayout = rootLayout;
        this.rvPortSpecification = rvPortSpecification;
    }

    @NonNull
    public static FragmentObjectSensorBinding bind(@NonNull final View view) {
        // Assigned only on the failure path, after the single lookup has returned null. A
        // successful bind never touches it.
        final int missingId;
        final BaseRecyclerView rvPortSpecification = ViewBindings.findChildViewById(view, R.id.rvPortSpecification);
        if (rvPortSpecification != null) {
            // The root is cast to ConstraintLayout here, so a root of another class throws
            // ClassCastException even when the recycler view was found.
            return new FragmentObjectSensorBinding(
                    (ConstraintLayout) view,
                    rvPortSpecification
            );
        }
        missingId = R.id.rvPortSpecification;
        // Example: if the layout lacks rvPortSpecification, the message is "Missing required view
        // with ID:" followed by the full resource name of that id.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentObjectSensorBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Inflated without attaching; a non-null parent still supplies the root's layout
        // parameters, and addView attaches it only when the flag is set.
        final View view = inflater.inflate(R.layout.fragment_object_sensor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
