/*
 * Shows two lists fed by the DashboardWidgetEditViewModel instance held by the activity: a
 * draggable list of widgets that are both checked and permitted, and a list of permitted
 * categories that group sub-widgets. onViewReady creates both adapters and the ItemTouchHelper
 * before it starts observing. Each emission of the widget list then goes through
 * onWidgetItemsChanged, which builds filtered, index-sorted lists for the two adapters. Both
 * adapters are handed this fragment, which answers drag starts through onStartDrag and category
 * taps through onWidgetClick.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.DashboardWidgetEditViewModel;
import app.date.AppUtils;
import app.drag.DragCallback;
import app.drag.DragStartListener;
import app.filter.BaseFragment;
import app.ui.WidgetArrangementAdapter;
import app.ui.WidgetArrangementOptionAdapter;
import app.ui.binding.ArrangeWidgetBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class DashboardArrangementWidgetFragment extends BaseFragment<ArrangeWidgetBinding> implements DragStartListener, WidgetArrangementOptionAdapter.WidgetClickListener {
    public DashboardArrangementWidgetFragment() {
        super(ArrangementBindingInflater.INSTANCE);
    }

    @Override // app.filter.BaseFragment
    protected String getTrackingScreenName() {
        return "dashboard_arrangement_widget";
    }

    @Override // app.filter.BaseFragment
    protected void onViewReady(View rootView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        AppUtils.Companion companion = AppUtils.Companion;
        // The resource text is passed with label key "3015" to getTranslatedLabel, the same key
        // the edit screen uses for its own title.
        String string = requireActivity().getString(com.gpssolutions.traksolution.R.string.arrange_widget);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getStr\u2026(R.string.arrange_widget)");
        setActionBarTitle(companion.getTranslatedLabel("3015", string));
        FragmentActivity viewModelOwner = requireActivity();
        Intrinsics.checkNotNullExpressionValue(viewModelOwner, "requireActivity()");
        // Scoping the view model to the activity rather than to this fragment makes it the same
        // instance the edit screen uses, so both screens observe one widget list.
        this.viewModel = new ViewModelProvider(viewModelOwner).get(DashboardWidgetEditViewModel.class);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        this.arrangementAdapter = new WidgetArrangementAdapter(requireActivity, this);
        WidgetArrangementAdapter widgetArrangementAdapter = this.arrangementAdapter;
        if (widgetArrangementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
            widgetArrangementAdapter = null;
        }
        // The touch helper drives drag gestures through a DragCallback built on the arrangement
        // adapter; keeping the helper in a field lets onStartDrag begin a drag for a given row.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new DragCallback(widgetArrangementAdapter));
        this.itemTouchHelper = touchHelper;
        touchHelper.attachToRecyclerView(((ArrangeWidgetBinding) getBinding()).rvWidgetData);
        ((ArrangeWidgetBinding) getBinding()).rvWidgetData.setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerView widgetDataList = ((ArrangeWidgetBinding) getBinding()).rvWidgetData;
        WidgetArrangementAdapter currentArrangementAdapter = this.arrangementAdapter;
        if (currentArrangementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
            currentArrangementAdapter = null;
        }
        widgetDataList.setAdapter(currentArrangementAdapter);
        FragmentActivity optionActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(optionActivity, "requireActivity()");
        // Passing this fragment lets the option adapter report taps through onWidgetClick.
        this.optionAdapter = new WidgetArrangementOptionAdapter(optionActivity, this);
        ((ArrangeWidgetBinding) getBinding()).rvArrangeWidget.setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerView arrangeWidgetList = ((ArrangeWidgetBinding) getBinding()).rvArrangeWidget;
        WidgetArrangementOptionAdapter widgetOptionAdapter = this.optionAdapter;
        if (widgetOptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementOptionAdapter");
            widgetOptionAdapter = null;
        }
        arrangeWidgetList.setAdapter(widgetOptionAdapter);
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
        if (dashboardWidgetEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel = null;
        }
        // Observing with the view's lifecycle owner stops updates once the view is destroyed; it
        // is registered last so the adapters the callback writes to already exist.
        dashboardWidgetEditViewModel.getWidgetArrangementItems().observe(getViewLifecycleOwner(), arrayList -> onWidgetItemsChanged(arrayList));
    }

    /**
     * Each emission is sorted and filtered from scratch, and both adapters get newly built lists,
     * so nothing carries over between emissions.
     */
    private void onWidgetItemsChanged(ArrayList<WidgetArrangementItem> arrayList) {
        Intrinsics.checkNotNullExpressionValue(arrayList, "it");
        // sortedWith returns a new, stably sorted list, so the list held by the view model keeps
        // its order; items with indexes 3, 1, 2 come out as 1, 2, 3.
        List<WidgetArrangementItem> sortedCopy = CollectionsKt.sortedWith(arrayList, new Comparator<WidgetArrangementItem>() {
            @Override
            public final int compare(WidgetArrangementItem first, WidgetArrangementItem second) {
                return ComparisonsKt.compareValues(first.getIndex(), second.getIndex());
            }
        });
        WidgetArrangementAdapter widgetArrangementAdapter = this.arrangementAdapter;
        if (widgetArrangementAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementAdapter");
            widgetArrangementAdapter = null;
        }
        // Widgets shown in the arrangement list: checked and allowed by rights
        ArrayList<WidgetArrangementItem> items = new ArrayList<>();
        Iterator<WidgetArrangementItem> it = sortedCopy.iterator();
        while (true) {
            boolean shown = true;
            if (!it.hasNext()) {
                break;
            }
            WidgetArrangementItem widgetArrangementItem = it.next();
            // An item needs both flags: one that is checked but lacks rights, or is permitted but
            // unchecked, is left out of the draggable list.
            if (!(widgetArrangementItem.isCheck() && widgetArrangementItem.isRights())) {
                shown = false;
            }
            if (shown) {
                items.add(widgetArrangementItem);
            }
        }
        widgetArrangementAdapter.setItems(items);
        WidgetArrangementOptionAdapter widgetOptionAdapter = this.optionAdapter;
        if (widgetOptionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetArrangementOptionAdapter");
            widgetOptionAdapter = null;
        }
        // The option list keeps permitted category items whatever their check state; plain widgets
        // never appear in it.
        ArrayList<WidgetArrangementItem> items2 = new ArrayList<>();
        for (WidgetArrangementItem widgetArrangementItem2 : sortedCopy) {
            if (widgetArrangementItem2.isSubCategory() && widgetArrangementItem2.isRights()) {
                items2.add(widgetArrangementItem2);
            }
        }
        widgetOptionAdapter.updateWidgets(items2);
    }

    /**
     * Set in onViewReady; the methods that read it throw if they run before that.
     */
    private WidgetArrangementAdapter arrangementAdapter;
    private DashboardWidgetEditViewModel viewModel;

    private WidgetArrangementOptionAdapter optionAdapter;
    /**
     * Stays null until onViewReady, which is why onStartDrag checks it.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * A drag request that arrives before the touch helper exists is ignored rather than failing.
     */
    @Override public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onWidgetClick(WidgetArrangementItem widgetArrangementItem) {
        Intrinsics.checkNotNullParameter(widgetArrangementItem, "widgetArrangementItem");
        Bundle bundle = new Bundle();
        // The tapped item travels to DashboardSubWidgetFragment serialized under the "widgetData"
        // key.
        bundle.putSerializable("widgetData", widgetArrangementItem);
        final DashboardSubWidgetFragment fragment = new DashboardSubWidgetFragment();
        fragment.setArguments(bundle);
        // Replacing the container and adding the transaction to the back stack under this class's
        // simple name lets Back return to the arrangement screen.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(com.gpssolutions.traksolution.R.id.fragmentContainer, fragment)
                .addToBackStack(DashboardArrangementWidgetFragment.class.getSimpleName())
                .commit();
    }
}
