/*
 * Wraps the inflated announcement screen layout and gives typed references to its app bar and web
 * view. Callers either use an inflate overload, which ends by calling bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by resource ID and throws a
 * NullPointerException naming the first ID it cannot find. It then casts the root to
 * ConstraintLayout. All references are final, so one binding stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

/**
 * View binding for {@code layout/announcement_webview_fragment.xml}.
 */
public final class AnnouncementWebviewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout10;

    @NonNull
    public final WebView wvAnnouncement;

    private AnnouncementWebviewBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppBarLayout appBarLayout10,
        @NonNull WebView wvAnnouncement
    ) {
        this.root = root;
        this.appBarLayout10 = appBarLayout10;
        this.wvAnnouncement = wvAnnouncement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnnouncementWebviewBinding bind(@NonNull View view) {
        // One reused variable holds the ID being looked up, so each failure branch can turn that
        // number into its resource name for the message.
        int id;
        id = R.id.appBarLayout10;
        AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(view, id);
        if (appBarLayout10 == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        id = R.id.wvAnnouncement;
        WebView wvAnnouncement = ViewBindings.findChildViewById(view, id);
        if (wvAnnouncement == null) {
            String idName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(idName));
        }
        // The cast runs only after both lookups succeed, so a missing child is reported before a
        // wrong root type can cause a ClassCastException.
        return new AnnouncementWebviewBinding((ConstraintLayout) view, appBarLayout10, wvAnnouncement);
    }

    @NonNull
    public static AnnouncementWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementWebviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.announcement_webview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
