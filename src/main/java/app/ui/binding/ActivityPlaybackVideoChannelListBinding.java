/*
 * Binds the three child views of the activity_playback_video_channel_list layout, an app bar, a
 * BaseRecyclerView list and a bottom divider, under a ConstraintLayout root. Callers either
 * inflate the layout through an inflate overload or pass an existing root to bind. Either way,
 * bind resolves the children by ID and throws NullPointerException naming the first one that is
 * missing.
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

public final class ActivityPlaybackVideoChannelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseRecyclerView rvPlaybackChannelList;

  @NonNull
  public final View viewBottomDivider;

  private ActivityPlaybackVideoChannelListBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseRecyclerView rvPlaybackChannelList,
      @NonNull View viewBottomDivider) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.rvPlaybackChannelList = rvPlaybackChannelList;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPlaybackVideoChannelListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing: with both appBarLayout
    // and viewBottomDivider absent, only appBarLayout is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rvPlaybackChannelList;
      BaseRecyclerView rvPlaybackChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaybackChannelList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new ActivityPlaybackVideoChannelListBinding((ConstraintLayout) rootView, appBarLayout,
          rvPlaybackChannelList, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPlaybackVideoChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller adds the returned
    // root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackVideoChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_playback_video_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
