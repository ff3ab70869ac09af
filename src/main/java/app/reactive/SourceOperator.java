/*
 * Base for operators that wrap one upstream Flowable; construction fails with a
 * NullPointerException when source is null.
 */
package app.reactive;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.ObjectHelper;

abstract class SourceOperator<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    SourceOperator(final Flowable<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
