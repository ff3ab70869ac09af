package app.ui;

import filter.FilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders FilterItems by name. compareValues places a null name before non-null names.
 */
public final class NameComparator<T> implements Comparator<FilterItem> {
    @Override
    public final int compare(FilterItem it, FilterItem it2) {
        return ComparisonsKt.compareValues(it.getName(), it2.getName());
    }
}
