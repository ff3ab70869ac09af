/*
 * Supplies the hosting activity's default ViewModel factory as a zero-argument Kotlin function, so
 * a lazily created ViewModel uses the activity's factory. invoke calls requireActivity, so it must
 * run only while the fragment is attached, or it throws IllegalStateException.
 */
package welratec.jalsavo.reports.addobject.sensor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectSensorViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    public ObjectSensorViewModelFactoryProvider(Fragment fragment) {
        // Arity 0 matches Function0, the shape the lazy ViewModel helper expects.
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
