/*
 * Shows an RPM status report as a fixed table, filled from an activity-scoped ReportViewModel for
 * the vehicles chosen in a selection dialog. In onReady the fragment hooks a cell colorer onto the
 * table, obtains the view model, then either loads at once when AppUtils reports a single device
 * or opens the filter dialog so the user picks vehicles first. onFilterApplied stores the chosen
 * vehicle ids and calls loadData, which clears the table and asks the view model for new rows.
 * Results arrive through the observer set in observeViewModel, and handleResult puts them into the
 * table or shows an error.
 */
package app.report.rpm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;

import overview.table.TableRowProvider;

import app.base.FilterDialog;

import app.error.CommonUtilsKt;

import app.filter2.VehicleSelectionDialog;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

import app.report.BaseReportFragment;

import app.map.Resource2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.RPMStatusItem;

import app.date.AppUtils;
import app.filter.BaseRecyclerAdapter;

public final class RpmStatusFragment extends BaseReportFragment implements VehicleSelectionDialog.SelectionListener {
    // Shows the loaded rows, or reports the error.
    private static final void handleResult(RpmStatusFragment rpmStatusFragment, Resource2 resource) {
        // Static with the fragment passed in, so the observer lambda in observeViewModel can call
        // it. Progress is hidden for every result; a value that is neither Success nor Error does
        // nothing else.
        Intrinsics.checkNotNullParameter(rpmStatusFragment, "this$0");
        rpmStatusFragment.hideProgress();
        if (resource instanceof Resource2.Success) {
            BaseTableAdapter<RPMStatusItem> rpmStatusItemBaseTableAdapter2 = rpmStatusFragment.getTableAdapter();
            if (rpmStatusItemBaseTableAdapter2 != null) {
                // The data is cast unchecked to a list of RPMStatusItem; if the table adapter is
                // null the rows are dropped.
                rpmStatusItemBaseTableAdapter2.addData((ArrayList<RPMStatusItem>) ((Resource2.Success) resource).getData());
            }
        } else if (resource instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource, "it");
            Resource2.Error error = (Resource2.Error) resource;
            FragmentActivity activity = rpmStatusFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUtilsKt.showReportError(error, activity);
        }
    }

    /**
     * Passed unchanged to loadRpmStatus until onFilterApplied overwrites it with the dialog's
     * selection.
     */
    private String vehicleIds = "0";

    /**
     * Assigned in onReady; loadData and observeViewModel throw an uninitialized-property exception
     * if they run before that.
     */
    private ReportViewModel viewModel;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Returns null, so this report supplies no list adapter of its own.
        return null;
    }

    @Override
    public String getMenuId() {
        return "1864";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String title = requireActivity().getString(com.gpssolutions.traksolution.R.string.rpm_status);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_status)");
        return title;
    }

    @Override
    public String getSummaryTitle() {
        String title = requireActivity().getString(com.gpssolutions.traksolution.R.string.rpm_status);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.rpm_status)");
        return title;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Passes this fragment as the listener, so the dialog's selection comes back through
        // onFilterApplied.
        return new VehicleSelectionDialog(activity, this, 0, false, 0, 28, null);
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        RPMStatusItem.Companion companion = RPMStatusItem.Companion;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return companion.getTitleItems(activity, headers);
    }

    @Override
    public String getScreenId() {
        return "1864";
    }

    @Override
    public String getObjectLabel() {
        String title = requireActivity().getString(com.gpssolutions.traksolution.R.string.status);
        Intrinsics.checkNotNullExpressionValue(title, "requireActivity().getString(R.string.status)");
        return title;
    }

    @Override
    public void onFilterApplied(String companyIds, String branchIds, String vehicleIds) {
        Intrinsics.checkNotNullParameter(companyIds, "companyIds");
        Intrinsics.checkNotNullParameter(branchIds, "branchIds");
        // Company and branch ids are checked for null but not used; only the vehicle ids drive the
        // request.
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        this.vehicleIds = vehicleIds;
        // The options menu is rebuilt and the mode set to Filter before the reload starts, and the
        // filter use is logged afterwards under getReportKey.
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    public void observeViewModel() {
        ReportViewModel reportViewModel = this.viewModel;
        if (reportViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            reportViewModel = null;
        }
        // Observes with the view lifecycle owner, so updates stop when the view is destroyed and a
        // recreated view receives the current value again.
        reportViewModel.getStatusLiveData().observe(getViewLifecycleOwner(), resource -> handleResult(this, resource));
    }

    @Override
    public String getReportKey() {
        return "rpm_status";
    }

    @Override
    public void loadData() {
        super.loadData();
        ReportViewModel reportViewModel = this.viewModel;
        if (reportViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            reportViewModel = null;
        }
        // The table is cleared before the request is started, so old rows vanish while the new data
        // loads.
        BaseTableAdapter<RPMStatusItem> rpmStatusItemBaseTableAdapter = getTableAdapter();
        if (rpmStatusItemBaseTableAdapter != null) {
            rpmStatusItemBaseTableAdapter.clearData();
        }
        // The request carries only the last stored vehicleIds; no date range is sent for this
        // report.
        reportViewModel.loadRpmStatus(this.vehicleIds);
    }

    @Override
    public void onReady() {
        BaseTableAdapter<RPMStatusItem> rpmStatusItemBaseTableAdapter = getTableAdapter();
        if (rpmStatusItemBaseTableAdapter != null) {
            // Set before any data is requested, so rows from the first load already use the
            // colorer.
            rpmStatusItemBaseTableAdapter.setOnLeftCellBound(new ColorCallback());
        }
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Scoped to the activity, so this ReportViewModel instance is shared with other fragments
        // of that activity and outlives this fragment; it must be assigned before loadData runs
        // below.
        this.viewModel = new ViewModelProvider(activity).get(ReportViewModel.class);
        // With a single device the report loads straight away; otherwise the filter dialog is
        // shown and loading waits for onFilterApplied.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        // Registered after loadData is called, which still works for LiveData: a newly active
        // observer receives the latest value posted.
        observeViewModel();
    }

    @Override
    public void openDetail(TableRowProvider tableRowProvider) {
        // The row is cast to RPMStatusItem, which throws if the table ever hands over another row
        // type.
        openDetail((RPMStatusItem) tableRowProvider);
    }

    public void openDetail(RPMStatusItem item) {
    }

    // Paints the text of the left column cells in the theme font color.
    private final class ColorCallback extends Lambda implements Function4 {
        ColorCallback() {
            super(4);
        }

        public final void applyColor(int i, TextView textView, ImageView imageView, View view) {
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
            // Only the text view is used; the color is looked up through requireActivity on each
            // call, which throws if the fragment is no longer attached.
            textView.setTextColor(ContextCompat.getColor(RpmStatusFragment.this.requireActivity(),
                    com.gpssolutions.traksolution.R.color.colorThemeFont));
        }

        @Override
        public Object invoke(Object position, Object textView, Object imageView, Object root) {
            // Bridges Kotlin's untyped invoke to applyColor: the position arrives boxed as a
            // Number and is unboxed to int, and Unit is returned as the function's result.
            applyColor(((Number) position).intValue(), (TextView) textView, (ImageView) imageView, (View) root);
            return Unit.INSTANCE;
        }
    }

}
