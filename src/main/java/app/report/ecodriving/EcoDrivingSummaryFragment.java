/*
 * Shows the eco-driving summary report as a table and as cards, and both adapters are built with
 * this fragment. onReady first requests the driver list for the filter dialog. It then loads the
 * summary when online or opens the filter dialog when offline, and registers the observer that
 * fills both adapters or shows an error. loadData clears the adapters and requests data with the
 * stored company, branch, driver and rating values, the date range and the report mode. Item taps
 * open the detail screen through openDetail or the violation screen through onSummaryClick, and
 * both get the same date range.
 */
package app.report.ecodriving;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.EcoDrivingSummaryAdapter;
import app.network.ApiResult;
import app.error.CommonUtilsKt;
import app.map.Resource2;
import app.map.ResultPresenter;
import app.filter2.EcoDrivingFilterDialog;
import app.report.BaseReportFragment;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import overview.table.TitleItem;
import app.base.FilterDialog;
import app.date.AppUtils;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import welratec.jalsavo.models.DriverItem;
import welratec.jalsavo.models.EcoDrivingSummaryItem.EcoDrivingSummary;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.reports.ecodriving.EcoDrivingDetailActivity;
import welratec.jalsavo.reports.ecodriving.EcoDrivingViolationActivityNew;

public final class EcoDrivingSummaryFragment extends BaseReportFragment<EcoDrivingSummary> implements OnSummaryClickListener, EcoDrivingFilterDialog.OnDriverFilterListener {
    private EcoDrivingFilterDialog filterDialog;
    /**
     * Empty strings rather than null are sent for company, branch, driver and rating until a
     * filter is applied.
     */
    private String companyIds = "";
    private String branchIds = "";
    private String driverIds = "";
    private String rating = "";

    @Override
    public String getPageTitle() {
        return requireActivity().getString(R.string.eco_driving);
    }

    // Kept so that the loaded drivers can be passed to it
    @Override
    public FilterDialog createFilterDialog() {
        // Later calls return this same instance, which is the one loadDriverData fills with
        // drivers.
        if (filterDialog != null)
            return filterDialog;
        filterDialog = new EcoDrivingFilterDialog(requireActivity(), this);
        return filterDialog;
    }

    @Override
    public String getMenuId() {
        return "2812";
    }

    @Override
    public Pair<Integer, Integer> getShimmerLayout() {
        return new Pair<>(R.layout.lay_driver_rating_summary_card_shimmer_item, 5);
    }

    @Override
    public EcoDrivingSummaryAdapter createAdapter() {
        // Both this adapter and the table adapter from createTable receive this fragment, the
        // OnSummaryClickListener implementation.
        return new EcoDrivingSummaryAdapter(this);
    }

    @Override
    public app.ui.EcoDrivingSummaryAdapter createTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titleItems, ArrayList<TitleItem> bottomTextItems, String cornerText) {
        return new app.ui.EcoDrivingSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this);
    }

    private static void handleSummaryResult(EcoDrivingSummaryFragment fragment, Resource2<ArrayList<EcoDrivingSummary>> result) {
        // Progress is hidden for any result; only Success and Error lead to further work.
        fragment.hideProgress();
        if (result instanceof Resource2.Success) {
            // On success the search text is reset and one list is given to both adapters, and each
            // adapter is skipped if the base fragment has not created it.
            fragment.getSession().setSearchText("");
            if (fragment.getTableAdapter() != null) {
                fragment.getTableAdapter().addData(((Resource2.Success<ArrayList<EcoDrivingSummary>>) result).getData());
            }
            if (fragment.getRecyclerAdapter() != null) {
                fragment.getRecyclerAdapter().setItems(((Resource2.Success<ArrayList<EcoDrivingSummary>>) result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            CommonUtilsKt.showReportError((Resource2.Error<ArrayList<EcoDrivingSummary>>) result, fragment.requireActivity());
        }
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        return EcoDrivingSummary.Companion.getTitleItems(requireActivity(), headers);
    }

    @Override
    public String getReportKey() {
        return "driver_rating_summary";
    }

    @Override
    public void loadData() {
        super.loadData();
        // Clear first, then request; results arrive through observeSummary.
        if (getTableAdapter() != null) {
            getTableAdapter().clearData();
        }
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().clearItems();
        }
        // The report mode comes from the base fragment; onFilterApplied sets it to Filter before
        // calling this method.
        getViewModel().fetchEcoDrivingSummary(companyIds, branchIds, driverIds, rating, getStartCalendar(), getEndCalendar(), getReportMode());
    }

    @Override
    public String getObjectLabel() {
        return requireActivity().getString(R.string.driver);
    }

    @Override
    public void onFilterApplied(@NonNull String companyIds, @NonNull String branchIds, @NonNull String driverIds, @NonNull String rating) {
        // Company, branch, driver ids and rating are all stored for later loads.
        this.companyIds = companyIds;
        this.branchIds = branchIds;
        this.driverIds = driverIds;
        this.rating = rating;
        requireActivity().invalidateOptionsMenu();
        setReportMode("Filter");
        loadData();
        logFeature("report_filter", getReportKey());
    }

    @Override
    public void onReady() {
        // The driver request starts before the connectivity check, so it is issued even when the
        // device is offline and the filter dialog opens.
        loadDriverData();
        if (AppUtils.Companion.isOnline()) {
            loadData();
        } else {
            if (getFilterDialog() != null) {
                getFilterDialog().show();
            }
        }
        observeSummary();
    }

    private void loadDriverData() {
        if (!isAdded()) return;
        // The driver list is fetched on the IO scheduler and delivered on the Android main thread,
        // where the dialog is updated; the two null arguments are passed as given.
        getRemote().getDriverList(getSession().getUserId(), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultPresenter<ApiResult<DriverItem>>(this) {
                    @Override
                    public void showData(@Nullable ApiResult<DriverItem> result) {
                        // A null result, a null payload or a dialog not yet created leaves the
                        // driver list unused; the dialog exists only if createFilterDialog ran
                        // before the response arrived.
                        if (result != null) {
                            DriverItem item = result.getData();
                            if (item != null) {
                                if (filterDialog != null) {
                                    filterDialog.addDrivers(item.getDriverData());
                                }
                            }
                        }
                    }
                });
    }

    public void observeSummary() {
        getViewModel().getEcoDrivingSummaries().observe(getViewLifecycleOwner(), result -> handleSummaryResult(this, result));
    }

    @Override
    public String getScreenId() {
        return "2811";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public void openDetail(EcoDrivingSummary summary) {
        // Opens the detail screen with the range as epoch milliseconds from getTimeInMillis, the
        // date position and the whole summary object.
        startActivity(new Intent(getActivity(), EcoDrivingDetailActivity.class)
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis())
                .putExtra("datePosition", getDatePosition())
                .putExtra("ecoDrivingSummary", summary));
    }

    @Override
    public String getSummaryTitle() {
        return requireActivity().getString(R.string.eco_driving);
    }

    @Override
    public void onSummaryClick(@NonNull EcoDrivingSummary item) {
        // Sends the same extras as openDetail to the violation screen; this path runs when an
        // adapter reports a summary click.
        startActivity(new Intent(getActivity(), EcoDrivingViolationActivityNew.class)
                .putExtra("ecoDrivingSummary", item)
                .putExtra("datePosition", getDatePosition())
                .putExtra("from", getStartCalendar().getTimeInMillis())
                .putExtra("to", getEndCalendar().getTimeInMillis()));
    }
}
