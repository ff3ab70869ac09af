/*
 * Adapts a Kotlin no-argument function into an up-navigation listener: onNavigateUp runs the
 * function and returns its Boolean result. equals and hashCode defer to the wrapped function, so
 * two wrappers of one function compare equal.
 */
package app.addobject;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

public final class NavigationUpHandler implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    private final Function0 function;
    public NavigationUpHandler(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AppBarConfiguration.OnNavigateUpListener && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        // The function must return a non-null Boolean, or the cast or the unboxing fails.
        return ((Boolean) this.function.invoke()).booleanValue();
    }
}
