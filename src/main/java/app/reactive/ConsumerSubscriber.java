package app.reactive;

import lb.c_2;

import qb.f_2;

/**
 * Serves as its own observer, so items delivered through observer reach a, which drops them.
 */
public final class ConsumerSubscriber<T> extends SourceOperator<T, T> implements f_2<T> {
    final f_2<? super T> observer;

    public ConsumerSubscriber(final c_2<T> source) {
        super(source);
        // Assigning this in the constructor lets observer be final without a separate consumer
        // object.
        this.observer = this;
    }

    // Ignores the item.
    @Override
    public void a(final T item) {
    }
}
