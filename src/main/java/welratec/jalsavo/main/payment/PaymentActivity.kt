/*
 * Hosts the payment screens. A navigation graph opens on a start screen chosen from the stored
 * payment type and payment mode, and a view model loads the matching payment data. Back presses
 * the fragments do not handle open a dialog offering exit or logout. The logout path runs
 * showLogoutDialog, then callLogout, then the server logout call. Only a SUCCESS result clears
 * local state (in-memory data, the Firebase installation, notifications, geofence tables, the API
 * client, preferences and database tables) before it opens the login or server-connect screen.
 */
package welratec.jalsavo.main.payment

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.schedulers.Schedulers
import app.filter.BaseActivity
import com.google.firebase.installations.FirebaseInstallations
import com.gpssolutions.traksolution.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.ConfirmDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiClientManager
import app.network.ListResponse
import app.notification.NotificationHelper
import io.reactivex.Observable
import app.ui.binding.PaymentBinding
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.main.LoginActivity
import welratec.jalsavo.main.ServerConnectActivity
import app.userdb.UserLoginDatabase
import app.payment2.PaymentViewModel

class PaymentActivity : BaseActivity<PaymentBinding>(PaymentBinding::inflate) {
    /**
     * Assigned in onCreate before any use.
     */
    private lateinit var mPaymentViewModel: PaymentViewModel

    // ============================================
    // Logout Functionality
    // ============================================

    private fun callLogout(routeToLogin: Boolean) {
        // Logout is only attempted while location is enabled; otherwise the permission dialog is
        // shown and nothing is sent.
        if (isLocationEnabled()) {
            setProgressVisible(true)

            service.logout(
                preferences.getDeviceId(),
                preferences.getFcmToken(),
                "VTS",
                "Logout",
                "0",
                "Overview",
                preferences.appLanguage,
                0
            ).enqueue(object : Callback<ListResponse> {
                // On a transport failure the session is left untouched, so the user stays logged
                // in.
                override fun onFailure(call: Call<ListResponse>, t: Throwable) {
                    setProgressVisible(false)
                    showServerError()
                }

                override fun onResponse(call: Call<ListResponse>, response: Response<ListResponse>) {
                    setProgressVisible(false)
                    Log.e("Logout", "${response.body()?.toString()}")
                    try {
                        // A null body falls through to the elvis branch and shows a server error;
                        // any result other than "SUCCESS" only shows a retry toast.
                        response.body()?.let { body ->
                            if (body.result == "SUCCESS") {
                                VTSApplication.INSTANCE.nestedData.clear()

                                // Runs off the main thread, so the logout flow does not wait for
                                // it.
                                deleteFirebaseInstallationInBackground()

                                Resources.getSystem().configuration.locale.language
                                // Removes notifications the app has already posted, so none remain
                                // after the session ends.
                                NotificationHelper(this@PaymentActivity).cancelAllNotifications()

                                clearParkingAndGeoFenceData()

                                // Both resets run before the next screen opens, so requests made
                                // after logout start from a fresh client.
                                ApiClientManager.factory.reset()
                                ApiClientManager.factory.resetClient()

                                // When routeToLogin is true, server settings are kept and the user
                                // returns to login for the same server. When it is false, saved
                                // users and all preferences are wiped and the server must be
                                // chosen again. This file only ever passes true.
                                val targetActivity = if (routeToLogin) {
                                    preferences.clearExceptServerInfo()
                                    LoginActivity::class.java
                                } else {
                                    UserLoginDatabase(this@PaymentActivity).clearUsers()
                                    preferences.clearAll()
                                    ServerConnectActivity::class.java
                                }
                                openActivity(targetActivity, true)

                                // Launched without waiting, so finish() runs before the tables are
                                // cleared.
                                CoroutineScope(Dispatchers.Main).launch {
                                    database.clearAllTables()
                                }
                                finish()
                            } else {
                                showToast(getString(R.string.try_again))
                            }
                        } ?: run {
                            showServerError()
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while clearing state are only printed; the progress
                        // indicator was already hidden above.
                        e.printStackTrace()
                    }
                    // Runs after every response, whether logout succeeded or not.
                    setFeatureFlag("settings_profile", "settings_logout")
                }
            })
        } else {
            showPermissionDialog()
        }
    }

    private fun clearParkingAndGeoFenceData() {
        // Returns at once; both geofence deletions run later in the launched coroutine.
        CoroutineScope(Dispatchers.Main).launch {
            database.geofenceDao().deleteAllGeofences()
            database.geofencePointDao().deleteAll()
        }
    }

    /**
     * The subscription has no handlers, so errors are caught inside deleteFirebaseInstallation
     * instead.
     */
    private fun deleteFirebaseInstallationInBackground() {
        Observable.fromCallable { deleteFirebaseInstallation() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * delete() returns a Task that is not awaited, so the true result only means the request was
     * issued.
     */
    private fun deleteFirebaseInstallation(): Boolean {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("e", "e", e)
        }
        return true
    }

    /**
     * Positive logs out; negative calls finishAffinity, closing every activity in this task.
     */
    private fun showLogoutDialog(title: String, message: String, routeToLogin: Boolean) {
        try {
            val positiveButtonText = getString(R.string.log_out)
            val negativeButtonText = getString(R.string.exit)
            ConfirmDialog.showConfirmDialog(
                this,
                title,
                message,
                positiveButtonText,
                negativeButtonText,
                false,
                object : ConfirmDialog.ConfirmListener {
                    override fun onPositive() {
                        callLogout(routeToLogin)
                    }

                    override fun onNegative() {
                        finishAffinity()
                    }
                }
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // Fragment or other dispatcher callbacks take priority. Only when none is enabled does
        // this activity decide: logged-in users get the exit/logout dialog, others simply leave.
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            if (preferences.isLoggedIn()) {
                val title = getString(R.string.alert)
                showLogoutDialog(title, "You want to exit or logout ?", true)
            } else {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    // ============================================
    // Activity Lifecycle Methods
    // ============================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()

        // Scoped to this activity, so it survives configuration changes.
        mPaymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)

        // Fetch payment data based on payment type
        when (preferences.getPaymentType()) {
            // Any type other than 1 loads admin data, even types that end the activity below.
            1 -> mPaymentViewModel.getPaymentInfo()
            else -> mPaymentViewModel.getAdminData()
        }

        // Initialize navigation
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.payment_navigation) as NavHostFragment
        val graphInflater = navHostFragment.navController
            .navInflater.inflate(R.navigation.payment_navigation)

        // Only types 1 and 2 have a start screen; any other type ends the activity. A prepaid
        // account whose login payment_mode is offline pays through the offline form.
        val destinationId = when (preferences.getPaymentType()) {
            1 -> R.id.addPaymentPostPaidFragment
            // The mode comparison ignores case, so "Offline" also selects the offline form.
            2 -> if (preferences.paymentMode.equals("offline", true)) R.id.addPaymentOfflineFragment else R.id.addPaymentPrepaidFragment
            else -> null
        }

        if (destinationId != null) {
            graphInflater.setStartDestination(destinationId)
        } else {
            showToast(getString(R.string.oops_something_wrong))
            // finish() does not return from onCreate, so the graph assignment below still runs
            // with the graph's own start destination.
            finish()
        }
        navHostFragment.navController.graph = graphInflater

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar Up button follow the same path as a system back press, including the
        // logout dialog.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
