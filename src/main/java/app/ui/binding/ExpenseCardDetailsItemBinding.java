/*
 * Wraps one lay_expense_card_details_item layout in an object holding the ConstraintLayout root
 * plus 27 required views. inflate builds the tree and passes its root to bind. bind looks up every
 * view by id in a fixed order, then builds the instance with a single call to the private
 * constructor. The three Group fields are ConstraintLayout helpers that switch the visibility of
 * the views they reference all at once. The many text views are exposed one by one. A missing view
 * stops bind at the first absent id and throws a NullPointerException naming it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ExpenseCardDetailsItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.cvAcDetails, a descendant of the root.
     */
    @NonNull
    public final CardView cardAcDetails;

    @NonNull
    public final AppCompatImageView billImage;

    /**
     * A second ConstraintLayout, found under R.id.layDate below the root. It is a separate object
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout dateLayout;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView costLabel;

    @NonNull
    public final AppCompatTextView costValue;

    @NonNull
    public final AppCompatTextView dateText;

    /**
     * Bound from R.id.tvExpenseBy, an id without the Label suffix that this field name adds. The
     * next field comes from R.id.tvExpenseByValue.
     */
    @NonNull
    public final AppCompatTextView expenseByLabel;

    @NonNull
    public final AppCompatTextView expenseByValue;

    /**
     * Bound from R.id.tvExpenseCategory, again without a Label suffix in the id.
     */
    @NonNull
    public final AppCompatTextView expenseCategoryLabel;

    @NonNull
    public final AppCompatTextView expenseCategoryValue;

    @NonNull
    public final AppCompatTextView expenseFromLabel;

    @NonNull
    public final AppCompatTextView expenseFromValue;

    @NonNull
    public final AppCompatTextView expenseToLabel;

    @NonNull
    public final AppCompatTextView expenseToValue;

    @NonNull
    public final AppCompatTextView filledLabel;

    @NonNull
    public final AppCompatTextView filledValue;

    @NonNull
    public final AppCompatTextView odometerLabel;

    @NonNull
    public final AppCompatTextView odometerValue;

    /**
     * Bound from R.id.tvReferenceNumber. Unlike most text fields here, its name carries neither
     * Label nor Value, while its neighbour referenceNumberValue does.
     */
    @NonNull
    public final AppCompatTextView referenceNumber;

    @NonNull
    public final AppCompatTextView referenceNumberValue;

    @NonNull
    public final AppCompatTextView workLabel;

    @NonNull
    public final AppCompatTextView workValue;

    /**
     * A ConstraintLayout Group found under R.id.type1. Setting its visibility applies to every
     * view it references in the layout, which overrides visibility set on those views one at a
     * time.
     */
    @NonNull
    public final Group type1Group;

    /**
     * Same kind of Group, found under R.id.type2.
     */
    @NonNull
    public final Group type2Group;

    /**
     * Same kind of Group, found under R.id.type3.
     */
    @NonNull
    public final Group type3Group;

    /**
     * Declared as a plain View, so any view class at R.id.viewBottomDivider is accepted.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * Private, so bind is the only way to get an instance. The arguments are positional and most
     * of them share the type AppCompatTextView. Swapping two of them in bind's call would still
     * compile, but would wire the wrong views to the fields.
     */
    private ExpenseCardDetailsItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardAcDetails,
        @NonNull AppCompatImageView billImage,
        @NonNull ConstraintLayout dateLayout,
        @NonNull AppCompatTextView amountText,
        @NonNull AppCompatTextView costLabel,
        @NonNull AppCompatTextView costValue,
        @NonNull AppCompatTextView dateText,
        @NonNull AppCompatTextView expenseByLabel,
        @NonNull AppCompatTextView expenseByValue,
        @NonNull AppCompatTextView expenseCategoryLabel,
        @NonNull AppCompatTextView expenseCategoryValue,
        @NonNull AppCompatTextView expenseFromLabel,
        @NonNull AppCompatTextView expenseFromValue,
        @NonNull AppCompatTextView expenseToLabel,
        @NonNull AppCompatTextView expenseToValue,
        @NonNull AppCompatTextView filledLabel,
        @NonNull AppCompatTextView filledValue,
        @NonNull AppCompatTextView odometerLabel,
        @NonNull AppCompatTextView odometerValue,
        @NonNull AppCompatTextView referenceNumber,
        @NonNull AppCompatTextView referenceNumberValue,
        @NonNull AppCompatTextView workLabel,
        @NonNull AppCompatTextView workValue,
        @NonNull Group type1Group,
        @NonNull Group type2Group,
        @NonNull Group type3Group,
        @NonNull View bottomDivider
    ) {
        // Each field is final and assigned exactly once, so an instance keeps referring to the
        // same views for its whole life.
        this.rootView = rootView;
        this.cardAcDetails = cardAcDetails;
        this.billImage = billImage;
        this.dateLayout = dateLayout;
        this.amountText = amountText;
        this.costLabel = costLabel;
        this.costValue = costValue;
        this.dateText = dateText;
        this.expenseByLabel = expenseByLabel;
        this.expenseByValue = expenseByValue;
        this.expenseCategoryLabel = expenseCategoryLabel;
        this.expenseCategoryValue = expenseCategoryValue;
        this.expenseFromLabel = expenseFromLabel;
        this.expenseFromValue = expenseFromValue;
        this.expenseToLabel = expenseToLabel;
        this.expenseToValue = expenseToValue;
        this.filledLabel = filledLabel;
        this.filledValue = filledValue;
        this.odometerLabel = odometerLabel;
        this.odometerValue = odometerValue;
        this.referenceNumber = referenceNumber;
        this.referenceNumberValue = referenceNumberValue;
        this.workLabel = workLabel;
        this.workValue = workValue;
        this.type1Group = type1Group;
        this.type2Group = type2Group;
        this.type3Group = type3Group;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the root inflate created when
     * called through it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This class has a single inflate that takes parent and the attach flag. Callers without a
     * parent pass null and false.
     */
    @NonNull
    public static ExpenseCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that the root is not attached during inflation.
        // When attachToParent is true the root is added below, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.lay_expense_card_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown
        // while the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static ExpenseCardDetailsItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is read only after a break, to name the view
        // that was not found.
        int id;
        // Any null lookup jumps past the return to the throw at the end. Views after the missing
        // one are never searched.
        missingId: {
            id = R.id.cvAcDetails;
            CardView cardAcDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardAcDetails == null) {
                break missingId;
            }

            // Each result is cast to the type of its local variable. If the layout holds a
            // different class at an id, this throws ClassCastException rather than breaking out.
            id = R.id.ivBill;
            AppCompatImageView billImage = ViewBindings.findChildViewById(rootView, id);
            if (billImage == null) {
                break missingId;
            }

            id = R.id.layDate;
            ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateLayout == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tvCostLabel;
            AppCompatTextView costLabel = ViewBindings.findChildViewById(rootView, id);
            if (costLabel == null) {
                break missingId;
            }

            id = R.id.tvCostValue;
            AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
            if (costValue == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tvExpenseBy;
            AppCompatTextView expenseByLabel = ViewBindings.findChildViewById(rootView, id);
            if (expenseByLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseByValue;
            AppCompatTextView expenseByValue = ViewBindings.findChildViewById(rootView, id);
            if (expenseByValue == null) {
                break missingId;
            }

            id = R.id.tvExpenseCategory;
            AppCompatTextView expenseCategoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (expenseCategoryLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseCategoryValue;
            AppCompatTextView expenseCategoryValue = ViewBindings.findChildViewById(rootView, id);
            if (expenseCategoryValue == null) {
                break missingId;
            }

            id = R.id.tvExpenseFromLabel;
            AppCompatTextView expenseFromLabel = ViewBindings.findChildViewById(rootView, id);
            if (expenseFromLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseFromValue;
            AppCompatTextView expenseFromValue = ViewBindings.findChildViewById(rootView, id);
            if (expenseFromValue == null) {
                break missingId;
            }

            id = R.id.tvExpenseToLabel;
            AppCompatTextView expenseToLabel = ViewBindings.findChildViewById(rootView, id);
            if (expenseToLabel == null) {
                break missingId;
            }

            id = R.id.tvExpenseToValue;
            AppCompatTextView expenseToValue = ViewBindings.findChildViewById(rootView, id);
            if (expenseToValue == null) {
                break missingId;
            }

            id = R.id.tvFilledLabel;
            AppCompatTextView filledLabel = ViewBindings.findChildViewById(rootView, id);
            if (filledLabel == null) {
                break missingId;
            }

            id = R.id.tvFilledValue;
            AppCompatTextView filledValue = ViewBindings.findChildViewById(rootView, id);
            if (filledValue == null) {
                break missingId;
            }

            id = R.id.tvOdometerLabel;
            AppCompatTextView odometerLabel = ViewBindings.findChildViewById(rootView, id);
            if (odometerLabel == null) {
                break missingId;
            }

            id = R.id.tvOdometerValue;
            AppCompatTextView odometerValue = ViewBindings.findChildViewById(rootView, id);
            if (odometerValue == null) {
                break missingId;
            }

            id = R.id.tvReferenceNumber;
            AppCompatTextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
            if (referenceNumber == null) {
                break missingId;
            }

            // The Value and Label lookups alternate in bind, but only the constructor's parameter
            // order decides which field each view lands in.
            id = R.id.tvReferenceNumberValue;
            AppCompatTextView referenceNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (referenceNumberValue == null) {
                break missingId;
            }

            id = R.id.tvWorkLabel;
            AppCompatTextView workLabel = ViewBindings.findChildViewById(rootView, id);
            if (workLabel == null) {
                break missingId;
            }

            id = R.id.tvWorkValue;
            AppCompatTextView workValue = ViewBindings.findChildViewById(rootView, id);
            if (workValue == null) {
                break missingId;
            }

            // The Group helpers are looked up like any other view, so they must carry these ids in
            // the layout as well.
            id = R.id.type1;
            Group type1Group = ViewBindings.findChildViewById(rootView, id);
            if (type1Group == null) {
                break missingId;
            }

            id = R.id.type2;
            Group type2Group = ViewBindings.findChildViewById(rootView, id);
            if (type2Group == null) {
                break missingId;
            }

            id = R.id.type3;
            Group type3Group = ViewBindings.findChildViewById(rootView, id);
            if (type3Group == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter list exactly. Casting the
            // root fails with ClassCastException for any root that is not a ConstraintLayout.
            return new ExpenseCardDetailsItemBinding((ConstraintLayout) rootView, cardAcDetails, billImage, dateLayout,
                    amountText, costLabel, costValue, dateText, expenseByLabel, expenseByValue, expenseCategoryLabel,
                    expenseCategoryValue, expenseFromLabel, expenseFromValue, expenseToLabel, expenseToValue, filledLabel,
                    filledValue, odometerLabel, odometerValue, referenceNumber, referenceNumberValue, workLabel, workValue,
                    type1Group, type2Group, type3Group, bottomDivider);
        }
        // Example: if tvOdometerValue is the first id not found, every earlier check has passed
        // and id still holds R.id.tvOdometerValue. The message therefore ends in
        // ":id/tvOdometerValue".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
