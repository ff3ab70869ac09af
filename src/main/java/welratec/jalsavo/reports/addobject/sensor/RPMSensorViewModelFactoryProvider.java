package welratec.jalsavo.reports.addobject.sensor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the lazy ViewModel in RPMSensorFragment the activity's default factory, wrapped as a
 * zero-argument Kotlin function. invoke calls requireActivity, so it works only while the fragment
 * is attached and throws IllegalStateException otherwise.
 */
public final class RPMSensorViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment fragment;

    public RPMSensorViewModelFactoryProvider(Fragment fragment) {
        // Arity 0 matches Function0, as the lazy helper expects.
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
