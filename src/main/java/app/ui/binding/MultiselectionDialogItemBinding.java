/*
 * Holds the views of the lay_multiselection_dialog_item layout: a RelativeLayout root with a check
 * box, an image, a LinearLayout panel and a text view. inflate builds the tree and passes it to
 * bind. bind resolves the four children by id and stores them through the private constructor; a
 * missing child makes bind throw instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class MultiselectionDialogItemBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the layout's root element must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final LinearLayout typePanel;

  @NonNull
  public final AppCompatTextView nameText;

  private MultiselectionDialogItemBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatImageView typeIcon,
      @NonNull LinearLayout typePanel, @NonNull AppCompatTextView nameText) {
    this.root = root;
    this.checkBox = checkBox;
    this.typeIcon = typeIcon;
    this.typePanel = typePanel;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * attachToRoot is always false; the view is added only when attachToParent is true, which then
   * needs a non-null parent. The add happens before bind, so a bind failure leaves the view
   * attached.
   */
  @NonNull
  public static MultiselectionDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_multiselection_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the ids: checkBox is chMain, typeIcon is ivType, typePanel is
   * panelType and nameText is tvName. Lookups run in that order, so if chMain is found and ivType
   * is not, the exception names ivType.
   */
  @NonNull
  public static MultiselectionDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chMain;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.panelType;
      LinearLayout typePanel = ViewBindings.findChildViewById(rootView, id);
      if (typePanel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new MultiselectionDialogItemBinding((RelativeLayout) rootView, checkBox, typeIcon,
          typePanel, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
