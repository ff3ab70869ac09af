package base;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One page per title, each a new instance of the same fragment class (it needs a public no-arg
 * constructor). Pages that currently exist are kept so callers can reach them by position; a page
 * the pager has destroyed gives null.
 */
public class GraphPagerAdapter<F extends Fragment> extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final Class<F> fragmentClass;
    private final SparseArray<F> registeredFragments = new SparseArray<>();

    public GraphPagerAdapter(FragmentManager fm, String[] titles, Class<F> fragmentClass) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragmentClass = fragmentClass;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            return fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        registeredFragments.put(position, (F) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public F getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
