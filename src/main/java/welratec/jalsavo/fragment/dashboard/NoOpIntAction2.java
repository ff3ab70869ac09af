/*
 * Provides one shared Integer-taking callback that ignores its value and returns Unit.INSTANCE,
 * filling a Function1 slot.
 */
package welratec.jalsavo.fragment.dashboard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpIntAction2 extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntAction2 INSTANCE = new NoOpIntAction2();

    NoOpIntAction2() {
        super(1);
    }

    public final void onEvent(int n) {
    }

    @Override
    public Unit invoke(Integer value) {
        // Unboxing happens before the empty call, so a null argument throws NullPointerException.
        onEvent(value.intValue());
        return Unit.INSTANCE;
    }
}
