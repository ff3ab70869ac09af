/*
 * Adapts the generated binding's three-argument inflate into a Kotlin Function3, so a caller
 * holding a function value can build a FragmentReminderVehicleListBinding from an inflater, an
 * optional parent and an attach flag; one shared INSTANCE is enough because the object keeps no
 * state.
 */
package welratec.jalsavo.reports.reminder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.FragmentReminderVehicleListBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class BindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentReminderVehicleListBinding> {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
    }

    @Override
    public FragmentReminderVehicleListBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the flag and delegates to the primitive overload; a null Boolean would throw at
        // the unboxing.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }

    public final FragmentReminderVehicleListBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        return FragmentReminderVehicleListBinding.inflate(inflater, parent, attachToParent);
    }
}
