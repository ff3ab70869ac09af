/*
 * Provides one shared zero-argument callback that does nothing when invoked and returns
 * Unit.INSTANCE, for use wherever a Function0 placeholder is required.
 */
package welratec.jalsavo.fragment.dashboard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction8 extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction8 INSTANCE = new NoOpAction8();

    NoOpAction8() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
