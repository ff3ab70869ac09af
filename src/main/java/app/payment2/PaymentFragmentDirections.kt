/*
 * Builds the NavDirections the payment fragments navigate with. Actions with no argument come back
 * as plain ActionOnlyNavDirections. The two web-page actions wrap the chosen overview in a private
 * data class that carries it in a Bundle. The class cannot be created itself, so callers use only
 * the companion functions.
 */
package app.payment2

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.PaymentOverviewItem

/**
 * Actions of payment_navigation.xml used by the payment fragments: to the vehicle selection and
 * to the payment web page, which takes the overview as its "overviewDetails" argument.
 */
class PaymentFragmentDirections private constructor() {

    /**
     * As a data class, two of these directions with the same action id and an equal overview
     * compare equal.
     */
    private data class ActionToWebPageFragment(
        private val actionId: Int,
        val overviewDetails: PaymentOverviewItem
    ) : NavDirections {
        override fun getActionId(): Int = actionId

        /**
         * A new Bundle is built on each call. The key must stay "overviewDetails", the argument
         * name the web page takes.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putSerializable("overviewDetails", overviewDetails)
            return result
        }
    }

    companion object {
        fun actionAddPaymentPrepaidFragmentToSelectPaymentVehicleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentPrepaidFragment_to_selectPaymentVehicleFragment)

        /**
         * The prepaid and post-paid actions share one argument class and differ only in the action
         * id passed in.
         */
        fun actionAddPaymentPrepaidFragmentToWebPageFragment(overviewDetails: PaymentOverviewItem): NavDirections =
            ActionToWebPageFragment(R.id.action_addPaymentPrepaidFragment_to_webPageFragment, overviewDetails)

        fun actionAddPaymentPostPaidFragmentToWebPageFragment(overviewDetails: PaymentOverviewItem): NavDirections =
            ActionToWebPageFragment(R.id.action_addPaymentPostPaidFragment_to_webPageFragment, overviewDetails)

        fun actionAddPaymentOfflineFragmentToSelectPaymentVehicleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_addPaymentOfflineFragment_to_selectPaymentVehicleFragment)
    }
}
