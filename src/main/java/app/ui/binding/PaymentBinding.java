/*
 * Binds the activity_payment layout. inflate and inflateAttached create the view tree and pass its
 * root to bind. bind resolves the app bar and the toolbar view and returns an instance that holds
 * them. The toolbar is not kept as a plain view: bind wraps it with ReportToolbarBinding.bind, so
 * its children are reached through that nested binding. A missing id stops binding with an
 * exception naming that id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

public final class PaymentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ReportToolbarBinding toolbar;

    private PaymentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull ReportToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentBinding
    inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static PaymentBinding
    inflateAttached(@NonNull LayoutInflater inflater,
                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true. The inflater is given false, so
            // the root is attached only here.
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static PaymentBinding bind(@NonNull View rootView) {
        int viewId;
        missingId:
        {
            viewId = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (appBarLayout == null) {
                break missingId;
            }

            viewId = R.id.toolbar;
            // Only the toolbar's presence is checked here. It is fetched as a plain View because
            // the nested binding is built from it on the next step.
            View toolbarView = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarView == null){
                break missingId;
            }
            // Any exception thrown inside this nested bind passes straight out of this method and
            // never takes the missingId path below.
            ReportToolbarBinding toolbar = ReportToolbarBinding.bind(toolbarView);


            return new PaymentBinding((ConstraintLayout) rootView, appBarLayout, toolbar);
        }

        String viewName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(viewName));
    }

}
