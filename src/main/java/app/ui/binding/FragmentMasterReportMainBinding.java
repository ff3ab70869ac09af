/*
 * Binds a fragment layout with a LinearLayout root. The root holds views named for a date filter
 * (a button, a RelativeLayout panel and a title text view) and an included table panel, and is
 * also exposed as contentLayout. inflate builds the tree from the layout resource and hands its
 * root to bind. bind checks each required child in order and throws with the resource name of the
 * first missing id. The table panel is stored as a FixTableLayoutBinding, so its inner views are
 * reached through it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMasterReportMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDateFilter;

  @NonNull
  public final RelativeLayout panelDateFilter;

  /**
   * Same object as the root returned by getRoot(). bind sets it by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Wraps the included view with id panelTableView.
   */
  @NonNull
  public final FixTableLayoutBinding panelTableView;

  @NonNull
  public final CustomTextView tvDateFilterTitle;

  private FragmentMasterReportMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnDateFilter, @NonNull RelativeLayout panelDateFilter,
      @NonNull LinearLayout contentLayout, @NonNull FixTableLayoutBinding panelTableView,
      @NonNull CustomTextView tvDateFilterTitle) {
    this.rootView = rootView;
    this.btnDateFilter = btnDateFilter;
    this.panelDateFilter = panelDateFilter;
    this.contentLayout = contentLayout;
    this.panelTableView = panelTableView;
    this.tvDateFilterTitle = tvDateFilterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMasterReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_master_report_main, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMasterReportMainBinding bind(@NonNull View rootView) {
    // A required view missing from the layout breaks out to the error below.
    int id;
    // The order is btnDateFilter, panelDateFilter, panelTableView, then tvDateFilterTitle. id
    // holds whichever of these failed when the block is left.
    missingId: {
      id = R.id.btnDateFilter;
      AppCompatImageButton btnDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnDateFilter == null) {
        break missingId;
      }

      id = R.id.panelDateFilter;
      RelativeLayout panelDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (panelDateFilter == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException before panelTableView and tvDateFilterTitle are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.panelTableView;
      View panelTableView = ViewBindings.findChildViewById(rootView, id);
      if (panelTableView == null) {
        break missingId;
      }
      // Called only after the null check on panelTableView, so the nested bind never gets null
      // from here.
      FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

      id = R.id.tvDateFilterTitle;
      CustomTextView tvDateFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFilterTitle == null) {
        break missingId;
      }

      // contentLayout and the cast root are the same view, passed in two parameters.
      return new FragmentMasterReportMainBinding((LinearLayout) rootView, btnDateFilter,
          panelDateFilter, contentLayout, binding_panelTableView, tvDateFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
