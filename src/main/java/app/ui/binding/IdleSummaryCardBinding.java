/*
 * Binds the idle summary card item layout, exposing its ConstraintLayout root together with a
 * Group, a CardView, two nested ConstraintLayouts, five image views, seven text views and a
 * divider view. inflate inflates the layout and passes the result to bind. bind looks each child
 * up by id and either builds the holder from all of them or throws a NullPointerException with the
 * resource name of the first id it could not find. The lookup order in bind differs from the
 * constructor's parameter order, so the final argument list maps each local variable to its slot
 * by position.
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

public final class IdleSummaryCardBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields are all descendants found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, found and cast like any other child, so it must be declared in the
   * layout under the root.
   */
  @NonNull
  public final Group groupIdle;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIdleAddress;

  @NonNull
  public final AppCompatImageView ivIdleDuration;

  @NonNull
  public final AppCompatImageView ivIdleTime;

  @NonNull
  public final AppCompatImageView ivMaxStoppage;

  @NonNull
  public final ConstraintLayout layIdleName;

  /**
   * Named after the id R.id.ConstraintSummery exactly as it is spelled there.
   */
  @NonNull
  public final ConstraintLayout ConstraintSummery;

  @NonNull
  public final AppCompatTextView tvIdleAddress;

  @NonNull
  public final AppCompatTextView tvIdleDuration;

  @NonNull
  public final AppCompatTextView tvIdleTime;

  @NonNull
  public final AppCompatTextView tvMaxIdle;

  @NonNull
  public final AppCompatTextView tvMaxIdleLabel;

  @NonNull
  public final AppCompatTextView tvMaxIdleStartTime;

  @NonNull
  public final AppCompatTextView tvVehicleNumber;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Looked up second in bind but stored last by the constructor.
   */
  @NonNull
  public final CardView cvTripCard;

  /**
   * bind is the only caller shown, and it calls this only after every lookup has returned
   * non-null, so all eighteen fields are set once a binding exists.
   */
  private IdleSummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupIdle,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIdleAddress,
      @NonNull AppCompatImageView ivIdleDuration, @NonNull AppCompatImageView ivIdleTime,
      @NonNull AppCompatImageView ivMaxStoppage, @NonNull ConstraintLayout layIdleName,
      @NonNull ConstraintLayout ConstraintSummery, @NonNull AppCompatTextView tvIdleAddress,
      @NonNull AppCompatTextView tvIdleDuration, @NonNull AppCompatTextView tvIdleTime,
      @NonNull AppCompatTextView tvMaxIdle, @NonNull AppCompatTextView tvMaxIdleLabel,
      @NonNull AppCompatTextView tvMaxIdleStartTime, @NonNull AppCompatTextView tvVehicleNumber,
      @NonNull View viewBottomDivider, @NonNull CardView cvTripCard) {
    this.rootView = rootView;
    this.groupIdle = groupIdle;
    this.ivArrow = ivArrow;
    this.ivIdleAddress = ivIdleAddress;
    this.ivIdleDuration = ivIdleDuration;
    this.ivIdleTime = ivIdleTime;
    this.ivMaxStoppage = ivMaxStoppage;
    this.layIdleName = layIdleName;
    this.ConstraintSummery = ConstraintSummery;
    this.tvIdleAddress = tvIdleAddress;
    this.tvIdleDuration = tvIdleDuration;
    this.tvIdleTime = tvIdleTime;
    this.tvMaxIdle = tvMaxIdle;
    this.tvMaxIdleLabel = tvMaxIdleLabel;
    this.tvMaxIdleStartTime = tvMaxIdleStartTime;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewBottomDivider = viewBottomDivider;
    this.cvTripCard = cvTripCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdleSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent while forcing attach to false lets the root receive layout params for
    // that parent without being added yet.
    View root = inflater.inflate(R.layout.lay_idle_summary_card_item, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdleSummaryCardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // ConstraintSummery is looked up first and cvTripCard second, so when several ids are absent
      // the message names the earliest one in this sequence, not in field order.
      id = R.id.ConstraintSummery;
      ConstraintLayout ConstraintSummery = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (ConstraintSummery == null) {
        break missingId;
      }

      id = R.id.cvTripCard;
      // A view with this id that is not a CardView throws ClassCastException instead of reaching
      // the missing-view path.
      CardView cvTripCard = ((CardView) ViewBindings.findChildViewById(rootView, id));
      if (cvTripCard == null) {
        break missingId;
      }

      id = R.id.groupIdle;
      Group groupIdle = ((Group) ViewBindings.findChildViewById(rootView, id));
      if (groupIdle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIdleAddress;
      AppCompatImageView ivIdleAddress = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivIdleAddress == null) {
        break missingId;
      }

      id = R.id.ivIdleDuration;
      AppCompatImageView ivIdleDuration = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivIdleDuration == null) {
        break missingId;
      }

      id = R.id.ivIdleTime;
      AppCompatImageView ivIdleTime = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivIdleTime == null) {
        break missingId;
      }

      id = R.id.ivMaxStoppage;
      AppCompatImageView ivMaxStoppage = ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivMaxStoppage == null) {
        break missingId;
      }

      id = R.id.layIdleName;
      ConstraintLayout layIdleName = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (layIdleName == null) {
        break missingId;
      }

      id = R.id.tvIdleAddress;
      AppCompatTextView tvIdleAddress = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvIdleAddress == null) {
        break missingId;
      }

      id = R.id.tvIdleDuration;
      AppCompatTextView tvIdleDuration = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvIdleDuration == null) {
        break missingId;
      }

      id = R.id.tvIdleTime;
      AppCompatTextView tvIdleTime = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvIdleTime == null) {
        break missingId;
      }

      id = R.id.tvMaxIdle;
      AppCompatTextView tvMaxIdle = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMaxIdle == null) {
        break missingId;
      }

      id = R.id.tvMaxIdleLabel;
      AppCompatTextView tvMaxIdleLabel = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMaxIdleLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxIdleStartTime;
      AppCompatTextView tvMaxIdleStartTime = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMaxIdleStartTime == null) {
        break missingId;
      }

      id = R.id.tvVehicleNumber;
      AppCompatTextView tvVehicleNumber = ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id));
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      // Kept as a plain View with no cast, so any view type carrying this id satisfies the lookup.
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which puts ConstraintSummery ninth and
      // cvTripCard last even though bind finds them first; because many parameters share a type,
      // swapping two of them here would still compile but bind the wrong views.
      return new IdleSummaryCardBinding((ConstraintLayout) rootView, groupIdle, ivArrow, ivIdleAddress, ivIdleDuration, ivIdleTime, ivMaxStoppage, layIdleName, ConstraintSummery, tvIdleAddress, tvIdleDuration, tvIdleTime, tvMaxIdle, tvMaxIdleLabel, tvMaxIdleStartTime, tvVehicleNumber, viewBottomDivider, cvTripCard);
    }
    // Reached only by a break; converts the remembered numeric id into its package:type/name
    // string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
