/*
 * Shows one object's efficiency detail through the hooks BaseReportDetailActivity calls. onReady
 * reads the summary row from the intent into pageNumber, header and date range, then subscribes
 * once through observeData. loadData clears both the table and the card list and asks the view
 * model for the range. The observer puts each successful result into both adapters and reports
 * errors through showReportError.
 */
package welratec.jalsavo.reports.efficiency;

import androidx.annotation.NonNull;

import app.adapter.ObjectEfficiencyAdapter;
import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import welratec.jalsavo.models.EfficiencySummaryItem;
import welratec.jalsavo.models.Header;
import welratec.jalsavo.models.ObjectEfficiencyDetailItem;

/**
 * Efficiency detail for one object, one row per day of the summary's date range.
 */
public final class ObjectEfficiencyDetailActivity extends BaseReportDetailActivity<ObjectEfficiencyDetailItem> {

    @Override
    public String getScreenId() {
        return "2891";
    }

    @Override
    public String getMenuId() {
        return "3339";
    }

    @Override
    public String getReportKey() {
        return "Efficiency_detail";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public String getSummaryTitle() {
        // The summary title and the report title both return the vehicle number set in onReady.
        return getReportHeader();
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.efficiency_detail);
    }

    @NonNull
    @Override
    public ObjectEfficiencyAdapter createAdapter() {
        return new ObjectEfficiencyAdapter(this);
    }

    @NonNull
    @Override
    public BaseTableAdapter<ObjectEfficiencyDetailItem> createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList<TitleItem> titleItems, @NonNull ArrayList<TitleItem> bottomTextItems, @NonNull String cornerText) {
        // The table uses the plain BaseTableAdapter; only the card list has its own adapter class.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList<TitleItem> getTitleItems(@NonNull List<Header> headers) {
        // Column titles are built from the headers passed in, through the item's companion.
        return ObjectEfficiencyDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.date);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("objectEfficiencySummaryData");
        // Without the extra, page number, header, range and date position keep whatever defaults
        // the base class gives. The observer is still attached.
        if (serializable != null) {
            EfficiencySummaryItem item = (EfficiencySummaryItem) serializable;
            // pageNumber carries the vehicle id, which loadData sends as text.
            setPageNumber(item.getVehicleId());
            setReportHeader(item.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        // Subscribing here rather than in loadData keeps a single observer however often data is
        // reloaded.
        observeData();
    }

    @Override
    public void loadData() {
        BaseTableAdapter<ObjectEfficiencyDetailItem> tableAdapter = getTableAdapter();
        // Either adapter may be null, so each is checked. Clearing before the fetch removes the
        // previous range's rows.
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<ObjectEfficiencyDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
        // This request takes the vehicle id as text.
        getViewModel().fetchEfficiencyDetailReport(getFromCalendar(), String.valueOf(getPageNumber()), getToCalendar());
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity at once.
        finish();
    }

    public void observeData() {
        getViewModel().getObjectEfficiencyDetails().observe(this, it -> {
            // Progress is hidden on every emission; only Success and Error change the screen.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<ObjectEfficiencyDetailItem> tableAdapter = getTableAdapter();
                // The table appends while the card list replaces, so the table relies on the
                // clearData in loadData to avoid doubled rows.
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<ObjectEfficiencyDetailItem>>) it).getData());
                BaseRecyclerAdapter<ObjectEfficiencyDetailItem, ?> adapter = getCardAdapter();
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<ObjectEfficiencyDetailItem>>) it).getData());
            } else if (it instanceof Resource2.Error)
                CommonUtilsKt.showReportError((Resource2.Error) it, this);
        });
    }

    @NonNull
    @Override
    public String getReportTitle() {
        return getReportHeader();
    }
}
