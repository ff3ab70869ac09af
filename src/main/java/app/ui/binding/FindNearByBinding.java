/*
 * Gives direct references to the views of the activity_find_near_by layout, so callers do not have
 * to look them up again. inflate passes a null parent and false to inflateAttached.
 * inflateAttached inflates the layout and hands the root to bind. bind finds the app bar and then
 * the frame container. It builds the instance only when both exist and otherwise throws, naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

public final class FindNearByBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout container;

    private FindNearByBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.container = container;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindNearByBinding
    inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated with no parent to supply its layout parameters,
        // and nothing gets attached.
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static FindNearByBinding
    inflateAttached(@NonNull LayoutInflater inflater,
                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_find_near_by, parent, false);
        if (attachToParent) {
            // parent must not be null whenever attachToParent is true. The inflater is told false
            // on the line above, so adding the root happens only here.
            parent.addView(root);
        }

        return bind(root);
    }


    @NonNull
    public static FindNearByBinding bind(@NonNull View rootView) {
        int viewId;
        missingId:
        {
            // The app bar is read from the id appBarLayout5, not from an id matching the field
            // name, so renaming either one in the layout breaks this lookup.
            viewId = R.id.appBarLayout5;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (appBarLayout == null) {
                break missingId;
            }

            viewId = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, viewId);
            if (container == null) {
                break missingId;
            }
            // The cast needs the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here, after both lookups have already succeeded.
            return new FindNearByBinding((ConstraintLayout) rootView, appBarLayout, container);
        }

        String viewName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewName));
    }
}
