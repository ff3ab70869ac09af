package app.reactive;

import lb.c_2;
import lb.e_2;

public final class CreatedObservable<T> extends c_2<T> {
    private final e_2<T> onSubscribe;

    /**
     * The callback is stored as given, and a null value is not rejected here.
     */
    public CreatedObservable(final e_2<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }
}
