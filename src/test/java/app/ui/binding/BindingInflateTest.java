/*
 * Finds every compiled Binding class in app/ui/binding on the test classpath, and for each that
 * implements ViewBinding and has a static inflate(LayoutInflater, ViewGroup, boolean), inflates it
 * with no parent and checks that it has a root. Failures are collected with their innermost cause
 * instead of stopping at the first one, so a single run lists every broken layout. The test also
 * fails if no binding was tried at all.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** Every binding class of app.ui.binding that the build holds and that has an inflate() inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A FragmentActivity's inflater, as the screens have: layouts that host a NavHostFragment need one.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int count = 0;
        // A TreeSet removes duplicate names across classpath roots and sorts them, so the failures
        // come out in a stable order.
        Set<String> names = new TreeSet<>();
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("app/ui/binding"))) {
            names.addAll(Arrays.asList(new File(dir.toURI()).list()));
        }
        for (String name : names) {
            // Nested classes such as FooBinding$1.class do not end this way and are skipped.
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("app.ui.binding." + name.replace(".class", ""));
            if (!ViewBinding.class.isAssignableFrom(type)) continue;
            Method inflate;
            try {
                // Bindings of merge layouts have only a two-argument inflate that needs a parent;
                // they are skipped and not counted.
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException bindOnly) {
                continue;
            }
            count++;
            try {
                // A null target works because inflate is static; a null parent with attachToParent
                // false gives a detached root.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                if (binding.getRoot() == null) failed.add(type.getSimpleName() + ": no root");
            } catch (Exception e) {
                // Reflection wraps errors in InvocationTargetException, and inflation errors are
                // often wrapped again, so the innermost cause names the real problem.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // Keeps the test from passing with nothing checked when the scan finds no classes.
        assertTrue("no binding class compiled", count > 0);
        assertEquals("bindings that fail to inflate", new ArrayList<String>(), failed);
    }
}
