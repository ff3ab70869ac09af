/*
 * Send-command report screen on BaseReportFragment. It follows the same flow as the ignition
 * report: onReady loads straight away for a single device or opens SendCommandFilterDialog, and
 * handleResult fills the table from the view model's result. It filters by vehicle ids and device
 * type ids, which start at "0" and "-1" and are replaced together by onVehicleSelected. A
 * CommandSummaryTable renders the rows, and createAdapter supplies no card adapter.
 */
package app.report.sendcommand;

import androidx.fragment.app.FragmentActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.error.CommonUtilsKt;

import app.base.FilterDialog;

import app.filter2.SendCommandFilterDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.filter.BaseRecyclerAdapter;

import app.report.BaseReportFragment;

import app.map.Resource2;

import app.ui.CommandSummaryTable;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.SendCommandSummaryItem;

import app.date.AppUtils;

public final class SendCommandSummaryFragment extends BaseReportFragment<SendCommandSummaryItem> implements SendCommandFilterDialog.SelectionListener {
    /**
     * These defaults go to fetchSendCommandData until onVehicleSelected replaces them, so a
     * single-device load sends "0" and "-1".
     */
    private String vehicleIds = "0";
    private String deviceTypeIds = "-1";

    /**
     * Hides progress first for any result. On Success it clears the search text and fills each
     * adapter that exists; on Error it shows the report error. The null checks let the same code
     * run when no list adapter is present.
     */
    private static final void handleResult(SendCommandSummaryFragment sendCommandSummaryFragment, Resource2 resource2) {
        Intrinsics.checkNotNullParameter(sendCommandSummaryFragment, "this$0");
        sendCommandSummaryFragment.hideProgress();
        if (resource2 instanceof Resource2.Success) {
            sendCommandSummaryFragment.getSession().setSearchText("");
            BaseTableAdapter<SendCommandSummaryItem> tableAdapter = sendCommandSummaryFragment.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList) ((Resource2.Success) resource2).getData());
            }
            BaseRecyclerAdapter listAdapter = sendCommandSummaryFragment.getRecyclerAdapter();
            if (listAdapter != null) {
                listAdapter.setItems((ArrayList) ((Resource2.Success) resource2).getData());
            }
        } else if (resource2 instanceof Resource2.Error) {
            Intrinsics.checkNotNullExpressionValue(resource2, "it");
            CommonUtilsKt.showReportError((Resource2.Error) resource2, sendCommandSummaryFragment.requireActivity());
        }
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.send_command);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.send_command)");
        return string;
    }

    public boolean isFilterEnabled() {
        return true;
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        SendCommandSummaryItem.Companion companion = SendCommandSummaryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getTitleItems(requireActivity, headers);
    }

    @Override
    public String getReportKey() {
        return "send_command";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Unlike the ignition report, no report mode is passed; the request carries the date range
        // and both id strings.
        getViewModel().fetchSendCommandData(getStartCalendar(), getEndCalendar(), this.vehicleIds, this.deviceTypeIds);
        BaseTableAdapter<SendCommandSummaryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        BaseRecyclerAdapter<SendCommandSummaryItem, ?> listAdapter = getRecyclerAdapter();
        if (listAdapter != null) {
            listAdapter.clearItems();
        }
    }

    @Override
    public String getMenuId() {
        return "3544";
    }

    @Override
    public String getObjectLabel() {
        String string = getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter<SendCommandSummaryItem> createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        // Returns a CommandSummaryTable instead of a plain BaseTableAdapter, so that subclass
        // controls how this report's rows are shown.
        return new CommandSummaryTable(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public void onVehicleSelected(String vehicleIds, String deviceTypeIds) {
        Intrinsics.checkNotNullParameter(vehicleIds, "vehicleIds");
        Intrinsics.checkNotNullParameter(deviceTypeIds, "deviceTypeIds");
        this.vehicleIds = vehicleIds;
        this.deviceTypeIds = deviceTypeIds;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // Without a single device nothing loads until the dialog's selection reaches
        // onVehicleSelected.
        if (AppUtils.Companion.hasSingleDevice()) {
            loadData();
        } else {
            FilterDialog filterDialog = getFilterDialog();
            if (filterDialog != null) {
                filterDialog.show();
            }
        }
        observeResults();
    }

    // This report shows no card list, so no adapter is created
    @Override
    public BaseRecyclerAdapter<SendCommandSummaryItem, ?> createAdapter() {
        return null;
    }

    @Override
    public SendCommandFilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new SendCommandFilterDialog(requireActivity, this);
    }

    public void observeResults() {
        SendCommandSummaryFragment fragment = this;
        // Bound to the view lifecycle owner, so results stop arriving once the fragment's view is
        // destroyed.
        getViewModel().getSendCommandSummaryResult().observe(getViewLifecycleOwner(), resource2 -> handleResult(fragment, resource2));
    }

    @Override
    public void openDetail(SendCommandSummaryItem item) {
    }

    @Override
    public String getScreenId() {
        // For this report the screen id and the menu id are the same string.
        return "3544";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.send_command);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.send_command)");
        return string;
    }
}
