/*
 * Supplies one shared function object that turns a layout inflater, an optional parent and an
 * attach-to-parent flag into an inflated AnnouncementItemBinding, so callers can pass inflation as
 * a plain three-argument function.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.AnnouncementItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final /* synthetic */ class AnnouncementBindingFactory implements Function3<LayoutInflater, ViewGroup, Boolean, AnnouncementItemBinding> {
    public static final AnnouncementBindingFactory INSTANCE = new AnnouncementBindingFactory();

    AnnouncementBindingFactory() {
    }

    // Unboxes the flag and forwards to the typed overload.
    @Override
    public AnnouncementItemBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean p2) {
        return invoke(p0, p1, p2.booleanValue());
    }

    /**
     * Only the inflater is checked for null; a null parent is allowed and is passed straight to
     * the generated inflate method along with the attach flag.
     */
    public final AnnouncementItemBinding invoke(@NotNull LayoutInflater p0, @Nullable ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AnnouncementItemBinding.inflate(p0, p1, p2);
    }
}
