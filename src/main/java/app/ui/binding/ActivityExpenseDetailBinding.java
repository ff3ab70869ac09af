/*
 * Ties the expense detail screen layout to typed references for its app bar, scroll container and
 * the report-detail input, radio and text rows. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a view tree that
 * already holds this layout. bind looks up every required child by id in a fixed order. It then
 * either builds the binding from all of them or throws, naming the first id it could not find. The
 * fields are final and hold view references only, so they point at the same views for the
 * binding's whole lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * A view binding class for the layout file R.layout.activity_expense_detail
 */
public final class ActivityExpenseDetailBinding implements ViewBinding {
  /**
   * Top-level view, kept private and exposed through getRoot; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The seven ReportDetailEditText fields from here to referenceNumberInput each come from one
   * rdEt id in bind; field order here has no effect on the order in which bind looks them up.
   */
  @NonNull
  public final ReportDetailEditText amountInput;

  @NonNull
  public final ReportDetailEditText descriptionInput;

  @NonNull
  public final ReportDetailEditText engineHourInput;

  @NonNull
  public final ReportDetailEditText filledLitreInput;

  @NonNull
  public final ReportDetailEditText locationAddressInput;

  @NonNull
  public final ReportDetailEditText odometerInput;

  @NonNull
  public final ReportDetailEditText referenceNumberInput;

  @NonNull
  public final ReportDetailRadioButton categoryRadio;

  /**
   * The ten ReportDetailTextView fields from here on each come from one rdTv id in bind; like
   * every field here they are non-null because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final ReportDetailTextView branchText;

  @NonNull
  public final ReportDetailTextView companyText;

  @NonNull
  public final ReportDetailTextView expenseDateText;

  @NonNull
  public final ReportDetailTextView expenseSubTypeText;

  @NonNull
  public final ReportDetailTextView expenseTypeText;

  @NonNull
  public final ReportDetailTextView filePickerText;

  @NonNull
  public final ReportDetailTextView fuelSourceText;

  @NonNull
  public final ReportDetailTextView fuelTypeText;

  @NonNull
  public final ReportDetailTextView objectText;

  @NonNull
  public final ReportDetailTextView toDateText;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already found every argument; the constructor itself stores the references without checking
   * them.
   */
  private ActivityExpenseDetailBinding(@NonNull LinearLayout root,
      @NonNull AppBarLayout appBar, @NonNull NestedScrollView scrollView,
      @NonNull ReportDetailEditText amountInput, @NonNull ReportDetailEditText descriptionInput,
      @NonNull ReportDetailEditText engineHourInput,
      @NonNull ReportDetailEditText filledLitreInput,
      @NonNull ReportDetailEditText locationAddressInput,
      @NonNull ReportDetailEditText odometerInput,
      @NonNull ReportDetailEditText referenceNumberInput,
      @NonNull ReportDetailRadioButton categoryRadio, @NonNull ReportDetailTextView branchText,
      @NonNull ReportDetailTextView companyText, @NonNull ReportDetailTextView expenseDateText,
      @NonNull ReportDetailTextView expenseSubTypeText,
      @NonNull ReportDetailTextView expenseTypeText,
      @NonNull ReportDetailTextView filePickerText, @NonNull ReportDetailTextView fuelSourceText,
      @NonNull ReportDetailTextView fuelTypeText, @NonNull ReportDetailTextView objectText,
      @NonNull ReportDetailTextView toDateText) {
    this.root = root;
    this.appBar = appBar;
    this.scrollView = scrollView;
    this.amountInput = amountInput;
    this.descriptionInput = descriptionInput;
    this.engineHourInput = engineHourInput;
    this.filledLitreInput = filledLitreInput;
    this.locationAddressInput = locationAddressInput;
    this.odometerInput = odometerInput;
    this.referenceNumberInput = referenceNumberInput;
    this.categoryRadio = categoryRadio;
    this.branchText = branchText;
    this.companyText = companyText;
    this.expenseDateText = expenseDateText;
    this.expenseSubTypeText = expenseSubTypeText;
    this.expenseTypeText = expenseTypeText;
    this.filePickerText = filePickerText;
    this.fuelSourceText = fuelSourceText;
    this.fuelTypeText = fuelTypeText;
    this.objectText = objectText;
    this.toDateText = toDateText;
  }

