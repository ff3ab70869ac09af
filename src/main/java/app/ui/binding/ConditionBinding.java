/*
 * Binds a LinearLayout-rooted form holding two ReportDetailTextView children. inflate builds
 * fragment_condition and passes the root to bind, which finds the condition view and then the
 * condition-for view. It throws with the resource name of the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

public final class ConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportDetailTextView conditionForText;

  @NonNull
  public final ReportDetailTextView conditionText;

  /**
   * Takes conditionForText before conditionText, the reverse of the order bind looks them up in.
   */
  private ConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ReportDetailTextView conditionForText,
      @NonNull ReportDetailTextView conditionText) {
    this.rootView = rootView;
    this.conditionForText = conditionForText;
    this.conditionText = conditionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so root is the layout's own root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If rdTvCondition is missing, the break fires before rdTvConditionFor is tried, so only the
    // first absent id is reported even when both are missing.
    missingId: {
      id = R.id.rdTvCondition;
      ReportDetailTextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.rdTvConditionFor;
      ReportDetailTextView conditionForText = ViewBindings.findChildViewById(rootView, id);
      if (conditionForText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ConditionBinding((LinearLayout) rootView, conditionForText, conditionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
