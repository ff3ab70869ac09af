/*
 * Lets the user switch the active project, then logs in again for it. A pick in the adapter
 * reaches onProjectSelected, which asks the activity-shared SettingViewModel to change the screen
 * project. When its screenChangeResult succeeds, the client is reset, the new id is saved to the
 * session and the fragment-scoped LoginViewModel logs in again with the stored credentials. A
 * successful login clears the geofence tables and makes the activity-shared MainViewModel reload
 * its data, and widget rights from the login view model rebuild the widget arrangement. The
 * project list is read from JSON kept in the session.
 */
package welratec.jalsavo.fragment.setting

import app.ui.ProjectAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.filter.BaseFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.date.DashboardState
import app.date.WidgetArrangementHelper
import app.ui.binding.AppSelectionBinding
import app.error.showReportError
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.ApiClientManager
import app.map.Resource2
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.ProjectsItem
import welratec.jalsavo.models.WidgetRightsItem
import app.dashboard2.LoginViewModel
import app.dashboard2.MainViewModel
import app.dashboard2.SettingViewModel

class ApplicationSelectionFragment : BaseFragment<AppSelectionBinding>(
    AppSelectionBinding::inflate
), ProjectAdapter.ProjectSelectionListener {

    private lateinit var projectSelectionAdapter: ProjectAdapter
    private val selectionViewModel: MainViewModel by activityViewModels()
    private val settingsViewModel: LoginViewModel by viewModels()
    private val widgetRightsViewModel: SettingViewModel by activityViewModels()

    private var projects: ArrayList<ProjectsItem> = ArrayList()
    /**
     * Holds the pending choice; it is written to the session only after the change request
     * succeeds, so this field and the session can differ while a request runs.
     */
    private var selectedAppId: Int = DashboardState.getAppId()

    override val trackingScreenName: String
        get() = ApplicationSelectionFragment::class.java.name

    private fun handleSelectionResult(result: Resource2<Pair<*, String>>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {

                // Only a login result whose second value is exactly "SUCCESS" triggers the reset
                // and reload; any other value just refreshes the list below.
                if (result.data.second == "SUCCESS") {
                    val mapFragment = VTSApplication.INSTANCE.dataHelper
                    mapFragment?.resetState()
                    clearParkingAndGeoFenceData()
                    selectionViewModel.getScreenLabelDataFromDatabase()
                    selectionViewModel.getFilterData()
                    selectionViewModel.refreshProjectData()
                    selectionViewModel.reloadAllData()
                }
            }

            is Resource2.Error -> {
                showReportError(result, requireActivity())
            }

            else -> Unit
        }
        // Runs after every login result, whether success, error or another state, so the adapter
        // is refreshed whatever the outcome.
        projectSelectionAdapter.loadSelectedProject()
    }

    private fun handleWidgetRightsResult(result: Resource2<WidgetRightsItem>) {
        hideProgress()
        when (result) {
            is Resource2.Success -> {
                WidgetArrangementHelper.sessionHelperInstance.loadWidgetArrangement(
                    requireContext(),
                    result.data
                )
            }

            else -> Unit
        }
    }

    private fun handleSaveResult(result: Resource2<Boolean>?) {
        when (result) {
            is Resource2.Success -> {
                hideProgress()
                ApiClientManager.factory.resetClient()
                // The session id changes only here, after a successful change result, so
                // onProjectSelected keeps comparing against the previous project until then.
                session.setSelectedProjectId(selectedAppId)

                settingsViewModel.doLogin(
                    session.getUserName(),
                    session.getPassword(),
                    getUtility()
                )
                onRefreshRequested()
                // Clearing the LiveData stops its last success from being replayed to a new
                // observer when the view is recreated; null falls to the else branch of
                // handleSaveResult.
                widgetRightsViewModel.screenChangeResult.setValue(null)
            }

            is Resource2.Error -> {
                hideProgress()
                showReportError(result, requireActivity())
            }
            else -> Unit
        }
    }

    private fun clearParkingAndGeoFenceData() {
        // The deletes run on an IO thread in a scope not tied to the fragment, so they go on after
        // the view is gone, and they may still be running while the reload calls in
        // handleSelectionResult proceed.
        CoroutineScope(Dispatchers.IO).launch {
            val geofenceDao = database.geofenceDao()
            geofenceDao.deleteAllGeofences()
            val geofencePointDao = database.geofencePointDao()
            geofencePointDao.deleteAll()
        }
    }

    private fun observeViewModels() {
        settingsViewModel.loginResult.observe(viewLifecycleOwner) { result ->
            handleSelectionResult(result)
        }
        settingsViewModel.widgetRights.observe(viewLifecycleOwner) { result ->
            handleWidgetRightsResult(result)
        }
    }

   private fun onSaveResultChanged(result: Resource2<Boolean>?) {
        handleSaveResult(result)
    }


    override fun onProjectSelected(
        appId: Int,
        appName: String
    ) {
        // Picking the project already saved in the session does nothing; the check uses the
        // session id, not selectedAppId.
        if (session.getSelectedProjectId() != appId.toInt()) {
            if (isLocationEnabled()) {
                setToolbarVisible(true)
                selectedAppId = appId

                widgetRightsViewModel.changeScreenProject(
                    session.startUpPosition.toInt(),
                    selectedAppId
                )
                onRefreshRequested()

                // For example, 48 logs "settings_jalsavo_lite", while an id such as 12 falls to
                // the premium label.
                val subScreen = when (selectedAppId) {
                    49 -> "settings_jalsavo_standard" // Standard screen
                    48 -> "settings_jalsavo_lite" // Lite screen
                    37 -> "settings_jalsavo_premium" // Premium screen
                    else -> "settings_jalsavo_premium" // fallback or unknown project
                }

                logFeature("settings_select_app", subScreen)
            } else {
                // With location off the choice is dropped: the list is reloaded, the user is asked
                // to enable location, and no request is sent.
                projectSelectionAdapter.loadSelectedProject()
                requestLocationSettings()
            }
        }
    }

    override fun onViewReady(
        rootView: View,
        savedInstanceState: Bundle?
    ) {
        projectSelectionAdapter = ProjectAdapter(requireContext(), this@ApplicationSelectionFragment)
        binding.appSelectionList.adapter = projectSelectionAdapter

        if ("jalsavo" != "vor") {
            try {
                // An empty stored string leaves projects as the empty list; malformed JSON throws,
                // and the exception is caught and printed, which also leaves the list empty.
                if (session.projects.isNotEmpty()) {
                    val listType: Type =
                        object : TypeToken<ArrayList<ProjectsItem>>() {}.type
                    projects = Gson().fromJson(
                        session.projects,
                        listType
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        projectSelectionAdapter.setProjects(projects)
        projectSelectionAdapter.loadSelectedProject()
        // Observed with the view's lifecycle as owner, so the observer is removed when the view is
        // destroyed.
        widgetRightsViewModel.screenChangeResult.observe(viewLifecycleOwner, ::onSaveResultChanged)
        observeViewModels()
    }

}
