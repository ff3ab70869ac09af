/*
 * Binds the views of the activity_add_poi layout to typed fields, so callers need not look each
 * view up by id. Both inflate overloads create the layout and then call bind; a caller that
 * already has an inflated root can call bind directly. bind finds each view by id under the root.
 * It accepts absence for a few views and throws as soon as a required view is missing, naming that
 * view's resource id. Every field is final and set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * The nullable fields hold views whose lookup may come back empty without an error, so callers
 * must null-check them before use; every other field is guaranteed non-null.
 */
public final class ActivityAddPoiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final NestedScrollView addPoiScrollView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ReportDetailTextView companyText;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final FloatingActionButton searchButton;

  @NonNull
  public final ReportDetailEditText placeNameInput;

  @NonNull
  public final ReportDetailEditText poiDescriptionInput;

  @NonNull
  public final ReportDetailTextView poiTypeText;

  /**
   * Nested binding for the toolbar view, built by ToolbarBinding.bind only when a view with the
   * toolbar id exists under the root, and null otherwise.
   */
  @Nullable
  public final ToolbarBinding toolbar;

  private ActivityAddPoiBinding(@NonNull View rootView, @Nullable AppBarLayout appBarLayout,
      @Nullable NestedScrollView addPoiScrollView, @NonNull FrameLayout mapContainer,
      @NonNull ReportDetailTextView companyText, @Nullable Guideline guideline,
      @NonNull FloatingActionButton searchButton, @NonNull ReportDetailEditText placeNameInput,
      @NonNull ReportDetailEditText poiDescriptionInput,
      @NonNull ReportDetailTextView poiTypeText, @Nullable ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.addPoiScrollView = addPoiScrollView;
    this.mapContainer = mapContainer;
    this.companyText = companyText;
    this.guideline = guideline;
    this.searchButton = searchButton;
    this.placeNameInput = placeNameInput;
    this.poiDescriptionInput = poiDescriptionInput;
    this.poiTypeText = poiTypeText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout's root params be resolved against it, while attach false
    // makes inflate return the layout root rather than the parent, which is what bind needs;
    // attaching is then done by hand. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View as root without casting it. Found views are stored under field names that
   * differ from their ids, for example ivSearch becomes searchButton and rdTvPOIType becomes
   * poiTypeText.
   */
  @NonNull
  public static ActivityAddPoiBinding bind(@NonNull View rootView) {
    // App bar, guideline, scroll view and toolbar are optional in this layout.
    AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
    int id;
    // Any required lookup that returns null breaks out to the throw below, with id still holding
    // that view's id. Reaching the return means every required view was found.
    missingId: {
      id = R.id.ivSearch;
      FloatingActionButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Read without a null check, so a layout without nsvAddPoi yields a null addPoiScrollView
      // rather than an error.
      NestedScrollView addPoiScrollView = ViewBindings.findChildViewById(rootView, R.id.nsvAddPoi);

      id = R.id.rdEtPOIDescription;
      ReportDetailEditText poiDescriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (poiDescriptionInput == null) {
        break missingId;
      }

      id = R.id.rdEtPlaceName;
      ReportDetailEditText placeNameInput = ViewBindings.findChildViewById(rootView, id);
      if (placeNameInput == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.rdTvPOIType;
      ReportDetailTextView poiTypeText = ViewBindings.findChildViewById(rootView, id);
      if (poiTypeText == null) {
        break missingId;
      }

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      ToolbarBinding binding_toolbar = toolbar != null ? ToolbarBinding.bind(toolbar) : null;

      return new ActivityAddPoiBinding(rootView, appBarLayout, addPoiScrollView, mapContainer,
          companyText, guideline, searchButton, placeNameInput, poiDescriptionInput, poiTypeText,
          binding_toolbar);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message. For
    // example, with ivSearch present but mapContainer absent, id here is R.id.mapContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
