/*
 * Adds a position-to-fragment map to FragmentStatePagerAdapter so callers can reach pages that
 * currently exist. instantiateItem records each page and destroyItem removes it before the base
 * class tears it down, so the map holds only pages the adapter considers live.
 */
package app.filter;

import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public abstract class RegisteredFragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    private final SparseArray<T> registeredFragments;

    public RegisteredFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.registeredFragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        this.registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Object item = super.instantiateItem(container, position);
        // Unchecked cast: a fragment of another type fails only where the caller uses it as T.
        T fragment = (T) item;
        this.registeredFragments.put(position, fragment);
        return fragment;
    }

    /**
     * Throws for a position with no live page, such as one beyond the offscreen limit. Every call
     * logs the whole map at error level.
     */
    public final T getRegisteredFragment(int position) {
        Log.e("fragment", this.registeredFragments.toString());
        T fragment = this.registeredFragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "registeredFragments.get(position)");
        return fragment;
    }
}
