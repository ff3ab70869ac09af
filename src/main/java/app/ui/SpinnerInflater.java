/*
 * Supplies SpinnerAdapter's row factory, a singleton Kotlin three-argument function object that
 * inflates a SingleSelectionItemBinding2 from a LayoutInflater, an optional parent and an attach
 * flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SingleSelectionItemBinding2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class SpinnerInflater extends FunctionReferenceImpl implements Function3 {
    
    public static final SpinnerInflater INSTANCE = new SpinnerInflater();

    SpinnerInflater() {
        // Arity 3 plus the referenced inflate method and its signature describe the reference to
        // Kotlin.
        super(3, SingleSelectionItemBinding2.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/ItemSingleSelectionDialogBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts the generic arguments and unboxes the attach flag; a null flag fails here.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    @NotNull
    public final SingleSelectionItemBinding2 invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return SingleSelectionItemBinding2.inflate(p0, p1, p2);
    }

}
