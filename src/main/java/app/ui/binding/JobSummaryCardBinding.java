/*
 * Resolves forty child views of the lay_todays_job_summary_card_item layout, plus its
 * ConstraintLayout root, into public final fields. Instances come only through bind, which can be
 * called directly on an existing view tree or reached through inflate, which first inflates the
 * layout and can add it to a parent. bind looks up every child by ID in a fixed order and then
 * passes all of them to the private constructor, so a binding holds every view or is never made. A
 * missing ID ends in a NullPointerException that names it, and the object never changes after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class JobSummaryCardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centreDivider;

  /**
   * clMissed, clTotal and clVisited are held as ConstraintLayout, so the layout must use that
   * class or a subclass under their IDs.
   */
  @NonNull
  public final ConstraintLayout clMissed;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ConstraintLayout clVisited;

  /**
   * A CardView found below the root, not the root itself, so the view to add to or remove from a
   * parent is getRoot(), not this card.
   */
  @NonNull
  public final CardView cvJobSummary;

  /**
   * Declared as plain ImageView, so the layout may use any ImageView subclass under this ID,
   * whereas ivArrow and ivDownArrow require AppCompatImageView or a subclass.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivDownArrow;

  @NonNull
  public final ImageView ivRoad;

  @NonNull
  public final ConstraintLayout layVehicleName;

  /**
   * Held as a bare reference; nothing here sets its range, progress or listener.
   */
  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final AppCompatTextView tvActual;

  @NonNull
  public final AppCompatTextView tvActualRunning;

  @NonNull
  public final AppCompatTextView tvActualStop;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final AppCompatTextView tvCompletedPercent;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final AppCompatTextView tvDelayValue;

  /**
   * tvDistance, tvDistanceCompleted, tvEarly and tvEarlyValue are typed TextView while the other
   * labels are AppCompatTextView; changing a type here means changing it in the constructor and in
   * bind as well.
   */
  @NonNull
  public final TextView tvDistance;

  /**
   * Filled from R.id.tvDistanceCOmpleted, so renaming this field leaves the layout ID alone, and
   * renaming the ID needs the lookup in bind changed too.
   */
  @NonNull
  public final TextView tvDistanceCompleted;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final TextView tvEarly;

  @NonNull
  public final TextView tvEarlyValue;

  @NonNull
  public final AppCompatTextView tvEstimated;

  @NonNull
  public final AppCompatTextView tvMissed;

  @NonNull
  public final AppCompatTextView tvMissedValue;

  @NonNull
  public final AppCompatTextView tvOnTime;

  @NonNull
  public final AppCompatTextView tvOnTimeValue;

  @NonNull
  public final AppCompatTextView tvRunning;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStop;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  @NonNull
  public final AppCompatTextView tvVisited;

  @NonNull
  public final AppCompatTextView tvVisitedValue;

  /**
   * view8, view9 and the divider fields are typed as plain View, so any widget under those IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewVerticalDivider;

  @NonNull
  public final View viewVerticalDivider2;

  /**
   * Many parameters share a type, above all the AppCompatTextView labels, so a reordering that no
   * longer matches the call in bind still compiles and silently swaps views.
   */
  private JobSummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull View centreDivider,
      @NonNull ConstraintLayout clMissed, @NonNull ConstraintLayout clTotal,
      @NonNull ConstraintLayout clVisited, @NonNull CardView cvJobSummary,
      @NonNull ImageView imageView, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivDownArrow, @NonNull ImageView ivRoad,
      @NonNull ConstraintLayout layVehicleName, @NonNull SeekBar seekBar2,
      @NonNull AppCompatTextView tvActual, @NonNull AppCompatTextView tvActualRunning,
      @NonNull AppCompatTextView tvActualStop, @NonNull AppCompatTextView tvCompleted,
      @NonNull AppCompatTextView tvCompletedPercent, @NonNull AppCompatTextView tvDelay,
      @NonNull AppCompatTextView tvDelayValue, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceCompleted, @NonNull AppCompatTextView tvDriver,
      @NonNull TextView tvEarly, @NonNull TextView tvEarlyValue,
      @NonNull AppCompatTextView tvEstimated, @NonNull AppCompatTextView tvMissed,
      @NonNull AppCompatTextView tvMissedValue, @NonNull AppCompatTextView tvOnTime,
      @NonNull AppCompatTextView tvOnTimeValue, @NonNull AppCompatTextView tvRunning,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStop,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalValue,
      @NonNull AppCompatTextView tvVisited, @NonNull AppCompatTextView tvVisitedValue,
      @NonNull View view8, @NonNull View view9, @NonNull View viewBottomDivider,
      @NonNull View viewVerticalDivider, @NonNull View viewVerticalDivider2) {
    this.rootView = rootView;
    this.centreDivider = centreDivider;
    this.clMissed = clMissed;
    this.clTotal = clTotal;
    this.clVisited = clVisited;
    this.cvJobSummary = cvJobSummary;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivDownArrow = ivDownArrow;
    this.ivRoad = ivRoad;
    this.layVehicleName = layVehicleName;
    this.seekBar2 = seekBar2;
    this.tvActual = tvActual;
    this.tvActualRunning = tvActualRunning;
    this.tvActualStop = tvActualStop;
    this.tvCompleted = tvCompleted;
    this.tvCompletedPercent = tvCompletedPercent;
    this.tvDelay = tvDelay;
    this.tvDelayValue = tvDelayValue;
    this.tvDistance = tvDistance;
    this.tvDistanceCompleted = tvDistanceCompleted;
    this.tvDriver = tvDriver;
    this.tvEarly = tvEarly;
    this.tvEarlyValue = tvEarlyValue;
    this.tvEstimated = tvEstimated;
    this.tvMissed = tvMissed;
    this.tvMissedValue = tvMissedValue;
    this.tvOnTime = tvOnTime;
    this.tvOnTimeValue = tvOnTimeValue;
    this.tvRunning = tvRunning;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
    this.tvVisited = tvVisited;
    this.tvVisitedValue = tvVisitedValue;
    this.view8 = view8;
    this.view9 = view9;
    this.viewBottomDivider = viewBottomDivider;
    this.viewVerticalDivider = viewVerticalDivider;
    this.viewVerticalDivider2 = viewVerticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams for the root from its layout_
    // attributes, but attachToRoot is false, so the call returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.lay_todays_job_summary_card_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the root is appended after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the root is already in parent if bind
    // then throws for a missing child.
    return bind(root);
  }

  @NonNull
  public static JobSummaryCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Lookups follow the field order below, and the break leaves at the first failure: if both
    // tvStatus and view9 were absent, only tvStatus would be reported.
    missingId: {
      id = R.id.centreDivider;
      // findChildViewById searches the descendants of rootView, skipping rootView itself, and
      // returns null when rootView is not a ViewGroup, in which case this first check reports
      // centreDivider as missing.
      View centreDivider = ViewBindings.findChildViewById(rootView, id);
      if (centreDivider == null) {
        break missingId;
      }

      id = R.id.clMissed;
      // The result is cast to this local's type on assignment, so a view of an unrelated class
      // under this ID throws ClassCastException here instead of the missing-view message; the same
      // holds for every lookup below.
      ConstraintLayout clMissed = ViewBindings.findChildViewById(rootView, id);
      if (clMissed == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.clVisited;
      ConstraintLayout clVisited = ViewBindings.findChildViewById(rootView, id);
      if (clVisited == null) {
        break missingId;
      }

      id = R.id.cvJobSummary;
      CardView cvJobSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvJobSummary == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      AppCompatImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivRoad;
      ImageView ivRoad = ViewBindings.findChildViewById(rootView, id);
      if (ivRoad == null) {
        break missingId;
      }

      id = R.id.layVehicleName;
      ConstraintLayout layVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (layVehicleName == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tvActual;
      AppCompatTextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tvActualRunning;
      AppCompatTextView tvActualRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvActualRunning == null) {
        break missingId;
      }

      id = R.id.tvActualStop;
      AppCompatTextView tvActualStop = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStop == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvCompletedPercent;
      AppCompatTextView tvCompletedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedPercent == null) {
        break missingId;
      }

      id = R.id.tvDelay;
      AppCompatTextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDelayValue;
      AppCompatTextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // This lookup uses the resource ID exactly as it is spelled in R.id. The field name is
      // spelled differently, so a search by field name will not find the ID.
      id = R.id.tvDistanceCOmpleted;
      TextView tvDistanceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCompleted == null) {
        break missingId;
      }

      id = R.id.tvDriver;
      AppCompatTextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tvEarly;
      TextView tvEarly = ViewBindings.findChildViewById(rootView, id);
      if (tvEarly == null) {
        break missingId;
      }

      id = R.id.tvEarlyValue;
      TextView tvEarlyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyValue == null) {
        break missingId;
      }

      id = R.id.tvEstimated;
      AppCompatTextView tvEstimated = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimated == null) {
        break missingId;
      }

      id = R.id.tvMissed;
      AppCompatTextView tvMissed = ViewBindings.findChildViewById(rootView, id);
      if (tvMissed == null) {
        break missingId;
      }

      id = R.id.tvMissedValue;
      AppCompatTextView tvMissedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMissedValue == null) {
        break missingId;
      }

      id = R.id.tvOnTime;
      AppCompatTextView tvOnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTime == null) {
        break missingId;
      }

      id = R.id.tvOnTimeValue;
      AppCompatTextView tvOnTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTimeValue == null) {
        break missingId;
      }

      id = R.id.tvRunning;
      AppCompatTextView tvRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvRunning == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      AppCompatTextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      id = R.id.tvVisitedValue;
      AppCompatTextView tvVisitedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedValue == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider;
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      id = R.id.viewVerticalDivider2;
      View viewVerticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider2 == null) {
        break missingId;
      }

      // The root cast runs only after all forty children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new JobSummaryCardBinding((ConstraintLayout) rootView, centreDivider, clMissed, clTotal,
          clVisited, cvJobSummary, imageView, ivArrow, ivDownArrow, ivRoad, layVehicleName, seekBar2,
          tvActual, tvActualRunning, tvActualStop, tvCompleted, tvCompletedPercent, tvDelay,
          tvDelayValue, tvDistance, tvDistanceCompleted, tvDriver, tvEarly, tvEarlyValue, tvEstimated,
          tvMissed, tvMissedValue, tvOnTime, tvOnTimeValue, tvRunning, tvStatus, tvStop, tvTotal,
          tvTotalValue, tvVisited, tvVisitedValue, view8, view9, viewBottomDivider,
          viewVerticalDivider, viewVerticalDivider2);
    }
    // id still holds the last ID assigned before the break, which is the one that failed;
    // getResourceName renders it as "package:id/name", for example ending in id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // An incomplete layout is reported only through this exception; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
