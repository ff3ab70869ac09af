/*
 * Adapts the static ActivityPlaceOrderBinding.inflate method to a one-argument Kotlin function.
 * Its single shared INSTANCE can be passed to the activity's base class, which supplies a
 * LayoutInflater and gets the binding back.
 */
package welratec.jalsavo.vor.activity;

import android.view.LayoutInflater;

import app.ui.binding.ActivityPlaceOrderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(1, ActivityPlaceOrderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityPlaceOrderBinding;", 0);
    }

    @Override
    public Object invoke(Object layoutInflater) {
        return ActivityPlaceOrderBinding.inflate((LayoutInflater) layoutInflater);
    }
}
