/*
 * Holds typed references to the views of one details list item, so callers can fill them without
 * repeated ID lookups. inflate builds the item layout and passes the new view to bind. bind looks
 * up fifteen child views by ID in a fixed order. If all are found it hands them to the private
 * constructor; otherwise it throws on the first one that is absent. Once an instance exists, every
 * reference is final and non-null, and all of them point into the single tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class AdasDmsDetailsItemBinding implements ViewBinding {
  /**
   * The inflated top-level view. It is private and reached only through getRoot, while each child
   * reference below is public for direct use.
   */
  private final ConstraintLayout root;

  public final ConstraintLayout constraintCard;

  public final CardView driverAlertCard;

  public final AppCompatImageView mapImage;

  public final ConstraintLayout downloadLayout;

  public final ConstraintLayout driverNameLayout;

  public final ConstraintLayout playLayout;

  public final LinearLayout mapContainer;

  public final AppCompatTextView dateTimeText;

  public final AppCompatTextView driverNameText;

  public final AppCompatTextView eventNameText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView mailText;

  public final AppCompatTextView playText;

  public final AppCompatTextView typeEventText;

  public final View bottomDivider;

  /**
   * Private, so the only way to get an instance is through bind (directly or through inflate),
   * which never passes a null argument.
   */
  private AdasDmsDetailsItemBinding(ConstraintLayout root, ConstraintLayout constraintCard,
      CardView driverAlertCard, AppCompatImageView mapImage, ConstraintLayout downloadLayout,
      ConstraintLayout driverNameLayout, ConstraintLayout playLayout, LinearLayout mapContainer,
      AppCompatTextView dateTimeText, AppCompatTextView driverNameText,
      AppCompatTextView eventNameText, AppCompatTextView locationText, AppCompatTextView mailText,
      AppCompatTextView playText, AppCompatTextView typeEventText, View bottomDivider) {
    this.root = root;
    this.constraintCard = constraintCard;
    this.driverAlertCard = driverAlertCard;
    this.mapImage = mapImage;
    this.downloadLayout = downloadLayout;
    this.driverNameLayout = driverNameLayout;
    this.playLayout = playLayout;
    this.mapContainer = mapContainer;
    this.dateTimeText = dateTimeText;
    this.driverNameText = driverNameText;
    this.eventNameText = eventNameText;
    this.locationText = locationText;
    this.mailText = mailText;
    this.playText = playText;
    this.typeEventText = typeEventText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters and attaching is done by hand below. When attachToParent is true, parent
   * must be non-null or addView throws a NullPointerException.
   */
  public static AdasDmsDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.lay_object_adas_dms_details_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding the freshly inflated view makes a layout without any expected ID fail here, not
    // later at first use of a field.
    return bind(view);
  }

  /**
   * rootView must be a ConstraintLayout or the final cast throws ClassCastException. A child that
   * exists under an expected ID but has another class also fails with ClassCastException at its
   * cast, not with the missing-view error.
   */
  public static AdasDmsDetailsItemBinding bind(View rootView) {
    // Set just before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the ID of the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }
      id = R.id.cvDriverAlert;
      CardView driverAlertCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (driverAlertCard == null) {
        break missingId;
      }
      id = R.id.ivMap;
      AppCompatImageView mapImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }
      id = R.id.layDownload;
      ConstraintLayout downloadLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }
      id = R.id.layDriverName;
      ConstraintLayout driverNameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (driverNameLayout == null) {
        break missingId;
      }
      id = R.id.layPlay;
      ConstraintLayout playLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }
      id = R.id.map;
      LinearLayout mapContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }
      id = R.id.tvDateTime;
      AppCompatTextView dateTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }
      id = R.id.tvDriverName;
      AppCompatTextView driverNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }
      id = R.id.tvEventName;
      AppCompatTextView eventNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eventNameText == null) {
        break missingId;
      }
      id = R.id.tvLocation;
      AppCompatTextView locationText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }
      id = R.id.tvMail;
      AppCompatTextView mailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }
      id = R.id.tvPlay;
      AppCompatTextView playText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }
      id = R.id.tvTypeEvent;
      AppCompatTextView typeEventText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (typeEventText == null) {
        break missingId;
      }
      id = R.id.viewBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // rootView itself becomes the root and is not looked up like the children.
      return new AdasDmsDetailsItemBinding((ConstraintLayout) rootView, constraintCard,
          driverAlertCard, mapImage, downloadLayout, driverNameLayout, playLayout, mapContainer,
          dateTimeText, driverNameText, eventNameText, locationText, mailText, playText, typeEventText, bottomDivider);
    }
    // Only the first absent view in lookup order is reported. For example, if both ivMap and
    // tvMail were missing, the message names ivMap because its lookup comes first. getResourceName
    // yields the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
