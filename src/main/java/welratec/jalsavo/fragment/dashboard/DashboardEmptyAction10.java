/*
 * A shared zero-argument Kotlin function object that does nothing and returns Unit, for use as a
 * no-op callback.
 */
package welratec.jalsavo.fragment.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DashboardEmptyAction10 extends Lambda implements Function0 {
    public static final DashboardEmptyAction10 INSTANCE = new DashboardEmptyAction10();

    DashboardEmptyAction10() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        // invoke runs the empty body and then returns Unit, so every call has no effect.
        run();
        return Unit.INSTANCE;
    }
}
