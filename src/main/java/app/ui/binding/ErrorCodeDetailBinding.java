/*
 * Holds direct references to the views of the activity_error_code_detail layout: an app bar, two
 * LinearLayout sections, three BaseRecyclerView lists, three text views and two plain views.
 * inflate builds the tree and passes its root to bind. bind resolves all eleven children by id and
 * passes them to the private constructor together. A missing child makes bind throw, so an
 * instance exists only with every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

public final class ErrorCodeDetailBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Field names here differ from the layout ids. dtcLayout is layDTC, normalLayout is layNormal
   * and divider is line3. The recyclers are rvCauses, rvDTC and rvSymptoms, and whiteBackground is
   * viewWhiteBg.
   */
  @NonNull
  public final LinearLayout dtcLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final BaseRecyclerView causesRecycler;

  @NonNull
  public final BaseRecyclerView dtcRecycler;

  @NonNull
  public final BaseRecyclerView symptomsRecycler;

  @NonNull
  public final AppCompatTextView causesTitle;

  @NonNull
  public final AppCompatTextView errorSubtitle;

  @NonNull
  public final AppCompatTextView symptomsTitle;

  @NonNull
  public final View whiteBackground;

  private ErrorCodeDetailBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout dtcLayout,
      @NonNull LinearLayout normalLayout, @NonNull View divider,
      @NonNull BaseRecyclerView causesRecycler, @NonNull BaseRecyclerView dtcRecycler,
      @NonNull BaseRecyclerView symptomsRecycler, @NonNull AppCompatTextView causesTitle,
      @NonNull AppCompatTextView errorSubtitle, @NonNull AppCompatTextView symptomsTitle,
      @NonNull View whiteBackground) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.dtcLayout = dtcLayout;
    this.normalLayout = normalLayout;
    this.divider = divider;
    this.causesRecycler = causesRecycler;
    this.dtcRecycler = dtcRecycler;
    this.symptomsRecycler = symptomsRecycler;
    this.causesTitle = causesTitle;
    this.errorSubtitle = errorSubtitle;
    this.symptomsTitle = symptomsTitle;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Calls the three-argument form with a null parent and attachToParent false, so the root gets no
   * layout parameters from a parent and is added nowhere.
   */
  @NonNull
  public static ErrorCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; the view is added to parent only when attachToParent is
   * true, which then requires a non-null parent. It is added before bind runs, so a bind failure
   * leaves it attached.
   */
  @NonNull
  public static ErrorCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, appBarLayout through viewWhiteBg, stopping at the
   * first missing one. Example: if appBarLayout and layDTC are found but layNormal is not, id
   * holds R.id.layNormal, and the exception message ends with that id's resource name rather than
   * with normalLayout.
   */
  @NonNull
  public static ErrorCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layDTC;
      LinearLayout dtcLayout = ViewBindings.findChildViewById(rootView, id);
      if (dtcLayout == null) {
        break missingId;
      }

      id = R.id.layNormal;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.line3;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvCauses;
      // The assignment casts to BaseRecyclerView, so a view with this id but of another class
      // throws ClassCastException rather than reaching the missing-id path.
      BaseRecyclerView causesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (causesRecycler == null) {
        break missingId;
      }

      id = R.id.rvDTC;
      BaseRecyclerView dtcRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dtcRecycler == null) {
        break missingId;
      }

      id = R.id.rvSymptoms;
      BaseRecyclerView symptomsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (symptomsRecycler == null) {
        break missingId;
      }

      id = R.id.tvCauses;
      AppCompatTextView causesTitle = ViewBindings.findChildViewById(rootView, id);
      if (causesTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorSubTitle;
      AppCompatTextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSymptoms;
      AppCompatTextView symptomsTitle = ViewBindings.findChildViewById(rootView, id);
      if (symptomsTitle == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ErrorCodeDetailBinding((ConstraintLayout) rootView, appBarLayout, dtcLayout,
          normalLayout, divider, causesRecycler, dtcRecycler, symptomsRecycler, causesTitle,
          errorSubtitle, symptomsTitle, whiteBackground);
    }
    // Only a break gets here, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
