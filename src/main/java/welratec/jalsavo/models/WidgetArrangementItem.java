/*
 * Gson model of one node in a widget arrangement: a widget or category with its ids, names, index
 * and three flags. The node also holds a list of child nodes of the same type under sub_widget.
 * That nesting makes a tree of any depth, so code walking it has to descend through getSubWidget
 * at each level. The string and list setters reject null, which keeps those fields non-null when
 * they are set through them.
 */
package welratec.jalsavo.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class WidgetArrangementItem implements Serializable {
    /**
     * index is stored exactly as given; nothing in this class sorts nodes or children by it.
     */
    @SerializedName("index")
    private int index;
    @SerializedName("is_check")
    private boolean isCheck;
    @SerializedName("is_rights")
    private boolean isRights;
    @SerializedName("is_subcategory")
    private boolean isSubCategory;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("widget_id")
    private int widgetId;
    @SerializedName("widget_name")
    private String widgetName = "";
    @SerializedName("category_name")
    private String categoryName = "";
    /**
     * Defaults to an empty list, so a node built in code has no children rather than null.
     * getSubWidget returns this same list, so adding to the returned list changes the tree.
     */
    @SerializedName("sub_widget")
    private ArrayList<WidgetArrangementItem> subWidget = new ArrayList<>();

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getIndex() {
        return this.index;
    }

    public final ArrayList<WidgetArrangementItem> getSubWidget() {
        return this.subWidget;
    }

    public final int getWidgetId() {
        return this.widgetId;
    }

    public final String getWidgetName() {
        return this.widgetName;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean isRights() {
        return this.isRights;
    }

    public final boolean isSubCategory() {
        return this.isSubCategory;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setRights(boolean isRights) {
        this.isRights = isRights;
    }

    public final void setSubCategory(boolean isSubCategory) {
        this.isSubCategory = isSubCategory;
    }

    public final void setSubWidget(ArrayList<WidgetArrangementItem> subWidget) {
        Intrinsics.checkNotNullParameter(subWidget, "<set-?>");
        this.subWidget = subWidget;
    }

    public final void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public final void setWidgetName(String widgetName) {
        Intrinsics.checkNotNullParameter(widgetName, "<set-?>");
        this.widgetName = widgetName;
    }
}
