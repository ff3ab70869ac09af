/*
 * Adapts MasterTemperatureDetailSummaryItem rows to a fixed table and, on every row bind, replaces
 * the text in two columns with port icons. The constructor builds an ImageHelper from the table
 * layout's context and registers a binder through setOnRowBound. The binder looks up the item for
 * the row index, then asks the helper for an icon per port name and status and shows it in place
 * of the text.
 */
package app.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratec.report.overview.FixTableLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import welratec.jalsavo.models.MasterTemperatureDetailSummaryItem;

import app.date.ImageHelper;

public final class TemperatureDetailRow extends BaseTableAdapter<MasterTemperatureDetailSummaryItem> {
    /**
     * Created once per adapter from the table's context and reused for every bound row.
     */
    private final ImageHelper helper;

    public TemperatureDetailRow(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles, ArrayList<TitleItem> bottomText,
            String cornerText) {
        super(fixTableLayout, titles, bottomText, cornerText);
        Context context = fixTableLayout.getContext();
        helper = new ImageHelper(context);

        // Binds the views of a single table row
        final class RowBinder extends Lambda implements Function3 {
            RowBinder() {
                super(3);
            }

            public final void buildRow(int index, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
                // Get sensor icons and texts
                TextView sensor1Text = textViews.get(2);
                TextView sensor2Text = textViews.get(3);
                ImageView sensor1Icon = imageViews.get(2);
                // Indexes 2 and 3 are the third and fourth columns, so both lists need at least
                // four entries.
                ImageView sensor2Icon = imageViews.get(3);

                MasterTemperatureDetailSummaryItem item = TemperatureDetailRow.this.getItem(index);

                // Show AC status
                TemperatureDetailRow.this.showIconHideText(
                        TemperatureDetailRow.this.helper.getPortIcon("ac", item.getAcStatus()), sensor1Icon, sensor1Text);

                // Show ignition status
                TemperatureDetailRow.this.showIconHideText(
                        TemperatureDetailRow.this.helper.getPortIcon("ignition", item.getIgnitionStatus()), sensor2Icon, sensor2Text);
            }

            @Override
            public Object invoke(Object index, Object textViews, Object imageViews) {
                // Unboxes the index and casts the lists unchecked before delegating, then returns
                // Unit.INSTANCE to satisfy Function3.
                buildRow(((Number) index).intValue(), (ArrayList) textViews, (ArrayList) imageViews);
                return Unit.INSTANCE;
            }
        }
        setOnRowBound(new RowBinder());
    }
}
