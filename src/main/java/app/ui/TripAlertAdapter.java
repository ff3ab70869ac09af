/*
 * Binds the alerts of a playback trip, showing for each alert an icon looked up from its type
 * string and the type text. Each row's more-alerts button reports that alert and its row position
 * to the listener given at construction.
 */
package app.ui;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.PlaybackAlertsBinding;

import app.date.ImageHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.TripWisePlaybackItem;

public final class TripAlertAdapter extends BaseRecyclerAdapter<TripWisePlaybackItem.Trip.Alert, PlaybackAlertsBinding> {
    private final AlertClickListener listener;

    public TripAlertAdapter(@NotNull AlertClickListener onMoreAlertRecycleItemClick) {
        super(TripAlertBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(onMoreAlertRecycleItemClick, "onMoreAlertRecycleItemClick");
        this.listener = onMoreAlertRecycleItemClick;
    }

    @Override
    public void bindItem(@NotNull PlaybackAlertsBinding binding, @NotNull TripWisePlaybackItem.Trip.Alert item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // The icon resource comes from the shared ImageHelper instance for the adapter's context,
        // chosen by the alert's type string.
        binding.alertTypeIcon.setImageResource(ImageHelper.Companion.getInstance(getContext()).getAlertIcon(item.getType()));
        binding.alertTypeText.setText(item.getType());

        // The position is captured when the row is bound, so if items move without a rebind the
        // reported position can differ from the row's current one.
        binding.moreAlertsButton.setOnClickListener(v -> listener.onAlertSelected(item, position));
    }

    public interface AlertClickListener {
        void onAlertSelected(@NotNull TripWisePlaybackItem.Trip.Alert alert, int position);
    }

}
