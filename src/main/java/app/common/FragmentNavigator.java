/*
 * Runs FragmentManager transactions that put a fragment into a container view. addFragment adds it
 * on top of what is there, with slide animations. replaceFragment swaps out the container's
 * contents. Both may push a back stack entry, and both commit with commitAllowingStateLoss, so
 * they may run after the host has saved its state; the transaction is lost if that state is later
 * restored. Only addFragment records the fragment in the static list returned by getFragments, and
 * this class never removes entries from it.
 */
package app.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentNavigator {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static, so it lasts for the process and is shared by every caller. Entries stay after their
     * fragment leaves the screen.
     */
    private static final ArrayList<Fragment> fragments = new ArrayList<>();

    public static final ArrayList getFragments() {
        return fragments;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(tag, "tag");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            // The four ids are, in order, the enter, exit, pop-enter and pop-exit animations.
            transaction.setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit);
            transaction.add(containerId, fragment, tag);
            if (addToBackStack) {
                // The entry is named by the fragment's simple class name, so two fragments of the
                // same class share a back stack name.
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
            // Recorded right after the commit is scheduled, which may be before the fragment is
            // actually attached.
            getFragments().add(fragment);
        }

        public final void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(tag, "tag");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            // replace removes every fragment currently in containerId before adding this one. No
            // custom animations are set on this path.
            transaction.replace(containerId, fragment, tag);
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        }
    }
}
