/*
 * Holds one engine sample with a time, rpm and voltage, and supplies both its table row and the
 * matching header titles. The row cells carry no keys and there is no shared column list, so cells
 * pair with titles purely by position, and both lists always have three entries.
 */
package welratec.jalsavo.models;

import android.content.Context;
import android.view.Gravity;

import com.gpssolutions.traksolution.R;

import overview.table.TableRowProvider;

import overview.table.TableRowData;
import overview.table.TitleItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class EngineTempretureDetailModel implements Serializable, TableRowProvider {
    public static final Companion Companion = new Companion(null);
    @Expose
    @SerializedName("rpm")
    private int rpm;
    @Expose
    @SerializedName("voltage")
    private int voltage;
    @Expose
    @SerializedName("time")
    private String time = "";

    public final int getRpm() {
        return this.rpm;
    }

    @Override
    public ArrayList<TableRowData> getTableRowData() {
        // Fixed order: time, rpm, voltage. Numbers print as plain integers, e.g. rpm 1500 becomes
        // "1500". Reordering here without reordering getTitleItems puts every value under a
        // different header.
        return CollectionsKt.arrayListOf(new TableRowData(this.time), new TableRowData(String.valueOf(this.rpm)), new TableRowData(String.valueOf(this.voltage)));
    }

    public final String getTime() {
        return this.time;
    }

    public final int getVoltage() {
        return this.voltage;
    }

    public final void setRpm(int value) {
        this.rpm = value;
    }

    public final void setTime(String string) {
        // Null is rejected with an exception, so the time cell always gets a string.
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        this.time = string;
    }

    public final void setVoltage(int value) {
        this.voltage = value;
    }

    public EngineTempretureDetailModel() {
        super();
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker it) {
            this();
        }

        /**
         * Builds a fresh list on each call and stores nothing, unlike the summary and detail
         * models that keep a shared column list. The three titles must stay in the same order as
         * the cells in getTableRowData.
         */
        public final ArrayList<TitleItem> getTitleItems(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<TitleItem> titleItems = new ArrayList<>();
            String timeStr = context.getString(R.string.time);
            Intrinsics.checkNotNullExpressionValue(timeStr, "context.getString(R.string.time)");
            TitleItem titleItem = new TitleItem(timeStr, 200, false, 0, null, null, false, 124, null);
            titleItems.add(titleItem);
            String temperatureStr = context.getString(R.string.engine_tempreture_centigrade);
            Intrinsics.checkNotNullExpressionValue(temperatureStr, "context.getString(R.stri\u2026ne_tempreture_centigrade)");
            TitleItem titleItem1 = new TitleItem(temperatureStr, 160, false, Gravity.END, null, null, false, 116, null);
            titleItems.add(titleItem1);
            String loadStr = context.getString(R.string.engine_load);
            Intrinsics.checkNotNullExpressionValue(loadStr, "context.getString(R.string.engine_load)");
            TitleItem titleItem2 = new TitleItem(loadStr, 160, false, Gravity.END, null, null, false, 116, null);
            titleItems.add(titleItem2);
            return titleItems;
        }
    }
}
