/*
 * Wraps HealthIssueErrorCodeBinding.inflate as a three-argument function object, so the error list
 * adapter can create its row bindings; every adapter shares the one INSTANCE.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.ui.binding.HealthIssueErrorCodeBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ErrorBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ErrorBindingInflater INSTANCE = new ErrorBindingInflater();

    ErrorBindingInflater() {
        super(3, HealthIssueErrorCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Luffizio/jalsavo/databinding/LayHealthIssueErrorCodeBinding;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the untyped arguments to inflater, parent and attach flag; an argument of the
        // wrong type throws ClassCastException.
        return inflate((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final HealthIssueErrorCodeBinding inflate(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return HealthIssueErrorCodeBinding.inflate(p0, p1, p2);
    }
}
