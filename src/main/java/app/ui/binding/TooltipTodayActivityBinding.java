/*
 * Holds typed references to the views of the R.layout.lay_tooltip_today_activity layout: a bar
 * chart, panels, Groups, image views and text views. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up each of the forty required children by id in a fixed
 * order, and either builds the holder or throws naming the first id it could not find. References
 * are set once in the private constructor and never reassigned, so a binding stays tied to the one
 * view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TooltipTodayActivityBinding implements ViewBinding {
    /**
     * Top-level view of the layout, exposed through getRoot; bind fills it by casting its
     * argument, so the layout's root element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A BarChart from the MPAndroidChart library; this class only locates it, and no data, axes or
     * styling are set here.
     */
    @NonNull
    public final BarChart barChartTodayActivity;

    /**
     * Group is a ConstraintLayout helper that refers to other views by id; changing its visibility
     * or elevation applies to each referenced view, so toggling one of these three groups can also
     * hide or show views held in other fields.
     */
    @NonNull
    public final Group groupOdometer;

    @NonNull
    public final Group groupTodayWorkHour;

    @NonNull
    public final Group groupTotalWorkHour;

    /**
     * The six image views are only located here; no drawable or tint is assigned by this class.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivLastIgn;

    @NonNull
    public final AppCompatImageView ivLastIgnLocation;

    @NonNull
    public final AppCompatImageView ivLocation;

    @NonNull
    public final AppCompatImageView ivTodayActivityPath;

    @NonNull
    public final AppCompatImageView ivWorkHour;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View line;

    /**
     * The panels mix ConstraintLayout, CardView and LinearLayout; each declared type must match
     * the element behind its id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout panelFirstIgnition;

    @NonNull
    public final CardView panelIgnition;

    @NonNull
    public final ConstraintLayout panelLastIgnition;

    @NonNull
    public final CardView panelMain;

    /**
     * panelOdometer is the only LinearLayout field, so LinearLayout-specific calls such as
     * setOrientation are available only on it.
     */
    @NonNull
    public final LinearLayout panelOdometer;

    @NonNull
    public final ConstraintLayout panelRunningDistance;

    @NonNull
    public final CardView panelWorkHour;

    /**
     * The first-ignition label uses TooltipLabelTextView while its time and value use
     * AppCompatTextView; moving a view from one type to the other means changing both the layout
     * and this field's type.
     */
    @NonNull
    public final TooltipLabelTextView tvFirstIgnitionLabel;

    @NonNull
    public final AppCompatTextView tvFirstIgnitionTime;

    @NonNull
    public final AppCompatTextView tvFirstIgnitionValue;

    @NonNull
    public final TooltipLabelTextView tvLastIgnitionLabel;

    @NonNull
    public final AppCompatTextView tvLastIgnitionTime;

    @NonNull
    public final AppCompatTextView tvLastIgnitionValue;

    /**
     * Seven separate digit views, named One to Seven. Fields and lookups follow the alphabetical
     * order of those names (Five, Four, One, Seven, Six, Three, Two), so their order in this class
     * says nothing about the digits' position on screen.
     */
    @NonNull
    public final AppCompatTextView tvOdometerDigitFive;

    @NonNull
    public final AppCompatTextView tvOdometerDigitFour;

    @NonNull
    public final AppCompatTextView tvOdometerDigitOne;

    @NonNull
    public final AppCompatTextView tvOdometerDigitSeven;

    @NonNull
    public final AppCompatTextView tvOdometerDigitSix;

    @NonNull
    public final AppCompatTextView tvOdometerDigitThree;

    @NonNull
    public final AppCompatTextView tvOdometerDigitTwo;

    /**
     * Distance value and its unit are separate views, so their texts are updated independently.
     */
    @NonNull
    public final AppCompatTextView tvTodayActivityTotalDistance;

    @NonNull
    public final AppCompatTextView tvTodayActivityTotalDistanceUnit;

    /**
     * All six today and total work-hour views, label, unit and value alike, are typed
     * TooltipLabelTextView, unlike the ignition time and value views.
     */
    @NonNull
    public final TooltipLabelTextView tvTodayWorkHourLabel;

    @NonNull
    public final TooltipLabelTextView tvTodayWorkHourUnit;

    @NonNull
    public final TooltipLabelTextView tvTodayWorkHourValue;

    @NonNull
    public final TooltipLabelTextView tvTotalWorkHourLabel;

    @NonNull
    public final TooltipLabelTextView tvTotalWorkHourUnit;

    @NonNull
    public final TooltipLabelTextView tvTotalWorkHourValue;

    @NonNull
    public final TooltipLabelTextView tvWorkHourLabel;

    /**
     * Private, so every instance comes from bind; the constructor performs no checks and just
     * stores the views bind already found.
     */
    private TooltipTodayActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BarChart barChartTodayActivity, @NonNull Group groupOdometer,
            @NonNull Group groupTodayWorkHour, @NonNull Group groupTotalWorkHour,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivLastIgn,
            @NonNull AppCompatImageView ivLastIgnLocation, @NonNull AppCompatImageView ivLocation,
            @NonNull AppCompatImageView ivTodayActivityPath, @NonNull AppCompatImageView ivWorkHour,
            @NonNull View line, @NonNull ConstraintLayout panelFirstIgnition,
            @NonNull CardView panelIgnition, @NonNull ConstraintLayout panelLastIgnition,
            @NonNull CardView panelMain, @NonNull LinearLayout panelOdometer,
            @NonNull ConstraintLayout panelRunningDistance, @NonNull CardView panelWorkHour,
            @NonNull TooltipLabelTextView tvFirstIgnitionLabel,
            @NonNull AppCompatTextView tvFirstIgnitionTime,
            @NonNull AppCompatTextView tvFirstIgnitionValue,
            @NonNull TooltipLabelTextView tvLastIgnitionLabel,
            @NonNull AppCompatTextView tvLastIgnitionTime,
            @NonNull AppCompatTextView tvLastIgnitionValue,
            @NonNull AppCompatTextView tvOdometerDigitFive,
            @NonNull AppCompatTextView tvOdometerDigitFour,
            @NonNull AppCompatTextView tvOdometerDigitOne,
            @NonNull AppCompatTextView tvOdometerDigitSeven,
            @NonNull AppCompatTextView tvOdometerDigitSix,
            @NonNull AppCompatTextView tvOdometerDigitThree,
            @NonNull AppCompatTextView tvOdometerDigitTwo,
            @NonNull AppCompatTextView tvTodayActivityTotalDistance,
            @NonNull AppCompatTextView tvTodayActivityTotalDistanceUnit,
            @NonNull TooltipLabelTextView tvTodayWorkHourLabel,
            @NonNull TooltipLabelTextView tvTodayWorkHourUnit,
            @NonNull TooltipLabelTextView tvTodayWorkHourValue,
            @NonNull TooltipLabelTextView tvTotalWorkHourLabel,
            @NonNull TooltipLabelTextView tvTotalWorkHourUnit,
            @NonNull TooltipLabelTextView tvTotalWorkHourValue,
            @NonNull TooltipLabelTextView tvWorkHourLabel) {
        // Each argument goes to the same-named final field, so these assignments are the only
        // place the fields are ever set.
        this.rootView = rootView;
        this.barChartTodayActivity = barChartTodayActivity;
        this.groupOdometer = groupOdometer;
        this.groupTodayWorkHour = groupTodayWorkHour;
        this.groupTotalWorkHour = groupTotalWorkHour;
        this.ivImage = ivImage;
        this.ivLastIgn = ivLastIgn;
        this.ivLastIgnLocation = ivLastIgnLocation;
        this.ivLocation = ivLocation;
        this.ivTodayActivityPath = ivTodayActivityPath;
        this.ivWorkHour = ivWorkHour;
        this.line = line;
        this.panelFirstIgnition = panelFirstIgnition;
        this.panelIgnition = panelIgnition;
        this.panelLastIgnition = panelLastIgnition;
        this.panelMain = panelMain;
        this.panelOdometer = panelOdometer;
        this.panelRunningDistance = panelRunningDistance;
        this.panelWorkHour = panelWorkHour;
        this.tvFirstIgnitionLabel = tvFirstIgnitionLabel;
        this.tvFirstIgnitionTime = tvFirstIgnitionTime;
        this.tvFirstIgnitionValue = tvFirstIgnitionValue;
        this.tvLastIgnitionLabel = tvLastIgnitionLabel;
        this.tvLastIgnitionTime = tvLastIgnitionTime;
        this.tvLastIgnitionValue = tvLastIgnitionValue;
        this.tvOdometerDigitFive = tvOdometerDigitFive;
        this.tvOdometerDigitFour = tvOdometerDigitFour;
        this.tvOdometerDigitOne = tvOdometerDigitOne;
        this.tvOdometerDigitSeven = tvOdometerDigitSeven;
        this.tvOdometerDigitSix = tvOdometerDigitSix;
        this.tvOdometerDigitThree = tvOdometerDigitThree;
        this.tvOdometerDigitTwo = tvOdometerDigitTwo;
        this.tvTodayActivityTotalDistance = tvTodayActivityTotalDistance;
        this.tvTodayActivityTotalDistanceUnit = tvTodayActivityTotalDistanceUnit;
        this.tvTodayWorkHourLabel = tvTodayWorkHourLabel;
        this.tvTodayWorkHourUnit = tvTodayWorkHourUnit;
        this.tvTodayWorkHourValue = tvTodayWorkHourValue;
        this.tvTotalWorkHourLabel = tvTotalWorkHourLabel;
        this.tvTotalWorkHourUnit = tvTotalWorkHourUnit;
        this.tvTotalWorkHourValue = tvTotalWorkHourValue;
        this.tvWorkHourLabel = tvWorkHourLabel;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast in bind, so
     * callers need no cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
     * cannot turn the root element's layout_ attributes into layout parameters, so the root has
     * none until it is added to a container that assigns them.
     */
    @NonNull
    public static TooltipTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same contract as TollSummaryCardItemBinding.inflate: the inflater never attaches, the parent
     * only supplies layout parameters, and addView runs here when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static TooltipTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_tooltip_today_activity, parent, false);
        if (attachToParent) {
            // Adding after inflation, rather than letting the inflater attach, keeps root equal to
            // the inflated view that bind needs; with attachToRoot true, LayoutInflater.inflate
            // would return the parent instead.
            parent.addView(root);
        }
        // Both overloads end here, so a layout missing a required child fails with the same
        // exception regardless of how it was inflated.
        return bind(root);
    }

    /**
     * All lookups sit inside the labelled block missingId, and every step stores the id it is
     * about to search for. When a check breaks out, id names the absent view, and the code after
     * the block turns it into the message. Lookups stop at the first absence: with only panelMain
     * missing, the fourteen lookups before it succeed, the fifteenth breaks out, and the message
     * names panelMain even if later views are also gone.
     */
    @NonNull
    public static TooltipTodayActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the error path after it can still read the last
        // id tried.
        int id;
        missingId: {
            id = R.id.barChartTodayActivity;
            // findChildViewById searches the root's descendants and returns a view typed by the
            // assignment; if a view of another class sits under this id, the implicit cast throws
            // ClassCastException rather than the missing-view error.
            BarChart barChartTodayActivity = ViewBindings.findChildViewById(rootView, id);
            if (barChartTodayActivity == null) {
                break missingId;
            }

            id = R.id.groupOdometer;
            // Groups are Views, so they are found and checked for absence just like the views they
            // control.
            Group groupOdometer = ViewBindings.findChildViewById(rootView, id);
            if (groupOdometer == null) {
                break missingId;
            }

            id = R.id.groupTodayWorkHour;
            Group groupTodayWorkHour = ViewBindings.findChildViewById(rootView, id);
            if (groupTodayWorkHour == null) {
                break missingId;
            }

            id = R.id.groupTotalWorkHour;
            Group groupTotalWorkHour = ViewBindings.findChildViewById(rootView, id);
            if (groupTotalWorkHour == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivLastIgn;
            AppCompatImageView ivLastIgn = ViewBindings.findChildViewById(rootView, id);
            if (ivLastIgn == null) {
                break missingId;
            }

            id = R.id.ivLastIgnLocation;
            AppCompatImageView ivLastIgnLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLastIgnLocation == null) {
                break missingId;
            }

            id = R.id.ivLocation;
            AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ivTodayActivityPath;
            AppCompatImageView ivTodayActivityPath = ViewBindings.findChildViewById(rootView, id);
            if (ivTodayActivityPath == null) {
                break missingId;
            }

            id = R.id.ivWorkHour;
            AppCompatImageView ivWorkHour = ViewBindings.findChildViewById(rootView, id);
            if (ivWorkHour == null) {
                break missingId;
            }

            id = R.id.line;
            // The search matches on id only; a view of any class found under R.id.line satisfies
            // this View-typed local.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.panelFirstIgnition;
            ConstraintLayout panelFirstIgnition = ViewBindings.findChildViewById(rootView, id);
            if (panelFirstIgnition == null) {
                break missingId;
            }

            id = R.id.panelIgnition;
            CardView panelIgnition = ViewBindings.findChildViewById(rootView, id);
            if (panelIgnition == null) {
                break missingId;
            }

            id = R.id.panelLastIgnition;
            ConstraintLayout panelLastIgnition = ViewBindings.findChildViewById(rootView, id);
            if (panelLastIgnition == null) {
                break missingId;
            }

            id = R.id.panelMain;
            CardView panelMain = ViewBindings.findChildViewById(rootView, id);
            if (panelMain == null) {
                break missingId;
            }

            id = R.id.panelOdometer;
            LinearLayout panelOdometer = ViewBindings.findChildViewById(rootView, id);
            if (panelOdometer == null) {
                break missingId;
            }

            id = R.id.panelRunningDistance;
            ConstraintLayout panelRunningDistance = ViewBindings.findChildViewById(rootView, id);
            if (panelRunningDistance == null) {
                break missingId;
            }

            id = R.id.panelWorkHour;
            CardView panelWorkHour = ViewBindings.findChildViewById(rootView, id);
            if (panelWorkHour == null) {
                break missingId;
            }

            id = R.id.tvFirstIgnitionLabel;
            TooltipLabelTextView tvFirstIgnitionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIgnitionLabel == null) {
                break missingId;
            }

            id = R.id.tvFirstIgnitionTime;
            AppCompatTextView tvFirstIgnitionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIgnitionTime == null) {
                break missingId;
            }

            id = R.id.tvFirstIgnitionValue;
            AppCompatTextView tvFirstIgnitionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstIgnitionValue == null) {
                break missingId;
            }

            id = R.id.tvLastIgnitionLabel;
            TooltipLabelTextView tvLastIgnitionLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastIgnitionLabel == null) {
                break missingId;
            }

            id = R.id.tvLastIgnitionTime;
            AppCompatTextView tvLastIgnitionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastIgnitionTime == null) {
                break missingId;
            }

            id = R.id.tvLastIgnitionValue;
            AppCompatTextView tvLastIgnitionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLastIgnitionValue == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitFive;
            // The digit lookups run in alphabetical, not numeric, order, which decides which digit
            // is reported when more than one is missing.
            AppCompatTextView tvOdometerDigitFive = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitFive == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitFour;
            AppCompatTextView tvOdometerDigitFour = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitFour == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitOne;
            AppCompatTextView tvOdometerDigitOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitOne == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitSeven;
            AppCompatTextView tvOdometerDigitSeven = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitSeven == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitSix;
            AppCompatTextView tvOdometerDigitSix = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitSix == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitThree;
            AppCompatTextView tvOdometerDigitThree = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitThree == null) {
                break missingId;
            }

            id = R.id.tvOdometerDigitTwo;
            AppCompatTextView tvOdometerDigitTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvOdometerDigitTwo == null) {
                break missingId;
            }

            id = R.id.tvTodayActivityTotalDistance;
            AppCompatTextView tvTodayActivityTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayActivityTotalDistance == null) {
                break missingId;
            }

            id = R.id.tvTodayActivityTotalDistanceUnit;
            // The unit is looked up after its value, so when both are missing only
            // tvTodayActivityTotalDistance is reported.
            AppCompatTextView tvTodayActivityTotalDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayActivityTotalDistanceUnit == null) {
                break missingId;
            }

            id = R.id.tvTodayWorkHourLabel;
            TooltipLabelTextView tvTodayWorkHourLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayWorkHourLabel == null) {
                break missingId;
            }

            id = R.id.tvTodayWorkHourUnit;
            TooltipLabelTextView tvTodayWorkHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayWorkHourUnit == null) {
                break missingId;
            }

            id = R.id.tvTodayWorkHourValue;
            TooltipLabelTextView tvTodayWorkHourValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayWorkHourValue == null) {
                break missingId;
            }

            id = R.id.tvTotalWorkHourLabel;
            TooltipLabelTextView tvTotalWorkHourLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWorkHourLabel == null) {
                break missingId;
            }

            id = R.id.tvTotalWorkHourUnit;
            TooltipLabelTextView tvTotalWorkHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWorkHourUnit == null) {
                break missingId;
            }

            id = R.id.tvTotalWorkHourValue;
            TooltipLabelTextView tvTotalWorkHourValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWorkHourValue == null) {
                break missingId;
            }

            id = R.id.tvWorkHourLabel;
            // Last lookup; reaching the constructor call below means all forty children were
            // found.
            TooltipLabelTextView tvWorkHourLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkHourLabel == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Many share a type,
            // such as the AppCompatTextView digits, so a swapped pair still compiles but binds
            // fields to the wrong views. The root cast here also throws ClassCastException if the
            // given view is not a ConstraintLayout.
            return new TooltipTodayActivityBinding((ConstraintLayout) rootView, barChartTodayActivity,
                    groupOdometer, groupTodayWorkHour, groupTotalWorkHour, ivImage, ivLastIgn,
                    ivLastIgnLocation, ivLocation, ivTodayActivityPath, ivWorkHour, line,
                    panelFirstIgnition, panelIgnition, panelLastIgnition, panelMain, panelOdometer,
                    panelRunningDistance, panelWorkHour, tvFirstIgnitionLabel, tvFirstIgnitionTime,
                    tvFirstIgnitionValue, tvLastIgnitionLabel, tvLastIgnitionTime,
                    tvLastIgnitionValue, tvOdometerDigitFive, tvOdometerDigitFour,
                    tvOdometerDigitOne, tvOdometerDigitSeven, tvOdometerDigitSix,
                    tvOdometerDigitThree, tvOdometerDigitTwo, tvTodayActivityTotalDistance,
                    tvTodayActivityTotalDistanceUnit, tvTodayWorkHourLabel, tvTodayWorkHourUnit,
                    tvTodayWorkHourValue, tvTotalWorkHourLabel, tvTotalWorkHourUnit,
                    tvTotalWorkHourValue, tvWorkHourLabel);
        }
        // Reached only by a break. getResourceName returns the id's full package:type/entry name,
        // which is appended to the fixed prefix of the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as an unchecked NullPointerException carrying that name, so
        // callers are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
