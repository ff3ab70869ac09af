/*
 * Wraps an inflated reminder sub-widget layout and exposes its ConstraintLayout root and its
 * RecyclerView as typed fields. Both inflate methods end in bind, which checks that the list child
 * exists before it builds the instance. bind can also be called on a view tree that was inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout R.layout.lay_widget_reminder_subwidget.
 * Create it with {@link #inflate} or with {@link #bind} on the root view.
 */
public final class ReminderSubwidgetBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RecyclerView rvSubWidget;

    private ReminderSubwidgetBinding(ConstraintLayout rootView,
            RecyclerView rvSubWidget) {
        this.rootView = rootView;
        this.rvSubWidget = rvSubWidget;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReminderSubwidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReminderSubwidgetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards, so the inflated root,
        // not the parent, is what reaches bind. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.lay_widget_reminder_subwidget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReminderSubwidgetBinding bind(View rootView) {
        // A missing child breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rvSubWidget;
            RecyclerView rvSubWidget = ViewBindings.findChildViewById(rootView, id);
            if (rvSubWidget == null) {
                break missingId;
            }

            // The cast runs only after the child is found, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than with the missing-view
            // error.
            return new ReminderSubwidgetBinding((ConstraintLayout) rootView, rvSubWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
