/*
 * Wraps the inflated job summary card layout, exposing forty required child views as typed,
 * non-null fields beside the ConstraintLayout root. Creation always flows inflate, then bind, then
 * the private constructor. inflate creates the view tree, and bind resolves each child by id
 * beneath the root, casting it to its field's type. The first id that is not found aborts binding
 * with an exception naming it, so a returned binding never has a null field. The field types set
 * what each id may hold: plain View accepts anything, while the TextView, AppCompatTextView,
 * ImageView and AppCompatImageView fields require at least those classes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class JobDetailCardBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, already typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Fields typed as plain View (this one, view8, view9, viewBottomDivider and both vertical
   * divider fields) accept any view class under their ids, so their lookups can fail only by
   * absence.
   */
  public final View centreDivider;

  /**
   * The three ConstraintLayout fields and layVehicleName require exactly that class or a subclass
   * under their ids; any other layout class fails binding with ClassCastException.
   */
  public final ConstraintLayout clMissed;

  public final ConstraintLayout clTotal;

  public final ConstraintLayout clVisited;

  public final CardView cvJobSummary;

  /**
   * Typed ImageView, so this id and ivRoad may hold an AppCompatImageView or any other ImageView
   * subclass. ivArrow and ivDownArrow require AppCompatImageView specifically.
   */
  public final ImageView imageView;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivDownArrow;

  public final ImageView ivRoad;

  public final ConstraintLayout layVehicleName;

  /**
   * Typed as the platform SeekBar, so the view under this id must be a SeekBar or a subclass.
   */
  public final SeekBar seekBar2;

  public final AppCompatTextView tvActual;

  public final AppCompatTextView tvActualRunning;

  public final AppCompatTextView tvActualStop;

  public final AppCompatTextView tvCompleted;

  public final AppCompatTextView tvCompletedPercent;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDelay;

  public final AppCompatTextView tvDelayValue;

  /**
   * tvDistance, tvDistanceCOmpleted, tvEarly and tvEarlyValue are typed TextView, so any TextView
   * subclass may sit under those ids. Every other tv field requires an AppCompatTextView.
   */
  public final TextView tvDistance;

  /**
   * Spelled exactly like the R.id constant bind looks up, so renaming the id in the layout also
   * means changing that lookup.
   */
  public final TextView tvDistanceCOmpleted;

  public final TextView tvEarly;

  public final TextView tvEarlyValue;

  public final AppCompatTextView tvEstimated;

  public final AppCompatTextView tvMissed;

  public final AppCompatTextView tvMissedValue;

  public final AppCompatTextView tvOnTime;

  public final AppCompatTextView tvOnTimeValue;

  public final AppCompatTextView tvRunning;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvStop;

  public final AppCompatTextView tvTotal;

  public final AppCompatTextView tvTotalValue;

  public final AppCompatTextView tvVisited;

  public final AppCompatTextView tvVisitedValue;

  public final View view8;

  public final View view9;

  public final View viewBottomDivider;

  public final View viewVerticalDivider;

  public final View viewVerticalDivider2;

  /**
   * Private so instances come only from bind; it stores the forty child references and the root
   * without checking them.
   */
  private JobDetailCardBinding(ConstraintLayout rootView, View centreDivider,
      ConstraintLayout clMissed, ConstraintLayout clTotal, ConstraintLayout clVisited,
      CardView cvJobSummary, ImageView imageView, AppCompatImageView ivArrow,
      AppCompatImageView ivDownArrow, ImageView ivRoad, ConstraintLayout layVehicleName,
      SeekBar seekBar2, AppCompatTextView tvActual, AppCompatTextView tvActualRunning,
      AppCompatTextView tvActualStop, AppCompatTextView tvCompleted,
      AppCompatTextView tvCompletedPercent, AppCompatTextView tvDate, AppCompatTextView tvDelay,
      AppCompatTextView tvDelayValue, TextView tvDistance, TextView tvDistanceCOmpleted,
      TextView tvEarly, TextView tvEarlyValue, AppCompatTextView tvEstimated,
      AppCompatTextView tvMissed, AppCompatTextView tvMissedValue, AppCompatTextView tvOnTime,
      AppCompatTextView tvOnTimeValue, AppCompatTextView tvRunning, AppCompatTextView tvStatus,
      AppCompatTextView tvStop, AppCompatTextView tvTotal, AppCompatTextView tvTotalValue,
      AppCompatTextView tvVisited, AppCompatTextView tvVisitedValue, View view8, View view9,
      View viewBottomDivider, View viewVerticalDivider, View viewVerticalDivider2) {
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
    this.tvDate = tvDate;
    this.tvDelay = tvDelay;
    this.tvDelayValue = tvDelayValue;
    this.tvDistance = tvDistance;
    this.tvDistanceCOmpleted = tvDistanceCOmpleted;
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

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout root without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only to build the root's LayoutParams from its layout_
   * attributes. Inflation never attaches, and there is no single-argument overload here.
   */
  public static JobDetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_job_detail_card, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, since the lookups search only the
    // root's own subtree.
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order; when several are missing, only the first in this order
   * is reported.
   */
  public static JobDetailCardBinding bind(View rootView) {
    // The first missing child view breaks out with its id, which names it in the error.
    int id;
    // A failed lookup breaks out of this labelled block, leaving id set to the id that was not
    // found, and the error code after the block reads it. The label and the later String local
    // both use the name missingId, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.centreDivider;
      // findChildViewById is generic, so the result is cast to the declared type at each
      // assignment. A view of the wrong class throws ClassCastException at that line instead of
      // returning null.
      View centreDivider = ViewBindings.findChildViewById(rootView, id);
      if (centreDivider == null) {
        break missingId;
      }

      id = R.id.clMissed;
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
      // An ImageView-typed lookup, so a subclass such as AppCompatImageView under this id is
      // accepted.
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
      // Fails with ClassCastException if the layout puts a non-SeekBar view under this id.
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

      // R.id.tvDate is also looked up by the fuel card binding. Because the search is confined to
      // this rootView, each binding gets the tvDate inside its own layout.
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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
      // The first of four TextView-typed lookups, which accept any TextView subclass; the
      // AppCompatTextView lookups around them are stricter.
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceCOmpleted;
      TextView tvDistanceCOmpleted = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceCOmpleted == null) {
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

      // view8, view9 and the dividers after it are typed View, so these checks catch only a
      // missing id, never a wrong class.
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

      // Reached only after all forty lookups succeed. The cast requires the layout's top element
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new JobDetailCardBinding((ConstraintLayout) rootView, centreDivider, clMissed, clTotal,
          clVisited, cvJobSummary, imageView, ivArrow, ivDownArrow, ivRoad, layVehicleName,
          seekBar2, tvActual, tvActualRunning, tvActualStop, tvCompleted, tvCompletedPercent,
          tvDate, tvDelay, tvDelayValue, tvDistance, tvDistanceCOmpleted, tvEarly, tvEarlyValue,
          tvEstimated, tvMissed, tvMissedValue, tvOnTime, tvOnTimeValue, tvRunning, tvStatus,
          tvStop, tvTotal, tvTotalValue, tvVisited, tvVisitedValue, view8, view9, viewBottomDivider,
          viewVerticalDivider, viewVerticalDivider2);
    }
    // Example: if tvDistance is absent, the block breaks after tvDelayValue was found, id still
    // equals R.id.tvDistance, and getResourceName yields the package:id/tvDistance form appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, before any caller could
    // dereference an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
