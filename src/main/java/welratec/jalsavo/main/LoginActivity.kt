/*
 * Checks the typed credentials, calls LoginViewModel.doLogin, then handles two LiveData streams
 * from the view model in turn: loginResult, then widgetRights. A SUCCESS status only stores the
 * credentials when remember-me is ticked and leaves the progress indicator up. Navigation happens
 * in onWidgetRights, which opens the next screen and finishes this one whether or not the rights
 * loaded successfully. Any other successful status hides progress and shows a dialog whose buttons
 * close the whole task. Forgot-password calls ApiService directly, through a client built from the
 * stored base URL, user id and project id.
 */
package welratec.jalsavo.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import app.common.ConfirmDialog
import app.dashboard2.LoginViewModel
import app.date.WidgetArrangementHelper
import app.filter.BaseActivity
import app.map.Resource2
import app.network.ApiClientManager
import app.network.SettingsResponse
import app.ui.LoginCredentials
import app.ui.binding.LoginBinding
import app.userdb.UserLoginDatabase
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.ApiService
import welratec.jalsavo.main.payment.PaymentActivity
import welratec.jalsavo.models.LoginBean
import welratec.jalsavo.models.WidgetRightsItem

/**
 * Login with user name and password through LoginViewModel.doLogin. Remembered users come from
 * UserLoginDatabase and fill the password when picked. A BLOCK or UPDATE answer is shown with the
 * server's texts; a successful login waits for the dashboard widget rights the view model loads
 * after it, then opens the payment screen when payment has expired, else the bottom navigation.
 */
class LoginActivity : BaseActivity<LoginBinding>(LoginBinding::inflate) {

    /**
     * Scoped to this activity by the viewModels delegate, so it outlives configuration changes and
     * the observers below reattach to the same instance.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Replaced, not appended to, each time loadSavedUsers runs; the dropdown click handler looks
     * picked names up here.
     */
    private var savedUsers = ArrayList<LoginCredentials>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSavedUsers()
        binding.loginButton.setOnClickListener { login() }
        binding.forgotPasswordText.setOnClickListener { forgotPassword() }
        // Both observers follow this activity's lifecycle, so a result that arrives while it is
        // stopped is delivered when it starts again.
        viewModel.loginResult.observe(this) { onLoginResult(it) }
        viewModel.widgetRights.observe(this) { onWidgetRights(it) }
    }

    private fun loadSavedUsers() {
        savedUsers = UserLoginDatabase(this).users
        binding.userNameInput.setAdapter(
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, savedUsers.map { it.userName })
        )
        // Picking a remembered name fills its stored password and ticks remember-me, so the next
        // successful login saves it again. If one name has two saved entries, find takes the
        // first.
        binding.userNameInput.setOnItemClickListener { parent, _, position, _ ->
            val userName = parent.getItemAtPosition(position) as String
            savedUsers.find { it.userName == userName }?.let {
                binding.passwordInput.setText(it.password)
                binding.rememberMeCheckBox.isChecked = true
            }
        }
    }

    private fun login() {
        // The user name is trimmed but the password is sent exactly as typed, so leading or
        // trailing spaces in a password count.
        val userName = binding.userNameInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        // Old errors are cleared first so only the failing field shows one; the checks stop at the
        // first failure.
        binding.userNameLayout.error = null
        binding.passwordLayout.error = null
        if (userName.isEmpty()) {
            binding.userNameLayout.error = getString(R.string.enter_user_name)
            return
        }
        if (password.isEmpty()) {
            binding.passwordLayout.error = getString(R.string.enter_password)
            return
        }
        // While location is off nothing is sent; the permission dialog is shown and the user must
        // press login again.
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        // Progress is hidden in onLoginResult for a non-SUCCESS status, or in onWidgetRights just
        // before navigating.
        setProgressVisible(true)
        viewModel.doLogin(userName, password, appUtils)
    }

    /** Sends the typed user name to forgotPassword and shows the server's message. */
    private fun forgotPassword() {
        val userName = binding.userNameInput.text.toString().trim()
        binding.userNameLayout.error = null
        if (userName.isEmpty()) {
            binding.userNameLayout.error = getString(R.string.enter_user_name)
            return
        }
        // The body carries only user_name.
        val body = JsonObject()
        body.addProperty("user_name", userName)
        setProgressVisible(true)
        val api = ApiClientManager.factory
            .getClient(preferences.getBaseUrl(), preferences.getUserId(), preferences.getSelectedProjectId())
            .create(ApiService::class.java)
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // both branches hide progress before showing a message.
        addDisposable(
            api.forgotPassword(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setProgressVisible(false)
                    showLongToast(result.message)
                }, {
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }

    private fun onLoginResult(result: Resource2<Pair<SettingsResponse<ArrayList<LoginBean>>, String>>) {
        when (result) {
            is Resource2.Success -> {
                // status is the second element of the pair; "SUCCESS", "UPDATE" and every other
                // value take different paths below.
                val (response, status) = result.data
                if (status == "SUCCESS") {
                    // The widget rights follow; the next screen opens when they arrive.
                    if (binding.rememberMeCheckBox.isChecked) {
                        // Saved only after the server accepted the login, with values read again
                        // from the fields.
                        UserLoginDatabase(this).saveUser(
                            binding.userNameInput.text.toString().trim(),
                            binding.passwordInput.text.toString()
                        )
                    }
                } else {
                    // Every non-SUCCESS status, BLOCK included, ends here and never reaches the
                    // widget rights step.
                    hideProgress()
                    showServerNotice(response, status)
                }
            }
            is Resource2.Error -> showErrorMessage(result.message)
            else -> Unit
        }
    }

    private fun onWidgetRights(result: Resource2<WidgetRightsItem>) {
        if (result is Resource2.Success) {
            // The arrangement is loaded only on success; on any other result the next screen still
            // opens.
            WidgetArrangementHelper.sessionHelperInstance.loadWidgetArrangement(this, result.data)
        }
        hideProgress()
        // isPaymentExpired picks the destination: true opens PaymentActivity, false the bottom
        // navigation. finish takes login off the back stack.
        openActivity(
            if (preferences.isPaymentExpired()) PaymentActivity::class.java else BottomNavigationActivity::class.java,
            true
        )
        finish()
    }

    /** BLOCK: the message and an exit button. UPDATE: the message, update (opens the store) and exit. */
    private fun showServerNotice(response: SettingsResponse<ArrayList<LoginBean>>, status: String) {
        // Server texts are used when present. A missing title or exit text falls back to a local
        // string, and a missing message becomes empty.
        val title = response.title ?: getString(R.string.alert)
        val message = response.message ?: ""
        val exitText = response.exitText ?: getString(R.string.exit)
        // Every status other than UPDATE gets the single exit button.
        if (status == "UPDATE") {
            ConfirmDialog.showConfirmDialog(
                this, title, message, response.updateText ?: getString(R.string.update), exitText, false,
                object : ConfirmDialog.ConfirmListener {
                    // finishAffinity closes this activity and all activities below it in the task,
                    // so the app cannot be used past the notice.
                    override fun onNegative() = finishAffinity()

                    override fun onPositive() {
                        // Opens the store listing for this app's own package name, then closes the
                        // task.
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                        )
                        finishAffinity()
                    }
                })
        } else {
            ConfirmDialog.showActionDialog(this, title, message, exitText, false, object : ConfirmDialog.ActionListener {
                override fun onAction() = finishAffinity()
            })
        }
    }
}
