/*
 * Holds typed references to the views of the lay_widget_usage layout, whose root is a CardView.
 * The inflate overloads inflate that layout and pass its root to bind. bind finds nineteen
 * children by ID, wraps the panelUsageProgress include in a RetryPanelBinding, casts the root and
 * only then builds the binding. If any lookup fails, bind throws NullPointerException carrying the
 * resource name of the first missing ID, so no partly filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class UsageWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView btnDateFilter;

  /**
   * A nested CardView child, distinct from the CardView root returned by getRoot.
   */
  @NonNull
  public final CardView cvDistanceClassification;

  @NonNull
  public final Guideline guideline9;

  /**
   * A ConstraintLayout Group is itself a view, and setting its visibility also applies to the
   * views it references.
   */
  @NonNull
  public final Group panelData;

  /**
   * Holds the nested binding of the included panel rather than the include's root view.
   */
  @NonNull
  public final RetryPanelBinding panelUsageProgress;

  @NonNull
  public final LinearLayout progressPanel;

  @NonNull
  public final DashboardLabelTextView tvLabelOne;

  @NonNull
  public final DashboardLabelTextView tvLabelTwo;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValueOne;

  @NonNull
  public final AppCompatTextView tvValueTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLabelOne;

  @NonNull
  public final View viewLabelThree;

  @NonNull
  public final View viewLabelTwo;

  @NonNull
  public final AppCompatImageView viewTileSide;

  @NonNull
  public final AppCompatImageView viewTileSlideOne;

  @NonNull
  public final AppCompatImageView viewTileSlideTwo;

  /**
   * Only bind calls this, after all nineteen lookups have succeeded, so every argument is
   * non-null.
   */
  private UsageWidgetBinding(@NonNull CardView root, @NonNull AppCompatTextView btnDateFilter,
      @NonNull CardView cvDistanceClassification, @NonNull Guideline guideline9,
      @NonNull Group panelData, @NonNull RetryPanelBinding panelUsageProgress,
      @NonNull LinearLayout progressPanel, @NonNull DashboardLabelTextView tvLabelOne,
      @NonNull DashboardLabelTextView tvLabelTwo, @NonNull AppCompatTextView tvNoData,
      @NonNull DashboardLabelTextView tvTitle, @NonNull AppCompatTextView tvValueOne,
      @NonNull AppCompatTextView tvValueTwo, @NonNull View view, @NonNull View viewLabelOne,
      @NonNull View viewLabelThree, @NonNull View viewLabelTwo,
      @NonNull AppCompatImageView viewTileSide, @NonNull AppCompatImageView viewTileSlideOne,
      @NonNull AppCompatImageView viewTileSlideTwo) {
    this.root = root;
    this.btnDateFilter = btnDateFilter;
    this.cvDistanceClassification = cvDistanceClassification;
    this.guideline9 = guideline9;
    this.panelData = panelData;
    this.panelUsageProgress = panelUsageProgress;
    this.progressPanel = progressPanel;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
    this.view = view;
    this.viewLabelOne = viewLabelOne;
    this.viewLabelThree = viewLabelThree;
    this.viewLabelTwo = viewLabelTwo;
    this.viewTileSide = viewTileSide;
    this.viewTileSlideOne = viewTileSlideOne;
    this.viewTileSlideTwo = viewTileSlideTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * rootView may come from inflate or from a tree inflated elsewhere; it must contain every ID
   * below and must itself be a CardView.
   */
  @NonNull
  public static UsageWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block past the return, leaving id at the failing
    // lookup; for example, if the first five children are found but progressPanel is not, the
    // exception names the resource for R.id.progressPanel.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.cvDistanceClassification;
      CardView cvDistanceClassification = ViewBindings.findChildViewById(rootView, id);
      if (cvDistanceClassification == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.panelData;
      Group panelData = ViewBindings.findChildViewById(rootView, id);
      if (panelData == null) {
        break missingId;
      }

      // Found as a plain View first, so an absent include is reported by its own ID before the
      // nested binding is built.
      id = R.id.panelUsageProgress;
      View panelUsageProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelUsageProgress == null) {
        break missingId;
      }
      RetryPanelBinding binding_panelUsageProgress = RetryPanelBinding.bind(panelUsageProgress);

      id = R.id.progressPanel;
      LinearLayout progressPanel = ViewBindings.findChildViewById(rootView, id);
      if (progressPanel == null) {
        break missingId;
      }

      id = R.id.tvLabelOne;
      DashboardLabelTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelTwo;
      DashboardLabelTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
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

      id = R.id.tvValueTwo;
      AppCompatTextView tvValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTwo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLabelOne;
      View viewLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelOne == null) {
        break missingId;
      }

      id = R.id.viewLabelThree;
      View viewLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelThree == null) {
        break missingId;
      }

      id = R.id.viewLabelTwo;
      View viewLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLabelTwo == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSide == null) {
        break missingId;
      }

      id = R.id.viewTileSlideOne;
      AppCompatImageView viewTileSlideOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSlideOne == null) {
        break missingId;
      }

      id = R.id.viewTileSlideTwo;
      AppCompatImageView viewTileSlideTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTileSlideTwo == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new UsageWidgetBinding((CardView) rootView, btnDateFilter, cvDistanceClassification,
          guideline9, panelData, binding_panelUsageProgress, progressPanel, tvLabelOne, tvLabelTwo,
          tvNoData, tvTitle, tvValueOne, tvValueTwo, view, viewLabelOne, viewLabelThree,
          viewLabelTwo, viewTileSide, viewTileSlideOne, viewTileSlideTwo);
    }
    // getResourceName gives the package-qualified name, so the message identifies which layout ID
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UsageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout_ attributes are not converted to LayoutParams,
    // so whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams generated by parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.lay_widget_usage, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
