/*
 * Gives TireAllocationAdapter one shared Kotlin function object that builds a vehicle
 * tire-allocation card binding. The FunctionReferenceImpl constructor records an arity of three,
 * the binding class and its static inflate as the reference target. invoke casts its three untyped
 * arguments and hands them to the typed inflate, which calls that static method directly.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.VehicleTierAllocationSummaryCardItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TireAllocationInflater extends FunctionReferenceImpl implements Function3 {
    public static final TireAllocationInflater INSTANCE = new TireAllocationInflater();

    TireAllocationInflater() {
        super(3, VehicleTierAllocationSummaryCardItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayVehicleTierAllocationSummaryCardItemBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // A null or non-Boolean third argument throws here, from the cast or from booleanValue().
        return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    @NotNull
    public final VehicleTierAllocationSummaryCardItemBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return VehicleTierAllocationSummaryCardItemBinding.inflate(inflater, parent, attachToParent);
    }
}
