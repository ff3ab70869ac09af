/*
 * Shows status chips, one card per StatusItem with a localized label, a count and colors chosen
 * from its status string and selected flag. Tapping a card makes it the only selected item,
 * redraws the list, then reports the position and item to the optional selection listener. Status
 * strings are compared with the toString values of TripStatus and VehicleStatus constants, so trip
 * and vehicle statuses can share this adapter. Strings matching no constant fall back to the total
 * label and the colorTotalSelected color.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.date.TripStatus;
import app.date.VehicleStatus;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.StatusItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.Unit;

import welratec.jalsavo.models.StatusItem;

public final class StatusAdapter extends BaseRecyclerAdapter<StatusItem, StatusItemBinding> {
    /**
     * Source of every label string and color this adapter resolves.
     */
    private final Context context;
    /**
     * Optional callback taking (position, item); while null, taps only change the selection.
     */
    private Function2<? super Integer, ? super StatusItem, Unit> selectionListener;

    public StatusAdapter(Context mContext) {
        super(StatusBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    /**
     * Clears the flag on every item before setting it on the tapped one, so at most one stays
     * selected. The full refresh then recolors both the old and the new selection. The listener
     * runs after the refresh, with the position captured when the row was bound.
     */
    private static final void onStatusClick(StatusAdapter this$0, StatusItem item, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Iterator<StatusItem> it = this$0.getItems().iterator();
        while (it.hasNext()) {
            it.next().setSelected(false);
        }
        item.setSelected(true);
        this$0.notifyDataSetChanged();
        Function2<? super Integer, ? super StatusItem, Unit> function2 = this$0.selectionListener;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(position), item);
        }
    }

    public final String getStatusText(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Trip values are tested before vehicle values, so a string equal to both a trip and a
        // vehicle constant gets the trip label.
        if (Intrinsics.areEqual(status, TripStatus.TOTAL.toString())) {
            String string = this.context.getString(R.string.total);
            Intrinsics.checkNotNullExpressionValue(string, "mContext.getString(R.string.total)");
            return string;
        } else if (Intrinsics.areEqual(status, TripStatus.COMPLETED.toString())) {
            String string2 = this.context.getString(R.string.completed);
            Intrinsics.checkNotNullExpressionValue(string2, "mContext.getString(R.string.completed)");
            return string2;
        } else if (Intrinsics.areEqual(status, TripStatus.IN_PROGRESS.toString())) {
            String string3 = this.context.getString(R.string.inprocess);
            Intrinsics.checkNotNullExpressionValue(string3, "mContext.getString(R.string.inprocess)");
            return string3;
        } else if (Intrinsics.areEqual(status, TripStatus.UPCOMING.toString())) {
            String string4 = this.context.getString(R.string.upcoming);
            Intrinsics.checkNotNullExpressionValue(string4, "mContext.getString(R.string.upcoming)");
            return string4;
        } else if (Intrinsics.areEqual(status, TripStatus.FAILED.toString())) {
            String string5 = this.context.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(string5, "mContext.getString(R.string.failed)");
            return string5;
        } else if (Intrinsics.areEqual(status, VehicleStatus.RUNNING.toString())) {
            String string6 = this.context.getString(R.string.running);
            Intrinsics.checkNotNullExpressionValue(string6, "mContext.getString(R.string.running)");
            return string6;
        } else if (Intrinsics.areEqual(status, VehicleStatus.STOP.toString())) {
            String string7 = this.context.getString(R.string.stop);
            Intrinsics.checkNotNullExpressionValue(string7, "mContext.getString(R.string.stop)");
            return string7;
        } else if (Intrinsics.areEqual(status, VehicleStatus.IDLE.toString())) {
            String string8 = this.context.getString(R.string.idle);
            Intrinsics.checkNotNullExpressionValue(string8, "mContext.getString(R.string.idle)");
            return string8;
        } else if (Intrinsics.areEqual(status, VehicleStatus.INACTIVE.toString())) {
            String string9 = this.context.getString(R.string.inactive);
            Intrinsics.checkNotNullExpressionValue(string9, "mContext.getString(R.string.inactive)");
            return string9;
        } else if (Intrinsics.areEqual(status, VehicleStatus.ALL.toString())) {
            // VehicleStatus.ALL shares the total label with TripStatus.TOTAL.
            String string10 = this.context.getString(R.string.total);
            Intrinsics.checkNotNullExpressionValue(string10, "mContext.getString(R.string.total)");
            return string10;
        } else {
            // Any string matched by no branch also gets the total label rather than failing.
            String string11 = this.context.getString(R.string.total);
            Intrinsics.checkNotNullExpressionValue(string11, "mContext.getString(R.string.total)");
            return string11;
        }
    }

    public final int getStatusTextColor(String status, boolean isSelected) {
        Intrinsics.checkNotNullParameter(status, "status");
        // A selected chip always gets white text. Unselected trip statuses use their own text
        // colors. Unselected vehicle statuses reuse the colors named Selected: unselected RUNNING
        // gets colorVehicleRunningSelected text over a colorVehicleRunning card. Unknown strings
        // get colorTotalSelected.
        return ContextCompat.getColor(this.context, isSelected ? R.color.colorWhite : Intrinsics.areEqual(status, TripStatus.TOTAL.toString()) ? R.color.colorTotalText : Intrinsics.areEqual(status, TripStatus.COMPLETED.toString()) ? R.color.colorCompleteText : Intrinsics.areEqual(status, TripStatus.IN_PROGRESS.toString()) ? R.color.colorProgressText : Intrinsics.areEqual(status, TripStatus.UPCOMING.toString()) ? R.color.colorUpcomingText : Intrinsics.areEqual(status, TripStatus.FAILED.toString()) ? R.color.colorFailedText : Intrinsics.areEqual(status, VehicleStatus.ALL.toString()) ? R.color.colorVehicleTotalSelected : Intrinsics.areEqual(status, VehicleStatus.RUNNING.toString()) ? R.color.colorVehicleRunningSelected : Intrinsics.areEqual(status, VehicleStatus.IDLE.toString()) ? R.color.colorVehicleIdleSelected : Intrinsics.areEqual(status, VehicleStatus.INACTIVE.toString()) ? R.color.colorVehicleInActiveSelected : Intrinsics.areEqual(status, VehicleStatus.STOP.toString()) ? R.color.colorVehicleStopSelected : R.color.colorTotalSelected);
    }

    @Override
    public void bindItem(StatusItemBinding statusItemBinding, StatusItem item, int position) {
        Intrinsics.checkNotNullParameter(statusItemBinding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Label, count and colors are recomputed on every bind, so the full refresh after a tap is
        // what moves the selected styling to the new card.
        statusItemBinding.statusText.setText(getStatusText(item.getStatus()));
        statusItemBinding.countText.setText(String.valueOf(item.getStatusCount()));
        statusItemBinding.statusText.setTextColor(getStatusTextColor(item.getStatus(), item.isSelected()));
        statusItemBinding.countText.setTextColor(getStatusTextColor(item.getStatus(), item.isSelected()));
        // The card background follows the same status and selected flag as the text, so text and
        // card always change together.
        statusItemBinding.cardView.setCardBackgroundColor(getStatusBackgroundColor(item.getStatus(), item.isSelected()));
        // Captures this bind's item and position; the listener is replaced each time the card is
        // rebound.
        statusItemBinding.cardView.setOnClickListener(view -> {
            StatusAdapter.onStatusClick(this, item, position, view);
        });
    }

    /**
     * Pass null to stop receiving selection callbacks.
     */
    public final void setSelectionListener(Function2<? super Integer, ? super StatusItem, Unit> function2) {
        this.selectionListener = function2;
    }

    public final int getStatusBackgroundColor(String status, boolean isSelected) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Starts from colorTotalSelected. That value is kept for a selected TripStatus.TOTAL, and
        // for any string no branch matches, whether selected or not.
        int colorRes = R.color.colorTotalSelected;
        if (isSelected) {
            // When selected, each known status other than TOTAL gets its own selected shade; for
            // example, selected COMPLETED gives colorCompleteSelected.
            if (!Intrinsics.areEqual(status, TripStatus.TOTAL.toString())) {
                if (Intrinsics.areEqual(status, TripStatus.COMPLETED.toString())) {
                    colorRes = R.color.colorCompleteSelected;
                } else if (Intrinsics.areEqual(status, TripStatus.IN_PROGRESS.toString())) {
                    colorRes = R.color.colorProgressSelected;
                } else if (Intrinsics.areEqual(status, TripStatus.UPCOMING.toString())) {
                    colorRes = R.color.colorUpcomingSelected;
                } else if (Intrinsics.areEqual(status, TripStatus.FAILED.toString())) {
                    colorRes = R.color.colorFailedSelected;
                } else if (Intrinsics.areEqual(status, VehicleStatus.ALL.toString())) {
                    colorRes = R.color.colorVehicleTotalSelected;
                } else if (Intrinsics.areEqual(status, VehicleStatus.RUNNING.toString())) {
                    colorRes = R.color.colorVehicleRunningSelected;
                } else if (Intrinsics.areEqual(status, VehicleStatus.IDLE.toString())) {
                    colorRes = R.color.colorVehicleIdleSelected;
                } else if (Intrinsics.areEqual(status, VehicleStatus.INACTIVE.toString())) {
                    colorRes = R.color.colorVehicleInActiveSelected;
                } else if (Intrinsics.areEqual(status, VehicleStatus.STOP.toString())) {
                    colorRes = R.color.colorVehicleStopSelected;
                }
            }
        } else if (Intrinsics.areEqual(status, TripStatus.TOTAL.toString())) {
            // Unselected known statuses get their plain shade; for example, unselected TOTAL gives
            // colorTotal and unselected STOP gives colorVehicleStop.
            colorRes = R.color.colorTotal;
        } else if (Intrinsics.areEqual(status, TripStatus.COMPLETED.toString())) {
            colorRes = R.color.colorComplete;
        } else if (Intrinsics.areEqual(status, TripStatus.IN_PROGRESS.toString())) {
            colorRes = R.color.colorProgress;
        } else if (Intrinsics.areEqual(status, TripStatus.UPCOMING.toString())) {
            colorRes = R.color.colorUpcoming;
        } else if (Intrinsics.areEqual(status, TripStatus.FAILED.toString())) {
            colorRes = R.color.colorFailed;
        } else if (Intrinsics.areEqual(status, VehicleStatus.ALL.toString())) {
            colorRes = R.color.colorVehicleTotal;
        } else if (Intrinsics.areEqual(status, VehicleStatus.RUNNING.toString())) {
            colorRes = R.color.colorVehicleRunning;
        } else if (Intrinsics.areEqual(status, VehicleStatus.IDLE.toString())) {
            colorRes = R.color.colorVehicleIdle;
        } else if (Intrinsics.areEqual(status, VehicleStatus.INACTIVE.toString())) {
            colorRes = R.color.colorVehicleInActive;
        } else if (Intrinsics.areEqual(status, VehicleStatus.STOP.toString())) {
            colorRes = R.color.colorVehicleStop;
        }
        // Resolves the chosen resource to a color int through the stored context.
        return ContextCompat.getColor(this.context, colorRes);
    }
}
