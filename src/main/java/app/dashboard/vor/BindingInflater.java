/*
 * Wraps the static three-argument inflate of VorAvailableVehicleBinding as a singleton Kotlin
 * Function3, which is the form BaseFragment's constructor takes as its binding factory.
 */
package app.dashboard.vor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.binding.VorAvailableVehicleBinding;

final class BindingInflater extends FunctionReferenceImpl implements Function3 {
  public static final BindingInflater INSTANCE = new BindingInflater();

  BindingInflater() {
    // Tells the Kotlin function-reference base class the arity, the owner class and the method
    // name that this reference stands for.
    super(3, VorAvailableVehicleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/FragmentVorAvailableVehicleBinding;", 0);
  }

  @NotNull
  public final VorAvailableVehicleBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return VorAvailableVehicleBinding.inflate(inflater, parent, attachToParent);
  }

  @Override
  public Object invoke(Object inflater, Object parent, Object attachToParent) {
    // Unboxes the untyped arguments before forwarding them; a null third argument would throw a
    // NullPointerException while unboxing.
    return inflate((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
  }
}
