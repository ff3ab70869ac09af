/*
 * Holds typed references to the views of the lay_object_alert_count layout, whose root is a
 * CardView. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, wraps the panelUsageProgress child in its own RetryPanelBinding, and
 * passes everything to the private constructor. Lookups run in a fixed order and stop at the first
 * absent id with a NullPointerException naming that resource, so a returned instance never holds a
 * null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class AlertCountBinding implements ViewBinding {
  private final CardView root;

  public final AppCompatTextView btnDateFilter;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivLogo;

  /**
   * A nested binding rather than a raw View, so the included panel's own children are reachable
   * through this field.
   */
  public final RetryPanelBinding panelUsageProgress;

  public final DashboardLabelTextView tvLabelOne;

  public final AppCompatTextView tvNoData;

  public final DashboardLabelTextView tvTitle;

  public final AppCompatTextView tvValueOne;

  /**
   * Filled from the resource id named view, not viewDivider, so a failed lookup for it reports
   * view in the error message.
   */
  public final View viewDivider;

  public final View viewNextLevel;

  public final AppCompatImageView viewTileSide;

  /**
   * Arguments are positional and several share a type, such as viewDivider and viewNextLevel or
   * ivArrow and ivLogo. Swapping them in the call from bind still compiles but silently exchanges
   * the fields.
   */
  private AlertCountBinding(CardView root, AppCompatTextView btnDateFilter,
      AppCompatImageView ivArrow, AppCompatImageView ivLogo, RetryPanelBinding panelUsageProgress,
      DashboardLabelTextView tvLabelOne, AppCompatTextView tvNoData,
      DashboardLabelTextView tvTitle, AppCompatTextView tvValueOne, View viewDivider,
      View viewNextLevel, AppCompatImageView viewTileSide) {
    this.root = root;
    this.btnDateFilter = btnDateFilter;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.panelUsageProgress = panelUsageProgress;
    this.tvLabelOne = tvLabelOne;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvValueOne = tvValueOne;
    this.viewDivider = viewDivider;
    this.viewNextLevel = viewNextLevel;
    this.viewTileSide = viewTileSide;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached;
   * the caller must add it itself.
   */
  public static AlertCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so the returned root is the
    // layout's own root and never the parent, while the parent still shapes its layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_object_alert_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertCountBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.panelUsageProgress;
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      // Runs only after the panel is known to be non-null, and before the remaining lookups.
      RetryPanelBinding binding_panelUsageProgress = RetryPanelBinding.bind(panelUsageProgress);

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValueOne;
      AppCompatTextView tvValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvValueOne == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewNextLevel;
      View viewNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewNextLevel == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView; that path is
      // separate from the missing-id error below.
      return new AlertCountBinding((CardView) rootView, btnDateFilter, ivArrow, ivLogo,
          binding_panelUsageProgress, tvLabelOne, tvNoData, tvTitle, tvValueOne, view, viewNextLevel,
          viewTileSide);
    }
    // Reached only through a break, while id still holds the id that failed. For example, a
    // missing tvNoData leaves id at R.id.tvNoData, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
