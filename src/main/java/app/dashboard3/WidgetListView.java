/*
 * Hosts a horizontal grid of sub-widgets in a RecyclerView driven by WidgetAdapter. setWidgetIds
 * gives the adapter a status entry for each id and picks one or two grid rows. setData then adds
 * each WidgetBean to both a list and an id-keyed Hashtable, and hands the whole list to the
 * adapter again. Retry taps on an item are forwarded with that item's id to the Function1 retry
 * callback from BaseFilterableWidgetView.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import app.map.BaseFilterableWidgetView;
import app.ui.WidgetAdapter;
import app.ui.binding.SubWidgetBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Hashtable;

import kotlin.Unit;

import welratec.jalsavo.models.DashboardSubWidgetStatus;
import welratec.jalsavo.models.WidgetBean;

public final class WidgetListView extends BaseFilterableWidgetView {

    private final SubWidgetBinding binding;

    private WidgetAdapter adapter;

    /**
     * Every bean passed to setData, in arrival order; nothing here removes entries, and a bean
     * with a repeated id is appended again.
     */
    private ArrayList<WidgetBean> widgets;

    /**
     * Keyed by widget id, so a later bean with the same id replaces the earlier one;
     * setHtWidgetData swaps this map without touching the list.
     */
    private Hashtable<Integer, WidgetBean> widgetsById;

    // Forwards an item's retry click to this view's retry callback.
    private final class RetryClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        RetryClickCallback() {
            super(1);
        }

        /**
         * Passes the item's id on unchanged, and does nothing when no retry callback is set.
         */
        public final void onItemRetry(int itemId) {
            Function1<Integer, Unit> onRetryClick = WidgetListView.this.getOnRetryClick();
            if (onRetryClick != null) {
                onRetryClick.invoke(Integer.valueOf(itemId));
            }
        }

        @Override
        public Unit invoke(Integer num) {
            onItemRetry(num.intValue());
            return Unit.INSTANCE;
        }
    }

    public WidgetListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        SubWidgetBinding binding = SubWidgetBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        this.widgets = new ArrayList<>();
        this.widgetsById = new Hashtable<>();
        addView(binding.getRoot());
        WidgetAdapter widgetAdapter = new WidgetAdapter(context);
        this.adapter = widgetAdapter;
        // Starts as a two-row horizontal grid; setWidgetIds replaces this layout manager.
        binding.rvSubWidget.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        binding.rvSubWidget.setAdapter(this.adapter);
        this.adapter.setOnItemClick(new RetryClickCallback());
    }

    public WidgetListView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Each id becomes a status with its flag set to false, in input order. Three ids give a
     * two-row grid, and two ids give one row.
     */
    public final void setWidgetIds(ArrayList<Integer> alWidgetIds) {
        Intrinsics.checkNotNullParameter(alWidgetIds, "alWidgetIds");
        ArrayList<DashboardSubWidgetStatus> statusList = new ArrayList<>();
        for (Integer alWidgetId : alWidgetIds) {
            Intrinsics.checkNotNullExpressionValue(alWidgetId, "alWidgetId");
            statusList.add(new DashboardSubWidgetStatus(alWidgetId.intValue(), false, 2, null));
        }
        // Two rows for more than two widgets, otherwise a single row.
        if (statusList.size() > 2) {
            // 0 is GridLayoutManager.HORIZONTAL, matching the orientation set in the constructor.
            this.binding.rvSubWidget.setLayoutManager(new GridLayoutManager(getContext(), 2, 0, false));
        } else {
            this.binding.rvSubWidget.setLayoutManager(new GridLayoutManager(getContext(), 1, 0, false));
        }
        this.adapter.setStatusList(statusList);
    }

    public final Hashtable<Integer, WidgetBean> getHtWidgetData() {
        return this.widgetsById;
    }

    @Override
    public void setData(WidgetBean widgetBean) {
        Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
        // Sending two beans with id 7 leaves one map entry (the second bean) but two list entries.
        this.widgetsById.put(Integer.valueOf(widgetBean.getWidgetId()), widgetBean);
        this.widgets.add(widgetBean);
        // The full accumulated list is sent on every call, not just the new bean.
        this.adapter.putWidgetBeans(this.widgets);
    }

    /**
     * Replaces only the id map; the list the adapter receives stays as it was.
     */
    public final void setHtWidgetData(Hashtable<Integer, WidgetBean> hashtable) {
        Intrinsics.checkNotNullParameter(hashtable, "<set-?>");
        this.widgetsById = hashtable;
    }
}
