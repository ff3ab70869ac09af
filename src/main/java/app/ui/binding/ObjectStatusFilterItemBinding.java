/*
 * Binds one status filter row, a ConstraintLayout holding a status icon, a separator line, a count
 * text and a name text. inflate builds the row from its layout resource and hands the root to
 * bind. bind looks up the four ids in order and throws naming the first missing one; only when all
 * are found does it call the private constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class ObjectStatusFilterItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;

    /**
     * Typed as a plain View, so any view class with id line1 satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final android.view.View separatorLine;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CustomTextView nameText;

    private ObjectStatusFilterItemBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView statusIcon,
            @androidx.annotation.NonNull android.view.View separatorLine,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView countText,
            @androidx.annotation.NonNull CustomTextView nameText
    ) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.separatorLine = separatorLine;
        this.countText = countText;
        this.nameText = nameText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only this three-argument form exists, so callers must pass a parent and an attach flag.
     * Passing a parent with false gives the row that parent's layout parameters without adding it.
     * With true, the parent must be non-null.
     */
    @androidx.annotation.NonNull
    public static ObjectStatusFilterItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater layoutInflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToRoot) {
        android.view.View root = layoutInflater.inflate(R.layout.item_object_status_filter, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ObjectStatusFilterItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // If line1 is missing, ivStatus was found and id is set to R.id.line1. The break skips
        // tvCount and tvName, so the message names line1 even if those two are absent as well.
        missingId: {
            id = R.id.ivStatus;
            androidx.appcompat.widget.AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, R.id.ivStatus);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.line1;
            android.view.View separatorLine = ViewBindings.findChildViewById(rootView, R.id.line1);
            if (separatorLine == null) {
                break missingId;
            }

            id = R.id.tvCount;
            androidx.appcompat.widget.AppCompatTextView countText = ViewBindings.findChildViewById(rootView, R.id.tvCount);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomTextView nameText = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when all four views were found. A root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new ObjectStatusFilterItemBinding((ConstraintLayout) rootView, statusIcon, separatorLine, countText, nameText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
