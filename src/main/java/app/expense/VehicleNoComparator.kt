/*
 * Orders VehicleItem values by vehicle number, ignoring surrounding whitespace and letter case
 * under English lowercase rules.
 */
package app.expense

import welratec.jalsavo.models.VehicleItem
import java.util.Comparator
import java.util.Locale

class VehicleNoComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            (o as VehicleItem).vehicleNo.trim().lowercase(Locale.ENGLISH),
            (o1 as VehicleItem).vehicleNo.trim().lowercase(Locale.ENGLISH)
        )
    }
}
