/*
 * Turns the screen id in the launching intent into a screen. Recharge is handed to PaymentActivity
 * and this host closes. Any other id is looked up in SCREENS, and the fragment class it names is
 * created by name and placed in the container under the intent's screenTag. An id that is not in
 * the map and a class that cannot be built end the same way: an error toast, then finish. When the
 * activity is recreated, the fragment manager restores the fragment it already holds, so onCreate
 * adds nothing again.
 */
package welratec.jalsavo.reports

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.filter.BaseActivity
import app.ui.binding.ActivityReportBinding
import com.gpssolutions.traksolution.R
import welratec.jalsavo.main.payment.PaymentActivity

/**
 * Host of one report or settings screen, opened by the report and settings drawers with the extras
 * "screenId" and "screenTag". The fragment is picked by screen id from SCREENS, the screen ids the
 * fragments hard-code (or, for the settings screens, name in their titles); it is created by class
 * name through the fragment factory. Recharge (2436) is the payment screen, an activity of its own.
 */
class ReportActivity : BaseActivity<ActivityReportBinding>(ActivityReportBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        // A missing extra becomes the empty string. That is no key of SCREENS, so such a launch
        // ends in the error branch below.
        val screenId = intent.getStringExtra("screenId") ?: ""
        // This check comes before the saved-state test, so the recharge id leads to the payment
        // screen even when the activity is recreated. finish then removes this host, which has no
        // content of its own for that id.
        if (screenId == RECHARGE_SCREEN_ID) {
            openActivity(PaymentActivity::class.java, false)
            finish()
            return
        }
        // After recreation the fragment manager has already put back the fragment placed earlier.
        // A second replace would discard it, together with its restored state, and create a fresh
        // one.
        if (savedInstanceState != null) return
        // The class name is looked up first and instantiated only if found. Either failure leaves
        // fragment null.
        val fragment = SCREENS[screenId]?.let { createFragment(it) }
        if (fragment == null) {
            // A screen id with no fragment in this build, as PaymentActivity does for an unknown type.
            showToast(getString(R.string.oops_something_wrong))
            // The toast is not tied to this activity, so it stays visible after finish closes the
            // screen.
            finish()
            return
        }
        // replace, not add, so the container holds only this fragment. When the screenTag extra is
        // present, it becomes the fragment's tag and can be used with findFragmentByTag; when it
        // is absent, the fragment has no tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, intent.getStringExtra("screenTag"))
            .commit()
    }

    /**
     * The fragment factory loads the class through this activity's class loader and calls its
     * no-argument constructor. A missing class or an unusable constructor raises
     * Fragment.InstantiationException, which is logged and returned as null so that onCreate can
     * fall back to the error toast. Any other exception is not caught here.
     */
    private fun createFragment(className: String): Fragment? = try {
        supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
    } catch (e: Fragment.InstantiationException) {
        e.printStackTrace()
        null
    }

    /**
     * SCREENS maps screen ids to fully qualified class names held as plain strings. A fragment
     * that is renamed or moved, with its entry left unchanged, therefore fails only at run time,
     * through the toast path. Ids are compared as exact strings, so leading zeros and length
     * count: "0000" and "008800" are separate keys. mapOf keeps the last pair for any repeated
     * key, so adding an id that is already present replaces the earlier class instead of adding a
     * second entry.
     */
    companion object {
        /**
         * This id is tested before SCREENS is consulted, so it needs no map entry and is never
         * turned into a fragment.
         */
        private const val RECHARGE_SCREEN_ID = "2436"

        /** Screen id (VTSApplication's mainTags, chartTags, addTags) to fragment class. */
        private val SCREENS = mapOf(
            // reports (mainTags)
            "1228" to "report.travelsummary.TravelSummaryFragment",
            "1611" to "app.temperature.TemperatureSummaryFragment",
            "1246" to "report.idle.IdleSummaryFragment",
            "2891" to "report.efficiency.EfficiencySummaryFragment",
            "1328" to "app.report.inactive.InactiveSummaryFragment",
            "1285" to "app.report.digitalport.DigitalPortSummaryFragment",
            "1288" to "app.report.systemlog.SystemLogFragment",
            "1865" to "app.report.rpm.RpmSummaryFragment",
            "1864" to "app.report.rpm.RpmStatusFragment",
            "2316" to "report.poisummary.PoiSummaryFragment",
            "2317" to "app.reports.geofence.GeofenceSummaryFragment",
            "1259" to "report.speeddistance.SpeedVsDistanceFragment",
            "1785" to "app.report.rfid.RfidSummaryFragment",
            "2205" to "app.belrotec.BelroTecFragment",
            "1443" to "app.ixnetix.IxneTixReportFragment",
            "1970" to "report.fuelsummary.FuelUsageSummaryFragment",
            "2459" to "app.creditreport.CreditReportFragment",
            "1760" to "lanrario.LanraRioFragment",
            "1427" to "app.report.ignition.IgnitionSummaryFragment",
            "1429" to "app.report.acsummary.AcSummaryFragment",
            "1361" to "app.report.acmisused.AcMisusedSummaryFragment",
            "1397" to "report.analogsummary.AnalogSummaryFragment",
            "2329" to "app.report.driveralert.DriverAlertSummaryFragment",
            "1244" to "smsemail.SmsEmailSummaryFragment",
            "1447" to "alvatec.AlvaTecSummaryFragment",
            "2576" to "fenlabex.FenlaBexSummaryFragment",
            "2678" to "app.jalsavo.obd.EngineTemperatureSummaryFragment",
            "2680" to "summary.AlternatorVoltageSummaryFragment",
            "2811" to "app.report.ecodriving.EcoDrivingSummaryFragment",
            "2831" to "app.report.adas.AdasEventSummaryFragment",
            "3455" to "fuel.FuelConsumptionSummaryFragment",
            "2903" to "app.report.fuelsummary.FuelFillDrainSummaryFragment",
            "3030" to "expense.ExpenseSummaryFragment",
            "3031" to "expense.VehicleCostSummaryFragment",
            "3213" to "expense.summary.CategoryWiseExpenseSummaryFragment",
            "0000" to "expiry.ExpiryObjectSummaryFragment",
            "3230" to "app.violation.summary.ViolationSummaryFragment",
            "3229" to "app.report.elockstatus.ElockStatusFragment",
            "3026" to "app.reports.reminder.ReminderStatusFragment",
            "2818" to "app.payment.PaymentOverviewFragment",
            "3363" to "app.report.adas.ObjectAdasReportFragment",
            "3366" to "app.report.adas.DriverAdasReportFragment",
            "2670" to "alert.AlertStatusFragment",
            "3036" to "app.report.fuel.FuelEconomySummaryFragment",
            "3459" to "reports.fuelabnormal.summary.FuelAbnormalSummaryFragment",
            "3512" to "reports.chargingpattern.summary.ChargingPatternSummaryFragment",
            "3516" to "report.batteryfault.BatteryFaultSummaryFragment",
            "3463" to "app.report.evparameter.EvParameterSummaryFragment",
            "3539" to "app.report.loadingunloading.LoadingUnloadingSummaryFragment",
            "3544" to "app.report.sendcommand.SendCommandSummaryFragment",
            "3236" to "app.raldevia.RaldeViaWasteSummaryFragment",
            "3263" to "app.report.jobwaste.JobWasteFragment",
            "3240" to "app.report.objects.ObjectSummaryFragment",
            "1374" to "report.tripsummary.TripSummaryFragment",
            "3287" to "report.fueltripsummary.FuelTripSummaryFragment",
            "1217" to "report.stoppagesummary.StoppageSummaryFragment",
            "2326" to "report.alertsummary.AlertSummaryFragment",
            "2450" to "app.debitreport.DebitReportFragment",
            "2671" to "app.report.tireevent.TireEventSummaryFragment",
            "2927" to "app.report.vehicletireallocation.VehicleTireAllocationSummaryFragment",
            "3232" to "app.report.lockunlock.LockUnlockSummaryFragment",
            "3465" to "app.report.tolldistance.TollDistanceSummaryFragment",
            "3508" to "app.report.batterytemperature.BatteryTemperatureSummaryFragment",
            "3506" to "app.report.tripev.TripEVSummaryFragment",
            "3514" to "app.report.batterychargedischarge.BatteryChargeDischargeSummaryFragment",
            // vor build's mainTags (same drawer; ids from the fragments' schedule menus)
            "2737" to "brinolin.BrinoLinFragment",
            "2738" to "app.report.rentsummary.RentSummaryFragment",
            "2741" to "report.vehicleutilization.VehicleUtilizationFragment",
            // further report screens the report drawer (DrawerAdapter2) names, keyed by the id
            // each fragment hard-codes (its getScreenId or getMenuId)
            "1230" to "app.reports.addresswise.AddressWiseFragment",
            "1432" to "app.report.geofencevisit.GeofenceVisitSummaryFragment",
            "1613" to "app.report.temperature.TemperatureStatusFragment",
            "1936" to "app.report.daywise.DayWiseDistanceSummaryFragment",
            "2347" to "welratec.jalsavo.reports.objectstatus.ObjectStatus",
            "2394" to "app.report.immobilize.ImmobilizeSummaryFragment",
            "2655" to "report.overspeedsummary.OverSpeedSummaryFragment",
            "2686" to "app.fence.report.FenceInsideTravelReport",
            "2689" to "app.fence.report.FenceOutsideTravelReport",
            "2749" to "app.fence.report.GeofenceTripSummaryReport",
            "2883" to "app.utilization.UtilizationSummaryFragment",
            "2940" to "maintenance2.MaintenanceHistoryFragment",
            "2958" to "app.report.objectjob.ObjectJobSummaryFragment",
            "2969" to "app.report.driverjob.DriverJobSummaryFragment",
            "2971" to "jobstatus.RaldeViaStatusFragment",
            "2983" to "app.report.geofence.GeofenceToGeofenceSummaryFragment",
            "2998" to "reports.tirepressure.summary.TirePressureSummaryFragment",
            "3009" to "app.report.baselocationtrip.BaseLocationTripFragment",
            "3025" to "app.report.acknowledgement.AcknowledgementHistoryFragment",
            "3096" to "lanrario.LanraRioNewFragment",
            "3150" to "app.report.workhour.WorkHourSummaryFragment",
            "3291" to "app.reports.temperature.TemperatureDailySummaryFragment",
            "3307" to "report.jobfuel.JobFuelSummaryFragment",
            "3412" to "app.report3.DigitalPortFuelSummaryFragment",
            "3453" to "app.reports.workhour.DayWiseWorkHourFragment",
            "3471" to "app.reports.workhour.WorkHourVsFuelMileageFragment",
            // charts (chartTags)
            "3513" to "app.report.tirepressure.TirePressureOverviewFragment",
            "3547" to "app.report.loadchart.LoadChartFragment",
            // add / manage screens (addTags)
            "2253" to "app.addobject.AddObjectOverviewFragment",
            "3194" to "geofence.summary.GeofenceSummaryFragment",
            "3193" to "poi.PoiSummaryFragment",
            "2258" to "app.alert.AlertOverviewFragment",
            "3023" to "app.expense.ExpenseOverviewFragment",
            "2745" to "app.sendcommand.SendCommandFragment",
            "008800" to "parking.ParkingMapFragment",
            "001110" to "maintenance.MaintenanceDetailFragment",
            "2910" to "app.announcement.AnnouncementOverviewFragment",
            "3021" to "app.reports.reminder.ReminderOverviewFragment",
            "9999" to "app.privacy.PrivacyPolicyFragment"
        )
    }
}
