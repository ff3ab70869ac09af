/*
 * Adapts the static three-argument inflate method of the offline payment binding to Kotlin's
 * Function3 interface. Generic code can then build the binding from a layout inflater, a parent
 * view group and an attach flag without knowing the binding type.
 */
package welratec.jalsavo.main.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentAddPaymentOfflineBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the binding's inflate method, handed to the base fragment.
final class AddPaymentOfflineFragment$Inflater extends FunctionReferenceImpl implements Function3 {
    public static final AddPaymentOfflineFragment$Inflater INSTANCE = new AddPaymentOfflineFragment$Inflater();

    AddPaymentOfflineFragment$Inflater() {
        // Arity 3, the owner class, the method name and its JVM signature describe the referenced
        // method for Kotlin reflection; the trailing 0 is the flags argument.
        super(3, FragmentAddPaymentOfflineBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentAddPaymentOfflineBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The boxed third argument is unboxed to the boolean attach-to-parent flag.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, (Boolean) p3);
    }

    public final FragmentAddPaymentOfflineBinding inflate(LayoutInflater p1, ViewGroup p2, boolean p3) {
        return FragmentAddPaymentOfflineBinding.inflate(p1, p2, p3);
    }
}
