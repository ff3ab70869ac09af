package app.filter2;

import ed.a_2;

import tc.v_2;

/**
 * Callback set as the dialog's on-show action. It does nothing and returns the unit value.
 */
final class NoOpAction extends fd.m_2 implements a_2 {
    public static final NoOpAction instance = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object c() {
        doNothing();
        return v_2.a;
    }
}
