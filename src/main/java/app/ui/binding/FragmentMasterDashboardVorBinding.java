/*
 * Gives typed access to the views of a dashboard screen: a swipe-to-refresh container, two value
 * text views with their labels and matching background and indicator views for the available and
 * on-rent figures, and a view pager for graphs. Only the three-argument inflate exists here, and
 * it forwards the inflated root to bind. bind finds each child by id under the root and builds the
 * binding only if all are found. Otherwise it throws and names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomTextView;

import welratec.jalsavo.widget.CustomViewPager;

/**
 * All references are final and assigned once in the private constructor, which only bind calls.
 */
public final class FragmentMasterDashboardVorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvVorAvailable;

  @NonNull
  public final CustomTextView tvVorAvailableLabel;

  @NonNull
  public final TextView tvVorOnRent;

  @NonNull
  public final CustomTextView tvVorOnRentLabel;

  @NonNull
  public final View viewAvailable;

  @NonNull
  public final View viewBgAvailable;

  @NonNull
  public final View viewBgOnRent;

  @NonNull
  public final View viewOnRent;

  @NonNull
  public final CustomViewPager viewPagerGraph;

  private FragmentMasterDashboardVorBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout body, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvVorAvailable, @NonNull CustomTextView tvVorAvailableLabel,
      @NonNull TextView tvVorOnRent, @NonNull CustomTextView tvVorOnRentLabel,
      @NonNull View viewAvailable, @NonNull View viewBgAvailable, @NonNull View viewBgOnRent,
      @NonNull View viewOnRent, @NonNull CustomViewPager viewPagerGraph) {
    this.root = root;
    this.body = body;
    this.swipeRefresh = swipeRefresh;
    this.tvVorAvailable = tvVorAvailable;
    this.tvVorAvailableLabel = tvVorAvailableLabel;
    this.tvVorOnRent = tvVorOnRent;
    this.tvVorOnRentLabel = tvVorOnRentLabel;
    this.viewAvailable = viewAvailable;
    this.viewBgAvailable = viewBgAvailable;
    this.viewBgOnRent = viewBgOnRent;
    this.viewOnRent = viewOnRent;
    this.viewPagerGraph = viewPagerGraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The sole inflate entry point; callers wanting no container pass a null parent and false. A
   * true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentMasterDashboardVorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false gives the root layout params from the parent, and
    // attachment is left to the flag check below.
    View root = inflater.inflate(R.layout.fragment_master_dashboard_vor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order listed, starting with swipeRefresh, and that order decides
   * which id appears in the error when more than one is absent.
   */
  @NonNull
  public static FragmentMasterDashboardVorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout body = (ConstraintLayout) rootView;

      // id is set before each lookup so a break leaves the failing id behind for the message
      // below.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvVorAvailable;
      TextView tvVorAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVorAvailable == null) {
        break missingId;
      }

      id = R.id.tvVorAvailableLabel;
      CustomTextView tvVorAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVorAvailableLabel == null) {
        break missingId;
      }

      id = R.id.tvVorOnRent;
      TextView tvVorOnRent = ViewBindings.findChildViewById(rootView, id);
      if (tvVorOnRent == null) {
        break missingId;
      }

      id = R.id.tvVorOnRentLabel;
      CustomTextView tvVorOnRentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVorOnRentLabel == null) {
        break missingId;
      }

      id = R.id.viewAvailable;
      View viewAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewAvailable == null) {
        break missingId;
      }

      id = R.id.viewBgAvailable;
      View viewBgAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAvailable == null) {
        break missingId;
      }

      id = R.id.viewBgOnRent;
      View viewBgOnRent = ViewBindings.findChildViewById(rootView, id);
      if (viewBgOnRent == null) {
        break missingId;
      }

      id = R.id.viewOnRent;
      View viewOnRent = ViewBindings.findChildViewById(rootView, id);
      if (viewOnRent == null) {
        break missingId;
      }

      id = R.id.viewPagerGraph;
      CustomViewPager viewPagerGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGraph == null) {
        break missingId;
      }

      // rootView is cast again here for root, so root and body end up as the same object.
      return new FragmentMasterDashboardVorBinding((ConstraintLayout) rootView, body, swipeRefresh,
          tvVorAvailable, tvVorAvailableLabel, tvVorOnRent, tvVorOnRentLabel, viewAvailable,
          viewBgAvailable, viewBgOnRent, viewOnRent, viewPagerGraph);
    }
    // Turns the stored id into its package:id/name text so the exception states which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
