/*
 * Supplies one shared function object that inflates a ReceiverListItemBinding from an inflater, an
 * optional parent and an attach flag; ReceiverListAdapter hands this instance to its base adapter
 * as its row factory.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.ReceiverListItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class ReceiverBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, ReceiverListItemBinding> {
    public static final ReceiverBindingFactory INSTANCE = new ReceiverBindingFactory();

    ReceiverBindingFactory() {
    }

    // Unboxes the flag and forwards to the typed overload.
    @Override
    public ReceiverListItemBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return invoke(p0, p1, p2.booleanValue());
    }

    /**
     * Only the inflater must be non-null; a null parent and the attach flag pass straight through
     * to inflate.
     */
    public final ReceiverListItemBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ReceiverListItemBinding.inflate(p0, p1, p2);
    }
}
