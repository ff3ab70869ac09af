/*
 * Binds activity_server_connect, gathering a button, an auto-complete text field, an image view, a
 * TabLayout and a TextInputLayout from under a ConstraintLayout root. Both inflate forms finish in
 * bind, which looks up the five ids in field order and constructs the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServerConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final AppCompatAutoCompleteTextView edServerConnect;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Typed as TabLayout, so bind's lookup casts to that class, and a different view class under
   * rgActivationKey fails with ClassCastException.
   */
  @NonNull
  public final TabLayout rgActivationKey;

  @NonNull
  public final TextInputLayout tilActivation;

  private ServerConnectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConnect,
      @NonNull AppCompatAutoCompleteTextView edServerConnect, @NonNull AppCompatImageView ivLogo,
      @NonNull TabLayout rgActivationKey, @NonNull TextInputLayout tilActivation) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.edServerConnect = edServerConnect;
    this.ivLogo = ivLogo;
    this.rgActivationKey = rgActivationKey;
    this.tilActivation = tilActivation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided by the flag and done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerConnectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Failures break out of this labeled block with id on the failing resource. For example, if
    // edServerConnect is absent, btnConnect is found first and the message names edServerConnect.
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.edServerConnect;
      AppCompatAutoCompleteTextView edServerConnect = ViewBindings.findChildViewById(rootView, id);
      if (edServerConnect == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rgActivationKey;
      TabLayout rgActivationKey = ViewBindings.findChildViewById(rootView, id);
      if (rgActivationKey == null) {
        break missingId;
      }

      id = R.id.tilActivation;
      TextInputLayout tilActivation = ViewBindings.findChildViewById(rootView, id);
      if (tilActivation == null) {
        break missingId;
      }

      // Only reached once all five lookups return views, which rules out a root that is not a
      // ViewGroup, so the ConstraintLayout cast can fail only for another ViewGroup class.
      return new ServerConnectBinding((ConstraintLayout) rootView, btnConnect, edServerConnect,
          ivLogo, rgActivationKey, tilActivation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
