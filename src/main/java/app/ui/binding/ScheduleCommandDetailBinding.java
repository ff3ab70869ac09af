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

/**
 * Binding for the schedule command detail screen. The root is a RelativeLayout and all fifteen
 * child views are required.
 */
public final class ScheduleCommandDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView addConditionButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BaseRecyclerView conditionList;

  @NonNull
  public final ReportDetailTextView commandText;

  @NonNull
  public final ReportDetailTextView companyText;

  @NonNull
  public final ReportDetailTextView deviceTypeText;

  @NonNull
  public final ReportDetailTextView executionDayText;

  @NonNull
  public final ReportDetailTextView executionHourText;

  @NonNull
  public final ReportDetailTextView executionTimeText;

  @NonNull
  public final ReportDetailTextView objectText;

  @NonNull
  public final ReportDetailTextView scheduleForText;

  @NonNull
  public final ReportDetailTextView validityText;

  @NonNull
  public final ReportDetailRadioButton smsGprsRadio;

  @NonNull
  public final ReportDetailEditText messageInput;

  private ScheduleCommandDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView addConditionButton,
      @NonNull FrameLayout container, @NonNull BaseRecyclerView conditionList,
      @NonNull ReportDetailTextView commandText, @NonNull ReportDetailTextView companyText,
      @NonNull ReportDetailTextView deviceTypeText,
      @NonNull ReportDetailTextView executionDayText,
      @NonNull ReportDetailTextView executionHourText,
      @NonNull ReportDetailTextView executionTimeText, @NonNull ReportDetailTextView objectText,
      @NonNull ReportDetailTextView scheduleForText, @NonNull ReportDetailTextView validityText,
      @NonNull ReportDetailRadioButton smsGprsRadio,
      @NonNull ReportDetailEditText messageInput) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.addConditionButton = addConditionButton;
    this.container = container;
    this.conditionList = conditionList;
    this.commandText = commandText;
    this.companyText = companyText;
    this.deviceTypeText = deviceTypeText;
    this.executionDayText = executionDayText;
    this.executionHourText = executionHourText;
    this.executionTimeText = executionTimeText;
    this.objectText = objectText;
    this.scheduleForText = scheduleForText;
    this.validityText = validityText;
    this.smsGprsRadio = smsGprsRadio;
    this.messageInput = messageInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleCommandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_schedule_command_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleCommandDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      // messageInput and smsGprsRadio are checked before the text views, even though the
      // constructor takes them last.
      id = R.id.rdEtMessage;
      ReportDetailEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.rdRbSmsGprs;
      ReportDetailRadioButton smsGprsRadio = ViewBindings.findChildViewById(rootView, id);
      if (smsGprsRadio == null) {
        break missingId;
      }

      id = R.id.rdTvCommand;
      ReportDetailTextView commandText = ViewBindings.findChildViewById(rootView, id);
      if (commandText == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.rdTvDeviceType;
      ReportDetailTextView deviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeText == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionDay;
      ReportDetailTextView executionDayText = ViewBindings.findChildViewById(rootView, id);
      if (executionDayText == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionHour;
      ReportDetailTextView executionHourText = ViewBindings.findChildViewById(rootView, id);
      if (executionHourText == null) {
        break missingId;
      }

      id = R.id.rdTvExecutionTime;
      ReportDetailTextView executionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (executionTimeText == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView objectText = ViewBindings.findChildViewById(rootView, id);
      if (objectText == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleFor;
      ReportDetailTextView scheduleForText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleForText == null) {
        break missingId;
      }

      id = R.id.rdTvValidity;
      ReportDetailTextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.rvCondition;
      BaseRecyclerView conditionList = ViewBindings.findChildViewById(rootView, id);
      if (conditionList == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if this layout's root type
      // changes, even when every child id is present.
      return new ScheduleCommandDetailBinding((RelativeLayout) rootView, appBar, addConditionButton,
          container, conditionList, commandText, companyText, deviceTypeText, executionDayText,
          executionHourText, executionTimeText, objectText, scheduleForText, validityText,
          smsGprsRadio, messageInput);
    }
    // Builds the error message from the id that failed. A resource name lookup failure here would
    // replace the intended error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
