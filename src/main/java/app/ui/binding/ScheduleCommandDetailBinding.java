/*
 * Holds the views of the schedule command detail screen: an app bar, an add-condition button, a
 * container frame, a condition list, nine detail text views, a radio control and a message input.
 * inflate creates R.layout.activity_schedule_command_detail and passes its root to bind. bind
 * looks up all fifteen children in alphabetical order of id names and throws at the first one not
 * found. When all are found, it casts the root to RelativeLayout and calls the private
 * constructor. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScheduleCommandDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, so a root of another class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView addConditionButton;

  /**
   * A child FrameLayout found by the id container. It is distinct from rootView.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The condition list. This class only holds it and sets no adapter or layout manager.
   */
  @NonNull
  public final BaseRecyclerView rvCondition;

  @NonNull
  public final ReportDetailTextView rdTvCommand;

  @NonNull
  public final ReportDetailTextView rdTvCompany;

  @NonNull
  public final ReportDetailTextView rdTvDeviceType;

  @NonNull
  public final ReportDetailTextView rdTvExecutionDay;

  @NonNull
  public final ReportDetailTextView rdTvExecutionHour;

  @NonNull
  public final ReportDetailTextView rdTvExecutionTime;

  @NonNull
  public final ReportDetailTextView rdTvObject;

  @NonNull
  public final ReportDetailTextView rdTvScheduleFor;

  @NonNull
  public final ReportDetailTextView rdTvValidity;

  @NonNull
  public final ReportDetailRadioButton rdRbSmsGprs;

  @NonNull
  public final ReportDetailEditText rdEtMessage;

  /**
   * Arguments are matched by position, and the order here differs from bind's lookup order. The
   * nine ReportDetailTextView parameters share one type, so swapping two in the call in bind still
   * compiles and silently binds the wrong views.
   */
  private ScheduleCommandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView addConditionButton,
      @NonNull FrameLayout container, @NonNull BaseRecyclerView rvCondition,
      @NonNull ReportDetailTextView rdTvCommand, @NonNull ReportDetailTextView rdTvCompany,
      @NonNull ReportDetailTextView rdTvDeviceType,
      @NonNull ReportDetailTextView rdTvExecutionDay,
      @NonNull ReportDetailTextView rdTvExecutionHour,
      @NonNull ReportDetailTextView rdTvExecutionTime, @NonNull ReportDetailTextView rdTvObject,
      @NonNull ReportDetailTextView rdTvScheduleFor, @NonNull ReportDetailTextView rdTvValidity,
      @NonNull ReportDetailRadioButton rdRbSmsGprs,
      @NonNull ReportDetailEditText rdEtMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addConditionButton = addConditionButton;
    this.container = container;
    this.rvCondition = rvCondition;
    this.rdTvCommand = rdTvCommand;
    this.rdTvCompany = rdTvCompany;
    this.rdTvDeviceType = rdTvDeviceType;
    this.rdTvExecutionDay = rdTvExecutionDay;
    this.rdTvExecutionHour = rdTvExecutionHour;
    this.rdTvExecutionTime = rdTvExecutionTime;
    this.rdTvObject = rdTvObject;
    this.rdTvScheduleFor = rdTvScheduleFor;
    this.rdTvValidity = rdTvValidity;
    this.rdRbSmsGprs = rdRbSmsGprs;
    this.rdEtMessage = rdEtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_schedule_command_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand so bind always receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCommandDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id tried last, so after a break it names the missing view. With both
    // btnAddNewCondition and rvCondition absent, the message names btnAddNewCondition, since it
    // sorts first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddNewCondition;
      AppCompatTextView addConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (addConditionButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // rdEtMessage and rdRbSmsGprs are checked before the text views, even though the
      // constructor takes them last.
      id = R.id.rdEtMessage;
      ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMessage == null) {
        break missingId;
      }

      id = R.id.rdRbSmsGprs;
      ReportDetailRadioButton rdRbSmsGprs = ViewBindings.findChildViewById(rootView, id);
      if (rdRbSmsGprs == null) {
        break missingId;
      }

      // Each of the nine detail lookups needs a ReportDetailTextView or subclass under that id.
      // Any other class throws ClassCastException at the assignment.
      id = R.id.rdTvCommand;
      ReportDetailTextView rdTvCommand = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCommand == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvDeviceType;
      ReportDetailTextView rdTvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDeviceType == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionDay;
      ReportDetailTextView rdTvExecutionDay = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExecutionDay == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionHour;
      ReportDetailTextView rdTvExecutionHour = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExecutionHour == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionTime;
      ReportDetailTextView rdTvExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (rdTvExecutionTime == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView rdTvObject = ViewBindings.findChildViewById(rootView, id);
      if (rdTvObject == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleFor;
      ReportDetailTextView rdTvScheduleFor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScheduleFor == null) {
        break missingId;
      }

      id = R.id.rdTvValidity;
      ReportDetailTextView rdTvValidity = ViewBindings.findChildViewById(rootView, id);
      if (rdTvValidity == null) {
        break missingId;
      }

      // Checked last because rvCondition sorts after every rd id.
      id = R.id.rvCondition;
      BaseRecyclerView rvCondition = ViewBindings.findChildViewById(rootView, id);
      if (rvCondition == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ScheduleCommandDetailBinding((RelativeLayout) rootView, appBar, addConditionButton,
          container, rvCondition, rdTvCommand, rdTvCompany, rdTvDeviceType, rdTvExecutionDay,
          rdTvExecutionHour, rdTvExecutionTime, rdTvObject, rdTvScheduleFor, rdTvValidity,
          rdRbSmsGprs, rdEtMessage);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
