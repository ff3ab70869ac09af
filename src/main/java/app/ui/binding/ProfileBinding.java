/*
 * Gives typed, non-null references to the views of the profile layout, so callers never look them
 * up by id. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root to bind directly. bind resolves all twenty
 * required ids under the root in a fixed order and builds the binding only if every one is found;
 * otherwise it throws on the first missing id. Every field is final and set once in the private
 * constructor, so a binding's references never change after it is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the profile and settings screen of ProfileFragment: user and project rows, the
 * setting rows it listens to, the dark mode switch and the support and disconnect rows.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * The view bind was given, reachable only through getRoot; bind casts it to LinearLayout, so a
   * layout whose root is another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountSection;

  @NonNull
  public final LinearLayout panelDisconnect;

  @NonNull
  public final AppCompatImageView projectArrow;

  /**
   * Typed as plain View, like the view rows below, so bind accepts whatever view class the layout
   * declares for this id, and callers see only View methods on it.
   */
  @NonNull
  public final View projectDivider;

  @NonNull
  public final AppCompatTextView projectLabel;

  @NonNull
  public final LinearLayout supportGroup;

  @NonNull
  public final SwitchCompat swDarkMode;

  @NonNull
  public final AppCompatTextView tvProjectName;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * This field comes from the snake_case id view_about_us, as do viewChangePassword, viewLogout
   * and viewSupport, while the other ids are camelCase; renaming an id in the layout means
   * changing the matching R.id reference in bind, not the field name.
   */
  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAppSelection;

  @NonNull
  public final View viewChangeLanguage;

  @NonNull
  public final View viewChangePassword;

  @NonNull
  public final View viewDisconnect;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewMap;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewShareApp;

  @NonNull
  public final View viewStartup;

  @NonNull
  public final View viewSupport;

  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountSection,
      @NonNull LinearLayout panelDisconnect, @NonNull AppCompatImageView projectArrow,
      @NonNull View projectDivider, @NonNull AppCompatTextView projectLabel,
      @NonNull LinearLayout supportGroup, @NonNull SwitchCompat swDarkMode,
      @NonNull AppCompatTextView tvProjectName, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewAboutUs, @NonNull View viewAppSelection, @NonNull View viewChangeLanguage,
      @NonNull View viewChangePassword, @NonNull View viewDisconnect, @NonNull View viewLogout,
      @NonNull View viewMap, @NonNull View viewNotification, @NonNull View viewShareApp,
      @NonNull View viewStartup, @NonNull View viewSupport) {
    this.rootView = rootView;
    this.accountSection = accountSection;
    this.panelDisconnect = panelDisconnect;
    this.projectArrow = projectArrow;
    this.projectDivider = projectDivider;
    this.projectLabel = projectLabel;
    this.supportGroup = supportGroup;
    this.swDarkMode = swDarkMode;
    this.tvProjectName = tvProjectName;
    this.tvUserName = tvUserName;
    this.viewAboutUs = viewAboutUs;
    this.viewAppSelection = viewAppSelection;
    this.viewChangeLanguage = viewChangeLanguage;
    this.viewChangePassword = viewChangePassword;
    this.viewDisconnect = viewDisconnect;
    this.viewLogout = viewLogout;
    this.viewMap = viewMap;
    this.viewNotification = viewNotification;
    this.viewShareApp = viewShareApp;
    this.viewStartup = viewStartup;
    this.viewSupport = viewSupport;
  }

  /**
   * Returns the root that bind received, so for a binding made by inflate it is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to generate layout params for the root, and the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type,
   * even though the view is not attached to it during inflation.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly and would throw a NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and falls through to the throw below, with id still holding
    // the failing lookup. Example: if tvUserName is absent, the eight earlier lookups succeed, id
    // is R.id.tvUserName at the break, and the message names that resource.
    missingId: {
      id = R.id.accountSection;
      // findChildViewById searches the root's descendants, not the root itself, so a rootView that
      // is not a ViewGroup already yields null here and the exception names accountSection.
      LinearLayout accountSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSection == null) {
        break missingId;
      }

      id = R.id.panelDisconnect;
      LinearLayout panelDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (panelDisconnect == null) {
        break missingId;
      }

      id = R.id.projectArrow;
      AppCompatImageView projectArrow = ViewBindings.findChildViewById(rootView, id);
      if (projectArrow == null) {
        break missingId;
      }

      id = R.id.projectDivider;
      View projectDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectDivider == null) {
        break missingId;
      }

      id = R.id.projectLabel;
      AppCompatTextView projectLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectLabel == null) {
        break missingId;
      }

      id = R.id.supportGroup;
      LinearLayout supportGroup = ViewBindings.findChildViewById(rootView, id);
      if (supportGroup == null) {
        break missingId;
      }

      id = R.id.swDarkMode;
      // The lookup is generic over the local's type, so a view with this id that is not a
      // SwitchCompat throws ClassCastException at this assignment instead of breaking out with the
      // missing-id message.
      SwitchCompat swDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (swDarkMode == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      AppCompatTextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      View viewAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.viewAppSelection;
      View viewAppSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewAppSelection == null) {
        break missingId;
      }

      id = R.id.viewChangeLanguage;
      View viewChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeLanguage == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      View viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.viewDisconnect;
      View viewDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (viewDisconnect == null) {
        break missingId;
      }

      id = R.id.view_logout;
      View viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewMap;
      View viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = R.id.viewShareApp;
      View viewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShareApp == null) {
        break missingId;
      }

      id = R.id.viewStartup;
      View viewStartup = ViewBindings.findChildViewById(rootView, id);
      if (viewStartup == null) {
        break missingId;
      }

      id = R.id.view_support;
      View viewSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewSupport == null) {
        break missingId;
      }

      // A root of the wrong ViewGroup class gets through every lookup and fails only at this cast.
      return new ProfileBinding((LinearLayout) rootView, accountSection, panelDisconnect,
          projectArrow, projectDivider, projectLabel, supportGroup, swDarkMode, tvProjectName,
          tvUserName, viewAboutUs, viewAppSelection, viewChangeLanguage, viewChangePassword,
          viewDisconnect, viewLogout, viewMap, viewNotification, viewShareApp, viewStartup,
          viewSupport);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every normal return from bind is a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
