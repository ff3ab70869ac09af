package app.date

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import com.gpssolutions.traksolution.R

/**
 * Device connectivity check used before every request, and the dialog shown when it fails.
 */
object NetworkChecker {

    /** True when the active network is connected; a null context counts as offline. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }

    fun showNoInternetDialog(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.alert)
            .setMessage(R.string.no_internet)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
