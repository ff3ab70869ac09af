/*
 * Builds the radio-button rows for BelroTecFilterAdapter by delegating to
 * FilterRadioBinding.inflate through one shared singleton function object.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FilterRadioBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Row factory for BelroTecFilterAdapter. It has the shape (LayoutInflater, ViewGroup parent, boolean
 * attach) -> FilterRadioBinding.
 */
final class RadioInflater extends FunctionReferenceImpl implements Function3 {
    
    public static final RadioInflater INSTANCE = new RadioInflater();

    RadioInflater() {
        // Arity 3 plus the referenced inflate method and its signature describe the reference to
        // Kotlin.
        super(3, FilterRadioBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayFilterRadioBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts the generic arguments and unboxes the attach flag, so a null flag fails here.
        return invoke((LayoutInflater) p0, (ViewGroup) p1, ((Boolean) p2).booleanValue());
    }

    @NotNull
    public final FilterRadioBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        // Fails fast when the inflater is null; the parent may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return FilterRadioBinding.inflate(p0, p1, p2);
    }

}
