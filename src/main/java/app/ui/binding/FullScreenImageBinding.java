/*
 * Binds a ConstraintLayout root holding a required ProgressBar and image view; it offers only
 * bind, so callers inflate the layout themselves and pass its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Typed wrapper for a layout holding a loading progress bar and an image view.
 */
public final class FullScreenImageBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to ConstraintLayout and returned by getRoot.
     */
    private final ConstraintLayout rootLayout;

    public final ProgressBar fullScreenImageProgress;
    public final AppCompatImageView ivAdasImage;

    private FullScreenImageBinding(
            final ConstraintLayout rootLayout,
            final ProgressBar fullScreenImageProgress,
            final AppCompatImageView ivAdasImage) {
        this.rootLayout = rootLayout;
        this.fullScreenImageProgress = fullScreenImageProgress;
        this.ivAdasImage = ivAdasImage;
    }

    @NonNull
    public static FullScreenImageBinding bind(@NonNull final View view) {
        // Set before each lookup and left unchanged on failure, so the throw names the first of
        // the two views not found.
        int missingId;
        missingId = R.id.fullScreeImageProgress;
        // The field takes the view found under R.id.fullScreeImageProgress, so an error about a
        // missing progress bar names that id.
        final ProgressBar fullScreenImageProgress = ViewBindings.findChildViewById(view, R.id.fullScreeImageProgress);
        if (fullScreenImageProgress != null) {
            missingId = R.id.ivAdasImage;
            final AppCompatImageView ivAdasImage = ViewBindings.findChildViewById(view, R.id.ivAdasImage);
            if (ivAdasImage != null) {
                // Reached only when both views exist. The root is cast here, so a root of another
                // class throws ClassCastException.
                return new FullScreenImageBinding(
                        (ConstraintLayout) view,
                        fullScreenImageProgress,
                        ivAdasImage
                );
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
