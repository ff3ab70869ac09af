/*
 * Binds the support screen layout's three children to final fields: a swipe-to-refresh container,
 * a switch and a WebView. Only the three-argument inflate is offered, so callers must pass a
 * parent (or null) and the attach flag. inflate builds the layout and hands the root to bind,
 * which throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SupportTicketFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomSwitchCompat showSupportSwitch;

  /**
   * The WebView under id wvSupportContact. Nothing in this class loads content into it.
   */
  @NonNull
  public final WebView supportContact;

  private SupportTicketFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CustomSwitchCompat showSupportSwitch,
      @NonNull WebView supportContact) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.showSupportSwitch = showSupportSwitch;
    this.supportContact = supportContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportTicketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.support_ticket_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportTicketFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is swipe_support_contact, switchShowSupport, then wvSupportContact. When more
    // than one is missing, the earliest in that order is reported.
    missingId: {
      id = R.id.swipe_support_contact;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.switchShowSupport;
      CustomSwitchCompat showSupportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showSupportSwitch == null) {
        break missingId;
      }

      id = R.id.wvSupportContact;
      WebView supportContact = ViewBindings.findChildViewById(rootView, id);
      if (supportContact == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. It runs only after all three
      // lookups succeed.
      return new SupportTicketFragmentBinding((ConstraintLayout) rootView, swipeRefresh,
          showSupportSwitch, supportContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
