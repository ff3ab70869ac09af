package welratec.jalsavo.reports.addobject;

import android.view.LayoutInflater;

import app.ui.binding.DeviceActivationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference the base activity calls with a LayoutInflater to create the activity's view
 * binding.
 */
final class ActivityBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, DeviceActivationBinding> {
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
        // Arity 1 and the JVM signature identify the single-argument static inflate of the binding
        // class.
        super(1, DeviceActivationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityDeviceActivationBinding;", 0);
    }

    @Override
    public final DeviceActivationBinding invoke(LayoutInflater p0) {
        return DeviceActivationBinding.inflate(p0);
    }
}
