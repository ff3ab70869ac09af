/*
 * Handles the Rx result of an invoice generation request for InvoiceActivity. On a successful
 * ApiResult it hides the progress indicator and the save menu item, sets RESULT_OK and shows the
 * export dialog. On an unsuccessful result it shows the server's message, or a generic retry text
 * if there is none. Transport errors show the activity's server error instead. The Disposable is
 * not kept.
 */
package welratec.jalsavo.vor.activity

import android.app.Activity
import com.gpssolutions.traksolution.R
import app.network.ApiResult
import io.reactivex.disposables.Disposable
import welratec.jalsavo.models.VorGenerateInvoiceItem
import io.reactivex.Observer

class InvoiceResponseCallback internal constructor(private val activity: InvoiceActivity) :
    Observer<ApiResult<VorGenerateInvoiceItem>> {

    override fun onComplete() {
    }

    override fun onNext(response: ApiResult<VorGenerateInvoiceItem>) {
        activity.apply {
            hideProgress()
            if (response.isSuccess()) {
                activity.saveMenuItem?.isVisible = false
                setResult(Activity.RESULT_OK)
                showExportDialog()
            } else {
                response.getMessage()?.let {
                    activity.showToast(it)
                } ?: kotlin.run {
                    activity.showToast(getString(R.string.try_again))
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        activity.apply {
            hideProgress()
            showServerError()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }
}
