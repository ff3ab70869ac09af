package app.ui;

import filter.FilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders filter items by name.
public final class NameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FilterItem) obj).getName(), ((FilterItem) obj2).getName());
    }
}
