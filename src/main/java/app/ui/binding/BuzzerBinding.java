/*
 * Holds typed references to the views of the buzzer screen, R.layout.activity_buzzer. inflate
 * builds the tree and bind looks up thirty-one required children by ID, in a fixed order. One
 * child, the bottom-sheet panel, is wrapped by HistoryBinding.bind, so its inner views are reached
 * through that nested binding rather than directly. The first lookup that returns null stops
 * binding and throws a NullPointerException carrying that view's resource name, so every field of
 * a built instance is set. The one-argument inflate creates a tree with no parent; the
 * three-argument form can place the root in a given parent.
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
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

public final class BuzzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID appBarLayout2, not a name matching the field.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under the ID ivBuzzerHistory.
   */
  @NonNull
  public final AppCompatImageView buzzerHistoryIcon;

  /**
   * The line fields are plain View objects found under line1, line6 to line11 and line21. bind
   * checks only that they exist, not what class they are.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line21;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  /**
   * This is a nested binding, not the raw view. bind finds the panelBottomSheet view and passes it
   * to HistoryBinding.bind, so the panel's children are reached through this object.
   */
  @NonNull
  public final HistoryBinding panelBottomSheet;

  @NonNull
  public final ConstraintLayout panelBuzzer;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, not to a
   * single widget.
   */
  @NonNull
  public final Group panelBuzzerButton;

  /**
   * Also a Group, so its visibility likewise applies to all of the views it references together.
   */
  @NonNull
  public final Group panelBuzzerLastActivity;

  /**
   * Found as a child under the ID swipeRefresh. The root returned by getRoot is the
   * ConstraintLayout in rootView, not this layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView tvBuzzer;

  @NonNull
  public final AppCompatTextView tvBuzzerAcknowledgement;

  @NonNull
  public final AppCompatTextView tvBuzzerButton;

  @NonNull
  public final CustomTextView tvBuzzerHistory;

  @NonNull
  public final AppCompatTextView tvBuzzerInactive;

  @NonNull
  public final CustomTextView tvBuzzerLabel;

  @NonNull
  public final AppCompatTextView tvBuzzerOnOff;

  @NonNull
  public final CustomTextView tvCommandBuzzer;

  @NonNull
  public final AppCompatTextView tvCommandBuzzerOnOff;

  @NonNull
  public final CustomTextView tvLastActivity;

  /**
   * The view fields from here down are typed as plain View, so any widget class placed under these
   * IDs binds without a type check.
   */
  @NonNull
  public final View viewBuzzerBG;

  @NonNull
  public final View viewBuzzerButton;

  @NonNull
  public final View viewBuzzerButtonBG;

  @NonNull
  public final View viewBuzzerHistory;

  @NonNull
  public final View viewBuzzerHistoryBG;

  @NonNull
  public final View viewCommandBuzzerBG;

  /**
   * Private; only bind calls it, passing the checked views in this parameter order. Adding a view
   * therefore means adding a field, a parameter and a lookup together.
   */
  private BuzzerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatImageView buzzerHistoryIcon, @NonNull View line1, @NonNull View line10,
      @NonNull View line11, @NonNull View line21, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull HistoryBinding panelBottomSheet,
      @NonNull ConstraintLayout panelBuzzer, @NonNull Group panelBuzzerButton,
      @NonNull Group panelBuzzerLastActivity, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CustomTextView tvBuzzer, @NonNull AppCompatTextView tvBuzzerAcknowledgement,
      @NonNull AppCompatTextView tvBuzzerButton, @NonNull CustomTextView tvBuzzerHistory,
      @NonNull AppCompatTextView tvBuzzerInactive, @NonNull CustomTextView tvBuzzerLabel,
      @NonNull AppCompatTextView tvBuzzerOnOff, @NonNull CustomTextView tvCommandBuzzer,
      @NonNull AppCompatTextView tvCommandBuzzerOnOff, @NonNull CustomTextView tvLastActivity,
      @NonNull View viewBuzzerBG, @NonNull View viewBuzzerButton, @NonNull View viewBuzzerButtonBG,
      @NonNull View viewBuzzerHistory, @NonNull View viewBuzzerHistoryBG,
      @NonNull View viewCommandBuzzerBG) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buzzerHistoryIcon = buzzerHistoryIcon;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line21 = line21;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.panelBottomSheet = panelBottomSheet;
    this.panelBuzzer = panelBuzzer;
    this.panelBuzzerButton = panelBuzzerButton;
    this.panelBuzzerLastActivity = panelBuzzerLastActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvBuzzer = tvBuzzer;
    this.tvBuzzerAcknowledgement = tvBuzzerAcknowledgement;
    this.tvBuzzerButton = tvBuzzerButton;
    this.tvBuzzerHistory = tvBuzzerHistory;
    this.tvBuzzerInactive = tvBuzzerInactive;
    this.tvBuzzerLabel = tvBuzzerLabel;
    this.tvBuzzerOnOff = tvBuzzerOnOff;
    this.tvCommandBuzzer = tvCommandBuzzer;
    this.tvCommandBuzzerOnOff = tvCommandBuzzerOnOff;
    this.tvLastActivity = tvLastActivity;
    this.viewBuzzerBG = viewBuzzerBG;
    this.viewBuzzerButton = viewBuzzerButton;
    this.viewBuzzerButtonBG = viewBuzzerButtonBG;
    this.viewBuzzerHistory = viewBuzzerHistory;
    this.viewBuzzerHistoryBG = viewBuzzerHistoryBG;
    this.viewCommandBuzzerBG = viewCommandBuzzerBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false. With no parent the inflater cannot build layout
   * parameters for the root, so the root's layout_ attributes are not applied at this point.
   */
  @NonNull
  public static BuzzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // parameters, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.activity_buzzer, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException. The
    // one-argument inflate passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Lookups run in this fixed order, so when several views are missing, the one reported is the
    // earliest here; for example, appBarLayout2 is reported before any line view.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ivBuzzerHistory;
      AppCompatImageView buzzerHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (buzzerHistoryIcon == null) {
        break missingId;
      }

      // The line IDs are checked in the written order line1, line10, line11, line21, line6 to
      // line9, not in numeric order. This matters for which ID is reported first.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line21;
      View line21 = ViewBindings.findChildViewById(rootView, id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      // The panel is checked for null before it is wrapped, so a missing panel is reported here
      // under its own ID, like any other view.
      id = R.id.panelBottomSheet;
      View panelBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelBottomSheet == null) {
        break missingId;
      }
      // Any exception from HistoryBinding.bind propagates straight out of this method. The lookups
      // below it never run in that case, and the missing-view message built at the end is not
      // used.
      HistoryBinding binding_panelBottomSheet = HistoryBinding.bind(panelBottomSheet);

      id = R.id.panelBuzzer;
      ConstraintLayout panelBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (panelBuzzer == null) {
        break missingId;
      }

      id = R.id.panelBuzzerButton;
      // findChildViewById returns its result through an unchecked generic cast. A view of another
      // class under this ID therefore fails here with a ClassCastException, rather than producing
      // the missing-view message.
      Group panelBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (panelBuzzerButton == null) {
        break missingId;
      }

      id = R.id.panelBuzzerLastActivity;
      Group panelBuzzerLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (panelBuzzerLastActivity == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvBuzzer;
      // CustomTextView comes from another package. The same assignment check applies, so a plain
      // TextView under tvBuzzer fails at this line.
      CustomTextView tvBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzer == null) {
        break missingId;
      }

      id = R.id.tvBuzzerAcknowledgement;
      AppCompatTextView tvBuzzerAcknowledgement = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerAcknowledgement == null) {
        break missingId;
      }

      id = R.id.tvBuzzerButton;
      AppCompatTextView tvBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerButton == null) {
        break missingId;
      }

      id = R.id.tvBuzzerHistory;
      CustomTextView tvBuzzerHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerHistory == null) {
        break missingId;
      }

      id = R.id.tvBuzzerInactive;
      AppCompatTextView tvBuzzerInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerInactive == null) {
        break missingId;
      }

      id = R.id.tvBuzzerLabel;
      CustomTextView tvBuzzerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerLabel == null) {
        break missingId;
      }

      id = R.id.tvBuzzerOnOff;
      AppCompatTextView tvBuzzerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzzerOnOff == null) {
        break missingId;
      }

      id = R.id.tvCommandBuzzer;
      CustomTextView tvCommandBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandBuzzer == null) {
        break missingId;
      }

      id = R.id.tvCommandBuzzerOnOff;
      AppCompatTextView tvCommandBuzzerOnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandBuzzerOnOff == null) {
        break missingId;
      }

      id = R.id.tvLastActivity;
      CustomTextView tvLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActivity == null) {
        break missingId;
      }

      id = R.id.viewBuzzerBG;
      View viewBuzzerBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerBG == null) {
        break missingId;
      }

      id = R.id.viewBuzzerButton;
      View viewBuzzerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerButton == null) {
        break missingId;
      }

      id = R.id.viewBuzzerButtonBG;
      View viewBuzzerButtonBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerButtonBG == null) {
        break missingId;
      }

      id = R.id.viewBuzzerHistory;
      View viewBuzzerHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerHistory == null) {
        break missingId;
      }

      id = R.id.viewBuzzerHistoryBG;
      View viewBuzzerHistoryBG = ViewBindings.findChildViewById(rootView, id);
      if (viewBuzzerHistoryBG == null) {
        break missingId;
      }

      id = R.id.viewCommandBuzzerBG;
      View viewCommandBuzzerBG = ViewBindings.findChildViewById(rootView, id);
      if (viewCommandBuzzerBG == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-one lookups pass. A root that is not a
      // ConstraintLayout throws a ClassCastException, not the missing-view exception.
      return new BuzzerBinding((ConstraintLayout) rootView, appBar, buzzerHistoryIcon, line1, line10,
          line11, line21, line6, line7, line8, line9, binding_panelBottomSheet, panelBuzzer,
          panelBuzzerButton, panelBuzzerLastActivity, swipeRefresh, tvBuzzer,
          tvBuzzerAcknowledgement, tvBuzzerButton, tvBuzzerHistory, tvBuzzerInactive, tvBuzzerLabel,
          tvBuzzerOnOff, tvCommandBuzzer, tvCommandBuzzerOnOff, tvLastActivity, viewBuzzerBG,
          viewBuzzerButton, viewBuzzerButtonBG, viewBuzzerHistory, viewBuzzerHistoryBG,
          viewCommandBuzzerBG);
    }
    // id still holds the ID of the failed lookup, and getResourceName gives its package:type/entry
    // form. For example, the name ends in id/viewCommandBuzzerBG if only the last view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
