package welratec.jalsavo.vor.activity

import android.view.LayoutInflater
import welratec.jalsavo.databinding.ActivityInvoiceBinding

// Inflates the view binding of the invoice screen
internal object InvoiceBindingInflater : (LayoutInflater) -> ActivityInvoiceBinding {
    /**
     * Lets the invoice screen take a plain function that builds its binding from an inflater.
     */
    override fun invoke(p0: LayoutInflater): ActivityInvoiceBinding {
        return ActivityInvoiceBinding.inflate(p0)
    }
}
