/*
 * Binds a layout whose root is a LinearLayout and whose one required child is a BaseRecyclerView.
 * inflate builds the view tree from its layout resource and passes the root to bind. bind finds
 * the list and wraps both views in an immutable holder, or throws with the list id's resource name
 * if the list is absent.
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
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class AppSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView appSelectionList;

  private AppSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView appSelectionList) {
    this.rootView = rootView;
    this.appSelectionList = appSelectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params without adding it yet. Attaching happens just below, so a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_app_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSelectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvAppSelection;
      BaseRecyclerView appSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (appSelectionList == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type throws ClassCastException here
      // even though the list was found.
      return new AppSelectionBinding((LinearLayout) rootView, appSelectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
