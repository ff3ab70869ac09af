/*
 * Builds a fuel economy summary report on BaseReportFragment by supplying its table, card adapter,
 * titles, shimmer placeholder, identifiers and vehicle filter dialog. onReady starts a load when
 * online, or shows the filter dialog when offline, and then registers the summary observer.
 * loadData clears both adapters and asks the view model for the summary for the selected dates,
 * vehicle ids and report mode. The observer hides progress, then fills the adapters on success or
 * shows an error. Applying the filter stores the vehicle ids, switches the mode to Filter and
 * reloads.
 */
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
import overview.table.TitleItem;

import java.util.ArrayList;
import java.util.List;

import welratec.jalsavo.models.FuelEconomySummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.fueleconomy.FuelEconomyDetailActivity;

public final class FuelEconomySummaryFragment extends BaseReportFragment<FuelEconomySummaryItem> implements VehicleSelectionDialog.SelectionListener {

    /**
     * Vehicle ids sent with every request. It starts as "0" and each onFilterApplied call replaces
     * it with the dialog's selection.
     */
    private String selectedVehicleId = "0";

    @NotNull
    @Override
    public FuelEconomySummaryAdapter createAdapter() {
        return new FuelEconomySummaryAdapter();
    }

    public void observeSummary() {
        // Every loadData request reports back through this observer, which is tied to the view
        // lifecycle rather than the fragment.
        getViewModel().getFuelEconomySummary().observe(getViewLifecycleOwner(), it -> {
            hideProgress();
            // On success the search text is reset and the same list goes to whichever of the table
            // and card adapters exist. Any state other than Success or Error only hides the
            // progress.
            if (it instanceof Resource2.Success) {
                getSession().setSearchText("");
                if (getTableAdapter() != null)
                    getTableAdapter().addData(((Resource2.Success<ArrayList<FuelEconomySummaryItem>>) it).getData());
                if (getRecyclerAdapter() != null)
                    getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<FuelEconomySummaryItem>>) it).getData());
            } else if (it instanceof Resource2.Error) {
                CommonUtilsKt.showReportError((Resource2.Error) it, requireActivity());
            }
        });
    }

    @NotNull
    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.FUEL_ECONOMY_SUMMARY);
    }

    @Override
    @NotNull
    public BaseTableAdapter<FuelEconomySummaryItem> createTable(@NotNull FixTableLayout fixTableLayout, @NotNull ArrayList<TitleItem> titleItems, @NotNull ArrayList<TitleItem> bottomTextItems, @NotNull String cornerText) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NotNull
    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return FuelEconomySummaryItem.Companion.getTitleItems(requireActivity(), headers);
    }

    @NotNull
    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        // Placeholder card layout paired with the number of placeholder items to show, 3.
        return new Pair<>(R.layout.lay_fuel_economy_summary_card_shimmer_item, 3);
    }

    @NotNull
    @Override
    public String getObjectLabel() {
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

    public boolean isSummaryOnly() {
        return false;
    }

    @NotNull
    @Override
    public VehicleSelectionDialog createFilterDialog() {
        return new VehicleSelectionDialog(requireActivity(), this, 0, false, 0, 28, null);
    }

    @Override
    public void openDetail(@NotNull FuelEconomySummaryItem data) {
        FuelEconomySummaryItem item = data;
        // The date range is passed as epoch milliseconds, taken from Calendar to Date to long,
        // together with the current date position, so the detail screen covers the same period.
        this.startActivity((new Intent(this.getActivity(), FuelEconomyDetailActivity.class))
                .putExtra("fuelTripSummaryData", item)
                .putExtra("from", this.getStartCalendar().getTime().getTime())
                .putExtra("to", this.getEndCalendar().getTime().getTime())
                .putExtra("datePosition", this.getDatePosition()));
        // Cleared after the detail screen is launched, so the search text does not carry over when
        // the list is shown again.
        this.getSession().setSearchText("");
    }

    @NotNull
    @Override
    public String getMenuId() {
        return "3037";
    }

    @NotNull
    @Override
    public String getScreenId() {
        return "3036";
    }

    @Override
    public void onFilterApplied(@NotNull String companyIds, @NotNull String branchIds, @NotNull String vehicleIds) {
        // The ids are stored and the mode is set to Filter before loadData, because loadData reads
        // both fields when it builds the request.
        selectedVehicleId = vehicleIds;
        this.requireActivity().invalidateOptionsMenu();
        this.setReportMode("Filter");
        this.loadData();
        this.logFeature("report_filter", this.getReportKey());
    }

    @Override
    public void onReady() {
        // When offline no request is made and the filter dialog opens instead, if the base class
        // created one. The observer is attached in both cases.
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            FilterDialog dialog = this.getFilterDialog();
            if (dialog != null) {
                dialog.show();
            }
        }

        observeSummary();
    }


    @Override
    public void loadData() {
        super.loadData();
        // The adapters are cleared before the load request starts; the results arrive later through
        // the summary observer.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }

        // The dates, vehicle ids and report mode are read at call time. The results arrive later
        // through the observer that onReady registered.
        this.getViewModel().getFuelEconomySummary(this.getStartCalendar(), this.getEndCalendar(), this.selectedVehicleId, this.getReportMode());
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.fuel_economy_summary);
    }
}
