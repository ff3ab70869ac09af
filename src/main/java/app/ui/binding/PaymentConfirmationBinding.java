/*
 * Binds the fragment_payment_confirmation layout, a ConstraintLayout root holding one WebView.
 * inflate builds the layout, and bind finds the webView child. If that child is absent, bind
 * throws a NullPointerException naming its id.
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

import com.gpssolutions.traksolution.R;

public final class PaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  private PaymentConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout params without attaching. addView below attaches
    // when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block. The id is used directly, both for the search
    // and in the error text.
    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.webView)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new PaymentConfirmationBinding((ConstraintLayout) rootView, webView);
  }
}
