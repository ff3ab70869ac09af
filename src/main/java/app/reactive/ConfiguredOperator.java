package app.reactive;

import lb.c_2;

import qb.a_2;

/**
 * Only holds its settings. Capacity, delayErrors, unbounded and onOverflow are kept exactly as
 * passed, with no range or null check.
 */
public final class ConfiguredOperator<T> extends SourceOperator<T, T> {
    final int capacity;
    final boolean delayErrors;
    final boolean unbounded;
    final a_2 onOverflow;

    public ConfiguredOperator(final c_2<T> source, final int capacity, final boolean delayErrors, final boolean unbounded, final a_2 onOverflow) {
        super(source);
        this.capacity = capacity;
        this.delayErrors = delayErrors;
        this.unbounded = unbounded;
        this.onOverflow = onOverflow;
    }
}
