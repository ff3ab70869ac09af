/*
 * Orders values by ValueNameData sortingKey after casting both; compareValues places a null key
 * first.
 */
package welratec.jalsavo.reports.schedulecommand

import welratec.jalsavo.models.ValueNameData

class SortingKeyComparator<T> : java.util.Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ValueNameData).sortingKey, (o2 as ValueNameData).sortingKey)
    }
}
