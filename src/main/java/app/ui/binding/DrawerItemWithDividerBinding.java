/*
 * Binds lay_drawer_item_with_divider, a ConstraintLayout row with two images, two CustomTextView
 * texts, three line views, a divider line, a divider panel and an inner view whose id is
 * root_view. inflate builds the tree, and bind finds all ten children by id in a fixed order,
 * stopping at the first absent one with a NullPointerException that names it. There is no
 * one-argument inflate here, so callers always choose a parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class DrawerItemWithDividerBinding implements ViewBinding {
    /**
     * Layout root passed to bind. It is distinct from the rootView field below, which is a child
     * view found by id root_view.
     */
    @NonNull private final ConstraintLayout root;

    @NonNull public final View dividerLine;

    @NonNull public final AppCompatImageView imageDrawer;

    @NonNull public final AppCompatImageView imageNext;

    @NonNull public final View line1;

    @NonNull public final View line2;

    @NonNull public final View line3;

    @NonNull public final ConstraintLayout panelDivider;

    /**
     * Child with id root_view, not the layout root; getRoot returns root instead.
     */
    @NonNull public final View rootView;

    @NonNull public final CustomTextView sectionText;

    @NonNull public final CustomTextView titleText;

    /**
     * Argument order must match the call in bind. Several parameters share the type View or
     * AppCompatImageView, so a swapped pair would still compile and bind the wrong view.
     */
    private DrawerItemWithDividerBinding(@NonNull ConstraintLayout root,
            @NonNull View dividerLine, @NonNull AppCompatImageView imageDrawer,
            @NonNull AppCompatImageView imageNext, @NonNull View line1, @NonNull View line2,
            @NonNull View line3, @NonNull ConstraintLayout panelDivider, @NonNull View rootView,
            @NonNull CustomTextView sectionText, @NonNull CustomTextView titleText) {
        this.root = root;
        this.dividerLine = dividerLine;
        this.imageDrawer = imageDrawer;
        this.imageNext = imageNext;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.panelDivider = panelDivider;
        this.rootView = rootView;
        this.sectionText = sectionText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DrawerItemWithDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply. If attachToParent
        // is true, parent must not be null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.lay_drawer_item_with_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerItemWithDividerBinding bind(@NonNull View rootView) {
        // Each id is kept as it is looked up so a missing view can be named in the exception.
        int id;
        // Labeled block: a failed lookup breaks here with id still holding the missing view, so
        // the exception names the first absent id in lookup order. For example, if both line2 and
        // tv_title are absent, only line2 is reported.
        missingId: {
            id = R.id.divider_line;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.iv_drawer_img;
            AppCompatImageView imageDrawer = ViewBindings.findChildViewById(rootView, id);
            if (imageDrawer == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
            if (imageNext == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.panel_divider;
            ConstraintLayout panelDivider = ViewBindings.findChildViewById(rootView, id);
            if (panelDivider == null) {
                break missingId;
            }

            id = R.id.root_view;
            // Named rootView2 because the parameter rootView is still needed as the search root
            // and as the cast target below.
            View rootView2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.tv_section;
            CustomTextView sectionText = ViewBindings.findChildViewById(rootView, id);
            if (sectionText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; it throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new DrawerItemWithDividerBinding((ConstraintLayout) rootView, dividerLine,
                    imageDrawer, imageNext, line1, line2, line3, panelDivider, rootView2,
                    sectionText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
