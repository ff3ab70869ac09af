package app.filter

import android.app.Activity
import android.content.Context
import app.listener.FilterResultListener
import app.network.ApiResult
import com.gpssolutions.traksolution.R
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** A full-screen single-choice dialog of the add/edit forms that hands the picked id and name to [onPick]. */
fun selectDialog(context: Context, title: String, onPick: (String, String) -> Unit): SensorSelectDialog =
    SensorSelectDialog(context, R.style.FullScreenDialogFilter).apply {
        setTitle(title)
        setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) = onPick(checkId, checkName)
        })
    }

/**
 * The answer to an add/edit form's save: on success the server's message is shown and the form finishes with
 * RESULT_OK (so the list behind it reloads); otherwise the message, or "try again", is shown and the form stays.
 */
class FormSaveObserver(private val screen: BaseActivity<*>) : SingleObserver<ApiResult<Any>> {
    override fun onSuccess(result: ApiResult<Any>) {
        screen.setProgressVisible(false)
        if (result.isSuccess) {
            result.message?.let { screen.showToast(it) }
            screen.setResult(Activity.RESULT_OK)
            screen.finish()
        } else {
            screen.showToast(result.message ?: screen.getString(R.string.try_again))
        }
    }

    override fun onError(e: Throwable) {
        screen.setProgressVisible(false)
        screen.showServerError()
    }

    override fun onSubscribe(d: Disposable) {
        screen.addDisposable(d)
    }
}
