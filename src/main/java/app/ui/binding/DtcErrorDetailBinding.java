/*
 * Wraps an inflated detail screen layout and exposes its app bar, two RecyclerViews and two
 * CustomTextViews as final fields, next to a ConstraintLayout root. Callers either call inflate,
 * which inflates R.layout.activity_dtc_error_detail and hands the result to bind, or call bind on
 * a view they already have. bind looks up every child by id and throws if one is absent, so a
 * binding it returns has all five fields set.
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

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class DtcErrorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rvCauses;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final CustomTextView tvCauses;

  @NonNull
  public final CustomTextView tvSymptoms;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. rvCauses and
   * rvSymptoms share a type, as do tvCauses and tvSymptoms, so swapping either pair in the call
   * would still compile.
   */
  private DtcErrorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView rvCauses,
      @NonNull RecyclerView rvSymptoms, @NonNull CustomTextView tvCauses,
      @NonNull CustomTextView tvSymptoms) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rvCauses = rvCauses;
    this.rvSymptoms = rvSymptoms;
    this.tvCauses = tvCauses;
    this.tvSymptoms = tvSymptoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtcErrorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams built from its layout_ attributes and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtcErrorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view rather than the parent, and
    // bind needs that view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dtc_error_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtcErrorDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child view that is not found.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that failed.
    // Views after the first missing one are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. Its
      // generic result is cast at this assignment, so a view with this id but another class throws
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvCauses;
      RecyclerView rvCauses = ViewBindings.findChildViewById(rootView, id);
      if (rvCauses == null) {
        break missingId;
      }

      id = R.id.rvSymptoms;
      RecyclerView rvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (rvSymptoms == null) {
        break missingId;
      }

      id = R.id.tvCauses;
      CustomTextView tvCauses = ViewBindings.findChildViewById(rootView, id);
      if (tvCauses == null) {
        break missingId;
      }

      id = R.id.tvSymptoms;
      CustomTextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptoms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DtcErrorDetailBinding((ConstraintLayout) rootView, appBarLayout, rvCauses,
          rvSymptoms, tvCauses, tvSymptoms);
    }
    // Example: if tvCauses is absent, id is R.id.tvCauses, and the message ends with a resource
    // name of the form package:id/tvCauses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
