/*
 * A shared one-argument Kotlin function object that takes an int, ignores it and returns Unit.
 */
package welratec.jalsavo.fragment.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DashboardIntEmptyAction extends Lambda implements Function1 {
    public static final DashboardIntEmptyAction INSTANCE = new DashboardIntEmptyAction();

    DashboardIntEmptyAction() {
        super(1);
    }

    public final void run(int i) {
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number: any other type throws ClassCastException and null throws
        // NullPointerException before the empty body runs.
        run(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
