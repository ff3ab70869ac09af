/*
 * Exposes a range's lower and upper limits as double values.
 */
package app.range;

public interface RangeBounds {
    double getLow();
    double getHigh();
}
