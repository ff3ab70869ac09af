/*
 * Describes one geofence (name, category, type and description) and lays it out as a four-column
 * table row. Nothing here selects or reorders columns: the titles from getTitleItems and the cells
 * from getTableRowData are both fixed, and they line up only by position.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class GeofenceSummaryItem implements Serializable, TableRowProvider {
    public static final GeofenceSummaryItem.Companion Companion = new GeofenceSummaryItem.Companion();
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("geofence_type_id")
    private int geofenceTypeId;
    @SerializedName("geofence_id")
    private int geofenceId;
    @SerializedName("geofence_category")
    private String geofenceCategory = "";
    private String geofenceType = "";

    public GeofenceSummaryItem() {
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getGeofenceCategory() {
        return this.geofenceCategory;
    }

    public final void setGeofenceCategory(String geofenceCategory) {
        this.geofenceCategory = geofenceCategory;
    }

    public final int getGeofenceId() {
        return this.geofenceId;
    }

    public final void setGeofenceId(int geofenceId) {
        this.geofenceId = geofenceId;
    }

    public final String getGeofenceType() {
        return this.geofenceType;
    }

    public final void setGeofenceType(String geofenceType) {
        this.geofenceType = geofenceType;
    }

    public final int getGeofenceTypeId() {
        return this.geofenceTypeId;
    }

    public final void setGeofenceTypeId(int geofenceTypeId) {
        this.geofenceTypeId = geofenceTypeId;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // These cells carry no keys and are matched to titles by position only, so the order name,
        // category, type, description must stay the same as in Companion.getTitleItems.
        // geofenceTypeId and geofenceId get no cell.
        return CollectionsKt.arrayListOf(new TableRowData[]{new TableRowData(this.getName()), new TableRowData(this.geofenceCategory), new TableRowData(this.geofenceType), new TableRowData(this.getDescription())});
    }

    /** Static form of Companion.getTitleItems, as Kotlin's @JvmStatic gave it; Kotlin callers cannot reach the Companion field. */
    public static ArrayList<TitleItem> getTitleItems(Context context) {
        return Companion.getTitleItems(context);
    }

    public static final class Companion {
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            // Builds a new list on each call rather than sharing a static one, so one caller's
            // result is not cleared by the next call. The three text columns after the name pass
            // Gravity.START.
            ArrayList<TitleItem> tableTitleItem = new ArrayList<>();
            String title = context.getString(R.string.master_name);
            TitleItem titleItem = new TitleItem(title, 0, false, 0, null, null, true, 62, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.geofence_category);
            titleItem = new TitleItem(title, 160, false, Gravity.START, null, null, false, 116, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_type);
            titleItem = new TitleItem(title, 0, false, Gravity.START, null, null, false, 118, null);
            tableTitleItem.add(titleItem);
            title = context.getString(R.string.master_description);
            titleItem = new TitleItem(title, 200, false, Gravity.START, null, null, false, 116, null);
            tableTitleItem.add(titleItem);
            return tableTitleItem;
        }

        private Companion() {
        }
    }
}
