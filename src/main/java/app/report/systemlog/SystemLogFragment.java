/*
 * Builds the system log report: logs are fetched for the chosen vehicles, the full result is kept
 * in a local list, and the table shows only the subset picked by an error filter. The filter
 * dialog's position argument selects that filter; when the vehicle set is unchanged and the table
 * has rows, the cached list is refiltered without a new request. Only the table adapter is used,
 * since createAdapter returns null. A detail dialog built once in onReady is reused to show a
 * tapped row's error code, raw data string and error list.
 */
package app.report.systemlog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.ui.binding.SystemLogDialogBinding;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.date.AppUtils;
import app.base.FilterDialog;
import app.report.BaseReportFragment;
import app.filter.BaseRecyclerAdapter;
import app.filter2.SystemLogFilterDialog;
import app.ui.ErrorLogAdapter;
import app.error.CommonUtilsKt;
import app.map.Resource2;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import overview.table.BaseTableAdapter;
import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.SystemLogReportItem;

public final class SystemLogFragment extends BaseReportFragment<SystemLogReportItem> implements SystemLogFilterDialog.FilterSelectionListener {
    /**
     * Null until the filter dialog applies, and passed to the request as it is.
     */
    private String vehicleIds;
    /**
     * Vehicle ids of the last request started from the dialog, compared on each apply to decide
     * between refetching and refiltering.
     */
    private String lastVehicleIds = "";
    /**
     * Holds the dialog's position, which refreshFilteredList turns into an error filter.
     */
    private int datePosition;
    private AlertDialog detailDialog;
    private SystemLogDialogBinding bindingDialog;
    /**
     * One adapter is reused by the detail dialog; each showLogDetail replaces its items.
     */
    private ErrorLogAdapter errorAdapter = new ErrorLogAdapter();
    /**
     * Unfiltered copy of the latest successful result, the source for every local refilter.
     */
    private ArrayList<SystemLogReportItem> alSort;

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.system_log);
    }

    @Override
    public FilterDialog createFilterDialog() {
        return new SystemLogFilterDialog(requireActivity(), this);
    }

    @NotNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return SystemLogReportItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NonNull
    @Override
    public String getReportKey() {
        return "system_log_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the table is cleared, as this report has no recycler adapter.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        // The request always passes the literal "Open" mode, whatever setReportMode set.
        getViewModel().fetchSystemLogReportData(vehicleIds, "Open");
    }

    @Override
    public String getMenuId() {
        return "1288";
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.master_object);
    }

    @Override
    public BaseTableAdapter<SystemLogReportItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onFilterApplied(@NonNull String companyIds, @NonNull String branchIds, @NonNull String vehicleIds, int datePosition) {
        this.vehicleIds = vehicleIds;
        requireActivity().invalidateOptionsMenu();

        this.datePosition = datePosition;
        // Example: the same ids "5,7" are applied again with a new position while rows are shown,
        // so the cached logs are refiltered and no request is made.
        requireActivity().invalidateOptionsMenu();
        if (lastVehicleIds.equals(vehicleIds)) {
            if (!getTableAdapter().getData().isEmpty()) {
                refreshFilteredList();
            } else {
                loadData();
            }
        } else {
            // Stored before loading so that the next apply with the same ids takes the local path.
            lastVehicleIds = vehicleIds;
            setReportMode("Filter");
            loadData();
        }
        logFeature("report_filter", getReportKey());

    }

    @Override
    public void onReady() {
        // Starts with an empty cache so a refilter before any result yields an empty table.
        alSort = new ArrayList<>();
        // Built once here and reused for every tapped row.
        createDetailDialog();
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            if (getFilterDialog() != null) {
                getFilterDialog().show();
            }
        }
        observeViewModel();
    }

    @Override
    public void openDetail(SystemLogReportItem item) {
        if (item != null) {
            showLogDetail(item);
        }
    }

    @Override
    public BaseRecyclerAdapter<SystemLogReportItem, ?> createAdapter() {
        // No recycler list; loadData and the observer here only touch the table adapter.
        return null;
    }

    public void observeViewModel() {
        getViewModel().getSystemLogReport().observe(getViewLifecycleOwner(), logResource -> {
            hideProgress();
            if (logResource instanceof Resource2.Success) {
                getSession().setSearchText("");
                // Replaces the cache with the new result, then applies the current error filter to
                // it.
                alSort = new ArrayList<>();
                alSort.addAll(((Resource2.Success<ArrayList<SystemLogReportItem>>) logResource).getData());
                refreshFilteredList();
            } else if (logResource instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) logResource, requireActivity());
            }
        });
    }

    @Override
    public String getScreenId() {
        return "1288";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    private void refreshFilteredList() {
        // Cleared first because applyErrorFilter appends with addData.
        if (getTableAdapter() != null)
            getTableAdapter().clearData();
        // Position 0 shows every log, 13 shows logs with several errors, others select one error id
        String _vehicleIds;
        switch (datePosition) {
            case 0:
                _vehicleIds = "all";
                break;
            case 13:
                _vehicleIds = "n";
                break;
            default:
                // Example: position 4 gives "3", which keeps items with exactly one error whose id
                // is "3".
                _vehicleIds = String.valueOf(datePosition - 1);
        }

        applyErrorFilter(_vehicleIds);
    }

    private void applyErrorFilter(String errorId) {
        ArrayList<SystemLogReportItem> filtered;
        if (errorId.equals("all")) {
            // A copy, so the table never holds the cache list itself.
            filtered = new ArrayList<>(alSort);
        } else if (errorId.equals("n")) {
            filtered = new ArrayList<>();
            for (SystemLogReportItem item : alSort) {
                // Keeps items with two or more error statuses.
                if (item.getErrorStatuses().size() > 1) {
                    filtered.add(item);
                }
            }
        } else {
            filtered = new ArrayList<>();
            for (SystemLogReportItem item : alSort) {
                // Only single-error items are compared, so an item with errors "3" and "5" appears
                // only under "n".
                if (item.getErrorStatuses().size() == 1) {
                    for (SystemLogReportItem.ErrorStatus status : item.getErrorStatuses()) {
                        if (errorId.equals(status.getErrorId())) {
                            filtered.add(item);
                            // Stops at the first matching status for this item.
                            break;
                        }
                    }
                }
            }
        }

        if (getTableAdapter() != null) {
            getTableAdapter().addData(filtered);
        }
    }

    private void createDetailDialog() {
        // If building the dialog throws, the trace is printed and detailDialog stays null, which
        // showLogDetail checks before showing it.
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
            bindingDialog = SystemLogDialogBinding.inflate(getLayoutInflater());
            builder.setView(bindingDialog.getRoot());
            builder.setTitle(getString(R.string.system_log_detail));
            // The shared error adapter is attached once, so later setItems calls refresh the open
            // dialog's list.
            bindingDialog.rvSystemLog.setAdapter(errorAdapter);
            // The close button just dismisses; the dialog object is kept for reuse.
            builder.setPositiveButton(getString(R.string.close), (di, which) -> {
                di.dismiss();
            });

            detailDialog = builder.create();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For items with more than one error, the code shows "n". For a single error with an empty id,
     * it shows "0" and hides the bottom panel. With no errors, it also shows "0" and hides the
     * bottom panel.
     */
    private void showLogDetail(SystemLogReportItem item) {
        if (item.getErrorStatuses().size() > 1) {
            bindingDialog.tvSystemErrorCode.setText("n");
            bindingDialog.panelBottom.setVisibility(View.VISIBLE);
        } else if (item.getErrorStatuses().size() == 1) {
            if ("".equals(item.getErrorStatuses().get(0).getErrorId())) {
                bindingDialog.tvSystemErrorCode.setText("0");
                bindingDialog.panelBottom.setVisibility(View.GONE);
            } else {
                bindingDialog.tvSystemErrorCode.setText(item.getErrorStatuses().get(0).getErrorId());
                bindingDialog.panelBottom.setVisibility(View.VISIBLE);
            }

        } else {
            bindingDialog.tvSystemErrorCode.setText("0");
            bindingDialog.panelBottom.setVisibility(View.GONE);
        }
        // Shows the item's raw data string under the error code.
        bindingDialog.tvDataString.setText(item.getDataString());
        // The list shows every error status of the item, including the case of several errors
        // where the code reads "n".
        errorAdapter.setItems(item.getErrorStatuses());
        if (detailDialog != null) {
            detailDialog.show();
        }
    }

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.system_log);
    }
}
