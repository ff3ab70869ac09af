/*
 * Adapts the static `SelectObjectBinding.inflate` into a Kotlin three-argument function object, so
 * a fragment base class can accept it as its view-binding factory. The untyped `invoke` casts its
 * arguments and passes them to the typed `inflateBinding`, which calls `inflate` directly.
 */
package welratec.jalsavo.main.payment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.SelectObjectBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FragmentSelectObjectBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; the class holds no state, so one object serves every fragment that
     * is constructed with it.
     */
    public static final FragmentSelectObjectBindingInflater INSTANCE = new FragmentSelectObjectBindingInflater();

    FragmentSelectObjectBindingInflater() {
        // Arity 3 matches `Function3`; the owner class, name and signature string describe the
        // referenced `inflate` function.
        super(3, SelectObjectBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentSelectObjectBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxes the third argument from `Boolean`, so passing null here throws instead of
        // defaulting to false.
        return this.inflateBinding((LayoutInflater)inflater, (ViewGroup)parent, (Boolean)attachToParent);
    }

    @NotNull
    public final SelectObjectBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return SelectObjectBinding.inflate(inflater, parent, attachToParent);
    }
}
