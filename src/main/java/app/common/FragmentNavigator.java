package app.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gpssolutions.traksolution.R;

import fd.g_2;
import fd.l_2;

import java.util.ArrayList;

public final class FragmentNavigator {
    public static final Companion companion = new Companion((g_2) null);
    private static final ArrayList<Fragment> fragments = new ArrayList<>();

    public static final ArrayList getFragments() {
        return fragments;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        public final void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
            l_2.f(fragmentManager, "fragmentManager");
            l_2.f(fragment, "fragment");
            l_2.f(tag, "tag");
            FragmentTransaction transaction = fragmentManager.l();
            l_2.e(transaction, "fragmentManager.beginTransaction()");
            transaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
            transaction.c(containerId, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.k();
            getFragments().add(fragment);
        }

        public final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
            l_2.f(fragmentManager, "fragmentManager");
            l_2.f(fragment, "fragment");
            l_2.f(tag, "tag");
            FragmentTransaction transaction = fragmentManager.l();
            l_2.e(transaction, "fragmentManager.beginTransaction()");
            transaction.s(containerId, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.k();
        }
    }
}
