/*
 * Supplies CheckFilterAdapter's row factory, a Kotlin three-argument function object that inflates
 * a FilterBinding from a LayoutInflater, an optional parent and an attach flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FilterInflater extends FunctionReferenceImpl implements Function3 {
    
    public static final FilterInflater INSTANCE = new FilterInflater();

    FilterInflater() {
        super(3, FilterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // The generic entry point casts the first two arguments and unboxes the attach flag, so a
        // null flag fails here.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    @NotNull
    public final FilterBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        // Only the inflater is checked; the parent may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FilterBinding.inflate(p0, p1, p2);
    }

}
