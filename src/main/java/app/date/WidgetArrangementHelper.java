/*
 * Builds the saved dashboard widget layout by merging the widgets the user has rights to into
 * either a layout already held in the rights response or a default layout read from a bundled JSON
 * asset. loadWidgetArrangement is the entry point: it stores the preference helper and resets the
 * checked counter in static fields, picks the base layout and records the rights mode (1 for the
 * response layout, 0 for the default), groups rights and layout items by category id, then calls
 * mergeWidgetRights per category. mergeWidgetRights reads that static helper and counter, so it
 * depends on loadWidgetArrangement setting them first. The merged list is written back to
 * preferences as JSON.
 */
package app.date;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import welratec.jalsavo.models.WidgetArrangementItem;
import welratec.jalsavo.models.WidgetRightsItem;

public final class WidgetArrangementHelper {

    public static final class WidgetArrangementLoader {
        private WidgetArrangementLoader() {
        }

        /**
         * Updates the rights and check flags of arrangementItems in place against rightsItems for
         * one category, then appends any rights widget not yet in the layout. Category ids 1, 4,
         * 5, 81, 82, 85, 98, 99, 101, 107 and 110 take the flat path, ids 2 and 3 the nested
         * sub-widget path, and any other id leaves the lists untouched.
         */
        private final void mergeWidgetRights(
                int categoryId,
                ArrayList<WidgetRightsItem.WidgetItem> rightsItems,
                ArrayList<WidgetArrangementItem> arrangementItems,
                ArrayList<WidgetArrangementItem> addedItems
        ) {
            if (categoryId == 1 || categoryId == 4 || categoryId == 5 || (((categoryId == 81 || categoryId == 82
                    || categoryId == 85 || categoryId == 98 || categoryId == 99 || categoryId == 101
                    || categoryId == 107)) || categoryId == 110)) {

                for (WidgetArrangementItem arrangementItem : arrangementItems) {
                    // The saved check state is captured first because the else branch below clears
                    // it for each non-matching rights item until a match is found; with an empty
                    // rights list the inner loop never runs and the item keeps its flags.
                    boolean check = arrangementItem.isCheck();
                    for (WidgetRightsItem.WidgetItem rightsItem : rightsItems) {
                        // An item's rights end true when some rights widget has its id and false
                        // otherwise; the break stops later non-matching items from overwriting the
                        // matched values.
                        if (rightsItem.getWidgetId() == arrangementItem.getWidgetId()) {
                            AppPreferences sessionHelper = mSessionHelper;
                            if (sessionHelper == null) Intrinsics.throwUninitializedPropertyAccessException("mSessionHelper");
                            // Mode 0, the default layout, checks only widgets listed in widgetIds
                            // while the shared counter allows; mode 1 keeps the saved check state.
                            if (sessionHelper.getDashboardWidgetRightsMode() == 0) {
                                // The test passes while the counter is 0 to 15, so at most 16
                                // widgets are checked by default in one load: at 15 it passes and
                                // becomes 16, at 16 it fails.
                                if (checkedWidgetCount <= 15 && widgetIds.contains(rightsItem.getWidgetId())) {
                                    checkedWidgetCount += 1;
                                    arrangementItem.setCheck(true);
                                } else {
                                    arrangementItem.setCheck(false);
                                }
                                arrangementItem.setRights(true);
                            } else {
                                arrangementItem.setRights(true);
                                arrangementItem.setCheck(check);
                            }
                            arrangementItem.setWidgetName(rightsItem.getWidgetName());
                            arrangementItem.setCategoryId(rightsItem.getCategoryId());
                            arrangementItem.setCategoryName(rightsItem.getCategoryName());
                            break;
                        } else {
                            arrangementItem.setCheck(false);
                            arrangementItem.setRights(false);
                        }
                    }
                }

                // Ids are gathered before anything is appended, so rights widgets already in the
                // layout are skipped.
                ArrayList<Integer> existingIds = new ArrayList<>();
                for (WidgetArrangementItem item : arrangementItems) existingIds.add(item.getWidgetId());
                for (WidgetRightsItem.WidgetItem rightsItem : rightsItems) {
                    if (!existingIds.contains(rightsItem.getWidgetId())) {
                        WidgetArrangementItem newItem = new WidgetArrangementItem();
                        newItem.setWidgetId(rightsItem.getWidgetId());
                        newItem.setWidgetName(rightsItem.getWidgetName());
                        // The new item's index is the list size at that moment, so two new items
                        // added to a list of 5 get 5 and 6.
                        newItem.setIndex(arrangementItems.size());
                        // Added unchecked here, unlike the nested path below, which adds new
                        // sub-widgets checked.
                        newItem.setCheck(false);
                        newItem.setRights(true);
                        newItem.setSubCategory(false);
                        newItem.setCategoryId(rightsItem.getCategoryId());
                        newItem.setCategoryName(rightsItem.getCategoryName());
                        arrangementItems.add(newItem);
                        // addedItems receives the same object, so when the caller passes its full
                        // list that list gains the widget too.
                        addedItems.add(newItem);
                    }
                }
            } else if (categoryId == 2 || categoryId == 3) {
                for (WidgetArrangementItem category : arrangementItems) {
                    // Only items flagged as a sub-category are merged; their children are matched
                    // against rights the same way as the flat path.
                    if (category.isSubCategory()) {
                        boolean hasRights = false;
                        for (WidgetArrangementItem subWidget : category.getSubWidget()) {
                            boolean check = subWidget.isCheck();
                            for (WidgetRightsItem.WidgetItem rightsItem : rightsItems) {
                                if (rightsItem.getWidgetId() == subWidget.getWidgetId()) {
                                    AppPreferences sessionHelper = mSessionHelper;
                                    if (sessionHelper == null) Intrinsics.throwUninitializedPropertyAccessException("mSessionHelper");
                                    if (sessionHelper.getDashboardWidgetRightsMode() == 0) {
                                        if (checkedWidgetCount <= 15 && widgetIds.contains(rightsItem.getWidgetId())) {
                                            checkedWidgetCount += 1;
                                            subWidget.setCheck(true);
                                        } else {
                                            subWidget.setCheck(false);
                                        }
                                        subWidget.setRights(true);
                                    } else {
                                        subWidget.setRights(true);
                                        subWidget.setCheck(check);
                                    }
                                    subWidget.setWidgetName(rightsItem.getWidgetName());
                                    subWidget.setCategoryId(rightsItem.getCategoryId());
                                    subWidget.setCategoryName(rightsItem.getCategoryName());
                                    hasRights = true;
                                    break;
                                } else {
                                    subWidget.setCheck(false);
                                    subWidget.setRights(false);
                                }
                            }
                        }
                        // New sub-widgets go into the category's own child list and are not
                        // reported to the caller through addedItems.
                        ArrayList<Integer> existingIds = new ArrayList<>();
                        for (WidgetArrangementItem item : category.getSubWidget()) existingIds.add(item.getWidgetId());
                        for (WidgetRightsItem.WidgetItem rightsItem : rightsItems) {
                            if (!existingIds.contains(rightsItem.getWidgetId())) {
                                WidgetArrangementItem newItem = new WidgetArrangementItem();
                                newItem.setWidgetId(rightsItem.getWidgetId());
                                newItem.setWidgetName(rightsItem.getWidgetName());
                                newItem.setIndex(category.getSubWidget().size());
                                newItem.setCheck(true);
                                newItem.setRights(true);
                                newItem.setSubCategory(false);
                                newItem.setCategoryId(rightsItem.getCategoryId());
                                newItem.setCategoryName(rightsItem.getCategoryName());
                                category.getSubWidget().add(newItem);
                                hasRights = true;
                            }
                        }
                        // The parent shows as having rights and checked when any child matched or
                        // was added, and loses both otherwise.
                        if (hasRights) {
                            category.setRights(true);
                            category.setCheck(true);
                        } else {
                            category.setRights(false);
                            category.setCheck(false);
                        }
                    }
                }
            }
        }

