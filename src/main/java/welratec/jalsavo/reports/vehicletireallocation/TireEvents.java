/*
 * Shows the tire events of one vehicle as a table and a card list, and opens a single event's
 * detail on tap. onReady reads the summary row passed in the intent. It keeps that row's vehicle
 * id as the page number and its vehicle name as the header, then subscribes to the view model's
 * tire events. loadData empties both adapters and asks the view model for that vehicle's events,
 * which the observer adds once they arrive.
 */
package welratec.jalsavo.reports.vehicletireallocation;

import android.content.Intent;

import app.adapter.TireEventsAdapter;
import app.error.CommonUtilsKt;
import app.map.Resource2;
import app.report.BaseReportDetailActivity;
import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.filter.BaseRecyclerAdapter;

import kotlin.Pair;

import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.TireEventsModel;
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;

import com.welratec.report.overview.FixTableLayout;

public final class TireEvents extends BaseReportDetailActivity<TireEventsModel> {

    /**
     * Runs for each value the tire events source emits, and hides the progress indicator first
     * whatever the outcome. On Success the same list goes to both views: the table appends it to
     * what it already holds, while the card list is replaced by it. On Error the report error is
     * shown to the user, and any other result only hides the progress.
     */
    private static final void handleTireEventsResult(
        TireEvents activity,
        Resource2 result
    )
    {
        activity.hideProgress();
        if (result instanceof Resource2.Success) {
            BaseTableAdapter<TireEventsModel> tableAdapter = activity.getTableAdapter();
            if (tableAdapter != null) {
                tableAdapter.addData((ArrayList)((Resource2.Success)result).getData());
            }

            BaseRecyclerAdapter cardAdapter = activity.getCardAdapter();
            if (cardAdapter != null) {
                cardAdapter.setItems((ArrayList)((Resource2.Success)result).getData());
            }
        } else if (result instanceof Resource2.Error) {
            CommonUtilsKt.showReportError((Resource2.Error)result, activity);
        }

    }

    @Override
    public String getSummaryTitle() {
        // The summary title and the report title both show the header, which onReady sets to the
        // vehicle name from the incoming summary row.
        return this.getReportHeader();
    }

    @Override
    public TireEventsAdapter createAdapter() {
        return new TireEventsAdapter(this);
    }

    public void observeTireEvents() {
        TireEvents activity = this;
        // The observer is registered with this activity as its lifecycle owner, so each emission
        // reaches handleTireEventsResult on this instance.
        this.getViewModel().getTireEvents().observe(this, result -> handleTireEventsResult(activity, result));
    }

    @Override
    public void onItemClick(TireEventsModel item) {
        // The detail screen needs the vehicle this summary belongs to
        if (item != null) {
            item.setVehicleId(this.getPageNumber());
        }

        // The tapped row goes to the TireEvent screen under the same dataItem key this screen
        // reads its own input from, with the vehicle id written just above.
        this.startActivity((new Intent(this, TireEvent.class)).putExtra("dataItem", item));
    }

    @Override
    public ArrayList<TitleItem> getTitleItems(List<Header> headers) {
        return TireEventsModel.Companion.getTitleItems(this, headers);
    }

    @Override
    public String getReportKey() {
        return "vehicle_tire_event_summary";
    }

    @Override
    public void loadData() {
        // The adapters are cleared before the fetch is requested. Results arrive through the
        // observer (at once or later) and are appended to the now-empty table.
        BaseTableAdapter<TireEventsModel> tableAdapter = this.getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }

        BaseRecyclerAdapter<TireEventsModel, ?> cardAdapter = this.getCardAdapter();
        if (cardAdapter != null) {
            cardAdapter.clearItems();
        }
        // The page number carries the vehicle id set in onReady, so this fetches events for that
        // vehicle only.
        this.getViewModel().loadVehicleTierDetailData(this.getPageNumber());
    }

    @Override
    public String getMenuId() {
        return "2928";
    }

    @Override
    public String getObjectLabel() {
        return this.getString(com.gpssolutions.traksolution.R.string.total_tire_event);
    }

    @Override
    public BaseTableAdapter<TireEventsModel> createTable(
        FixTableLayout fixTableLayout,
        ArrayList<TitleItem> titleItems,
        ArrayList<TitleItem> bottomTextItems,
        String cornerText
    ) {
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // The first value is the placeholder card layout and the second is how many placeholders
        // are shown, here four.
        return new Pair<>(com.gpssolutions.traksolution.R.layout.lay_vehicle_tier_alloccation_details_card_shimmer_item, 4);
    }

    @Override
    public void onReady() {
        Serializable serializableExtra = this.getIntent().getSerializableExtra("dataItem");
        // Without the extra, page number and header keep whatever values they had, yet the events
        // are still observed below.
        if (serializableExtra != null) {
            // A dataItem of any other Serializable type makes this cast throw ClassCastException.
            VehicleTireAllocationTireSummaryModel item = (VehicleTireAllocationTireSummaryModel)serializableExtra;
            this.setPageNumber(item.getVehicleId());
            this.setReportHeader(item.getVehicle());
        }

        this.observeTireEvents();
    }

    @Override
    public String getReportTitle() {
        return this.getReportHeader();
    }

    @Override
    public String getScreenId() {
        return "2927";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getPageTitle() {
        return this.getString(com.gpssolutions.traksolution.R.string.event_summary);
    }
}
