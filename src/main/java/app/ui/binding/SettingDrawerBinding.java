/*
 * Binds the fragment_setting_drawer layout: two image views, three plain views used as lines or
 * areas, two inner ConstraintLayout panels, a list and two text views, under a ConstraintLayout
 * root. The only inflate takes a parent and an attach flag and forwards the inflated root to bind.
 * bind searches the ten ids in a fixed order and constructs the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class SettingDrawerBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView userNameIcon;

  /**
   * Typed as plain View, so no subclass methods are available without a cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout profilePanel;

  @NonNull
  public final ConstraintLayout settingDrawerPanel;

  @NonNull
  public final RecyclerView settingDrawerRecycler;

  /**
   * Also typed only as View, whatever the actual view class in the layout is.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final CustomTextView profileLabel;

  @NonNull
  public final AppCompatTextView userNameText;

  /**
   * A third field of plain View type, filled from the viewProfile id.
   */
  @NonNull
  public final View profileView;

  private SettingDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView userNameIcon,
      @NonNull View dividerLine, @NonNull ConstraintLayout profilePanel,
      @NonNull ConstraintLayout settingDrawerPanel, @NonNull RecyclerView settingDrawerRecycler,
      @NonNull View topLine, @NonNull CustomTextView profileLabel,
      @NonNull AppCompatTextView userNameText, @NonNull View profileView) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
    this.userNameIcon = userNameIcon;
    this.dividerLine = dividerLine;
    this.profilePanel = profilePanel;
    this.settingDrawerPanel = settingDrawerPanel;
    this.settingDrawerRecycler = settingDrawerRecycler;
    this.topLine = topLine;
    this.profileLabel = profileLabel;
    this.userNameText = userNameText;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the drawer's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_setting_drawer, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDrawerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the ten lookups, so a break leaves it naming the absent view. For
    // example, if line2 is absent, the message names line2, and panelProfile and every later id
    // are never searched.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      AppCompatImageView userNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (userNameIcon == null) {
        break missingId;
      }

      id = R.id.line2;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.panelProfile;
      ConstraintLayout profilePanel = ViewBindings.findChildViewById(rootView, id);
      if (profilePanel == null) {
        break missingId;
      }

      id = R.id.panelSettingDrawer;
      ConstraintLayout settingDrawerPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingDrawerPanel == null) {
        break missingId;
      }

      id = R.id.rvSettingDrawer;
      RecyclerView settingDrawerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settingDrawerRecycler == null) {
        break missingId;
      }

      id = R.id.rvTopLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvProfileLabel;
      CustomTextView profileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLabel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root is done only after all ten children are found, so a
      // wrong root type fails here with ClassCastException.
      return new SettingDrawerBinding((ConstraintLayout) rootView, headerIcon, userNameIcon,
          dividerLine, profilePanel, settingDrawerPanel, settingDrawerRecycler, topLine,
          profileLabel, userNameText, profileView);
    }
    // Reached only via a break; the absent id is turned into its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
