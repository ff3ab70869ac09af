/*
 * Keeps typed references to the views of a layout whose root is a NestedScrollView: mail, mobile
 * and groupWhatsApp contact rows, a profile image with a progress bar and a full-screen panel, a
 * switch, divider lines and plain click-target views. inflate inflates the layout and passes the
 * view to bind. bind resolves every child by id in a fixed order, casts the root once in the
 * middle of that sequence, and builds the instance through the private constructor. Any missing
 * child stops the process with a NullPointerException that names the first absent id. The rootView
 * and scrollView fields end up pointing at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

public final class SupportResellerAndBelowBinding implements ViewBinding {
  /**
   * The bound root. bind casts the caller's view to NestedScrollView, so this field and scrollView
   * refer to the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Group, a helper that controls the visibility of the views it references
   * rather than drawing content itself. groupMobile and groupWhatsApp are of the same kind.
   */
  @NonNull
  public final Group groupMail;

  @NonNull
  public final Group groupMobile;

  @NonNull
  public final Group groupWhatsApp;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView fullScreenIcon;

  @NonNull
  public final AppCompatImageView supportPersonProfile;

  @NonNull
  public final LinearLayout callMailLayout;

  /**
   * Not found by an id lookup: bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final FrameLayout panelImageFullScreen;

  @NonNull
  public final CustomSwitchCompat switchShowSupport;

  @NonNull
  public final CustomTextView supportEmail;

  @NonNull
  public final CustomTextView supportMailLabel;

  @NonNull
  public final AppCompatTextView supportMailValue;

  @NonNull
  public final CustomTextView supportMobile;

  @NonNull
  public final CustomTextView supportMobileLabel;

  @NonNull
  public final AppCompatTextView supportMobileValue;

  @NonNull
  public final AppCompatTextView supportPersonName;

  @NonNull
  public final CustomTextView supportWhatsApp;

  @NonNull
  public final CustomTextView supportWhatsAppLabel;

  @NonNull
  public final AppCompatTextView supportWhatsAppValue;

  @NonNull
  public final View viewMailClick;

  @NonNull
  public final View viewMobileClick;

  @NonNull
  public final View viewUpperBackground;

  @NonNull
  public final View viewWhatsAppClick;

  /**
   * Private so only bind constructs an instance. The arguments must follow the exact order bind
   * passes them, because many share a type such as View or CustomTextView, and a swapped pair
   * would still compile while wiring the wrong views to the fields.
   */
  private SupportResellerAndBelowBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupMail, @NonNull Group groupMobile, @NonNull Group groupWhatsApp,
      @NonNull ProgressBar imageProgress, @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatImageView fullScreenIcon, @NonNull AppCompatImageView supportPersonProfile,
      @NonNull LinearLayout callMailLayout, @NonNull NestedScrollView scrollView, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull View line4,
      @NonNull FrameLayout panelImageFullScreen,
      @NonNull CustomSwitchCompat switchShowSupport, @NonNull CustomTextView supportEmail,
      @NonNull CustomTextView supportMailLabel, @NonNull AppCompatTextView supportMailValue,
      @NonNull CustomTextView supportMobile, @NonNull CustomTextView supportMobileLabel,
      @NonNull AppCompatTextView supportMobileValue, @NonNull AppCompatTextView supportPersonName,
      @NonNull CustomTextView supportWhatsApp, @NonNull CustomTextView supportWhatsAppLabel,
      @NonNull AppCompatTextView supportWhatsAppValue, @NonNull View viewMailClick,
      @NonNull View viewMobileClick, @NonNull View viewUpperBackground,
      @NonNull View viewWhatsAppClick) {
    this.rootView = rootView;
    this.groupMail = groupMail;
    this.groupMobile = groupMobile;
    this.groupWhatsApp = groupWhatsApp;
    this.imageProgress = imageProgress;
    this.closeIcon = closeIcon;
    this.fullScreenIcon = fullScreenIcon;
    this.supportPersonProfile = supportPersonProfile;
    this.callMailLayout = callMailLayout;
    this.scrollView = scrollView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.panelImageFullScreen = panelImageFullScreen;
    this.switchShowSupport = switchShowSupport;
    this.supportEmail = supportEmail;
    this.supportMailLabel = supportMailLabel;
    this.supportMailValue = supportMailValue;
    this.supportMobile = supportMobile;
    this.supportMobileLabel = supportMobileLabel;
    this.supportMobileValue = supportMobileValue;
    this.supportPersonName = supportPersonName;
    this.supportWhatsApp = supportWhatsApp;
    this.supportWhatsAppLabel = supportWhatsAppLabel;
    this.supportWhatsAppValue = supportWhatsAppValue;
    this.viewMailClick = viewMailClick;
    this.viewMobileClick = viewMobileClick;
    this.viewUpperBackground = viewUpperBackground;
    this.viewWhatsAppClick = viewWhatsAppClick;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportResellerAndBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout parameters for
    // the root, while attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.lay_support_reseller_and_below, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportResellerAndBelowBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id at the first missing view.
    // The checks run in the order shown, which decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.groupMail;
      Group groupMail = ViewBindings.findChildViewById(rootView, id);
      if (groupMail == null) {
        break missingId;
      }

      id = R.id.groupMobile;
      Group groupMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupMobile == null) {
        break missingId;
      }

      id = R.id.groupWhatsApp;
      Group groupWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (groupWhatsApp == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.ivSupportPersonProfile;
      AppCompatImageView supportPersonProfile = ViewBindings.findChildViewById(rootView, id);
      if (supportPersonProfile == null) {
        break missingId;
      }

      id = R.id.layCallMail;
      LinearLayout callMailLayout = ViewBindings.findChildViewById(rootView, id);
      if (callMailLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The root cast above runs after the first eight lookups and before these, so a wrong root
      // type with all of those present fails with ClassCastException, even when a later id such as
      // line4 is also missing. If one of the first eight is missing, the NullPointerException
      // comes first.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      // Like the other lookups, this one searches only below the root, so it returns null unless
      // the panel with this id exists inside the inflated hierarchy.
      id = R.id.panelImageFullScreen;
      FrameLayout panelImageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (panelImageFullScreen == null) {
        break missingId;
      }

      id = R.id.switchShowSupport;
      CustomSwitchCompat switchShowSupport = ViewBindings.findChildViewById(rootView, id);
      if (switchShowSupport == null) {
        break missingId;
      }

      id = R.id.tvSupportEmail;
      CustomTextView supportEmail = ViewBindings.findChildViewById(rootView, id);
      if (supportEmail == null) {
        break missingId;
      }

      id = R.id.tvSupportMailLabel;
      CustomTextView supportMailLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportMailLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportMailValue;
      AppCompatTextView supportMailValue = ViewBindings.findChildViewById(rootView, id);
      if (supportMailValue == null) {
        break missingId;
      }

      id = R.id.tvSupportMobile;
      CustomTextView supportMobile = ViewBindings.findChildViewById(rootView, id);
      if (supportMobile == null) {
        break missingId;
      }

      id = R.id.tvSupportMobileLabel;
      CustomTextView supportMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportMobileValue;
      AppCompatTextView supportMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (supportMobileValue == null) {
        break missingId;
      }

      id = R.id.tvSupportPersonName;
      AppCompatTextView supportPersonName = ViewBindings.findChildViewById(rootView, id);
      if (supportPersonName == null) {
        break missingId;
      }

      id = R.id.tvSupportWhatsApp;
      CustomTextView supportWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (supportWhatsApp == null) {
        break missingId;
      }

      id = R.id.tvSupportWhatsAppLabel;
      CustomTextView supportWhatsAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportWhatsAppLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportWhatsAppValue;
      AppCompatTextView supportWhatsAppValue = ViewBindings.findChildViewById(rootView, id);
      if (supportWhatsAppValue == null) {
        break missingId;
      }

      id = R.id.viewMailClick;
      View viewMailClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMailClick == null) {
        break missingId;
      }

      id = R.id.viewMobileClick;
      View viewMobileClick = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileClick == null) {
        break missingId;
      }

      id = R.id.viewUpperBackground;
      View viewUpperBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperBackground == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all lookups succeeded and every
      // field will be non-null.
      id = R.id.viewWhatsAppClick;
      View viewWhatsAppClick = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsAppClick == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast already succeeded before
      // the line lookups.
      return new SupportResellerAndBelowBinding((NestedScrollView) rootView, groupMail, groupMobile,
          groupWhatsApp, imageProgress, closeIcon, fullScreenIcon, supportPersonProfile,
          callMailLayout, scrollView, line, line1, line2, line4, panelImageFullScreen,
          switchShowSupport, supportEmail, supportMailLabel, supportMailValue, supportMobile,
          supportMobileLabel, supportMobileValue, supportPersonName, supportWhatsApp,
          supportWhatsAppLabel, supportWhatsAppValue, viewMailClick, viewMobileClick,
          viewUpperBackground, viewWhatsAppClick);
    }
    // Produces the package-qualified resource name of the missing id. For example, when line4 is
    // absent, the message ends with that package name followed by ":id/line4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