        public final void loadWidgetArrangement(
                Context context,
                WidgetRightsItem widgetRightsItem
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(widgetRightsItem, "widgetRightsItem");

            // Stored statically for mergeWidgetRights; resetting the counter gives each load a
            // fresh cap of 16 default checks.
            mSessionHelper = AppPreferences.factory.getInstance(context);
            checkedWidgetCount = 0;
            String json;
            try {
                // The asset is read on every call, even when the response layout is used and the
                // text is never parsed.
                InputStream stream = context.getApplicationContext().getAssets().open("dashboard_widget.json");
                Intrinsics.checkNotNullExpressionValue(stream, "context.applicationConte\u2026(\"dashboard_widget.json\")");
                // try-with-resources closes the reader, and through it the stream, once the whole
                // text is read.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192)) {
                    json = TextStreamsKt.readText(reader);
                }
            } catch (IOException ex) {
                // Rethrows the IOException unwrapped; the leading throw lets json count as
                // definitely assigned, since sneakyThrow never returns normally.
                throw sneakyThrow(ex);
            }

            AppPreferences sessionHelper = mSessionHelper;
            if (sessionHelper == null) Intrinsics.throwUninitializedPropertyAccessException("mSessionHelper");
            // The date filter is saved before any merging, whichever layout is chosen.
            sessionHelper.setWidgetDateFilter(widgetRightsItem.getWidgetDateFilter());

