/*
 * Binds the dialog_playback_stoppage layout: an app bar, a nested toolbar binding and a
 * RecyclerView. bind checks the three ids in that order, wrapping the toolbar root in a
 * ReportToolbarBinding before moving on. It throws with the name of the first id not found.
 * inflate only builds the tree and calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

public final class DialogPlaybackStoppageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the included toolbar; the rvStoppage lookup runs only after this wrapper is
   * built.
   */
  @NonNull
  public final ReportToolbarBinding panelToolbar;

  @NonNull
  public final RecyclerView rvStoppage;

  private DialogPlaybackStoppageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ReportToolbarBinding panelToolbar,
      @NonNull RecyclerView rvStoppage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.panelToolbar = panelToolbar;
    this.rvStoppage = rvStoppage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaybackStoppageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_playback_stoppage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaybackStoppageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.panelToolbar;
      View panelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (panelToolbar == null) {
        break missingId;
      }
      // Built before rvStoppage is checked, so if rvStoppage is missing, this wrapper is created
      // and then discarded when the exception is thrown.
      ReportToolbarBinding binding_panelToolbar = ReportToolbarBinding.bind(panelToolbar);

      id = R.id.rvStoppage;
      RecyclerView rvStoppage = ViewBindings.findChildViewById(rootView, id);
      if (rvStoppage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPlaybackStoppageBinding((ConstraintLayout) rootView, appBarLayout,
          binding_panelToolbar, rvStoppage);
    }
    // Example: with appBarLayout and panelToolbar present but rvStoppage absent, id still holds
    // R.id.rvStoppage when the block is left, and the message names rvStoppage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
