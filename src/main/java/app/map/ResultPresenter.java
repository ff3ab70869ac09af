/*
 * Adapts an RxJava stream of ApiResult responses to a ResultView. Each emission hides progress and
 * then goes to showData on success, to the error message on failure, or to the empty state when
 * null. Subscriptions are handed to the view so it can dispose them.
 */
package app.map;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import app.network.ApiResult;

public abstract class ResultPresenter<T extends ApiResult<?>> implements Observer<T> {
    private final ResultView baseView;

    protected ResultPresenter(ResultView baseView) {
        Intrinsics.checkNotNullParameter(baseView, "baseView");
        this.baseView = baseView;
    }

    public abstract void showData(T response);

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T response) {
        // Progress is hidden before branching, so every outcome clears it.
        baseView.hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                showData(response);
            } else {
                ResultView resultView = baseView;
                String message = response.getMessage();
                // A failed response must carry a message, or checkNotNull throws before the view
                // is told.
                Intrinsics.checkNotNull(message);
                resultView.showErrorMessage(message);
            }
        } else baseView.showEmptyState();
    }

    @Override
    public void onError(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        baseView.hideProgress();
        baseView.showErrorMessage(t.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "d");
        // The view holds the Disposable so it can cancel the request when it is torn down.
        baseView.addDisposable(disposable);
    }
}