            ArrayList<WidgetArrangementItem> arrangementItems;
            // A non-empty layout in the response wins over the bundled default.
            if (widgetRightsItem.getConfigJson().size() > 0) {
                arrangementItems = widgetRightsItem.getConfigJson();
                AppPreferences modeHelper = mSessionHelper;
                if (modeHelper == null) Intrinsics.throwUninitializedPropertyAccessException("mSessionHelper");
                modeHelper.setDashboardWidgetRightsMode(1);
            } else {
                // For a List type Gson builds an ArrayList, which the cast below relies on.
                Object parsed = new Gson().fromJson(json, new WidgetListTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       \u2026{}.type\n                )");
                arrangementItems = (ArrayList<WidgetArrangementItem>) parsed;
                AppPreferences modeHelper = mSessionHelper;
                if (modeHelper == null) Intrinsics.throwUninitializedPropertyAccessException("mSessionHelper");
                modeHelper.setDashboardWidgetRightsMode(0);
            }

            ArrayList<WidgetRightsItem.WidgetItem> rightsWidgets = new ArrayList<>();
            // Copies each widget, taking the category id and name from its enclosing rights group
            // rather than from the widget itself.
            for (WidgetRightsItem.WidgetRights rights : widgetRightsItem.getWidgetRights()) {
                for (WidgetRightsItem.WidgetItem item : rights.getWidgets()) {
                    WidgetRightsItem.WidgetItem widget = new WidgetRightsItem.WidgetItem();
                    widget.setWidgetId(item.getWidgetId());
                    widget.setWidgetName(item.getWidgetName());
                    widget.setCategoryId(rights.getCategoryId());
                    widget.setCategoryName(rights.getCategoryName());
                    rightsWidgets.add(widget);
                }
            }

            // LinkedHashMap keeps categories in first-seen order, so merges run in the order
            // rights arrive.
            Map<Integer, List<WidgetRightsItem.WidgetItem>> rightsByCategory = new LinkedHashMap<>();
            Iterator<WidgetRightsItem.WidgetItem> rightsIterator = rightsWidgets.iterator();
            while (rightsIterator.hasNext()) {
                WidgetRightsItem.WidgetItem element = rightsIterator.next();
                Integer key = element.getCategoryId();
                List<WidgetRightsItem.WidgetItem> value = rightsByCategory.get(key);
                if (value == null) {
                    value = new ArrayList<>();
                    rightsByCategory.put(key, value);
                }
                value.add(element);
            }

