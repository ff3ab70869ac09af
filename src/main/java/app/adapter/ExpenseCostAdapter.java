/*
 * Lists the cost lines of an expense summary, one row per Costs entry; the constructor adds no
 * filter. Binding reads the entry's category code twice. Once it picks the amount's text color.
 * Once, as decimal text, it fetches the icon from an ImageHelper built once per adapter from the
 * activity passed in. The last row's bottom divider is hidden.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.date.ImageHelper;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ExpenseItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;
import welratec.jalsavo.models.ExpenseSummaryItem;

public final class ExpenseCostAdapter
        extends BaseRecyclerAdapter<ExpenseSummaryItem.Costs, ExpenseItemBinding> {

    /**
     * The activity is kept so categoryColor can resolve color resources against it.
     */
    private final AppCompatActivity context;

    /** Looks up the expense-category -> drawable mapping for this list's icons. */
    private final ImageHelper iconProvider;

    public ExpenseCostAdapter(AppCompatActivity mContext) {
        super(ExpenseCostInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.iconProvider = new ImageHelper(mContext);
    }

    /** Each expense category renders in its own color. */
    private int categoryColor(int category) {
        // Picks a color resource for the code, then resolves it to a color int with ContextCompat.
        // For example, 4472 yields colorFuel, and any unlisted code, such as 0, gets
        // report_text_color.
        int colorRes;
        switch (category) {
            case 4472: colorRes = R.color.colorFuel; break;
            case 4474: colorRes = R.color.colorMaintenance; break;
            case 4475: colorRes = R.color.colorBreakdownExpense; break;
            case 4476: colorRes = R.color.colorAccident; break;
            case 4477: colorRes = R.color.colorFine; break;
            case 4478: colorRes = R.color.colorToll; break;
            case 4479: colorRes = R.color.colorSubstance; break;
            case 4480: colorRes = R.color.colorBonuses; break;
            case 4481: colorRes = R.color.colorDepreciation; break;
            case 4482: colorRes = R.color.colorFinancing; break;
            case 4483: colorRes = R.color.colorDriver; break;
            case 4484: colorRes = R.color.colorInsurance; break;
            case 4485: colorRes = R.color.colorTaxes; break;
            default:   colorRes = R.color.report_text_color; break;
        }
        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public void bindItem(ExpenseItemBinding binding,
                         ExpenseSummaryItem.Costs item,
                         int position) {

        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        /* Category-specific icon and amount color */
        int amountColor = categoryColor(item.getExpenseCategory());
        binding.expenseAmountText.setTextColor(amountColor);
        binding.expenseTypeText.setText(item.getName());

        // The amount is shown as the raw value's string form, with no currency or rounding
        // applied.
        String formatted = String.valueOf(item.getValue());
        binding.expenseAmountText.setText(formatted);

        // The icon lookup key is the category code as text, so 4478 becomes "4478".
        String typeKey = String.valueOf(item.getExpenseCategory());
        binding.expenseIcon.setImageDrawable(iconProvider.getExpenseIcon(typeKey));

        /* Hide divider for last item */
        if (position == getItems().size() - 1) {
            binding.bottomDivider.setVisibility(View.GONE);
        }
    }
}
