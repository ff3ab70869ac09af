/*
 * Holds typed references to the views of the activity_add_geofence layout, so callers reach them
 * through fields instead of repeated lookups. Callers get an instance in one of two ways: from
 * inflate, which builds the layout and then hands its root to bind, or from bind directly on a
 * root that is already inflated. bind finds every child by id and lets three of them be absent. It
 * throws on the first required child it cannot find, so a returned instance has every required
 * field non-null. All fields are final and are set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddGeofenceBinding implements ViewBinding {
  /**
   * This is the same object as the public rootLayout field, because bind passes the cast root for
   * both.
   */
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.appBarLayout5, an id that does not match the field name.
   */
  public final AppBarLayout appBarLayout;

  /**
   * May be null, because bind does not require this view to exist.
   */
  public final ConstraintLayout constraintLayout;

  public final FrameLayout geoFenceMapContainer;

  /**
   * May be null; bind accepts a layout without R.id.guideline.
   */
  public final Guideline guideline;

  public final FloatingActionButton ivColorPicker;

  public final FloatingActionButton ivHelp;

  public final FloatingActionButton ivSearch;

  public final FloatingActionButton ivUndo;

  public final LinearLayout layAddGeofence;

  public final ConstraintLayout rootLayout;

  /**
   * May be null; bind does not check the result of this lookup.
   */
  public final NestedScrollView nsvAddGeofenceMap;

  public final ReportDetailEditText rdEtDescription;

  public final ReportDetailEditText rdEtGeofenceName;

  public final ReportDetailTextView rdTvCompany;

  public final ReportDetailTextView rdTvGeofenceCategory;

  public final ReportDetailTextView rdTvTolerance;

  public final ReportDetailTextView rdTvType;

  public final AppCompatSeekBar seekBar;

  /**
   * Only bind calls this. It stores the references as given and checks none of them, so the null
   * checks in bind are the only thing that keeps the required fields non-null.
   */
  private AddGeofenceBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ConstraintLayout constraintLayout,
      FrameLayout geoFenceMapContainer, Guideline guideline,
      FloatingActionButton ivColorPicker, FloatingActionButton ivHelp,
      FloatingActionButton ivSearch, FloatingActionButton ivUndo,
      LinearLayout layAddGeofence, ConstraintLayout rootLayout,
      NestedScrollView nsvAddGeofenceMap,
      ReportDetailEditText rdEtDescription,
      ReportDetailEditText rdEtGeofenceName,
      ReportDetailTextView rdTvCompany,
      ReportDetailTextView rdTvGeofenceCategory,
      ReportDetailTextView rdTvTolerance,
      ReportDetailTextView rdTvType, AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.geoFenceMapContainer = geoFenceMapContainer;
    this.guideline = guideline;
    this.ivColorPicker = ivColorPicker;
    this.ivHelp = ivHelp;
    this.ivSearch = ivSearch;
    this.ivUndo = ivUndo;
    this.layAddGeofence = layAddGeofence;
    this.rootLayout = rootLayout;
    this.nsvAddGeofenceMap = nsvAddGeofenceMap;
    this.rdEtDescription = rdEtDescription;
    this.rdEtGeofenceName = rdEtGeofenceName;
    this.rdTvCompany = rdTvCompany;
    this.rdTvGeofenceCategory = rdTvGeofenceCategory;
    this.rdTvTolerance = rdTvTolerance;
    this.rdTvType = rdTvType;
    this.seekBar = seekBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static AddGeofenceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static AddGeofenceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params. Attaching is done by
    // hand below so that bind always gets the layout's own root; an attaching inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_add_geofence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddGeofenceBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // Every failed required lookup breaks out of this block to the throw below, and reaching the
    // return means all required views were found. The checks run in the order written, so if
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.appBarLayout5;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not required; may be null
      ConstraintLayout constraintLayout =
          ViewBindings.findChildViewById(rootView, R.id.constraintLayout);

      id = R.id.geoFenceMapContainer;
      FrameLayout geoFenceMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceMapContainer == null) {
        break missingId;
      }

      // Not required; may be null
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.ivColorPicker;
      FloatingActionButton ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      FloatingActionButton ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      FloatingActionButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      FloatingActionButton ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layAddGeofence;
      LinearLayout layAddGeofence = ViewBindings.findChildViewById(rootView, id);
      if (layAddGeofence == null) {
        break missingId;
      }

      // The root itself serves as rootLayout. The cast throws ClassCastException if bind is given
      // a root that is not a ConstraintLayout, even when all the children exist.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Not required; may be null
      NestedScrollView nsvAddGeofenceMap =
          ViewBindings.findChildViewById(rootView, R.id.nsvAddGeofenceMap);

      id = R.id.rdEtDescription;
      ReportDetailEditText rdEtDescription = ViewBindings.findChildViewById(rootView, id);
      if (rdEtDescription == null) {
        break missingId;
      }

      id = R.id.rdEtGeofenceName;
      ReportDetailEditText rdEtGeofenceName = ViewBindings.findChildViewById(rootView, id);
      if (rdEtGeofenceName == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView rdTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdTvCompany == null) {
        break missingId;
      }

      id = R.id.rdTvGeofenceCategory;
      ReportDetailTextView rdTvGeofenceCategory = ViewBindings.findChildViewById(rootView, id);
      if (rdTvGeofenceCategory == null) {
        break missingId;
      }

      id = R.id.rdTvTolerance;
      ReportDetailTextView rdTvTolerance = ViewBindings.findChildViewById(rootView, id);
      if (rdTvTolerance == null) {
        break missingId;
      }

      id = R.id.rdTvType;
      ReportDetailTextView rdTvType = ViewBindings.findChildViewById(rootView, id);
      if (rdTvType == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // rootLayout is passed twice, once for the private root field and once for the public
      // rootLayout field.
      return new AddGeofenceBinding(rootLayout, appBarLayout, constraintLayout,
          geoFenceMapContainer, guideline, ivColorPicker, ivHelp, ivSearch, ivUndo,
          layAddGeofence, rootLayout, nsvAddGeofenceMap, rdEtDescription, rdEtGeofenceName,
          rdTvCompany, rdTvGeofenceCategory, rdTvTolerance, rdTvType, seekBar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a layout with no help button gives a message ending in id/ivHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
