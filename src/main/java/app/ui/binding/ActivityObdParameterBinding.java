/*
 * Binds the OBD parameter screen layout, whose top-level view is a ConstraintLayout, to typed
 * references. These cover the app bar, the health-issue icon, text, label and their container, the
 * icon container, two recycler lists, two divider lines and a background view. inflate inflates
 * the layout and passes its root to bind. bind resolves each child by id in sequence and either
 * constructs the binding or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.widget.BaseRecyclerView;

/**
 * A view binding class for the layout file R.layout.activity_obd_parameter
 */
public final class ActivityObdParameterBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts its argument to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView healthIssueIcon;

  @NonNull
  public final ConstraintLayout healthIssueLayout;

  @NonNull
  public final ConstraintLayout obdIconLayout;

  /**
   * Comes from line3 in bind, while topLine comes from line1; the field names, not the ids, tell
   * the two dividers apart.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Both lists come from rvOBDList and rvObdIcons as BaseRecyclerView; the typed locals in bind
   * throw ClassCastException if those ids belong to views of another class.
   */
  @NonNull
  public final BaseRecyclerView obdListView;

  @NonNull
  public final BaseRecyclerView obdIconsView;

  @NonNull
  public final AppCompatTextView healthIssueText;

  @NonNull
  public final AppCompatTextView healthIssueLabel;

  @NonNull
  public final View topLine;

  @NonNull
  public final View whiteBackground;

  /**
   * bottomLine comes before topLine in this parameter list, the reverse of bind's lookup order
   * (line1, then line3). Both are plain View, so swapping them in the constructor call would still
   * compile but exchange the dividers.
   */
  private ActivityObdParameterBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView healthIssueIcon,
      @NonNull ConstraintLayout healthIssueLayout, @NonNull ConstraintLayout obdIconLayout,
      @NonNull View bottomLine, @NonNull View topLine, @NonNull BaseRecyclerView obdListView,
      @NonNull BaseRecyclerView obdIconsView, @NonNull AppCompatTextView healthIssueText,
      @NonNull AppCompatTextView healthIssueLabel, @NonNull View whiteBackground) {
    this.root = root;
    this.appBar = appBar;
    this.healthIssueIcon = healthIssueIcon;
    this.healthIssueLayout = healthIssueLayout;
    this.obdIconLayout = obdIconLayout;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.obdListView = obdListView;
    this.obdIconsView = obdIconsView;
    this.healthIssueText = healthIssueText;
    this.healthIssueLabel = healthIssueLabel;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityObdParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObdParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout_ attributes resolve for the parent's type,
    // while attachment stays under the explicit check below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_obd_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityObdParameterBinding.bind(root);
  }

  @NonNull
  public static ActivityObdParameterBinding bind(@NonNull View rootView) {
    // Last id attempted; after a break it names the missing view for the message below.
    int id;
    // Any failed lookup leaves this labeled block early and skips the constructor, so an instance
    // exists only when all eleven child views were found.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivHealthIssue;
      AppCompatImageView healthIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (healthIssueIcon == null) {
        break missingId;
      }

      id = R.id.layHealthIssue;
      ConstraintLayout healthIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthIssueLayout == null) {
        break missingId;
      }

      id = R.id.layObdIcon;
      ConstraintLayout obdIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (obdIconLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.line3;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.rvOBDList;
      BaseRecyclerView obdListView = ViewBindings.findChildViewById(rootView, id);
      if (obdListView == null) {
        break missingId;
      }

      id = R.id.rvObdIcons;
      BaseRecyclerView obdIconsView = ViewBindings.findChildViewById(rootView, id);
      if (obdIconsView == null) {
        break missingId;
      }

      id = R.id.tvHealthIssue;
      AppCompatTextView healthIssueText = ViewBindings.findChildViewById(rootView, id);
      if (healthIssueText == null) {
        break missingId;
      }

      id = R.id.tvHealthIssueLabel;
      AppCompatTextView healthIssueLabel = ViewBindings.findChildViewById(rootView, id);
      if (healthIssueLabel == null) {
        break missingId;
      }

      id = R.id.viewWhiteBg;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      return new ActivityObdParameterBinding((ConstraintLayout) rootView, appBar, healthIssueIcon,
          healthIssueLayout, obdIconLayout, bottomLine, topLine, obdListView, obdIconsView,
          healthIssueText, healthIssueLabel, whiteBackground);
    }
    // Converts the failed id to its package:id/entry name; for example, a missing
    // tvHealthIssueLabel yields "Missing required view with ID: " followed by a name ending in
    // id/tvHealthIssueLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
