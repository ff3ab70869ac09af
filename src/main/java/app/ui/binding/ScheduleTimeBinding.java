/*
 * Binds an existing view tree with a ConstraintLayout root to typed fields for its schedule
 * inputs. There is no inflate here, so the caller must build the layout and pass its root to bind.
 * bind looks up seven required children in order and stops at the first one missing, throwing a
 * NullPointerException with that id's name. On success it returns an immutable holder. One field,
 * contentLayout, is the root itself rather than a looked-up child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import welratec.jalsavo.widget.AsteriskTextView;
import welratec.jalsavo.widget.PasswordTextInputEditText;

public final class ScheduleTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskedEditText repeatEveryEdit;

  @NonNull
  public final PasswordTextInputEditText scheduleTimeEdit;

  /**
   * A ConstraintLayout Guideline is only a positioning helper and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Setting this Group's visibility applies to every view it references.
   */
  @NonNull
  public final Group scheduleTimeGroup;

  /**
   * The same object as rootView, held under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ReportDetailRadioButton scheduleTypeButton;

  @NonNull
  public final AsteriskTextView repeatEveryLabel;

  @NonNull
  public final AsteriskTextView scheduleTimeLabel;

  private ScheduleTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskedEditText repeatEveryEdit,
      @NonNull PasswordTextInputEditText scheduleTimeEdit, @NonNull Guideline guideline,
      @NonNull Group scheduleTimeGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull ReportDetailRadioButton scheduleTypeButton,
      @NonNull AsteriskTextView repeatEveryLabel, @NonNull AsteriskTextView scheduleTimeLabel) {
    this.rootView = rootView;
    this.repeatEveryEdit = repeatEveryEdit;
    this.scheduleTimeEdit = scheduleTimeEdit;
    this.guideline = guideline;
    this.scheduleTimeGroup = scheduleTimeGroup;
    this.contentLayout = contentLayout;
    this.scheduleTypeButton = scheduleTypeButton;
    this.repeatEveryLabel = repeatEveryLabel;
    this.scheduleTimeLabel = scheduleTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to get this binding; the view passed in must already contain all required
   * children.
   */
  @NonNull
  public static ScheduleTimeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_repeat_every;
      MaskedEditText repeatEveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (repeatEveryEdit == null) {
        break missingId;
      }

      id = R.id.ed_schedule_time;
      PasswordTextInputEditText scheduleTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeEdit == null) {
        break missingId;
      }

      id = R.id.gl_lo;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.group_schedule_time;
      Group scheduleTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeGroup == null) {
        break missingId;
      }

      // The root is used directly, so there is no lookup and no null check. The cast also runs
      // before the remaining lookups, so a non-ConstraintLayout root throws ClassCastException
      // here, even if later views are missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set again only now, since the previous step did no lookup and left id holding the
      // group's id.
      id = R.id.rdRbLocationScheduleType;
      ReportDetailRadioButton scheduleTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTypeButton == null) {
        break missingId;
      }

      id = R.id.tv_repeat_every;
      AsteriskTextView repeatEveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (repeatEveryLabel == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      AsteriskTextView scheduleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeLabel == null) {
        break missingId;
      }

      // The root is cast a second time, giving the same object as contentLayout, so both fields
      // refer to one view.
      return new ScheduleTimeBinding((ConstraintLayout) rootView, repeatEveryEdit, scheduleTimeEdit,
          guideline, scheduleTimeGroup, contentLayout, scheduleTypeButton, repeatEveryLabel,
          scheduleTimeLabel);
    }
    // Only a break reaches this line, with id still holding the failed lookup; for example, if
    // tv_repeat_every is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
