/*
 * Compares two invoices on a single field picked by the table's column index.
 */
package brinolin

import rentals.RentInvoice

// Orders report rows by the value of the clicked column.
class ColumnComparator(private val column: Int) : Comparator<RentInvoice> {

    /**
     * Text fields compare without regard to case, while invoiceNo and the two payments use their
     * own natural order; rentDateTime and rentDuration compare as text, so their order follows
     * character order, not time. Any column outside 0 to 9 returns 0.
     */
    override fun compare(a: RentInvoice, b: RentInvoice): Int {
        when (column) {
            0 -> return a.companyName.compareTo(b.companyName, ignoreCase = true)
            1 -> return a.invoiceNo.compareTo(b.invoiceNo)
            2 -> return a.vehicle.compareTo(b.vehicle, ignoreCase = true)
            3 -> return a.rentDateTime.compareTo(b.rentDateTime, ignoreCase = true)
            4 -> return a.rentDuration.compareTo(b.rentDuration, ignoreCase = true)
            5 -> return a.totalPayment.compareTo(b.totalPayment)
            6 -> return a.initialPayment.compareTo(b.initialPayment)
            7 -> return a.name.compareTo(b.name, ignoreCase = true)
            8 -> return a.email.compareTo(b.email, ignoreCase = true)
            9 -> return a.contactNo.compareTo(b.contactNo, ignoreCase = true)
        }
        return 0
    }
}
