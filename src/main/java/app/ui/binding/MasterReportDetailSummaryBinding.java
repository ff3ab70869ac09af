/*
 * Binds a summary screen made of an app bar and an included table panel, inside a ConstraintLayout
 * root. inflate uses the activity_master_report_detail_summary layout and passes its root to bind.
 * bind either returns a complete binding or throws, naming the missing id.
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

public final class MasterReportDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The root itself, obtained by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding for the included table layout, built from the child with id panelTableView.
   */
  @NonNull
  public final FixTableLayoutBinding panelTableView;

  private MasterReportDetailSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FixTableLayoutBinding panelTableView) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.panelTableView = panelTableView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MasterReportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterReportDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_master_report_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterReportDetailSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The field appBarLayout is filled from this appBarLayout10 child.
      id = R.id.appBarLayout10;
      AppBarLayout appBarLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout10 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // Runs only once the view is known to be non-null, and exceptions from the nested bind
      // propagate out.
      FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

      return new MasterReportDetailSummaryBinding((ConstraintLayout) rootView, appBarLayout10,
          contentLayout, binding_panelTableView);
    }
    // Converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
