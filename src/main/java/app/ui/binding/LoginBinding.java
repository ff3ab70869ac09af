/*
 * Wraps the activity_login view tree under a scrolling root: user name and password inputs, two
 * text input layouts, a remember-me check box, login, sign-up and IMEI buttons, forgot-password
 * text and several labels. inflate creates the tree and passes it to bind, which resolves all
 * thirteen children in order and only then constructs the binding. The first child that cannot be
 * found ends the lookup with a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.PasswordEditText;

public final class LoginBinding implements ViewBinding {
  /**
   * Scrolling root, exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton imeiButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final AppCompatCheckBox rememberMeCheckBox;

  @NonNull
  public final PasswordEditText passwordInput;

  @NonNull
  public final AppCompatAutoCompleteTextView userNameInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * This label and powerByValue are two separate text views, found under the ids powerByLabel and
   * powerByValue.
   */
  @NonNull
  public final AppCompatTextView powerByLabel;

  @NonNull
  public final AppCompatTextView powerByValue;

  @NonNull
  public final AppCompatTextView boldLine;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final TextInputLayout userNameLayout;

  /**
   * Private constructor; instances exist only after bind has found every view, so no field is ever
   * null.
   */
  private LoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton imeiButton, @NonNull Button loginButton,
      @NonNull Button signUpButton, @NonNull AppCompatCheckBox rememberMeCheckBox,
      @NonNull PasswordEditText passwordInput,
      @NonNull AppCompatAutoCompleteTextView userNameInput,
      @NonNull TextInputLayout passwordLayout, @NonNull AppCompatTextView powerByLabel,
      @NonNull AppCompatTextView powerByValue, @NonNull AppCompatTextView boldLine,
      @NonNull TextView forgotPasswordText, @NonNull AppCompatTextView logoText,
      @NonNull TextInputLayout userNameLayout) {
    this.rootView = rootView;
    this.imeiButton = imeiButton;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.rememberMeCheckBox = rememberMeCheckBox;
    this.passwordInput = passwordInput;
    this.userNameInput = userNameInput;
    this.passwordLayout = passwordLayout;
    this.powerByLabel = powerByLabel;
    this.powerByValue = powerByValue;
    this.boldLine = boldLine;
    this.forgotPasswordText = forgotPasswordText;
    this.logoText = logoText;
    this.userNameLayout = userNameLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself. Attachment happens only through the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id it is about to look up, so a break out of this labeled block leaves
    // id on the absent view; with a layout lacking tvForgotPassword, the first ten lookups succeed
    // and the break happens at the eleventh with id equal to R.id.tvForgotPassword.
    missingId: {
      id = R.id.btnImei;
      AppCompatImageButton imeiButton = ViewBindings.findChildViewById(rootView, id);
      if (imeiButton == null) {
        break missingId;
      }

      id = R.id.btn_login_connect;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.ch_remember_me;
      AppCompatCheckBox rememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberMeCheckBox == null) {
        break missingId;
      }

      id = R.id.ed_password;
      PasswordEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.ed_user_name;
      AppCompatAutoCompleteTextView userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      // The id password names the TextInputLayout, while the edit field itself was found under
      // ed_password above.
      id = R.id.password;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.powerByLabel;
      AppCompatTextView powerByLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerByLabel == null) {
        break missingId;
      }

      id = R.id.powerByValue;
      AppCompatTextView powerByValue = ViewBindings.findChildViewById(rootView, id);
      if (powerByValue == null) {
        break missingId;
      }

      id = R.id.tv_bold_line;
      AppCompatTextView boldLine = ViewBindings.findChildViewById(rootView, id);
      if (boldLine == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      AppCompatTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs after all lookups, so a root of another type throws
      // ClassCastException only once every child has been found.
      return new LoginBinding((NestedScrollView) rootView, imeiButton, loginButton, signUpButton,
          rememberMeCheckBox, passwordInput, userNameInput, passwordLayout, powerByLabel,
          powerByValue, boldLine, forgotPasswordText, logoText, userNameLayout);
    }
    // Converts the failed id to its full resource name for the exception message, so the error
    // points to the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
