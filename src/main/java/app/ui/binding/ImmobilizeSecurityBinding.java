/*
 * Connects one inflated screen layout to typed references for its app bar, swipe-to-refresh
 * container, two parallel control panels and a nested bottom-sheet binding. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up every required child by resource ID and hands the results to
 * the private constructor. Lookup is all-or-nothing: the first child that cannot be found stops
 * the search and an exception names it, so no partly filled instance is ever returned. Once built,
 * the object holds only final view references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Implements ViewBinding so code that works with any binding can reach the layout's top view
 * through getRoot. Instances come only from the static factories, since the constructor is
 * private.
 */
public final class ImmobilizeSecurityBinding
        implements ViewBinding {
    /**
     * Top ConstraintLayout of the layout, kept private and reached only through getRoot; every
     * other field is public and final, so callers read them directly.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Found under the ID appBarLayout2, so the field name and the layout ID differ; code that
     * looks this view up by ID must use appBarLayout2.
     */
    public final AppBarLayout appBarLayout;
    /**
     * With tvImmobilizeHistory, viewImmobilizeHistory and viewImmobilizeHistoryBG this forms the
     * immobilize history set of views; ivSecurityHistory has a matching security set, and the
     * class keeps such immobilize and security pairs throughout.
     */
    public final AppCompatImageView ivImmobilizeHistory;
    public final AppCompatImageView ivSecurityHistory;
    /**
     * line1 through line21 are plain View references with no widget type. The declared order puts
     * line10 to line21 before line6 to line9, and the constructor and bind use that same order, so
     * positional arguments must stay aligned if one is added or removed.
     */
    public final View line1;
    public final View line10;
    public final View line11;
    public final View line12;
    public final View line13;
    public final View line14;
    public final View line15;
    public final View line16;
    public final View line17;
    public final View line18;
    public final View line19;
    public final View line20;
    public final View line21;
    public final View line6;
    public final View line7;
    public final View line8;
    public final View line9;
    /**
     * A nested binding rather than a View: bind wraps the included view with
     * PanelBottomSheetBinding.bind, so its children are reached through that object.
     */
    public final PanelBottomSheetBinding panelBottomSheet;
    public final ConstraintLayout panelImmobilize;
    /**
     * A ConstraintLayout Group; changing its visibility changes the visibility of the views it
     * references in the layout, so one call covers several views at once.
     */
    public final Group panelImmobilizeButton;
    public final Group panelImmobilizeLastActivity;
    public final ConstraintLayout panelSecurity;
    /**
     * Same role as panelImmobilizeButton and panelImmobilizeLastActivity, but for the security
     * panel.
     */
    public final Group panelSecurityButton;
    public final Group panelSecurityLastActivity;
    /**
     * Typed as ReportDetailEditText, so bind fails with ClassCastException if the layout puts
     * another view class under this ID; the same holds for every field declared with a specific
     * widget type.
     */
    public final ReportDetailEditText rdEtDuration;
    public final ReportDetailEditText rdEtSecurityDuration;
    /**
     * Only the reference is stored; refresh listeners and spinner state are left to the caller.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomTextView tvCommandImmobilize;
    public final AppCompatTextView tvCommandImmobilizeOnOff;
    public final CustomTextView tvCommandSecurity;
    public final AppCompatTextView tvCommandSecurityOnOff;
    public final CustomTextView tvImmobilize;
    public final AppCompatTextView tvImmobilizeAcknowledgement;
    public final AppCompatTextView tvImmobilizeButton;
    public final CustomTextView tvImmobilizeHistory;
    public final AppCompatTextView tvImmobilizeInactive;
    public final CustomTextView tvImmobilizeLabel;
    public final AppCompatTextView tvImmobilizeOnOff;
    public final CustomTextView tvLastActivity;
    public final CustomTextView tvSecurity;
    public final AppCompatTextView tvSecurityAcknowledgement;
    public final AppCompatTextView tvSecurityButton;
    public final CustomTextView tvSecurityHistory;
    public final AppCompatTextView tvSecurityInactive;
    public final CustomTextView tvSecurityLabel;
    public final CustomTextView tvSecurityLastActivity;
    public final AppCompatTextView tvSecurityOnOff;
    /**
     * From here to the end are twelve plain View fields; they carry no widget type, so callers
     * must cast them to use anything beyond View methods.
     */
    public final View viewCommandImmobilizeBG;
    public final View viewCommandSecurityBG;
    public final View viewImmobilizeBG;
    public final View viewImmobilizeButton;
    public final View viewImmobilizeButtonBG;
    public final View viewImmobilizeHistory;
    public final View viewImmobilizeHistoryBG;
    public final View viewSecurityBG;
    public final View viewSecurityButton;
    public final View viewSecurityButtonBG;
    public final View viewSecurityHistory;
    public final View viewSecurityHistoryBG;

    /**
     * Takes every view in one fixed positional order and stores each as given; bind is its only
     * caller. Because many parameters share the type View, swapping two of them would still
     * compile but wire fields to the wrong views.
     */
    private ImmobilizeSecurityBinding(ConstraintLayout rootLayout, AppBarLayout appBarLayout,
            AppCompatImageView ivImmobilizeHistory, AppCompatImageView ivSecurityHistory, View line1,
            View line10, View line11, View line12, View line13, View line14, View line15, View line16,
            View line17, View line18, View line19, View line20, View line21, View line6, View line7,
            View line8, View line9, PanelBottomSheetBinding panelBottomSheet,
            ConstraintLayout panelImmobilize, Group panelImmobilizeButton,
            Group panelImmobilizeLastActivity, ConstraintLayout panelSecurity, Group panelSecurityButton,
            Group panelSecurityLastActivity, ReportDetailEditText rdEtDuration,
            ReportDetailEditText rdEtSecurityDuration, SwipeRefreshLayout swipeRefresh,
            CustomTextView tvCommandImmobilize, AppCompatTextView tvCommandImmobilizeOnOff,
            CustomTextView tvCommandSecurity, AppCompatTextView tvCommandSecurityOnOff,
            CustomTextView tvImmobilize, AppCompatTextView tvImmobilizeAcknowledgement,
            AppCompatTextView tvImmobilizeButton, CustomTextView tvImmobilizeHistory,
            AppCompatTextView tvImmobilizeInactive, CustomTextView tvImmobilizeLabel,
            AppCompatTextView tvImmobilizeOnOff, CustomTextView tvLastActivity, CustomTextView tvSecurity,
            AppCompatTextView tvSecurityAcknowledgement, AppCompatTextView tvSecurityButton,
            CustomTextView tvSecurityHistory, AppCompatTextView tvSecurityInactive,
            CustomTextView tvSecurityLabel, CustomTextView tvSecurityLastActivity,
            AppCompatTextView tvSecurityOnOff, View viewCommandImmobilizeBG, View viewCommandSecurityBG,
            View viewImmobilizeBG, View viewImmobilizeButton, View viewImmobilizeButtonBG,
            View viewImmobilizeHistory, View viewImmobilizeHistoryBG, View viewSecurityBG,
            View viewSecurityButton, View viewSecurityButtonBG, View viewSecurityHistory,
            View viewSecurityHistoryBG) {
        // Assignments only, with no null checks here; non-null values are ensured by bind, which
        // leaves before construction when any lookup fails.
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.ivImmobilizeHistory = ivImmobilizeHistory;
        this.ivSecurityHistory = ivSecurityHistory;
        this.line1 = line1;
        this.line10 = line10;
        this.line11 = line11;
        this.line12 = line12;
        this.line13 = line13;
        this.line14 = line14;
        this.line15 = line15;
        this.line16 = line16;
        this.line17 = line17;
        this.line18 = line18;
        this.line19 = line19;
        this.line20 = line20;
        this.line21 = line21;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        // Stores the nested binding object built in bind, not the View found under the
        // panelBottomSheet ID.
        this.panelBottomSheet = panelBottomSheet;
        this.panelImmobilize = panelImmobilize;
        this.panelImmobilizeButton = panelImmobilizeButton;
        this.panelImmobilizeLastActivity = panelImmobilizeLastActivity;
        this.panelSecurity = panelSecurity;
        this.panelSecurityButton = panelSecurityButton;
        this.panelSecurityLastActivity = panelSecurityLastActivity;
        this.rdEtDuration = rdEtDuration;
        this.rdEtSecurityDuration = rdEtSecurityDuration;
        this.swipeRefresh = swipeRefresh;
        this.tvCommandImmobilize = tvCommandImmobilize;
        this.tvCommandImmobilizeOnOff = tvCommandImmobilizeOnOff;
        this.tvCommandSecurity = tvCommandSecurity;
        this.tvCommandSecurityOnOff = tvCommandSecurityOnOff;
        this.tvImmobilize = tvImmobilize;
        this.tvImmobilizeAcknowledgement = tvImmobilizeAcknowledgement;
        this.tvImmobilizeButton = tvImmobilizeButton;
        this.tvImmobilizeHistory = tvImmobilizeHistory;
        this.tvImmobilizeInactive = tvImmobilizeInactive;
        this.tvImmobilizeLabel = tvImmobilizeLabel;
        this.tvImmobilizeOnOff = tvImmobilizeOnOff;
        this.tvLastActivity = tvLastActivity;
        this.tvSecurity = tvSecurity;
        this.tvSecurityAcknowledgement = tvSecurityAcknowledgement;
        this.tvSecurityButton = tvSecurityButton;
        this.tvSecurityHistory = tvSecurityHistory;
        this.tvSecurityInactive = tvSecurityInactive;
        this.tvSecurityLabel = tvSecurityLabel;
        this.tvSecurityLastActivity = tvSecurityLastActivity;
        this.tvSecurityOnOff = tvSecurityOnOff;
        this.viewCommandImmobilizeBG = viewCommandImmobilizeBG;
        this.viewCommandSecurityBG = viewCommandSecurityBG;
        this.viewImmobilizeBG = viewImmobilizeBG;
        this.viewImmobilizeButton = viewImmobilizeButton;
        this.viewImmobilizeButtonBG = viewImmobilizeButtonBG;
        this.viewImmobilizeHistory = viewImmobilizeHistory;
        this.viewImmobilizeHistoryBG = viewImmobilizeHistoryBG;
        this.viewSecurityBG = viewSecurityBG;
        this.viewSecurityButton = viewSecurityButton;
        this.viewSecurityButtonBG = viewSecurityButtonBG;
        this.viewSecurityHistory = viewSecurityHistory;
        this.viewSecurityHistoryBG = viewSecurityHistoryBG;
    }

    /**
     * Required by ViewBinding.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the exact rootView given to bind, already cast to ConstraintLayout, so repeated
        // calls return the same object.
        return rootLayout;
    }

    
    /**
     * Overload with no parent: the layout is inflated without parent layout parameters and is not
     * attached, so the caller must place the returned root itself.
     */
    public static ImmobilizeSecurityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_immobilize_security and binds it. When attachToParent is true, parent must
     * be non-null, because the code calls parent.addView on it directly.
     */
    public static ImmobilizeSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attaching: with true, LayoutInflater returns the parent instead
        // of the inflated layout, and bind needs the inflated ConstraintLayout itself. A non-null
        // parent here still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_immobilize_security, parent, false);
        if (attachToParent) {
            // Attaching in a separate step keeps root pointing at the inflated layout while still
            // adding it to parent.
            parent.addView(root);
        }
        // The root is already added to parent before this call, so if bind throws for a missing
        // view the inflated tree stays attached.
        return bind(root);
    }

    /**
     * Resolves each required child of rootView in a fixed order and builds the binding only when
     * all are found; otherwise it throws a NullPointerException naming the first missing view.
     * rootView must also be a ConstraintLayout, which the cast at the end enforces.
     */
    public static ImmobilizeSecurityBinding bind(View rootView) {
        // On any missing view the block is left with id holding that view's ID.
        int id;
        // Labeled block: break missingId jumps past the return to the error path below, so one
        // exit handles every failure without nested ifs.
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup; in that case this first
            // lookup already fails and the error names appBarLayout2.
            id = R.id.appBarLayout2;
            // The generic result is assigned to the declared type, so a view of another class
            // under this ID raises ClassCastException here rather than the missing-view error
            // below.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ivImmobilizeHistory;
            AppCompatImageView ivImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivImmobilizeHistory == null) {
                break missingId;
            }

            id = R.id.ivSecurityHistory;
            AppCompatImageView ivSecurityHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivSecurityHistory == null) {
                break missingId;
            }

            // The lines are checked in the order line1, line10 to line21, then line6 to line9; if
            // both line7 and line12 are missing, id holds line12 when the block exits, so the
            // error reports line12.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line10;
            View line10 = ViewBindings.findChildViewById(rootView, id);
            if (line10 == null) {
                break missingId;
            }

            id = R.id.line11;
            View line11 = ViewBindings.findChildViewById(rootView, id);
            if (line11 == null) {
                break missingId;
            }

            id = R.id.line12;
            View line12 = ViewBindings.findChildViewById(rootView, id);
            if (line12 == null) {
                break missingId;
            }

            id = R.id.line13;
            View line13 = ViewBindings.findChildViewById(rootView, id);
            if (line13 == null) {
                break missingId;
            }

            id = R.id.line14;
            View line14 = ViewBindings.findChildViewById(rootView, id);
            if (line14 == null) {
                break missingId;
            }

            id = R.id.line15;
            View line15 = ViewBindings.findChildViewById(rootView, id);
            if (line15 == null) {
                break missingId;
            }

            id = R.id.line16;
            View line16 = ViewBindings.findChildViewById(rootView, id);
            if (line16 == null) {
                break missingId;
            }

            id = R.id.line17;
            View line17 = ViewBindings.findChildViewById(rootView, id);
            if (line17 == null) {
                break missingId;
            }

            id = R.id.line18;
            View line18 = ViewBindings.findChildViewById(rootView, id);
            if (line18 == null) {
                break missingId;
            }

            id = R.id.line19;
            View line19 = ViewBindings.findChildViewById(rootView, id);
            if (line19 == null) {
                break missingId;
            }

            id = R.id.line20;
            View line20 = ViewBindings.findChildViewById(rootView, id);
            if (line20 == null) {
                break missingId;
            }

            id = R.id.line21;
            View line21 = ViewBindings.findChildViewById(rootView, id);
            if (line21 == null) {
                break missingId;
            }

            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line7;
            View line7 = ViewBindings.findChildViewById(rootView, id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line8;
            View line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.line9;
            View line9 = ViewBindings.findChildViewById(rootView, id);
            if (line9 == null) {
                break missingId;
            }

            // Looked up as a plain View first, so that if it is absent it is reported by its ID
            // like every other view; only then is it passed to the nested binding.
            id = R.id.panelBottomSheet;
            View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }
            // The nested binding is built at this point in the sequence, before panelImmobilize
            // and the views after it are looked up, using the included view as its root rather
            // than rootView.
            PanelBottomSheetBinding binding_panelBottomSheet = PanelBottomSheetBinding.bind(panelBottomSheet);

            id = R.id.panelImmobilize;
            ConstraintLayout panelImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (panelImmobilize == null) {
                break missingId;
            }

            id = R.id.panelImmobilizeButton;
            // A Group is itself a view in the hierarchy, so it is found by ID the same way as
            // visible widgets.
            Group panelImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
            if (panelImmobilizeButton == null) {
                break missingId;
            }

            id = R.id.panelImmobilizeLastActivity;
            Group panelImmobilizeLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (panelImmobilizeLastActivity == null) {
                break missingId;
            }

            id = R.id.panelSecurity;
            ConstraintLayout panelSecurity = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurity == null) {
                break missingId;
            }

            id = R.id.panelSecurityButton;
            Group panelSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurityButton == null) {
                break missingId;
            }

            id = R.id.panelSecurityLastActivity;
            Group panelSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (panelSecurityLastActivity == null) {
                break missingId;
            }

            id = R.id.rdEtDuration;
            ReportDetailEditText rdEtDuration = ViewBindings.findChildViewById(rootView, id);
            if (rdEtDuration == null) {
                break missingId;
            }

            id = R.id.rdEtSecurityDuration;
            ReportDetailEditText rdEtSecurityDuration = ViewBindings.findChildViewById(rootView, id);
            if (rdEtSecurityDuration == null) {
                break missingId;
            }

            // The SwipeRefreshLayout is found as a descendant, not as the root, so rootView must
            // be an ancestor of it; the root is the ConstraintLayout cast at the end.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvCommandImmobilize;
            CustomTextView tvCommandImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandImmobilize == null) {
                break missingId;
            }

            id = R.id.tvCommandImmobilizeOnOff;
            AppCompatTextView tvCommandImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandImmobilizeOnOff == null) {
                break missingId;
            }

            id = R.id.tvCommandSecurity;
            CustomTextView tvCommandSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandSecurity == null) {
                break missingId;
            }

            id = R.id.tvCommandSecurityOnOff;
            AppCompatTextView tvCommandSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandSecurityOnOff == null) {
                break missingId;
            }

            id = R.id.tvImmobilize;
            CustomTextView tvImmobilize = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilize == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeAcknowledgement;
            AppCompatTextView tvImmobilizeAcknowledgement = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeAcknowledgement == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeButton;
            AppCompatTextView tvImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeButton == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeHistory;
            CustomTextView tvImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeHistory == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeInactive;
            AppCompatTextView tvImmobilizeInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeInactive == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeLabel;
            CustomTextView tvImmobilizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeLabel == null) {
                break missingId;
            }

            id = R.id.tvImmobilizeOnOff;
            AppCompatTextView tvImmobilizeOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvImmobilizeOnOff == null) {
                break missingId;
            }

            // If tvLastActivity and tvSecurityOnOff were both absent, id would hold tvLastActivity
            // when the block exits, because it is checked first.
            id = R.id.tvLastActivity;
            CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvLastActivity == null) {
                break missingId;
            }

            id = R.id.tvSecurity;
            CustomTextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurity == null) {
                break missingId;
            }

            id = R.id.tvSecurityAcknowledgement;
            AppCompatTextView tvSecurityAcknowledgement = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityAcknowledgement == null) {
                break missingId;
            }

            id = R.id.tvSecurityButton;
            AppCompatTextView tvSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityButton == null) {
                break missingId;
            }

            id = R.id.tvSecurityHistory;
            CustomTextView tvSecurityHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityHistory == null) {
                break missingId;
            }

            id = R.id.tvSecurityInactive;
            AppCompatTextView tvSecurityInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityInactive == null) {
                break missingId;
            }

            id = R.id.tvSecurityLabel;
            CustomTextView tvSecurityLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityLabel == null) {
                break missingId;
            }

            id = R.id.tvSecurityLastActivity;
            CustomTextView tvSecurityLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityLastActivity == null) {
                break missingId;
            }

            id = R.id.tvSecurityOnOff;
            AppCompatTextView tvSecurityOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvSecurityOnOff == null) {
                break missingId;
            }

            // The twelve View-typed lookups from here on accept any view class, so they can fail
            // only through absence, never through ClassCastException.
            id = R.id.viewCommandImmobilizeBG;
            View viewCommandImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
            if (viewCommandImmobilizeBG == null) {
                break missingId;
            }

            id = R.id.viewCommandSecurityBG;
            View viewCommandSecurityBG = ViewBindings.findChildViewById(rootView, id);
            if (viewCommandSecurityBG == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeBG;
            View viewImmobilizeBG = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeBG == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeButton;
            View viewImmobilizeButton = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeButton == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeButtonBG;
            View viewImmobilizeButtonBG = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeButtonBG == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeHistory;
            View viewImmobilizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeHistory == null) {
                break missingId;
            }

            id = R.id.viewImmobilizeHistoryBG;
            View viewImmobilizeHistoryBG = ViewBindings.findChildViewById(rootView, id);
            if (viewImmobilizeHistoryBG == null) {
                break missingId;
            }

            id = R.id.viewSecurityBG;
            View viewSecurityBG = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityBG == null) {
                break missingId;
            }

            id = R.id.viewSecurityButton;
            View viewSecurityButton = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityButton == null) {
                break missingId;
            }

            id = R.id.viewSecurityButtonBG;
            View viewSecurityButtonBG = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityButtonBG == null) {
                break missingId;
            }

            id = R.id.viewSecurityHistory;
            View viewSecurityHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityHistory == null) {
                break missingId;
            }

            // Last check; once it passes, every lookup has succeeded and id is no longer read.
            id = R.id.viewSecurityHistoryBG;
            View viewSecurityHistoryBG = ViewBindings.findChildViewById(rootView, id);
            if (viewSecurityHistoryBG == null) {
                break missingId;
            }

            // The cast of rootView runs only after all lookups succeed, so a root that holds every
            // child but is not a ConstraintLayout fails with ClassCastException, not with the
            // missing-view message. Arguments must match the constructor's parameter order
            // exactly.
            return new ImmobilizeSecurityBinding((ConstraintLayout) rootView, appBarLayout,
                    ivImmobilizeHistory, ivSecurityHistory, line1, line10, line11, line12, line13, line14,
                    line15, line16, line17, line18, line19, line20, line21, line6, line7, line8, line9,
                    binding_panelBottomSheet, panelImmobilize, panelImmobilizeButton,
                    panelImmobilizeLastActivity, panelSecurity, panelSecurityButton,
                    panelSecurityLastActivity, rdEtDuration, rdEtSecurityDuration, swipeRefresh,
                    tvCommandImmobilize, tvCommandImmobilizeOnOff, tvCommandSecurity,
                    tvCommandSecurityOnOff, tvImmobilize, tvImmobilizeAcknowledgement, tvImmobilizeButton,
                    tvImmobilizeHistory, tvImmobilizeInactive, tvImmobilizeLabel, tvImmobilizeOnOff,
                    tvLastActivity, tvSecurity, tvSecurityAcknowledgement, tvSecurityButton,
                    tvSecurityHistory, tvSecurityInactive, tvSecurityLabel, tvSecurityLastActivity,
                    tvSecurityOnOff, viewCommandImmobilizeBG, viewCommandSecurityBG, viewImmobilizeBG,
                    viewImmobilizeButton, viewImmobilizeButtonBG, viewImmobilizeHistory,
                    viewImmobilizeHistoryBG, viewSecurityBG, viewSecurityButton, viewSecurityButtonBG,
                    viewSecurityHistory, viewSecurityHistoryBG);
        }
        // Reached only through break missingId, so id holds the first absent view's ID.
        // getResourceName turns it into the package:type/entry form; for example, the name ends in
        // id/tvSecurityOnOff when that view is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Appends the resolved name, so the message points to the layout entry by name instead of
        // a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
