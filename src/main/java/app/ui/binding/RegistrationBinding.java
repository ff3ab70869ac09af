/*
 * Binds the registration layout, a LinearLayout root with an app bar, a register button,
 * ReportDetailEditText inputs and a ReportDetailRadioButton, to typed fields. inflate loads the
 * layout and passes its root to bind. bind resolves the children one by one and constructs the
 * object only if none is missing; otherwise it throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;

public final class RegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * No listener is set here, so click handling must be attached by the code using the binding.
   */
  @NonNull
  public final AppCompatButton btnRegisterUser;

  @NonNull
  public final ReportDetailEditText rdEtMobileNumber;

  @NonNull
  public final ReportDetailEditText rdEtName;

  @NonNull
  public final ReportDetailEditText rdEtObjectName;

  @NonNull
  public final ReportDetailEditText rdEtPassword;

  /**
   * Independent of rdEtPassword; nothing in this class compares their contents.
   */
  @NonNull
  public final ReportDetailEditText rdEtReTypePassword;

  @NonNull
  public final ReportDetailEditText rdEtUserName;

  @NonNull
  public final ReportDetailRadioButton rdRbProjects;

  /**
   * Private, so bind is the only source of instances. The seven ReportDetailEditText-typed
   * parameters must stay in the same order as the call in bind, since a swap would still compile.
   */
  private RegistrationBinding(@NonNull LinearLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton btnRegisterUser,
      @NonNull ReportDetailEditText rdEtMobileNumber, @NonNull ReportDetailEditText rdEtName,
      @NonNull ReportDetailEditText rdEtObjectName, @NonNull ReportDetailEditText rdEtPassword,
      @NonNull ReportDetailEditText rdEtReTypePassword, @NonNull ReportDetailEditText rdEtUserName,
      @NonNull ReportDetailRadioButton rdRbProjects) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnRegisterUser = btnRegisterUser;
    this.rdEtMobileNumber = rdEtMobileNumber;
    this.rdEtName = rdEtName;
    this.rdEtObjectName = rdEtObjectName;
    this.rdEtPassword = rdEtPassword;
    this.rdEtReTypePassword = rdEtReTypePassword;
    this.rdEtUserName = rdEtUserName;
    this.rdRbProjects = rdRbProjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned and passed
    // to bind. When attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBinding bind(@NonNull View rootView) {
    int id;
    // For example, if appBarLayout is found but btnRegisterUser is not, id holds
    // R.id.btnRegisterUser at the break, and the seven remaining lookups are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnRegisterUser;
      AppCompatButton btnRegisterUser = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterUser == null) {
        break missingId;
      }

      id = R.id.rdEtMobileNumber;
      ReportDetailEditText rdEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.rdEtName;
      ReportDetailEditText rdEtName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtName == null) {
        break missingId;
      }

      id = R.id.rdEtObjectName;
      ReportDetailEditText rdEtObjectName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtObjectName == null) {
        break missingId;
      }

      id = R.id.rdEtPassword;
      ReportDetailEditText rdEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (rdEtPassword == null) {
        break missingId;
      }

      id = R.id.rdEtReTypePassword;
      ReportDetailEditText rdEtReTypePassword = ViewBindings.findChildViewById(rootView, id);
      if (rdEtReTypePassword == null) {
        break missingId;
      }

      id = R.id.rdEtUserName;
      ReportDetailEditText rdEtUserName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtUserName == null) {
        break missingId;
      }

      id = R.id.rdRbProjects;
      ReportDetailRadioButton rdRbProjects = ViewBindings.findChildViewById(rootView, id);
      if (rdRbProjects == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups succeed and throws ClassCastException
      // if the root has another type.
      return new RegistrationBinding((LinearLayout) rootView, appBarLayout, btnRegisterUser,
          rdEtMobileNumber, rdEtName, rdEtObjectName, rdEtPassword, rdEtReTypePassword, rdEtUserName, rdRbProjects);
    }
    // Resolves the ID left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
