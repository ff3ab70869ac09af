/*
 * Lists the scheduled reports for one screen and opens AddScheduleActivity to add or edit one,
 * reloading the list when that screen returns RESULT_OK. onCreate sets up the toolbar and then
 * calls init, which reads screenId, detailScreenId and isHideReportType from the launching Intent,
 * wires the RecyclerView, loads data, and installs the click listener and the name filter. The
 * three Intent values are kept as fields and forwarded unchanged to each AddScheduleActivity
 * launch. Loading, adding and editing all require isLocationEnabled and show the permission dialog
 * when it is false.
 */
package welratec.jalsavo.reports.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.ScheduleReportAdapter;
import app.network.ApiResult;
import app.filter.BaseActivity;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ScheduleReportDetailActivityBinding;
import app.map.ResultPresenter;

import com.gpssolutions.traksolution.R;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import welratec.jalsavo.models.ScheduleReportDetailItem;

public final class ScheduleReportDetailActivity extends BaseActivity<ScheduleReportDetailActivityBinding> {
    /**
     * These fields hold the values copied from the Intent in init, and they keep their defaults
     * when there is no Intent or an extra is missing.
     */
    private boolean isHideReportType;
    private ScheduleReportAdapter adapter;
    private String detailScreenId = "";
    private String screenId = "";
    /**
     * Registered in the constructor, before the activity starts, as AndroidX result launchers
     * require, and unregistered in onDestroy.
     */
    private final ActivityResultLauncher<Intent> scheduleResult;

    public ScheduleReportDetailActivity() {
        super(ScheduleBindingInflater.INSTANCE);
        ScheduleReportDetailActivity activity = this;
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onScheduleResult(activity, result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…getData()\n        }\n    }");
        this.scheduleResult = registerForActivityResult;
    }

    private static final void onScheduleResult(ScheduleReportDetailActivity this$0, ActivityResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled or any other result leaves the list as it is.
        if (result.getResultCode() == -1) {
            this$0.loadData();
        }
    }

    private final void init() {
        String string = getString(R.string.schedule_report);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.schedule_report)");
        setActionBarLabel(string);
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("screenId");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.screenId = stringExtra;
            boolean booleanExtra = getIntent().getBooleanExtra("isHideReportType", false);
            this.isHideReportType = booleanExtra;
            // detailScreenId is read only when the report type is shown; otherwise it keeps its
            // default, and that default is what later launches forward.
            if (!booleanExtra) {
                String stringExtra2 = getIntent().getStringExtra("detailScreenId");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                this.detailScreenId = stringExtra2;
            }
        }
        this.adapter = new ScheduleReportAdapter();
        ((ScheduleReportDetailActivityBinding) requireBinding()).rvScheduleDetail.setLayoutManager(new LinearLayoutManager(this));
        ((ScheduleReportDetailActivityBinding) requireBinding()).rvScheduleDetail.setAdapter(this.adapter);
        // The first load runs after the adapter is created and attached, so the response callback
        // finds a non-null adapter.
        loadData();
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.setItemClickListener(new Function2<Integer, ScheduleReportDetailItem, Unit>() {
                @Override
                public Unit invoke(Integer num, ScheduleReportDetailItem scheduleReportDetailItem) {
                    invoke(num.intValue(), scheduleReportDetailItem);
                    return Unit.INSTANCE;
                }

                public final void invoke(int i, ScheduleReportDetailItem data) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    if (ScheduleReportDetailActivity.this.isLocationEnabled()) {
                        // Edit mode passes the clicked item under scheduleReportData together with
                        // the three screen values, so the edit screen gets the same context as
                        // this list.
                        ScheduleReportDetailActivity.this.scheduleResult.launch(new Intent(ScheduleReportDetailActivity.this, AddScheduleActivity.class).putExtra("isEditMode", true).putExtra("scheduleReportData", data).putExtra("screenId", ScheduleReportDetailActivity.this.screenId).putExtra("detailScreenId", ScheduleReportDetailActivity.this.detailScreenId).putExtra("isHideReportType", ScheduleReportDetailActivity.this.isHideReportType));
                    } else {
                        ScheduleReportDetailActivity.this.showPermissionDialog();
                    }
                }
            });
        }
        BaseRecyclerAdapter baseRecyclerAdapter2 = this.adapter;
        if (baseRecyclerAdapter2 != null) {
            // The adapter's filter matches items by their report name through ReportNameProvider.
            baseRecyclerAdapter2.addFilters(new ReportNameProvider());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        // The shared menu resource's filter and search entries are hidden, and its other entries
        // stay visible.
        menuInflater.inflate(R.menu.menu_search_and_fliter_and_plus, menu);
        menu.findItem(R.id.menu_filter).setVisible(false);
        menu.findItem(R.id.menu_search).setVisible(false);
        return true;
    }

    private final void loadData() {
        if (isLocationEnabled()) {
            hideProgressDialog();
            // screenId must parse as a decimal integer, or parseInt throws before any request is
            // made. The request runs on the io scheduler and its result is observed on the main
            // thread, so showData can update the adapter.
            getService().getScheduleReport(Integer.parseInt(this.screenId), getPreferences().getUserId(), getPreferences().getSelectedProjectId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultPresenter<ApiResult<ArrayList<ScheduleReportDetailItem>>>(this) {
                @Override
                public void showData(ApiResult<ArrayList<ScheduleReportDetailItem>> response) {
                    Intrinsics.checkNotNullParameter(response, "response");
                    ScheduleReportAdapter scheduleReportAdapter = ScheduleReportDetailActivity.this.adapter;
                    if (scheduleReportAdapter != null) {
                        Object data = response.getData();
                        // A response whose data is null throws at this check.
                        Intrinsics.checkNotNull(data);
                        scheduleReportAdapter.setReportItems((ArrayList) data);
                    }
                }
            });
            return;
        }
        // When location is not enabled, no request is made and the permission dialog is shown
        // instead.
        showPermissionDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_add) {
            if (isLocationEnabled()) {
                // Add mode sends the same three screen values but no isEditMode flag and no item
                // data.
                this.scheduleResult.launch(new Intent(this, AddScheduleActivity.class).putExtra("screenId", this.screenId).putExtra("detailScreenId", this.detailScreenId).putExtra("isHideReportType", this.isHideReportType));
            } else {
                showPermissionDialog();
            }
        }
        // The base handler still runs for every item, including menu_add.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Unregistering releases the launcher's callback, and any later launch call on it would
        // throw.
        this.scheduleResult.unregister();
        super.onDestroy();
    }
}
