/*
 * Binds the lay_history layout, whose root is a CardView holding two image views and four text
 * views. The single inflate overload builds the tree and passes it to bind. bind looks up the six
 * children by ID, then builds the object or throws a NullPointerException naming the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class HistoryItemBinding implements ViewBinding {
    /**
     * Typed as CardView, and getRoot returns it as CardView so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView actionByText;

    @NonNull
    public final AppCompatTextView dateTimeText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatImageView engineStatusIcon;

    @NonNull
    public final AppCompatImageView fromImage;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The parameter order differs from the field order: the image views come first, then the text
     * views, which matches the lookup order in bind. The four text views share a type, so a
     * swapped argument would compile and fill the wrong field.
     */
    private HistoryItemBinding(
        @NonNull CardView rootView,
        @NonNull AppCompatImageView fromImage,
        @NonNull AppCompatImageView engineStatusIcon,
        @NonNull AppCompatTextView actionByText,
        @NonNull AppCompatTextView dateTimeText,
        @NonNull AppCompatTextView durationText,
        @NonNull AppCompatTextView statusText
    ) {
        this.rootView = rootView;
        this.actionByText = actionByText;
        this.dateTimeText = dateTimeText;
        this.durationText = durationText;
        this.engineStatusIcon = engineStatusIcon;
        this.fromImage = fromImage;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters for the card, and attaching is done below.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.lay_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that a break leaves it on the missing child. For
        // example, without tvDuration the first four lookups succeed and the message names
        // tvDuration.
        int id;
        missingId: {
            id = R.id.imgFrom;
            AppCompatImageView imgFrom = ViewBindings.findChildViewById(rootView, R.id.imgFrom);
            if (imgFrom == null) break missingId;

            id = R.id.ivEngineStatus;
            // The generic result is cast to AppCompatImageView on assignment. A view of another
            // class under this ID throws ClassCastException rather than breaking.
            AppCompatImageView ivEngineStatus = ViewBindings.findChildViewById(rootView, R.id.ivEngineStatus);
            if (ivEngineStatus == null) break missingId;

            id = R.id.tvActionBy;
            AppCompatTextView tvActionBy = ViewBindings.findChildViewById(rootView, R.id.tvActionBy);
            if (tvActionBy == null) break missingId;

            id = R.id.tvDateTime;
            AppCompatTextView tvDateTime = ViewBindings.findChildViewById(rootView, R.id.tvDateTime);
            if (tvDateTime == null) break missingId;

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, R.id.tvDuration);
            if (tvDuration == null) break missingId;

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
            if (tvStatus == null) break missingId;

            // The cast requires the root to be a CardView; any other root throws
            // ClassCastException here.
            return new HistoryItemBinding((CardView) rootView, imgFrom, ivEngineStatus, tvActionBy, tvDateTime,
                    tvDuration, tvStatus);
        }
        // Only reached via break. getResourceName converts the ID to package:type/name text for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
