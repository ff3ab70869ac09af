/*
 * Gives typed, null-checked access to the views of the lay_widget_job_information layout, which is
 * rooted at a CardView. Both inflate overloads end in bind. bind looks up twenty-four children by
 * id in a fixed order and binds the one included panel through FleetFuelProgressBinding. Only when
 * every lookup succeeds does bind call the private constructor. The first id found missing is
 * turned into a NullPointerException, so any child id the layout drops makes bind reject the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import welratec.jalsavo.widget.DashboardLabelTextView;

public final class JobInformationWidgetBinding implements ViewBinding {
  /**
   * The card at the top of the tree. bind casts the passed root to CardView only after all child
   * lookups succeed, so a missing child is reported before a wrong root type could raise
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, like btnNoStarted and btnRunning, so callers reach only View members here
   * without a cast.
   */
  @NonNull
  public final View btnCompleted;

  /**
   * Unlike the other btn fields this one is an AppCompatTextView, so text can be set on it without
   * a cast.
   */
  @NonNull
  public final AppCompatTextView btnDateFilter;

  @NonNull
  public final View btnNoStarted;

  @NonNull
  public final View btnRunning;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the binding of the included progress layout rather than the view itself; views inside
   * that panel are reached through FleetFuelProgressBinding's fields.
   */
  @NonNull
  public final FleetFuelProgressBinding paneJobInformationProgress;

  /**
   * One ProgressBar each for completed, not started and running, each paired with a title and
   * value text view below.
   */
  @NonNull
  public final ProgressBar progressbarCompleted;

  @NonNull
  public final ProgressBar progressbarNotStarted;

  @NonNull
  public final ProgressBar progressbarRunning;

  /**
   * The title fields are DashboardLabelTextView while the matching value fields are
   * AppCompatTextView, so title and value in each pair differ in type.
   */
  @NonNull
  public final DashboardLabelTextView tvCompletedTitle;

  @NonNull
  public final AppCompatTextView tvCompletedValue;

  @NonNull
  public final DashboardLabelTextView tvNotStartedTitle;

  @NonNull
  public final AppCompatTextView tvNotStartedValue;

  @NonNull
  public final DashboardLabelTextView tvRunningTitle;

  @NonNull
  public final AppCompatTextView tvRunningValue;

  @NonNull
  public final DashboardLabelTextView tvTitle;

  @NonNull
  public final DashboardLabelTextView tvTotalTitle;

  @NonNull
  public final AppCompatTextView tvTotalValue;

  /**
   * Holds the child with id R.id.view. Inside bind a local of the same name refers to that child,
   * not to rootView.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewNoStarted;

  @NonNull
  public final View viewRunning;

  @NonNull
  public final AppCompatImageView viewTileSide;

  /**
   * Private, so instances come only from bind once all twenty-four lookups are non-null; the
   * parameter order here must match the argument order in bind, because several neighbouring
   * parameters share the type View.
   */
  private JobInformationWidgetBinding(@NonNull CardView rootView, @NonNull View btnCompleted,
      @NonNull AppCompatTextView btnDateFilter, @NonNull View btnNoStarted,
      @NonNull View btnRunning, @NonNull ConstraintLayout constraintLayout,
      @NonNull FleetFuelProgressBinding paneJobInformationProgress,
      @NonNull ProgressBar progressbarCompleted, @NonNull ProgressBar progressbarNotStarted,
      @NonNull ProgressBar progressbarRunning, @NonNull DashboardLabelTextView tvCompletedTitle,
      @NonNull AppCompatTextView tvCompletedValue,
      @NonNull DashboardLabelTextView tvNotStartedTitle,
      @NonNull AppCompatTextView tvNotStartedValue,
      @NonNull DashboardLabelTextView tvRunningTitle,
      @NonNull AppCompatTextView tvRunningValue, @NonNull DashboardLabelTextView tvTitle,
      @NonNull DashboardLabelTextView tvTotalTitle, @NonNull AppCompatTextView tvTotalValue,
      @NonNull View view, @NonNull View viewCompleted, @NonNull View viewEnd,
      @NonNull View viewNoStarted, @NonNull View viewRunning,
      @NonNull AppCompatImageView viewTileSide) {
    this.rootView = rootView;
    this.btnCompleted = btnCompleted;
    this.btnDateFilter = btnDateFilter;
    this.btnNoStarted = btnNoStarted;
    this.btnRunning = btnRunning;
    this.constraintLayout = constraintLayout;
    this.paneJobInformationProgress = paneJobInformationProgress;
    this.progressbarCompleted = progressbarCompleted;
    this.progressbarNotStarted = progressbarNotStarted;
    this.progressbarRunning = progressbarRunning;
    this.tvCompletedTitle = tvCompletedTitle;
    this.tvCompletedValue = tvCompletedValue;
    this.tvNotStartedTitle = tvNotStartedTitle;
    this.tvNotStartedValue = tvNotStartedValue;
    this.tvRunningTitle = tvRunningTitle;
    this.tvRunningValue = tvRunningValue;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
    this.tvTotalValue = tvTotalValue;
    this.view = view;
    this.viewCompleted = viewCompleted;
    this.viewEnd = viewEnd;
    this.viewNoStarted = viewNoStarted;
    this.viewRunning = viewRunning;
    this.viewTileSide = viewTileSide;
  }

  /**
   * Returns the CardView that bind received, typed more narrowly than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobInformationWidgetBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when one returns null, it still names the view that was
    // missing.
    int id;
    // No statement breaks out of this labelled block; a null at any depth skips the rest of the
    // nested ifs and falls through to the throw after the block.
    missingId: {
      id = R.id.btnCompleted;
      View btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted != null) {
        id = R.id.btnDateFilter;
        AppCompatTextView btnDateFilter = ViewBindings.findChildViewById(rootView, id);
        if (btnDateFilter != null) {
          id = R.id.btnNoStarted;
          View btnNoStarted = ViewBindings.findChildViewById(rootView, id);
          if (btnNoStarted != null) {
            id = R.id.btnRunning;
            View btnRunning = ViewBindings.findChildViewById(rootView, id);
            if (btnRunning != null) {
              id = R.id.constraintLayout;
              ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
              if (constraintLayout != null) {
                id = R.id.paneJobInformationProgress;
                View paneJobInformationProgress = ViewBindings.findChildViewById(rootView, id);
                if (paneJobInformationProgress != null) {
                  // The included panel is bound as soon as its root is found. If a later lookup
                  // fails, this nested binding is discarded along with the rest.
                  FleetFuelProgressBinding binding_paneJobInformationProgress = FleetFuelProgressBinding.bind(paneJobInformationProgress);
                  id = R.id.progressbarCompleted;
                  ProgressBar progressbarCompleted = ViewBindings.findChildViewById(rootView, id);
                  if (progressbarCompleted != null) {
                    id = R.id.progressbarNotStarted;
                    ProgressBar progressbarNotStarted = ViewBindings.findChildViewById(rootView, id);
                    if (progressbarNotStarted != null) {
                      id = R.id.progressbarRunning;
                      ProgressBar progressbarRunning = ViewBindings.findChildViewById(rootView, id);
                      if (progressbarRunning != null) {
                        id = R.id.tvCompletedTitle;
                        DashboardLabelTextView tvCompletedTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvCompletedTitle != null) {
                          id = R.id.tvCompletedValue;
                          AppCompatTextView tvCompletedValue = ViewBindings.findChildViewById(rootView, id);
                          if (tvCompletedValue != null) {
                            id = R.id.tvNotStartedTitle;
                            DashboardLabelTextView tvNotStartedTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvNotStartedTitle != null) {
                              id = R.id.tvNotStartedValue;
                              AppCompatTextView tvNotStartedValue = ViewBindings.findChildViewById(rootView, id);
                              if (tvNotStartedValue != null) {
                                id = R.id.tvRunningTitle;
                                DashboardLabelTextView tvRunningTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvRunningTitle != null) {
                                  id = R.id.tvRunningValue;
                                  AppCompatTextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
                                  if (tvRunningValue != null) {
                                    // The order of these checks decides which id is reported. If
                                    // both tvTitle and viewEnd were missing, the chain stops at
                                    // tvTitle, so only tvTitle appears in the message.
                                    id = R.id.tvTitle;
                                    DashboardLabelTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTitle != null) {
                                      id = R.id.tvTotalTitle;
                                      DashboardLabelTextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
                                      if (tvTotalTitle != null) {
                                        id = R.id.tvTotalValue;
                                        AppCompatTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTotalValue != null) {
                                          id = R.id.view;
                                          View view = ViewBindings.findChildViewById(rootView, id);
                                          if (view != null) {
                                            id = R.id.viewCompleted;
                                            View viewCompleted = ViewBindings.findChildViewById(rootView, id);
                                            if (viewCompleted != null) {
                                              id = R.id.viewEnd;
                                              View viewEnd = ViewBindings.findChildViewById(rootView, id);
                                              if (viewEnd != null) {
                                                id = R.id.viewNoStarted;
                                                View viewNoStarted = ViewBindings.findChildViewById(rootView, id);
                                                if (viewNoStarted != null) {
                                                  id = R.id.viewRunning;
                                                  View viewRunning = ViewBindings.findChildViewById(rootView, id);
                                                  if (viewRunning != null) {
                                                    id = R.id.viewTileSide;
                                                    AppCompatImageView viewTileSide = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewTileSide != null) {
                                                      // Every argument has been checked non-null by the
                                                      // enclosing ifs; the cast of the root to CardView
                                                      // happens only now.
                                                      return new JobInformationWidgetBinding((CardView) rootView, btnCompleted, btnDateFilter, btnNoStarted, btnRunning, constraintLayout, binding_paneJobInformationProgress, progressbarCompleted, progressbarNotStarted, progressbarRunning, tvCompletedTitle, tvCompletedValue, tvNotStartedTitle, tvNotStartedValue, tvRunningTitle, tvRunningValue, tvTitle, tvTotalTitle, tvTotalValue, view, viewCompleted, viewEnd, viewNoStarted, viewRunning, viewTileSide);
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
            }
          }
        }
      }
    }
    // Reached only after a lookup failed. getResourceName yields the package:type/entry form, so a
    // missing viewEnd gives a message ending in id/viewEnd.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JobInformationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobInformationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here. A non-null parent only lends its layout params, and
    // adding the root to it is done explicitly below.
    View root = inflater.inflate(R.layout.lay_widget_job_information, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a view is missing the exception is thrown with
    // the root possibly already added to parent.
    return JobInformationWidgetBinding.bind(root);
  }
}
