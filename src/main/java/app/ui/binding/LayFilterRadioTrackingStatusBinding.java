/*
 * Binds the lay_filter_radio_tracking_status layout into one holder: a RelativeLayout root with a
 * status image, a radio button, a count label, a CustomTextView name and a plain view. inflate
 * passes the inflated root to bind, which looks the children up in order and throws a
 * NullPointerException naming the first absent id. Unlike the other fields, contentLayout is never
 * searched for, because it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class LayFilterRadioTrackingStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * Same object as rootView and the value of getRoot, so changes made through any of them affect
   * the whole item.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatRadioButton rbMain;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final View viewAll;

  private LayFilterRadioTrackingStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull RelativeLayout contentLayout,
      @NonNull AppCompatRadioButton rbMain, @NonNull AppCompatTextView tvCount,
      @NonNull CustomTextView tvName, @NonNull View viewAll) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.contentLayout = contentLayout;
    this.rbMain = rbMain;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterRadioTrackingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done explicitly below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_filter_radio_tracking_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterRadioTrackingStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // This cast runs after only iv_status has been found, so a root that is not a RelativeLayout
      // throws ClassCastException before the remaining ids are checked. id is not updated because
      // nothing here can be missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rb_main;
      AppCompatRadioButton rbMain = ViewBindings.findChildViewById(rootView, id);
      if (rbMain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A missing view_all leaves id at R.id.view_all, so the thrown message ends in id/view_all.
      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new LayFilterRadioTrackingStatusBinding((RelativeLayout) rootView, ivStatus,
          contentLayout, rbMain, tvCount, tvName, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
