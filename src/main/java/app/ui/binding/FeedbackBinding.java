/*
 * Keeps typed references to the views of the feedback screen layout, so callers reach them without
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on a root that is already inflated. bind resolves each required child by id,
 * one after another. Only when all are found does it call the private constructor, which stores
 * them in final fields. A missing child stops the lookup and raises an exception that names its
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;

import welratec.jalsavo.widget.DashboardLabelEditText;
import welratec.jalsavo.widget.DashboardLabelTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can return it without callers
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImage;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final DashboardLabelEditText edComment;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView imgFeedback;

  @NonNull
  public final LinearLayout panelRadioButton;

  /**
   * The five rating buttons are separate fields. Nothing in this class groups them or reads which
   * one is checked.
   */
  @NonNull
  public final AppCompatRadioButton rbFive;

  @NonNull
  public final AppCompatRadioButton rbFour;

  @NonNull
  public final AppCompatRadioButton rbOne;

  @NonNull
  public final AppCompatRadioButton rbThree;

  @NonNull
  public final AppCompatRadioButton rbTwo;

  @NonNull
  public final DashboardLabelTextView tvExtremely;

  @NonNull
  public final DashboardLabelTextView tvHowHappy;

  @NonNull
  public final DashboardLabelTextView tvNotAtAll;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores each reference once.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView appCompatImage, @NonNull AppCompatButton btnSubmit,
      @NonNull DashboardLabelEditText edComment, @NonNull Guideline guideline5,
      @NonNull AppCompatImageView imgFeedback, @NonNull LinearLayout panelRadioButton,
      @NonNull AppCompatRadioButton rbFive, @NonNull AppCompatRadioButton rbFour,
      @NonNull AppCompatRadioButton rbOne, @NonNull AppCompatRadioButton rbThree,
      @NonNull AppCompatRadioButton rbTwo, @NonNull DashboardLabelTextView tvExtremely,
      @NonNull DashboardLabelTextView tvHowHappy, @NonNull DashboardLabelTextView tvNotAtAll) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatImage = appCompatImage;
    this.btnSubmit = btnSubmit;
    this.edComment = edComment;
    this.guideline5 = guideline5;
    this.imgFeedback = imgFeedback;
    this.panelRadioButton = panelRadioButton;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvExtremely = tvExtremely;
    this.tvHowHappy = tvHowHappy;
    this.tvNotAtAll = tvNotAtAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params;
    // attaching happens once, below, through addView. For example, a FrameLayout parent with
    // attachToParent true gives the root FrameLayout params, then adds it as that parent's last
    // child.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it in the exception.
    int id;
    // Labeled block: each failed lookup breaks past the return to the throw below, with id still
    // holding the id that failed. The lookup order decides which view is reported when several are
    // missing. If rbOne and tvNotAtAll are both absent, rbOne is named because it is checked
    // first.
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup result is cast to the declared local type. A child of the wrong class
      // therefore throws ClassCastException instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Field appCompatImage is filled from id appCompatImageView. The lookup uses the id name, so
      // a layout change must keep that id, not the field name.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImage = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImage == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edComment;
      DashboardLabelEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imgFeedback;
      AppCompatImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.panelRadioButton;
      LinearLayout panelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (panelRadioButton == null) {
        break missingId;
      }

      id = R.id.rbFive;
      AppCompatRadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
      if (rbFive == null) {
        break missingId;
      }

      id = R.id.rbFour;
      AppCompatRadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
      if (rbFour == null) {
        break missingId;
      }

      id = R.id.rbOne;
      AppCompatRadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rbThree;
      AppCompatRadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rbTwo;
      AppCompatRadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tvExtremely;
      DashboardLabelTextView tvExtremely = ViewBindings.findChildViewById(rootView, id);
      if (tvExtremely == null) {
        break missingId;
      }

      id = R.id.tvHowHappy;
      DashboardLabelTextView tvHowHappy = ViewBindings.findChildViewById(rootView, id);
      if (tvHowHappy == null) {
        break missingId;
      }

      id = R.id.tvNotAtAll;
      DashboardLabelTextView tvNotAtAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAtAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the inflated root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FeedbackBinding((LinearLayout) rootView, appBarLayout, appCompatImage, btnSubmit,
          edComment, guideline5, imgFeedback, panelRadioButton, rbFive, rbFour, rbOne, rbThree,
          rbTwo, tvExtremely, tvHowHappy, tvNotAtAll);
    }
    // Turns the numeric id into its resource name, of the form package:id/btnSubmit, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
