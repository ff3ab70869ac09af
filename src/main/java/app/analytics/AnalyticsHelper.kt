package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import welratec.jalsavo.extra.VTSApplication

/** Logs an app event by name to Firebase Analytics. */
object AnalyticsHelper {
    fun trackCustomEvent(eventName: String) {
        FirebaseAnalytics.getInstance(VTSApplication.INSTANCE).logEvent(eventName, null)
    }
}
