/*
 * Kotlin function reference to FilterRadioBinding.inflate that ReminderStatusAdapter uses to
 * create each row's binding; its single static instance is passed to the base constructor.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterRadioBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ReminderStatusInflater extends FunctionReferenceImpl implements Function3 {
    public static final ReminderStatusInflater instance = new ReminderStatusInflater();

    ReminderStatusInflater() {
        super(3, FilterRadioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioBinding;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Casts the three untyped arguments from the base adapter; a null attach flag would throw
        // when unboxed.
        return inflateBinding((LayoutInflater) o, (ViewGroup) o1, (Boolean) o2);
    }

    public final FilterRadioBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FilterRadioBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
