/*
 * Lets the user choose dashboard widgets and save the choice. The activity-scoped
 * DashboardWidgetEditViewModel emits the widget list. onWidgetItemsChanged keeps that list,
 * recounts checked entries, sorts it in place by index and flattens it by category into the
 * checkbox adapter, replacing each permitted category with its permitted sub-widgets. Checkbox
 * changes come back through onWidgetChecked, which writes the check flag onto the shared items
 * under a limit of 15. The save menu item sends the list to the view model; on success
 * onSaveResult stores it in the session and finishes the activity with a reload flag.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.DashboardWidgetEditViewModel;
import app.date.AppUtils;
import app.date.AppPreferences;
import app.filter.BaseFragment;
import app.map.Resource2;
import app.ui.WidgetEditAdapter;
import app.ui.binding.DashboardWidgetEditBinding;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import welratec.jalsavo.widget.CustomCheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import welratec.jalsavo.models.WidgetArrangementItem;

public final class DashboardWidgetEditFragment extends BaseFragment<DashboardWidgetEditBinding> implements WidgetEditAdapter.OnWidgetCheckedListener {

    public DashboardWidgetEditFragment() {
        super(WidgetEditBindingInflater.INSTANCE);
    }

    @Override protected String getTrackingScreenName() {
        return "dashboard_edit_widget";
    }

    @Override protected void onViewReady(View rootView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        AppUtils.Companion companion = AppUtils.Companion;
        String string = requireActivity().getString(com.gpssolutions.traksolution.R.string.edit_widget);
        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.edit_widget)");
        setActionBarTitle(companion.getTranslatedLabel("3015", string));
        FragmentActivity viewModelOwner = requireActivity();
        Intrinsics.checkNotNullExpressionValue(viewModelOwner, "requireActivity()");
        // The same activity-scoped instance backs the arrangement screen, so both screens work on
        // one widget list.
        this.viewModel = new ViewModelProvider(viewModelOwner).get(DashboardWidgetEditViewModel.class);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Passing this fragment makes the adapter report each checkbox change through
        // onWidgetChecked.
        this.editAdapter = new WidgetEditAdapter(requireActivity, this);
        ((DashboardWidgetEditBinding) getBinding()).rvWidgetData.setLayoutManager(new LinearLayoutManager(requireActivity()));
        RecyclerView recyclerView = ((DashboardWidgetEditBinding) getBinding()).rvWidgetData;
        WidgetEditAdapter widgetEditAdapter = this.editAdapter;
        if (widgetEditAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditAdapter");
            widgetEditAdapter = null;
        }
        recyclerView.setAdapter(widgetEditAdapter);
        ((DashboardWidgetEditBinding) getBinding()).panelArrangeWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the arrangement screen in the same container and adds it to the back stack
                // under this class's simple name, so Back returns to this list.
                FragmentTransaction backStack = requireActivity().getSupportFragmentManager().beginTransaction().replace(com.gpssolutions.traksolution.R.id.fragmentContainer, new DashboardArrangementWidgetFragment())
                .addToBackStack(DashboardWidgetEditFragment.class.getSimpleName());
                backStack.commit();
            }
        });
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
        if (dashboardWidgetEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel = null;
        }
        dashboardWidgetEditViewModel.getWidgetArrangementItems().observe(getViewLifecycleOwner(), arrayList -> onWidgetItemsChanged(arrayList));
        DashboardWidgetEditViewModel saveViewModel = this.viewModel;
        if (saveViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            saveViewModel = null;
        }
        // Save results arrive through a second observer; onSaveResult hides the progress shown
        // when saving began.
        saveViewModel.getSaveResult().observe(getViewLifecycleOwner(), result -> onSaveResult(result));
    }

    /**
     * Keeps a reference to the emitted list itself, not a copy, so the check flags changed through
     * the adapter and the in-place sort below both end up in the list that saving serializes.
     */
    private void onWidgetItemsChanged(ArrayList<WidgetArrangementItem> widgets) {
        this.widgetList = widgets;
        // The count is taken before sorting; it does not depend on order.
        recalculateCheckedCount();
        Collection<WidgetArrangementItem> widgetSubList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(widgets, "it");
        if (widgets.size() > 1) {
            // sortWith reorders the view model's own list; a list of zero or one item is left as
            // it is.
            CollectionsKt.sortWith(widgets, new Comparator<WidgetArrangementItem>() {
                @Override
                public final int compare(WidgetArrangementItem first, WidgetArrangementItem second) {
                    return ComparisonsKt.compareValues(first.getIndex(), second.getIndex());
                }
            });
        }
        // Group widgets by category, keeping the sorted order
        Map<Integer, List<WidgetArrangementItem>> linkedHashMap = new LinkedHashMap<>();
        // Categories keep the order of their first item, so items of one category become adjacent:
        // indexes 1 (A), 2 (B), 3 (A) give A: 1, 3 then B: 2.
        for (WidgetArrangementItem next : widgets) {
            Integer category = next.getCategoryId();
            List<WidgetArrangementItem> categoryItems = linkedHashMap.get(category);
            if (categoryItems == null) {
                categoryItems = new ArrayList<>();
                linkedHashMap.put(category, categoryItems);
            }
            categoryItems.add(next);
        }
        for (Map.Entry<Integer, List<WidgetArrangementItem>> entry : linkedHashMap.entrySet()) {
            List<WidgetArrangementItem> widgetData = entry.getValue();
            for (WidgetArrangementItem widgetArrangementItem : widgetData) {
                // Items without rights are dropped together with everything under them; a
                // permitted plain widget is added as it is.
                if (widgetArrangementItem.isRights()) {
                    if (widgetArrangementItem.isSubCategory()) {
                        // Sub-widgets get the parent's category name and id written onto them,
                        // which changes those shared objects as well as the shown rows.
                        for (WidgetArrangementItem widgetArrangementItem2 : widgetArrangementItem.getSubWidget()) {
                            widgetArrangementItem2.setCategoryName(widgetArrangementItem.getCategoryName());
                            widgetArrangementItem2.setCategoryId(widgetArrangementItem.getCategoryId());
                        }
                        List<WidgetArrangementItem> selectedSubWidget = widgetArrangementItem.getSubWidget();
                        // The sub-widget list is sorted in place too, so its new order stays on
                        // the parent item.
                        if (selectedSubWidget.size() > 1) {
                            CollectionsKt.sortWith(selectedSubWidget, new Comparator<WidgetArrangementItem>() {
                                @Override
                                public final int compare(WidgetArrangementItem first, WidgetArrangementItem second) {
                                    return ComparisonsKt.compareValues(first.getIndex(), second.getIndex());
                                }
                            });
                        }
                        // Only permitted sub-widgets are added; the category item itself never is.
                        Collection<WidgetArrangementItem> rightsSubWidgets = new ArrayList<>();
                        for (WidgetArrangementItem subWidget : widgetArrangementItem.getSubWidget()) {
                            if (subWidget.isRights()) {
                                rightsSubWidgets.add(subWidget);
                            }
                        }
                        widgetSubList.addAll(rightsSubWidgets);
                    } else {
                        widgetSubList.add(widgetArrangementItem);
                    }
                }
            }
        }
        WidgetEditAdapter widgetEditAdapter = this.editAdapter;
        if (widgetEditAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditAdapter");
            widgetEditAdapter = null;
        }
        // The cast holds because widgetSubList was created as an ArrayList.
        widgetEditAdapter.setItems((ArrayList<WidgetArrangementItem>) widgetSubList);
    }

    /**
     * Progress is hidden for every result. On success the returned text is translated and shown,
     * and the list as it now stands (sorted, re-stamped, with current check flags) is stored as
     * JSON in the session. The activity then ends with RESULT_OK and "isReloadWidget" set to true.
     * On error onRefreshRequested runs; any other result only hides the progress.
     */
    private void onSaveResult(Resource2 result) {
        hideProgress();
        if (result instanceof Resource2.Success) {
            showError(AppUtils.Companion.getTranslatedLabel("3015", (String) ((Resource2.Success) result).getData()));
            AppPreferences session = getSession();
            String widgetJson = new Gson().toJson(widgetList);
            Intrinsics.checkNotNullExpressionValue(widgetJson, "Gson().toJson(alWidgetArrangementItem)");
            session.setDashboardWidgetArrangementJson(widgetJson);
            Intent data = new Intent().putExtra("isReloadWidget", true);
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        } else if (result instanceof Resource2.Error) {
            onRefreshRequested();
        }
    }

    /**
     * Checked plain widgets plus checked sub-widgets of every category; rebuilt by
     * recalculateCheckedCount on each emission and adjusted on each toggle in onWidgetChecked.
     */
    private int checkedCount;
    private DashboardWidgetEditViewModel viewModel;
    /**
     * Null until the first emission; the save menu does nothing while it is null.
     */
    private ArrayList<welratec.jalsavo.models.WidgetArrangementItem> widgetList;
    private WidgetEditAdapter editAdapter;

    /**
     * Counts plain widgets and category sub-widgets separately, ignoring a category item's own
     * flag and every rights flag. For example, plain A checked, plain B unchecked and a category
     * with two of three sub-widgets checked give 1 + 2 = 3. A null list leaves the count at 0.
     */
    private final void recalculateCheckedCount() {
        checkedCount = 0;
        ArrayList<welratec.jalsavo.models.WidgetArrangementItem> list = widgetList;
        if (list != null) {
            ArrayList<WidgetArrangementItem> plainWidgets = new ArrayList<>();
            for (WidgetArrangementItem widget : list) {
                if (!widget.isSubCategory()) {
                    plainWidgets.add(widget);
                }
            }
            ArrayList<WidgetArrangementItem> checkedWidgets = new ArrayList<>();
            for (WidgetArrangementItem widget : plainWidgets) {
                if (widget.isCheck()) {
                    checkedWidgets.add(widget);
                }
            }
            checkedCount = 0 + checkedWidgets.size();
            ArrayList<WidgetArrangementItem> categories = new ArrayList<>();
            for (WidgetArrangementItem widget : list) {
                if (widget.isSubCategory()) {
                    categories.add(widget);
                }
            }
            for (WidgetArrangementItem widget : categories) {
                int count = checkedCount;
                ArrayList<WidgetArrangementItem> checkedSubWidgets = new ArrayList<>();
                for (WidgetArrangementItem subWidget : widget.getSubWidget()) {
                    if (subWidget.isCheck()) {
                        checkedSubWidgets.add(subWidget);
                    }
                }
                checkedCount = count + checkedSubWidgets.size();
            }
        }
    }

    /**
     * Applies a checkbox change under three rules: the widget with id 1 stays checked, a change
     * that keeps the count at 15 or less is accepted, and a change that pushes it past 15 is
     * undone with a warning.
     */
    @Override
    public void onWidgetChecked(WidgetArrangementItem widgetArrangementItem, CustomCheckBox cbWidget, boolean isChecked) {
        Intrinsics.checkNotNullParameter(widgetArrangementItem, "widgetArrangementItem");
        Intrinsics.checkNotNullParameter(cbWidget, "cbWidget");
        DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
        if (dashboardWidgetEditViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
            dashboardWidgetEditViewModel = null;
        }
        // Called for every toggle, including the ones undone below.
        dashboardWidgetEditViewModel.setSuccessVisible(true);
        // Widget id 1 cannot be unchecked: its box and flag are forced back to checked and the
        // count is left alone.
        if (widgetArrangementItem.getWidgetId() == 1) {
            cbWidget.setChecked(true);
            widgetArrangementItem.setCheck(true);
            return;
        }

        // The count moves first and is tested after; with 15 checked, checking one more gives 16,
        // fails the test and is rolled back below.
        checkedCount = isChecked ? checkedCount + 1 : checkedCount - 1;
        if (checkedCount <= 15) {
            widgetArrangementItem.setCheck(isChecked);
            cbWidget.setChecked(isChecked);
            return;
        }

        // On rejection only the box is cleared; the item's check flag keeps its earlier value.
        cbWidget.setChecked(false);
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getString(com.gpssolutions.traksolution.R.string.max_widget_selection_warning_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.max_w…election_warning_message)");
        // The limit 15 is passed as the single format argument of the warning text.
        String formatted = String.format(string, Arrays.copyOf(new Object[]{15}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        showError(formatted);
        // Undoes the increment above, for example bringing 16 back to 15.
        checkedCount--;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // The inflated menu supplies the menu_save item handled in onOptionsItemSelected.
        menuInflater.inflate(com.gpssolutions.traksolution.R.menu.menu_save_data, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Saving needs a loaded list. The list is turned into a JSON tree through
        // WidgetItemListType and sent with the rights mode read from the session, and progress
        // stays shown until onSaveResult hides it. Every item, saved or not, still goes to the
        // base class for the return value.
        if (menuItem.getItemId() == com.gpssolutions.traksolution.R.id.menu_save) {
            ArrayList<WidgetArrangementItem> arrayList = this.widgetList;
            if (arrayList != null) {
                JsonElement userRightsJsonArray = new Gson().toJsonTree(arrayList, new WidgetItemListType().getType());
                DashboardWidgetEditViewModel dashboardWidgetEditViewModel = this.viewModel;
                if (dashboardWidgetEditViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDashboardWidgetEditViewModel");
                    dashboardWidgetEditViewModel = null;
                }
                int i = getSession().getDashboardWidgetRightsMode();
                Intrinsics.checkNotNullExpressionValue(userRightsJsonArray, "userRightsJsonArray");
                dashboardWidgetEditViewModel.saveDashboardWidgetRights(i, userRightsJsonArray);
                showProgress();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
