/*
 * Binds one lay_single_selection_dialog_item row, a RelativeLayout that holds a name text and a
 * radio button. inflate builds the row and delegates to bind. bind requires both children and
 * throws a NullPointerException naming whichever one is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleSelectionItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatTextView nameText;

  public final AppCompatRadioButton selectionRadio;

  private SingleSelectionItemBinding(RelativeLayout rootView,
      AppCompatTextView nameText, AppCompatRadioButton selectionRadio) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.selectionRadio = selectionRadio;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SingleSelectionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row, so bind gets the row itself. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_single_selection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleSelectionItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The radio button is looked up before the name, although the constructor takes the name
      // first. So when both are missing, the error names radioButton.
      id = R.id.radioButton;
      AppCompatRadioButton selectionRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectionRadio == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new SingleSelectionItemBinding((RelativeLayout) rootView, nameText, selectionRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
