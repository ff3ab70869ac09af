/*
 * Orders spinner items by their text, and a null text sorts before any non-null text.
 */
package app.ui

import welratec.jalsavo.models.SpinnerItem

class SpinnerNameComparator :  Comparator<SpinnerItem>{
    override fun compare(o1: SpinnerItem?, o2: SpinnerItem?): Int {
        return compareValues(o1?.spinnerText, o2?.spinnerText)
    }
}
