/*
 * Gives typed access to a vehicle data panel that combines playback buttons, stat icons and texts,
 * detail sections for data points, stoppages and tolls, and an embedded toolbar. bind is the only
 * entry point and takes an already inflated view. It looks up every child id in a fixed order and
 * requires the root to be a ConstraintLayout. The toolbar child is handed to
 * ReportToolbarBinding.bind, so that nested binding's own rules also apply. The first failed
 * lookup stops the process and is reported by resource name. Otherwise all found views go to the
 * private constructor, and the fields are final from then on.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import welratec.jalsavo.widget.OdometerPanel;

/**
 * Each public field refers to a view inside the root passed to bind, so it stays valid only as
 * long as that view hierarchy is in use. The fields are never reassigned after construction.
 */
public final class VehicleDataPanelBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view object given to bind, cast to ConstraintLayout, so
     * a root of any other type makes bind fail with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout downloadButton;

    public final AppCompatImageView nextButton;

    public final ConstraintLayout playButton;

    public final AppCompatImageView previousButton;

    public final View divider;

    public final View divider2;

    public final View dotView;

    /**
     * A ConstraintLayout Group, bound from the id groupVideo. Changing a Group's visibility
     * applies to the views it references, not to drawing of its own.
     */
    public final Group videoGroup;

    public final AppCompatImageView distanceIcon;

    public final AppCompatImageView endTimeIcon;

    public final AppCompatImageView loadEventIcon;

    public final AppCompatImageView ltrIcon;

    public final AppCompatImageView speedIcon;

    public final AppCompatImageView startTimeIcon;

    public final AppCompatImageView vehicleIcon;

    public final ConstraintLayout dataPointDetailLayout;

    public final LinearLayout distanceLayout;

    public final LinearLayout fuelLayout;

    public final LinearLayout speedLayout;

    public final ConstraintLayout stoppageDetailLayout;

    public final ConstraintLayout tollDetailLayout;

    public final LinearLayout linearLayout;

    /**
     * Bound from the id panelOdometer. The field name and the layout id differ, so search by the
     * id when editing the layout.
     */
    public final OdometerPanel odometerPanel;

    /**
     * Another ConstraintLayout Group, found by the id parkingGroup. Like videoGroup, it is a
     * lookup target whose absence stops bind.
     */
    public final Group parkingGroup;

    /**
     * A nested binding rather than a view. Its own root is the child found under the id toolbar,
     * and the views inside it are reached through that binding's fields.
     */
    public final ReportToolbarBinding toolbar;

    public final AppCompatTextView countText;

    public final AppCompatTextView dataDurationText;

    public final AppCompatTextView dataEndTimeText;

    public final AppCompatTextView dataLocationText;

    public final AppCompatTextView dataPointLocationText;

    public final AppCompatTextView dataStartTimeText;

    public final AppCompatTextView distanceText;

    public final AppCompatTextView distanceUnitText;

    public final AppCompatTextView durationLabelText;

    public final AppCompatTextView fuelText;

    public final AppCompatTextView ltrText;

    public final AppCompatTextView mailText;

    public final AppCompatTextView playText;

    public final AppCompatTextView speedUnitText;

    public final AppCompatTextView speedValueText;

    public final AppCompatTextView tollAmountText;

    public final AppCompatTextView tollCostLabelText;

    public final AppCompatTextView tollCountText;

    public final AppCompatTextView tollLocationText;

    public final AppCompatTextView vehicleStatusText;

    public final View view7;

    public final View view8;

    /**
     * Comes from the id viewBottomDivider, while divider3 below comes from viewDivider. The field
     * names do not follow the ids, so match them through bind.
     */
    public final View bottomDivider;

    public final View divider3;

    public final CardView stoppageController;

    /**
     * Parameters are positional and many share the type AppCompatTextView or AppCompatImageView.
     * Swapping two of them in the call from bind would still compile but would store the wrong
     * views in the fields.
     */
    private VehicleDataPanelBinding(ConstraintLayout rootView, ConstraintLayout downloadButton,
            AppCompatImageView nextButton, ConstraintLayout playButton,
            AppCompatImageView previousButton, View divider, View divider2, View dotView,
            Group videoGroup, AppCompatImageView distanceIcon, AppCompatImageView endTimeIcon,
            AppCompatImageView loadEventIcon, AppCompatImageView ltrIcon,
            AppCompatImageView speedIcon, AppCompatImageView startTimeIcon,
            AppCompatImageView vehicleIcon, ConstraintLayout dataPointDetailLayout,
            LinearLayout distanceLayout, LinearLayout fuelLayout, LinearLayout speedLayout,
            ConstraintLayout stoppageDetailLayout, ConstraintLayout tollDetailLayout,
            LinearLayout linearLayout, OdometerPanel odometerPanel, Group parkingGroup,
            ReportToolbarBinding toolbar, AppCompatTextView countText,
            AppCompatTextView dataDurationText, AppCompatTextView dataEndTimeText,
            AppCompatTextView dataLocationText, AppCompatTextView dataPointLocationText,
            AppCompatTextView dataStartTimeText, AppCompatTextView distanceText,
            AppCompatTextView distanceUnitText, AppCompatTextView durationLabelText,
            AppCompatTextView fuelText, AppCompatTextView ltrText, AppCompatTextView mailText,
            AppCompatTextView playText, AppCompatTextView speedUnitText,
            AppCompatTextView speedValueText, AppCompatTextView tollAmountText,
            AppCompatTextView tollCostLabelText, AppCompatTextView tollCountText,
            AppCompatTextView tollLocationText, AppCompatTextView vehicleStatusText, View view7,
            View view8, View bottomDivider, View divider3, CardView stoppageController) {
        // Stores each argument unchanged. No checks happen here, because bind has already rejected
        // every null before calling.
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.divider = divider;
        this.divider2 = divider2;
        this.dotView = dotView;
        this.videoGroup = videoGroup;
        this.distanceIcon = distanceIcon;
        this.endTimeIcon = endTimeIcon;
        this.loadEventIcon = loadEventIcon;
        this.ltrIcon = ltrIcon;
        this.speedIcon = speedIcon;
        this.startTimeIcon = startTimeIcon;
        this.vehicleIcon = vehicleIcon;
        this.dataPointDetailLayout = dataPointDetailLayout;
        this.distanceLayout = distanceLayout;
        this.fuelLayout = fuelLayout;
        this.speedLayout = speedLayout;
        this.stoppageDetailLayout = stoppageDetailLayout;
        this.tollDetailLayout = tollDetailLayout;
        this.linearLayout = linearLayout;
        this.odometerPanel = odometerPanel;
        this.parkingGroup = parkingGroup;
        this.toolbar = toolbar;
        this.countText = countText;
        this.dataDurationText = dataDurationText;
        this.dataEndTimeText = dataEndTimeText;
        this.dataLocationText = dataLocationText;
        this.dataPointLocationText = dataPointLocationText;
        this.dataStartTimeText = dataStartTimeText;
        this.distanceText = distanceText;
        this.distanceUnitText = distanceUnitText;
        this.durationLabelText = durationLabelText;
        this.fuelText = fuelText;
        this.ltrText = ltrText;
        this.mailText = mailText;
        this.playText = playText;
        this.speedUnitText = speedUnitText;
        this.speedValueText = speedValueText;
        this.tollAmountText = tollAmountText;
        this.tollCostLabelText = tollCostLabelText;
        this.tollCountText = tollCountText;
        this.tollLocationText = tollLocationText;
        this.vehicleStatusText = vehicleStatusText;
        this.view7 = view7;
        this.view8 = view8;
        this.bottomDivider = bottomDivider;
        this.divider3 = divider3;
        this.stoppageController = stoppageController;
    }

    /**
     * Covariant return: callers get the ConstraintLayout type directly instead of a plain View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The view must already be inflated from the matching layout. Nothing is inflated or attached
     * here; the method only looks up views and then builds the binding or throws.
     */
    @NonNull
    public static VehicleDataPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // A labeled block used as a single exit. Each break leaves id holding the value of the
        // lookup that failed, and the code after the block reads that id.
        missingId: {
            id = R.id.btnDownload;
            // The generic return takes its type from the variable it is assigned to. If a view
            // with this id exists but is of another class, the assignment throws
            // ClassCastException rather than taking the missing-view path.
            ConstraintLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.btnNext;
            AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ConstraintLayout playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = R.id.btnPrevious;
            AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.dotView;
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            // Bound to videoGroup. The id is groupVideo, with the words in the opposite order to
            // the field name.
            id = R.id.groupVideo;
            Group videoGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoGroup == null) {
                break missingId;
            }

            id = R.id.ivDistance;
            AppCompatImageView distanceIcon = ViewBindings.findChildViewById(rootView, id);
            if (distanceIcon == null) {
                break missingId;
            }

            id = R.id.ivEndTime;
            AppCompatImageView endTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (endTimeIcon == null) {
                break missingId;
            }

            id = R.id.ivLoadEvent;
            AppCompatImageView loadEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (loadEventIcon == null) {
                break missingId;
            }

            id = R.id.ivLtr;
            AppCompatImageView ltrIcon = ViewBindings.findChildViewById(rootView, id);
            if (ltrIcon == null) {
                break missingId;
            }

            // The id ivSpeedIcon maps to the field speedIcon. The other icons drop the Icon suffix
            // from their ids, as in ivDistance to distanceIcon.
            id = R.id.ivSpeedIcon;
            AppCompatImageView speedIcon = ViewBindings.findChildViewById(rootView, id);
            if (speedIcon == null) {
                break missingId;
            }

            id = R.id.ivStartTime;
            AppCompatImageView startTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (startTimeIcon == null) {
                break missingId;
            }

            id = R.id.ivVehicle;
            AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
            if (vehicleIcon == null) {
                break missingId;
            }

            id = R.id.layDataPointDetail;
            ConstraintLayout dataPointDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataPointDetailLayout == null) {
                break missingId;
            }

            id = R.id.layDistance;
            LinearLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (distanceLayout == null) {
                break missingId;
            }

            id = R.id.layFuel;
            LinearLayout fuelLayout = ViewBindings.findChildViewById(rootView, id);
            if (fuelLayout == null) {
                break missingId;
            }

            id = R.id.laySpeed;
            LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedLayout == null) {
                break missingId;
            }

            id = R.id.layStoppageDetail;
            ConstraintLayout stoppageDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (stoppageDetailLayout == null) {
                break missingId;
            }

            id = R.id.layTollDetail;
            ConstraintLayout tollDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (tollDetailLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The declared type is OdometerPanel, so the view with id panelOdometer must be that
            // class or a subclass of it, or the assignment fails with ClassCastException.
            id = R.id.panelOdometer;
            OdometerPanel odometerPanel = ViewBindings.findChildViewById(rootView, id);
            if (odometerPanel == null) {
                break missingId;
            }

            id = R.id.parkingGroup;
            Group parkingGroup = ViewBindings.findChildViewById(rootView, id);
            if (parkingGroup == null) {
                break missingId;
            }

            // Found as a plain View and checked for null like the other children, before being
            // turned into a nested binding on the next line.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs in the middle of the sequence. Any exception thrown by
            // ReportToolbarBinding.bind leaves this method at once, before tvCount and the
            // remaining text views are checked, and it reports the toolbar's own problem instead
            // of one here.
            ReportToolbarBinding binding_toolbar = ReportToolbarBinding.bind(toolbar);

            id = R.id.tvCount;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvDataDuration;
            AppCompatTextView dataDurationText = ViewBindings.findChildViewById(rootView, id);
            if (dataDurationText == null) {
                break missingId;
            }

            id = R.id.tvDataEndTime;
            AppCompatTextView dataEndTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dataEndTimeText == null) {
                break missingId;
            }

            id = R.id.tvDataLocation;
            AppCompatTextView dataLocationText = ViewBindings.findChildViewById(rootView, id);
            if (dataLocationText == null) {
                break missingId;
            }

            id = R.id.tvDataPointLocation;
            AppCompatTextView dataPointLocationText = ViewBindings.findChildViewById(rootView, id);
            if (dataPointLocationText == null) {
                break missingId;
            }

            id = R.id.tvDataStartTime;
            AppCompatTextView dataStartTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dataStartTimeText == null) {
                break missingId;
            }

            id = R.id.tvDistance;
            AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.tvDistanceUnit;
            AppCompatTextView distanceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (distanceUnitText == null) {
                break missingId;
            }

            id = R.id.tvDurationLabel;
            AppCompatTextView durationLabelText = ViewBindings.findChildViewById(rootView, id);
            if (durationLabelText == null) {
                break missingId;
            }

            id = R.id.tvFuel;
            AppCompatTextView fuelText = ViewBindings.findChildViewById(rootView, id);
            if (fuelText == null) {
                break missingId;
            }

            id = R.id.tvLtr;
            AppCompatTextView ltrText = ViewBindings.findChildViewById(rootView, id);
            if (ltrText == null) {
                break missingId;
            }

            id = R.id.tvMail;
            AppCompatTextView mailText = ViewBindings.findChildViewById(rootView, id);
            if (mailText == null) {
                break missingId;
            }

            id = R.id.tvPlay;
            AppCompatTextView playText = ViewBindings.findChildViewById(rootView, id);
            if (playText == null) {
                break missingId;
            }

            id = R.id.tvSpeedUnit;
            AppCompatTextView speedUnitText = ViewBindings.findChildViewById(rootView, id);
            if (speedUnitText == null) {
                break missingId;
            }

            id = R.id.tvSpeedValue;
            AppCompatTextView speedValueText = ViewBindings.findChildViewById(rootView, id);
            if (speedValueText == null) {
                break missingId;
            }

            // The id tvTollAmt becomes the field tollAmountText. It is one of several ids that are
            // shortened compared with their field names.
            id = R.id.tvTollAmt;
            AppCompatTextView tollAmountText = ViewBindings.findChildViewById(rootView, id);
            if (tollAmountText == null) {
                break missingId;
            }

            id = R.id.tvTollCostLabel;
            AppCompatTextView tollCostLabelText = ViewBindings.findChildViewById(rootView, id);
            if (tollCostLabelText == null) {
                break missingId;
            }

            id = R.id.tvTollCount;
            AppCompatTextView tollCountText = ViewBindings.findChildViewById(rootView, id);
            if (tollCountText == null) {
                break missingId;
            }

            id = R.id.tvTollLocation;
            AppCompatTextView tollLocationText = ViewBindings.findChildViewById(rootView, id);
            if (tollLocationText == null) {
                break missingId;
            }

            id = R.id.tvVehicleStatus;
            AppCompatTextView vehicleStatusText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleStatusText == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }

            // bottomDivider, view7, view8 and divider3 are plain Views. Any view class passes
            // here, as long as the id is present.
            id = R.id.viewBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Fills divider3, which is separate from the divider and divider2 fields found earlier
            // under the ids divider and divider2.
            id = R.id.viewDivider;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            // The last lookup. Its type must be a CardView or a subclass of it for the assignment
            // to succeed.
            id = R.id.viewStoppageController;
            CardView stoppageController = ViewBindings.findChildViewById(rootView, id);
            if (stoppageController == null) {
                break missingId;
            }

            // Reached only after every lookup in the block has passed. The argument order must
            // match the constructor's parameter list exactly, with binding_toolbar in the slot for
            // the toolbar field.
            return new VehicleDataPanelBinding((ConstraintLayout) rootView, downloadButton,
                    nextButton, playButton, previousButton, divider, divider2, dotView, videoGroup,
                    distanceIcon, endTimeIcon, loadEventIcon, ltrIcon, speedIcon, startTimeIcon,
                    vehicleIcon, dataPointDetailLayout, distanceLayout, fuelLayout, speedLayout,
                    stoppageDetailLayout, tollDetailLayout, linearLayout, odometerPanel,
                    parkingGroup, binding_toolbar, countText, dataDurationText, dataEndTimeText,
                    dataLocationText, dataPointLocationText, dataStartTimeText, distanceText,
                    distanceUnitText, durationLabelText, fuelText, ltrText, mailText, playText,
                    speedUnitText, speedValueText, tollAmountText, tollCostLabelText,
                    tollCountText, tollLocationText, vehicleStatusText, view7, view8, bottomDivider,
                    divider3, stoppageController);
        }
        // Example: if the layout lacks tvMail, every lookup from btnDownload through tvLtr
        // succeeds, id is set to R.id.tvMail, and the break jumps here. getResourceName then
        // returns the full name in the form package:id/tvMail, and that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. After adding it to the layout, the next run may
        // stop at a later id in the sequence.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
