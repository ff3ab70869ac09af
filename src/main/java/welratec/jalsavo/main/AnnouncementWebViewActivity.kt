package welratec.jalsavo.main

import android.os.Bundle
import android.webkit.WebViewClient
import app.filter.BaseActivity
import app.ui.binding.AnnouncementWebviewBinding

/**
 * Shows one announcement's page, the URL passed as the "announcementData" extra, in a WebView.
 */
class AnnouncementWebViewActivity : BaseActivity<AnnouncementWebviewBinding>(AnnouncementWebviewBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Links inside the page open in this WebView rather than in an outside browser.
        requireBinding().wvAnnouncement.webViewClient = WebViewClient()
        intent.getStringExtra("announcementData")?.let { requireBinding().wvAnnouncement.loadUrl(it) }
    }
}
