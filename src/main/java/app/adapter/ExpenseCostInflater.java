/*
 * Adapts the expense row binding's static inflate to the generic three-argument function the base
 * adapter calls to create rows. The single INSTANCE holds no state.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ExpenseItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ExpenseCostInflater extends FunctionReferenceImpl
        implements Function3 {

    public static final ExpenseCostInflater INSTANCE = new ExpenseCostInflater();

    ExpenseCostInflater() {
        super(3, ExpenseItemBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayExpenseItemBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The arguments are cast in order. A non-Boolean or null third argument fails with
        // ClassCastException or NullPointerException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ExpenseItemBinding inflate(
            LayoutInflater p0,
            ViewGroup viewGroup,
            boolean z
    ) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ExpenseItemBinding.inflate(p0, viewGroup, z);
    }
}
