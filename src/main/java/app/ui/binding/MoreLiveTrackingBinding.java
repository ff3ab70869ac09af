/*
 * Collects the views of the live-tracking options layout into one object of final, typed fields,
 * so callers reach each view without repeated id searches. A binding comes either from inflate,
 * which builds R.layout.lay_more_livetracking and hands its root to bind, or from bind alone on a
 * root inflated elsewhere. bind searches the root for every required view in a fixed order and
 * calls the private constructor only when all of them were found. The first absent view ends the
 * search with a NullPointerException naming its resource, and the fields of a finished binding
 * never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Each public field refers to a view found by id under the root, except contentLayout, which bind
 * fills with the root object itself, and toolbarPanel, which holds a nested binding rather than a
 * view.
 */
public final class MoreLiveTrackingBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, whose return type is narrowed from View to
     * ConstraintLayout, so callers get the layout type without a cast.
     */
    private final ConstraintLayout rootLayout;
    /**
     * The same instance as rootLayout: bind passes the cast root for both constructor arguments,
     * so any change made through either field acts on one layout.
     */
    public final ConstraintLayout contentLayout;
    public final View geofenceBackground;
    /**
     * Declared as a plain View, so only View methods such as click or visibility handling are
     * available on it without a cast.
     */
    public final View geofenceButton;
    /**
     * A ConstraintLayout Group draws nothing itself; visibility set on it is carried over to the
     * views it references in the layout, so they can be shown or hidden together.
     */
    public final Group geofenceGroup;
    public final CustomTextView geofenceText;
    public final CustomRadioButton hybridRadio;
    /**
     * The six numbered line fields and the line fields below are plain Views with no behavior in
     * this class, yet bind treats each as required, so removing one from the layout makes bind
     * throw.
     */
    public final View line3;
    public final View line5;
    public final View line6;
    public final View line7;
    public final View line8;
    public final View line9;
    public final View showLabelBottomLine;
    public final View showLabelLine;
    public final View showLabelView;
    public final View showTodayPathBottomLine;
    public final View showTodayPathLine;
    public final View showTodayPathView;
    /**
     * The three SwitchCompat fields are searched in bind in the order cluster, label, today path,
     * after the radio group and before the geofence text.
     */
    public final SwitchCompat showClusterSwitch;
    public final View showClusterView;
    public final SwitchCompat showLabelSwitch;
    public final SwitchCompat showTodayPathSwitch;
    public final AppBarLayout appBarLayout;
    /**
     * Holds the nested binding built by ToolbarPanelBinding.bind from the view found under
     * R.id.panelToolbar; that raw view is not kept, so the panel's children are reached through
     * this object.
     */
    public final ToolbarPanelBinding toolbarPanel;
    public final AppCompatTextView mapTypeText;
    public final CustomRadioButton normalRadio;
    /**
     * The four map-type radio buttons are stored as separate fields besides this group, so each
     * can be reached directly without searching the group.
     */
    public final RadioGroup mapTypeGroup;
    public final CustomRadioButton satelliteRadio;
    public final CustomRadioButton terrainRadio;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling. Arguments are positional and their order differs from the field declarations, so a
     * new view must be added at the same position here and in the call inside bind; because many
     * neighbouring parameters share the type View, swapping two of them would still compile and
     * silently store the wrong views.
     */
    private MoreLiveTrackingBinding(
            ConstraintLayout rootLayout,
            AppBarLayout appBarLayout,
            View geofenceButton,
            Group geofenceGroup,
            View line3,
            View line5,
            View line6,
            View line7,
            View line8,
            View line9,
            View showLabelLine,
            View showLabelBottomLine,
            View lineShowTodayPath,
            View lineShowTodayPathBottom,
            ConstraintLayout contentLayout,
            ToolbarPanelBinding panelToolbar,
            CustomRadioButton rbHybrid,
            CustomRadioButton rbNormal,
            CustomRadioButton rbSatellite,
            CustomRadioButton rbTerrain,
            RadioGroup rgMapType,
            SwitchCompat swShowCluster,
            SwitchCompat swShowLabel,
            SwitchCompat swShowTodayPath,
            CustomTextView tvGeofence,
            AppCompatTextView tvMaptype,
            View viewGeofenceBg,
            View viewShowCluster,
            View viewShowLabel,
            View viewShowTodayPath
    ) {
        // Only assignments follow; nothing is checked or copied, so each field refers to the very
        // view object that sits in the inflated tree.
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.geofenceButton = geofenceButton;
        this.geofenceGroup = geofenceGroup;
        this.line3 = line3;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.showLabelLine = showLabelLine;
        this.showLabelBottomLine = showLabelBottomLine;
        // Several parameters are renamed on storage, for example lineShowTodayPath becomes
        // showTodayPathLine, panelToolbar becomes toolbarPanel and rbHybrid becomes hybridRadio,
        // so trace a value from bind to its field by position and these assignments, not by name.
        this.showTodayPathLine = lineShowTodayPath;
        this.showTodayPathBottomLine = lineShowTodayPathBottom;
        this.contentLayout = contentLayout;
        this.toolbarPanel = panelToolbar;
        this.hybridRadio = rbHybrid;
        this.normalRadio = rbNormal;
        this.satelliteRadio = rbSatellite;
        this.terrainRadio = rbTerrain;
        this.mapTypeGroup = rgMapType;
        this.showClusterSwitch = swShowCluster;
        this.showLabelSwitch = swShowLabel;
        this.showTodayPathSwitch = swShowTodayPath;
        this.geofenceText = tvGeofence;
        this.mapTypeText = tvMaptype;
        this.geofenceBackground = viewGeofenceBg;
        this.showClusterView = viewShowCluster;
        this.showLabelView = viewShowLabel;
        this.showTodayPathView = viewShowTodayPath;
    }

    /**
     * Returns the object bind received as rootView, cast to ConstraintLayout; after inflate it is
     * the newly inflated root, already inside parent only when attachToParent was true.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience overload with no parent and no attachment; without a parent the inflater builds
     * no LayoutParams, so layout_ attributes on the root element of the layout are not applied to
     * the returned root.
     */
    public static MoreLiveTrackingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attachment is a direct
     * parent.addView call.
     */
    public static MoreLiveTrackingBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the layout's own root instead
        // of parent; a non-null parent still supplies LayoutParams built from the root element's
        // layout_ attributes.
        View root = layoutInflater.inflate(R.layout.lay_more_livetracking, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps bind's input the inflated root: an inflater asked to attach
            // would have returned parent, and bind would then search and cast the wrong view.
            parent.addView(root);
        }

        // A missing view makes bind throw here; when attachToParent was true the root has already
        // been added to parent by then and stays there.
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout at the top of this layout, since it is cast partway
     * through, and every required id must lie below it; a root inflated elsewhere is accepted as
     * long as both hold.
     */
    public static MoreLiveTrackingBinding bind(View rootView) {
        // id is reassigned before each search, so when a search returns null it still holds that
        // view's id as control falls through every if to the throw at the end.
        int id = R.id.appBarLayout5;
        // findChildViewById searches the children of rootView and returns null when none has the
        // id; its generic result takes the declared local type, so a view of another class under a
        // matching id fails with ClassCastException rather than null.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
        // Each nested if guards one required view, and the constructor call sits at the innermost
        // level, so it runs only when every search has returned a view.
        if (appBarLayout != null) {
            id = R.id.btnGeofence;
            View btnGeofence = ViewBindings.findChildViewById(rootView, id);
            if (btnGeofence != null) {
                id = R.id.groupGeofence;
                Group groupGeofence = ViewBindings.findChildViewById(rootView, id);
                if (groupGeofence != null) {
                    id = R.id.line3;
                    View line3 = ViewBindings.findChildViewById(rootView, id);
                    if (line3 != null) {
                        id = R.id.line5;
                        View line5 = ViewBindings.findChildViewById(rootView, id);
                        if (line5 != null) {
                            id = R.id.line6;
                            View line6 = ViewBindings.findChildViewById(rootView, id);
                            if (line6 != null) {
                                id = R.id.line7;
                                View line7 = ViewBindings.findChildViewById(rootView, id);
                                // Example: if the layout lacks line7, the searches for
                                // appBarLayout5 through line6 succeed, this test fails, every
                                // enclosing if is skipped, the exception names the resource of
                                // R.id.line7, and line8 and all later ids are never searched.
                                if (line7 != null) {
                                    id = R.id.line8;
                                    View line8 = ViewBindings.findChildViewById(rootView, id);
                                    if (line8 != null) {
                                        id = R.id.line9;
                                        View line9 = ViewBindings.findChildViewById(rootView, id);
                                        if (line9 != null) {
                                            id = R.id.line_show_label;
                                            View lineShowLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (lineShowLabel != null) {
                                                id = R.id.line_show_label_bottom;
                                                View lineShowLabelBottom = ViewBindings.findChildViewById(rootView, id);
                                                if (lineShowLabelBottom != null) {
                                                    id = R.id.lineShowTodayPath;
                                                    View lineShowTodayPath = ViewBindings.findChildViewById(rootView, id);
                                                    if (lineShowTodayPath != null) {
                                                        id = R.id.lineShowTodayPathBottom;
                                                        View lineShowTodayPathBottom = ViewBindings.findChildViewById(rootView, id);
                                                        if (lineShowTodayPathBottom != null) {
                                                            // The root is cast midway, after the first thirteen
                                                            // searches succeed; a root of another class throws
                                                            // ClassCastException here, before panelToolbar or
                                                            // any later id is checked.
                                                            ConstraintLayout layMoreLivetracking = (ConstraintLayout) rootView;
                                                            id = R.id.panelToolbar;
                                                            View panelToolbarView = ViewBindings.findChildViewById(rootView, id);
                                                            if (panelToolbarView != null) {
                                                                // The panel view is passed to
                                                                // ToolbarPanelBinding.bind right after its null
                                                                // check and before the radio buttons are searched,
                                                                // so anything that call throws surfaces at this
                                                                // point in the order.
                                                                ToolbarPanelBinding panelToolbar = ToolbarPanelBinding.bind(panelToolbarView);
                                                                id = R.id.rbHybrid;
                                                                CustomRadioButton rbHybrid = ViewBindings.findChildViewById(rootView, id);
                                                                if (rbHybrid != null) {
                                                                    id = R.id.rbNormal;
                                                                    CustomRadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
                                                                    if (rbNormal != null) {
                                                                        id = R.id.rbSatellite;
                                                                        CustomRadioButton rbSatellite = ViewBindings.findChildViewById(rootView, id);
                                                                        if (rbSatellite != null) {
                                                                            id = R.id.rbTerrain;
                                                                            CustomRadioButton rbTerrain = ViewBindings.findChildViewById(rootView, id);
                                                                            if (rbTerrain != null) {
                                                                                id = R.id.rgMapType;
                                                                                // The radio group is searched after its four
                                                                                // buttons; the buttons are checked by id under the
                                                                                // root, not by membership in this group.
                                                                                RadioGroup rgMapType = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rgMapType != null) {
                                                                                    id = R.id.swShowCluster;
                                                                                    SwitchCompat swShowCluster = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (swShowCluster != null) {
                                                                                        id = R.id.swShowLabel;
                                                                                        SwitchCompat swShowLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (swShowLabel != null) {
                                                                                            id = R.id.swShowTodayPath;
                                                                                            SwitchCompat swShowTodayPath = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (swShowTodayPath != null) {
                                                                                                id = R.id.tvGeofence;
                                                                                                CustomTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvGeofence != null) {
                                                                                                    id = R.id.tv_maptype;
                                                                                                    AppCompatTextView tvMaptype = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvMaptype != null) {
                                                                                                        id = R.id.viewGeofenceBg;
                                                                                                        View viewGeofenceBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (viewGeofenceBg != null) {
                                                                                                            id = R.id.view_show_cluster;
                                                                                                            View viewShowCluster = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (viewShowCluster != null) {
                                                                                                                id = R.id.view_show_label;
                                                                                                                View viewShowLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (viewShowLabel != null) {
                                                                                                                    id = R.id.viewShowTodayPath;
                                                                                                                    View viewShowTodayPath = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (viewShowTodayPath != null) {
                                                                                                                        // Reached only after all twenty-eight searches
                                                                                                                        // succeed; layMoreLivetracking is passed twice
                                                                                                                        // because it fills both the root and the
                                                                                                                        // contentLayout parameters.
                                                                                                                        return new MoreLiveTrackingBinding(
                                                                                                                                layMoreLivetracking,
                                                                                                                                appBarLayout,
                                                                                                                                btnGeofence,
                                                                                                                                groupGeofence,
                                                                                                                                line3,
                                                                                                                                line5,
                                                                                                                                line6,
                                                                                                                                line7,
                                                                                                                                line8,
                                                                                                                                line9,
                                                                                                                                lineShowLabel,
                                                                                                                                lineShowLabelBottom,
                                                                                                                                lineShowTodayPath,
                                                                                                                                lineShowTodayPathBottom,
                                                                                                                                layMoreLivetracking,
                                                                                                                                panelToolbar,
                                                                                                                                rbHybrid,
                                                                                                                                rbNormal,
                                                                                                                                rbSatellite,
                                                                                                                                rbTerrain,
                                                                                                                                rgMapType,
                                                                                                                                swShowCluster,
                                                                                                                                swShowLabel,
                                                                                                                                swShowTodayPath,
                                                                                                                                tvGeofence,
                                                                                                                                tvMaptype,
                                                                                                                                viewGeofenceBg,
                                                                                                                                viewShowCluster,
                                                                                                                                viewShowLabel,
                                                                                                                                viewShowTodayPath
                                                                                                                        );
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a search returned null, since every successful path returns above;
        // getResourceName turns the saved id into the full resource name in package:type/entry
        // form, so the message identifies the view rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
