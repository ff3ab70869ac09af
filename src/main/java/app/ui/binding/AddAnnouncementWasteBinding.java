/*
 * Holds typed references to the views of the activity_add_announcement_waste layout, so callers
 * read fields instead of repeating lookups. inflate builds the view tree from that layout and
 * passes its root to bind. bind finds each required child by ID in a fixed order and hands all 22
 * of them to the private constructor. If any child is missing, the lookup stops and a
 * NullPointerException naming that resource is thrown, so an instance exists only when every field
 * holds a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddAnnouncementWasteBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which exposes it as NestedScrollView rather than
   * plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This and every other public field match one-to-one a child view found in bind; all are final
   * and set to non-null views before the object exists, so readers need no null checks.
   */
  @NonNull
  public final ReportDetailCheckBox viaCheckBox;

  @NonNull
  public final ReportDetailEditText messageEditText;

  @NonNull
  public final ReportDetailRadioButton priorityRadioButton;

  @NonNull
  public final ReportDetailTextView adminText;

  @NonNull
  public final ReportDetailTextView adminSubUserText;

  @NonNull
  public final ReportDetailTextView announcementForText;

  @NonNull
  public final ReportDetailTextView attachmentText;

  @NonNull
  public final ReportDetailTextView companyText;

  @NonNull
  public final ReportDetailTextView companySubUserText;

  @NonNull
  public final ReportDetailTextView driverNewText;

  @NonNull
  public final ReportDetailTextView endDateText;

  @NonNull
  public final ReportDetailTextView jobText;

  @NonNull
  public final ReportDetailTextView resellerText;

  @NonNull
  public final ReportDetailTextView resellerSubUserText;

  @NonNull
  public final ReportDetailTextView scheduleText;

  @NonNull
  public final ReportDetailTextView scheduleDaysText;

  @NonNull
  public final ReportDetailTextView startDateText;

  @NonNull
  public final ReportDetailTextView subLevelText;

  @NonNull
  public final ReportDetailTextView townText;

  @NonNull
  public final ReportDetailTextView wardText;

  @NonNull
  public final ReportDetailTextView zoneText;

  /**
   * Private so that bind is the only way to build an instance, and bind passes only views it has
   * checked for null.
   */
  private AddAnnouncementWasteBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportDetailCheckBox viaCheckBox,
      @NonNull ReportDetailEditText messageEditText,
      @NonNull ReportDetailRadioButton priorityRadioButton, @NonNull ReportDetailTextView adminText,
      @NonNull ReportDetailTextView adminSubUserText,
      @NonNull ReportDetailTextView announcementForText,
      @NonNull ReportDetailTextView attachmentText, @NonNull ReportDetailTextView companyText,
      @NonNull ReportDetailTextView companySubUserText,
      @NonNull ReportDetailTextView driverNewText, @NonNull ReportDetailTextView endDateText,
      @NonNull ReportDetailTextView jobText, @NonNull ReportDetailTextView resellerText,
      @NonNull ReportDetailTextView resellerSubUserText,
      @NonNull ReportDetailTextView scheduleText, @NonNull ReportDetailTextView scheduleDaysText,
      @NonNull ReportDetailTextView startDateText, @NonNull ReportDetailTextView subLevelText,
      @NonNull ReportDetailTextView townText, @NonNull ReportDetailTextView wardText,
      @NonNull ReportDetailTextView zoneText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.viaCheckBox = viaCheckBox;
    this.messageEditText = messageEditText;
    this.priorityRadioButton = priorityRadioButton;
    this.adminText = adminText;
    this.adminSubUserText = adminSubUserText;
    this.announcementForText = announcementForText;
    this.attachmentText = attachmentText;
    this.companyText = companyText;
    this.companySubUserText = companySubUserText;
    this.driverNewText = driverNewText;
    this.endDateText = endDateText;
    this.jobText = jobText;
    this.resellerText = resellerText;
    this.resellerSubUserText = resellerSubUserText;
    this.scheduleText = scheduleText;
    this.scheduleDaysText = scheduleDaysText;
    this.startDateText = startDateText;
    this.subLevelText = subLevelText;
    this.townText = townText;
    this.wardText = wardText;
    this.zoneText = zoneText;
  }

  /**
   * Returns the same view that bind received, which is the root the caller attaches or sets as
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout parameters,
   * and the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static AddAnnouncementWasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attaching is done separately
   * afterwards.
   */
  @NonNull
  public static AddAnnouncementWasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_add_announcement_waste, parent, false);
    // parent is dereferenced on this path, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a NestedScrollView, since it is cast only after every child lookup has
   * succeeded; any other root type fails with ClassCastException at that point.
   */
  @NonNull
  public static AddAnnouncementWasteBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed.
    // Example: if rdEtMessage is absent, the first two lookups succeed, id becomes
    // R.id.rdEtMessage, the null check breaks, and the error message names that resource.
    int id;
    // A break leaves the labeled block and skips the return, so control reaches the error path
    // below only when some lookup returned null.
    missingId: {
      id = R.id.appBarLayout10;
      // findChildViewById searches the descendants of rootView but not rootView itself; the result
      // is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rdChkVia;
      ReportDetailCheckBox viaCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (viaCheckBox == null) {
        break missingId;
      }

      id = R.id.rdEtMessage;
      ReportDetailEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.rdRbPriority;
      ReportDetailRadioButton priorityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (priorityRadioButton == null) {
        break missingId;
      }

      id = R.id.rdTvAdmin;
      ReportDetailTextView adminText = ViewBindings.findChildViewById(rootView, id);
      if (adminText == null) {
        break missingId;
      }

      id = R.id.rdTvAdminSubUser;
      ReportDetailTextView adminSubUserText = ViewBindings.findChildViewById(rootView, id);
      if (adminSubUserText == null) {
        break missingId;
      }

      id = R.id.rdTvAnnouncementFor;
      ReportDetailTextView announcementForText = ViewBindings.findChildViewById(rootView, id);
      if (announcementForText == null) {
        break missingId;
      }

      id = R.id.rdTvAttachment;
      ReportDetailTextView attachmentText = ViewBindings.findChildViewById(rootView, id);
      if (attachmentText == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.rdTvCompanySubUser;
      ReportDetailTextView companySubUserText = ViewBindings.findChildViewById(rootView, id);
      if (companySubUserText == null) {
        break missingId;
      }

      id = R.id.rdTvDriverNew;
      ReportDetailTextView driverNewText = ViewBindings.findChildViewById(rootView, id);
      if (driverNewText == null) {
        break missingId;
      }

      id = R.id.rdTvEndDate;
      ReportDetailTextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.rdTvJob;
      ReportDetailTextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView resellerText = ViewBindings.findChildViewById(rootView, id);
      if (resellerText == null) {
        break missingId;
      }

      id = R.id.rdTvResellerSubUser;
      ReportDetailTextView resellerSubUserText = ViewBindings.findChildViewById(rootView, id);
      if (resellerSubUserText == null) {
        break missingId;
      }

      id = R.id.rdTvSchedule;
      ReportDetailTextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleDays;
      ReportDetailTextView scheduleDaysText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDaysText == null) {
        break missingId;
      }

      id = R.id.rdTvStartDate;
      ReportDetailTextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.rdTvSubLevel;
      ReportDetailTextView subLevelText = ViewBindings.findChildViewById(rootView, id);
      if (subLevelText == null) {
        break missingId;
      }

      id = R.id.rdTvTown;
      ReportDetailTextView townText = ViewBindings.findChildViewById(rootView, id);
      if (townText == null) {
        break missingId;
      }

      id = R.id.rdTvWard;
      ReportDetailTextView wardText = ViewBindings.findChildViewById(rootView, id);
      if (wardText == null) {
        break missingId;
      }

      id = R.id.rdTvZone;
      ReportDetailTextView zoneText = ViewBindings.findChildViewById(rootView, id);
      if (zoneText == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views, in the same order as the constructor
      // parameters.
      return new AddAnnouncementWasteBinding((NestedScrollView) rootView, appBarLayout, viaCheckBox,
          messageEditText, priorityRadioButton, adminText, adminSubUserText, announcementForText,
          attachmentText, companyText, companySubUserText, driverNewText, endDateText, jobText,
          resellerText, resellerSubUserText, scheduleText, scheduleDaysText, startDateText,
          subLevelText, townText, wardText, zoneText);
    }
    // Turns the numeric ID left in id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so callers see one exception type whichever lookup failed
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
