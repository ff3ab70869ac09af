/*
 * Inflates the lay_tooltip_expense_info layout, or binds an existing ConstraintLayout root, and
 * exposes its six required children as final fields. Both inflate overloads route the inflated
 * root into bind. bind checks the ids in declaration order and throws on the first one missing;
 * the caller then works with the views through the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class TooltipExpenseInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as CardView, so the layout must declare a CardView or a subclass under this id; any
     * other type fails with ClassCastException in bind.
     */
    public final CardView btnAddExpense;

    public final AppCompatImageView ivBackground;

    public final AppCompatImageView ivWallet;

    /**
     * Two fields use TooltipLabelTextView and two use AppCompatImageView, so within each pair the
     * argument order in the constructor call decides which view lands on which field.
     */
    public final TooltipLabelTextView tvExpenseLabel;

    public final AppCompatTextView tvExpenseValue;

    public final TooltipLabelTextView tvLastSevenDaysLabel;

    private TooltipExpenseInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView btnAddExpense, @NonNull AppCompatImageView ivBackground,
            @NonNull AppCompatImageView ivWallet, @NonNull TooltipLabelTextView tvExpenseLabel,
            @NonNull AppCompatTextView tvExpenseValue,
            @NonNull TooltipLabelTextView tvLastSevenDaysLabel) {
        this.rootView = rootView;
        this.btnAddExpense = btnAddExpense;
        this.ivBackground = ivBackground;
        this.ivWallet = ivWallet;
        this.tvExpenseLabel = tvExpenseLabel;
        this.tvExpenseValue = tvExpenseValue;
        this.tvLastSevenDaysLabel = tvLastSevenDaysLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipExpenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated root carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipExpenseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps inflate returning the inflated ConstraintLayout itself; with attach
        // true it would return the parent, which is not the view bind expects.
        View root = inflater.inflate(R.layout.lay_tooltip_expense_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; the root is added before bind, so it remains in parent
            // even when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipExpenseInfoBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // Lookups run in field order and stop at the first null; for example, a missing ivWallet
        // ends the chain with id set to R.id.ivWallet before the three text views are searched.
        missingId: {
            id = R.id.btnAddExpense;
            CardView btnAddExpense = ViewBindings.findChildViewById(rootView, id);
            if (btnAddExpense == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivWallet;
            AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
            if (ivWallet == null) {
                break missingId;
            }

            id = R.id.tvExpenseLabel;
            TooltipLabelTextView tvExpenseLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseValue;
            AppCompatTextView tvExpenseValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseValue == null) {
                break missingId;
            }

            id = R.id.tvLastSevenDaysLabel;
            TooltipLabelTextView tvLastSevenDaysLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastSevenDaysLabel == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root happens only here, after all six lookups.
            return new TooltipExpenseInfoBinding((ConstraintLayout) rootView, btnAddExpense,
                    ivBackground, ivWallet, tvExpenseLabel, tvExpenseValue, tvLastSevenDaysLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
