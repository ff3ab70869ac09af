/*
 * Maps the activity_live_streaming_channel layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads inflate it and pass the root to bind. bind requires four children:
 * an app bar, an empty-state panel, a recycler for channels and a bottom divider. It either
 * returns a complete binding or throws naming the first missing one.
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

public final class LiveStreamingChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseRecyclerView channelList;

  @NonNull
  public final View bottomDivider;

  /**
   * Wrapped by EmptyStatePanelBinding, not the NoDataPanelBinding the filter screens use, even
   * though the field name is the same.
   */
  @NonNull
  public final EmptyStatePanelBinding noDataPanel;

  private LiveStreamingChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyStatePanelBinding noDataPanel,
      @NonNull BaseRecyclerView channelList, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.channelList = channelList;
    this.bottomDivider = bottomDivider;
    this.noDataPanel = noDataPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamingChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_streaming_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order. For example, if rvChannelList is absent, the app bar and panel
   * resolve first, id stays R.id.rvChannelList, and the exception names that id.
   */
  @NonNull
  public static LiveStreamingChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      EmptyStatePanelBinding noDataPanel = EmptyStatePanelBinding.bind(panelNoData);

      id = R.id.rvChannelList;
      BaseRecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found; a non-ConstraintLayout root
      // throws ClassCastException here.
      return new LiveStreamingChannelBinding((ConstraintLayout) rootView, appBarLayout,
          noDataPanel, channelList, viewBottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
