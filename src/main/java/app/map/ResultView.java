/*
 * Callbacks that ResultPresenter drives to track subscriptions and show progress, error and empty
 * states.
 */
package app.map;

import io.reactivex.disposables.Disposable;

public interface ResultView {
    void addDisposable(Disposable disposable);

    void hideProgress();

    void showErrorMessage(String message);

    void showEmptyState();
}
