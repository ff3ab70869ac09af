/*
 * Supplies one shared function object that inflates an ObjectWithMoreAlertItemBinding from an
 * inflater, an optional parent and an attach flag; MoreAlertAdapter passes this instance to its
 * base adapter so the base can create row bindings.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ObjectWithMoreAlertItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class MoreAlertBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, ObjectWithMoreAlertItemBinding> {
    public static final MoreAlertBindingFactory INSTANCE = new MoreAlertBindingFactory();

    MoreAlertBindingFactory() {
    }

    // Unboxes the flag and forwards to the typed overload.
    @Override
    public ObjectWithMoreAlertItemBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return invoke(p0, p1, p2.booleanValue());
    }

    /**
     * Rejects a null inflater up front, while the parent may be null and is forwarded unchanged.
     */
    public final ObjectWithMoreAlertItemBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ObjectWithMoreAlertItemBinding.inflate(p0, p1, p2);
    }
}
