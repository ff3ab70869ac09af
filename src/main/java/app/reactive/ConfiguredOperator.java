/*
 * Operator that subscribes each subscriber through source's backpressure buffer, configured by the
 * four stored settings.
 */
package app.reactive;

import io.reactivex.Flowable;

import io.reactivex.functions.Action;
import org.reactivestreams.Subscriber;

public final class ConfiguredOperator<T> extends SourceOperator<T, T> {
    final int capacity;
    final boolean delayErrors;
    /**
     * When true, capacity is only the size of each buffer chunk and the buffer can grow without
     * limit.
     */
    final boolean unbounded;
    /**
     * Runs when a bounded buffer is full; the stream then fails.
     */
    final Action onOverflow;

    public ConfiguredOperator(final Flowable<T> source, final int capacity, final boolean delayErrors, final boolean unbounded, final Action onOverflow) {
        super(source);
        this.capacity = capacity;
        this.delayErrors = delayErrors;
        this.unbounded = unbounded;
        this.onOverflow = onOverflow;
    }

    // Buffers what the subscriber has not requested yet, with these settings.
    @Override
    protected void subscribeActual(final Subscriber<? super T> subscriber) {
        source.onBackpressureBuffer(capacity, delayErrors, unbounded, onOverflow).subscribe(subscriber);
    }
}
