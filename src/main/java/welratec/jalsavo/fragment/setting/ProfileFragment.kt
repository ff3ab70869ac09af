/*
 * Profile settings screen that shows the user name and selected project and wires each settings
 * row to navigation, language change, dark mode, logout, disconnect or account deletion.
 * onViewReady reads the session, sets section visibility, registers the LiveData observers and
 * then attaches click listeners, all of which route through onItemClick. A language change runs
 * from the dialog to profileViewModel.setLanguage, and the setLanguageResult observer writes the
 * choice to the session. Logout and disconnect call the remote service directly through a Retrofit
 * callback and then tear down local state. The languages list and selectedLanguage are shared:
 * dialog callbacks, click handlers and observers all read or replace them.
 */
package welratec.jalsavo.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import app.filter.BaseFragment
import app.filter.SensorSelectDialog
import app.ui.binding.ProfileBinding
import com.gpssolutions.traksolution.R
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import app.userdb.UserLoginDatabase
import app.common.ConfirmDialog
import app.error.showReportError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language.data.LanguageEntity as LanguageItem
import app.listener.FilterResultListener
import app.network.ApiClientManager
import app.network.ListResponse
import app.notification.NotificationHelper
import app.map.Resource2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.main.LoginActivity
import welratec.jalsavo.main.ServerConnectActivity
import welratec.jalsavo.models.ProjectsItem
import welratec.jalsavo.models.SpinnerItem
import app.dashboard2.LoginViewModel
import app.dashboard2.SettingViewModel

/**
 * Fragment whose view is inflated through ProfileBinding; BaseFragment supplies session, remote,
 * database and the progress and error helpers used below.
 */
class ProfileFragment : BaseFragment<ProfileBinding>(ProfileBinding::inflate) {

    /**
     * Created in onViewReady, so touching it before the view is ready throws the lateinit
     * exception.
     */
    internal lateinit var changeLanguageDialog: SensorSelectDialog
    /**
     * Filled only from the session's JSON project string; it stays empty when that string is empty
     * or fails to parse.
     */
    private var projects = ArrayList<ProjectsItem>()
    /**
     * Replaced both by the local language table observer and by a successful network list
     * response, so the most recent emission wins.
     */
    internal var languages = ArrayList<LanguageItem>()
    /**
     * Holds a googleCode value, seeded from session.appLanguage; it changes as soon as a new
     * language is picked, but the session is updated only after the server confirms.
     */
    internal var selectedLanguage: String = "en"

    /**
     * Both view models are created lazily on first access, using store and factory providers bound
     * to this fragment.
     */
    internal val profileViewModel: SettingViewModel by createViewModelLazy(
        SettingViewModel::class,
        storeProducer = ProfileViewModelStoreProvider(this),
        factoryProducer = ProfileViewModelFactoryProvider(this)
    )
    private val languageViewModel: LoginViewModel by createViewModelLazy(
        LoginViewModel::class,
        storeProducer = LanguageViewModelStoreProvider(this),
        factoryProducer = LanguageViewModelFactoryProvider(this)
    )

