package app.reactive;

import io.reactivex.Flowable;

/**
 * Adds nothing to the source beyond the non-null check done in the base constructor.
 */
public final class PassThroughOperator<T> extends SourceOperator<T, T> {
    public PassThroughOperator(final Flowable<T> source) {
        super(source);
    }
}
