/*
 * Holds typed references to an about screen layout: a card, an app logo, a version text, and three
 * sets of icon, text and Group fields for email, mobile and website. inflate builds the layout and
 * passes its root to bind. bind looks up twelve child ids in a fixed order and throws naming the
 * first one it cannot find. The root serves both as rootView and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class LayAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aboutUsCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView emailLogo;

  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatImageView mobileIcon;

  @NonNull
  public final AppCompatImageView websiteIcon;

  /**
   * ConstraintLayout Group, through which callers can change the visibility of every view it
   * references at once; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group mailGroup;

  @NonNull
  public final Group mobileGroup;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView mobileText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView websiteText;

  @NonNull
  public final Group websiteGroup;

  /**
   * Called only by bind once all twelve lookups have succeeded.
   */
  private LayAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView aboutUsCard,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView emailLogo,
      @NonNull AppCompatImageView appLogo, @NonNull AppCompatImageView mobileIcon,
      @NonNull AppCompatImageView websiteIcon, @NonNull Group mailGroup, @NonNull Group mobileGroup,
      @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView mobileText,
      @NonNull AppCompatTextView versionText, @NonNull AppCompatTextView websiteText,
      @NonNull Group websiteGroup) {
    this.rootView = rootView;
    this.aboutUsCard = aboutUsCard;
    this.contentLayout = contentLayout;
    this.emailLogo = emailLogo;
    this.appLogo = appLogo;
    this.mobileIcon = mobileIcon;
    this.websiteIcon = websiteIcon;
    this.mailGroup = mailGroup;
    this.mobileGroup = mobileGroup;
    this.emailText = emailText;
    this.mobileText = mobileText;
    this.versionText = versionText;
    this.websiteText = websiteText;
    this.websiteGroup = websiteGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view as the layout root. An explicit
    // addView below covers the attach case.
    View root = inflater.inflate(R.layout.lay_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup exits this labeled block with id naming that view. The exception after the
    // block is reached only that way.
    missingId: {
      id = R.id.aboutUsCard;
      CardView aboutUsCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCard == null) {
        break missingId;
      }

      // The root itself, taken by cast since findChildViewById searches children only. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivEmailLogo;
      AppCompatImageView emailLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoAboutUs;
      AppCompatImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      AppCompatImageView mobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (mobileIcon == null) {
        break missingId;
      }

      id = R.id.ivWebsiteLogo;
      AppCompatImageView websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }

      id = R.id.mailGroup;
      // Group is a View subclass, so it is found among the children like any other view even
      // though it draws nothing.
      Group mailGroup = ViewBindings.findChildViewById(rootView, id);
      if (mailGroup == null) {
        break missingId;
      }

      id = R.id.mobileGroup;
      Group mobileGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileGroup == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      AppCompatTextView websiteText = ViewBindings.findChildViewById(rootView, id);
      if (websiteText == null) {
        break missingId;
      }

      id = R.id.websiteGroup;
      Group websiteGroup = ViewBindings.findChildViewById(rootView, id);
      if (websiteGroup == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the contentLayout obtained earlier
      // by cast, so both fields hold the same object.
      return new LayAboutUsBinding((ConstraintLayout) rootView, aboutUsCard, contentLayout, emailLogo,
          appLogo, mobileIcon, websiteIcon, mailGroup, mobileGroup, emailText, mobileText,
          versionText, websiteText, websiteGroup);
    }
    // Example: if tvVersion is the first id missing, the lookups before it pass, id is
    // R.id.tvVersion here, and the message reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
