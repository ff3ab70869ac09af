/*
 * Binds one row of a single selection list: an object type icon, an object type panel, a
 * play/pause icon, a radio button and a name text, all under a RelativeLayout root. inflate builds
 * the row from its layout and passes the root to bind. bind resolves each child in a fixed order
 * and throws an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class SingleSelectionItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivObjectType;

  @NonNull
  public final AppCompatImageView ivPlayPause;

  @NonNull
  public final LinearLayout panelObjectType;

  /**
   * Looked up under rbMain as an AppCompatRadioButton; a view of another type under that id would
   * fail with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatRadioButton rbMain;

  @NonNull
  public final AppCompatTextView tvName;

  private SingleSelectionItemBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivObjectType, @NonNull AppCompatImageView ivPlayPause,
      @NonNull LinearLayout panelObjectType, @NonNull AppCompatRadioButton rbMain,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivObjectType = ivObjectType;
    this.ivPlayPause = ivPlayPause;
    this.panelObjectType = panelObjectType;
    this.rbMain = rbMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout parameters generated by the
    // parent, while the row itself is returned for bind. addView attaches the row only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionItemBinding2 bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in this order: ivObjectType, ivPlayPause, panelObjectType, rbMain, tvName. A null
    // breaks out with id still set, so a row lacking both ivPlayPause and tvName reports
    // ivPlayPause.
    missingId: {
      id = R.id.ivObjectType;
      AppCompatImageView ivObjectType = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectType == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      AppCompatImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.panelObjectType;
      LinearLayout panelObjectType = ViewBindings.findChildViewById(rootView, id);
      if (panelObjectType == null) {
        break missingId;
      }

      id = R.id.rbMain;
      AppCompatRadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, and it throws ClassCastException if
      // the row's root is not a RelativeLayout.
      return new SingleSelectionItemBinding2((RelativeLayout) rootView, ivObjectType, ivPlayPause,
          panelObjectType, rbMain, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
