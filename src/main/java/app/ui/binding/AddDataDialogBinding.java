/*
 * Holds typed references to the views of the add-data dialog layout. The inflate methods build the
 * view tree and pass its root to bind. bind looks up each required child by ID and either returns
 * a binding holding all of them or throws an exception naming the first ID it could not find. The
 * toolbar panel is checked and wrapped through ToolbarPanelBinding, so its own children must be
 * present too. All fields are final and set only by the private constructor, so a binding exists
 * only when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class AddDataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ToolbarPanelBinding toolbarPanel;

  @NonNull
  public final BaseRecyclerView dataList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View divider;

  private AddDataDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton addButton,
      @NonNull ToolbarPanelBinding toolbarPanel, @NonNull BaseRecyclerView dataList,
      @NonNull SearchView searchView, @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addButton = addButton;
    this.toolbarPanel = toolbarPanel;
    this.dataList = dataList;
    this.searchView = searchView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true: the parent only
    // supplies layout params here, and attaching happens in the next step, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.lay_dialog_add_data, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDataDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding exactly the view
    // that was missing; the lookups run top to bottom, and only the first gap is reported.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // If panelToolbar is found, the nested bind checks that panel's own children and throws on
      // its own if one of them is missing.
      ToolbarPanelBinding toolbarPanel = ToolbarPanelBinding.bind(panelToolbar);

      id = R.id.rvData;
      BaseRecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.searchDataDialog;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the view found
      // under view9 is exposed as the divider field.
      return new AddDataDialogBinding((ConstraintLayout) rootView, appBarLayout, addButton,
          toolbarPanel, dataList, searchView, view9);
    }
    // Converts the numeric ID into its full resource name, so the exception message says which
    // view the layout lacks instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
