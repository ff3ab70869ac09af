/*
 * Gson model of a widget configuration, grouped into three lists. widget_rights holds categories,
 * each with the widgets filed under it. config_json holds WidgetArrangementItem trees. date_filter
 * holds date settings, each tied to a widget by widgetId. The nested classes only hold data. Every
 * list field starts empty and has a setter that rejects null.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class WidgetRightsItem implements Serializable {
    @SerializedName("widget_rights")
    private ArrayList<WidgetRights> widgetRights = new ArrayList<>();
    @SerializedName("config_json")
    private ArrayList<WidgetArrangementItem> configJson = new ArrayList<>();
    @SerializedName("date_filter")
    private ArrayList<WidgetDateFilter> widgetDateFilter = new ArrayList<>();

    /**
     * Date settings for one widget: a list of integer date filter values, a default value, and
     * start and end times. Nothing here ties the default to the list or orders the two times.
     */
    public static final class WidgetDateFilter implements Serializable {
        @SerializedName("date_filter")
        private ArrayList<Integer> dateFilter = new ArrayList<>();
        @SerializedName("default_date_filter")
        private int defaultDateFilter;
        /**
         * The start and end times are kept as raw longs; no unit or time-zone conversion happens
         * in this class.
         */
        @SerializedName("start_date_time")
        private long startDateTime;
        @SerializedName("end_date_time")
        private long endDateTime;
        @SerializedName("widget_id")
        private int widgetId;

        public final ArrayList<Integer> getDateFilter() {
            return this.dateFilter;
        }

        public final int getDefaultDateFilter() {
            return this.defaultDateFilter;
        }

        public final long getEndDateTime() {
            return this.endDateTime;
        }

        public final long getStartDateTime() {
            return this.startDateTime;
        }

        public final int getWidgetId() {
            return this.widgetId;
        }

        public final void setDateFilter(ArrayList<Integer> dateFilter) {
            Intrinsics.checkNotNullParameter(dateFilter, "<set-?>");
            this.dateFilter = dateFilter;
        }

        public final void setDefaultDateFilter(int defaultDateFilter) {
            this.defaultDateFilter = defaultDateFilter;
        }

        public final void setEndDateTime(long endDateTime) {
            this.endDateTime = endDateTime;
        }

        public final void setStartDateTime(long startDateTime) {
            this.startDateTime = startDateTime;
        }

        public final void setWidgetId(int widgetId) {
            this.widgetId = widgetId;
        }
    }

    /**
     * One category from widget_rights, with its id, its name and the widgets grouped under it. The
     * widgets list starts empty, and its setter rejects null.
     */
    public static final class WidgetRights implements Serializable {
        @SerializedName("widget")
        private ArrayList<WidgetItem> widgets = new ArrayList<>();
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("category_name")
        private String categoryName = "";

        public final int getCategoryId() {
            return this.categoryId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final ArrayList<WidgetItem> getWidgets() {
            return this.widgets;
        }

        public final void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public final void setCategoryName(String categoryName) {
            Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
            this.categoryName = categoryName;
        }

        public final void setWidgets(ArrayList<WidgetItem> widgets) {
            Intrinsics.checkNotNullParameter(widgets, "<set-?>");
            this.widgets = widgets;
        }
    }

    /**
     * One widget entry inside a category, read from the widget_id and widget_name keys.
     */
    public static final class WidgetItem implements Serializable {
        @SerializedName("widget_id")
        private int widgetId;
        @SerializedName("widget_name")
        private String widgetName = "";

        private int categoryId;
        private String categoryName = "";

        public final int getCategoryId() {
            return this.categoryId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final int getWidgetId() {
            return this.widgetId;
        }

        public final String getWidgetName() {
            return this.widgetName;
        }

        public final void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public final void setCategoryName(String categoryName) {
            Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
            this.categoryName = categoryName;
        }

        public final void setWidgetId(int widgetId) {
            this.widgetId = widgetId;
        }

        public final void setWidgetName(String widgetName) {
            Intrinsics.checkNotNullParameter(widgetName, "<set-?>");
            this.widgetName = widgetName;
        }
    }

    /**
     * These getters return the stored lists themselves, so changes made through them are seen by
     * everything holding this object.
     */
    public final ArrayList<WidgetArrangementItem> getConfigJson() {
        return this.configJson;
    }

    public final ArrayList<WidgetDateFilter> getWidgetDateFilter() {
        return this.widgetDateFilter;
    }

    public final ArrayList<WidgetRights> getWidgetRights() {
        return this.widgetRights;
    }

    public final void setConfigJson(ArrayList<WidgetArrangementItem> configJson) {
        Intrinsics.checkNotNullParameter(configJson, "<set-?>");
        this.configJson = configJson;
    }

    public final void setWidgetDateFilter(ArrayList<WidgetDateFilter> widgetDateFilter) {
        Intrinsics.checkNotNullParameter(widgetDateFilter, "<set-?>");
        this.widgetDateFilter = widgetDateFilter;
    }

    public final void setWidgetRights(ArrayList<WidgetRights> widgetRights) {
        Intrinsics.checkNotNullParameter(widgetRights, "<set-?>");
        this.widgetRights = widgetRights;
    }
}
