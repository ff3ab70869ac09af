/*
 * Gives a parking-object list item typed access to its child views, including a park switch and
 * the address and object-number text. inflate creates the item layout and hands its root to bind.
 * bind checks eight ids in declaration order and either returns one immutable holder or throws
 * naming the first absent id, so a layout edit that drops or renames any of them surfaces on the
 * first bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParkingObjectItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Declared as plain View, so whatever view class the layout uses under this id is accepted.
   */
  public final View bgBlink;

  public final ConstraintLayout cdView;

  public final AppCompatImageView ivObject;

  public final LinearLayout lay;

  public final SwitchCompat swPark;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvObjectNo;

  public final View view2;

  private ParkingObjectItemBinding(ConstraintLayout root, View bgBlink, ConstraintLayout cdView,
      AppCompatImageView ivObject, LinearLayout lay, SwitchCompat swPark,
      AppCompatTextView tvAddress, AppCompatTextView tvObjectNo, View view2) {
    this.root = root;
    this.bgBlink = bgBlink;
    this.cdView = cdView;
    this.ivObject = ivObject;
    this.lay = lay;
    this.swPark = swPark;
    this.tvAddress = tvAddress;
    this.tvObjectNo = tvObjectNo;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ParkingObjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here so inflate returns the item root rather than parent, while parent still
    // supplies layout parameters. parent.addView runs only when asked, and fails on a null parent.
    View root = inflater.inflate(R.layout.lay_parking_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ParkingObjectItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bgBlink;
      View bgBlink = ViewBindings.findChildViewById(rootView, id);
      if (bgBlink == null) {
        break missingId;
      }

      id = R.id.cdView;
      // The generic lookup result is cast to the local's type on assignment. A view under this id
      // with a different class therefore throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout cdView = ViewBindings.findChildViewById(rootView, id);
      if (cdView == null) {
        break missingId;
      }

      id = R.id.ivObject;
      AppCompatImageView ivObject = ViewBindings.findChildViewById(rootView, id);
      if (ivObject == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = ViewBindings.findChildViewById(rootView, id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.swPark;
      SwitchCompat swPark = ViewBindings.findChildViewById(rootView, id);
      if (swPark == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvObjectNo;
      AppCompatTextView tvObjectNo = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectNo == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ParkingObjectItemBinding((ConstraintLayout) rootView, bgBlink, cdView, ivObject,
          lay, swPark, tvAddress, tvObjectNo, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
