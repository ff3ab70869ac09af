package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/**
 * Holds one header cell of BaseTableAdapter: the title text and its sort icon; the root
 * itself is layTitle.
 */
public final class HeaderCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final TextView text1;

  private HeaderCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort,
      @NonNull LinearLayout layTitle, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.layTitle = layTitle;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCellBinding bind(@NonNull View rootView) {
    // The root itself stands for layTitle, so it is cast rather than looked up.
    LinearLayout layTitle = (LinearLayout) rootView;

    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new HeaderCellBinding((LinearLayout) rootView, ivSort, layTitle, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
