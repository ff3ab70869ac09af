/*
 * Collects typed references to the views of the dialog_playback_setting layout so callers can
 * reach each switch, label, group and divider without their own id lookups. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up every required child by id in a
 * fixed order and wraps the included toolbar in its own binding. It then either builds the object
 * or throws, naming the first id it could not find. The layout root must be a NestedScrollView,
 * because bind casts it to that type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import app.ui.binding.ReportToolbarBinding;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an object exists. The fields are final, so they keep pointing at the views of the one tree
 * that was bound even if that tree is later changed.
 */
public final class FullScreenFilterDialog implements ViewBinding {
  /**
   * This is the view bind was given, kept as a NestedScrollView after the cast in bind, and
   * returned by getRoot.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Each Group is a ConstraintLayout helper that shows or hides, as a unit, the views the layout
   * XML lists as its members; which views those are is set in XML, not here.
   */
  @NonNull
  public final Group groupAppliedSpeed;

  @NonNull
  public final Group groupLoadEvent;

  @NonNull
  public final Group groupSelectIdle;

  @NonNull
  public final Group groupStoppage;

  /**
   * The three icons are typed ImageView, so the lookup in bind expects that class or a subclass at
   * these ids.
   */
  @NonNull
  public final ImageView ivIdle;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStoppage;

  /**
   * This ConstraintLayout is a descendant of the root, not the root itself, and is found by id
   * like the other views.
   */
  @NonNull
  public final ConstraintLayout layPlaybackSetting;

  /**
   * The divider fields are typed as plain View, so any view class in the XML satisfies their
   * lookups.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line12;

  @NonNull
  public final View line13;

  @NonNull
  public final View line14;

  @NonNull
  public final View line15;

  @NonNull
  public final View line16;

  @NonNull
  public final View line23;

  @NonNull
  public final View line24;

  @NonNull
  public final View line25;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * This field is a nested binding rather than a View; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ReportToolbarBinding panelToolbar;

  /**
   * The switches share the CustomSwitchCompat type, so the element at each of these ids must be
   * that class or a subclass.
   */
  @NonNull
  public final CustomSwitchCompat swNoSpeed;

  @NonNull
  public final CustomSwitchCompat swShowAlert;

  @NonNull
  public final CustomSwitchCompat swShowDataPoints;

  @NonNull
  public final CustomSwitchCompat swShowIdle;

  @NonNull
  public final CustomSwitchCompat swShowInactive;

  @NonNull
  public final CustomSwitchCompat swShowLoad;

  @NonNull
  public final CustomSwitchCompat swShowRoute;

  @NonNull
  public final CustomSwitchCompat swShowStoppage;

  @NonNull
  public final CustomSwitchCompat swShowTollInfo;

  /**
   * The label views are CustomTextView while the value texts below are AppCompatTextView; each
   * declared class must match its XML element for bind to succeed.
   */
  @NonNull
  public final CustomTextView tvIdleSelectLabel;

  @NonNull
  public final AppCompatTextView tvSelectIdle;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final CustomTextView tvSpeedLabel;

  @NonNull
  public final AppCompatTextView tvStoppage;

  @NonNull
  public final CustomTextView tvStoppageLabel;

  /**
   * The background and section views are plain View, like the dividers, so their lookups accept
   * any view class.
   */
  @NonNull
  public final View viewAlertBG;

  @NonNull
  public final View viewIdleBG;

  @NonNull
  public final View viewIdleSelectBG;

  @NonNull
  public final View viewInactiveBG;

  @NonNull
  public final View viewRouteBG;

  @NonNull
  public final View viewSelectIdle;

  @NonNull
  public final View viewShowDataPointsBG;

  @NonNull
  public final View viewShowLoad;

  @NonNull
  public final View viewShowStoppage;

  @NonNull
  public final View viewShowTollBG;

  @NonNull
  public final View viewSpeed;

  @NonNull
  public final View viewSpeedApplyBG;

  @NonNull
  public final View viewSpeedBG;

  @NonNull
  public final View viewStoppage;

  @NonNull
  public final View viewStoppageBG;

