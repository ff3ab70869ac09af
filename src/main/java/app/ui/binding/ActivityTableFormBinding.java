/*
 * Binds a table form layout whose LinearLayout root holds an app bar. The same root is exposed a
 * second time as contentLayout. inflate builds the layout from its resource and passes the root to
 * bind. bind checks for the single required child and throws with its resource name if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTableFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as the root returned by getRoot(). bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private ActivityTableFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTableFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_table_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTableFormBinding bind(@NonNull View rootView) {
    // A required view missing from the layout breaks out to the error below.
    int id;
    // Only the app bar is looked up, so id always holds R.id.appBarLayout when the error is
    // thrown.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast, and the one below, throw ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ActivityTableFormBinding((LinearLayout) rootView, appBarLayout, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
