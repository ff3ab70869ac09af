/*
 * Holds typed references to the views of the card summary layout
 * R.layout.lay_belrotec_card_summary. inflate builds that tree and passes its root to bind. bind
 * finds nine required children by ID, in a fixed order, and stores them in final fields next to
 * the root. The first child it cannot find ends binding with a NullPointerException that names the
 * missing resource, so every field of a built instance is non-null. Callers can inflate a new tree
 * or bind one they already hold, then read the public fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class BelroTecCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID cvBelroTec. Field names here drop the type prefix of their IDs, so match a
   * field to the layout through the lookup in bind.
   */
  @NonNull
  public final CardView belroTecCard;

  /**
   * Found under the ID guideline2. A Guideline only positions other views inside the
   * ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ImageView pieChartIcon;

  @NonNull
  public final ConstraintLayout driverNameLayout;

  @NonNull
  public final AppCompatTextView chartValue;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView driverName;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private BelroTecCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView belroTecCard,
      @NonNull Guideline guideline, @NonNull AppCompatImageView arrowIcon,
      @NonNull ImageView pieChartIcon, @NonNull ConstraintLayout driverNameLayout,
      @NonNull AppCompatTextView chartValue, @NonNull AppCompatTextView distance,
      @NonNull AppCompatTextView driverName, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.belroTecCard = belroTecCard;
    this.guideline = guideline;
    this.arrowIcon = arrowIcon;
    this.pieChartIcon = pieChartIcon;
    this.driverNameLayout = driverNameLayout;
    this.chartValue = chartValue;
    this.distance = distance;
    this.driverName = driverName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BelroTecCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // parameters for the root. Attaching the root is left to the next step.
    View root = inflater.inflate(R.layout.lay_belrotec_card_summary, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // The root is added before bind runs, so a missing view throws after the root is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BelroTecCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run in this fixed order, so when several views are missing, only the earliest one
    // here is reported.
    missingId: {
      id = R.id.cvBelroTec;
      CardView belroTecCard = ViewBindings.findChildViewById(rootView, id);
      if (belroTecCard == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivPieChart;
      ImageView pieChartIcon = ViewBindings.findChildViewById(rootView, id);
      if (pieChartIcon == null) {
        break missingId;
      }

      id = R.id.layDriverName;
      ConstraintLayout driverNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverNameLayout == null) {
        break missingId;
      }

      id = R.id.tvChartValue;
      AppCompatTextView chartValue = ViewBindings.findChildViewById(rootView, id);
      if (chartValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed. A root that is not a ConstraintLayout
      // fails with a ClassCastException instead of the missing-view message.
      return new BelroTecCardBinding((ConstraintLayout) rootView, belroTecCard, guideline, arrowIcon,
          pieChartIcon, driverNameLayout, chartValue, distance, driverName, time);
    }
    // id still holds the ID of the failed lookup. getResourceName turns it into the
    // package:type/entry form; for example, the name ends in id/tvTime when only the last view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
