/*
 * Binds the privacy policy layout, whose whole view tree is a single WebView. bind casts the given
 * root and stores it both as the root and as webView, so both refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gpssolutions.traksolution.R;

/**
 * Binding for {@code R.layout.activity_privacy_policy}
 **/
public final class PrivacyPolicyBinding implements ViewBinding
{
    @NonNull
    public final WebView webView;

    private PrivacyPolicyBinding(@NonNull WebView root, @NonNull WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return root;
    }

    @NonNull
    private final WebView root;

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the WebView itself rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so this check raises a NullPointerException
        // with the message rootView before the cast. A non-null view that is not a WebView fails
        // the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        WebView webView = (WebView) rootView;

        return new PrivacyPolicyBinding((WebView) rootView, webView);
    }
}
