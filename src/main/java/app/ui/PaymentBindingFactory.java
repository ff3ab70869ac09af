/*
 * Wraps PaymentOverviewItemBinding.inflate as a three-argument function object.
 * PaymentHistoryAdapter passes the shared INSTANCE to BaseRecyclerAdapter to create its rows.
 * invoke casts its untyped arguments to an inflater, a parent and an attach flag, and delegates to
 * inflate.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.ui.binding.PaymentOverviewItemBinding;

final class PaymentBindingFactory extends FunctionReferenceImpl
        implements Function3 {
    public static final PaymentBindingFactory INSTANCE = new PaymentBindingFactory();

    PaymentBindingFactory() {
        // The arity 3 matches the three arguments that invoke receives.
        super(3, PaymentOverviewItemBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayPaymentOverviewItemBinding;",
                0);
    }

    public final PaymentOverviewItemBinding inflate(LayoutInflater p0,
                                       ViewGroup p1,
                                       boolean p2) {
        return PaymentOverviewItemBinding.inflate(p0, p1, p2);
    }

    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if a caller passes arguments of other types.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, (Boolean) obj3);
    }
}
