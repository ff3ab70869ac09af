/*
 * Wraps a ConstraintLayout root so callers get a typed reference to the FixTableLayout inside it.
 * Only bind is offered, so the layout is inflated elsewhere and its root passed in. bind throws a
 * NullPointerException naming fixTableLayout when that child is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

public final class FixTableLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixTableLayout fixTableLayout;

  private FixTableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixTableLayout fixTableLayout) {
    this.rootView = rootView;
    this.fixTableLayout = fixTableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixTableLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // With a single lookup, a break here always means the fixTableLayout child was not found.
    missingId: {
      id = R.id.fixTableLayout;
      FixTableLayout fixTable = ViewBindings.findChildViewById(rootView, id);
      if (fixTable == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new FixTableLayoutBinding((ConstraintLayout) rootView, fixTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
