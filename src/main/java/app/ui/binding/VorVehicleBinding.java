/*
 * Gives callers typed access to three views of a screen: an app bar, a tab layout and a ViewPager.
 * The inflate methods create the layout and pass its root to bind. bind checks the three views in
 * that order and throws at the first missing one, naming its id, so all fields are non-null once
 * it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.CustomTabLayout;

/**
 * ViewBinding for layout resource 'R.layout.activity_vor_vehicle'
 */
public final class VorVehicleBinding implements ViewBinding {
    /**
     * Outer ConstraintLayout. bind casts the given view to it, so another root class fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final CustomTabLayout vorTabLayout;

    public final ViewPager vorViewPager;

    private VorVehicleBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
            CustomTabLayout vorTabLayout, ViewPager vorViewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.vorTabLayout = vorTabLayout;
        this.vorViewPager = vorViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VorVehicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and the view is added here. parent must be non-null when
     * attachToParent is true, or addView throws NullPointerException.
     */
    public static VorVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vor_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VorVehicleBinding bind(View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.vorTabLayout;
            CustomTabLayout vorTabLayout = ViewBindings.findChildViewById(rootView, R.id.vorTabLayout);
            if (vorTabLayout != null) {
                id = R.id.vorViewPager;
                ViewPager vorViewPager = ViewBindings.findChildViewById(rootView, R.id.vorViewPager);
                if (vorViewPager != null) {
                    // Reached only when all three lookups returned views.
                    return new VorVehicleBinding((ConstraintLayout) rootView, appBarLayout, vorTabLayout, vorViewPager);
                }
            }
        }
        // Worked example: if vorTabLayout is missing, id holds R.id.vorTabLayout, vorViewPager is
        // never looked up, and the message names vorTabLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
