package welratec.jalsavo.fragment.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dashboard2.MainViewModel
import app.filter.BaseFragment
import app.ui.binding.SupportTicketFragmentBinding
import com.gpssolutions.traksolution.R

/**
 * Profile → support for account type 2: the support contact saved at login shown in a web view,
 * and the same show-support switch as SupportFragment.
 */
class SupportTicketFragment : BaseFragment<SupportTicketFragmentBinding>(SupportTicketFragmentBinding::inflate) {

    private val mainViewModel: MainViewModel by activityViewModels()

    override val trackingScreenName: String = "Support Ticket"

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        setActionBarTitle(getString(R.string.support))

        binding.showSupportSwitch.isChecked = session.isShowSupportButton
        binding.showSupportSwitch.setOnCheckedChangeListener { _, isChecked ->
            mainViewModel.progressData.value = isChecked
            session.setShowSupportButton(isChecked)
        }

        binding.swipeRefresh.setOnRefreshListener {
            loadSupportContact()
            binding.swipeRefresh.isRefreshing = false
        }
        loadSupportContact()
    }

    /** One line per contact value longer than one character, as SupportFragment counts a value present. */
    private fun loadSupportContact() {
        val html = StringBuilder("<html><body>")
        listOf(session.supportName, session.supportMail, session.supportCall, session.supportWhatsAppNumber, session.supportAddress)
            .filter { it.length > 1 }
            .forEach { html.append("<p>").append(TextUtils.htmlEncode(it)).append("</p>") }
        html.append("</body></html>")
        binding.supportContact.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null)
    }
}
