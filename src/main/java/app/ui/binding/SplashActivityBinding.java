/*
 * Binds the splash_activity layout, which needs only one child found by id: the text view under
 * appCompatTextView9. The root ConstraintLayout is passed to the constructor both as the private
 * root and as layoutMain, so getRoot() and layoutMain return the same object. inflate builds the
 * tree and calls bind, which throws naming appCompatTextView9 if that view is absent.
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
import com.welratec.report.detail.widget.CustomTextView;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.appCompatTextView9, not under an id named textView.
   */
  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final ConstraintLayout layoutMain;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView textView, @NonNull ConstraintLayout layoutMain) {
    this.rootView = rootView;
    this.textView = textView;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatTextView9;
      CustomTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a missing text view is reported before
      // a wrong root type could be.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // The same layoutMain reference fills both the root argument and the layoutMain argument.
      return new SplashActivityBinding(layoutMain, textView, layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
