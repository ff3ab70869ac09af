package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds the create panel of the area measurement screen: the create action and the
 * maximum-limit message under the root container.
 */
public final class PanelCreateAreaMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvCreateAreaMeasurement;

  @NonNull
  public final AppCompatTextView tvMaxLimit;

  private PanelCreateAreaMeasurementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView tvCreateAreaMeasurement,
      @NonNull AppCompatTextView tvMaxLimit) {
    this.rootView = rootView;
    this.container = container;
    this.tvCreateAreaMeasurement = tvCreateAreaMeasurement;
    this.tvMaxLimit = tvMaxLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelCreateAreaMeasurementBinding bind(@NonNull View rootView) {
    // The root itself stands for container, so it is cast rather than looked up.
    LinearLayout container = (LinearLayout) rootView;

    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvCreateAreaMeasurement;
      AppCompatTextView tvCreateAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.tvMaxLimit;
      AppCompatTextView tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      return new PanelCreateAreaMeasurementBinding((LinearLayout) rootView, container,
          tvCreateAreaMeasurement, tvMaxLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
