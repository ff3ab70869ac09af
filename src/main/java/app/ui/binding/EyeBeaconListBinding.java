/*
 * Inflates the activity_eye_beacon_list layout, or wraps a view built from it, and exposes its app
 * bar and a list view as final fields. bind looks up the two ids in order and throws a
 * NullPointerException naming the first absent one; otherwise it casts the root to
 * ConstraintLayout.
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

public final class EyeBeaconListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BaseRecyclerView eyeBeaconList;

  private EyeBeaconListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BaseRecyclerView eyeBeaconList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.eyeBeaconList = eyeBeaconList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyeBeaconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeBeaconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the root's layout attributes be read against it.
    // Attaching, if requested, happens separately on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_eye_beacon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeBeaconListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.rvEyeBeacon;
      BaseRecyclerView eyeBeaconList = ViewBindings.findChildViewById(rootView, id);
      if (eyeBeaconList == null) {
        break missingId;
      }

      // Because the cast comes after both lookups, a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new EyeBeaconListBinding((ConstraintLayout) rootView, appBar, eyeBeaconList);
    }
    // Reached only through break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
