/*
 * Binds the multi-selection dialog layout: an app bar, a search view, a QR-code image button, a
 * BaseRecyclerView, a plain view and an included toolbar. inflate builds
 * R.layout.lay_dialog_multi_selection and passes the root to bind. bind looks the children up in
 * order and wraps the toolbar's container in its own ReportToolbarBinding before constructing this
 * object. The first id not found ends bind with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class DialogMultiSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageButton ivQrCode;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.panelToolbar.
   */
  public final ReportToolbarBinding panelToolbar;

  public final BaseRecyclerView rvData;

  public final SearchView searchDataDialog;

  public final View view9;

  private DialogMultiSelectionBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      AppCompatImageButton ivQrCode, ReportToolbarBinding panelToolbar, BaseRecyclerView rvData,
      SearchView searchDataDialog, View view9) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivQrCode = ivQrCode;
    this.panelToolbar = panelToolbar;
    this.rvData = rvData;
    this.searchDataDialog = searchDataDialog;
    this.view9 = view9;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the inflated root takes no layout params from a container
   * and is not attached anywhere.
   */
  public static DialogMultiSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false at inflation; the view is added manually only when asked, and
   * parent must then be non-null.
   */
  public static DialogMultiSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_dialog_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMultiSelectionBinding bind(View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The field is named appBarLayout but the lookup uses R.id.appBarLayout5, so a missing bar
      // is reported under the appBarLayout5 name.
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout5);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      AppCompatImageButton ivQrCode = ViewBindings.findChildViewById(rootView, R.id.ivQrCode);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, R.id.panelToolbar);
      if (panelToolbar == null) {
        break missingId;
      }
      // Runs only after panelToolbar proved non-null, so the nested bind never receives null.
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rvData;
      BaseRecyclerView rvData = ViewBindings.findChildViewById(rootView, R.id.rvData);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.searchDataDialog;
      SearchView searchDataDialog = ViewBindings.findChildViewById(rootView, R.id.searchDataDialog);
      if (searchDataDialog == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, R.id.view9);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed.
      return new DialogMultiSelectionBinding((ConstraintLayout) rootView, appBarLayout, ivQrCode,
          binding_panelToolbar, rvData, searchDataDialog, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
