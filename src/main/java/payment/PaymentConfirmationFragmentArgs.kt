/*
 * Reads the payment confirmation screen's argument back out of a navigation Bundle, and rejects a
 * missing or null value.
 */
package payment

import android.os.Bundle
import welratec.jalsavo.models.PaymentOverviewItem

/**
 * Arguments of the payment confirmation screen (webPageFragment in payment_navigation.xml):
 * overviewDetails, a required PaymentOverviewItem.
 */
data class PaymentConfirmationFragmentArgs(val overviewDetails: PaymentOverviewItem) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentConfirmationFragmentArgs {
            // Without the app's class loader, the bundle may fail to rebuild the serialized
            // PaymentOverviewItem.
            bundle.classLoader = PaymentConfirmationFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("overviewDetails")) {
                throw IllegalArgumentException("Required argument \"overviewDetails\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null fails here, apart from the missing-key case
            // above.
            val overviewDetails = bundle.getSerializable("overviewDetails") as PaymentOverviewItem?
                ?: throw IllegalArgumentException("Argument \"overviewDetails\" is marked as non-null but was passed a null value.")
            return PaymentConfirmationFragmentArgs(overviewDetails)
        }
    }
}
