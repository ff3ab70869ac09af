/*
 * Binds the startup screen chooser under a ConstraintLayout root: three divider views, three
 * CustomRadioButton options for dashboard, live tracking and object status, and a MyRadioGroup.
 * inflate builds lay_startup_screen and passes it to bind. bind checks each required id in a fixed
 * order and returns an instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;

import welratec.jalsavo.widget.MyRadioGroup;

public final class StartupScreenBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * This refers to the same object as the private root, so this field and getRoot give the same
     * view.
     */
    public final ConstraintLayout contentLayout;
    public final CustomRadioButton dashboardRadio;
    public final CustomRadioButton liveTrackingRadio;
    public final CustomRadioButton objectStatusRadio;
    public final MyRadioGroup startUpRadioGroup;

    private StartupScreenBinding(ConstraintLayout root, View divider1, View divider2, View divider3,
            ConstraintLayout contentLayout, CustomRadioButton dashboardRadio, CustomRadioButton liveTrackingRadio,
            CustomRadioButton objectStatusRadio, MyRadioGroup startUpRadioGroup) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.contentLayout = contentLayout;
        this.dashboardRadio = dashboardRadio;
        this.liveTrackingRadio = liveTrackingRadio;
        this.objectStatusRadio = objectStatusRadio;
        this.startUpRadioGroup = startUpRadioGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StartupScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only if attachToParent is true, which in turn
        // requires parent to be non-null.
        View view = inflater.inflate(R.layout.lay_startup_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static StartupScreenBinding bind(View rootView) {
        // The three dividers are checked first. For example, with line1 present and line2 missing,
        // id is line2 when the chain ends, and the message names it.
        int id = R.id.line1;
        View divider1 = ViewBindings.findChildViewById(rootView, R.id.line1);
        if (divider1 != null) {
            id = R.id.line2;
            View divider2 = ViewBindings.findChildViewById(rootView, R.id.line2);
            if (divider2 != null) {
                id = R.id.line3;
                View divider3 = ViewBindings.findChildViewById(rootView, R.id.line3);
                if (divider3 != null) {
                    // The root view itself is also exposed as the content layout
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.rbDashboard;
                    CustomRadioButton dashboardRadio = (CustomRadioButton) ViewBindings.findChildViewById(rootView,
                            R.id.rbDashboard);
                    if (dashboardRadio != null) {
                        id = R.id.rbLiveTracking;
                        CustomRadioButton liveTrackingRadio = (CustomRadioButton) ViewBindings.findChildViewById(rootView,
                                R.id.rbLiveTracking);
                        if (liveTrackingRadio != null) {
                            id = R.id.rbObjectStatus;
                            CustomRadioButton objectStatusRadio = (CustomRadioButton) ViewBindings.findChildViewById(
                                    rootView, R.id.rbObjectStatus);
                            if (objectStatusRadio != null) {
                                // The group is checked last, so a layout missing both a button and
                                // the group reports the button.
                                id = R.id.rgbStartUpScreen;
                                MyRadioGroup startUpRadioGroup = (MyRadioGroup) ViewBindings.findChildViewById(rootView,
                                        R.id.rgbStartUpScreen);
                                if (startUpRadioGroup != null) {
                                    // contentLayout is passed twice, once as root and once as the
                                    // public field.
                                    return new StartupScreenBinding(contentLayout, divider1, divider2, divider3,
                                            contentLayout, dashboardRadio, liveTrackingRadio, objectStatusRadio,
                                            startUpRadioGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
