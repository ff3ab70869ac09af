/*
 * Flowable that subscribes each subscriber straight to source, passing every item and signal
 * through unchanged.
 */
package app.reactive;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class MappedOperator<T> extends SourceOperator<T, T> {
    public MappedOperator(final Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(final Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
