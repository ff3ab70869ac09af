/*
 * Provides a generic fragment base that inflates a view binding through the supplied lambda, gives
 * subclasses lazily built access to preferences, database and the remote API, and wraps common UI
 * calls that mostly forward to a host that must be a BaseActivity. The lifecycle sets the order of
 * use: onAttach creates the disposable container, utility and progress HUD; onCreateView sets the
 * binding; onViewCreated unregisters the default result launcher and then calls the subclass's
 * onViewReady. onDestroyView drops the binding, and onDestroy clears disposables and unregisters
 * the launcher. Screen-rights checks parse a JSON list kept in the session and match entries by
 * screen id.
 */
package app.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.map.ResultView
import app.date.AppPreferences
import app.date.AppUtils
import app.date.DateRanges
import app.date.FirebaseEventLogger
import app.date.NetworkChecker
import app.common.ConfirmDialog
import app.network.ApiClientManager
import app.network.MobileServiceApi
import app.text.StringLocalizer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gpssolutions.traksolution.R
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.ScreenRightsItem
import welratec.jalsavo.reports.schedule.ScheduleReportDetailActivity
import welratec.jalsavo.roomdatabase.AppDatabase
import java.util.Calendar

/**
 * Abstract base fragment holding the view binding, session access and common UI helpers
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB

) : Fragment(), ResultView {

    // View Binding
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the non-null assertion.
     */
    val binding: VB get() = _binding!!

    /**
     * Fetched from the factory on every access rather than cached in the fragment.
     */
    val session: AppPreferences
        get() = AppPreferences.factory.getInstance(VTSApplication.INSTANCE)
    val database: AppDatabase
        get() = AppDatabase.getDatabase(VTSApplication.INSTANCE)

    /**
     * Built once per fragment instance on first access, so it keeps the base URL, user id and
     * project id the session held at that moment; later session changes do not reach this client.
     */
    val remote: MobileServiceApi by lazy {
        ApiClientManager.factory.getClient(session.baseUrl, session.userId, session.selectedProjectId).create(
            MobileServiceApi::class.java)
    }

    /**
     * Subclass entry point, invoked from onViewCreated after the binding exists and after the
     * result launcher has been unregistered.
     */
    protected abstract fun onViewReady(rootView: View, savedInstanceState: Bundle?)
    /**
     * Null until onAttach creates it, so addDisposable calls made earlier are silently dropped by
     * the safe call.
     */
    private var disposables: CompositeDisposable? = null

    // Progress HUD
    private var progressHud: KProgressHUD? = null

    // Utility instance
    private var utility: AppUtils? = null

    /**
     * Registered at construction with an empty callback, so onDestroy and enableResult(false)
     * always have a launcher to unregister.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // default empty callback
        }
    /**
     * Default reporting range runs from the start of today to the end of the current day;
     * subclasses may reassign both.
     */
    var startCalendar: Calendar = DateRanges.startOfToday()

    var endCalendar: Calendar = DateRanges.currentDayEnd()
    /**
     * Get utility instance
     */
    fun getUtility(): AppUtils {
        // Lazily creates the helper if onAttach has not already done so.
        if (utility == null) {
            utility = AppUtils(requireActivity())
        }
        return utility!!
    }

    /**
     * Get header text helper
     */
    fun getHeaderText(
        originType: Int,
        calFrom: Calendar,
        calTo: Calendar,
        isFormat24Hour: Boolean = false
    ): String {
        return AppUtils.getHeaderText(requireActivity(), originType, calFrom, calTo, isFormat24Hour)
    }

    /**
     * Adds the disposable to the composite that onDestroy clears, so subscriptions end with the
     * fragment.
     */
    override fun addDisposable(disposable: Disposable) {
        disposables?.add(disposable)
    }

    fun isLocationEnabled() = NetworkChecker.isNetworkAvailable(requireActivity())

    /**
     * For selected project id 48 this shows a single-button dialog and returns true so callers
     * stop; any other project returns false with no UI.
     */
    private fun isLiteRestricted(): Boolean {
        if (session.selectedProjectId == 48) {
            ConfirmDialog.showActionDialog(
                requireActivity(),
                "",
                requireActivity().getString(R.string.this_feature_is_not_available_in_lite_version),
                requireActivity().getString(R.string.ok),
                true,
                null
            )
            return true
        }
        return false
    }

    /**
     * With enable true the field is replaced by a new registration whose result goes to
     * onActivityResult; with false the current launcher is unregistered and later results no
     * longer arrive.
     */
    fun enableResult(
        enable: Boolean,
        onActivityResult: ((resultCode: Int, data: Intent?) -> Unit)? = null
    ) {
        if (enable) {
            activityLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    handleActivityResult(onActivityResult, result)
                }
        } else {
            activityLauncher.unregister()
        }
    }

    private fun handleActivityResult(
        onActivityResult: ((resultCode: Int, data: Intent?) -> Unit)?,
        result: ActivityResult
    ) {
        onActivityResult?.invoke(result.resultCode, result.data)
    }

    /**
     * Parses the session's JSON list and returns (isModify, isView) for the first entry whose
     * screenId, as a string, equals screenId; an empty list or no match yields (true, true).
     * Example: an entry with id 7, modify false and view true gives (false, true) for "7".
     */
    fun getScreenRights(screenId: String): Pair<Boolean, Boolean> {
        val type = object : TypeToken<ArrayList<ScreenRightsItem>>() {}.type
        val screenRights = session.getRestrictScreenRights()
        val data = Gson().fromJson<ArrayList<ScreenRightsItem>>(screenRights, type)
        if (data.size > 0) {
            for (item in data) {
                if (screenId == item.screenId.toString()) {
                    return Pair(item.isModify, item.isView)
                }
            }
        }
        return true to true
    }

    override fun onAttach(context: Context) {
        // Creates the disposable container, utility and non-cancellable spinner HUD here, before
        // super.onAttach.
        setHasOptionsMenu(true)
        disposables = CompositeDisposable()
        utility = AppUtils(requireActivity())
        progressHud = KProgressHUD.create(requireActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.0f)

            super.onAttach(context)
    }

    // ===========================================
