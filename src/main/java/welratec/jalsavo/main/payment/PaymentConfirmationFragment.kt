/*
 * Shows a payment page in a WebView and reacts when the page reports its result through a
 * JavaScript bridge. onViewReady reads the payment item from the navigation arguments, sets up the
 * WebView and loads the item's payment URL. Back presses step back through the page history before
 * leaving the screen. When the page calls the bridge, handlePaymentStatus clears the activity-wide
 * payment state; on a successful status it also marks the session as not expired and starts a
 * vehicle sync, and in every case it finishes the activity.
 */
package welratec.jalsavo.main.payment

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import app.filter.BaseFragment

import com.gpssolutions.traksolution.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import payment.PaymentConfirmationFragmentArgs
import app.payment2.PaymentViewModel

import app.date.DashboardState

import app.ui.binding.PaymentConfirmationBinding
import welratec.jalsavo.models.PaymentOverviewItem

import app.map.ParkingRequestBuilder

class PaymentConfirmationFragment :
    BaseFragment<PaymentConfirmationBinding>(PaymentConfirmationBinding::inflate) {
    /**
     * Set only when navigation arguments are present.
     */
    private lateinit var paymentData: PaymentOverviewItem
    override val trackingScreenName: String get() = "payment_confirmation"
    private lateinit var mPaymentModel: PaymentViewModel
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        onRefreshRequested()
        setActionBarTitle(getString(R.string.payment_confirmation))

        // Scoped to the activity, so this fragment shares the payment state with every other
        // screen in the same activity.
        mPaymentModel = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
        // Without arguments, the WebView is left unconfigured and no page is loaded.
        if (arguments != null) {
            paymentData = PaymentConfirmationFragmentArgs.fromBundle(requireArguments()).overviewDetails
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    hideProgress()
                }
            }
            val settings = binding.webView.settings
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.allowFileAccess = true

            binding.webView.webChromeClient = WebChromeClient()
            // The payment page reports its result through this bridge
            binding.webView.addJavascriptInterface(JsBridge(requireContext()), "ok")
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Returning false keeps every link inside this WebView instead of handing it
                    // to another app.
                    return false
                }

                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    hideProgress()
                    super.onPageCommitVisible(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    hideProgress()
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    hideProgress()
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                    hideProgress()
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                // The default handling cancels the load, so a page with a certificate error is not
                // shown.
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    hideProgress()
                    super.onReceivedSslError(view, handler, error)
                }

            }

            // If loading throws, the failure message is shown with its placeholder filled by empty
            // text.
            try {
                binding.webView.loadUrl(paymentData.paymentUrl)
            } catch (e: Exception) {
                val message = String.format(getString(R.string.payment_failed), "")
                showError(message)
            }
        }

    }

    /**
     * Walks back through the WebView history first and leaves the screen only once there is no
     * page to return to.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    inner class JsBridge(private val context: Context) {

        /**
         * The page's script calls this by name through the bridge registered as "ok". Such calls
         * arrive on a WebView background thread rather than the main thread.
         */
        @JavascriptInterface
        fun redirecttodata(status: String) {
            handlePaymentStatus(status)
        }
    }

    fun handlePaymentStatus(status: String) {
        // Text fields are reset to empty strings while the other fields are reset to null. The
        // scope is not tied to the fragment, so the reset still runs after the activity finishes.
        CoroutineScope(Dispatchers.Main).launch {
            mPaymentModel.selectedTariffPlan.postValue(null)
            mPaymentModel.selectedAdminId.postValue(null)
            mPaymentModel.billingAmountResult.postValue(null)
            mPaymentModel.paymentRequestResult.postValue(null)
            mPaymentModel.selectedPaymentVehicle.postValue(null)
            mPaymentModel.paymentMessage.postValue(null)
            mPaymentModel.selectedResellerId.postValue(null)
            mPaymentModel.selectedVehicleId.postValue(null)
            mPaymentModel.paymentStatusMessage.postValue("")
            mPaymentModel.selectedVehicleName.postValue("")
            mPaymentModel.errorMessage.postValue("")
        }

        // The match ignores case, so "Successful" also counts. Any other status only clears the
        // state and closes the screen.
        if (status.equals("successful", true)) {
            session.setPaymentExpired(false)
            syncVehicle()
        }

        // Called right after the sync is launched, so the sync keeps running after the activity is
        // gone.
        requireActivity().finish()
    }
    private fun syncVehicle() {
        CoroutineScope(Dispatchers.IO).launch {
            // The request sends the session's user and project with an empty type.
            val result = remote.getExpireVehicleData(
                mPaymentModel.buildParams(
                    Pair("user_id", session.userId),
                    Pair("project_id", session.selectedProjectId),
                    Pair("type", ""),
                )
            )
            // On failure, the vehicle map and the database are left as they were.
            if (result.isSuccess) {
                // Cleared before refilling, so vehicles missing from the response drop out. If the
                // data is null, the map ends up empty.
                DashboardState.accessor.vehicleMap.clear()
                result.data?.forEach {
                    // Map the expiry status to its sort order
                    when (it.expiryStatus) {
                        // Expiry status 0 gets order 1, status 2 gets order 2 and status 1 gets
                        // order 3, so an ascending sort lists them 0, 2, 1. Any other status keeps
                        // its current sort code.
                        0 -> it.sortingStatusCode = 1
                        1 -> it.sortingStatusCode = 3
                        2 -> it.sortingStatusCode = 2
                    }
                    // Keyed by vehicle id, so a repeated id keeps only the last entry.
                    DashboardState.accessor.vehicleMap[it.vehicleId] = it
                }
                result.data?.let { database.objectExpiryDao().insertAll(it) }
            }

        }
    }
}
