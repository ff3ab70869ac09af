/*
 * Orders FilterItem objects by name with Kotlin's compareValues, which places null names before
 * any non-null name.
 */
package app.ui;

import filter.FilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator<FilterItem> {
    @Override
    public final int compare(FilterItem first, FilterItem second) {
        return ComparisonsKt.compareValues(first.getName(), second.getName());
    }
}
