/*
 * Wraps the reminder form layout so callers reach its scroll view, check box, six edit fields and
 * nine text views through typed public fields instead of repeated id lookups. inflate builds the
 * view tree from fragment_add_reminder and hands its root to bind. bind resolves each child by id
 * in a fixed order and passes them to the private constructor. bind throws on the first child it
 * cannot find, so a binding exists only when every listed view was found. The fields are final and
 * set once, so they keep pointing at the views found at bind time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class AddReminderBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to LinearLayout and stores it
   * here.
   */
  private final LinearLayout root;

  public final NestedScrollView scrollView;

  /**
   * Same object as root: bind assigns the one cast rootView to both fields, so either can be used.
   */
  public final LinearLayout contentRoot;

  public final ReportDetailCheckBox actionCheckBox;

  public final ReportDetailEditText everyDistanceEditText;

  public final ReportDetailEditText everyEngineHourEditText;

  public final ReportDetailEditText everyMonthEditText;

  public final ReportDetailEditText notifyBeforeDaysEditText;

  public final ReportDetailEditText notifyBeforeDistanceEditText;

  public final ReportDetailEditText notifyBeforeEngineHourEditText;

  public final ReportDetailTextView adminTextView;

  public final ReportDetailTextView companyTextView;

  public final ReportDetailTextView emailTextView;

  public final ReportDetailTextView notificationTextView;

  public final ReportDetailTextView reminderBasedOnTextView;

  public final ReportDetailTextView reminderTypeTextView;

  public final ReportDetailTextView resellerTextView;

  public final ReportDetailTextView smsTextView;

  public final ReportDetailTextView totalVehicleTextView;

  /**
   * Private, so instances come only from bind, after every looked-up child has passed its null
   * check.
   */
  private AddReminderBinding(LinearLayout root, NestedScrollView scrollView,
      LinearLayout contentRoot, ReportDetailCheckBox actionCheckBox,
      ReportDetailEditText everyDistanceEditText, ReportDetailEditText everyEngineHourEditText,
      ReportDetailEditText everyMonthEditText, ReportDetailEditText notifyBeforeDaysEditText,
      ReportDetailEditText notifyBeforeDistanceEditText,
      ReportDetailEditText notifyBeforeEngineHourEditText, ReportDetailTextView adminTextView,
      ReportDetailTextView companyTextView, ReportDetailTextView emailTextView,
      ReportDetailTextView notificationTextView, ReportDetailTextView reminderBasedOnTextView,
      ReportDetailTextView reminderTypeTextView, ReportDetailTextView resellerTextView,
      ReportDetailTextView smsTextView, ReportDetailTextView totalVehicleTextView) {
    this.root = root;
    this.scrollView = scrollView;
    this.contentRoot = contentRoot;
    this.actionCheckBox = actionCheckBox;
    this.everyDistanceEditText = everyDistanceEditText;
    this.everyEngineHourEditText = everyEngineHourEditText;
    this.everyMonthEditText = everyMonthEditText;
    this.notifyBeforeDaysEditText = notifyBeforeDaysEditText;
    this.notifyBeforeDistanceEditText = notifyBeforeDistanceEditText;
    this.notifyBeforeEngineHourEditText = notifyBeforeEngineHourEditText;
    this.adminTextView = adminTextView;
    this.companyTextView = companyTextView;
    this.emailTextView = emailTextView;
    this.notificationTextView = notificationTextView;
    this.reminderBasedOnTextView = reminderBasedOnTextView;
    this.reminderTypeTextView = reminderTypeTextView;
    this.resellerTextView = resellerTextView;
    this.smsTextView = smsTextView;
    this.totalVehicleTextView = totalVehicleTextView;
  }

  /**
   * Returns the LinearLayout passed to bind; when built through inflate, that is the top view of
   * the inflated layout.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static AddReminderBinding bind(View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    // The block ends only by return or break: each missing child breaks out with id still holding
    // that child's id, so the code after the block runs only in that case.
    missingId: {
      id = R.id.nsv;
      // nsv is checked before the root cast below, so a layout lacking it fails with the
      // NullPointerException naming it even if the root is also not a LinearLayout.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; that exception
      // bypasses the missing-id message.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.rdChkAction;
      ReportDetailCheckBox actionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (actionCheckBox == null) {
        break missingId;
      }

      // The edit fields and then the text views are checked in the order written, and only the
      // first absent one is reported; for example, if rdEtEveryMonth and rdTvSms are both absent,
      // the message names rdEtEveryMonth.
      id = R.id.rdEtEveryDistance;
      ReportDetailEditText everyDistanceEditText = ViewBindings.findChildViewById(rootView, id);
      if (everyDistanceEditText == null) {
        break missingId;
      }

      id = R.id.rdEtEveryEngineHour;
      ReportDetailEditText everyEngineHourEditText = ViewBindings.findChildViewById(rootView, id);
      if (everyEngineHourEditText == null) {
        break missingId;
      }

      id = R.id.rdEtEveryMonth;
      ReportDetailEditText everyMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (everyMonthEditText == null) {
        break missingId;
      }

      id = R.id.rdEtNotifyBeforeDays;
      ReportDetailEditText notifyBeforeDaysEditText = ViewBindings.findChildViewById(rootView, id);
      if (notifyBeforeDaysEditText == null) {
        break missingId;
      }

      id = R.id.rdEtNotifyBeforeDistance;
      ReportDetailEditText notifyBeforeDistanceEditText = ViewBindings.findChildViewById(rootView, id);
      if (notifyBeforeDistanceEditText == null) {
        break missingId;
      }

      id = R.id.rdEtNotifyBeforeEngineHour;
      ReportDetailEditText notifyBeforeEngineHourEditText = ViewBindings.findChildViewById(rootView, id);
      if (notifyBeforeEngineHourEditText == null) {
        break missingId;
      }

      id = R.id.rdTvAdmin;
      ReportDetailTextView adminTextView = ViewBindings.findChildViewById(rootView, id);
      if (adminTextView == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      ReportDetailTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.rdTvNotification;
      ReportDetailTextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.rdTvReminderBasedOn;
      ReportDetailTextView reminderBasedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderBasedOnTextView == null) {
        break missingId;
      }

      id = R.id.rdTvReminderType;
      ReportDetailTextView reminderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTypeTextView == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView resellerTextView = ViewBindings.findChildViewById(rootView, id);
      if (resellerTextView == null) {
        break missingId;
      }

      id = R.id.rdTvSms;
      ReportDetailTextView smsTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsTextView == null) {
        break missingId;
      }

      id = R.id.rdTvTotalVehicle;
      ReportDetailTextView totalVehicleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalVehicleTextView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; rootView is cast again for root,
      // giving the same object already held in contentRoot.
      return new AddReminderBinding((LinearLayout) rootView, scrollView, contentRoot, actionCheckBox,
          everyDistanceEditText, everyEngineHourEditText, everyMonthEditText,
          notifyBeforeDaysEditText, notifyBeforeDistanceEditText, notifyBeforeEngineHourEditText,
          adminTextView, companyTextView, emailTextView, notificationTextView, reminderBasedOnTextView,
          reminderTypeTextView, resellerTextView, smsTextView, totalVehicleTextView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates fragment_add_reminder with attachToRoot false so the parent only supplies layout
   * parameters, then attaches the view itself when attachToParent is true. parent must not be null
   * in that case, because addView is called on it. The new view then goes through bind, so a
   * layout lacking any required id fails here.
   */
  public static AddReminderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
