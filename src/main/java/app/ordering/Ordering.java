/*
 * Public facade whose two static methods delegate to NullsFirstComparison unchanged.
 */
package app.ordering;

import java.util.Comparator;

public final class Ordering extends ComparisonBase {
    public static int compareNullable(Comparable a, Comparable b) {
        return NullsFirstComparison.compareNullable(a, b);
    }

    public static Comparator naturalOrder() {
        return NullsFirstComparison.naturalOrder();
    }
}
