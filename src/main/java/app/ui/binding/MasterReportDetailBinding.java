/*
 * Binds the master report detail screen: an app bar, a date-filter button and title, and a table
 * panel that gets its own nested binding. Either inflate overload creates the layout and hands the
 * root to bind. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MasterReportDetailBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageButton btnDateFilter;

  /**
   * Same object as root. It is taken from rootView rather than looked up, because
   * findChildViewById searches only below the root and would never match the root itself.
   */
  public final ConstraintLayout container;

  public final FixTableLayoutBinding panelTableView;

  public final CustomTextView dateFilterTitle;

  private MasterReportDetailBinding(ConstraintLayout root, AppBarLayout appBarLayout,
      AppCompatImageButton btnDateFilter, ConstraintLayout container,
      FixTableLayoutBinding panelTableView, CustomTextView dateFilterTitle) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnDateFilter = btnDateFilter;
    this.container = container;
    this.panelTableView = panelTableView;
    this.dateFilterTitle = dateFilterTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the root gets no layout parameters from a parent, and nothing is attached.
   */
  public static MasterReportDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MasterReportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MasterReportDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDateFilter;
      AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // The panel view is passed to FixTableLayoutBinding.bind before tvDateFilterTitle is
      // checked, so whatever that call does with the panel happens first.
      FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

      id = R.id.tvDateFilterTitle;
      CustomTextView dateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterTitle == null) {
        break missingId;
      }

      return new MasterReportDetailBinding((ConstraintLayout) rootView, appBarLayout, btnDateFilter,
          container, binding_panelTableView, dateFilterTitle);
    }
    // getResourceName returns the package:type/entry form. When the first lookup fails, for
    // example, the entry shown is appBarLayout10, not the field name appBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
