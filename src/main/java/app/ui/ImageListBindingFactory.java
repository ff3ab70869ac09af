/*
 * Inflates the row binding for ImageListAdapter as a single shared function object that the base
 * recycler adapter calls with an inflater, a parent and an attach flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.LiveSignalItemBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ImageListBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, LiveSignalItemBinding> {
    public static final ImageListBindingFactory instance = new ImageListBindingFactory();

    ImageListBindingFactory() {
    }

    @Override
    public LiveSignalItemBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxes the attach flag; a null Boolean throws here.
        return inflate(layoutInflater, viewGroup, bool.booleanValue());
    }

    /**
     * Only the inflater is checked for null; the parent is passed through as given.
     */
    public final LiveSignalItemBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return LiveSignalItemBinding.inflate(p0, p1, p2);
    }
}
