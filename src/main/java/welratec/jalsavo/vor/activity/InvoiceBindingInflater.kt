package welratec.jalsavo.vor.activity

import android.view.LayoutInflater
import app.ui.binding.InvoiceBinding

// Inflates the view binding of the invoice screen
internal object InvoiceBindingInflater : (LayoutInflater) -> InvoiceBinding {
    /**
     * Lets the invoice screen take a plain function that builds its binding from an inflater.
     */
    override fun invoke(inflater: LayoutInflater): InvoiceBinding {
        return InvoiceBinding.inflate(inflater)
    }
}
