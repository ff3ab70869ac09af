/*
 * Inflates the activity_add_alert layout resource, or takes a view that was already inflated from
 * it, and resolves every view the class exposes into final public fields so callers never do their
 * own id lookups. Both inflate overloads end in bind. bind looks up each required id under the
 * root and hands each included panel view to that panel's own binding type's bind. It then passes
 * every result to the private constructor in one positional call. Each field is final and set
 * once, and a missing required view makes bind throw a NullPointerException naming the resource,
 * so a partly filled instance is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Implements the ViewBinding contract, whose only member here is getRoot. The constructor is
 * private, so instances come only from the static inflate and bind factories, each of which runs
 * the null checks in bind first.
 */
public final class ActivityAddAlertBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, typed as LinearLayout because bind casts the view it receives
     * to that class. It is private, and getRoot is its only accessor.
     */
    private final LinearLayout rootView;

    /**
     * Bound from R.id.rdChkAction, not from an id that matches the field name, so a search of the
     * layout for this view should use that id.
     */
    public final ReportDetailCheckBox actionCheckBox;

    /**
     * Bound from R.id.rdAlertBasedOn; the field name and the id differ.
     */
    public final ReportDetailRadioButton alertBasedOnRadio;

    /**
     * Bound from R.id.rdEtAlertName; the field name and the id differ.
     */
    public final ReportDetailEditText alertNameEditText;

    /**
     * Bound from R.id.appBarLayout5, which is the first id bind checks. When several required
     * views are absent, this is the one named in the exception.
     */
    public final AppBarLayout appBarLayout;

    /**
     * Holds a nested binding rather than a view: bind finds the view under R.id.panelAbnormalHalt
     * and wraps it with ReportDetailEditTextBinding3.bind. Every panel field below follows the
     * same pattern except panelAddView.
     */
    public final ReportDetailEditTextBinding3 panelAbnormalHalt;

    /**
     * The only panel field kept as a plain view. It is a ViewFlipper bound from
     * R.id.panel_addview, an underscore id unlike the camel-case panel ids around it.
     */
    public final ViewFlipper panelAddView;

    public final ReportDetailRadioButtonBinding3 panelAirCondition;

    /**
     * The ThreshHold spelling matches the id R.id.panelBatteryThreshHold exactly, so a rename has
     * to change both together.
     */
    public final EditTextBinding panelBatteryThreshHold;

    public final ChargerRadioBinding panelCharger;

    public final TripStatusPoiBinding panelDeportFromPoi;

    public final ReportRadioButtonBinding2 panelDoor;

    /**
     * The radio-button binding types with near-identical names each go to a single panel here:
     * ReportDetailRadioButtonBinding to panelSecurity, 2 to panelEngine, 3 to panelAirCondition, 4
     * to panelTankLid, the Second variant to panelTire, ReportRadioButtonBinding to
     * panelShipEngine and its 2 to panelDoor.
     */
    public final ReportDetailRadioButtonBinding2 panelEngine;

    public final ReportTextBinding panelEnterInGeofence;

    public final LowExtrnlBatteryBinding panelExternalLowBattery;

    public final EyeSensorStatusBinding panelEyeSensor;

    public final FenceOverStayBinding panelFenceOverStay;

    public final FreeWheelingFormBinding panelFreeWheeling;

    public final ReportDetailEditTextAltBinding panelFuel;

    /**
     * The edit-text binding types likewise each map to one panel: ReportDetailEditTextBinding to
     * panelUnauthorizedOverstay, 2 to panelHarshBraking, 3 to panelAbnormalHalt and 4 to
     * panelUnauthorizedMovement.
     */
    public final ReportDetailEditTextBinding2 panelHarshBraking;

    public final IdleMinutesBinding panelIdle;

    public final IncorrectIgnitionBinding panelIncorrectIgnition;

    public final JobRouteDeviationBinding panelJobRouteDeviation;

    public final ScheduleTimeBinding panelLocation;

    public final LowBatteryBinding panelLowBattery;

    public final NightDrivingTimeBinding panelNightDriving;

    public final ReportDriveSettingsBinding panelNonStopDrive;

    public final OverSpeedBinding panelOverSpeed;

    public final OverStayBinding panelOverStay;

    public final OverStayPoiBinding panelPoiOverStay;

    public final ReportDetailPowerFormBinding panelPower;

    /**
     * Bound from R.id.panelRFID. The id is in capitals while the field is panelRfid, so a text
     * search on one spelling will not find the other.
     */
    public final ReportDetailRadioGroupBinding panelRfid;

    public final ReportDetailRadioButtonBinding panelSecurity;

    public final ReportServiceBinding panelService;

    public final ReportRadioButtonBinding panelShipEngine;

    public final ReportDetailRadioButtonBinding4 panelTankLid;

    public final TemperatureRangeBinding panelTemperature;

    public final ReportDetailRadioButtonSecondBinding panelTire;

    public final TravelDistanceInputBinding panelTravelDistance;

    /**
     * Bound from R.id.panelUnAuthorizedMovement, whose capital A differs from the field name.
     */
    public final ReportDetailEditTextBinding4 panelUnauthorizedMovement;

    /**
     * Bound from R.id.panelUnAuthorizedOverstay, whose capital A differs from the field name.
     */
    public final ReportDetailEditTextBinding panelUnauthorizedOverstay;

    /**
     * Spelled Unauthorised, matching its id R.id.panelUnauthorisedHalt, while the two fields above
     * use Unauthorized.
     */
    public final HaltDurationBinding panelUnauthorisedHalt;

    /**
     * Bound from R.id.panelUnderweightAndOverweight; the field name drops the And.
     */
    public final RadioLoadBinding panelUnderweightOverweight;

    public final ZoneOverSpeedingBinding panelZoneOverSpeeding;

    public final ZoneOvertimeBinding panelZoneOvertime;

    /**
     * First of the plain rd view fields. Like every field here, it is non-null on any instance,
     * because bind breaks out before the constructor if the lookup returned null.
     */
    public final ReportDetailEditText rdDuration;

    public final ReportDetailTextView rdNotificationSound;

    /**
     * In bind the local holding this view is named rdText, so the local, the constructor argument
     * and this field do not share one name.
     */
    public final ReportDetailEditText rdEtText;

    public final ReportDetailTextView rdTvAlertType;

    public final ReportDetailTextView rdTvBranch;

    public final ReportDetailTextView rdTvCompany;

    public final ReportDetailTextView rdTvEmail;

    public final ReportDetailTextView rdTvEyeSensor;

    public final ReportDetailTextView rdTvNotification;

    public final ReportDetailTextView rdTvObject;

    public final ReportDetailTextView rdTvSms;

    public final ReportDetailTextView rdTvValidDays;

    public final ReportDetailTextView rdTvValidEndTime;

    public final ReportDetailTextView rdTvValidStartTime;

    public final ReportDetailTextView rdtObjectGroup;

    public final ReportDetailTextView rdtObjectType;

    /**
     * Bound from R.id.nsv, the second id bind checks; the field name and the id differ.
     */
    public final NestedScrollView scrollView;

    /**
     * Arguments are matched only by position, and many share a type such as ReportDetailTextView
     * or ReportDetailEditText. Swapping two of them in the call from bind still compiles, but it
     * wires a field to the wrong view.
     */
    private ActivityAddAlertBinding(LinearLayout rootView, ReportDetailCheckBox actionCheckBox, ReportDetailRadioButton alertBasedOnRadio, ReportDetailEditText alertNameEditText,
            AppBarLayout appBarLayout, ReportDetailEditTextBinding3 panelAbnormalHalt, ViewFlipper panelAddView,
            ReportDetailRadioButtonBinding3 panelAirCondition, EditTextBinding panelBatteryThreshHold,
            ChargerRadioBinding panelCharger, TripStatusPoiBinding panelDeportFromPoi,
            ReportRadioButtonBinding2 panelDoor, ReportDetailRadioButtonBinding2 panelEngine,
            ReportTextBinding panelEnterInGeofence, LowExtrnlBatteryBinding panelExternalLowBattery,
            EyeSensorStatusBinding panelEyeSensor, FenceOverStayBinding panelFenceOverStay,
            FreeWheelingFormBinding panelFreeWheeling, ReportDetailEditTextAltBinding panelFuel,
            ReportDetailEditTextBinding2 panelHarshBraking, IdleMinutesBinding panelIdle,
            IncorrectIgnitionBinding panelIncorrectIgnition, JobRouteDeviationBinding panelJobRouteDeviation,
            ScheduleTimeBinding panelLocation, LowBatteryBinding panelLowBattery,
            NightDrivingTimeBinding panelNightDriving, ReportDriveSettingsBinding panelNonStopDrive,
            OverSpeedBinding panelOverSpeed, OverStayBinding panelOverStay, OverStayPoiBinding panelPoiOverStay,
            ReportDetailPowerFormBinding panelPower, ReportDetailRadioGroupBinding panelRfid,
            ReportDetailRadioButtonBinding panelSecurity, ReportServiceBinding panelService,
            ReportRadioButtonBinding panelShipEngine, ReportDetailRadioButtonBinding4 panelTankLid,
            TemperatureRangeBinding panelTemperature, ReportDetailRadioButtonSecondBinding panelTire,
            TravelDistanceInputBinding panelTravelDistance,
            ReportDetailEditTextBinding4 panelUnauthorizedMovement,
            ReportDetailEditTextBinding panelUnauthorizedOverstay, HaltDurationBinding panelUnauthorisedHalt,
            RadioLoadBinding panelUnderweightOverweight, ZoneOverSpeedingBinding panelZoneOverSpeeding,
            ZoneOvertimeBinding panelZoneOvertime, ReportDetailEditText rdDuration,
            ReportDetailTextView rdNotificationSound, ReportDetailEditText rdEtText,
            ReportDetailTextView rdTvAlertType, ReportDetailTextView rdTvBranch,
            ReportDetailTextView rdTvCompany, ReportDetailTextView rdTvEmail,
            ReportDetailTextView rdTvEyeSensor, ReportDetailTextView rdTvNotification,
            ReportDetailTextView rdTvObject, ReportDetailTextView rdTvSms,
            ReportDetailTextView rdTvValidDays, ReportDetailTextView rdTvValidEndTime,
            ReportDetailTextView rdTvValidStartTime, ReportDetailTextView rdtObjectGroup,
            ReportDetailTextView rdtObjectType, NestedScrollView scrollView) {
        // Plain assignments with no checks of their own. bind has already rejected every null, and
        // the root cast happened in the call expression.
        this.rootView = rootView;
        this.actionCheckBox = actionCheckBox;
        this.alertBasedOnRadio = alertBasedOnRadio;
        this.alertNameEditText = alertNameEditText;
        this.appBarLayout = appBarLayout;
        this.panelAbnormalHalt = panelAbnormalHalt;
        this.panelAddView = panelAddView;
        this.panelAirCondition = panelAirCondition;
        this.panelBatteryThreshHold = panelBatteryThreshHold;
        this.panelCharger = panelCharger;
        this.panelDeportFromPoi = panelDeportFromPoi;
        this.panelDoor = panelDoor;
        this.panelEngine = panelEngine;
        this.panelEnterInGeofence = panelEnterInGeofence;
        this.panelExternalLowBattery = panelExternalLowBattery;
        this.panelEyeSensor = panelEyeSensor;
        this.panelFenceOverStay = panelFenceOverStay;
        this.panelFreeWheeling = panelFreeWheeling;
        this.panelFuel = panelFuel;
        this.panelHarshBraking = panelHarshBraking;
        this.panelIdle = panelIdle;
        this.panelIncorrectIgnition = panelIncorrectIgnition;
        this.panelJobRouteDeviation = panelJobRouteDeviation;
        this.panelLocation = panelLocation;
        this.panelLowBattery = panelLowBattery;
        this.panelNightDriving = panelNightDriving;
        this.panelNonStopDrive = panelNonStopDrive;
        this.panelOverSpeed = panelOverSpeed;
        this.panelOverStay = panelOverStay;
        this.panelPoiOverStay = panelPoiOverStay;
        this.panelPower = panelPower;
        this.panelRfid = panelRfid;
        this.panelSecurity = panelSecurity;
        this.panelService = panelService;
        this.panelShipEngine = panelShipEngine;
        this.panelTankLid = panelTankLid;
        this.panelTemperature = panelTemperature;
        this.panelTire = panelTire;
        this.panelTravelDistance = panelTravelDistance;
        this.panelUnauthorizedMovement = panelUnauthorizedMovement;
        this.panelUnauthorizedOverstay = panelUnauthorizedOverstay;
        this.panelUnauthorisedHalt = panelUnauthorisedHalt;
        this.panelUnderweightOverweight = panelUnderweightOverweight;
        this.panelZoneOverSpeeding = panelZoneOverSpeeding;
        this.panelZoneOvertime = panelZoneOvertime;
        // The plain rd views come after the panel bindings, in the same order as the parameter
        // list; any new field must be placed in that order in both the constructor and the call in
        // bind.
        this.rdDuration = rdDuration;
        this.rdNotificationSound = rdNotificationSound;
        this.rdEtText = rdEtText;
        this.rdTvAlertType = rdTvAlertType;
        this.rdTvBranch = rdTvBranch;
        this.rdTvCompany = rdTvCompany;
        this.rdTvEmail = rdTvEmail;
        this.rdTvEyeSensor = rdTvEyeSensor;
        this.rdTvNotification = rdTvNotification;
        this.rdTvObject = rdTvObject;
        this.rdTvSms = rdTvSms;
        this.rdTvValidDays = rdTvValidDays;
        this.rdTvValidEndTime = rdTvValidEndTime;
        this.rdTvValidStartTime = rdTvValidStartTime;
        this.rdtObjectGroup = rdtObjectGroup;
        this.rdtObjectType = rdtObjectType;
        this.scrollView = scrollView;
    }

    /**
     * Returns the LinearLayout that bind cast: the view inflated from the layout, or the one a
     * caller passed to bind. It is never the parent, even when inflate attached the root to a
     * parent.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent and no attaching, so the returned root is detached. The caller must
     * add binding.getRoot() to a hierarchy themselves before it is shown.
     */
    public static ActivityAddAlertBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
        // root element's layout attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    public static ActivityAddAlertBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching. With true,
        // LayoutInflater.inflate returns the parent instead of the inflated view, and bind needs
        // the layout's own root. A non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_add_alert, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; addView with a single argument appends
            // the root as the last child of parent.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception propagates
        // while the root stays added to parent.
        return bind(root);
    }

    /**
     * Accepts a view from any source, provided its hierarchy came from this layout. Lookups go
     * through ViewBindings.findChildViewById, which searches the views under rootView, and
     * rootView must be a LinearLayout or the cast in the final constructor call throws
     * ClassCastException.
     */
    public static ActivityAddAlertBinding bind(View rootView) {
        // Required views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Labeled block used as a structured jump. Each break missingId leaves the block for the
        // error path below it, while success returns from inside, so the statements after the
        // block run only on failure.
        missingId: {
            // id is assigned before each lookup, never after, so at any break it still holds the
            // id just checked. For example, if R.id.nsv is absent, id was set to R.id.nsv before
            // the null check, so the message names nsv rather than appBarLayout5.
            id = R.id.appBarLayout5;
            // findChildViewById infers its return type from the variable. A view of another class
            // under this id therefore fails with ClassCastException at this assignment rather than
            // being reported as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.nsv);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.panelAbnormalHalt;
            // Included panels are first fetched as plain View, so the null check runs with the
            // right id in hand before any nested binding is built.
            View panelAbnormalHalt = ViewBindings.findChildViewById(rootView, R.id.panelAbnormalHalt);
            if (panelAbnormalHalt == null) {
                break missingId;
            }
            // Reached only for a non-null view. The nested type's bind handles the panel's inner
            // views, and any exception it throws propagates out of this method directly, bypassing
            // the missingId path.
            ReportDetailEditTextBinding3 binding_panelAbnormalHalt = ReportDetailEditTextBinding3.bind(panelAbnormalHalt);

            id = R.id.panel_addview;
            // Taken as a ViewFlipper directly; this panel id has no nested binding, unlike the
            // other panel ids.
            ViewFlipper panelAddView = ViewBindings.findChildViewById(rootView, R.id.panel_addview);
            if (panelAddView == null) {
                break missingId;
            }

            id = R.id.panelAirCondition;
            View panelAirCondition = ViewBindings.findChildViewById(rootView, R.id.panelAirCondition);
            if (panelAirCondition == null) {
                break missingId;
            }
            ReportDetailRadioButtonBinding3 binding_panelAirCondition = ReportDetailRadioButtonBinding3.bind(panelAirCondition);

            id = R.id.panelBatteryThreshHold;
            View panelBatteryThreshHold = ViewBindings.findChildViewById(rootView, R.id.panelBatteryThreshHold);
            if (panelBatteryThreshHold == null) {
                break missingId;
            }
            EditTextBinding binding_panelBatteryThreshHold = EditTextBinding.bind(panelBatteryThreshHold);

            // Each later panel block keeps the same three steps in the same order: set id, look up
            // and null-check, then call the nested type's bind.
            id = R.id.panelCharger;
            View panelCharger = ViewBindings.findChildViewById(rootView, R.id.panelCharger);
            if (panelCharger == null) {
                break missingId;
            }
            ChargerRadioBinding binding_panelCharger = ChargerRadioBinding.bind(panelCharger);

            id = R.id.panelDeportFromPoi;
            View panelDeportFromPoi = ViewBindings.findChildViewById(rootView, R.id.panelDeportFromPoi);
            if (panelDeportFromPoi == null) {
                break missingId;
            }
            TripStatusPoiBinding binding_panelDeportFromPoi = TripStatusPoiBinding.bind(panelDeportFromPoi);

            id = R.id.panelDoor;
            View panelDoor = ViewBindings.findChildViewById(rootView, R.id.panelDoor);
            if (panelDoor == null) {
                break missingId;
            }
            ReportRadioButtonBinding2 binding_panelDoor = ReportRadioButtonBinding2.bind(panelDoor);

            id = R.id.panelEngine;
            View panelEngine = ViewBindings.findChildViewById(rootView, R.id.panelEngine);
            if (panelEngine == null) {
                break missingId;
            }
            ReportDetailRadioButtonBinding2 binding_panelEngine = ReportDetailRadioButtonBinding2.bind(panelEngine);

            id = R.id.panelEnterInGeofence;
            View panelEnterInGeofence = ViewBindings.findChildViewById(rootView, R.id.panelEnterInGeofence);
            if (panelEnterInGeofence == null) {
                break missingId;
            }
            ReportTextBinding binding_panelEnterInGeofence = ReportTextBinding.bind(panelEnterInGeofence);

            id = R.id.panelExternalLowBattery;
            View panelExternalLowBattery = ViewBindings.findChildViewById(rootView, R.id.panelExternalLowBattery);
            if (panelExternalLowBattery == null) {
                break missingId;
            }
            LowExtrnlBatteryBinding binding_panelExternalLowBattery = LowExtrnlBatteryBinding.bind(panelExternalLowBattery);

            id = R.id.panelEyeSensor;
            View panelEyeSensor = ViewBindings.findChildViewById(rootView, R.id.panelEyeSensor);
            if (panelEyeSensor == null) {
                break missingId;
            }
            EyeSensorStatusBinding binding_panelEyeSensor = EyeSensorStatusBinding.bind(panelEyeSensor);

            id = R.id.panelFenceOverStay;
            View panelFenceOverStay = ViewBindings.findChildViewById(rootView, R.id.panelFenceOverStay);
            if (panelFenceOverStay == null) {
                break missingId;
            }
            FenceOverStayBinding binding_panelFenceOverStay = FenceOverStayBinding.bind(panelFenceOverStay);

            id = R.id.panelFreeWheeling;
            View panelFreeWheeling = ViewBindings.findChildViewById(rootView, R.id.panelFreeWheeling);
            if (panelFreeWheeling == null) {
                break missingId;
            }
            FreeWheelingFormBinding binding_panelFreeWheeling = FreeWheelingFormBinding.bind(panelFreeWheeling);

            id = R.id.panelFuel;
            View panelFuel = ViewBindings.findChildViewById(rootView, R.id.panelFuel);
            if (panelFuel == null) {
                break missingId;
            }
            ReportDetailEditTextAltBinding binding_panelFuel = ReportDetailEditTextAltBinding.bind(panelFuel);

            id = R.id.panelHarshBraking;
            View panelHarshBraking = ViewBindings.findChildViewById(rootView, R.id.panelHarshBraking);
            if (panelHarshBraking == null) {
                break missingId;
            }
            ReportDetailEditTextBinding2 binding_panelHarshBraking = ReportDetailEditTextBinding2.bind(panelHarshBraking);

            id = R.id.panelIdle;
            View panelIdle = ViewBindings.findChildViewById(rootView, R.id.panelIdle);
            if (panelIdle == null) {
                break missingId;
            }
            IdleMinutesBinding binding_panelIdle = IdleMinutesBinding.bind(panelIdle);

            id = R.id.panelIncorrectIgnition;
            View panelIncorrectIgnition = ViewBindings.findChildViewById(rootView, R.id.panelIncorrectIgnition);
            if (panelIncorrectIgnition == null) {
                break missingId;
            }
            IncorrectIgnitionBinding binding_panelIncorrectIgnition = IncorrectIgnitionBinding.bind(panelIncorrectIgnition);

            id = R.id.panelJobRouteDeviation;
            View panelJobRouteDeviation = ViewBindings.findChildViewById(rootView, R.id.panelJobRouteDeviation);
            if (panelJobRouteDeviation == null) {
                break missingId;
            }
            JobRouteDeviationBinding binding_panelJobRouteDeviation = JobRouteDeviationBinding.bind(panelJobRouteDeviation);

            id = R.id.panelLocation;
            View panelLocation = ViewBindings.findChildViewById(rootView, R.id.panelLocation);
            if (panelLocation == null) {
                break missingId;
            }
            ScheduleTimeBinding binding_panelLocation = ScheduleTimeBinding.bind(panelLocation);

            id = R.id.panelLowBattery;
            View panelLowBattery = ViewBindings.findChildViewById(rootView, R.id.panelLowBattery);
            if (panelLowBattery == null) {
                break missingId;
            }
            LowBatteryBinding binding_panelLowBattery = LowBatteryBinding.bind(panelLowBattery);

            id = R.id.panelNightDriving;
            View panelNightDriving = ViewBindings.findChildViewById(rootView, R.id.panelNightDriving);
            if (panelNightDriving == null) {
                break missingId;
            }
            NightDrivingTimeBinding binding_panelNightDriving = NightDrivingTimeBinding.bind(panelNightDriving);

            id = R.id.panelNonStopDrive;
            View panelNonStopDrive = ViewBindings.findChildViewById(rootView, R.id.panelNonStopDrive);
            if (panelNonStopDrive == null) {
                break missingId;
            }
            ReportDriveSettingsBinding binding_panelNonStopDrive = ReportDriveSettingsBinding.bind(panelNonStopDrive);

            id = R.id.panelOverSpeed;
            View panelOverSpeed = ViewBindings.findChildViewById(rootView, R.id.panelOverSpeed);
            if (panelOverSpeed == null) {
                break missingId;
            }
            OverSpeedBinding binding_panelOverSpeed = OverSpeedBinding.bind(panelOverSpeed);

            id = R.id.panelOverStay;
            View panelOverStay = ViewBindings.findChildViewById(rootView, R.id.panelOverStay);
            if (panelOverStay == null) {
                break missingId;
            }
            OverStayBinding binding_panelOverStay = OverStayBinding.bind(panelOverStay);

            id = R.id.panelPoiOverStay;
            View panelPoiOverStay = ViewBindings.findChildViewById(rootView, R.id.panelPoiOverStay);
            if (panelPoiOverStay == null) {
                break missingId;
            }
            OverStayPoiBinding binding_panelPoiOverStay = OverStayPoiBinding.bind(panelPoiOverStay);

            id = R.id.panelPower;
            View panelPower = ViewBindings.findChildViewById(rootView, R.id.panelPower);
            if (panelPower == null) {
                break missingId;
            }
            ReportDetailPowerFormBinding binding_panelPower = ReportDetailPowerFormBinding.bind(panelPower);

            // The id uses RFID in capitals while the local binding is binding_panelRfid; both
            // refer to the same panel.
            id = R.id.panelRFID;
            View panelRFID = ViewBindings.findChildViewById(rootView, R.id.panelRFID);
            if (panelRFID == null) {
                break missingId;
            }
            ReportDetailRadioGroupBinding binding_panelRfid = ReportDetailRadioGroupBinding.bind(panelRFID);

            id = R.id.panelSecurity;
            View panelSecurity = ViewBindings.findChildViewById(rootView, R.id.panelSecurity);
            if (panelSecurity == null) {
                break missingId;
            }
            ReportDetailRadioButtonBinding binding_panelSecurity = ReportDetailRadioButtonBinding.bind(panelSecurity);

            id = R.id.panelService;
            View panelService = ViewBindings.findChildViewById(rootView, R.id.panelService);
            if (panelService == null) {
                break missingId;
            }
            ReportServiceBinding binding_panelService = ReportServiceBinding.bind(panelService);

            id = R.id.panelShipEngine;
            View panelShipEngine = ViewBindings.findChildViewById(rootView, R.id.panelShipEngine);
            if (panelShipEngine == null) {
                break missingId;
            }
            ReportRadioButtonBinding binding_panelShipEngine = ReportRadioButtonBinding.bind(panelShipEngine);

            id = R.id.panelTankLid;
            View panelTankLid = ViewBindings.findChildViewById(rootView, R.id.panelTankLid);
            if (panelTankLid == null) {
                break missingId;
            }
            ReportDetailRadioButtonBinding4 binding_panelTankLid = ReportDetailRadioButtonBinding4.bind(panelTankLid);

            id = R.id.panelTemperature;
            View panelTemperature = ViewBindings.findChildViewById(rootView, R.id.panelTemperature);
            if (panelTemperature == null) {
                break missingId;
            }
            TemperatureRangeBinding binding_panelTemperature = TemperatureRangeBinding.bind(panelTemperature);

            id = R.id.panelTire;
            View panelTire = ViewBindings.findChildViewById(rootView, R.id.panelTire);
            if (panelTire == null) {
                break missingId;
            }
            ReportDetailRadioButtonSecondBinding binding_panelTire = ReportDetailRadioButtonSecondBinding.bind(panelTire);

            id = R.id.panelTravelDistance;
            View panelTravelDistance = ViewBindings.findChildViewById(rootView, R.id.panelTravelDistance);
            if (panelTravelDistance == null) {
                break missingId;
            }
            TravelDistanceInputBinding binding_panelTravelDistance = TravelDistanceInputBinding.bind(panelTravelDistance);

            // The id has a capital A in UnAuthorized, unlike the binding_panelUnauthorizedMovement
            // local built from it.
            id = R.id.panelUnAuthorizedMovement;
            View panelUnAuthorizedMovement = ViewBindings.findChildViewById(rootView, R.id.panelUnAuthorizedMovement);
            if (panelUnAuthorizedMovement == null) {
                break missingId;
            }
            ReportDetailEditTextBinding4 binding_panelUnauthorizedMovement = ReportDetailEditTextBinding4.bind(panelUnAuthorizedMovement);

            id = R.id.panelUnAuthorizedOverstay;
            View panelUnAuthorizedOverstay = ViewBindings.findChildViewById(rootView, R.id.panelUnAuthorizedOverstay);
            if (panelUnAuthorizedOverstay == null) {
                break missingId;
            }
            ReportDetailEditTextBinding binding_panelUnauthorizedOverstay = ReportDetailEditTextBinding.bind(panelUnAuthorizedOverstay);

            id = R.id.panelUnauthorisedHalt;
            View panelUnauthorisedHalt = ViewBindings.findChildViewById(rootView, R.id.panelUnauthorisedHalt);
            if (panelUnauthorisedHalt == null) {
                break missingId;
            }
            HaltDurationBinding binding_panelUnauthorisedHalt = HaltDurationBinding.bind(panelUnauthorisedHalt);

            // The id includes And, while the binding local and field drop it.
            id = R.id.panelUnderweightAndOverweight;
            View panelUnderweightAndOverweight = ViewBindings.findChildViewById(rootView, R.id.panelUnderweightAndOverweight);
            if (panelUnderweightAndOverweight == null) {
                break missingId;
            }
            RadioLoadBinding binding_panelUnderweightOverweight = RadioLoadBinding.bind(panelUnderweightAndOverweight);

            id = R.id.panelZoneOverSpeeding;
            View panelZoneOverSpeeding = ViewBindings.findChildViewById(rootView, R.id.panelZoneOverSpeeding);
            if (panelZoneOverSpeeding == null) {
                break missingId;
            }
            ZoneOverSpeedingBinding binding_panelZoneOverSpeeding = ZoneOverSpeedingBinding.bind(panelZoneOverSpeeding);

            id = R.id.panelZoneOvertime;
            View panelZoneOvertime = ViewBindings.findChildViewById(rootView, R.id.panelZoneOvertime);
            if (panelZoneOvertime == null) {
                break missingId;
            }
            ZoneOvertimeBinding binding_panelZoneOvertime = ZoneOvertimeBinding.bind(panelZoneOvertime);

            // After the panels come the plain rd views, still ordered by id. The local names
            // follow the fields rather than the ids, as with alertBasedOnRadio for
            // R.id.rdAlertBasedOn.
            id = R.id.rdAlertBasedOn;
            ReportDetailRadioButton alertBasedOnRadio = ViewBindings.findChildViewById(rootView, R.id.rdAlertBasedOn);
            if (alertBasedOnRadio == null) {
                break missingId;
            }

            // Stored into actionCheckBox; the id is rdChkAction.
            id = R.id.rdChkAction;
            ReportDetailCheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, R.id.rdChkAction);
            if (actionCheckBox == null) {
                break missingId;
            }

            id = R.id.rdDuration;
            ReportDetailEditText rdDuration = ViewBindings.findChildViewById(rootView, R.id.rdDuration);
            if (rdDuration == null) {
                break missingId;
            }

            // Stored into alertNameEditText; the id is rdEtAlertName.
            id = R.id.rdEtAlertName;
            ReportDetailEditText alertNameEditText = ViewBindings.findChildViewById(rootView, R.id.rdEtAlertName);
            if (alertNameEditText == null) {
                break missingId;
            }

            id = R.id.rdEtText;
            // The local is rdText, but the constructor call passes it in the rdEtText position. If
            // either name changes, that position in the call must stay the same.
            ReportDetailEditText rdText = ViewBindings.findChildViewById(rootView, R.id.rdEtText);
            if (rdText == null) {
                break missingId;
            }

            id = R.id.rdNotificationSound;
            ReportDetailTextView rdNotificationSound = ViewBindings.findChildViewById(rootView, R.id.rdNotificationSound);
            if (rdNotificationSound == null) {
                break missingId;
            }

            id = R.id.rdTvAlertType;
            ReportDetailTextView rdTvAlertType = ViewBindings.findChildViewById(rootView, R.id.rdTvAlertType);
            if (rdTvAlertType == null) {
                break missingId;
            }

            id = R.id.rdTvBranch;
            ReportDetailTextView rdTvBranch = ViewBindings.findChildViewById(rootView, R.id.rdTvBranch);
            if (rdTvBranch == null) {
                break missingId;
            }

            id = R.id.rdTvCompany;
            ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, R.id.rdTvCompany);
            if (rdTvCompany == null) {
                break missingId;
            }

            id = R.id.rdTvEmail;
            ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, R.id.rdTvEmail);
            if (rdTvEmail == null) {
                break missingId;
            }

            id = R.id.rdTvEyeSensor;
            ReportDetailTextView rdTvEyeSensor = ViewBindings.findChildViewById(rootView, R.id.rdTvEyeSensor);
            if (rdTvEyeSensor == null) {
                break missingId;
            }

            id = R.id.rdTvNotification;
            ReportDetailTextView rdTvNotification = ViewBindings.findChildViewById(rootView, R.id.rdTvNotification);
            if (rdTvNotification == null) {
                break missingId;
            }

            id = R.id.rdTvObject;
            ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, R.id.rdTvObject);
            if (rdTvObject == null) {
                break missingId;
            }

            id = R.id.rdTvSms;
            ReportDetailTextView rdTvSms = ViewBindings.findChildViewById(rootView, R.id.rdTvSms);
            if (rdTvSms == null) {
                break missingId;
            }

            id = R.id.rdTvValidDays;
            ReportDetailTextView rdTvValidDays = ViewBindings.findChildViewById(rootView, R.id.rdTvValidDays);
            if (rdTvValidDays == null) {
                break missingId;
            }

            id = R.id.rdTvValidEndTime;
            ReportDetailTextView rdTvValidEndTime = ViewBindings.findChildViewById(rootView, R.id.rdTvValidEndTime);
            if (rdTvValidEndTime == null) {
                break missingId;
            }

            id = R.id.rdTvValidStartTime;
            ReportDetailTextView rdTvValidStartTime = ViewBindings.findChildViewById(rootView, R.id.rdTvValidStartTime);
            if (rdTvValidStartTime == null) {
                break missingId;
            }

            id = R.id.rdtObjectGroup;
            ReportDetailTextView rdtObjectGroup = ViewBindings.findChildViewById(rootView, R.id.rdtObjectGroup);
            if (rdtObjectGroup == null) {
                break missingId;
            }

            // Last required lookup; once it passes, every local declared above is known to be
            // non-null.
            id = R.id.rdtObjectType;
            ReportDetailTextView rdtObjectType = ViewBindings.findChildViewById(rootView, R.id.rdtObjectType);
            if (rdtObjectType == null) {
                break missingId;
            }

            // Reached only when no break fired. The cast to LinearLayout happens here, after all
            // lookups, so a root of the wrong type fails only once every id was found. Argument
            // order must match the constructor's parameter list exactly.
            return new ActivityAddAlertBinding((LinearLayout) rootView, actionCheckBox,
                    alertBasedOnRadio, alertNameEditText, appBarLayout, binding_panelAbnormalHalt,
                    panelAddView, binding_panelAirCondition, binding_panelBatteryThreshHold,
                    binding_panelCharger, binding_panelDeportFromPoi, binding_panelDoor,
                    binding_panelEngine, binding_panelEnterInGeofence,
                    binding_panelExternalLowBattery, binding_panelEyeSensor,
                    binding_panelFenceOverStay, binding_panelFreeWheeling, binding_panelFuel,
                    binding_panelHarshBraking, binding_panelIdle, binding_panelIncorrectIgnition,
                    binding_panelJobRouteDeviation, binding_panelLocation, binding_panelLowBattery,
                    binding_panelNightDriving, binding_panelNonStopDrive, binding_panelOverSpeed,
                    binding_panelOverStay, binding_panelPoiOverStay, binding_panelPower,
                    binding_panelRfid, binding_panelSecurity, binding_panelService,
                    binding_panelShipEngine, binding_panelTankLid, binding_panelTemperature,
                    binding_panelTire, binding_panelTravelDistance,
                    binding_panelUnauthorizedMovement, binding_panelUnauthorizedOverstay,
                    binding_panelUnauthorisedHalt, binding_panelUnderweightOverweight,
                    binding_panelZoneOverSpeeding, binding_panelZoneOvertime, rdDuration,
                    rdNotificationSound, rdText, rdTvAlertType, rdTvBranch, rdTvCompany,
                    rdTvEmail, rdTvEyeSensor, rdTvNotification, rdTvObject, rdTvSms,
                    rdTvValidDays, rdTvValidEndTime, rdTvValidStartTime, rdtObjectGroup, rdtObjectType,
                    scrollView);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message is readable. getResourceName itself throws Resources.NotFoundException if the id
        // is not found in the resources rootView reaches.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example ending in id/nsv.
        // Callers see a NullPointerException rather than a dedicated exception type, and no
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
