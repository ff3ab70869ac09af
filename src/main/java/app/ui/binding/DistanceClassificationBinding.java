/*
 * Wraps the distance-classification card layout so callers reach each child view through a typed
 * final field instead of repeated lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up every required child by resource ID in a fixed order, wraps the
 * nested retry panel in its own binding, and only then calls the private constructor. A missing
 * child stops the sequence at the first gap and raises an exception naming that ID, so any
 * instance that exists has every field set. getRoot returns the CardView that bind received.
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

import welratec.jalsavo.widget.DashboardLabelTextView;

/**
 * Holds view references only: no inflater, parent or listener is stored, and nothing here reads or
 * formats data. Filling the labels and values and toggling the panels is left to the code that
 * owns the binding.
 */
public final class DistanceClassificationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which satisfies ViewBinding with a CardView return type.
   * It is the view passed to bind, cast only after every child lookup has succeeded.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvDistanceClassification;

  /**
   * A ConstraintLayout Group. Setting visibility on it applies to all the views it references, and
   * its state can override visibility set on those members one at a time.
   */
  @NonNull
  public final Group groupDistanceClassification;

  @NonNull
  public final View panelBusiness;

  /**
   * A nested binding rather than a View: bind finds the included panel and passes it to
   * RetryPanelBinding.bind, so the panel's own children are reached through this object.
   */
  @NonNull
  public final RetryPanelBinding panelDistanceClassificationProgress;

  @NonNull
  public final View panelInvalid;

  @NonNull
  public final View panelPersonal;

  @NonNull
  public final View panelUnclassified;

  @NonNull
  public final DashboardLabelTextView tvBusinessLabel;

  @NonNull
  public final AppCompatTextView tvBusinessValue;

  @NonNull
  public final DashboardLabelTextView tvInvalidLabel;

  @NonNull
  public final AppCompatTextView tvInvalidValue;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvPersonalLabel;

  @NonNull
  public final AppCompatTextView tvPersonalValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalKMLabel;

  @NonNull
  public final AppCompatTextView tvTotalKMValue;

  @NonNull
  public final DashboardLabelTextView tvUnclassifiedLabel;

  @NonNull
  public final AppCompatTextView tvUnclassifiedValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBusiness;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewInvalid;

  @NonNull
  public final View viewPersonal;

  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final View viewUnclassified;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * null-checked. Many parameters share a type, so the argument order in bind must match this list
   * exactly; a swap would still compile but would point fields at the wrong views.
   */
  private DistanceClassificationBinding(@NonNull CardView root,
      @NonNull AppCompatTextView btnDateFilter, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView cvDistanceClassification, @NonNull Group groupDistanceClassification,
      @NonNull View panelBusiness, @NonNull RetryPanelBinding panelDistanceClassificationProgress,
      @NonNull View panelInvalid, @NonNull View panelPersonal, @NonNull View panelUnclassified,
      @NonNull DashboardLabelTextView tvBusinessLabel, @NonNull AppCompatTextView tvBusinessValue,
      @NonNull DashboardLabelTextView tvInvalidLabel, @NonNull AppCompatTextView tvInvalidValue,
      @NonNull AppCompatTextView tvNoData, @NonNull DashboardLabelTextView tvPersonalLabel,
      @NonNull AppCompatTextView tvPersonalValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalKMLabel, @NonNull AppCompatTextView tvTotalKMValue,
      @NonNull DashboardLabelTextView tvUnclassifiedLabel,
      @NonNull AppCompatTextView tvUnclassifiedValue, @NonNull View view,
      @NonNull View viewBusiness, @NonNull View viewDivider, @NonNull View viewInvalid,
      @NonNull View viewPersonal, @NonNull AppCompatImageView viewTileSide,
      @NonNull View viewUnclassified) {
    this.root = root;
    this.btnDateFilter = btnDateFilter;
    this.constraintLayout = constraintLayout;
    this.cvDistanceClassification = cvDistanceClassification;
    this.groupDistanceClassification = groupDistanceClassification;
    this.panelBusiness = panelBusiness;
    this.panelDistanceClassificationProgress = panelDistanceClassificationProgress;
    this.panelInvalid = panelInvalid;
    this.panelPersonal = panelPersonal;
    this.panelUnclassified = panelUnclassified;
    this.tvBusinessLabel = tvBusinessLabel;
    this.tvBusinessValue = tvBusinessValue;
    this.tvInvalidLabel = tvInvalidLabel;
    this.tvInvalidValue = tvInvalidValue;
    this.tvNoData = tvNoData;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvPersonalValue = tvPersonalValue;
    this.tvTitle = tvTitle;
    this.tvTotalKMLabel = tvTotalKMLabel;
    this.tvTotalKMValue = tvTotalKMValue;
    this.tvUnclassifiedLabel = tvUnclassifiedLabel;
    this.tvUnclassifiedValue = tvUnclassifiedValue;
    this.view = view;
    this.viewBusiness = viewBusiness;
    this.viewDivider = viewDivider;
    this.viewInvalid = viewInvalid;
    this.viewPersonal = viewPersonal;
    this.viewTileSide = viewTileSide;
    this.viewUnclassified = viewUnclassified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DistanceClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes produce no LayoutParams, so the
    // caller must give the returned root params when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. attachToRoot stays false
    // so that inflate returns the layout root itself, which bind needs. When attachToParent is
    // true the root is added by hand, and parent must then be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.lay_widget_distance_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceClassificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. Each step assigns it before searching, which keeps it matched to the current view.
    int id;
    // The first null result breaks out of this block and skips every later lookup and the
    // constructor. For example, if btnDateFilter and constraintLayout are found but
    // cvDistanceClassification is not, id equals R.id.cvDistanceClassification at the break. The
    // remaining lookups never run, and the message names only that resource even if others are
    // missing too.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cvDistanceClassification;
      CardView cvDistanceClassification = ViewBindings.findChildViewById(rootView, id);
      if (cvDistanceClassification == null) {
        break missingId;
      }

      id = R.id.groupDistanceClassification;
      Group groupDistanceClassification = ViewBindings.findChildViewById(rootView, id);
      if (groupDistanceClassification == null) {
        break missingId;
      }

      id = R.id.panelBusiness;
      View panelBusiness = ViewBindings.findChildViewById(rootView, id);
      if (panelBusiness == null) {
        break missingId;
      }

      id = R.id.panelDistanceClassificationProgress;
      View panelDistanceClassificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelDistanceClassificationProgress == null) {
        break missingId;
      }
      // Wrapping runs straight after the null check and before panelInvalid is looked up. If
      // RetryPanelBinding.bind throws, it does so before any later missing ID here could be
      // reported.
      RetryPanelBinding binding_panelDistanceClassificationProgress = RetryPanelBinding.bind(panelDistanceClassificationProgress);

      id = R.id.panelInvalid;
      View panelInvalid = ViewBindings.findChildViewById(rootView, id);
      if (panelInvalid == null) {
        break missingId;
      }

      id = R.id.panelPersonal;
      View panelPersonal = ViewBindings.findChildViewById(rootView, id);
      if (panelPersonal == null) {
        break missingId;
      }

      id = R.id.panelUnclassified;
      View panelUnclassified = ViewBindings.findChildViewById(rootView, id);
      if (panelUnclassified == null) {
        break missingId;
      }

      id = R.id.tvBusinessLabel;
      DashboardLabelTextView tvBusinessLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLabel == null) {
        break missingId;
      }

      id = R.id.tvBusinessValue;
      AppCompatTextView tvBusinessValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessValue == null) {
        break missingId;
      }

      id = R.id.tvInvalidLabel;
      DashboardLabelTextView tvInvalidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidLabel == null) {
        break missingId;
      }

      id = R.id.tvInvalidValue;
      AppCompatTextView tvInvalidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidValue == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvPersonalLabel;
      DashboardLabelTextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tvPersonalValue;
      AppCompatTextView tvPersonalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalKMLabel;
      DashboardLabelTextView tvTotalKMLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKMLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalKMValue;
      AppCompatTextView tvTotalKMValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKMValue == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedLabel;
      DashboardLabelTextView tvUnclassifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclassifiedLabel == null) {
        break missingId;
      }

      id = R.id.tvUnclassifiedValue;
      AppCompatTextView tvUnclassifiedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnclassifiedValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBusiness;
      View viewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewInvalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      id = R.id.viewPersonal;
      View viewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonal == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewUnclassified;
      View viewUnclassified = ViewBindings.findChildViewById(rootView, id);
      if (viewUnclassified == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast assumes the layout's top element
      // is a CardView; any other root type throws ClassCastException here, after the child checks,
      // not at the start.
      return new DistanceClassificationBinding((CardView) rootView, btnDateFilter, constraintLayout,
          cvDistanceClassification, groupDistanceClassification, panelBusiness,
          binding_panelDistanceClassificationProgress, panelInvalid, panelPersonal,
          panelUnclassified, tvBusinessLabel, tvBusinessValue, tvInvalidLabel, tvInvalidValue,
          tvNoData, tvPersonalLabel, tvPersonalValue, tvTitle, tvTotalKMLabel, tvTotalKMValue,
          tvUnclassifiedLabel, tvUnclassifiedValue, view, viewBusiness, viewDivider, viewInvalid,
          viewPersonal, viewTileSide, viewUnclassified);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null promise on every field: bind either returns a
    // fully populated binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
