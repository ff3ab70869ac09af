/*
 * Binds the select-object fragment layout: a ConstraintLayout root, a payment panel and three text
 * views for the expired, soon-to-expire and sufficient totals. bind checks the three text views
 * first, then the panel, and throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectObjectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind sets it by casting rather than by lookup.
   */
  public final ConstraintLayout layFragmentSelectObject;

  public final LinearLayout panelPayment;

  /**
   * Filled from R.id.dsTvTotalExpired. The three total fields drop the ds prefix their ids carry,
   * so searching the layout by field name will not find them.
   */
  public final ReportDetailTextView tvTotalExpired;

  public final ReportDetailTextView tvTotalSoonToExpired;

  public final ReportDetailTextView tvTotalSufficient;

  private SelectObjectBinding(ConstraintLayout rootView,
      ConstraintLayout layFragmentSelectObject, LinearLayout panelPayment,
      ReportDetailTextView tvTotalExpired, ReportDetailTextView tvTotalSoonToExpired,
      ReportDetailTextView tvTotalSufficient) {
    this.rootView = rootView;
    this.layFragmentSelectObject = layFragmentSelectObject;
    this.panelPayment = panelPayment;
    this.tvTotalExpired = tvTotalExpired;
    this.tvTotalSoonToExpired = tvTotalSoonToExpired;
    this.tvTotalSufficient = tvTotalSufficient;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the root to parent itself after inflating with attachment off; a null parent with
   * attachToParent true throws.
   */
  public static SelectObjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SelectObjectBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dsTvTotalExpired;
      ReportDetailTextView tvTotalExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpired == null) {
        break missingId;
      }

      id = R.id.dsTvTotalSoonToExpired;
      ReportDetailTextView tvTotalSoonToExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSoonToExpired == null) {
        break missingId;
      }

      id = R.id.dsTvTotalSufficient;
      ReportDetailTextView tvTotalSufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSufficient == null) {
        break missingId;
      }

      // Runs only after the three text views are found, so a root of the wrong class surfaces as a
      // ClassCastException only once those lookups pass.
      ConstraintLayout layFragmentSelectObject = (ConstraintLayout) rootView;

      // Checked last, so it is reported as missing only when all three text views are present.
      id = R.id.panelPayment;
      LinearLayout panelPayment = ViewBindings.findChildViewById(rootView, id);
      if (panelPayment == null) {
        break missingId;
      }

      return new SelectObjectBinding((ConstraintLayout) rootView, layFragmentSelectObject,
          panelPayment, tvTotalExpired, tvTotalSoonToExpired, tvTotalSufficient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
