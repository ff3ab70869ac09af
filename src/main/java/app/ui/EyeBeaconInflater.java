/*
 * Adapts the generated EyeBeaconLiveDataItemBinding.inflate call to a Kotlin three-argument
 * function, so one shared instance can be given to a base recycler adapter as its row factory.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.EyeBeaconLiveDataItemBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class EyeBeaconInflater implements Function3<LayoutInflater, ViewGroup, Boolean, EyeBeaconLiveDataItemBinding> {
    public static final EyeBeaconInflater INSTANCE = new EyeBeaconInflater();

    EyeBeaconInflater() {
    }

    /**
     * Inflates into parent p1 with attach flag p2. The inflater argument must not be null, and the
     * created binding is checked for null before it is returned.
     */
    public final EyeBeaconLiveDataItemBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        EyeBeaconLiveDataItemBinding inflate = EyeBeaconLiveDataItemBinding.inflate(p0, p1, p2);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayEyeBeaconLiveDataItemBinding.inflate(p0, p1, p2)");
        return inflate;
    }

    @Override
    public EyeBeaconLiveDataItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // The boxed overload unboxes the flag and delegates, so a null Boolean throws
        // NullPointerException.
        return invoke(layoutInflater, viewGroup, bool.booleanValue());
    }
}
