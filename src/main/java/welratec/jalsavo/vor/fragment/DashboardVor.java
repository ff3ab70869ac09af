/*
 * Shows the VOR dashboard: two status counts and a pager of four chart tabs. Data loads as one
 * chain, run on each resume and each swipe-refresh. First the status summary loads; whether it
 * succeeds or fails, four chart requests follow in a fixed order: location-wise, vehicle
 * utilization, invoice, rent. Each request starts when the previous one ends. Every step writes
 * into the shared dashboardItems model. The last step redraws the selected tab. Tapping a count
 * label opens VorVehicleActivity, filtered by status.
 */
package welratec.jalsavo.vor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.filter.BaseFragment;
import base.GraphPagerAdapter;

import com.gpssolutions.traksolution.R;

import app.ui.binding.FragmentMasterDashboardVorBinding;

import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.network.ApiResult;

import app.map.ResultPresenter;

import welratec.jalsavo.models.VorDashboardAndVehicleModel;
import welratec.jalsavo.vor.activity.VorVehicleActivity;

import app.date.DateRanges;

import app.dashboard.vor.VorDashboardDetailFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DashboardVor extends BaseFragment<FragmentMasterDashboardVorBinding> implements View.OnClickListener {

    /**
     * Indexed by pager position. Position 2, for example, passes the invoice title to that tab's
     * fragment.
     */
    private String[] tabTitleGraph;
    private GraphPagerAdapter<VorDashboardDetailFragment> adViewPagerGraph;
    /**
     * Records the last page selected. The end of the load chain redraws this page.
     */
    private int currentTab;
    /**
     * A summary response replaces this model entirely. Each chart response clears and refills only
     * its own list.
     */
    private VorDashboardAndVehicleModel dashboardItems;

    @Override
    protected String getTrackingScreenName() {
        return "vor_dashboard";
    }

    public DashboardVor() {
        super(DashboardVorBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so dashboardItems and currentTab, across configuration
        // changes.
        setRetainInstance(true);
    }

    public final void setupViews() {

        // Element 0 of the "lastSevenDays" range is the start and element 1 is the end. All four
        // chart requests use these dates.
        setStartCalendar(DateRanges.INSTANCE.rangeForTag("lastSevenDays").get(0));
        setEndCalendar(DateRanges.INSTANCE.rangeForTag("lastSevenDays").get(1));

        String dashboard = getString(R.string.DASHBOARD);
        setActionBarTitle(dashboard);

        // Starts the whole chain again. The spinner is turned off at once, not when the chain
        // ends.
        getBinding().swipeRefresh.setOnRefreshListener(() -> {
            fetchStatusSummary();
            getBinding().swipeRefresh.setRefreshing(false);
        });

        // Starting with an empty model lets onPageSelected read the lists before any response
        // arrives.
        dashboardItems = new VorDashboardAndVehicleModel();

        tabTitleGraph = new String[]{requireActivity().getString(R.string.location_wise_invoice), requireActivity().getString(R.string.vehicle_utilization), requireActivity().getString(R.string.invoice), requireActivity().getString(R.string.rent)};

        adViewPagerGraph = new GraphPagerAdapter<>(getChildFragmentManager(), tabTitleGraph, VorDashboardDetailFragment.class);

        getBinding().viewPagerGraph.setAdapter(adViewPagerGraph);
        // With four tabs, a limit of 4 keeps every page created, so any position has a fragment to
        // draw into.
        getBinding().viewPagerGraph.setOffscreenPageLimit(4);
        getBinding().viewPagerGraph.addOnPageChangeListener(pageChangeListener);

        getBinding().tvVorAvailableLabel.setOnClickListener(this);
        getBinding().tvVorOnRentLabel.setOnClickListener(this);
    }

    @Override
    protected void onViewReady(View rootView, Bundle savedInstanceState) {

        setupViews();

        String dashboard = getString(R.string.DASHBOARD);
        setActionBarTitle(dashboard);
    }

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            // Only the location-wise list decides which view shows. If that list is empty, every
            // tab shows no data, even when the other three lists have items.
            if (dashboardItems.getAlLocationWiseData().size() > 0) {
                adViewPagerGraph.getRegisteredFragment(position).showDashboard(tabTitleGraph[position], dashboardItems, position);
            } else {
                adViewPagerGraph.getRegisteredFragment(position).showNoData();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * If isLocationEnabled() is false, it shows the no_internet message and sends no request, so
     * none of the chart requests run either.
     */
    private void fetchStatusSummary() {
        if (isLocationEnabled()) {
            onRefreshRequested();
            getRemote().liveTrackingOnVehicleOnRent(
                    getSession().getUserId(),
                    "Open",
                    "2323",
                    "Overview",
                    String.valueOf(getSession().getSelectedProjectId()),
                    "0"
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultPresenter<ApiResult<VorDashboardAndVehicleModel>>(this) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // onComplete and onError both continue to the charts, so a failed
                            // summary still loads all four charts.
                            fetchLocationWiseData();
                        }

                        @Override
                        public void onError(Throwable t) {
                            Intrinsics.checkNotNullParameter(t, "t");
                            super.onError(t);
                            fetchLocationWiseData();
                        }

                        @Override
                        public void showData(ApiResult<VorDashboardAndVehicleModel> response) {
                            Intrinsics.checkNotNullParameter(response, "response");
                            try {
                                // If the data or its status is missing, String.valueOf(null) puts
                                // the literal text "null" in the view.
                                getBinding().tvVorAvailable.setText(String.valueOf(response.getData() != null && response.getData().getStatus() != null ? response.getData().getStatus().getAvailable() : null));
                                getBinding().tvVorOnRent.setText(String.valueOf(response.getData() != null && response.getData().getStatus() != null ? response.getData().getStatus().getRent() : null));
                                VorDashboardAndVehicleModel data = response.getData();
                                // A response with no data keeps the previous model and its chart
                                // lists.
                                if (data != null) {
                                    dashboardItems = data;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            showError(getString(R.string.no_internet));
        }
    }

    private void fetchLocationWiseData() {
        if (isLocationEnabled()) {
            getRemote().getLocationWiseChart(
                    getSession().getUserId(),
                    DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getStartCalendar().getTime()),
                    DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getEndCalendar().getTime())
            )
                    .onErrorReturn(it -> ApiResult.factory.fail())
                    .flatMap(this::mapLocationWiseResponse)
                    .doFinally(this::onLocationFetchFinished)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Replaces the location-wise list only when the result succeeded and its data is not null. A
     * failed result keeps the last list that loaded. The response is always passed through
     * unchanged.
     */
    private ObservableSource mapLocationWiseResponse(ApiResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccess()) {
            ArrayList data = (ArrayList) response.getData();
            if (data != null) {
                dashboardItems.getAlLocationWiseData().clear();
                dashboardItems.getAlLocationWiseData().addAll(data);
            }
        }
        return Observable.just(response);
    }

    private void onLocationFetchFinished() {
        fetchVehicleUtilizationData();
    }

    private void fetchVehicleUtilizationData() {
        if (isLocationEnabled()) {
            // Second chart request. It uses the same date window and the same error handling as
            // the location-wise request.
            getRemote().getVehicleUtilization(
                    getSession().getUserId(),
                    DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getStartCalendar().getTime()),
                    DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getEndCalendar().getTime())
            )
                    .onErrorReturn(it -> ApiResult.factory.fail())
                    .flatMap(this::mapVehicleUtilizationResponse)
                    .doFinally(this::onVehicleUtilizationFetchFinished)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Follows the same rule as mapLocationWiseResponse for the vehicle-utilization list.
     */
    private ObservableSource mapVehicleUtilizationResponse(ApiResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccess()) {
            ArrayList data = (ArrayList) response.getData();
            if (data != null) {
                dashboardItems.getAlVehicleUtilizationData().clear();
                dashboardItems.getAlVehicleUtilizationData().addAll(data);
            }
        }
        return Observable.just(response);
    }

    private void onVehicleUtilizationFetchFinished() {
        fetchInvoiceData();
    }

    private void fetchInvoiceData() {
        if (isLocationEnabled()) {
            // Third chart request. It starts only after the vehicle-utilization stream has ended.
            getRemote().getInvoiceData(
                    getSession().getUserId(),
                    DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getStartCalendar().getTime()),
                    DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getEndCalendar().getTime())
            )
                    .onErrorReturn(it -> ApiResult.factory.fail())
                    .flatMap(this::mapInvoiceResponse)
                    .doFinally(this::onInvoiceFetchFinished)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Follows the same rule as mapLocationWiseResponse for the invoice list.
     */
    private ObservableSource mapInvoiceResponse(ApiResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccess()) {
            ArrayList data = (ArrayList) response.getData();
            if (data != null) {
                dashboardItems.getAlInvoiceData().clear();
                dashboardItems.getAlInvoiceData().addAll(data);
            }
        }
        return Observable.just(response);
    }

    private void onInvoiceFetchFinished() {
        fetchRentData();
    }

    private void fetchRentData() {
        if (isLocationEnabled()) {
            try {
                // The try/catch covers only setting up the subscription. Errors during the request
                // still go through onErrorReturn.
                getRemote().getRentData(
                        getSession().getUserId(),
                        DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getStartCalendar().getTime()),
                        DateRanges.INSTANCE.formatDate("dd-MM-yyyy HH:mm:ss", getEndCalendar().getTime())
                )
                        .onErrorReturn(it -> ApiResult.factory.fail())
                        .flatMap(this::mapRentResponse)
                        .doFinally(this::onRentFetchFinished)
                        .subscribeOn(Schedulers.io())
                        .subscribe();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showError(getString(R.string.no_internet));
        }
    }

    /**
     * Follows the same rule as mapLocationWiseResponse for the rent list.
     */
    private ObservableSource mapRentResponse(ApiResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccess()) {
            ArrayList data = (ArrayList) response.getData();
            if (data != null) {
                dashboardItems.getAlRentData().clear();
                dashboardItems.getAlRentData().addAll(data);
            }
        }
        return Observable.just(response);
    }

    /**
     * This is the end of the chain. post runs onPageSelected through the view's message queue, so
     * the selected tab is redrawn with all four lists filled.
     */
    private void onRentFetchFinished() {
        hideProgress();
        getBinding().viewPagerGraph.post(() -> pageChangeListener.onPageSelected(currentTab));
    }

    @Override
    public void onClick(View v) {
        // The on-rent label maps to status 1. Any other view, including the available label and a
        // null view, maps to 0.
        Integer idView = (v != null) ? v.getId() : null;
        int vorStatusType = 0;
        if (idView == null || idView != R.id.tvVorAvailableLabel) {
            if (idView != null && idView == R.id.tvVorOnRentLabel) {
                vorStatusType = 1;
            }
        }

        // If location is off, it asks for location settings instead of opening the vehicle list.
        if (isLocationEnabled()) {
            startActivity(new Intent(getContext(), VorVehicleActivity.class).putExtra("vorStatusType", vorStatusType));
        } else {
            requestLocationSettings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen reloads the summary and all four
        // charts.
        fetchStatusSummary();
    }
}
