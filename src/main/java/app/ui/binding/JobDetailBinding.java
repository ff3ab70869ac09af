/*
 * Holds typed references to the views of an already-inflated job-detail layout, so callers reach
 * them without repeated id lookups. The static bind method is the only way to build one. It looks
 * up each of the 28 required child views under the given root by id, in a fixed order, and stops
 * at the first one that is absent with a NullPointerException naming that id. When all are found,
 * the private constructor stores them in public final fields, and the root, cast to
 * ConstraintLayout, becomes what getRoot returns. There is no inflate method, so the layout must
 * be inflated elsewhere before bind is called.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.TooltipLabelTextView;

public final class JobDetailBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to ConstraintLayout. The contentLayout field holds this same
   * instance.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Found under R.id.cvJobDetail, so the field name differs from the layout id. Search the layout
   * for cvJobDetail, not cardJobDetail, when changing it.
   */
  public final CardView cardJobDetail;

  /**
   * Bound from R.id.guideline11. The field name drops the numeric suffix of the id.
   */
  public final Guideline guideline;

  public final AppCompatImageView ivEndFlag;

  public final AppCompatImageView ivStartFlag;

  public final AppCompatImageView ivWasteCheckpoints;

  public final AppCompatImageView ivWasteMissed;

  public final AppCompatImageView ivWasteUpcoming;

  public final AppCompatImageView ivWasteVisited;

  public final View line;

  public final View line2;

  public final View line3;

  public final NestedScrollView nestedScrollView;

  /**
   * Not a separate child view: bind passes the root view into this slot, so contentLayout and
   * getRoot() return the same ConstraintLayout object.
   */
  public final ConstraintLayout contentLayout;

  public final ShimmerFrameLayout panelShimmer;

  public final RecyclerView rvCheckpoint;

  public final TooltipLabelTextView tvChecklistLabel;

  public final AppCompatTextView tvChecklistValue;

  public final AppCompatTextView tvJobEndTime;

  public final AppCompatTextView tvJobStartTime;

  public final TooltipLabelTextView tvMissedLabel;

  public final AppCompatTextView tvMissedValue;

  public final TooltipLabelTextView tvUpcomingLabel;

  public final AppCompatTextView tvUpcomingValue;

  public final TooltipLabelTextView tvVisitedLabel;

  public final AppCompatTextView tvVisitedValue;

  public final TooltipLabelTextView tvWardLabel;

  public final AppCompatTextView tvWardValue;

  public final TooltipLabelTextView tvZoneLabel;

  public final AppCompatTextView tvZoneValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Each parameter is stored unchanged in the field of the same position.
   */
  private JobDetailBinding(ConstraintLayout rootLayout, CardView cardJobDetail, Guideline guideline,
      AppCompatImageView ivEndFlag, AppCompatImageView ivStartFlag,
      AppCompatImageView ivWasteCheckpoints, AppCompatImageView ivWasteMissed,
      AppCompatImageView ivWasteUpcoming, AppCompatImageView ivWasteVisited, View line, View line2,
      View line3, NestedScrollView nestedScrollView, ConstraintLayout contentLayout,
      ShimmerFrameLayout panelShimmer, RecyclerView rvCheckpoint,
      TooltipLabelTextView tvChecklistLabel, AppCompatTextView tvChecklistValue,
      AppCompatTextView tvJobEndTime, AppCompatTextView tvJobStartTime,
      TooltipLabelTextView tvMissedLabel, AppCompatTextView tvMissedValue,
      TooltipLabelTextView tvUpcomingLabel, AppCompatTextView tvUpcomingValue,
      TooltipLabelTextView tvVisitedLabel, AppCompatTextView tvVisitedValue,
      TooltipLabelTextView tvWardLabel, AppCompatTextView tvWardValue,
      TooltipLabelTextView tvZoneLabel, AppCompatTextView tvZoneValue) {
    this.rootLayout = rootLayout;
    this.cardJobDetail = cardJobDetail;
    this.guideline = guideline;
    this.ivEndFlag = ivEndFlag;
    this.ivStartFlag = ivStartFlag;
    this.ivWasteCheckpoints = ivWasteCheckpoints;
    this.ivWasteMissed = ivWasteMissed;
    this.ivWasteUpcoming = ivWasteUpcoming;
    this.ivWasteVisited = ivWasteVisited;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.nestedScrollView = nestedScrollView;
    this.contentLayout = contentLayout;
    this.panelShimmer = panelShimmer;
    this.rvCheckpoint = rvCheckpoint;
    this.tvChecklistLabel = tvChecklistLabel;
    this.tvChecklistValue = tvChecklistValue;
    this.tvJobEndTime = tvJobEndTime;
    this.tvJobStartTime = tvJobStartTime;
    this.tvMissedLabel = tvMissedLabel;
    this.tvMissedValue = tvMissedValue;
    this.tvUpcomingLabel = tvUpcomingLabel;
    this.tvUpcomingValue = tvUpcomingValue;
    this.tvVisitedLabel = tvVisitedLabel;
    this.tvVisitedValue = tvVisitedValue;
    this.tvWardLabel = tvWardLabel;
    this.tvWardValue = tvWardValue;
    this.tvZoneLabel = tvZoneLabel;
    this.tvZoneValue = tvZoneValue;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry every id looked up below. The
   * binding keeps no state beyond these references, so calling bind twice on one root gives two
   * bindings that point at the same views.
   */
  public static JobDetailBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only when
    // some lookup breaks out, with id still holding the id of that failed lookup.
    missingId: {
      // id is reassigned before every lookup so that, at a break, it names exactly the view that
      // was absent. For example, if ivWasteMissed is the first missing view in this order, the
      // message names R.id.ivWasteMissed even when later views are missing too.
      id = R.id.cvJobDetail;
      CardView cardJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardJobDetail == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivEndFlag;
      AppCompatImageView ivEndFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEndFlag == null) {
        break missingId;
      }

      id = R.id.ivStartFlag;
      AppCompatImageView ivStartFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFlag == null) {
        break missingId;
      }

      id = R.id.ivWasteCheckpoints;
      AppCompatImageView ivWasteCheckpoints = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteCheckpoints == null) {
        break missingId;
      }

      id = R.id.ivWasteMissed;
      AppCompatImageView ivWasteMissed = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteMissed == null) {
        break missingId;
      }

      id = R.id.ivWasteUpcoming;
      AppCompatImageView ivWasteUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteUpcoming == null) {
        break missingId;
      }

      id = R.id.ivWasteVisited;
      AppCompatImageView ivWasteVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivWasteVisited == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This cast sits after the first twelve lookups, so a missing view among those is reported
      // before a wrong root type. A root that is not a ConstraintLayout throws ClassCastException
      // here. The local is later passed as the contentLayout argument.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Looked up after the cast above. A missing panelShimmer therefore surfaces only for a root
      // that has already passed the type check.
      id = R.id.panelShimmer;
      ShimmerFrameLayout panelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (panelShimmer == null) {
        break missingId;
      }

      id = R.id.rvCheckpoint;
      RecyclerView rvCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckpoint == null) {
        break missingId;
      }

      id = R.id.tvChecklistLabel;
      TooltipLabelTextView tvChecklistLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistLabel == null) {
        break missingId;
      }

      id = R.id.tvChecklistValue;
      AppCompatTextView tvChecklistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistValue == null) {
        break missingId;
      }

      id = R.id.tvJobEndTime;
      AppCompatTextView tvJobEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobEndTime == null) {
        break missingId;
      }

      id = R.id.tvJobStartTime;
      AppCompatTextView tvJobStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStartTime == null) {
        break missingId;
      }

      id = R.id.tvMissedLabel;
      TooltipLabelTextView tvMissedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedLabel == null) {
        break missingId;
      }

      id = R.id.tvMissedValue;
      AppCompatTextView tvMissedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedValue == null) {
        break missingId;
      }

      id = R.id.tvUpcomingLabel;
      TooltipLabelTextView tvUpcomingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingLabel == null) {
        break missingId;
      }

      id = R.id.tvUpcomingValue;
      AppCompatTextView tvUpcomingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingValue == null) {
        break missingId;
      }

      id = R.id.tvVisitedLabel;
      TooltipLabelTextView tvVisitedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedLabel == null) {
        break missingId;
      }

      id = R.id.tvVisitedValue;
      AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedValue == null) {
        break missingId;
      }

      id = R.id.tvWardLabel;
      TooltipLabelTextView tvWardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWardLabel == null) {
        break missingId;
      }

      id = R.id.tvWardValue;
      AppCompatTextView tvWardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWardValue == null) {
        break missingId;
      }

      id = R.id.tvZoneLabel;
      TooltipLabelTextView tvZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneLabel == null) {
        break missingId;
      }

      id = R.id.tvZoneValue;
      AppCompatTextView tvZoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneValue == null) {
        break missingId;
      }

      // The root is cast again for the rootLayout argument, and the earlier local fills
      // contentLayout, so both fields end up as the same view. Many parameters share a type, so a
      // swapped pair would still compile; keep this list in exact constructor order.
      return new JobDetailBinding((ConstraintLayout) rootView, cardJobDetail, guideline,
          ivEndFlag, ivStartFlag, ivWasteCheckpoints, ivWasteMissed, ivWasteUpcoming, ivWasteVisited, line,
          line2, line3, nestedScrollView, rootLayout, panelShimmer, rvCheckpoint, tvChecklistLabel,
          tvChecklistValue, tvJobEndTime, tvJobStartTime, tvMissedLabel, tvMissedValue,
          tvUpcomingLabel, tvUpcomingValue, tvVisitedLabel, tvVisitedValue, tvWardLabel, tvWardValue,
          tvZoneLabel, tvZoneValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id such as the layout entry name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind need no catch clause. A layout that lacks any
    // required id fails on the first bind with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
