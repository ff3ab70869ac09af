/*
 * Five trip states, from TOTAL through FAILED, carrying no data.
 */
package app.date;

public enum TripStatus {
    TOTAL,
    UPCOMING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
}
