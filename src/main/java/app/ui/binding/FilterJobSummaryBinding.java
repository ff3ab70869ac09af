/*
 * Binds the job summary filter layout: an app bar, a search view, a radio group with three
 * options, a filter list, a container frame, and two included panels that get bindings of their
 * own. bind resolves the children in a fixed order and builds the binding only if all of them were
 * found. Otherwise it throws with the first missing id. The one-argument inflate is a shortcut for
 * inflating with no parent and no attachment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomRadioButton;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterJobSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout5;

  public final FrameLayout fContainer;

  /**
   * Not a child lookup: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  public final LinearLayout jobSummaryFilter;

  /**
   * Binding of an included layout, built from the view found under R.id.panelNoData rather than
   * that view itself.
   */
  public final NoDataBinding panelNoData;

  public final ReportToolbarBinding panelToolbar;

  public final CustomRadioButton rbBranch;

  public final CustomRadioButton rbCompany;

  public final CustomRadioButton rbJob;

  public final BaseRecyclerView recyclerFilter;

  public final RadioGroup rgGrpFilter;

  public final SearchView searchView;

  private FilterJobSummaryBinding(LinearLayout rootView, AppBarLayout appBarLayout5,
      FrameLayout fContainer, LinearLayout jobSummaryFilter, NoDataBinding panelNoData,
      ReportToolbarBinding panelToolbar, CustomRadioButton rbBranch, CustomRadioButton rbCompany,
      CustomRadioButton rbJob, BaseRecyclerView recyclerFilter, RadioGroup rgGrpFilter,
      SearchView searchView) {
    this.rootView = rootView;
    this.appBarLayout5 = appBarLayout5;
    this.fContainer = fContainer;
    this.jobSummaryFilter = jobSummaryFilter;
    this.panelNoData = panelNoData;
    this.panelToolbar = panelToolbar;
    this.rbBranch = rbBranch;
    this.rbCompany = rbCompany;
    this.rbJob = rbJob;
    this.recyclerFilter = recyclerFilter;
    this.rgGrpFilter = rgGrpFilter;
    this.searchView = searchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into layout parameters, so
   * whoever adds the view later decides them.
   */
  public static FilterJobSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static FilterJobSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_fragment_job_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterJobSummaryBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout5 == null) {
        break missingId;
      }

      // The id resource is named f_container, while the field is fContainer.
      id = R.id.f_container;
      FrameLayout fContainer = ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      // Taken from the root directly without a lookup, so this step cannot fail and sets no id.
      LinearLayout jobSummaryFilter = (LinearLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // NoDataBinding.bind runs its own lookups inside the included view. It can throw for one of
      // its own missing children before the rest of this method runs.
      NoDataBinding binding_panelNoData = NoDataBinding.bind(panelNoData);

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // As with panelNoData, a failure inside ReportToolbarBinding.bind stops this method before
      // rbBranch is checked.
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rbBranch;
      CustomRadioButton rbBranch = ViewBindings.findChildViewById(rootView, id);
      if (rbBranch == null) {
        break missingId;
      }

      id = R.id.rbCompany;
      CustomRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rbJob;
      CustomRadioButton rbJob = ViewBindings.findChildViewById(rootView, id);
      if (rbJob == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      BaseRecyclerView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.rgGrpFilter;
      RadioGroup rgGrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgGrpFilter == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as jobSummaryFilter.
      return new FilterJobSummaryBinding((LinearLayout) rootView, appBarLayout5, fContainer,
          jobSummaryFilter, binding_panelNoData, binding_panelToolbar, rbBranch, rbCompany, rbJob,
          recyclerFilter, rgGrpFilter, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
