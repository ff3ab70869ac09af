/*
 * Two tabs switch the one input field between an activation key and a server URL. The tab picked
 * when Connect is tapped decides the path. A key goes through a network lookup on an io thread,
 * and its answer returns on the main thread. A URL is only checked locally. Both paths end in
 * saveServer, which saves the server, rebuilds the API client, and replaces this screen with
 * login.
 */
package welratec.jalsavo.main

import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import app.filter.BaseActivity
import app.network.ApiClientManager
import app.network.ApiService
import app.network.ConnectStatusResult
import app.ui.binding.ServerConnectBinding
import com.google.android.material.tabs.TabLayout
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Connects the app to its server, either by an activation key that the server resolves through
 * getToConnectStatus, or by the server's URL typed in. Both save the server through
 * saveServerConfig and go on to login.
 */
class ServerConnectActivity : BaseActivity<ServerConnectBinding>(ServerConnectBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any existing tabs are cleared, so position 0 is the key tab and position 1 is the URL
        // tab, which URL_TAB relies on.
        val tabs = binding.rgActivationKey
        tabs.removeAllTabs()
        tabs.addTab(tabs.newTab().setText(R.string.activation_key))
        tabs.addTab(tabs.newTab().setText(R.string.server_url))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showInputMode()
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The listener only hears later selection changes, so the first tab's hint and text are
        // set here.
        showInputMode()
        binding.btnConnect.setOnClickListener { connect() }
    }

    /**
     * Any position other than URL_TAB counts as key mode, including -1 when no tab is selected.
     */
    private fun isKeyMode() = binding.rgActivationKey.selectedTabPosition != URL_TAB

    private fun showInputMode() {
        binding.tilActivation.error = null
        binding.tilActivation.hint = getString(if (isKeyMode()) R.string.activation_key else R.string.server_url)
        // Switching tabs throws away typed text: key mode refills the saved activation key, and
        // URL mode starts empty.
        binding.edServerConnect.setText(if (isKeyMode()) preferences.getActivationKey() else "")
    }

    private fun connect() {
        val value = binding.edServerConnect.text.toString().trim()
        binding.tilActivation.error = null
        if (value.isEmpty()) {
            binding.tilActivation.error =
                getString(if (isKeyMode()) R.string.enter_activation_key else R.string.enter_server_url)
            return
        }
        // Location must be on before either path runs; otherwise only the permission dialog is
        // shown.
        if (!isLocationEnabled()) {
            showPermissionDialog()
            return
        }
        if (isKeyMode()) connectWithKey(value) else connectWithUrl(value)
    }

    /** The URL must be http(s); paths are relative to it, so it is saved ending with '/'. */
    private fun connectWithUrl(url: String) {
        val baseUrl = if (url.endsWith("/")) url else "$url/"
        if (!URLUtil.isNetworkUrl(baseUrl)) {
            binding.tilActivation.error = getString(R.string.invalid_url)
            return
        }
        // A URL with no host gives an empty string; the host fills both the server name and the
        // IP, and the key is left empty.
        val host = Uri.parse(baseUrl).host ?: ""
        saveServer("", host, host, baseUrl)
    }

    private fun connectWithKey(key: String) {
        setProgressVisible(true)
        // The lookup uses a client built from the server, user and project already saved, not from
        // the key.
        val api = ApiClientManager.factory
            .getClient(preferences.getBaseUrl(), preferences.getUserId(), preferences.getSelectedProjectId())
            .create(ApiService::class.java)
        addDisposable(
            api.getToConnectStatus(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> onConnectStatus(key, result) }, { error ->
                    error.printStackTrace()
                    // On a network failure the key is not saved and the screen stays open.
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }

    private fun onConnectStatus(key: String, result: ConnectStatusResult) {
        setProgressVisible(false)
        val server = result.data
        // A success flag alone is not enough: the answer must also carry server data with a
        // non-blank base URL, or the server's message is shown.
        if (result.isSuccess && server != null && server.baseUrl.isNotBlank()) {
            saveServer(key, server.serverName, server.ipAddress, server.baseUrl)
        } else {
            showErrorMessage(result.message)
        }
    }

    private fun saveServer(key: String, serverName: String, ipAddress: String, baseUrl: String) {
        preferences.saveServerConfig(key, serverName, ipAddress, baseUrl)
        // The client caches the base URL it was built with, so it is rebuilt for the new server.
        ApiClientManager.factory.resetClient()
        openActivity(LoginActivity::class.java, true)
        // Finishing this screen keeps it off the back stack once login is open.
        finish()
    }

    companion object {
        private const val URL_TAB = 1
    }
}