// Firebase
// ===========================================
    fun logFeature(featureName: String, featureValue: String) {
        // Sends a select-content event with the feature name and value through the shared logger.
        FirebaseEventLogger.instance.logSelectContent(requireActivity(), featureName, featureValue)
    }

    // ===========================================
// Common Messaging / UI Helpers
// ===========================================
    private var toast: Toast? = null
    /**
     * Cancels any toast still showing so only the newest localized message is visible.
     */
    fun showToast(message: String) {
        val localizedMessage =
            StringLocalizer.localize(message)
        toast?.cancel()
        toast = Toast.makeText(requireActivity(), localizedMessage, Toast.LENGTH_LONG)
        toast?.show()
    }

    /**
     * Forwards to the host activity; a host that is not a BaseActivity throws ClassCastException.
     */
    fun showError(msg: String?) =
        (requireActivity() as BaseActivity<*>).showToast(msg)

    fun openActivity(activity: Class<*>) =
        startActivity(Intent(requireActivity(), activity))

    /**
     * Stops at the project-48 check, otherwise opens the schedule report screen with both screen
     * ids and the hide flag as extras; the detail id defaults to "0".
     */
    fun openScheduleReport(summaryScreenId: String, detailScreeId: String = "0",hideReportType: Boolean = false) {
        if (isLiteRestricted()) return
        startActivity(
            Intent(requireActivity(), ScheduleReportDetailActivity::class.java)
                .putExtra("screenId", summaryScreenId)
                .putExtra("detailScreenId", detailScreeId)
                .putExtra("isHideReportType", hideReportType)
        )
    }

    /**
     * Create view binding
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, since the fragment manager adds the
        // returned root itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when fragment is being destroyed
     * Clean up resources
     */
    override fun onDestroy() {
        // RxJava
        disposables?.clear()

        // Activity result launcher
        activityLauncher.unregister()

        // Clearing disposes every tracked subscription but leaves the container reusable;
        // unregistering then releases the result callback.
        super.onDestroy()
    }

    protected abstract val trackingScreenName: String
    /**
     * Clean up view binding
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after super so the view's teardown can still reach the binding, and so it does
        // not keep the destroyed view hierarchy alive.
        _binding = null
    }

    /**
     * Called when fragment becomes visible
     */
    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the fragment resumes, not only on first display.
        FirebaseEventLogger.instance.logScreenView(requireActivity(), trackingScreenName)
    }

    /**
     * Called after onCreateView
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unregisters the launcher before the subclass runs, so a subclass must call
        // enableResult(true) to receive results.
        enableResult(false)
        onViewReady(view, savedInstanceState)
    }

    /**
     * Override this for refresh logic
     */
    open fun onRefreshRequested() {
        // Override in child fragment for refresh logic
        (requireActivity() as BaseActivity<*>).hideProgressDialog()
    }

    /**
     * Shows the host activity's empty state UI
     */
    override fun showEmptyState() {
        (requireActivity() as BaseActivity<*>).showEmptyState()
    }

    /**
     * Show toolbar progress
     * @param show If true show progress, else hide
     */
    fun setToolbarVisible(show: Boolean) {
        (requireActivity() as BaseActivity<*>).setProgressVisible(show)
    }

    /**
     * The passed message is not shown; the progress indicator is hidden and the generic
     * server-error string is displayed instead.
     */
    override fun showErrorMessage(message: String) {
        hideProgress()
        showError(requireActivity().getString(R.string.oops_something_wrong_server))
    }

    fun setActionBarTitle(title: String) {
        val activity = requireActivity() as BaseActivity<*>
        // Clearing the subtitle stops a subtitle from an earlier screen staying under the new
        // title.
        activity.supportActionBar?.apply {
            this.title = title
            this.subtitle = null
        }
    }
    fun setActionBarTitleRes(@StringRes resId: Int) {
        val activity = requireActivity() as BaseActivity<*>
        activity.supportActionBar?.setTitle(resId)
    }

    fun requestLocationSettings() : Unit = NetworkChecker.showNoInternetDialog(requireActivity())

    /**
     * Show server error
     */
    fun showServerError() {
        showError(requireActivity().getString(R.string.oops_something_wrong_server))
    }

    /**
     * Picks the add item when isAdd is true, otherwise the delete item, then sets its visibility
     * from isAddDelete of each rights entry matching screenId; when hidden, the download item is
     * promoted to always show as an action. Without a match the item is left as it is.
     */
    fun updateMenuVisibility(menu: Menu,screenId: String,isAdd : Boolean= true) {
        val item = if (isAdd) menu.findItem(R.id.menu_add) else menu.findItem(R.id.menu_delete)

        val type = object : TypeToken<ArrayList<ScreenRightsItem?>?>() {}.type
        val screenRights = session.getRestrictScreenRights()
        val data = Gson().fromJson<ArrayList<ScreenRightsItem>>(screenRights, type)
        if (data.size > 0) {
            for (i in data.indices) {
                if (screenId == data[i].screenId.toString()) {
                    item.isVisible = data[i].isAddDelete
                    if (!item.isVisible) {
                        val itemDownload = menu.findItem(R.id.menu_download)
                        itemDownload.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                }
            }
        }
    }
    fun updateScheduleMenu(menu: Menu, screenId: String) {
        val scheduleItem = menu.findItem(R.id.menu_schedule)
        val downloadItem = menu.findItem(R.id.menu_download)

        // Returns early when the menu lacks either item, so menus without schedule or download
        // entries are left unchanged.
        if (scheduleItem == null || downloadItem == null) return
        if(!session.scheduleScreen.contains(screenId)){
            downloadItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Schedule is shown only when the screen is listed and the project id is not 48; for
        // example, a listed screen under project 48 stays hidden.
        scheduleItem.isVisible = (session.selectedProjectId != 48) && session.scheduleScreen.contains(screenId)
        // Only an already visible download item is touched, so project 48 hides it and other
        // projects keep it visible.
        if (downloadItem.isVisible) {
            downloadItem.isVisible =  (session.selectedProjectId != 48)
        }
    }


    /** Shows the host activity's progress HUD; hideProgress hides it. */
    fun showProgress() {
        // The isAdded guard keeps requireActivity from throwing once the fragment is detached.
        if (!isAdded) return
        (requireActivity() as BaseActivity<*>).setProgressVisible(true)
    }

    /**
     * Hide progress
     */
    override fun hideProgress() {
        if (!isAdded) return
        (requireActivity() as BaseActivity<*>).hideProgress()
    }
}
