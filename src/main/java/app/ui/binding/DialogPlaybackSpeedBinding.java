/*
 * Binds the playback speed dialog layout: a close icon, a bottom shadow view, a speed
 * RecyclerView, a TabLayout and a toolbar view under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds the five children in order. It either builds a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.gpssolutions.traksolution.R;

public final class DialogPlaybackSpeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final View panelBottomShadow;

    @NonNull
    public final RecyclerView rvSpeed;

    @NonNull
    public final TabLayout tabLayoutSpeed;

    /**
     * toolbar is held as a plain View, so binding checks only its id, not its class.
     */
    @NonNull
    public final View toolbar;

    private DialogPlaybackSpeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull View panelBottomShadow,
            @NonNull RecyclerView rvSpeed, @NonNull TabLayout tabLayoutSpeed, @NonNull View toolbar) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.panelBottomShadow = panelBottomShadow;
        this.rvSpeed = rvSpeed;
        this.tabLayoutSpeed = tabLayoutSpeed;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater never attaches; when attachToParent is
        // true the code adds the root itself, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_playback_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlaybackSpeedBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        // id is reassigned before every lookup, so at the break it holds the id that came back
        // null, and views after it are not searched.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.panelBottomShadow;
            View panelBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (panelBottomShadow == null) {
                break missingId;
            }

            id = R.id.rvSpeed;
            RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeed == null) {
                break missingId;
            }

            id = R.id.tabLayoutSpeed;
            TabLayout tabLayoutSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutSpeed == null) {
                break missingId;
            }

            // The toolbar lookup comes last, so a missing toolbar is only reported once the other
            // four views were found.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DialogPlaybackSpeedBinding((ConstraintLayout) rootView, ivClose,
                    panelBottomShadow, rvSpeed, tabLayoutSpeed, toolbar);
        }
        // For example, if rvSpeed is absent, the lookups for tabLayoutSpeed and toolbar never run
        // and the message names rvSpeed alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
