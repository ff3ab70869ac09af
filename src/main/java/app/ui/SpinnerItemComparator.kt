/*
 * Orders SpinnerItem values by spinnerText with natural, case-sensitive comparison.
 */
package app.ui

import welratec.jalsavo.models.SpinnerItem

class SpinnerItemComparator : Comparator<SpinnerItem> {
    override fun compare(o1: SpinnerItem, o2: SpinnerItem): Int {
        return compareValues(o1.spinnerText, o2.spinnerText)
    }
}
