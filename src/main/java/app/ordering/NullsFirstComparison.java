/*
 * Static helpers for null-aware comparison and for getting the shared natural-order comparator.
 */
package app.ordering;

import java.util.Comparator;

class NullsFirstComparison {
    // null sorts before any non-null value
    public static <T extends Comparable<?>> int compareNullable(T a, T b) {
        // The same reference, including two nulls, counts as equal; so compareNullable(null, x)
        // gives -1 for any non-null x.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable) a).compareTo(b);
    }

    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return (Comparator<T>) (Comparator) NaturalOrderComparator.INSTANCE;
    }
}
