/*
 * Adapts DeviceActivationBinding.inflate into a one-argument Kotlin function, so the activity's
 * base class can build its view binding from a LayoutInflater.
 */
package welratec.jalsavo.reports.addobject;

import android.view.LayoutInflater;

import app.ui.binding.DeviceActivationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ActivityBindingInflater implements Function1<LayoutInflater, DeviceActivationBinding> {
    /**
     * A single stateless instance, passed to the activity's super constructor.
     */
    public static final ActivityBindingInflater INSTANCE = new ActivityBindingInflater();

    ActivityBindingInflater() {
    }

    @Override
    public final DeviceActivationBinding invoke(LayoutInflater inflater) {
        return DeviceActivationBinding.inflate(inflater);
    }
}
