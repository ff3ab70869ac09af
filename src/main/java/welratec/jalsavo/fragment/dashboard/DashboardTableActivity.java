/*
 * Displays a dashboard table as a grid with fixed headers and sends taps on its cells to other
 * screens. onCreate shows the table panel and builds one header cell per column name. It hands the
 * rows to a DashboardTableAdapter only when both headers and rows exist. A row-click callback
 * registered on that adapter chooses between opening a nested table, a form, a single vehicle or a
 * map location. The toolbar title comes from the table's main header.
 */
package welratec.jalsavo.fragment.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.filter.BaseActivity;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import app.ui.binding.ActivityBaseReportDetailBinding;

import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import overview.table2.DashboardTableAdapter;

import welratec.jalsavo.main.SingleVehicleActivity;
import welratec.jalsavo.main.TableFormActivity;
import welratec.jalsavo.models.AlertDetailCardItem;
import welratec.jalsavo.models.FormData;
import welratec.jalsavo.models.LiveTrackingModel;
import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.TableData;
import welratec.jalsavo.reports.alert.AlertDetailMapActivity;

import app.date.AppUtils;
import app.date.DashboardState;

/**
 * Shows the table held in DashboardState; the table is read once in onCreate and cleared again in
 * onDestroy when the screen finishes.
 */
public final class DashboardTableActivity extends BaseActivity<ActivityBaseReportDetailBinding> {
    /**
     * Gives the base class a function that inflates ActivityBaseReportDetailBinding from a
     * LayoutInflater.
     */
    public DashboardTableActivity() {
        super(DashboardTableBindingInflater.INSTANCE);
    }

    /**
     * Returns one TitleItem per column header, in order. A null table, a null header list or an
     * empty one all give an empty list, which onCreate treats as nothing to show.
     */
    private final ArrayList<TitleItem> buildHeaderCells(Table t) {
        ArrayList<TitleItem> headers = new ArrayList<>();
        if (t != null) {
            Collection columnHeader = t.getColumnHeader();
            if (columnHeader != null && !columnHeader.isEmpty()) {
                for (String header : t.getColumnHeader()) {
                    // Throws if any header string is null.
                    Intrinsics.checkNotNullExpressionValue(header, "header");
                    headers.add(new TitleItem(header, 0, false, 0, null, null, false, 122, null));
                }
            }
        }
        return headers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The panel is made visible before any data check, so it shows even when the table is
        // absent or empty.
        View root = requireBinding().panelTableView.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.panelTableView.root");
        root.setVisibility(View.VISIBLE);
        requireBinding().panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont));
        // Null when no table was stored. In that case neither the grid nor the toolbar is set up.
        Table table = DashboardState.getTable();
        if (table != null) {
            ArrayList<TitleItem> headerCells = buildHeaderCells(table);
            // Both must be non-empty, because row 0 is read next to compare its width with the
            // header count.
            if (!headerCells.isEmpty() && !table.getTableData().isEmpty()) {
                FixTableLayout fixTableLayout = requireBinding().panelTableView.fixTableLayout;
                Intrinsics.checkNotNullExpressionValue(fixTableLayout, "binding.panelTableView.fixTableLayout");
                DashboardTableAdapter adapter = new DashboardTableAdapter(fixTableLayout, headerCells);
                // Rows are added only if the first row has exactly as many cells as there are
                // headers. With 3 headers, a first row of 3 cells adds every row, while a first
                // row of 4 cells adds an empty list and the grid shows headers only. Later rows
                // are not checked.
                adapter.addRows(headerCells.size() == ((ArrayList) table.getTableData().get(0)).size() ? table.getTableData() : new ArrayList());

                // Adapter callback for a tapped cell. Its six arguments arrive boxed through
                // invoke and are unpacked into onRowClick.
                final class RowClickAction extends Lambda implements Function6 {
                    RowClickAction() {
                        super(6);
                    }

                    public final void onRowClick(int position, Table table, TableData tableData, boolean openTable,
                            boolean openForm, FormData formData) {
                        Intrinsics.checkNotNullParameter(table, "table");
                        Intrinsics.checkNotNullParameter(tableData, "tableData");
                        Intrinsics.checkNotNullParameter(formData, "formData");
                        // Checks run in order: openTable wins over openForm, and a clickable cell
                        // is handled only when neither flag is set. A non-clickable cell with both
                        // flags false does nothing.
                        if (openTable) {
                            AppUtils.Companion.openDashboardTable(DashboardTableActivity.this, table, "1");
                        } else if (openForm) {
                            DashboardTableActivity.this.startActivity(new Intent(DashboardTableActivity.this,
                                    TableFormActivity.class).putExtra("tableFormData", formData));
                        } else if (tableData.isClickable()) {
                            Serializable serializable;
                            Activity activity;
                            Intent intent;
                            String extraKey;
                            // Without coordinates the cell refers to a vehicle, otherwise to a location on the map.
                            if (tableData.getLat() == 0.0 && tableData.getLng() == 0.0 && tableData.getId() != 0) {
                                LiveTrackingModel model = new LiveTrackingModel();
                                serializable = model;
                                model.setVehicleNumber(tableData.getValue());
                                model.setVehicleId(tableData.getId());
                                activity = DashboardTableActivity.this;
                                intent = new Intent(DashboardTableActivity.this, SingleVehicleActivity.class);
                                extraKey = "openTooltipModel";
                            } else {
                                AlertDetailCardItem item = new AlertDetailCardItem();
                                serializable = item;
                                item.setLocation(tableData.getValue());
                                item.setLat(tableData.getLat());
                                item.setLng(tableData.getLng());
                                activity = DashboardTableActivity.this;
                                intent = new Intent(DashboardTableActivity.this, AlertDetailMapActivity.class);
                                extraKey = "alertData";
                            }
                            // Each branch leaves a Serializable model, a target screen and an
                            // extra key, so one startActivity call serves both.
                            activity.startActivity(intent.putExtra(extraKey, serializable));
                        }
                    }

                    @Override
                    public Object invoke(Object position, Object table, Object tableData, Object openTable, Object openForm, Object formData) {
                        // A null flag fails when unboxed to boolean, and an argument of the wrong
                        // type throws ClassCastException.
                        onRowClick(((Number) position).intValue(), (Table) table, (TableData) tableData, (Boolean) openTable, (Boolean) openForm,
                                (FormData) formData);
                        return Unit.INSTANCE;
                    }
                }
                // Registered only when the grid was built, so a table with no headers or no rows
                // has no click handling.
                adapter.setFormClickListener(new RowClickAction());
            }
            // The toolbar and up navigation are set up for any non-null table, even when the grid
            // was skipped.
            initToolbar();
            enableHomeUp();
            setActionBarTitle(AppUtils.Companion.getTranslatedLabel("3015", table.getMainHeader()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared table once the screen finishes, so that a later launch cannot show
        // stale data while a screen recreated after rotation still reads it.
        if (isFinishing()) {
            DashboardState.setTable(null);
        }
    }
}
