/*
 * Orders FilterItem objects by name through compareValues, which sorts a null name before any
 * non-null one.
 */
package app.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import filter.FilterItem;

public final class ItemNameComparator<T> implements Comparator {
    public ItemNameComparator() {
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((FilterItem) t1).getName(), ((FilterItem) t2).getName());
    }
}
