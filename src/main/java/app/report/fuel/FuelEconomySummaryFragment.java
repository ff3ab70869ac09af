package app.report.fuel;

import android.content.Intent;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.base.FilterDialog;
import app.date.AppUtils;
import app.error.CommonUtilsKt;
import app.filter2.VehicleSelectionDialog;
import app.adapter.FuelEconomySummaryAdapter;
import app.map.Resource2;
import app.report.BaseReportFragment;
import kotlin.Pair;
import org.jetbrains.annotations.NotNull;
import overview.table.BaseTableAdapter;
import overview.title.TitleItem;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.FuelEconomySummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.fueleconomy.FuelEconomyDetailActivity;

public final class FuelEconomySummaryFragment extends BaseReportFragment<FuelEconomySummaryItem> implements VehicleSelectionDialog.SelectionListener {

    private String selectedVehicleId = "0";

    @NotNull
    @Override
    public FuelEconomySummaryAdapter createAdapter() {
        return new FuelEconomySummaryAdapter();
    }

    public void observeSummary() {
        // Every call to observeSummary adds another observer on the same LiveData, and onRefresh
        // calls it each time.
        getReportViewModel().getSummaryLiveData().observe(getViewLifecycleOwner(), it -> {
            hideLoading();
            if (it instanceof Resource2.Success) {
                // This clears any progress text left over, for example the empty message set after
                // a detail screen is opened.
                getProgressHandler().setProgressMessage("");
                if (getTableAdapter() != null)
                    getTableAdapter().addData(((Resource2.Success<ArrayList<FuelEconomySummaryItem>>) it).getData());
                if (getRecyclerAdapter() != null)
                    getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<FuelEconomySummaryItem>>) it).getData());
            } else if (it instanceof Resource2.Error) {
                // An error result leaves both adapters as reload() left them, which is cleared.
                CommonUtilsKt.showReportError((Resource2.Error) it, requireActivity());
            }
        });
    }

    @NotNull
    @Override
    public String getTitle() {
        return requireActivity().getString(R.string.FUEL_ECONOMY_SUMMARY);
    }

    @Override
    @NotNull
    public BaseTableAdapter<FuelEconomySummaryItem> createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titleItems, @NotNull ArrayList<TitleItem> bottomTextItems, @NotNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NotNull
    @Override
    public ArrayList<TitleItem> createTitleItems(List<Header> headers) {
        return FuelEconomySummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NotNull
    @Override
    public Pair<Integer, Integer> getShimmerCardLayout() {
        // The card shimmer layout with 3 placeholder rows.
        return new Pair<>(R.layout.lay_fuel_economy_summary_card_shimmer_item, 3);
    }

    @NotNull
    @Override
    public String getMasterLabel() {
        String string = requireActivity().getString(R.string.master_object);
        return string;
    }

    @NotNull
    @Override
    public String getCategory() {
        return "Overview";
    }

    @NotNull
    @Override
    public String getReportKey() {
        return "fuel_economy_summary";
    }

    @Override
    public boolean isSummaryOnly() {
        return false;
    }

    @NotNull
    @Override
    public VehicleSelectionDialog createLoader() {
        // This loader dialog calls back into applyFilter through SelectionListener.
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public void openDetail(@NotNull FuelEconomySummaryItem data) {
        FuelEconomySummaryItem item = data;
        // The range bounds are passed as epoch milliseconds, and datePosition lets the detail
        // screen restore the chosen range.
        this.startActivity((new Intent(this.getActivity(), FuelEconomyDetailActivity.class))
                .putExtra("fuelTripSummaryData", item)
                .putExtra("from", this.getFromDate().getTime().getTime())
                .putExtra("to", this.getToDate().getTime().getTime())
                .putExtra("datePosition", this.getDatePosition()));
        this.getProgressHandler().setProgressMessage("");
    }

    @NotNull
    @Override
    public String getReportId() {
        return "3037";
    }

    @NotNull
    @Override
    public String getPreviousReportId() {
        return "3036";
    }

    @Override
    public void applyFilter(@NotNull String companyIds, @NotNull String branchIds, @NotNull String vehicleIds) {
        // This stores the id string as given; "0" is the starting value until a filter is applied.
        selectedVehicleId = vehicleIds;
        // The options menu is rebuilt so it reflects the new filter before the data loads again.
        this.requireActivity().invalidateOptionsMenu();
        this.trackAction("Filter");
        this.reload();
        this.trackEvent("report_filter", this.getReportKey());
    }

    @Override
    public void onRefresh() {
        // When offline, this opens the filter dialog instead of loading, but the observer is still
        // attached afterward.
        if (AppUtils.INSTANCE.isOnline()) {
            reload();
        } else {
            FilterDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

        observeSummary();
    }


    @Override
    public void reload() {
        super.reload();
        // The selected date range is passed along with the explicit from and to dates.
        this.getReportViewModel().loadFuelSummary(this.getFromDate(), this.getToDate(), this.selectedVehicleId, this.getSelectedDateRange());

        // The adapters are cleared after the load request starts; the results arrive later through
        // the summary observer.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
    }

    @Override
    public String getScreenTitle() {
        return requireActivity().getString(R.string.fuel_economy_summary);
    }
}
