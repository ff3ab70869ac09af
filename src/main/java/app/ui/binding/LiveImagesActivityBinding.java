/*
 * Binds the activity_live_2g_4g_images layout so code can reach its app bar, its list and its
 * included panel as fields. Either inflate overload ends in bind. bind checks the three ids in
 * order, wraps the include in EmptyStatePanelBinding and throws with the name of the first id that
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

public final class LiveImagesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The binding of the included panel, not the raw view. Its own children are reached through this
   * binding's fields.
   */
  @NonNull
  public final EmptyStatePanelBinding panelNoData;

  @NonNull
  public final RecyclerView rvLiveImages;

  private LiveImagesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyStatePanelBinding panelNoData,
      @NonNull RecyclerView rvLiveImages) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelNoData = panelNoData;
    this.rvLiveImages = rvLiveImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params. The caller must attach getRoot(), for example
   * as an activity's content.
   */
  @NonNull
  public static LiveImagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveImagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_2g_4g_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveImagesActivityBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Found as a plain View so it can be passed to the nested bind. If it is absent, the error
      // here names panelNoData.
      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      EmptyStatePanelBinding binding_panelNoData = EmptyStatePanelBinding.bind(panelNoData);

      id = R.id.rvLiveImages;
      RecyclerView rvLiveImages = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveImages == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new LiveImagesActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_panelNoData, rvLiveImages);
    }
    // id is the one whose lookup came back null, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
