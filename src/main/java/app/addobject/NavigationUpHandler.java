package app.addobject;

import b1.d_2;

import ed.a_2;

import fd.h_2;
import fd.l_2;

import tc.c_2;

/**
 * Up navigation is delegated to the wrapped function; equality and hashing go by that function, so
 * two handlers wrapping the same function compare equal.
 */
public final class NavigationUpHandler implements d_2.b_2, h_2 {
    private final a_2 function;
    public NavigationUpHandler(a_2 function0) {
        this.function = function0;
    }

    @Override
    public final c_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof d_2.b_2 && (obj instanceof h_2)) ? l_2.b(a(), ((h_2) obj).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        // The function's result is cast to Boolean, so it must return a non-null Boolean or this
        // throws.
        return ((Boolean) this.function.c()).booleanValue();
    }
}
