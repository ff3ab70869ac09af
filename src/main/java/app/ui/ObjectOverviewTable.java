/*
 * Drives a fixed table of object overview rows and adds handling for a KYC status column in each
 * row. The constructor passes the layout, titles, bottom text and corner text to the base table.
 * It takes preferences and a context from the layout, then registers a row-bound callback. When a
 * row is bound and KYC is enabled, the tenth text view gets a label chosen from the item's numeric
 * status. That cell reports the row's object when tapped, unless the status is 2.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.AppPreferences;

import com.gpssolutions.traksolution.R;
import com.welratec.report.overview.FixTableLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import overview.table.BaseTableAdapter;

import overview.table.TitleItem;

import java.util.ArrayList;

import welratec.jalsavo.models.AddObjectOverview;

public final class ObjectOverviewTable extends BaseTableAdapter<AddObjectOverview> {
    private final OverviewClickListener clickListener;
    private final AppPreferences styleHelper;
    private final Context context;

    public interface OverviewClickListener {
        void onObjectClick(AddObjectOverview object);
    }

    public ObjectOverviewTable(FixTableLayout fixTableLayout, ArrayList<TitleItem> titles,
                               ArrayList<TitleItem> bottomText, String cornerText,
                               OverviewClickListener objectListener) {
        super(fixTableLayout, titles, bottomText, cornerText);
        this.clickListener = objectListener;
        this.styleHelper = AppPreferences.factory.getInstance(fixTableLayout.getContext());
        this.context = fixTableLayout.getContext();

        setOnRowBound(new RowBinder());
    }

    // Fills the KYC status column of each bound row
    final class RowBinder extends Lambda<Unit> implements Function3<Integer, ArrayList<TextView>, ArrayList<ImageView>, Unit> {

        RowBinder() {
            super(3);
        }

        /**
         * Passes the tapped row's object to the listener; a null listener makes the tap do
         * nothing.
         */
        private static void handleObjectClick(ObjectOverviewTable adapter, AddObjectOverview item, View view) {
            OverviewClickListener listener = adapter.clickListener;
            if (listener != null) listener.onObjectClick(item);
        }

        /**
         * Leaves the row untouched when KYC is disabled in preferences.
         */
        public void bindRow(int position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            if (styleHelper.isKycEnable()) {
                AddObjectOverview item = getItem(position);

                // Index 9 is the tenth cell, so each row must supply at least ten text views when
                // KYC is enabled.
                TextView tvKycStatus = textViews.get(9);
                int status = item.getKycStatus();
                boolean makeClickable;
                // Statuses 0, 1 and 3 get their label, the highlight colour and a click listener.
                // Status 2 sets only its label and is not clickable. Any other value leaves text
                // and colour as they are but is still clickable.
                switch (status) {
                    case 0:
                        tvKycStatus.setText(context.getString(R.string.pending));
                        tvKycStatus.setTextColor(ContextCompat.getColor(context, R.color.color_highlight));
                        makeClickable = true;
                        break;
                    case 1:
                        tvKycStatus.setText(context.getString(R.string.inprocess));
                        tvKycStatus.setTextColor(ContextCompat.getColor(context, R.color.color_highlight));
                        makeClickable = true;
                        break;
                    case 2:
                        tvKycStatus.setText(context.getString(R.string.verified));
                        makeClickable = false;
                        break;
                    case 3:
                        tvKycStatus.setText(context.getString(R.string.rejected));
                        tvKycStatus.setTextColor(ContextCompat.getColor(context, R.color.color_highlight));
                        makeClickable = true;
                        break;
                    default:
                        makeClickable = true;
                        break;
                }

                // Setting null for status 2 replaces any listener left on this view by an earlier
                // bind.
                if (makeClickable) {
                    tvKycStatus.setOnClickListener(view -> handleObjectClick(ObjectOverviewTable.this, item, view));
                } else {
                    tvKycStatus.setOnClickListener(null);
                }
            }
        }

        @Override
        public Unit invoke(Integer position, ArrayList<TextView> textViews, ArrayList<ImageView> imageViews) {
            bindRow(position, textViews, imageViews);
            return Unit.INSTANCE;
        }
    }
}
