/*
 * Holds typed references to the views of the activity_boot layout, so callers can reach them
 * without looking each one up again. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child by resource id in a fixed order, and
 * only when every lookup succeeds does it pass them all to the private constructor. The first
 * lookup that returns null ends the sequence, and an exception names that id, so a returned
 * binding never holds a null field. The child panelBottomSheet is wrapped in its own nested
 * binding instead of being kept as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class BootBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a layout with a root of another type fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id ivBootHistory, so the field name and the layout id differ;
     * search the layout for ivBootHistory, not bootHistoryIcon.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bootHistoryIcon;

    /**
     * Filled from the view with id appBarLayout2; it is the first lookup in bind, so a layout that
     * lacks it reports appBarLayout2 in the exception.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    /**
     * The lineN fields are plain Views, each looked up under the id of the same name; their
     * numbering has gaps, and each one must exist or bind throws.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line10;

    @NonNull
    public final View line11;

    @NonNull
    public final View line21;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final View line9;

    @NonNull
    public final ConstraintLayout panelBoot;

    /**
     * ConstraintLayout Group widgets, each found under the matching id; setting a Group's
     * visibility applies to the views it references in the layout.
     */
    @NonNull
    public final Group panelBootButton;

    @NonNull
    public final Group panelBootLastActivity;

    /**
     * Holds a nested binding rather than a view; its root is the child with id panelBottomSheet,
     * and PanelBottomSheetBinding.bind resolves that child's own views while this binding is
     * built.
     */
    @NonNull
    public final PanelBottomSheetBinding panelBottomSheet;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * CustomTextView comes from a separate widget package; the lookup in bind is checked against
     * this type, so the view under tvBoot must be that class or a subclass.
     */
    @NonNull
    public final CustomTextView tvBoot;

    @NonNull
    public final AppCompatTextView tvBootAcknowledgement;

    @NonNull
    public final AppCompatTextView tvBootButton;

    @NonNull
    public final CustomTextView tvBootHistory;

    @NonNull
    public final AppCompatTextView tvBootInactive;

    @NonNull
    public final CustomTextView tvBootLabel;

    @NonNull
    public final AppCompatTextView tvBootOnOff;

    @NonNull
    public final CustomTextView tvCommandBoot;

    @NonNull
    public final AppCompatTextView tvCommandBootOnOff;

    @NonNull
    public final CustomTextView tvLastActivity;

    /**
     * The view* fields are typed as plain View, each located under the id of the same name;
     * callers that need a narrower type must cast it themselves.
     */
    @NonNull
    public final View viewBootBG;

    @NonNull
    public final View viewBootButton;

    @NonNull
    public final View viewBootButtonBG;

    @NonNull
    public final View viewBootHistory;

    @NonNull
    public final View viewBootHistoryBG;

    @NonNull
    public final View viewCommandBootBG;

    /**
     * Private, so bind is the only way to build an instance. Its parameter order must match the
     * argument order in bind: many parameters share the type View, and a swapped pair would still
     * compile.
     */
    private BootBinding(@NonNull ConstraintLayout rootView,
            @NonNull androidx.appcompat.widget.AppCompatImageView bootHistoryIcon,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull View line1,
            @NonNull View line10,
            @NonNull View line11,
            @NonNull View line21,
            @NonNull View line6,
            @NonNull View line7,
            @NonNull View line8,
            @NonNull View line9,
            @NonNull ConstraintLayout panelBoot,
            @NonNull Group panelBootButton,
            @NonNull Group panelBootLastActivity,
            @NonNull PanelBottomSheetBinding panelBottomSheet,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull CustomTextView tvBoot,
            @NonNull AppCompatTextView tvBootAcknowledgement,
            @NonNull AppCompatTextView tvBootButton,
            @NonNull CustomTextView tvBootHistory,
            @NonNull AppCompatTextView tvBootInactive,
            @NonNull CustomTextView tvBootLabel,
            @NonNull AppCompatTextView tvBootOnOff,
            @NonNull CustomTextView tvCommandBoot,
            @NonNull AppCompatTextView tvCommandBootOnOff,
            @NonNull CustomTextView tvLastActivity,
            @NonNull View viewBootBG,
            @NonNull View viewBootButton,
            @NonNull View viewBootButtonBG,
            @NonNull View viewBootHistory,
            @NonNull View viewBootHistoryBG,
            @NonNull View viewCommandBootBG) {
        // The assignments run in a slightly different order from the parameters, which has no
        // effect because each one targets a distinct field.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bootHistoryIcon = bootHistoryIcon;
        this.line1 = line1;
        this.line10 = line10;
        this.line11 = line11;
        this.line21 = line21;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.line9 = line9;
        this.panelBoot = panelBoot;
        this.panelBootButton = panelBootButton;
        this.panelBootLastActivity = panelBootLastActivity;
        this.panelBottomSheet = panelBottomSheet;
        this.swipeRefresh = swipeRefresh;
        this.tvBoot = tvBoot;
        this.tvBootAcknowledgement = tvBootAcknowledgement;
        this.tvBootButton = tvBootButton;
        this.tvBootHistory = tvBootHistory;
        this.tvBootInactive = tvBootInactive;
        this.tvBootLabel = tvBootLabel;
        this.tvBootOnOff = tvBootOnOff;
        this.tvCommandBoot = tvCommandBoot;
        this.tvCommandBootOnOff = tvCommandBootOnOff;
        this.tvLastActivity = tvLastActivity;
        this.viewBootBG = viewBootBG;
        this.viewBootButton = viewBootButton;
        this.viewBootButtonBG = viewBootButtonBG;
        this.viewBootHistory = viewBootHistory;
        this.viewBootHistoryBG = viewBootHistoryBG;
        this.viewCommandBootBG = viewCommandBootBG;
    }

    /**
     * Returns the same view that was passed to bind, narrowed to ConstraintLayout as ViewBinding's
     * getRoot allows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with a null parent and without attaching; with no parent to generate
     * them, the root's layout params are not taken from its layout attributes.
     */
    public static BootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it is used to build the root's layout params even if attachToParent
     * is false; attachToParent true needs a non-null parent because parent.addView is called on
     * it.
     */
    public static BootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, which is
        // the view bind needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_boot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a child is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Can also wrap a view tree built elsewhere, as long as it has the same ids; lookups search
     * below rootView, and any missing or wrongly typed child makes this method throw.
     */
    public static BootBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it still holds the id that was being
        // searched; the throw below reads it.
        int id = R.id.appBarLayout2;
        // A labeled block replaces a chain of nested ifs: any break leaves the block and falls
        // through to the throw, while full success returns from inside it.
        missingId: {
            // findChildViewById returns the view cast to the declared local type; that cast is
            // checked at this assignment, so a view of another class raises ClassCastException
            // here rather than producing null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Stored later in the bootHistoryIcon field; the local name follows the layout id.
            id = R.id.ivBootHistory;
            androidx.appcompat.widget.AppCompatImageView ivBootHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivBootHistory == null) {
                break missingId;
            }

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

            id = R.id.panelBoot;
            ConstraintLayout panelBoot = ViewBindings.findChildViewById(rootView, id);
            if (panelBoot == null) {
                break missingId;
            }

            id = R.id.panelBootButton;
            Group panelBootButton = ViewBindings.findChildViewById(rootView, id);
            if (panelBootButton == null) {
                break missingId;
            }

            id = R.id.panelBootLastActivity;
            Group panelBootLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (panelBootLastActivity == null) {
                break missingId;
            }

            id = R.id.panelBottomSheet;
            View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomSheet == null) {
                break missingId;
            }
            // Bound only after the null check above, so the nested bind never receives null; any
            // exception it throws escapes this method directly instead of reaching the throw
            // below.
            PanelBottomSheetBinding binding_panelBottomSheet = PanelBottomSheetBinding.bind(panelBottomSheet);

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Example: if both tvBoot and tvLastActivity are absent, the lookups stop here, id
            // still equals R.id.tvBoot, and the message names tvBoot and never tvLastActivity,
            // because the first missing id in this order wins.
            id = R.id.tvBoot;
            CustomTextView tvBoot = ViewBindings.findChildViewById(rootView, id);
            if (tvBoot == null) {
                break missingId;
            }

            id = R.id.tvBootAcknowledgement;
            AppCompatTextView tvBootAcknowledgement = ViewBindings.findChildViewById(rootView, id);
            if (tvBootAcknowledgement == null) {
                break missingId;
            }

            id = R.id.tvBootButton;
            AppCompatTextView tvBootButton = ViewBindings.findChildViewById(rootView, id);
            if (tvBootButton == null) {
                break missingId;
            }

            id = R.id.tvBootHistory;
            CustomTextView tvBootHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvBootHistory == null) {
                break missingId;
            }

            id = R.id.tvBootInactive;
            AppCompatTextView tvBootInactive = ViewBindings.findChildViewById(rootView, id);
            if (tvBootInactive == null) {
                break missingId;
            }

            id = R.id.tvBootLabel;
            CustomTextView tvBootLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBootLabel == null) {
                break missingId;
            }

            id = R.id.tvBootOnOff;
            AppCompatTextView tvBootOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvBootOnOff == null) {
                break missingId;
            }

            id = R.id.tvCommandBoot;
            CustomTextView tvCommandBoot = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandBoot == null) {
                break missingId;
            }

            id = R.id.tvCommandBootOnOff;
            AppCompatTextView tvCommandBootOnOff = ViewBindings.findChildViewById(rootView, id);
            if (tvCommandBootOnOff == null) {
                break missingId;
            }

            id = R.id.tvLastActivity;
            CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvLastActivity == null) {
                break missingId;
            }

            id = R.id.viewBootBG;
            View viewBootBG = ViewBindings.findChildViewById(rootView, id);
            if (viewBootBG == null) {
                break missingId;
            }

            id = R.id.viewBootButton;
            View viewBootButton = ViewBindings.findChildViewById(rootView, id);
            if (viewBootButton == null) {
                break missingId;
            }

            id = R.id.viewBootButtonBG;
            View viewBootButtonBG = ViewBindings.findChildViewById(rootView, id);
            if (viewBootButtonBG == null) {
                break missingId;
            }

            id = R.id.viewBootHistory;
            View viewBootHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewBootHistory == null) {
                break missingId;
            }

            id = R.id.viewBootHistoryBG;
            View viewBootHistoryBG = ViewBindings.findChildViewById(rootView, id);
            if (viewBootHistoryBG == null) {
                break missingId;
            }

            id = R.id.viewCommandBootBG;
            View viewCommandBootBG = ViewBindings.findChildViewById(rootView, id);
            if (viewCommandBootBG == null) {
                break missingId;
            }

            // rootView is cast only here, after every lookup, so a root that is not a
            // ConstraintLayout is detected last; ivBootHistory is passed second so it lands in
            // bootHistoryIcon, ahead of appBarLayout, matching the constructor's parameter list.
            return new BootBinding((ConstraintLayout) rootView, ivBootHistory, appBarLayout, line1,
                    line10,
                    line11,
                    line21,
                    line6,
                    line7,
                    line8,
                    line9,
                    panelBoot,
                    panelBootButton,
                    panelBootLastActivity,
                    binding_panelBottomSheet,
                    swipeRefresh,
                    tvBoot,
                    tvBootAcknowledgement,
                    tvBootButton,
                    tvBootHistory,
                    tvBootInactive,
                    tvBootLabel,
                    tvBootOnOff,
                    tvCommandBoot,
                    tvCommandBootOnOff,
                    tvLastActivity,
                    viewBootBG,
                    viewBootButton,
                    viewBootButtonBG,
                    viewBootHistory,
                    viewBootHistoryBG,
                    viewCommandBootBG);
        }

        // Reached only when a required child view is missing; id holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources()
                .getResourceName(id)));
    }
}
