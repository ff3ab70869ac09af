/*
 * Wraps the views of the activity_add_object_detail layout in typed final fields so callers never
 * look them up by id. Both inflate overloads build the view tree and pass it to bind. bind finds
 * every required id in a fixed order, binds the two included sub-layouts through their own binding
 * classes, and hands everything to the private constructor. A caller gets either a binding whose
 * view fields are all non-null or an exception naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddObjectDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; its static type means the layout's top-level element must be a
   * ConstraintLayout, or the casts in bind fail.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * The same object as the root, not a separate child, because bind fills it by casting the root
   * view rather than by an id lookup.
   */
  public final ConstraintLayout contentLayout;

  public final Group groupDeviceActivation;

  public final ImageView ivDeviceActivation;

  public final ImageView ivDocument;

  public final ImageView ivProfile;

  public final ImageView ivSensors;

  public final View line1;

  public final View line2;

  public final View line24;

  public final View line25;

  public final View line26;

  public final View line3;

  public final FragmentContainerView navHostFragment;

  public final NestedScrollView nestedScrollView;

  /**
   * Binding for an included sub-layout, created from the view with the panel_object_general id, so
   * the inner views are reached through this field.
   */
  public final DeviceDetailsFormBinding panelObjectGeneral;

  public final ReportToolbarBinding toolbar;

  public final CustomTextView tvDeviceActivation;

  public final CustomTextView tvDocument;

  public final CustomTextView tvProfile;

  public final CustomTextView tvSensors;

  public final View viewDeviceActivation;

  public final View viewDeviceActivationBG;

  public final View viewDocument;

  public final View viewDocumentBG;

  public final View viewProfile;

  public final View viewProfileBG;

  public final View viewSensors;

  public final View viewSensorsBG;

  /**
   * Only bind calls this, and only after every argument was found. Many parameters share the type
   * View, so swapping two in the call, for example line2 and line3, would compile but bind the
   * wrong view.
   */
  private AddObjectDetailBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, ConstraintLayout contentLayout,
      Group groupDeviceActivation, ImageView ivDeviceActivation,
      ImageView ivDocument, ImageView ivProfile, ImageView ivSensors,
      View line1, View line2, View line24, View line25,
      View line26, View line3, FragmentContainerView navHostFragment,
      NestedScrollView nestedScrollView, DeviceDetailsFormBinding panelObjectGeneral,
      ReportToolbarBinding toolbar, CustomTextView tvDeviceActivation,
      CustomTextView tvDocument, CustomTextView tvProfile,
      CustomTextView tvSensors, View viewDeviceActivation,
      View viewDeviceActivationBG, View viewDocument,
      View viewDocumentBG, View viewProfile, View viewProfileBG,
      View viewSensors, View viewSensorsBG) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.groupDeviceActivation = groupDeviceActivation;
    this.ivDeviceActivation = ivDeviceActivation;
    this.ivDocument = ivDocument;
    this.ivProfile = ivProfile;
    this.ivSensors = ivSensors;
    this.line1 = line1;
    this.line2 = line2;
    this.line24 = line24;
    this.line25 = line25;
    this.line26 = line26;
    this.line3 = line3;
    this.navHostFragment = navHostFragment;
    this.nestedScrollView = nestedScrollView;
    this.panelObjectGeneral = panelObjectGeneral;
    this.toolbar = toolbar;
    this.tvDeviceActivation = tvDeviceActivation;
    this.tvDocument = tvDocument;
    this.tvProfile = tvProfile;
    this.tvSensors = tvSensors;
    this.viewDeviceActivation = viewDeviceActivation;
    this.viewDeviceActivationBG = viewDeviceActivationBG;
    this.viewDocument = viewDocument;
    this.viewDocumentBG = viewDocumentBG;
    this.viewProfile = viewProfile;
    this.viewProfileBG = viewProfileBG;
    this.viewSensors = viewSensors;
    this.viewSensorsBG = viewSensorsBG;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params from the XML are not applied and the view is not
   * attached; the caller must place getRoot itself.
   */
  public static AddObjectDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddObjectDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params
    // while the call still returns the new root, which is then added by hand.
    View root = inflater.inflate(R.layout.activity_add_object_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown with the
    // view already added to the parent.
    return bind(root);
  }

  /**
   * Each lookup searches the root's descendants by id, and the result is cast to the field's type.
   * A view of the wrong class throws ClassCastException rather than the missing-view error.
   */
  public static AddObjectDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order written, so when several views are absent only the earliest is
    // reported; appBarLayout is reported ahead of line3.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup happens here because the id search only covers views below the root. A root that
      // is not a ConstraintLayout fails at this cast, after appBarLayout was already found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.groupDeviceActivation;
      Group groupDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (groupDeviceActivation == null) {
        break missingId;
      }

      id = R.id.ivDeviceActivation;
      ImageView ivDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceActivation == null) {
        break missingId;
      }

      id = R.id.ivDocument;
      ImageView ivDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSensors;
      ImageView ivSensors = ViewBindings.findChildViewById(rootView, id);
      if (ivSensors == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line24;
      View line24 = ViewBindings.findChildViewById(rootView, id);
      if (line24 == null) {
        break missingId;
      }

      id = R.id.line25;
      View line25 = ViewBindings.findChildViewById(rootView, id);
      if (line25 == null) {
        break missingId;
      }

      id = R.id.line26;
      View line26 = ViewBindings.findChildViewById(rootView, id);
      if (line26 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panel_object_general;
      View panel_object_general = ViewBindings.findChildViewById(rootView, id);
      if (panel_object_general == null) {
        break missingId;
      }
      // The include's view is found by its id and then bound as a root of its own. Any exception
      // from the nested bind surfaces here, before later ids such as tvDeviceActivation are
      // checked.
      DeviceDetailsFormBinding panelObjectGeneral = DeviceDetailsFormBinding.bind(panel_object_general);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is used only to build toolbarBinding, which is what the constructor
      // receives.
      ReportToolbarBinding toolbarBinding = ReportToolbarBinding.bind(toolbar);

      id = R.id.tvDeviceActivation;
      CustomTextView tvDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceActivation == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      CustomTextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      CustomTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSensors;
      CustomTextView tvSensors = ViewBindings.findChildViewById(rootView, id);
      if (tvSensors == null) {
        break missingId;
      }

      id = R.id.viewDeviceActivation;
      View viewDeviceActivation = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceActivation == null) {
        break missingId;
      }

      id = R.id.viewDeviceActivationBG;
      View viewDeviceActivationBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDeviceActivationBG == null) {
        break missingId;
      }

      id = R.id.viewDocument;
      View viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      id = R.id.viewDocumentBG;
      View viewDocumentBG = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentBG == null) {
        break missingId;
      }

      id = R.id.viewProfile;
      View viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewProfileBG;
      View viewProfileBG = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileBG == null) {
        break missingId;
      }

      id = R.id.viewSensors;
      View viewSensors = ViewBindings.findChildViewById(rootView, id);
      if (viewSensors == null) {
        break missingId;
      }

      id = R.id.viewSensorsBG;
      View viewSensorsBG = ViewBindings.findChildViewById(rootView, id);
      if (viewSensorsBG == null) {
        break missingId;
      }

      return new AddObjectDetailBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          groupDeviceActivation, ivDeviceActivation, ivDocument, ivProfile, ivSensors, line1, line2,
          line24, line25, line26, line3, navHostFragment, nestedScrollView, panelObjectGeneral,
          toolbarBinding, tvDeviceActivation, tvDocument, tvProfile, tvSensors, viewDeviceActivation,
          viewDeviceActivationBG, viewDocument, viewDocumentBG, viewProfile, viewProfileBG,
          viewSensors, viewSensorsBG);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name. This local
    // shares the label's spelling without conflict, because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partly built binding escapes; a layout lacking
    // viewSensorsBG gives a message ending in id/viewSensorsBG.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
