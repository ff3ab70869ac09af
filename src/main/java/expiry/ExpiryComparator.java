/*
 * Orders ObjectExpiryItem values by their sorting status code through Ordering.compareNullable;
 * any other element type fails with a ClassCastException.
 */
package expiry;

import java.util.Comparator;

import app.expiry.ObjectExpiryItem;
import app.ordering.Ordering;

public final class ExpiryComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Ordering.compareNullable(((ObjectExpiryItem) first).getSortingStatusCode(), ((ObjectExpiryItem) second).getSortingStatusCode());
    }
}
