package app.ui;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import model.FilterItem;

/**
 * Orders filter items by name. compareValues puts a null name before any non-null name.
 */
public final class FilterItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        FilterItem filterItem = (FilterItem) t;
        return ComparisonsKt.compareValues(filterItem.getName(), ((FilterItem) t2).getName());
    }
}
