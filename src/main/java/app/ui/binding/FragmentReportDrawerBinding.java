/*
 * Binds the fragment_report_drawer layout and exposes a MaterialButtonToggleGroup, two
 * MaterialButtons and a RecyclerView beside its ConstraintLayout root. inflate creates the tree
 * without letting the inflater attach it, optionally adds it to the parent, and passes it to bind.
 * bind looks up the four children by id in the order rbChart, rbGroup, rbReport, rvReportDrawer
 * and stops at the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.gpssolutions.traksolution.R;

public final class FragmentReportDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton rbChart;

  @NonNull
  public final MaterialButtonToggleGroup rbGroup;

  @NonNull
  public final MaterialButton rbReport;

  @NonNull
  public final RecyclerView rvReportDrawer;

  private FragmentReportDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton rbChart, @NonNull MaterialButtonToggleGroup rbGroup,
      @NonNull MaterialButton rbReport, @NonNull RecyclerView rvReportDrawer) {
    this.rootView = rootView;
    this.rbChart = rbChart;
    this.rbGroup = rbGroup;
    this.rbReport = rbReport;
    this.rvReportDrawer = rvReportDrawer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // When a lookup fails, the block is left at once and later children are not searched. For
    // example, with rbChart and rbGroup present but rbReport absent, id ends as rbReport, and that
    // name goes into the exception.
    missingId: {
      id = R.id.rbChart;
      MaterialButton rbChart = ViewBindings.findChildViewById(rootView, id);
      if (rbChart == null) {
        break missingId;
      }

      id = R.id.rbGroup;
      MaterialButtonToggleGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbReport;
      MaterialButton rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rvReportDrawer;
      RecyclerView rvReportDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDrawer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReportDrawerBinding((ConstraintLayout) rootView, rbChart, rbGroup,
          rbReport, rvReportDrawer);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
