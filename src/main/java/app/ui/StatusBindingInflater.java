/*
 * Wraps StatusItemBinding.inflate as a three-argument function object, which the status adapter
 * hands to its base class to create each row's binding; all users share the single INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.StatusItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class StatusBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final StatusBindingInflater INSTANCE = new StatusBindingInflater();

    StatusBindingInflater() {
        super(3, StatusItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayStatusBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxes the attach flag; arguments of the wrong type throw ClassCastException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final StatusItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StatusItemBinding.inflate(p0, p1, p2);
    }
}
