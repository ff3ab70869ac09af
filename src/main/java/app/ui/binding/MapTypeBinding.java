/*
 * Gives typed access to the views of the lay_map_type layout: inflate builds the tree and passes
 * its root to bind, which finds six required children by id before the private constructor stores
 * them. A missing child aborts with a NullPointerException naming its resource, so built instances
 * carry no null fields.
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

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class MapTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * line3, line4, line5 and viewTrafficLayer are plain Views, so any view class with those ids
   * passes the lookup.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * rvMapType and swTrafficLayer must be instances of BaseRecyclerView and CustomSwitchCompat or
   * their subclasses, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseRecyclerView rvMapType;

  @NonNull
  public final CustomSwitchCompat swTrafficLayer;

  @NonNull
  public final View viewTrafficLayer;

  private MapTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull BaseRecyclerView rvMapType,
      @NonNull CustomSwitchCompat swTrafficLayer, @NonNull View viewTrafficLayer) {
    this.rootView = rootView;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.rvMapType = rvMapType;
    this.swTrafficLayer = swTrafficLayer;
    this.viewTrafficLayer = viewTrafficLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind; parent, if given, only shapes layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapTypeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so when line3 and rvMapType are both absent only line3 is
      // reported.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.rvMapType;
      BaseRecyclerView rvMapType = ViewBindings.findChildViewById(rootView, id);
      if (rvMapType == null) {
        break missingId;
      }

      id = R.id.swTrafficLayer;
      CustomSwitchCompat swTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (swTrafficLayer == null) {
        break missingId;
      }

      id = R.id.viewTrafficLayer;
      View viewTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewTrafficLayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found.
      return new MapTypeBinding((ConstraintLayout) rootView, line3, line4, line5, rvMapType,
          swTrafficLayer, viewTrafficLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
