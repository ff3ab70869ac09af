/*
 * Binds the activity_loading_unloading_detail_map layout, which is rooted at a ConstraintLayout,
 * to nine typed child fields. inflate builds the layout and passes its root to bind. bind resolves
 * each child by id in field order and calls the private constructor only when none is null;
 * otherwise it throws a NullPointerException naming the first missing id. No included panels are
 * bound here, so every field is a direct view reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingUnloadingDetailMapBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to ConstraintLayout only after all nine lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ImageView ivLoadEvent;

  @NonNull
  public final ConstraintLayout layStoppageDetail;

  /**
   * Looked up under R.id.mapContainer, while SingleVehicleBinding looks up its map container under
   * R.id.map_container, so the two layouts use different ids.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView tvDataLocation;

  @NonNull
  public final AppCompatTextView tvDataTime;

  /**
   * A CustomTextView rather than the AppCompatTextView used by the other text fields; its name
   * matches its id R.id.tvEvenLabel exactly.
   */
  @NonNull
  public final CustomTextView tvEvenLabel;

  @NonNull
  public final AppCompatTextView tvEvent;

  private LoadingUnloadingDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomShadow, @NonNull ImageView ivLoadEvent,
      @NonNull ConstraintLayout layStoppageDetail, @NonNull FrameLayout mapContainer,
      @NonNull AppCompatTextView tvDataLocation, @NonNull AppCompatTextView tvDataTime,
      @NonNull CustomTextView tvEvenLabel, @NonNull AppCompatTextView tvEvent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomShadow = bottomShadow;
    this.ivLoadEvent = ivLoadEvent;
    this.layStoppageDetail = layStoppageDetail;
    this.mapContainer = mapContainer;
    this.tvDataLocation = tvDataLocation;
    this.tvDataTime = tvDataTime;
    this.tvEvenLabel = tvEvenLabel;
    this.tvEvent = tvEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingUnloadingDetailMapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it names the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout != null) {
        id = R.id.bottomShadow;
        View bottomShadow = ViewBindings.findChildViewById(rootView, id);
        if (bottomShadow != null) {
          id = R.id.ivLoadEvent;
          ImageView ivLoadEvent = ViewBindings.findChildViewById(rootView, id);
          if (ivLoadEvent != null) {
            id = R.id.layStoppageDetail;
            ConstraintLayout layStoppageDetail = ViewBindings.findChildViewById(rootView, id);
            if (layStoppageDetail != null) {
              id = R.id.mapContainer;
              FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
              if (mapContainer != null) {
                id = R.id.tvDataLocation;
                AppCompatTextView tvDataLocation = ViewBindings.findChildViewById(rootView, id);
                if (tvDataLocation != null) {
                  id = R.id.tvDataTime;
                  AppCompatTextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
                  if (tvDataTime != null) {
                    id = R.id.tvEvenLabel;
                    CustomTextView tvEvenLabel = ViewBindings.findChildViewById(rootView, id);
                    if (tvEvenLabel != null) {
                      id = R.id.tvEvent;
                      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
                      if (tvEvent != null) {
                        // All lookups have passed here. A root that is not a ConstraintLayout
                        // throws ClassCastException at this point instead of the missing-view
                        // error.
                        return new LoadingUnloadingDetailMapBinding((ConstraintLayout) rootView, appBarLayout, bottomShadow, ivLoadEvent, layStoppageDetail, mapContainer, tvDataLocation, tvDataTime, tvEvenLabel, tvEvent);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // tvEvent is checked last, so a message ending in id/tvEvent means the eight views checked
    // before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingUnloadingDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingUnloadingDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_loading_unloading_detail_map, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return LoadingUnloadingDetailMapBinding.bind(root);
  }
}
