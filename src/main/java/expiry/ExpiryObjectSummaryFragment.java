/*
 * Shows a table of object expiry items and lets a selection callback narrow it by expiry status.
 * onReady observes the local database's object expiry list for the view's lifecycle. Each emitted
 * list goes through handleExpiryResult, which drops suspended vehicles, sorts the rest by sorting
 * status code and refills the table. select instead rebuilds the rows from the dashboard's vehicle
 * map, so the table then shows that map until the next database emission replaces it. The
 * expiredItems field holds whichever list was last shown and is shared by both paths.
 */
package expiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.base.FilterDialog;
import app.date.DashboardState;
import app.expiry.ObjectExpiryItem;
import app.filter2.ObjectFilterDialog;
import app.ordering.Ordering;
import app.report.BaseReportFragment;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import overview.table.TableRowProvider;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import overview.table.BaseTableAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import app.filter.BaseRecyclerAdapter;

public final class ExpiryObjectSummaryFragment extends BaseReportFragment implements ObjectFilterDialog.OnObjectSelectListener {
    /**
     * Rows currently in the table. handleExpiryResult replaces the reference with a new list,
     * while select clears and refills the held list in place.
     */
    private ArrayList<ObjectExpiryItem> expiredItems = new ArrayList<>();

    /**
     * Body of the database observer, written as a static method that takes the fragment
     * explicitly. Example: items A (suspended), B and C give expiredItems holding B and C, ordered
     * by Ordering.compareNullable on their sorting status codes; the table is then cleared and
     * given that list.
     */
    private static final void handleExpiryResult(ExpiryObjectSummaryFragment expiryObjectSummaryFragment, List list) {
        Intrinsics.checkNotNullParameter(expiryObjectSummaryFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // drop suspended vehicles, then sort by status code
        ArrayList activeItems = new ArrayList<>();
        for (Object item : list) {
            if (!((ObjectExpiryItem) item).isVehicleSuspended()) {
                activeItems.add(item);
            }
        }
        // The field is set before sorting, but both names refer to the same list, so the table
        // receives the sorted order.
        expiryObjectSummaryFragment.expiredItems = activeItems;
        // Lists of zero or one item are left as they are; the comparator compares the same way as
        // ExpiryComparator.
        if (activeItems.size() > 1) {
            CollectionsKt.sortWith(activeItems, new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    return Ordering.compareNullable(((ObjectExpiryItem) first).getSortingStatusCode(), ((ObjectExpiryItem) second).getSortingStatusCode());
                }
            });
        }
        BaseTableAdapter<ObjectExpiryItem> tableAdapter = expiryObjectSummaryFragment.getTableAdapter();
        // If the adapter does not exist yet, only expiredItems is updated, and the progress
        // indicator is still hidden.
        if (tableAdapter != null) {
            tableAdapter.clearData();
            tableAdapter.addData(expiryObjectSummaryFragment.expiredItems);
        }
        expiryObjectSummaryFragment.hideProgress();
    }

    @Override
    public String getSummaryTitle() {
        String string = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026ng.OBJECT_EXPIRY_SUMMARY)");
        return string;
    }

    @Override
    public FilterDialog createFilterDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return new ObjectFilterDialog(requireActivity, this);
    }

    /**
     * The headers argument is ignored; columns come from ObjectExpiryItem's fixed column
     * definitions for this activity.
     */
    @Override
    public ArrayList getTitleItems(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        ObjectExpiryItem.Companion companion = ObjectExpiryItem.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return companion.getColumnDefinitions(requireActivity);
    }

    @Override
    public String getReportKey() {
        return "object_expiry_summary";
    }

    /**
     * Left empty because rows come only from the database observer set up in onReady and from
     * select.
     */
    @Override
    public void loadData() {
    }

    @Override
    public String getMenuId() {
        return "0000";
    }

    @Override
    public String getObjectLabel() {
        String string = requireActivity().getString(R.string.master_object);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026g(R.string.master_object)");
        return string;
    }

    @Override
    public BaseTableAdapter createTable(FixTableLayout fixTableLayout, ArrayList titleItems, ArrayList bottomTextItems, String cornerText) {
        Intrinsics.checkNotNullParameter(fixTableLayout, "fixTableLayout");
        Intrinsics.checkNotNullParameter(titleItems, "titleItems");
        Intrinsics.checkNotNullParameter(bottomTextItems, "bottomTextItems");
        Intrinsics.checkNotNullParameter(cornerText, "cornerText");
        return new BaseTableAdapter<>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

    /**
     * Selection callback. expiryStatus -1 shows every item in the dashboard vehicle map, sorted by
     * status code. Any other value keeps only items whose getExpiryStatus equals it, in the map's
     * iteration order and unsorted. Unlike handleExpiryResult, this path keeps suspended vehicles.
     */
    @Override
    public void select(int expiryStatus) {
        // Clears both the held list and the table, so that either branch below starts from no
        // rows.
        this.expiredItems.clear();
        BaseTableAdapter<ObjectExpiryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.clearData();
        }
        // Example: if the map holds items with statuses 0, 1 and 1, select(1) keeps the two
        // status-1 items and select(-1) keeps all three, sorted.
        if (expiryStatus == -1) {
            this.expiredItems.addAll(DashboardState.accessor.getVehicleMap().values());
            ArrayList<ObjectExpiryItem> items = this.expiredItems;
            if (items.size() > 1) {
                CollectionsKt.sortWith(items, new ExpiryComparator());
            }
        } else {
            Iterable<ObjectExpiryItem> values = DashboardState.accessor.getVehicleMap().values();
            Intrinsics.checkNotNullExpressionValue(values, "Constants.objectExpiredHashMap.values");
            // keep only the items with the chosen expiry status
            Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (ObjectExpiryItem objectExpiryItem : values) {
                if (objectExpiryItem.getExpiryStatus() == expiryStatus) {
                    this.expiredItems.add(objectExpiryItem);
                }
                mapped.add(Unit.INSTANCE);
            }
        }
        BaseTableAdapter<ObjectExpiryItem> tableAdapter2 = getTableAdapter();
        if (tableAdapter2 != null) {
            tableAdapter2.addData(this.expiredItems);
        }
        logFeature("report_filter", getReportKey());
    }

    /**
     * For left cells, only the label's text color is changed; the index, icon and cell view are
     * accepted but not used.
     */
    @Override
    public void onReady() {
        BaseTableAdapter<ObjectExpiryItem> tableAdapter = getTableAdapter();
        if (tableAdapter != null) {
            tableAdapter.setOnLeftCellBound(new Function4() {
                @Override
                public Object invoke(Object position, Object label, Object icon, Object cell) {
                    int intValue = ((Number) position).intValue();
                    apply(intValue, (TextView) label, (ImageView) icon, (View) cell);
                    return Unit.INSTANCE;
                }

                public final void apply(int index, TextView textView, ImageView imageView, View view) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Intrinsics.checkNotNullParameter(imageView, "<anonymous parameter 2>");
                    Intrinsics.checkNotNullParameter(view, "<anonymous parameter 3>");
                    textView.setTextColor(ContextCompat.getColor(ExpiryObjectSummaryFragment.this.requireActivity(), R.color.colorThemeFont));
                }
            });
        }
        // Loading is switched off, and the empty loadData runs before the database observation
        // starts; rows then arrive through handleExpiryResult.
        showLoading(false);
        loadData();
        getViewModel().getAppDatabase().objectExpiryDao().getAll().observe(getViewLifecycleOwner(), list -> handleExpiryResult(this, list));
    }

    /**
     * Casts the row to ObjectExpiryItem, so every row must be of that type, and forwards it to
     * onExpiredItemClick.
     */
    @Override
    public void openDetail(TableRowProvider item) {
        onExpiredItemClick((ObjectExpiryItem) item);
    }

    /**
     * Returns null, so this report supplies no recycler adapter.
     */
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return null;
    }

    public void onExpiredItemClick(ObjectExpiryItem obj) {
    }

    @Override
    public String getScreenId() {
        return "0000";
    }

    @Override
    public String getCategory() {
        return "Overview";
    }

    @Override
    public String getPageTitle() {
        String string = requireActivity().getString(R.string.OBJECT_EXPIRY_SUMMARY);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026ng.OBJECT_EXPIRY_SUMMARY)");
        return string;
    }
}
