/*
 * Shows the privacy policy page in a web view, but only when location is enabled; otherwise it
 * asks the user to turn location settings on. When location is on, the toolbar is shown, the web
 * view is configured and the policy URL is loaded. The toolbar stays visible while the page loads
 * and is hidden once loading finishes.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.date.DashboardState;
import app.filter.BaseFragment;
import app.ui.binding.PrivacyPolicyBinding;

import com.gpssolutions.traksolution.R;

public final class PrivacyPolicyFragment extends BaseFragment<PrivacyPolicyBinding> {
    @SuppressLint({"SetJavaScriptEnabled"})
    private void setupWebView() {
        ((PrivacyPolicyBinding) super.getBinding()).webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the toolbar after every page load completes, including redirects and links
                // followed inside the view.
                setToolbarVisible(false);
            }
        });
        ((PrivacyPolicyBinding) super.getBinding()).webView.getSettings().setJavaScriptEnabled(true);
        ((PrivacyPolicyBinding) super.getBinding()).webView.setHorizontalScrollBarEnabled(false);
    }

    public PrivacyPolicyFragment() {
        // The shared inflater lets the base fragment create the policy binding.
        super(Inflater.INSTANCE);
    }

    @Override
    protected String getTrackingScreenName() {
        return "privacy_policy";
    }

    private void loadPolicyUrl() {
        ((PrivacyPolicyBinding) super.getBinding()).webView.loadUrl(DashboardState.getPrivacyPolicyUrl());
    }

    @Override
    protected void onViewReady(View rootView, Bundle localBundle) {
        setActionBarTitle(getString(R.string.drawer_9999));
        // setupWebView runs before loadPolicyUrl so that the client and settings apply to the
        // first page load.
        if (isLocationEnabled()) {
            setToolbarVisible(true);
            setupWebView();
            loadPolicyUrl();
            return;
        }
        // With location disabled the web view is neither configured nor loaded.
        requestLocationSettings();
    }
}
