/*
 * Wraps an already-inflated layout whose root is a LinearLayout and exposes its three
 * report-detail children as final fields. Only bind is offered, so the caller must supply the root
 * view. bind looks up each child by id in a fixed order and throws, naming the first absent id,
 * before any holder exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmailReportBinding implements ViewBinding {
  private final LinearLayout root;

  public final ReportDetailEditText rdEtMessage;

  public final ReportDetailEditText rdEtSubject;

  public final ReportDetailTextView rdTvEmail;

  private EmailReportBinding(LinearLayout root, ReportDetailEditText rdEtMessage,
      ReportDetailEditText rdEtSubject, ReportDetailTextView rdTvEmail) {
    this.root = root;
    this.rdEtMessage = rdEtMessage;
    this.rdEtSubject = rdEtSubject;
    this.rdTvEmail = rdTvEmail;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static EmailReportBinding bind(View rootView) {
    int id;
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup just failed.
    missingId: {
      id = R.id.rdEtMessage;
      ReportDetailEditText rdEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (rdEtMessage == null) {
        break missingId;
      }

      id = R.id.rdEtSubject;
      ReportDetailEditText rdEtSubject = ViewBindings.findChildViewById(rootView, id);
      if (rdEtSubject == null) {
        break missingId;
      }

      id = R.id.rdTvEmail;
      ReportDetailTextView rdTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (rdTvEmail == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new EmailReportBinding((LinearLayout) rootView, rdEtMessage, rdEtSubject, rdTvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
