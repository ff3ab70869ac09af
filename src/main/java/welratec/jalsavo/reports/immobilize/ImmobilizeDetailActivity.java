/*
 * Shows the immobilize detail rows for one summary entry, in a table only, because createAdapter
 * returns no card adapter. onReady stores the summary item's pId as the summary text and its
 * vehicle number as the header, reads the date range, starts observing, and colours the table's
 * left column. loadData requests details by the summary text alone and empties the views. On
 * success the observer fills the table; on error it shows the report error.
 */
package welratec.jalsavo.reports.immobilize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.report.BaseReportDetailActivity;
import app.filter.BaseRecyclerAdapter;
import overview.table.TableRowProvider;
import app.map.Resource2;
import app.error.CommonUtilsKt;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.jvm.functions.Function4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import overview.table.BaseTableAdapter;

import kotlin.Pair;
import kotlin.Unit;

import welratec.jalsavo.models.ImmobilizeDetailItem;
import welratec.jalsavo.models.ImmobilizeItem;

public final class ImmobilizeDetailActivity extends BaseReportDetailActivity {

    @Override
    public String getScreenId() {
        return "2394";
    }

    @Override
    public String getMenuId() {
        return "2395";
    }

    @Override
    public String getReportKey() {
        return "immobilize_details";
    }

    @Override
    public String getCategory() {
        return "Detail";
    }

    @Override
    public Pair<Integer, Integer> getShimmerConfig() {
        // Reuses the ignition detail placeholder layout and count.
        return new Pair<>(R.layout.lay_ignition_detail_card_shimmer_item, 4);
    }

    @Override
    public String getSummaryTitle() {
        // Unlike the other detail screens, the summary title is a fixed string, not the vehicle
        // number.
        return getString(R.string.immobilize_detail);
    }

    @NonNull
    @Override
    public String getPageTitle() {
        return getString(R.string.immobilize_detail);
    }

    public void onItemClick(ImmobilizeDetailItem item) {

    }

    @Override
    public void onItemClick(TableRowProvider item) {
        // The cast holds only if every row on this screen is an ImmobilizeDetailItem; any other
        // row type throws ClassCastException.
        onItemClick((ImmobilizeDetailItem) item);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Without a card adapter, this screen has no card list, and loadData and observeData check
        // for null before using one.
        return null;
    }

    @NonNull
    @Override
    public BaseTableAdapter createTable(@NonNull FixTableLayout fixTableLayout, @NonNull ArrayList titleItems, @NonNull ArrayList bottomTextItems, @NonNull String cornerText) {
        // A plain BaseTableAdapter is used, with no row listener of its own, unlike the ignition
        // screen's table.
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    @NonNull
    @Override
    public ArrayList getTitleItems(@NonNull List headers) {
        return welratec.jalsavo.models.ImmobilizeDetailItem.Companion.getTitleItems(this, headers);
    }

    @NonNull
    @Override
    public String getObjectLabel() {
        return getString(R.string.action);
    }

    @Override
    public void onReady() {
        Serializable serializable = getIntent().getSerializableExtra("immobilizeSummaryData");
        if (serializable != null) {
            ImmobilizeItem item = (ImmobilizeItem) serializable;
            // The pId becomes the summary text, which loadData sends as the only request key; the
            // dates read below are not part of this request.
            setSummaryText(item.getPId());
            setReportHeader(item.getVehicleNo());
            getFromCalendar().setTimeInMillis(getIntent().getLongExtra("from", 0L));
            getToCalendar().setTimeInMillis(getIntent().getLongExtra("to", 0L));
            setDatePosition(getIntent().getIntExtra("datePosition", 1));
        }
        observeData();
        // The colour callback is attached only if the table adapter already exists when onReady
        // runs.
        BaseTableAdapter tableAdapter = getTableAdapter();
        // Left column cells use the theme font colour.
        if (tableAdapter != null)
            tableAdapter.setOnLeftCellBound(new Function4<Integer, TextView, ImageView, View, Unit>() {
                @Override
                public Unit invoke(Integer pos, TextView textView, ImageView imageView, View view) {
                    // Position, image and row view are ignored; every left cell gets the same
                    // colour, resolved from the application context on each bind.
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorThemeFont));
                    // The Kotlin Function4 type expects a Unit result, so Unit.INSTANCE is
                    // returned.
                    return Unit.INSTANCE;
                }
            });
    }

    @Override
    public void loadData() {
        // The request is issued before both views are emptied; its result arrives through
        // observeData.
        getViewModel().loadImmobilizeDetail(getSummaryText());
        BaseTableAdapter<ImmobilizeDetailItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) tableAdapter.clearData();
        BaseRecyclerAdapter<ImmobilizeDetailItem, ?> adapter = getCardAdapter();
        if (adapter != null) adapter.clearItems();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void observeData() {
        getViewModel().getImmobilizeDetails().observe(this, it -> {
            // Any emission hides progress first; only Success and Error lead to further work.
            hideProgress();
            if (it instanceof Resource2.Success) {
                BaseTableAdapter<ImmobilizeDetailItem> tableAdapter = getTableAdapter();
                if (tableAdapter != null) tableAdapter.addData(((Resource2.Success<ArrayList<ImmobilizeDetailItem>>) it).getData());
                final BaseRecyclerAdapter<ImmobilizeDetailItem, ?> adapter = getCardAdapter();
                // With no card adapter this call is skipped, so results appear only in the table.
                if (adapter != null) adapter.setItems(((Resource2.Success<ArrayList<ImmobilizeDetailItem>>) it).getData());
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
