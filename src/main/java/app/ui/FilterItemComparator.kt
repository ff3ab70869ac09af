/*
 * Orders FilterItem values by their name using natural comparison.
 */
package app.ui

import filter.FilterItem

class FilterItemComparator : Comparator<FilterItem> {
    override fun compare(o1: FilterItem, o2: FilterItem): Int {
        return compareValues(o1.name, o2.name)
    }
}
