/*
 * Adapts an Observable into a Flowable; each subscription converts the observable and subscribes
 * the subscriber to the result.
 */
package app.reactive;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.BackpressureStrategy;
import org.reactivestreams.Subscriber;

public final class CreatedObservable<T> extends Flowable<T> {
    private final Observable<T> onSubscribe;

    public CreatedObservable(final Observable<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    // Emits the observable's items as they come, without backpressure.
    @Override
    protected void subscribeActual(final Subscriber<? super T> subscriber) {
        // Any buffering or dropping has to be added downstream.
        onSubscribe.toFlowable(BackpressureStrategy.MISSING).subscribe(subscriber);
    }
}
