/*
 * Wraps ActivityDashboardWidgetEditBinding.inflate as a one-argument Kotlin function for
 * BaseActivity's constructor. The super call records arity 1, the owner class, the method name and
 * a JVM signature, and invoke casts its argument and inflates.
 */
package welratec.jalsavo.main;

import android.view.LayoutInflater;

import app.ui.binding.ActivityDashboardWidgetEditBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DashboardWidgetEditActivityInflater extends FunctionReferenceImpl
        implements Function1 {

    public static final DashboardWidgetEditActivityInflater INSTANCE = new DashboardWidgetEditActivityInflater();

    DashboardWidgetEditActivityInflater() {
        super(1, ActivityDashboardWidgetEditBinding.class,
                "inflate", "inflate(Landroid/view/LayoutInflater;)Luffizio/jalsavo/databinding/ActivityDashboardWidgetEditBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater) {
        return ActivityDashboardWidgetEditBinding.inflate((LayoutInflater) inflater);
    }
}
