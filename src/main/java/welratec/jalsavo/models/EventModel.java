/*
 * Holds one logged event (what happened, when, by whom, and a description) and turns it into a
 * four-cell table row. The cells carry no keys, so they line up with the four titles from
 * Companion.getTitleItems purely by position, and both lists must keep the same order. No column
 * list is shared between instances, so rows and titles can be built in any order.
 */
package welratec.jalsavo.models;

import android.content.Context;

import androidx.core.view.GravityCompat;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class EventModel implements TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @SerializedName("event")
    private final String event;
    @SerializedName("event_date")
    private final String eventDate;
    @SerializedName("event_by")
    private final String eventBy;
    @SerializedName("description")
    private final String description;

    public final String getDescription() {
        return this.description;
    }

    public final String getEvent() {
        return this.event;
    }

    public final String getEventBy() {
        return this.eventBy;
    }

    public final String getEventDate() {
        return this.eventDate;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        String tempDescription = null;
        TableRowData[] arrTableRowData = new TableRowData[4];
        arrTableRowData[0] = new TableRowData(this.event);
        arrTableRowData[1] = new TableRowData(this.eventDate);
        arrTableRowData[2] = new TableRowData(this.eventBy);
        // An empty description shows as "--", so the last cell is never blank. A null description
        // would throw here, because length() is called on it.
        if (this.description.length() == 0) {
            tempDescription = "--";
        } else {
            tempDescription = this.description;
        }
        arrTableRowData[3] = new TableRowData(tempDescription);
        // Returns a new list on each call, in the fixed order event, date, by, description.
        return CollectionsKt.arrayListOf(arrTableRowData);
    }

    /**
     * These defaults give a row with three empty cells and "--" for the description.
     */
    public EventModel() {
        this.event = "";
        this.eventDate = "";
        this.eventBy = "";
        this.description = "--";
    }

    public static final class Companion {
        private Companion() {

        }
        public Companion(DefaultConstructorMarker fd) {
            this();
        }
        /**
         * Builds a fresh title list on each call. Its four entries must match the four cells of
         * getTableRowData in count and order, or values shift under the wrong headings.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<TitleItem>();
            String string = context.getString(R.string.event);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.event)");
            titleItems.add(new TitleItem(string, 0, false, 0, null, null, false, 126, null));
            String string2 = context.getString(R.string.event_date);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.event_date)");
            titleItems.add(new TitleItem(string2, 160, false, 0, null, null, false, 124, null));
            String string3 = context.getString(R.string.event_by);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.event_by)");
            titleItems.add(new TitleItem(string3, 0, false, GravityCompat.START, null, null, false, 118, null));
            String string4 = context.getString(R.string.description);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.description)");
            titleItems.add(new TitleItem(string4, 0, false, GravityCompat.START, null, null, false, 118, null));
            return titleItems;
        }
    }
}
