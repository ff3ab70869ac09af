/*
 * Holds typed references to the views of an error-code list layout: a ConstraintLayout root with
 * an app bar, a view under the id line3, and a BaseRecyclerView list. inflate builds the view tree
 * from the layout resource and hands the root to bind. bind looks up each required child by id, in
 * a fixed order. It either returns a binding over all of them or throws with the resource name of
 * the first id not found. Instances cannot be changed once built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityErrorCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View line3;

  @NonNull
  public final BaseRecyclerView rvErrorCodeList;

  private ActivityErrorCodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View line3,
      @NonNull BaseRecyclerView rvErrorCodeList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.line3 = line3;
    this.rvErrorCodeList = rvErrorCodeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false. That way the returned view is the layout root itself, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_error_code_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorCodeListBinding bind(@NonNull View rootView) {
    // A required view missing from the layout breaks out to the error below.
    int id;
    // id is overwritten before each required lookup, so after a break it still holds the id that
    // failed. For example, if line3 is absent, the message ends with the resource name of
    // R.id.line3 and rvErrorCodeList is never checked.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rvErrorCodeList;
      BaseRecyclerView rvErrorCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvErrorCodeList == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. It throws ClassCastException, not the
      // missing-view error, if the given root is not a ConstraintLayout.
      return new ActivityErrorCodeListBinding((ConstraintLayout) rootView, appBarLayout, line3,
          rvErrorCodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
