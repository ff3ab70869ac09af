/*
 * Wraps the root of the fragment_add_object_home layout, a FrameLayout with no child views bound.
 * inflate builds the layout and bind checks and casts its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.gpssolutions.traksolution.R;

import java.util.Objects;

public final class FragmentAddObjectHomeBinding implements ViewBinding {
    private final FrameLayout root;

    private FragmentAddObjectHomeBinding(FrameLayout root) {
        this.root = root;
    }

@Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentAddObjectHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach is forced false so the layout's own root is returned; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_add_object_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAddObjectHomeBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView; a
        // non-FrameLayout root fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new FragmentAddObjectHomeBinding((FrameLayout) rootView);
    }
}
