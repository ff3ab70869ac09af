/*
 * Wraps a view tree whose root is a FrameLayout holding a retry button, a retry panel and a
 * content-loading progress bar. Only bind is offered, so the caller supplies an already built
 * tree. Lookups run in a fixed order, and the first missing id is named in the exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class RetryPanelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton retryButton;

    @NonNull
    public final LinearLayout retryPanel;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    private RetryPanelBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton retryButton,
            @NonNull LinearLayout retryPanel, @NonNull ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.retryPanel = retryPanel;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a FrameLayout, but the cast happens only after all three children are
     * found.
     */
    public static RetryPanelBinding bind(@NonNull View rootView) {
        // Declared without a value; the first statement in the block assigns it, so it is
        // definitely assigned at every break and at the throw, as Java requires.
        int id;
        missingId: {
            id = R.id.btnRetry;
            // Filled from btnRetry; panelRetry likewise becomes retryPanel.
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            id = R.id.panelRetry;
            LinearLayout retryPanel = ViewBindings.findChildViewById(rootView, id);
            if (retryPanel == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new RetryPanelBinding((FrameLayout) rootView, retryButton, retryPanel, progressBar);
        }

        // Reached only when a required child view is missing; id holds the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView
                .getResources()
                .getResourceName(id)));
    }
}
