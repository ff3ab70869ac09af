/*
 * Gives typed access to the views of the activity_door layout. inflate builds that view tree and
 * passes it to bind, which looks up each required child by id and hands them all to the private
 * constructor. The result holds final references that callers read directly, so no lookup is
 * repeated later. A missing id stops binding with a NullPointerException that names it, and bind
 * casts the root to ConstraintLayout. The bottom sheet is exposed as a nested HistoryBinding
 * rather than as a plain view.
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
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

/**
 * The constructor is private, so instances come only from bind; both inflate overloads end in bind
 * as well.
 */
public final class ActivityDoorBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.appBarLayout2, not from an id matching the field name, so renaming that id in
   * the layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivDoorHistory;

  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line21;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * Holds the binding that HistoryBinding.bind built from the view with id panelBottomSheet; the
   * raw View itself is not kept.
   */
  @NonNull
  public final HistoryBinding panelBottomSheet;

  @NonNull
  public final ConstraintLayout panelDoor;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id; setting its visibility
   * applies to the views it refers to.
   */
  @NonNull
  public final Group panelDoorButton;

  @NonNull
  public final Group panelDoorLastActivity;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView tvCommandDoor;

  @NonNull
  public final AppCompatTextView tvCommandDoorOnOff;

  @NonNull
  public final CustomTextView tvDoor;

  @NonNull
  public final AppCompatTextView tvDoorAcknowledgement;

  @NonNull
  public final AppCompatTextView tvDoorButton;

  @NonNull
  public final CustomTextView tvDoorHistory;

  @NonNull
  public final AppCompatTextView tvDoorInactive;

  @NonNull
  public final CustomTextView tvDoorLabel;

  @NonNull
  public final AppCompatTextView tvDoorOnOff;

  @NonNull
  public final CustomTextView tvLastActivity;

  @NonNull
  public final View viewCommandDoorBG;

  @NonNull
  public final View viewDoorBG;

  @NonNull
  public final View viewDoorButton;

  @NonNull
  public final View viewDoorButtonBG;

  @NonNull
  public final View viewDoorHistory;

  @NonNull
  public final View viewDoorHistoryBG;

  /**
   * Only assigns. Every argument was checked against null in bind first. Many parameters share the
   * type View, so the order of arguments in bind's call alone decides which view each field gets;
   * a swap would still compile.
   */
  private ActivityDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivDoorHistory,
      @NonNull View line1, @NonNull View line10, @NonNull View line11, @NonNull View line21,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull HistoryBinding panelBottomSheet, @NonNull ConstraintLayout panelDoor,
      @NonNull Group panelDoorButton, @NonNull Group panelDoorLastActivity,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomTextView tvCommandDoor,
      @NonNull AppCompatTextView tvCommandDoorOnOff, @NonNull CustomTextView tvDoor,
      @NonNull AppCompatTextView tvDoorAcknowledgement, @NonNull AppCompatTextView tvDoorButton,
      @NonNull CustomTextView tvDoorHistory, @NonNull AppCompatTextView tvDoorInactive,
      @NonNull CustomTextView tvDoorLabel, @NonNull AppCompatTextView tvDoorOnOff,
      @NonNull CustomTextView tvLastActivity, @NonNull View viewCommandDoorBG,
      @NonNull View viewDoorBG, @NonNull View viewDoorButton, @NonNull View viewDoorButtonBG,
      @NonNull View viewDoorHistory, @NonNull View viewDoorHistoryBG) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivDoorHistory = ivDoorHistory;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line21 = line21;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.panelBottomSheet = panelBottomSheet;
    this.panelDoor = panelDoor;
    this.panelDoorButton = panelDoorButton;
    this.panelDoorLastActivity = panelDoorLastActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvCommandDoor = tvCommandDoor;
    this.tvCommandDoorOnOff = tvCommandDoorOnOff;
    this.tvDoor = tvDoor;
    this.tvDoorAcknowledgement = tvDoorAcknowledgement;
    this.tvDoorButton = tvDoorButton;
    this.tvDoorHistory = tvDoorHistory;
    this.tvDoorInactive = tvDoorInactive;
    this.tvDoorLabel = tvDoorLabel;
    this.tvDoorOnOff = tvDoorOnOff;
    this.tvLastActivity = tvLastActivity;
    this.viewCommandDoorBG = viewCommandDoorBG;
    this.viewDoorBG = viewDoorBG;
    this.viewDoorButton = viewDoorButton;
    this.viewDoorButtonBG = viewDoorButtonBG;
    this.viewDoorHistory = viewDoorHistory;
    this.viewDoorHistoryBG = viewDoorHistoryBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no parent to build layout params from, and
   * the view is not attached; the caller must place it.
   */
  @NonNull
  public static ActivityDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_door, parent, false);
    // Attaching is done by hand. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so a missing id throws while the new view is already
    // in parent.
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that is absent; the
   * views found before it are dropped.
   */
  @NonNull
  public static ActivityDoorBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    int id;
    // Each break jumps past the return below to the error path. The block can only be left by a
    // break or by that return.
    missingId: {
      // Example: if appBarLayout2 is absent, id stays R.id.appBarLayout2 and the error names that
      // resource even if later views are missing too.
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivDoorHistory;
      AppCompatImageView ivDoorHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorHistory == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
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

      // The bottom sheet is first checked as a plain View and only then wrapped, so
      // HistoryBinding.bind never receives null.
      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Runs before panelDoor and the later views are looked up, so anything it throws leaves bind
      // before those checks happen.
      HistoryBinding binding_panelBottomSheet = HistoryBinding.bind(panelBottomSheet);

      id = R.id.panelDoor;
      ConstraintLayout panelDoor = ViewBindings.findChildViewById(rootView, id);
      if (panelDoor == null) {
        break missingId;
      }

      id = R.id.panelDoorButton;
      // A Group is looked up like any other view and must be present in the layout just the same.
      Group panelDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (panelDoorButton == null) {
        break missingId;
      }

      id = R.id.panelDoorLastActivity;
      Group panelDoorLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelDoorLastActivity == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCommandDoor;
      CustomTextView tvCommandDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandDoor == null) {
        break missingId;
      }

      id = R.id.tvCommandDoorOnOff;
      AppCompatTextView tvCommandDoorOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandDoorOnOff == null) {
        break missingId;
      }

      id = R.id.tvDoor;
      CustomTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoor == null) {
        break missingId;
      }

      id = R.id.tvDoorAcknowledgement;
      AppCompatTextView tvDoorAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvDoorButton;
      AppCompatTextView tvDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorButton == null) {
        break missingId;
      }

      id = R.id.tvDoorHistory;
      CustomTextView tvDoorHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorHistory == null) {
        break missingId;
      }

      id = R.id.tvDoorInactive;
      AppCompatTextView tvDoorInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorInactive == null) {
        break missingId;
      }

      id = R.id.tvDoorLabel;
      CustomTextView tvDoorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorLabel == null) {
        break missingId;
      }

      id = R.id.tvDoorOnOff;
      AppCompatTextView tvDoorOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorOnOff == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.viewCommandDoorBG;
      View viewCommandDoorBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandDoorBG == null) {
        break missingId;
      }

      id = R.id.viewDoorBG;
      View viewDoorBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorBG == null) {
        break missingId;
      }

      id = R.id.viewDoorButton;
      View viewDoorButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorButton == null) {
        break missingId;
      }

      id = R.id.viewDoorButtonBG;
      View viewDoorButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorButtonBG == null) {
        break missingId;
      }

      id = R.id.viewDoorHistory;
      View viewDoorHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorHistory == null) {
        break missingId;
      }

      id = R.id.viewDoorHistoryBG;
      View viewDoorHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDoorHistoryBG == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityDoorBinding((ConstraintLayout) rootView, appBarLayout, ivDoorHistory,
          line1, line10, line11, line21, line6, line7, line8, line9, binding_panelBottomSheet,
          panelDoor, panelDoorButton, panelDoorLastActivity, swipeRefresh, tvCommandDoor,
          tvCommandDoorOnOff, tvDoor, tvDoorAcknowledgement, tvDoorButton, tvDoorHistory,
          tvDoorInactive, tvDoorLabel, tvDoorOnOff, tvLastActivity, viewCommandDoorBG, viewDoorBG,
          viewDoorButton, viewDoorButtonBG, viewDoorHistory, viewDoorHistoryBG);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
