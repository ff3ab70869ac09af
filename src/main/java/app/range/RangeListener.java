/*
 * Callbacks tied to a RangeBounds for range changes, value changes, start and stop, plus an
 * enabled flag, an id and number match, and a scaling step.
 */
package app.range;

public interface RangeListener {
    void onRangeChanged(RangeBounds rangeBounds, Double newMin, Long newMax);

    void onValuesChanged(RangeBounds rangeBounds, Double minValue, Long maxValue, Float minv, Boolean maxv);

    void onStart(RangeBounds rangeBounds);

    void onStop(RangeBounds rangeBounds);

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean matchesRange(int id, int number);

    double scale(double v);

    boolean isActive();
}
