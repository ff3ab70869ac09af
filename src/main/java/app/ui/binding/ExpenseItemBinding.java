/*
 * Binds the lay_expense_item layout: two image views, two text views and a divider under a
 * ConstraintLayout root. The only inflate takes a parent and an attach flag and passes the
 * inflated root to bind. bind looks up the five children in a fixed order and constructs the
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class ExpenseItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView expenseIcon;

  @NonNull
  public final AppCompatTextView expenseAmountText;

  @NonNull
  public final AppCompatTextView expenseTypeText;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomDivider;

  private ExpenseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView expenseIcon,
      @NonNull AppCompatTextView expenseAmountText, @NonNull AppCompatTextView expenseTypeText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.expenseIcon = expenseIcon;
    this.expenseAmountText = expenseAmountText;
    this.expenseTypeText = expenseTypeText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines, so the returned view is the item's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.lay_expense_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivArrow is found but ivExpanseIcon is not, id holds ivExpanseIcon when the block
    // exits. The message then names ivExpanseIcon, and the three later lookups never run.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivExpanseIcon;
      AppCompatImageView expenseIcon = ViewBindings.findChildViewById(rootView, id);
      if (expenseIcon == null) {
        break missingId;
      }

      id = R.id.tvExpenseAmount;
      AppCompatTextView expenseAmountText = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmountText == null) {
        break missingId;
      }

      id = R.id.tvExpenseType;
      AppCompatTextView expenseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (expenseTypeText == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all five lookups, so a root of another type fails
      // here with ClassCastException.
      return new ExpenseItemBinding((ConstraintLayout) rootView, arrowIcon, expenseIcon,
          expenseAmountText, expenseTypeText, bottomDivider);
    }
    // Only reached by a break; the absent id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