            // Groups top-level layout items only; sub-widgets stay inside their parent and are not
            // grouped.
            Map<Integer, List<WidgetArrangementItem>> arrangementByCategory = new LinkedHashMap<>();
            Iterator<WidgetArrangementItem> it = arrangementItems.iterator();
            while (it.hasNext()) {
                WidgetArrangementItem element = it.next();
                Integer key = element.getCategoryId();
                List<WidgetArrangementItem> value = arrangementByCategory.get(key);
                if (value == null) {
                    value = new ArrayList<>();
                    arrangementByCategory.put(key, value);
                }
                value.add(element);
            }

            // Categories present in the layout but absent from rights are never visited, so their
            // items keep the flags they already had.
            for (Number categoryId : rightsByCategory.keySet()) {
                int num = categoryId.intValue();
                List<WidgetRightsItem.WidgetItem> rightsList = rightsByCategory.get(num);
                if (rightsList != null) {
                    List<WidgetArrangementItem> arrangementList = arrangementByCategory.get(num);
                    if (arrangementList != null) {
                        // The grouped lists were created as ArrayList above, so these casts hold;
                        // passing the full list as addedItems makes new widgets join it as well.
                        sessionHelperInstance.mergeWidgetRights(num, (ArrayList<WidgetRightsItem.WidgetItem>) rightsList, (ArrayList<WidgetArrangementItem>) arrangementList, arrangementItems);
                    } else {
                        ArrayList<WidgetRightsItem.WidgetItem> rightsArrayList = (ArrayList<WidgetRightsItem.WidgetItem>) rightsList;
                        ArrayList<WidgetArrangementItem> newItems = new ArrayList<>();
                        // A category absent from the layout is merged into an empty list, so on
                        // the flat path each of its rights widgets is appended there unchecked,
                        // while ids 2 and 3 add nothing.
                        sessionHelperInstance.mergeWidgetRights(num, rightsArrayList, newItems, new ArrayList<>());
                        // New categories are numbered on from the last saved item's index
                        int size = arrangementItems.get(arrangementItems.size() - 1).getIndex();
                        Iterator<WidgetArrangementItem> newItemIterator = newItems.iterator();
                        while (newItemIterator.hasNext()) {
                            WidgetArrangementItem previous = newItemIterator.next();
                            previous.setIndex(size);
                            size += 1;
                        }
                        // Appended after renumbering, so the new items reach the full list with
                        // their final indexes.
                        arrangementItems.addAll(newItems);
                    }
                }
            }

            AppPreferences preferenceHelper = mSessionHelper;
            if (preferenceHelper == null) Intrinsics.throwUninitializedPropertyAccessException("mSessionHelper");
            // Serializes the whole merged list, including new categories and added widgets, and
            // stores it as the arrangement JSON preference.
            String string = new Gson().toJson(arrangementItems);
            Intrinsics.checkNotNullExpressionValue(string, "Gson().toJson(alWidgetArrangementItem)");
            preferenceHelper.setDashboardWidgetArrangementJson(string);
        }

        // Rethrows the checked exception unwrapped, as the method declares none
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The single loader instance; loadWidgetArrangement calls the merge step through it.
     */
    public static final WidgetArrangementLoader sessionHelperInstance = new WidgetArrangementLoader();

    /**
     * Set at the start of each loadWidgetArrangement call; each read throws an
     * uninitialized-property exception if it is still null.
     */
    private static AppPreferences mSessionHelper;
    // Widgets that may be checked by default
    private static final ArrayList<Integer> widgetIds =
            CollectionsKt.arrayListOf(
                    1, 2, 3, 4, 16, 13, 19, 5, 6, 7, 8, 9, 10, 11, 12, 15,
                    27, 29, 31, 30, 32, 33, 34, 35, 36, 37, 38, 39, 114, 121, 122, 103, 115,
                    116, 117, 118, 119, 120, 130, 131, 255
            );
    // Counter of widgets checked by default
    private static int checkedWidgetCount;
}
