/*
 * Wraps the static binding inflate call as a three-argument function object, so a fragment base
 * class can inflate its view binding without knowing the binding type.
 */
package app.privacy;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.PrivacyPolicyBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to PrivacyPolicyBinding.inflate, handed to the base fragment.
final class Inflater extends FunctionReferenceImpl implements Function3 {
    public static final Inflater INSTANCE;

    static {
        INSTANCE = new Inflater();
    }

    Inflater() {
        // Arguments are arity 3, owning class, method name, JVM signature and flags; Kotlin uses
        // them only for reflection, equality and toString.
        super(3, PrivacyPolicyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/ActivityPrivacyPolicyBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing obj3 throws if it is null or not a Boolean.
        return this.inflate((LayoutInflater) obj, (ViewGroup) obj2, (boolean) ((Boolean) obj3));
    }

    public final PrivacyPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return PrivacyPolicyBinding.inflate(inflater, parent, attachToParent);
    }
}
