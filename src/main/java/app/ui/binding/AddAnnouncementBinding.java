/*
 * Wraps the inflated announcement-form layout so callers reach each required child view through a
 * typed, non-null field instead of repeated id lookups. Instances are created only through
 * inflate, then bind, then the private constructor. inflate builds the view tree from the layout
 * resource and can attach it. bind looks up every child by id beneath the root, and the
 * constructor only stores the references. If any child is absent, bind throws instead of
 * returning, so every instance that exists holds all twenty children, and getRoot hands back the
 * root as the NestedScrollView that bind casts it to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class AddAnnouncementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract while
   * returning the concrete root type.
   */
  private final NestedScrollView rootView;

  /**
   * Every view field is public final and assigned once in the constructor, and bind checks each
   * one for null before constructing, so none of them is ever null.
   */
  public final AppBarLayout appBarLayout10;

  public final ReportDetailCheckBox rdChkVia;

  public final ReportDetailEditText rdEtMessage;

  public final ReportDetailEditText rdEtSubject;

  public final ReportDetailEditText rdEtSummary;

  public final ReportDetailRadioButton rdRbPriority;

  public final ReportDetailTextView rdTvAdmin;

  public final ReportDetailTextView rdTvAdminSubUser;

  public final ReportDetailTextView rdTvAnnouncementFor;

  public final ReportDetailTextView rdTvAttachment;

  public final ReportDetailTextView rdTvCompany;

  public final ReportDetailTextView rdTvCompanySubUser;

  public final ReportDetailTextView rdTvDriverNew;

  public final ReportDetailTextView rdTvEndDate;

  public final ReportDetailTextView rdTvReseller;

  public final ReportDetailTextView rdTvResellerSubUser;

  public final ReportDetailTextView rdTvSchedule;

  public final ReportDetailTextView rdTvScheduleDays;

  public final ReportDetailTextView rdTvStartDate;

  public final ReportDetailTextView rdTvSubLevel;

  /**
   * Private so that instances come only from bind, which is where the non-null guarantee is
   * enforced; the constructor itself checks nothing.
   */
  private AddAnnouncementBinding(NestedScrollView rootView, AppBarLayout appBarLayout10,
      ReportDetailCheckBox rdChkVia, ReportDetailEditText rdEtMessage,
      ReportDetailEditText rdEtSubject, ReportDetailEditText rdEtSummary,
      ReportDetailRadioButton rdRbPriority, ReportDetailTextView rdTvAdmin,
      ReportDetailTextView rdTvAdminSubUser, ReportDetailTextView rdTvAnnouncementFor,
      ReportDetailTextView rdTvAttachment, ReportDetailTextView rdTvCompany,
      ReportDetailTextView rdTvCompanySubUser, ReportDetailTextView rdTvDriverNew,
      ReportDetailTextView rdTvEndDate, ReportDetailTextView rdTvReseller,
      ReportDetailTextView rdTvResellerSubUser, ReportDetailTextView rdTvSchedule,
      ReportDetailTextView rdTvScheduleDays, ReportDetailTextView rdTvStartDate,
      ReportDetailTextView rdTvSubLevel) {
    this.rootView = rootView;
    this.appBarLayout10 = appBarLayout10;
    this.rdChkVia = rdChkVia;
    this.rdEtMessage = rdEtMessage;
    this.rdEtSubject = rdEtSubject;
    this.rdEtSummary = rdEtSummary;
    this.rdRbPriority = rdRbPriority;
    this.rdTvAdmin = rdTvAdmin;
    this.rdTvAdminSubUser = rdTvAdminSubUser;
    this.rdTvAnnouncementFor = rdTvAnnouncementFor;
    this.rdTvAttachment = rdTvAttachment;
    this.rdTvCompany = rdTvCompany;
    this.rdTvCompanySubUser = rdTvCompanySubUser;
    this.rdTvDriverNew = rdTvDriverNew;
    this.rdTvEndDate = rdTvEndDate;
    this.rdTvReseller = rdTvReseller;
    this.rdTvResellerSubUser = rdTvResellerSubUser;
    this.rdTvSchedule = rdTvSchedule;
    this.rdTvScheduleDays = rdTvScheduleDays;
    this.rdTvStartDate = rdTvStartDate;
    this.rdTvSubLevel = rdTvSubLevel;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-specific
   * methods without casting.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes in the XML are not turned into LayoutParams,
   * so its sizing is settled by whatever container it is added to later.
   */
  public static AddAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout_ attributes become LayoutParams of
   * the parent's type. attachToRoot is always false here, and attaching is done by hand below.
   */
  public static AddAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_announcement, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws. Adding before
    // bind does not affect the lookups, which search only below root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws rather than returning null, so a layout edited to drop or rename a required id
    // fails here, at inflation time.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The order only decides which id is reported
   * when several are missing, because only the first missing one is reported.
   */
  public static AddAnnouncementBinding bind(View rootView) {
    // The first missing child view breaks out with its id, which names it in the error.
    int id;
    // Any failed lookup jumps straight to the error code after this block, with id still holding
    // the id it was looking up. The label and the later String local share the name missingId,
    // which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.appBarLayout10;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than yielding null.
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      id = R.id.rdChkVia;
      ReportDetailCheckBox rdChkVia = ViewBindings.findChildViewById(rootView, id);
      if (rdChkVia == null) {
        break missingId;
      }

      id = R.id.rdEtMessage;
      ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMessage == null) {
        break missingId;
      }

      id = R.id.rdEtSubject;
      ReportDetailEditText rdEtSubject = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSubject == null) {
        break missingId;
      }

      id = R.id.rdEtSummary;
      ReportDetailEditText rdEtSummary = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSummary == null) {
        break missingId;
      }

      id = R.id.rdRbPriority;
      ReportDetailRadioButton rdRbPriority = ViewBindings.findChildViewById(rootView, id);
      if (rdRbPriority == null) {
        break missingId;
      }

      id = R.id.rdTvAdmin;
      ReportDetailTextView rdTvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdmin == null) {
        break missingId;
      }

      id = R.id.rdTvAdminSubUser;
      ReportDetailTextView rdTvAdminSubUser = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAdminSubUser == null) {
        break missingId;
      }

      id = R.id.rdTvAnnouncementFor;
      ReportDetailTextView rdTvAnnouncementFor = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAnnouncementFor == null) {
        break missingId;
      }

      id = R.id.rdTvAttachment;
      ReportDetailTextView rdTvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rdTvAttachment == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvCompanySubUser;
      ReportDetailTextView rdTvCompanySubUser = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompanySubUser == null) {
        break missingId;
      }

      id = R.id.rdTvDriverNew;
      ReportDetailTextView rdTvDriverNew = ViewBindings.findChildViewById(rootView, id);
      if (rdTvDriverNew == null) {
        break missingId;
      }

      id = R.id.rdTvEndDate;
      ReportDetailTextView rdTvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEndDate == null) {
        break missingId;
      }

      id = R.id.rdTvReseller;
      ReportDetailTextView rdTvReseller = ViewBindings.findChildViewById(rootView, id);
      if (rdTvReseller == null) {
        break missingId;
      }

      id = R.id.rdTvResellerSubUser;
      ReportDetailTextView rdTvResellerSubUser = ViewBindings.findChildViewById(rootView, id);
      if (rdTvResellerSubUser == null) {
        break missingId;
      }

      id = R.id.rdTvSchedule;
      ReportDetailTextView rdTvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSchedule == null) {
        break missingId;
      }

      id = R.id.rdTvScheduleDays;
      ReportDetailTextView rdTvScheduleDays = ViewBindings.findChildViewById(rootView, id);
      if (rdTvScheduleDays == null) {
        break missingId;
      }

      id = R.id.rdTvStartDate;
      ReportDetailTextView rdTvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rdTvStartDate == null) {
        break missingId;
      }

      id = R.id.rdTvSubLevel;
      ReportDetailTextView rdTvSubLevel = ViewBindings.findChildViewById(rootView, id);
      if (rdTvSubLevel == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast assumes the layout's top element is a
      // NestedScrollView and throws ClassCastException otherwise, even when every child was found.
      return new AddAnnouncementBinding((NestedScrollView) rootView, appBarLayout10, rdChkVia,
          rdEtMessage, rdEtSubject, rdEtSummary, rdRbPriority, rdTvAdmin, rdTvAdminSubUser,
          rdTvAnnouncementFor, rdTvAttachment, rdTvCompany, rdTvCompanySubUser, rdTvDriverNew,
          rdTvEndDate, rdTvReseller, rdTvResellerSubUser, rdTvSchedule, rdTvScheduleDays,
          rdTvStartDate, rdTvSubLevel);
    }
    // Example: if rdChkVia is absent, the block breaks right after appBarLayout10 is found, id
    // still equals R.id.rdChkVia, and getResourceName yields the package:id/rdChkVia form that
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at binding time instead of surfacing
    // later as a null dereference inside the screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
