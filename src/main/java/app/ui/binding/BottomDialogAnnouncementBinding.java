/*
 * Gives typed access to the views of the announcement bottom-dialog layout: a close button and two
 * text views under a CoordinatorLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up each child once, so every public field is set from a view that was actually
 * found, and a missing child ends in a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Binding for {@code R.layout.bottom_dialog_announcement}
 **/
public final class BottomDialogAnnouncementBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton tvBottomSheetClose;

    @NonNull
    public final TextView tvFullMessage;

    @NonNull
    public final TextView tvSubject;

    /**
     * Private, so instances come only from bind, after each child has been checked against null.
     */
    private BottomDialogAnnouncementBinding(@NonNull CoordinatorLayout root,
            @NonNull AppCompatButton tvBottomSheetClose, @NonNull TextView tvFullMessage,
            @NonNull TextView tvSubject) {
        this.root = root;
        this.tvBottomSheetClose = tvBottomSheetClose;
        this.tvFullMessage = tvFullMessage;
        this.tvSubject = tvSubject;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * bind casts the inflated top view to CoordinatorLayout, so a layout with another root type
     * fails there with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public static BottomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
        // instead of parent. Attaching is done by hand, and parent must be non-null when
        // attachToParent is true or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_dialog_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomDialogAnnouncementBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.tvBottomSheetClose;
            AppCompatButton tvBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSheetClose == null) {
                break missingId;
            }

            id = R.id.tvFullMessage;
            TextView tvFullMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFullMessage == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
            if (tvSubject == null) {
                break missingId;
            }

            return new BottomDialogAnnouncementBinding((CoordinatorLayout) rootView,
                    tvBottomSheetClose, tvFullMessage, tvSubject);
        }
        // Example: when tvFullMessage is absent, id still holds R.id.tvFullMessage at the break,
        // so the message ends with a name of the form package:id/tvFullMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
