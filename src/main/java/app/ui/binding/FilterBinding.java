package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.CustomCheckBox;

/**
 * Holds the check box and label of a filter row; both are required and the root must be a
 * RelativeLayout.
 */
public final class FilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCheckBox mainCheckBox;

  @NonNull
  public final AppCompatTextView nameText;

  private FilterBinding(@NonNull RelativeLayout rootView, @NonNull CustomCheckBox mainCheckBox,
      @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.mainCheckBox = mainCheckBox;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself, not the parent.
    View root = inflater.inflate(R.layout.lay_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ch_main;
      CustomCheckBox mainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mainCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast fails if the layout root is not a RelativeLayout.
      return new FilterBinding((RelativeLayout) rootView, mainCheckBox, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
