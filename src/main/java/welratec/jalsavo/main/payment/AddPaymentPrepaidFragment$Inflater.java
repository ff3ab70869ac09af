/*
 * Exposes the prepaid payment binding's static inflate method as a Kotlin Function3. Callers can
 * then create the binding from an inflater, a parent view group and an attach flag through a
 * generic function type.
 */
package welratec.jalsavo.main.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AddPaymentPrepaidBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the binding's inflate method, handed to the base fragment.
final class AddPaymentPrepaidFragment$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final AddPaymentPrepaidFragment$Inflater INSTANCE = new AddPaymentPrepaidFragment$Inflater();

    AddPaymentPrepaidFragment$Inflater() {
        // Gives Kotlin reflection the arity 3, owner class, method name and JVM signature, with
        // flags set to 0.
        super(3, AddPaymentPrepaidBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentAddPaymentPrepaidBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed and is unboxed to the attach flag before delegating.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final AddPaymentPrepaidBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        return AddPaymentPrepaidBinding.inflate(p1, p2, p3);
    }
}
