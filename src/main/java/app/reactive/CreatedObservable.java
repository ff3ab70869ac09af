package app.reactive;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public final class CreatedObservable<T> extends Flowable<T> {
    private final Observable<T> onSubscribe;

    /**
     * The callback is stored as given, and a null value is not rejected here.
     */
    public CreatedObservable(final Observable<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }
}
