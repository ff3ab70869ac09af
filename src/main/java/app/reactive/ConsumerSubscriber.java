package app.reactive;

import io.reactivex.Flowable;

import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscriber;

/**
 * Serves as its own observer, so items delivered through observer reach accept, which drops them.
 */
public final class ConsumerSubscriber<T> extends SourceOperator<T, T> implements Consumer<T> {
    final Consumer<? super T> observer;

    public ConsumerSubscriber(final Flowable<T> source) {
        super(source);
        // Assigning this in the constructor lets observer be final without a separate consumer
        // object.
        this.observer = this;
    }

    // Ignores the item.
    @Override
    public void accept(final T item) {
    }

    // Items the subscriber has not requested are handed to observer, which drops them.
    @Override
    protected void subscribeActual(final Subscriber<? super T> subscriber) {
        source.onBackpressureDrop(observer).subscribe(subscriber);
    }
}