  /**
   * The argument order must match the single call at the end of bind; many parameters share the
   * type View, so swapping two of them still compiles but binds the wrong views.
   */
  private FullScreenFilterDialog(@NonNull NestedScrollView root, @NonNull AppBarLayout appBarLayout,
      @NonNull Group groupAppliedSpeed, @NonNull Group groupLoadEvent,
      @NonNull Group groupSelectIdle, @NonNull Group groupStoppage, @NonNull ImageView ivIdle,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivStoppage,
      @NonNull ConstraintLayout layPlaybackSetting, @NonNull View line, @NonNull View line10,
      @NonNull View line11, @NonNull View line12, @NonNull View line13, @NonNull View line14,
      @NonNull View line15, @NonNull View line16, @NonNull View line23, @NonNull View line24,
      @NonNull View line25, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull ReportToolbarBinding panelToolbar,
      @NonNull CustomSwitchCompat swNoSpeed, @NonNull CustomSwitchCompat swShowAlert,
      @NonNull CustomSwitchCompat swShowDataPoints, @NonNull CustomSwitchCompat swShowIdle,
      @NonNull CustomSwitchCompat swShowInactive, @NonNull CustomSwitchCompat swShowLoad,
      @NonNull CustomSwitchCompat swShowRoute, @NonNull CustomSwitchCompat swShowStoppage,
      @NonNull CustomSwitchCompat swShowTollInfo, @NonNull CustomTextView tvIdleSelectLabel,
      @NonNull AppCompatTextView tvSelectIdle, @NonNull AppCompatTextView tvSpeed,
      @NonNull CustomTextView tvSpeedLabel, @NonNull AppCompatTextView tvStoppage,
      @NonNull CustomTextView tvStoppageLabel, @NonNull View viewAlertBG,
      @NonNull View viewIdleBG, @NonNull View viewIdleSelectBG, @NonNull View viewInactiveBG,
      @NonNull View viewRouteBG, @NonNull View viewSelectIdle,
      @NonNull View viewShowDataPointsBG, @NonNull View viewShowLoad,
      @NonNull View viewShowStoppage, @NonNull View viewShowTollBG, @NonNull View viewSpeed,
      @NonNull View viewSpeedApplyBG, @NonNull View viewSpeedBG, @NonNull View viewStoppage,
      @NonNull View viewStoppageBG) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.groupAppliedSpeed = groupAppliedSpeed;
    this.groupLoadEvent = groupLoadEvent;
    this.groupSelectIdle = groupSelectIdle;
    this.groupStoppage = groupStoppage;
    this.ivIdle = ivIdle;
    this.ivSpeed = ivSpeed;
    this.ivStoppage = ivStoppage;
    this.layPlaybackSetting = layPlaybackSetting;
    this.line = line;
    this.line10 = line10;
    this.line11 = line11;
    this.line12 = line12;
    this.line13 = line13;
    this.line14 = line14;
    this.line15 = line15;
    this.line16 = line16;
    this.line23 = line23;
    this.line24 = line24;
    this.line25 = line25;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.panelToolbar = panelToolbar;
    this.swNoSpeed = swNoSpeed;
    this.swShowAlert = swShowAlert;
    this.swShowDataPoints = swShowDataPoints;
    this.swShowIdle = swShowIdle;
    this.swShowInactive = swShowInactive;
    this.swShowLoad = swShowLoad;
    this.swShowRoute = swShowRoute;
    this.swShowStoppage = swShowStoppage;
    this.swShowTollInfo = swShowTollInfo;
    this.tvIdleSelectLabel = tvIdleSelectLabel;
    this.tvSelectIdle = tvSelectIdle;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLabel = tvSpeedLabel;
    this.tvStoppage = tvStoppage;
    this.tvStoppageLabel = tvStoppageLabel;
    this.viewAlertBG = viewAlertBG;
    this.viewIdleBG = viewIdleBG;
    this.viewIdleSelectBG = viewIdleSelectBG;
    this.viewInactiveBG = viewInactiveBG;
    this.viewRouteBG = viewRouteBG;
    this.viewSelectIdle = viewSelectIdle;
    this.viewShowDataPointsBG = viewShowDataPointsBG;
    this.viewShowLoad = viewShowLoad;
    this.viewShowStoppage = viewShowStoppage;
    this.viewShowTollBG = viewShowTollBG;
    this.viewSpeed = viewSpeed;
    this.viewSpeedApplyBG = viewSpeedApplyBG;
    this.viewSpeedBG = viewSpeedBG;
    this.viewStoppage = viewStoppage;
    this.viewStoppageBG = viewStoppageBG;
  }

  /**
   * This narrows ViewBinding's View return type to NestedScrollView through a covariant override,
   * so callers get the scroll view without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * With no parent, LayoutInflater cannot create layout params for the root, so any layout_
   * attributes on the XML root are not applied until something adds the view to a container.
   */
  @NonNull
  public static FullScreenFilterDialog inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from the XML even when the
   * view is not attached; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FullScreenFilterDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_playback_setting, parent, false);
    // Attaching is done by hand only when requested; if attachToParent is true and parent is null,
    // addView is invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id is reported from bind after inflation, so a failed bind leaves a root that
    // may already be attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because the lookups search below it and the final
   * step casts it to NestedScrollView.
   */
  @NonNull
  public static FullScreenFilterDialog bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, and the only return is at its end, so
    // code after the block runs only on failure, with id holding the lookup that failed.
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. For example, if ivSpeed is
      // absent, the ids from appBarLayout through ivIdle resolve, id becomes R.id.ivSpeed, and the
      // later ids are never checked.
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type that is cast unchecked to the declared class, so
      // a view of the wrong class at this id fails with ClassCastException here instead of
      // reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.groupAppliedSpeed;
      Group groupAppliedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (groupAppliedSpeed == null) {
        break missingId;
      }

      id = R.id.groupLoadEvent;
      Group groupLoadEvent = ViewBindings.findChildViewById(rootView, id);
      if (groupLoadEvent == null) {
        break missingId;
      }

      id = R.id.groupSelectIdle;
      Group groupSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectIdle == null) {
        break missingId;
      }

      id = R.id.groupStoppage;
      Group groupStoppage = ViewBindings.findChildViewById(rootView, id);
      if (groupStoppage == null) {
        break missingId;
      }

      id = R.id.ivIdle;
      ImageView ivIdle = ViewBindings.findChildViewById(rootView, id);
      if (ivIdle == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.layPlaybackSetting;
      ConstraintLayout layPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (layPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line12;
      View line12 = ViewBindings.findChildViewById(rootView, id);
      if (line12 == null) {
        break missingId;
      }

      id = R.id.line13;
      View line13 = ViewBindings.findChildViewById(rootView, id);
      if (line13 == null) {
        break missingId;
      }

      id = R.id.line14;
      View line14 = ViewBindings.findChildViewById(rootView, id);
      if (line14 == null) {
        break missingId;
      }

      id = R.id.line15;
      View line15 = ViewBindings.findChildViewById(rootView, id);
      if (line15 == null) {
        break missingId;
      }

      id = R.id.line16;
      View line16 = ViewBindings.findChildViewById(rootView, id);
      if (line16 == null) {
        break missingId;
      }

      id = R.id.line23;
      View line23 = ViewBindings.findChildViewById(rootView, id);
      if (line23 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View so that its presence is checked in the same way
      // as the other views before it is bound.
      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // ReportToolbarBinding.bind resolves the toolbar's own children, and anything it does on
      // failure happens before the switch lookups below run.
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      // Each switch lookup also assigns to a CustomSwitchCompat local, so the XML element must be
      // that class for the implicit cast to pass.
      id = R.id.swNoSpeed;
      CustomSwitchCompat swNoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (swNoSpeed == null) {
        break missingId;
      }

      id = R.id.swShowAlert;
      CustomSwitchCompat swShowAlert = ViewBindings.findChildViewById(rootView, id);
      if (swShowAlert == null) {
        break missingId;
      }

      id = R.id.swShowDataPoints;
      CustomSwitchCompat swShowDataPoints = ViewBindings.findChildViewById(rootView, id);
      if (swShowDataPoints == null) {
        break missingId;
      }

      id = R.id.swShowIdle;
      CustomSwitchCompat swShowIdle = ViewBindings.findChildViewById(rootView, id);
      if (swShowIdle == null) {
        break missingId;
      }

      id = R.id.swShowInactive;
      CustomSwitchCompat swShowInactive = ViewBindings.findChildViewById(rootView, id);
      if (swShowInactive == null) {
        break missingId;
      }

      id = R.id.swShowLoad;
      CustomSwitchCompat swShowLoad = ViewBindings.findChildViewById(rootView, id);
      if (swShowLoad == null) {
        break missingId;
      }

      id = R.id.swShowRoute;
      CustomSwitchCompat swShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (swShowRoute == null) {
        break missingId;
      }

      id = R.id.swShowStoppage;
      CustomSwitchCompat swShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (swShowStoppage == null) {
        break missingId;
      }

      id = R.id.swShowTollInfo;
      CustomSwitchCompat swShowTollInfo = ViewBindings.findChildViewById(rootView, id);
      if (swShowTollInfo == null) {
        break missingId;
      }

      // This label is declared as CustomTextView, while tvSelectIdle just below is
      // AppCompatTextView; changing either element's class in XML requires changing its type here
      // and in the field.
      id = R.id.tvIdleSelectLabel;
      CustomTextView tvIdleSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIdleSelectLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectIdle;
      AppCompatTextView tvSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIdle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedLabel;
      CustomTextView tvSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tvStoppage;
      AppCompatTextView tvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppage == null) {
        break missingId;
      }

      id = R.id.tvStoppageLabel;
      CustomTextView tvStoppageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoppageLabel == null) {
        break missingId;
      }

      // Background views are declared as plain View, so these lookups can fail only by being
      // absent, never by class.
      id = R.id.viewAlertBG;
      View viewAlertBG = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertBG == null) {
        break missingId;
      }

      id = R.id.viewIdleBG;
      View viewIdleBG = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleBG == null) {
        break missingId;
      }

      id = R.id.viewIdleSelectBG;
      View viewIdleSelectBG = ViewBindings.findChildViewById(rootView, id);
      if (viewIdleSelectBG == null) {
        break missingId;
      }

      id = R.id.viewInactiveBG;
      View viewInactiveBG = ViewBindings.findChildViewById(rootView, id);
      if (viewInactiveBG == null) {
        break missingId;
      }

      id = R.id.viewRouteBG;
      View viewRouteBG = ViewBindings.findChildViewById(rootView, id);
      if (viewRouteBG == null) {
        break missingId;
      }

      id = R.id.viewSelectIdle;
      View viewSelectIdle = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectIdle == null) {
        break missingId;
      }

      id = R.id.viewShowDataPointsBG;
      View viewShowDataPointsBG = ViewBindings.findChildViewById(rootView, id);
      if (viewShowDataPointsBG == null) {
        break missingId;
      }

      id = R.id.viewShowLoad;
      View viewShowLoad = ViewBindings.findChildViewById(rootView, id);
      if (viewShowLoad == null) {
        break missingId;
      }

      id = R.id.viewShowStoppage;
      View viewShowStoppage = ViewBindings.findChildViewById(rootView, id);
      if (viewShowStoppage == null) {
        break missingId;
      }

      id = R.id.viewShowTollBG;
      View viewShowTollBG = ViewBindings.findChildViewById(rootView, id);
      if (viewShowTollBG == null) {
        break missingId;
      }

      id = R.id.viewSpeed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      id = R.id.viewSpeedApplyBG;
      View viewSpeedApplyBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedApplyBG == null) {
        break missingId;
      }

      id = R.id.viewSpeedBG;
      View viewSpeedBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedBG == null) {
        break missingId;
      }

      id = R.id.viewStoppage;
      View viewStoppage = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppage == null) {
        break missingId;
      }

      // Only when this last lookup succeeds does control reach the constructor call, so a
      // partially bound object is never built.
      id = R.id.viewStoppageBG;
      View viewStoppageBG = ViewBindings.findChildViewById(rootView, id);
      if (viewStoppageBG == null) {
        break missingId;
      }

      // The cast runs after every lookup has succeeded, so a rootView that contains all the ids
      // but is not a NestedScrollView fails here with ClassCastException. The arguments follow the
      // constructor's parameter order.
      return new FullScreenFilterDialog((NestedScrollView) rootView, appBarLayout,
          groupAppliedSpeed, groupLoadEvent, groupSelectIdle, groupStoppage, ivIdle, ivSpeed,
          ivStoppage, layPlaybackSetting, line, line10, line11, line12, line13, line14, line15,
          line16, line23, line24, line25, line5, line6, line7, line8, line9, binding_panelToolbar,
          swNoSpeed, swShowAlert, swShowDataPoints, swShowIdle, swShowInactive, swShowLoad,
          swShowRoute, swShowStoppage, swShowTollInfo, tvIdleSelectLabel, tvSelectIdle, tvSpeed,
          tvSpeedLabel, tvStoppage, tvStoppageLabel, viewAlertBG, viewIdleBG, viewIdleSelectBG,
          viewInactiveBG, viewRouteBG, viewSelectIdle, viewShowDataPointsBG, viewShowLoad,
          viewShowStoppage, viewShowTollBG, viewSpeed, viewSpeedApplyBG, viewSpeedBG, viewStoppage,
          viewStoppageBG);
    }
    // This is reached only through a break, and id is then the last id assigned before it.
    // getResourceName turns that integer into the readable package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers catching other exception types
    // will not catch a missing view, and the message names only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
