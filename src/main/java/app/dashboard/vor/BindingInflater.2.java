package app.dashboard.vor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.VorOnRentVehicleBinding;

import ed.q_2;

import fd.k_2;

/**
 * Supplies the three-argument inflate(inflater, parent, attachToParent) of the generated binding
 * to the fragment base class.
 */
final class BindingInflater extends k_2 implements q_2<LayoutInflater, ViewGroup, Boolean, VorOnRentVehicleBinding> {

    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
        super(3, VorOnRentVehicleBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentVorOnRentVehicleBinding;",
                0);
    }

    @Override
    public VorOnRentVehicleBinding g(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final VorOnRentVehicleBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        return VorOnRentVehicleBinding.inflate(p0, p1, p2);
    }
}
