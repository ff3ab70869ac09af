/*
 * Binds a PIN entry layout that holds a password edit text and a text input layout. inflate builds
 * the layout and hands its root to bind, which looks up both views and throws an exception naming
 * the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.PasswordEditText;

public final class ImmobilizePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  private ImmobilizePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText passwordEditText, @NonNull TextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmobilizePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmobilizePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root for bind. When
    // attachToParent is set, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.lay_immobilize_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmobilizePinBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // etPassword is checked before password, so if both are missing, only etPassword is named in
    // the exception message.
    missingId: {
      id = R.id.etPassword;
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The root cast is checked last and throws ClassCastException for a root other than a
      // ConstraintLayout.
      return new ImmobilizePinBinding((ConstraintLayout) rootView, etPassword, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
