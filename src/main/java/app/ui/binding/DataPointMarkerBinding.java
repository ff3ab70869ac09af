/*
 * Binds lay_data_point_marker, whose FrameLayout root must contain an ImageView with id
 * ivDataPoint; inflate hands the root to bind, which looks that view up and throws a
 * NullPointerException naming it when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class DataPointMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dataPointImage;

  private DataPointMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dataPointImage) {
    this.rootView = rootView;
    this.dataPointImage = dataPointImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPointMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not built for any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPointMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the marker root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.lay_data_point_marker, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPointMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDataPoint;
      ImageView dataPointImage = ViewBindings.findChildViewById(rootView, id);
      if (dataPointImage == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after ivDataPoint is found, so a root of another type
      // throws ClassCastException here.
      return new DataPointMarkerBinding((FrameLayout) rootView, dataPointImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
