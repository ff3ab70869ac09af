/*
 * Wraps the binding's static inflate(inflater, parent, attachToParent) as a Kotlin Function3
 * value. Code that takes a three-argument inflate function can then be given this single instance.
 */
package app.dashboard.vor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.VorOnRentVehicleBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Supplies the three-argument inflate(inflater, parent, attachToParent) of the generated binding
 * to the fragment base class.
 */
final class VorOnRentVehicleBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final VorOnRentVehicleBindingInflater INSTANCE = new VorOnRentVehicleBindingInflater();

    VorOnRentVehicleBindingInflater() {
        // Arity 3, with the owner class, name and JVM signature, describes the referenced method
        // to Kotlin reflection. Calls run only through invoke.
        super(3, VorOnRentVehicleBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentVorOnRentVehicleBinding;",
                0);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        // Untyped entry from Function3 that casts both views and unboxes the flag, so a wrong type
        // or a null flag throws before anything is inflated.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) bool).booleanValue());
    }

    public final VorOnRentVehicleBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return VorOnRentVehicleBinding.inflate(inflater, parent, attachToParent);
    }
}
