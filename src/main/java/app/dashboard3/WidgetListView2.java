/*
 * Shows a list of dashboard sub-widgets by inflating a sub-widget layout, adding its root as a
 * child, and driving that layout's list through a DashboardWidgetAdapter. Each setData call
 * records the bean in a map keyed by widget id and in an ordered list, then gives the whole list
 * to the adapter. Retry clicks raised by the adapter are passed on, with the clicked index, to the
 * retry callback held by the base class. updateWidgetStatuses gives the adapter one new status per
 * id.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import app.ui.binding.ReminderSubwidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Hashtable;

import app.ui.DashboardWidgetAdapter;

import welratec.jalsavo.models.DashboardSubWidgetStatus;
import welratec.jalsavo.models.WidgetBean;

import app.map.BaseFilterableWidgetView;

public final class WidgetListView2 extends BaseFilterableWidgetView {

    private final ReminderSubwidgetBinding binding;

    private DashboardWidgetAdapter widgetAdapter;

    private ArrayList<WidgetBean> alWidgetBean;
    private Hashtable<Integer, WidgetBean> htWidgetData;

    public WidgetListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ReminderSubwidgetBinding.inflate(LayoutInflater.from(context));
        alWidgetBean = new ArrayList<>();
        htWidgetData = new Hashtable<>();
        addView(binding.getRoot());

        widgetAdapter = new DashboardWidgetAdapter(context);
        binding.rvSubWidget.setAdapter(widgetAdapter);
        // Forwards a sub-widget's retry request to this view's retry callback
        widgetAdapter.setOnPositionClickListener(new Function1<Integer, Unit>() {
            public final void onRetryIndex(int index) {
                Function1<Integer, Unit> onRetryClick = getOnRetryClick();
                // If no retry callback is set, the click is dropped.
                if (onRetryClick != null) {
                    onRetryClick.invoke(index);
                }
            }

            @Override
            public Unit invoke(Integer index) {
                // The adapter passes a boxed Integer, which is unboxed here; the function must
                // still return Unit.INSTANCE.
                onRetryIndex(((Number) index).intValue());
                return Unit.INSTANCE;
            }
        });
    }

    public WidgetListView2(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, attrs is ignored and null is passed on instead.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final void updateWidgetStatuses(ArrayList<Integer> alWidgetIds) {
        Intrinsics.checkNotNullParameter(alWidgetIds, "alWidgetIds");
        // Builds one status per id, in input order; an empty id list sends an empty status list to
        // the adapter.
        ArrayList<DashboardSubWidgetStatus> subWidgetStatuses = new ArrayList<>();
        for (Integer widgetId : alWidgetIds) {
            Intrinsics.checkNotNullExpressionValue(widgetId, "alWidgetId");
            subWidgetStatuses.add(new DashboardSubWidgetStatus(((Number) widgetId).intValue(), false, 2, (DefaultConstructorMarker) null));
        }
        widgetAdapter.setWidgetStatuses(subWidgetStatuses);
    }

    public final ArrayList<WidgetBean> getAlWidgetBean() {
        return alWidgetBean;
    }

    public final ReminderSubwidgetBinding getBinding() {
        return binding;
    }

    public final Hashtable<Integer, WidgetBean> getHtWidgetData() {
        return htWidgetData;
    }

    public final void setAlWidgetBean(final ArrayList<WidgetBean> alWidgetBean) {
        Intrinsics.checkNotNullParameter(alWidgetBean, "<set-?>");
        // Replaces the list that setData appends to; the map is not touched, so the two can
        // afterwards hold different beans.
        this.alWidgetBean = alWidgetBean;
    }

    @Override
    public void setData(WidgetBean widgetBean) {
        Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
        // The map keeps only the latest bean for a widget id, but the list grows on every call, so
        // the same id passed twice leaves two entries in the list and in the adapter.
        htWidgetData.put(widgetBean.getWidgetId(), widgetBean);
        alWidgetBean.add(widgetBean);
        widgetAdapter.addWidgetBeans(alWidgetBean);
    }

    public final void setHtWidgetData(final Hashtable<Integer, WidgetBean> htWidgetData) {
        Intrinsics.checkNotNullParameter(htWidgetData, "<set-?>");
        this.htWidgetData = htWidgetData;
    }

}
