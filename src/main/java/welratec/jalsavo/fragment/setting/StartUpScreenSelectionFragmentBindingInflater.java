/*
 * Exposes StartupScreenBinding.inflate as a three-argument Kotlin function object that
 * StartUpScreenSelectionFragment passes to BaseFragment to build its view binding.
 */
package welratec.jalsavo.fragment.setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.StartupScreenBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class StartUpScreenSelectionFragmentBindingInflater
        extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance. The metadata given to super names the target method for reflection and
     * printing.
     */
    public static final StartUpScreenSelectionFragmentBindingInflater INSTANCE = new StartUpScreenSelectionFragmentBindingInflater();

    StartUpScreenSelectionFragmentBindingInflater() {
        super(3, StartupScreenBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayStartupScreenBinding;",
                0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts the untyped arguments. A null third argument throws NullPointerException when the
        // Boolean is unboxed.
        return inflate((LayoutInflater) p1, (ViewGroup) p2, ((Boolean) p3).booleanValue());
    }

    public final StartupScreenBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        // Only the inflater is checked; the parent group may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return StartupScreenBinding.inflate(p0, p1, p2);
    }
}
