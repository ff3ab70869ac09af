/*
 * Holds references to the stoppage detail screen's views: the app bar, a map container, and a
 * detail panel showing the stop's image, location, time and duration. Either inflate overload
 * builds the layout and passes the root to bind. bind resolves nine children in a fixed sequence
 * and, on the first absent id, throws a NullPointerException carrying that id's resource name. The
 * private constructor is reached only after every lookup succeeds, so the public fields of a
 * returned holder are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoppageDetailMapBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final AppBarLayout appBarLayout;

  public final View bottomShadow;

  public final ImageView ivStoppage;

  public final ConstraintLayout layStoppageDetail;

  /**
   * Exposed as found by id; the binding places nothing inside it.
   */
  public final FrameLayout mapContainer;

  public final AppCompatTextView tvDataLocation;

  public final AppCompatTextView tvDataTime;

  public final CustomTextView tvDurationLabel;

  public final AppCompatTextView tvStopDuration;

  private StoppageDetailMapBinding(ConstraintLayout root, AppBarLayout appBarLayout,
      View bottomShadow, ImageView ivStoppage, ConstraintLayout layStoppageDetail,
      FrameLayout mapContainer, AppCompatTextView tvDataLocation, AppCompatTextView tvDataTime,
      CustomTextView tvDurationLabel, AppCompatTextView tvStopDuration) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.bottomShadow = bottomShadow;
    this.ivStoppage = ivStoppage;
    this.layStoppageDetail = layStoppageDetail;
    this.mapContainer = mapContainer;
    this.tvDataLocation = tvDataLocation;
    this.tvDataTime = tvDataTime;
    this.tvDurationLabel = tvDurationLabel;
    this.tvStopDuration = tvStopDuration;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root has no layout
   * parameters derived from a parent.
   */
  public static StoppageDetailMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StoppageDetailMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater call always passes false so the returned view is this layout's root. The
    // optional addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.activity_stoppage_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoppageDetailMapBinding bind(View rootView) {
    // Lookups stop at the first null. When several children are missing, only the earliest in this
    // order, starting with appBarLayout, is reported; once that one is restored, the next may
    // surface.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.ivStoppage;
      ImageView ivStoppage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoppage == null) {
        break missingId;
      }

      id = R.id.layStoppageDetail;
      ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
      if (layStoppageDetail == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.tvDataLocation;
      AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDataLocation == null) {
        break missingId;
      }

      id = R.id.tvDataTime;
      AppCompatTextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      id = R.id.tvDurationLabel;
      CustomTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationLabel == null) {
        break missingId;
      }

      id = R.id.tvStopDuration;
      AppCompatTextView tvStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvStopDuration == null) {
        break missingId;
      }

      return new StoppageDetailMapBinding((ConstraintLayout) rootView, appBarLayout, bottomShadow,
          ivStoppage, layStoppageDetail, mapContainer, tvDataLocation, tvDataTime, tvDurationLabel,
          tvStopDuration);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
