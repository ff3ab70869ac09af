package welratec.jalsavo.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.filter.BaseActivity
import app.ui.binding.SplashActivityBinding
import welratec.jalsavo.extra.apilog.ApiLogWorker
import welratec.jalsavo.main.payment.PaymentActivity

/**
 * Launcher. After a short pause it opens the first screen the saved preferences call for: server
 * connect when no server is saved, login when no session is saved, the payment screen when the
 * session's payment has expired, and the bottom navigation otherwise.
 */
class SplashActivity : BaseActivity<SplashActivityBinding>(SplashActivityBinding::inflate) {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the API calls logged in earlier sessions are uploaded at each start
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(ApiLogWorker::class.java))
        handler.postDelayed({ openNextScreen() }, SPLASH_DELAY)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun openNextScreen() {
        val next = when {
            // saveServerConfig always writes the activation key (empty for a server given by URL),
            // so its presence means a server was saved.
            !preferences.hasActivationKey() -> ServerConnectActivity::class.java
            !preferences.isLoggedIn() -> LoginActivity::class.java
            preferences.isPaymentExpired() -> PaymentActivity::class.java
            else -> BottomNavigationActivity::class.java
        }
        openActivity(next, true)
        finish()
    }

    companion object {
        private const val SPLASH_DELAY = 1000L
    }
}
