/*
 * Holds typed references to the views of a playback-controls screen whose root is a
 * ConstraintLayout, so callers can reach the play and exit buttons, seek bar, text readouts and
 * two floating action menus without repeated lookups. The static bind method resolves every child
 * view by resource id in a fixed order. It stops at the first id it cannot find and otherwise
 * passes all the found views to the private constructor. getRoot hands back the same root view
 * that bind received. The fields are final and set once, so an instance keeps pointing at the
 * views that were present when bind ran.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

public final class PlaybackControlsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout, which is why
   * bind has to cast the plain View it is given.
   */
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btnPlaybackExit; despite the field name, its type is CustomTextView, not an
   * image button like playButton.
   */
  public final CustomTextView exitButton;

  public final AppCompatImageButton playButton;

  /**
   * Bottom Controller card
   */
  public final CardView playbackBottomCard;

  public final LinearLayout playbackDistanceLayout;

  public final LinearLayout playbackSpeedLayout;

  public final LinearLayout playbackTimeLayout;

  public final AppCompatSeekBar seekBar;

  public final AppCompatTextView playbackDateText;

  public final AppCompatTextView playbackDistanceText;

  public final AppCompatTextView playbackDistanceUnitText;

  public final AppCompatTextView playbackSpeedText;

  public final AppCompatTextView playbackSpeedUnitText;

  public final AppCompatTextView playbackTimeText;

  /**
   * Bound from R.id.viewSolidRound, typed only as View, so only View-level methods are available
   * without a cast.
   */
  public final View solidRoundView;

  public final View solidRoundView2;

  /**
   * Speed controller
   */
  public final FloatingActionButton fab1x;

  /**
   * Each fabNx field has a counterpart bound from an id ending in _Horizontal. bind requires both
   * sets, so removing either variant from the layout makes bind fail.
   */
  public final FloatingActionButton fab1xHorizontal;

  public final FloatingActionButton fab2x;

  public final FloatingActionButton fab2xHorizontal;

  public final FloatingActionButton fab3x;

  public final FloatingActionButton fab3xHorizontal;

  public final FloatingActionButton fab4x;

  public final FloatingActionButton fab4xHorizontal;

  public final FloatingActionButton fab5x;

  public final FloatingActionButton fab5xHorizontal;

  public final FloatingActionButton fab6x;

  public final FloatingActionButton fab6xHorizontal;

  public final FloatingActionsMenu fabMain;

  public final FloatingActionsMenu fabMainHorizontal;

  /**
   * The parameter order here differs from the field declaration order: the fab buttons and menus
   * come before the bottom card. Adding a view means editing this list and the call at the end of
   * bind together, keeping positions aligned, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private PlaybackControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView exitButton, @NonNull AppCompatImageButton playButton,
      @NonNull FloatingActionButton fab1x, @NonNull FloatingActionButton fab1xHorizontal,
      @NonNull FloatingActionButton fab2x, @NonNull FloatingActionButton fab2xHorizontal,
      @NonNull FloatingActionButton fab3x, @NonNull FloatingActionButton fab3xHorizontal,
      @NonNull FloatingActionButton fab4x, @NonNull FloatingActionButton fab4xHorizontal,
      @NonNull FloatingActionButton fab5x, @NonNull FloatingActionButton fab5xHorizontal,
      @NonNull FloatingActionButton fab6x, @NonNull FloatingActionButton fab6xHorizontal,
      @NonNull FloatingActionsMenu fabMain, @NonNull FloatingActionsMenu fabMainHorizontal,
      @NonNull CardView playbackBottomCard, @NonNull LinearLayout playbackDistanceLayout,
      @NonNull LinearLayout playbackSpeedLayout, @NonNull LinearLayout playbackTimeLayout,
      @NonNull AppCompatSeekBar seekBar, @NonNull AppCompatTextView playbackDateText,
      @NonNull AppCompatTextView playbackDistanceText,
      @NonNull AppCompatTextView playbackDistanceUnitText,
      @NonNull AppCompatTextView playbackSpeedText,
      @NonNull AppCompatTextView playbackSpeedUnitText,
      @NonNull AppCompatTextView playbackTimeText, @NonNull View solidRoundView,
      @NonNull View solidRoundView2) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.playButton = playButton;
    this.fab1x = fab1x;
    this.fab1xHorizontal = fab1xHorizontal;
    this.fab2x = fab2x;
    this.fab2xHorizontal = fab2xHorizontal;
    this.fab3x = fab3x;
    this.fab3xHorizontal = fab3xHorizontal;
    this.fab4x = fab4x;
    this.fab4xHorizontal = fab4xHorizontal;
    this.fab5x = fab5x;
    this.fab5xHorizontal = fab5xHorizontal;
    this.fab6x = fab6x;
    this.fab6xHorizontal = fab6xHorizontal;
    this.fabMain = fabMain;
    this.fabMainHorizontal = fabMainHorizontal;
    this.playbackBottomCard = playbackBottomCard;
    this.playbackDistanceLayout = playbackDistanceLayout;
    this.playbackSpeedLayout = playbackSpeedLayout;
    this.playbackTimeLayout = playbackTimeLayout;
    this.seekBar = seekBar;
    this.playbackDateText = playbackDateText;
    this.playbackDistanceText = playbackDistanceText;
    this.playbackDistanceUnitText = playbackDistanceUnitText;
    this.playbackSpeedText = playbackSpeedText;
    this.playbackSpeedUnitText = playbackSpeedUnitText;
    this.playbackTimeText = playbackTimeText;
    this.solidRoundView = solidRoundView;
    this.solidRoundView2 = solidRoundView2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves 29 child views one by one and builds the binding only if all of them exist. rootView
   * must also be a ConstraintLayout; that is checked last, by the cast in the return statement.
   */
  @NonNull
  public static PlaybackControlsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. For example, if fab_3x is absent, id equals R.id.fab_3x when control
    // leaves the block, the error names that id, and none of the later ids are tried.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break jumps to the
    // error code after the block, and the block itself can only end by returning, so the throw is
    // reached only on a missing view.
    missingId: {
      id = R.id.btnPlaybackExit;
      // findChildViewById returns null when rootView is not a ViewGroup or when no descendant has
      // the id. It casts the result to the variable's type without checking, so a view of the
      // wrong class fails with ClassCastException here, not with the missing-view error.
      CustomTextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.btnPlaybackPlay;
      AppCompatImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.fab_1x;
      FloatingActionButton fab1x = ViewBindings.findChildViewById(rootView, id);
      if (fab1x == null) {
        break missingId;
      }

      id = R.id.fab_1x_Horizontal;
      FloatingActionButton fab1xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab1xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_2x;
      FloatingActionButton fab2x = ViewBindings.findChildViewById(rootView, id);
      if (fab2x == null) {
        break missingId;
      }

      id = R.id.fab_2x_Horizontal;
      FloatingActionButton fab2xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab2xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_3x;
      FloatingActionButton fab3x = ViewBindings.findChildViewById(rootView, id);
      if (fab3x == null) {
        break missingId;
      }

      id = R.id.fab_3x_Horizontal;
      FloatingActionButton fab3xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab3xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_4x;
      FloatingActionButton fab4x = ViewBindings.findChildViewById(rootView, id);
      if (fab4x == null) {
        break missingId;
      }

      id = R.id.fab_4x_Horizontal;
      FloatingActionButton fab4xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab4xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_5x;
      FloatingActionButton fab5x = ViewBindings.findChildViewById(rootView, id);
      if (fab5x == null) {
        break missingId;
      }

      id = R.id.fab_5x_Horizontal;
      FloatingActionButton fab5xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab5xHorizontal == null) {
        break missingId;
      }

      id = R.id.fab_6x;
      FloatingActionButton fab6x = ViewBindings.findChildViewById(rootView, id);
      if (fab6x == null) {
        break missingId;
      }

      id = R.id.fab_6x_Horizontal;
      FloatingActionButton fab6xHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fab6xHorizontal == null) {
        break missingId;
      }

      // These two are menus (FloatingActionsMenu), not single buttons, and are looked up only
      // after all twelve fab buttons have been found.
      id = R.id.fabMain;
      FloatingActionsMenu fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fabMainHorizontal;
      FloatingActionsMenu fabMainHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (fabMainHorizontal == null) {
        break missingId;
      }

      // The bottom card and its three inner LinearLayouts are each looked up directly under
      // rootView. They are not searched inside one another, so their nesting in the layout does
      // not change the lookup.
      id = R.id.layPlaybackBottom;
      CardView playbackBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (playbackBottomCard == null) {
        break missingId;
      }

      id = R.id.layPlaybackDistance;
      LinearLayout playbackDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackDistanceLayout == null) {
        break missingId;
      }

      id = R.id.layPlaybackSpeed;
      LinearLayout playbackSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedLayout == null) {
        break missingId;
      }

      id = R.id.layPlaybackTime;
      LinearLayout playbackTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackTimeLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvPlaybackDate;
      AppCompatTextView playbackDateText = ViewBindings.findChildViewById(rootView, id);
      if (playbackDateText == null) {
        break missingId;
      }

      id = R.id.tvPlaybackDistance;
      AppCompatTextView playbackDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (playbackDistanceText == null) {
        break missingId;
      }

      id = R.id.tvPlaybackDistanceUnit;
      AppCompatTextView playbackDistanceUnitText = ViewBindings.findChildViewById(rootView, id);
      if (playbackDistanceUnitText == null) {
        break missingId;
      }

      id = R.id.tvPlaybackSpeed;
      AppCompatTextView playbackSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedText == null) {
        break missingId;
      }

      id = R.id.tvPlaybackSpeedUnit;
      AppCompatTextView playbackSpeedUnitText = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedUnitText == null) {
        break missingId;
      }

      id = R.id.tvPlaybackTime;
      AppCompatTextView playbackTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playbackTimeText == null) {
        break missingId;
      }

      // The last two lookups; even if only viewSolidRound2 is missing, all earlier views are found
      // first and then discarded by the throw.
      id = R.id.viewSolidRound;
      View solidRoundView = ViewBindings.findChildViewById(rootView, id);
      if (solidRoundView == null) {
        break missingId;
      }

      id = R.id.viewSolidRound2;
      View solidRoundView2 = ViewBindings.findChildViewById(rootView, id);
      if (solidRoundView2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeded, so a missing view
      // is reported before a wrong root type would be.
      return new PlaybackControlsBinding((ConstraintLayout) rootView, exitButton, playButton,
          fab1x, fab1xHorizontal, fab2x, fab2xHorizontal, fab3x, fab3xHorizontal, fab4x,
          fab4xHorizontal, fab5x, fab5xHorizontal, fab6x, fab6xHorizontal, fabMain,
          fabMainHorizontal, playbackBottomCard, playbackDistanceLayout, playbackSpeedLayout,
          playbackTimeLayout, seekBar, playbackDateText, playbackDistanceText,
          playbackDistanceUnitText, playbackSpeedText, playbackSpeedUnitText, playbackTimeText,
          solidRoundView, solidRoundView2);
    }
    // getResourceName turns the failing numeric id into its full resource name
    // (package:type/entry) for the message. The local variable can share the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so nothing
    // forces callers of bind to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
