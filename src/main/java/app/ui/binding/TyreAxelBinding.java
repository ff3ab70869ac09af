/*
 * Gives typed references to the views of one row of this layout: two outer image views, a
 * verticalAxel view, a tvAxelNumber view and four tyre slots, each a FrameLayout paired with an
 * included view wrapped in its own TpmsTyreBinding. inflate builds
 * R.layout.lay_tpms_tyre_first_item and passes its root to bind. bind looks up each child by id in
 * order and, for each included tyre view, immediately calls TpmsTyreBinding.bind on it. A missing
 * id throws a NullPointerException naming it, and the root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class TyreAxelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLeftOuterAxel;

  @NonNull
  public final AppCompatImageView ivRightOuterAxel;

  @NonNull
  public final FrameLayout panelFirstTyre;

  /**
   * Holds a nested binding, not a view: bind creates it from the child with this id, so views
   * inside that included layout are reached through its fields.
   */
  @NonNull
  public final TpmsTyreBinding panelFirstTyreTpms;

  @NonNull
  public final FrameLayout panelFourthTyre;

  @NonNull
  public final TpmsTyreBinding panelFourthTyreTpms;

  @NonNull
  public final FrameLayout panelSecondTyre;

  @NonNull
  public final TpmsTyreBinding panelSecondTyreTpms;

  @NonNull
  public final FrameLayout panelThirdTyre;

  @NonNull
  public final TpmsTyreBinding panelThirdTyreTpms;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvAxelNumber;

  @NonNull
  public final View verticalAxel;

  /**
   * Called only from bind with non-null arguments; the four FrameLayout and TpmsTyreBinding pairs
   * arrive in first, fourth, second, third order, matching the lookup order, and a positional swap
   * between pairs would still compile.
   */
  private TyreAxelBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivLeftOuterAxel, @NonNull AppCompatImageView ivRightOuterAxel,
      @NonNull FrameLayout panelFirstTyre, @NonNull TpmsTyreBinding panelFirstTyreTpms,
      @NonNull FrameLayout panelFourthTyre, @NonNull TpmsTyreBinding panelFourthTyreTpms,
      @NonNull FrameLayout panelSecondTyre, @NonNull TpmsTyreBinding panelSecondTyreTpms,
      @NonNull FrameLayout panelThirdTyre, @NonNull TpmsTyreBinding panelThirdTyreTpms,
      @NonNull View tvAxelNumber, @NonNull View verticalAxel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivLeftOuterAxel = ivLeftOuterAxel;
    this.ivRightOuterAxel = ivRightOuterAxel;
    this.panelFirstTyre = panelFirstTyre;
    this.panelFirstTyreTpms = panelFirstTyreTpms;
    this.panelFourthTyre = panelFourthTyre;
    this.panelFourthTyreTpms = panelFourthTyreTpms;
    this.panelSecondTyre = panelSecondTyre;
    this.panelSecondTyreTpms = panelSecondTyreTpms;
    this.panelThirdTyre = panelThirdTyre;
    this.panelThirdTyreTpms = panelThirdTyreTpms;
    this.tvAxelNumber = tvAxelNumber;
    this.verticalAxel = verticalAxel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; pass null and false to inflate without a container.
   * attachToRoot is false so the returned view is the layout root, and attaching happens
   * afterwards only when asked, which requires a non-null parent.
   */
  @NonNull
  public static TyreAxelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_tpms_tyre_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TyreAxelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first missing view, so later ids, including later
    // nested tyre binds, are never reached.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLeftOuterAxel;
      AppCompatImageView ivLeftOuterAxel = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOuterAxel == null) {
        break missingId;
      }

      id = R.id.ivRightOuterAxel;
      AppCompatImageView ivRightOuterAxel = ViewBindings.findChildViewById(rootView, id);
      if (ivRightOuterAxel == null) {
        break missingId;
      }

      id = R.id.panelFirstTyre;
      FrameLayout panelFirstTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelFirstTyre == null) {
        break missingId;
      }

      id = R.id.panelFirstTyreTpms;
      // Fetched as a plain View because it is only handed to TpmsTyreBinding.bind as the root of
      // the nested binding.
      View panelFirstTyreTpms = ViewBindings.findChildViewById(rootView, id);
      if (panelFirstTyreTpms == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before the next lookup, so any
      // exception it throws comes ahead of the checks on later ids.
      TpmsTyreBinding binding_panelFirstTyreTpms = TpmsTyreBinding.bind(panelFirstTyreTpms);

      id = R.id.panelFourthTyre;
      FrameLayout panelFourthTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelFourthTyre == null) {
        break missingId;
      }

      id = R.id.panelFourthTyreTpms;
      View panelFourthTyreTpms = ViewBindings.findChildViewById(rootView, id);
      if (panelFourthTyreTpms == null) {
        break missingId;
      }
      TpmsTyreBinding binding_panelFourthTyreTpms = TpmsTyreBinding.bind(panelFourthTyreTpms);

      id = R.id.panelSecondTyre;
      FrameLayout panelSecondTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelSecondTyre == null) {
        break missingId;
      }

      id = R.id.panelSecondTyreTpms;
      View panelSecondTyreTpms = ViewBindings.findChildViewById(rootView, id);
      if (panelSecondTyreTpms == null) {
        break missingId;
      }
      TpmsTyreBinding binding_panelSecondTyreTpms = TpmsTyreBinding.bind(panelSecondTyreTpms);

      id = R.id.panelThirdTyre;
      FrameLayout panelThirdTyre = ViewBindings.findChildViewById(rootView, id);
      if (panelThirdTyre == null) {
        break missingId;
      }

      id = R.id.panelThirdTyreTpms;
      View panelThirdTyreTpms = ViewBindings.findChildViewById(rootView, id);
      if (panelThirdTyreTpms == null) {
        break missingId;
      }
      TpmsTyreBinding binding_panelThirdTyreTpms = TpmsTyreBinding.bind(panelThirdTyreTpms);

      id = R.id.tvAxelNumber;
      View tvAxelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelNumber == null) {
        break missingId;
      }

      id = R.id.verticalAxel;
      View verticalAxel = ViewBindings.findChildViewById(rootView, id);
      if (verticalAxel == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, are stored; the cast requires the layout
      // root to be a ConstraintLayout.
      return new TyreAxelBinding((ConstraintLayout) rootView, guideline, ivLeftOuterAxel,
          ivRightOuterAxel, panelFirstTyre, binding_panelFirstTyreTpms, panelFourthTyre,
          binding_panelFourthTyreTpms, panelSecondTyre, binding_panelSecondTyreTpms, panelThirdTyre,
          binding_panelThirdTyreTpms, tvAxelNumber, verticalAxel);
    }
    // Reached only via a break; getResourceName gives the id's full package:type/entry name for
    // the message, and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