    override val trackingScreenName: String = "Profile"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.profile))

        changeLanguageDialog = SensorSelectDialog(requireActivity(), R.style.FullScreenDialogFilter)
        changeLanguageDialog.setTitle(getString(R.string.change_language))
        selectedLanguage = session.appLanguage

        if ("jalsavo" != "vor") {
            // A parse failure is only printed, leaving projects empty, which the visibility checks
            // below treat as a single-project user.
            try {
                if (session.projects.isNotEmpty()) {
                    val listType = ProfileProjectsTypeToken().type
                    projects = Gson().fromJson(session.projects, listType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // With zero or one project the project label and divider are hidden, so with 2 projects
        // the label shows and the row becomes clickable further down.
        if (projects.size <= 1) {
            binding.projectLabel.visibility = View.GONE
            binding.projectDivider.visibility = View.GONE
        } else {
            binding.projectLabel.visibility = View.VISIBLE
            binding.projectDivider.visibility = View.VISIBLE
        }

        binding.tvUserName.text = session.userName
        // Guests never see the account section; nothing here makes it visible again for other
        // users.
        if (session.isGuestUser) {
            binding.accountSection.visibility = View.GONE
        }

        binding.tvProjectName.text = getSelectedProjectName()
        if (projects.size > 1) {
            binding.viewAppSelection.setOnClickListener { onItemClick(it) }
        }

        // The disconnect row exists only in custom builds, and only there does it get a click
        // listener.
        if (getUtility().isCustomBuild(requireContext())) {
            binding.panelDisconnect.visibility = View.VISIBLE
            binding.viewDisconnect.setOnClickListener { onItemClick(it) }
        }

        // Observers are registered before any click can start a request, so every response reaches
        // a live observer.
        observeLogoutState()
        observeViewModels()

        changeLanguageDialog.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                // checkId is the googleCode passed in through the SpinnerItem ids; an unknown id
                // returns silently and leaves the dialog open.
                val language = languages.find { it.googleCode == checkId } ?: return
                // Picking the current language, or doing so while location is disabled, just
                // closes the dialog with no server call.
                if (selectedLanguage != language.googleCode && isLocationEnabled()) {
                    selectedLanguage = language.googleCode
                    onRefreshRequested()
                    // The server gets the language id and code, while selectedLanguage keeps the
                    // googleCode that is later stored in the session.
                    profileViewModel.setLanguage(language.id, language.code)
                } else {
                    changeLanguageDialog.dismiss()
                }
            }
        })

        binding.viewLogout.setOnClickListener { onItemClick(it) }
        binding.viewNotification.setOnClickListener { onItemClick(it) }
        binding.viewMap.setOnClickListener { onItemClick(it) }
        binding.viewStartup.setOnClickListener { onItemClick(it) }
        binding.viewAboutUs.setOnClickListener { onItemClick(it) }
        binding.viewShareApp.setOnClickListener { onItemClick(it) }
        binding.viewChangePassword.setOnClickListener { onItemClick(it) }
        binding.viewSupport.setOnClickListener { onItemClick(it) }
        updateGroupVisibility()
        binding.viewChangeLanguage.setOnClickListener { onItemClick(it) }
        binding.swDarkMode.isGone = "jalsavo".equals("Waste", true)
        binding.swDarkMode.isChecked = session.isDarkMode

        // Toggling stores the flag, applies the night mode app-wide and recreates the activity, so
        // this view is rebuilt from scratch.
        binding.swDarkMode.setOnCheckedChangeListener { _, isChecked ->
            session.isDarkMode = isChecked
            VTSApplication.INSTANCE.updateNightMode()
            requireActivity().recreate()
        }
    }

    private fun updateGroupVisibility() {
        // Account type 2 always shows support; higher types need an app build check or some support contact data
        binding.supportGroup.visibility =
            if (session.userLevel == 2 || (session.userLevel > 2 && (("com.gpssolutions.traksolution" == "com.aditi.jalsavo") || session.supportMail.length > 1 || session.supportCall.length > 1 || session.supportAddress.length > 1))) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Item id 1 is what onOptionsItemSelected matches on; the item is added but hidden unless
        // the session allows account deletion.
        menu.add(0, 1, 0, getString(R.string.delete_account)).apply {
            setIcon(R.drawable.ic_delete)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            this.isVisible = session.isShowDeleteAccountButton
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete dialog opens for id 1, and super still runs, so its return value is passed
        // back unchanged.
        if (item.itemId == 1) {
            showDeleteAccountDialog(
                getString(R.string.delete_account),
                getString(R.string.are_you_sure_want_to_delete_account)
            )
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getSelectedProjectName(): String {
        // Besides returning the name, this also toggles the project arrow, so it must run only
        // after the binding exists.
        binding.projectArrow.visibility = if (projects.size > 1) View.VISIBLE else View.GONE
        var selectedName = ""
        // No break, so if several projects share the selected id the last one wins; with no match
        // the result is an empty string.
        for (project in projects) {
            if (project.projectId == session.selectedProjectId) {
                selectedName = project.name
            }
        }
        return selectedName
    }

    /**
     * isLogout true means a normal logout to the login screen, and false means a full disconnect
     * to the server-connect screen; declining does nothing.
     */
    private fun showConfirmDialog(title: String, message: String, isLogout: Boolean) {
        try {
            ConfirmDialog.showConfirmDialog(requireContext(), title, message,
                getString(R.string.yes), getString(R.string.no), false, object : ConfirmDialog.ConfirmListener {
                    override fun onPositive() = logout(isLogout)
                    override fun onNegative() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun logout(isLogout: Boolean) {
        // With location disabled the user is asked to enable it and no logout request is sent.
        if (!isLocationEnabled()) {
            requestLocationSettings()
            return
        }
        // The toolbar flag is set before the call and cleared in both callbacks, so it never stays
        // set after a reply or a failure.
        setToolbarVisible(true)
        remote.logout(
            session.deviceId, session.fcmToken, "VTS",
            "Logout", "0", "Overview", session.timeZone, 0
        ).enqueue(object : Callback<ListResponse> {
            override fun onFailure(call: Call<ListResponse>, t: Throwable) {
                setToolbarVisible(false)
                showServerError()
            }

            override fun onResponse(call: Call<ListResponse>, response: Response<ListResponse>) {
                setToolbarVisible(false)
                Log.e("Logout", "" + response.body())
                try {
                    val res = response.body()
                    if (res != null) {
                        // Teardown order: forget tracked activities, start removing the Firebase
                        // installation, cancel notifications, wipe the local geofence tables and
                        // reset the API client, then clear the session and move to the next
                        // screen.
                        if (res.isSuccess) {
                            VTSApplication.INSTANCE.activities.clear()
                            deleteFirebaseInstallation()
                            NotificationHelper(requireContext()).cancelAllNotifications()
                            clearParkingAndGeoFenceData()
                            ApiClientManager.factory.resetClient()
                            ApiClientManager.factory.reset()
                            if (isLogout) {
                                // Logout keeps the server connection details, while disconnect
                                // also clears stored users and the whole session so the user must
                                // choose a server again.
                                session.clearExceptServerInfo()
                                openActivity(LoginActivity::class.java)
                            } else {
                                UserLoginDatabase(requireContext()).clearUsers()
                                session.clearAll()
                                openActivity(ServerConnectActivity::class.java)
                            }
                            CoroutineScope(Dispatchers.IO).launch(block = ProfileLogoutCoroutine(this@ProfileFragment))
                            requireActivity().finish()
                        } else {
                            showError(getString(R.string.try_again))
                        }
                    } else {
                        showServerError()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                logFeature("settings_profile", "settings_logout")
            }
        })
    }

    /**
     * Runs in its own coroutine scope, not tied to the fragment lifecycle, so it keeps going after
     * the activity finishes.
     */
    internal fun clearParkingAndGeoFenceData() {
        CoroutineScope(Dispatchers.IO).launch {
            database.geofenceDao().deleteAllGeofences()
            database.geofencePointDao().deleteAll()
        }
    }

    internal fun deleteFirebaseInstallation() {
        // The result is ignored and there is no error handler; the sync helper catches exceptions
        // and always returns true.
        Single.fromCallable { deleteFirebaseInstallationSync() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    private fun deleteFirebaseInstallationSync(): Boolean {
        try {
            // delete returns a Task that is not awaited here, so only exceptions raised while
            // starting the call are caught.
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("e", "e", e)
        }
        return true
    }

    private fun showDeleteAccountDialog(title: String, message: String) {
        try {
            ConfirmDialog.showConfirmDialog(requireContext(), title, message,
                getString(R.string.yes), getString(R.string.no), false, object : ConfirmDialog.ConfirmListener {
                    override fun onPositive() {
                        // Progress is shown before the request; the deleteAccountResult observer
                        // hides it.
                        onRefreshRequested()
                        profileViewModel.deleteAccount()
                    }

                    override fun onNegative() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeLogoutState() {
        // Despite the method name, this watches the account deletion result, not logout.
        profileViewModel.deleteAccountResult.observe(viewLifecycleOwner) { result ->
            hideProgress()
            result?.let { response ->
                when (response) {
                    is Resource2.Success -> {
                        // On success the server message is shown, the whole session is cleared and
                        // the client reset before the login screen opens.
                        showToast(response.data)
                        session.clearAll()
                        ApiClientManager.factory.resetClient()
                        requireActivity().finish()
                        openActivity(LoginActivity::class.java)
                    }
                    is Resource2.Error -> showReportError(response, requireActivity())
                    else -> {}
                }
            }
        }
    }

    private fun observeViewModels() {
        // The local language table fills languages ahead of time so the language row can open the
        // dialog without a network request.
        database.languageDao().observeAll().observe(viewLifecycleOwner) { languageList ->
            languages = languageList as ArrayList<LanguageItem>
        }

        profileViewModel.languageList.observe(viewLifecycleOwner) { response ->
            response?.let {
                hideProgress()
                when (it) {
                    is Resource2.Success -> {
                        // A fetched list replaces the cached one and opens the dialog straight
                        // away, completing the click that asked for it.
                        languages = it.data as ArrayList<LanguageItem>
                        showLanguageDialog()
                    }
                    is Resource2.Error -> showReportError(it, requireActivity())
                    else -> {}
                }
            }
        }

        profileViewModel.setLanguageResult.observe(viewLifecycleOwner) { response ->
            response?.let {
                hideProgress()
                // The dialog closes on both success and error.
                changeLanguageDialog.dismiss()
                when (it) {
                    is Resource2.Success -> {
                        // Only here is the new language written to the session, after which labels
                        // and dashboard are reloaded through the login view model.
                        session.setAppLanguage(selectedLanguage)
                        onRefreshRequested()
                        languageViewModel.loadLabelsAndDashboard()
                    }
                    is Resource2.Error -> showReportError(it, requireActivity())
                    else -> {}
                }
            }
        }
    }

    private fun showLanguageDialog() {
        val spinnerItems = ArrayList<SpinnerItem>()
        // Each item's id is the googleCode, which is what onFilterResult looks up;
        // selectedLanguage marks the preselected entry.
        languages.forEach { item ->
            spinnerItems.add(SpinnerItem(item.googleCode, item.name))
        }
        changeLanguageDialog.showItems(spinnerItems, selectedLanguage)
        changeLanguageDialog.show()
    }

    private fun onItemClick(v: View) {
        // Dispatch by view id; some ids are camelCase and some snake_case, following the layout.
        when (v.id) {
            R.id.panelDeleteAccount -> {
                showDeleteAccountDialog(
                    getString(R.string.delete_account),
                    getString(R.string.are_you_sure_want_to_delete_account)
                )
            }

            R.id.viewDisconnect -> {
                showConfirmDialog(getString(R.string.disconnect), getString(R.string.are_you_want_to_dicconnect), false)
            }

            R.id.viewChangeLanguage -> {
                // A cached list opens the dialog at once; otherwise a fetch starts and the
                // languageList observer opens the dialog when it arrives.
                if (languages.size > 0) {
                    showLanguageDialog()
                } else {
                    onRefreshRequested()
                    profileViewModel.getLanguageList()
                }
            }

            R.id.viewShareApp -> {
                shareApp()
                logFeature("settings_profile", "settings_share_app")
            }

            R.id.viewStartup -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_startUpScreenSelectionFragment)
            }

            R.id.viewAppSelection -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_applicationSelectionFragment)
            }

            R.id.viewNotification -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_notificationSettingFragment)
            }

            R.id.viewMap -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_mapSettingFragment)
            }

            R.id.view_logout -> {
                showConfirmDialog(getString(R.string.log_out), getString(R.string.are_you_sure_want_to_log_out), true)
            }

            R.id.view_change_password -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_changePasswordFragment)
            }

            R.id.view_support -> {
                // Level 2 opens support tickets, higher levels open the support screen, and lower
                // levels do nothing.
                if (session.userLevel == 2) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_supportTicketFragment)
                } else if (session.userLevel > 2) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_supportFragment)
                }
            }

            R.id.view_about_us -> {
                NavHostFragment.findNavController(this).navigate(R.id.action_profileFragment_to_aboutUsBottomSheetDialog)
            }
        }
    }

    private fun shareApp() {
        try {
            // Sends a plain-text message through the system chooser; a failure to start the
            // chooser is only printed.
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.gpssolutions.traksolution")
            }
            startActivity(Intent.createChooser(sendIntent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
