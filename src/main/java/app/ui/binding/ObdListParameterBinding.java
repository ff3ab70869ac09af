/*
 * Binds one lay_obd_list_parameter row, made of an arrange icon, a divider, a subtitle and a title
 * drawn with CustomTextView. inflate creates the row and delegates to bind. bind requires all four
 * children and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ObdListParameterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ivArrange.
   */
  public final AppCompatImageView arrangeIcon;

  /**
   * Found under R.id.line1 and typed as a plain View.
   */
  public final View divider;

  public final AppCompatTextView subtitleText;

  /**
   * Found under R.id.tvTitle. The lookup's result is assigned to CustomTextView, so a view of
   * another class under that id fails with ClassCastException rather than the missing-view error.
   */
  public final CustomTextView titleText;

  private ObdListParameterBinding(ConstraintLayout rootView,
      AppCompatImageView arrangeIcon, View divider,
      AppCompatTextView subtitleText, CustomTextView titleText) {
    this.rootView = rootView;
    this.arrangeIcon = arrangeIcon;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ObdListParameterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row, so bind gets the row root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_obd_list_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ObdListParameterBinding bind(View rootView) {
    int id;
    // Any failed check breaks to the throw below, and id still holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.ivArrange;
      AppCompatImageView arrangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrangeIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ObdListParameterBinding((ConstraintLayout) rootView, arrangeIcon, divider,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
