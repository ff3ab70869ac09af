/*
 * Bridges a no-argument Kotlin function to the navigate-up listener, so navigate-up requests run
 * the wrapped function and return its result.
 */
package app.privacy;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Function0 to AppBarConfiguration.OnNavigateUpListener.
public final class NavigateUpHandler implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    private final Function0 function;

    public NavigateUpHandler(Function0 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters are equal when they wrap equal functions, which lets a listener be matched
        // by its lambda.
        if (((obj instanceof AppBarConfiguration.OnNavigateUpListener)) && (obj instanceof FunctionAdapter))
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        return false;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the delegate; a null function throws here.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final boolean onNavigateUp() {
        // The function must return a Boolean; any other or null result throws on the cast.
        return (boolean) this.function.invoke();
    }
}
