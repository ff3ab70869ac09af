/*
 * Binds an existing view tree that holds an icon and two text views. No inflate method is present,
 * so the tree must be created elsewhere and passed to bind. bind looks up the three children by ID
 * and builds the object, or throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class PortItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView portIcon;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView portNameText;

    private PortItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView portIcon,
        @NonNull AppCompatTextView countText,
        @NonNull AppCompatTextView portNameText
    ) {
        this.rootView = rootView;
        this.portIcon = portIcon;
        this.countText = countText;
        this.portNameText = portNameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup. For example, with tvCount missing, the message names
        // tvCount even though ivPortName was found.
        int id;
        missingId:
        {
            id = R.id.ivPortName;
            // The icon is found under ID ivPortName and cast to AppCompatImageView on assignment,
            // so a view of another class throws ClassCastException.
            AppCompatImageView ivPortName = ViewBindings.findChildViewById(rootView, R.id.ivPortName);
            if (ivPortName == null) break missingId;

            id = R.id.tvCount;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
            if (tvCount == null) break missingId;

            id = R.id.tvPortName;
            AppCompatTextView tvPortName = ViewBindings.findChildViewById(rootView, R.id.tvPortName);
            if (tvPortName == null) break missingId;

            // The passed-in tree must have a ConstraintLayout root, or this cast throws
            // ClassCastException.
            return new PortItemBinding((ConstraintLayout) rootView, ivPortName, tvCount, tvPortName);
        }

        // Only reached via break. getResourceName gives the package:type/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
