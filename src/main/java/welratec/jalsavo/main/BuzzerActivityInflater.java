/*
 * Adapts BuzzerBinding.inflate to a one-argument Kotlin function, so BuzzerActivity can hand it to
 * BaseActivity's constructor through the shared INSTANCE.
 */
package welratec.jalsavo.main;

import android.view.LayoutInflater;

import app.ui.binding.BuzzerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BuzzerActivityInflater extends FunctionReferenceImpl implements Function1 {

    public static final BuzzerActivityInflater INSTANCE = new BuzzerActivityInflater();

    BuzzerActivityInflater() {
        super(1, BuzzerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityBuzzerBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater) {
        // Any argument that is not a LayoutInflater fails this cast.
        return BuzzerBinding.inflate((LayoutInflater) inflater);
    }
}
