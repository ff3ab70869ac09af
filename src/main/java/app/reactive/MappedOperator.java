package app.reactive;

import lb.c_2;

/**
 * Adds nothing to the source beyond the non-null check done in the base constructor.
 */
public final class MappedOperator<T> extends SourceOperator<T, T> {
    public MappedOperator(final c_2<T> source) {
        super(source);
    }
}