  /**
   * Returns the LinearLayout that bind received, typed concretely so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent to supply LayoutParams for the
   * root's layout_ attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static ActivityExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the inflater build LayoutParams of the
    // parent's type from the root's layout_ attributes, and leaves attachment to the explicit
    // addView below; the returned view is the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.activity_expense_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws even though the root may already have
    // been added to parent.
    return ActivityExpenseDetailBinding.bind(root);
  }

  @NonNull
  public static ActivityExpenseDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; after a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this sequence, so when several views are absent only the first one in it is
      // reported; for example, if both rdEtAmount and rdTvToDate are absent, the message names
      // rdEtAmount.
      id = R.id.appBarLayout;
      // findChildViewById gives null when no view with this id is found under rootView; the typed
      // local casts a found view, so a view with this id but of another class throws
      // ClassCastException instead of breaking.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rdEtAmount;
      ReportDetailEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.rdEtDescription;
      ReportDetailEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.rdEtEngineHour;
      ReportDetailEditText engineHourInput = ViewBindings.findChildViewById(rootView, id);
      if (engineHourInput == null) {
        break missingId;
      }

      id = R.id.rdEtFilledLitre;
      ReportDetailEditText filledLitreInput = ViewBindings.findChildViewById(rootView, id);
      if (filledLitreInput == null) {
        break missingId;
      }

      id = R.id.rdEtLocationAddress;
      ReportDetailEditText locationAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressInput == null) {
        break missingId;
      }

      id = R.id.rdEtOdometer;
      ReportDetailEditText odometerInput = ViewBindings.findChildViewById(rootView, id);
      if (odometerInput == null) {
        break missingId;
      }

      id = R.id.rdEtReferenceNumber;
      ReportDetailEditText referenceNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumberInput == null) {
        break missingId;
      }

      id = R.id.rdRbCategory;
      ReportDetailRadioButton categoryRadio = ViewBindings.findChildViewById(rootView, id);
      if (categoryRadio == null) {
        break missingId;
      }

      id = R.id.rdTvBranch;
      ReportDetailTextView branchText = ViewBindings.findChildViewById(rootView, id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.rdTvCompany;
      ReportDetailTextView companyText = ViewBindings.findChildViewById(rootView, id);
      if (companyText == null) {
        break missingId;
      }

      id = R.id.rdTvExpenseDate;
      ReportDetailTextView expenseDateText = ViewBindings.findChildViewById(rootView, id);
      if (expenseDateText == null) {
        break missingId;
      }

      id = R.id.rdTvExpenseSubType;
      ReportDetailTextView expenseSubTypeText = ViewBindings.findChildViewById(rootView, id);
      if (expenseSubTypeText == null) {
        break missingId;
      }

      id = R.id.rdTvExpenseType;
      ReportDetailTextView expenseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (expenseTypeText == null) {
        break missingId;
      }

      id = R.id.rdTvFilePicker;
      ReportDetailTextView filePickerText = ViewBindings.findChildViewById(rootView, id);
      if (filePickerText == null) {
        break missingId;
      }

      id = R.id.rdTvFuelSource;
      ReportDetailTextView fuelSourceText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSourceText == null) {
        break missingId;
      }

      id = R.id.rdTvFuelType;
      ReportDetailTextView fuelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeText == null) {
        break missingId;
      }

      id = R.id.rdTvObject;
      ReportDetailTextView objectText = ViewBindings.findChildViewById(rootView, id);
      if (objectText == null) {
        break missingId;
      }

      id = R.id.rdTvToDate;
      ReportDetailTextView toDateText = ViewBindings.findChildViewById(rootView, id);
      if (toDateText == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups succeeded; rootView must be a LinearLayout for
      // this cast to pass.
      return new ActivityExpenseDetailBinding((LinearLayout) rootView, appBar, scrollView,
          amountInput, descriptionInput, engineHourInput, filledLitreInput, locationAddressInput,
          odometerInput, referenceNumberInput, categoryRadio, branchText, companyText,
          expenseDateText, expenseSubTypeText, expenseTypeText, filePickerText, fuelSourceText,
          fuelTypeText, objectText, toDateText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows something ending in id/rdTvBranch rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with some views
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
