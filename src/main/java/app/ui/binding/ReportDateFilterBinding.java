/*
 * Holds typed references to the three required child views of the date-filter layout. There are
 * two ways to build it: inflate creates the view tree and hands it to bind, while bind accepts a
 * tree that is already inflated. bind looks up each child by ID and either returns a fully
 * populated instance or throws, so a constructed binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the layout R.layout.lay_report_date_filter.
 */
public final class ReportDateFilterBinding implements ViewBinding {
  /**
   * The top view returned by getRoot; bind casts the given view to ConstraintLayout, so the
   * layout's outermost element must be one or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvDateRange;

  @NonNull
  public final CustomToolbar toolbar;

  private ReportDateFilterBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvDateRange,
      @NonNull CustomToolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.rvDateRange = rvDateRange;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attaching is
    // done separately below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.lay_report_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDateFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found; for example, if appBarLayout9 is found but rvDateRange is not, the exception
    // names rvDateRange.
    missingId: {
      id = R.id.appBarLayout9;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvDateRange;
      RecyclerView rvDateRange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDateRange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReportDateFilterBinding((ConstraintLayout) rootView, appBarLayout, rvDateRange,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
