/*
 * Orders drivers by name, and compareValues sorts a null name first.
 */
package app.ui

import welratec.jalsavo.models.DriverItem.Driver

class DriverNameComparator :  Comparator<Driver>{
    override fun compare(o1: Driver?, o2: Driver?): Int {
        return compareValues(o1?.driverName, o2?.driverName)
    }
}
