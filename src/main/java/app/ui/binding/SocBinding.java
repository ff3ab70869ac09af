/*
 * Wraps the activity_soc view tree, a constraint layout root with an app bar, a separator line, a
 * no-data panel and a list. inflate creates the tree and delegates to bind, which finds the four
 * children in order and wraps the no-data panel in its own binding. It throws a
 * NullPointerException naming the first child not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class SocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View line;

  /**
   * Binding built from the view under panelNoData, so that panel's children are reached through
   * it.
   */
  @NonNull
  public final NoDataPanelBinding noDataPanel;

  @NonNull
  public final BaseRecyclerView socList;

  private SocBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View line, @NonNull NoDataPanelBinding noDataPanel,
      @NonNull BaseRecyclerView socList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.line = line;
    this.noDataPanel = noDataPanel;
    this.socList = socList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; the addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_soc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the failed view; for example, an
    // absent rvSOC gives the message "Missing required view with ID: " followed by its full
    // resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      NoDataPanelBinding noDataPanel = NoDataPanelBinding.bind(panelNoData);

      id = R.id.rvSOC;
      BaseRecyclerView socList = ViewBindings.findChildViewById(rootView, id);
      if (socList == null) {
        break missingId;
      }

      // The root is cast only at this point, after all four children have been found.
      return new SocBinding((ConstraintLayout) rootView, appBarLayout, line, noDataPanel, socList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
