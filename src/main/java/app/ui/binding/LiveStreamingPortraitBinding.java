/*
 * Gives typed access to the views of the activity_live_streaming_portrait layout: an app bar, a
 * no-data panel wrapped in NoDataBinding2 and a BaseRecyclerView under id rvPlayer. inflate
 * creates the layout and hands its root to bind, which looks the three ids up in order and throws
 * NullPointerException naming the first missing one, so a built instance has no null field.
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

public final class LiveStreamingPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Wraps the panelNoData view through NoDataBinding2.bind rather than holding it directly.
   */
  @NonNull
  public final NoDataBinding2 panelNoData;

  @NonNull
  public final BaseRecyclerView rvPlayer;

  private LiveStreamingPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NoDataBinding2 panelNoData,
      @NonNull BaseRecyclerView rvPlayer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvPlayer = rvPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamingPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching requires a non-null parent and
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_live_streaming_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamingPortraitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, R.id.panelNoData);
      if (panelNoData == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught and reach the caller directly.
      NoDataBinding2 binding_panelNoData = NoDataBinding2.bind(panelNoData);

      id = R.id.rvPlayer;
      BaseRecyclerView rvPlayer = ViewBindings.findChildViewById(rootView, R.id.rvPlayer);
      if (rvPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LiveStreamingPortraitBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelNoData, rvPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
