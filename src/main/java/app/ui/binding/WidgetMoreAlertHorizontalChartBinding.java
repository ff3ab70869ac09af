/*
 * Binds the lay_widget_more_alert_horizontal_chart layout, whose root is a CardView, to sixteen
 * children: text and label views, images, a RecyclerView, several plain views and a nested panel.
 * Callers use either inflate overload, and both end in bind. bind resolves the ids in a fixed
 * order and wraps the panel view in its own RetryPanelBinding. It builds the binding only when
 * every lookup succeeds, and otherwise throws with the first absent id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelTextView;

public final class WidgetMoreAlertHorizontalChartBinding implements ViewBinding {
  @NonNull
  private final CardView rootCard;

  @NonNull
  public final AppCompatTextView dateFilterButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Holds a nested binding object built from the panel view, not the view itself.
   */
  @NonNull
  public final RetryPanelBinding moreAlertsProgress;

  @NonNull
  public final RecyclerView alertsList;

  @NonNull
  public final DashboardLabelTextView driverTotalValueView;

  @NonNull
  public final DashboardLabelTextView bottomLabel;

  @NonNull
  public final DashboardLabelTextView topLabel;

  @NonNull
  public final DashboardLabelTextView topSecondLabel;

  @NonNull
  public final AppCompatTextView noDataView;

  @NonNull
  public final DashboardLabelTextView readMoreLabel;

  @NonNull
  public final DashboardLabelTextView titleLabel;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View measureView;

  @NonNull
  public final View nextLevelView;

  @NonNull
  public final AppCompatImageView tileSideImage;

  private WidgetMoreAlertHorizontalChartBinding(@NonNull CardView rootCard,
      @NonNull AppCompatTextView dateFilterButton, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView arrowImage,
      @NonNull RetryPanelBinding moreAlertsProgress, @NonNull RecyclerView alertsList,
      @NonNull DashboardLabelTextView driverTotalValueView,
      @NonNull DashboardLabelTextView bottomLabel, @NonNull DashboardLabelTextView topLabel,
      @NonNull DashboardLabelTextView topSecondLabel, @NonNull AppCompatTextView noDataView,
      @NonNull DashboardLabelTextView readMoreLabel, @NonNull DashboardLabelTextView titleLabel,
      @NonNull View firstDivider, @NonNull View measureView, @NonNull View nextLevelView,
      @NonNull AppCompatImageView tileSideImage) {
    this.rootCard = rootCard;
    this.dateFilterButton = dateFilterButton;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.moreAlertsProgress = moreAlertsProgress;
    this.alertsList = alertsList;
    this.driverTotalValueView = driverTotalValueView;
    this.bottomLabel = bottomLabel;
    this.topLabel = topLabel;
    this.topSecondLabel = topSecondLabel;
    this.noDataView = noDataView;
    this.readMoreLabel = readMoreLabel;
    this.titleLabel = titleLabel;
    this.firstDivider = firstDivider;
    this.measureView = measureView;
    this.nextLevelView = nextLevelView;
    this.tileSideImage = tileSideImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static WidgetMoreAlertHorizontalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMoreAlertHorizontalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater still uses it for layout params even though attach is
    // false. Adding happens only in the next step, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.lay_widget_more_alert_horizontal_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMoreAlertHorizontalChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatTextView dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      // Despite the id name, this is a child looked up below the root; the root itself is a
      // CardView, not this layout.
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The panel is first found as a plain View, so its absence is reported through this method's
      // own id tracking before it is bound.
      id = R.id.panelMoreAlertsProgress;
      View moreAlertsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (moreAlertsProgressView == null) {
        break missingId;
      }
      // Runs only after the null check above; an exception thrown by this call propagates as is,
      // not through the missing-id path below.
      RetryPanelBinding moreAlertsProgress = RetryPanelBinding.bind(moreAlertsProgressView);

      id = R.id.rvMoreAlert;
      RecyclerView alertsList = ViewBindings.findChildViewById(rootView, id);
      if (alertsList == null) {
        break missingId;
      }

      id = R.id.tvDriverTotalValue;
      // DashboardLabelTextView is the declared type for six of these lookups, and a view with a
      // matching id but another type fails with ClassCastException at the assignment.
      DashboardLabelTextView driverTotalValueView = ViewBindings.findChildViewById(rootView, id);
      if (driverTotalValueView == null) {
        break missingId;
      }

      id = R.id.tvLabelBottom;
      DashboardLabelTextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelTop;
      DashboardLabelTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelTopSecond;
      DashboardLabelTextView topSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (topSecondLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      DashboardLabelTextView readMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DashboardLabelTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain View targets such as this one and the next two accept any view type that carries the
      // id.
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.viewMeasure;
      View measureView = ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.viewNextLevel;
      View nextLevelView = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelView == null) {
        break missingId;
      }

      id = R.id.viewTileSide;
      AppCompatImageView tileSideImage = ViewBindings.findChildViewById(rootView, id);
      if (tileSideImage == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, matching getRoot's return type.
      return new WidgetMoreAlertHorizontalChartBinding((CardView) rootView, dateFilterButton,
          contentLayout, arrowImage, moreAlertsProgress, alertsList, driverTotalValueView,
          bottomLabel, topLabel, topSecondLabel, noDataView, readMoreLabel, titleLabel,
          firstDivider, measureView, nextLevelView, tileSideImage);
    }
    // Example: if every id up to tvNoData resolves but tvReadMore is absent, id is
    // R.id.tvReadMore, and later ids such as tvTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
