/*
 * Shows the timeline of one selected playback trip, where each entry is a trip leg, a stop, an
 * idle period or a load event. setData stores the selected trip and its entry list.
 * getItemViewType maps each entry's type string to a view type code, onCreateViewHolder inflates
 * the matching row layout, and onBindViewHolder casts the holder back by that same code. Each
 * holder reads its entry at bind time and reports clicks to the PlaybackListener. Trip and idle
 * rows also show a nested, collapsible alert list fed by TripAlertAdapter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.date.AppPreferences;
import app.date.DateRanges;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.LoadEventItemBinding;
import app.ui.binding.PlaybackAlertsBinding;
import app.ui.binding.PlaybackIdleItemBinding;
import app.ui.binding.PlaybackTimelineTripItemBinding;
import app.ui.binding.StoppageTimelineItemBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import welratec.jalsavo.models.PlayBackMarkerDetail;
import welratec.jalsavo.models.TripWisePlaybackItem;

/**
 * View type codes are 0 for trip, 1 for stop, 2 for idle and 3 for load. The create and bind
 * switches both treat any code other than 0, 1 and 3 as idle.
 */
public final class TripPlaybackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final PlaybackListener listener;
    private final Context context;
    private final String unit;
    /**
     * Starts empty so getItemCount is 0 before setData is called, and it is replaced by the
     * caller's list in setData.
     */
    private ArrayList<PlayBackMarkerDetail<?>> items = new ArrayList<>();
    /**
     * Stays null until setData runs and is set back to null by clear. onTripClick checks it before
     * calling the listener.
     */
    private TripWisePlaybackItem selectedTrip;

    public TripPlaybackAdapter(Context mContext, PlaybackListener playbackTripClickListener, String unit) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(playbackTripClickListener, "playbackTripClickListener");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.context = mContext;
        this.listener = playbackTripClickListener;
        this.unit = unit;
    }

    /**
     * Both fields are set before the redraw, so every row that binds afterwards sees the new trip
     * and entries together.
     */
    public final void setData(TripWisePlaybackItem item, ArrayList<PlayBackMarkerDetail<?>> alTripTimelineData) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(alTripTimelineData, "alTripTimelineData");
        this.selectedTrip = item;
        this.items = alTripTimelineData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null type falls back to the base RecyclerView view type, which is 0, so such an entry
        // is drawn as a trip row.
        String type = items.get(position).getType();
        // The switch matches on the string's hash and then confirms with equals, so a different
        // string with the same hash still gets 0. Both typeTrip and unknown strings give 0, and
        // for example "typeLoad" gives 3.
        return type != null ? (switch (type.hashCode()) {
            case -676653522: // typeIdle
                yield type.equals("typeIdle") ? 2 : 0;
            case -676553920: // typeLoad
                yield type.equals("typeLoad") ? 3 : 0;
            case -676340132: // typeStop
                yield type.equals("typeStop") ? 1 : 0;
            case -676312449: // typeTrip
                yield 0;
            default:
                yield 0;
        }) : super.getItemViewType(position);
    }

    /**
     * items.clear() empties the very list object that was passed to setData, so the caller's list
     * is emptied as well.
     */
    public final void clear() {
        this.selectedTrip = null;
        this.items.clear();
        notifyDataSetChanged();
    }

    public final String formatDate(int position) {
        // Only an empty list is guarded and returns an empty string. Otherwise the entry's
        // millisecond date is formatted with the user's saved date format.
        if (this.items.size() > 0) {
            return DateRanges.INSTANCE.formatMillis(AppPreferences.factory.getInstance(this.context).getUserDateFormat(), Long.valueOf(this.items.get(position).getDate()));
        }
        return "";
    }

    public final PlayBackMarkerDetail<?> getItem(int position) {
        // Throws if the position is out of range. The holders call this with their binding
        // position, and the click handlers skip NO_POSITION first.
        PlayBackMarkerDetail<?> item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "alTripTimelineData[position]");
        return item;
    }

    public final String getUnit() {
        return this.unit;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's own view type is used rather than the position. That type was fixed when
        // onCreateViewHolder built the holder, so each cast matches the holder class made for that
        // code.
        switch (holder.getItemViewType()) {
            case 0:
                ((TripViewHolder) holder).bind();
                break;
            case 1:
                ((StopViewHolder) holder).bind();
                break;
            case 3:
                ((LoadViewHolder) holder).bind();
                break;
            default:
                ((IdleViewHolder) holder).bind();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each row is inflated with the parent's context rather than the stored one, and
        // attachToParent is false because RecyclerView adds the row itself.
        switch (viewType) {
            case 0: {
                PlaybackTimelineTripItemBinding binding = PlaybackTimelineTripItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new TripViewHolder(binding);
            }
            case 1: {
                StoppageTimelineItemBinding binding = StoppageTimelineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new StopViewHolder(binding);
            }
            case 3: {
                LoadEventItemBinding binding = LoadEventItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new LoadViewHolder(binding);
            }
            default: {
                PlaybackIdleItemBinding binding = PlaybackIdleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                return new IdleViewHolder(binding);
            }
        }
    }

    /**
     * Callbacks that the holders use: entry detail clicks for idle, stop and load rows, trip
     * detail clicks together with the selected trip, and alert taps by alert index.
     */
    public interface PlaybackListener {

        void onTimelineItemClick(PlayBackMarkerDetail<?> item);
        void onTripDetailClick(TripWisePlaybackItem item, TripWisePlaybackItem.Trip trip);
        void onAlertClick(int alertIndex);
    }

    /**
     * Idle row that also acts as the click listener for its nested alert list, so a tapped alert
     * goes to the playback listener as an alert index.
     */
    public final class IdleViewHolder extends RecyclerView.ViewHolder implements TripAlertAdapter.AlertClickListener {
        private final PlaybackIdleItemBinding binding;

        public IdleViewHolder(PlaybackIdleItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @Override
        public void onAlertSelected(TripWisePlaybackItem.Trip.Alert item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            TripPlaybackAdapter.this.listener.onAlertClick(item.getIndex());
        }

        public final void bind() {
            // The wrapper entry is read at the holder's current binding position, and its idle
            // payload supplies the row's text.
            PlayBackMarkerDetail item = TripPlaybackAdapter.this.getItem(getBindingAdapterPosition());
            TripWisePlaybackItem.Trip.Idle idleItem = item.getIdleItem();
            binding.idleTimeText.setText(idleItem.getStartTime() + " - " + idleItem.getEndTime());
            binding.idleDurationText.setText(idleItem.getDuration() + " hrs");
            binding.idleAddressText.setText(idleItem.getLocation());
            binding.idleAlertsText.setText(idleItem.getTotalAlerts() + " " + context.getString(R.string.alert_s));
            binding.idleDriverNameText.setText(idleItem.getDriverInfo());

            // The click looks up the position again when tapped instead of capturing it now, so it
            // follows later moves in the list.
            binding.idleDetailButton.setOnClickListener(v -> onIdleClick(TripPlaybackAdapter.this, this, v));

            // A new alert adapter is made on every bind, so a recycled row never keeps alerts from
            // the entry it showed before.
            BaseRecyclerAdapter<TripWisePlaybackItem.Trip.Alert, PlaybackAlertsBinding> adapter = new TripAlertAdapter(this);
            binding.moreAlertList.setAdapter(adapter);
            adapter.setItems(idleItem.getAlerts());

            binding.moreAlertsDivider.setOnClickListener(v -> toggleAlerts(this, idleItem, v));
            // Whether the alert section shows depends on the wrapper entry's isShowAlert. The
            // expanded list is always collapsed again when the row binds.
            binding.idleAlertsGroup.setVisibility(item.isShowAlert() ? View.VISIBLE : View.GONE);
            binding.moreAlertList.setVisibility(View.GONE);
        }

        private static final void onIdleClick(final TripPlaybackAdapter adapter, final IdleViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // NO_POSITION means the row has left the adapter or is waiting for a layout pass. In
            // that case the tap is dropped instead of reading a wrong index.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.listener.onTimelineItemClick(adapter.getItem(position));
        }

        // Expands or collapses the alert list and flips the arrow icon
        private static final void toggleAlerts(final IdleViewHolder holder, final TripWisePlaybackItem.Trip.Idle item, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            View rvMoreAlert = holder.binding.moreAlertList;
            Intrinsics.checkNotNullExpressionValue(rvMoreAlert, "binding.rvMoreAlert");
            // The list and arrow follow the flag as it was before the flip. If isExpandable is
            // false, the list becomes visible, the arrow turns to 180 and the flag becomes true.
            // The next tap hides the list, turns the arrow back to 0 and sets the flag to false.
            rvMoreAlert.setVisibility(!item.isExpandable() ? View.VISIBLE : View.GONE);
            holder.binding.alertMoreIcon.setRotation(item.isExpandable() ? 0.0f : 180.0f);
            item.setExpandable(!item.isExpandable());
        }
    }

    public final class LoadViewHolder extends RecyclerView.ViewHolder {
        private final LoadEventItemBinding binding;

        public LoadViewHolder(LoadEventItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind() {
            // The row's text comes from the entry's load event payload, and every weight gets the
            // event's own load unit after it.
            PlayBackMarkerDetail item = TripPlaybackAdapter.this.getItem(getBindingAdapterPosition());
            TripWisePlaybackItem.Trip.LoadEvent loadEvent = item.getLoadEvent();
            binding.loadEventTime.setText(loadEvent.getStartTime() + " - " + loadEvent.getEndTime());
            binding.loadEventDuration.setText(loadEvent.getDuration() + " hrs");
            binding.loadEventAddress.setText(loadEvent.getLocation());
            binding.startWeightValue.setText(loadEvent.getStartWeight() + " " + loadEvent.getLoadUnit());
            binding.endWeightValue.setText(loadEvent.getEndWeight() + " " + loadEvent.getLoadUnit());
            binding.differenceValue.setText(loadEvent.getWeightDifference() + " " + loadEvent.getLoadUnit());
            // The event name is lowercased in the English locale before the check. "Loading" and
            // "LOADING" both get the loading icon, and any other value, such as "Unloading", gets
            // the unloading icon.
            String lowerCase = loadEvent.getEvent().toLowerCase(Locale.ENGLISH);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            if (Intrinsics.areEqual(lowerCase, "loading")) {
                binding.loadEventIcon.setImageResource(R.drawable.ic_loading);
            } else {
                binding.loadEventIcon.setImageResource(R.drawable.ic_unloading);
            }

            // The detail button reports the whole timeline entry rather than the load event alone.
            // The position is looked up again when the button is tapped.
            binding.detailButton.setOnClickListener(v -> onLoadClick(TripPlaybackAdapter.this, this, v));

        }

        private static final void onLoadClick(final TripPlaybackAdapter adapter, final LoadViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // Taps on a row that has no valid adapter position are ignored.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.listener.onTimelineItemClick(adapter.getItem(position));
        }
    }

    public final class StopViewHolder extends RecyclerView.ViewHolder {
        private final StoppageTimelineItemBinding binding;

        public StopViewHolder(StoppageTimelineItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind() {
            // Stop rows use only the stoppage payload and show the arrival to departure time span,
            // the halt time and the location.
            TripWisePlaybackItem.Stoppage stopItem = TripPlaybackAdapter.this.getItem(getBindingAdapterPosition()).getStopItem();
            binding.stoppageTime.setText(stopItem.getArrivalTime() + " - " + stopItem.getDepartureTime());
            binding.stoppageDuration.setText(stopItem.getHalt() + " hrs");
            binding.stoppageAddress.setText(stopItem.getLocation());

            binding.detailButton.setOnClickListener(v -> onStopClick(TripPlaybackAdapter.this, this, v));
        }

        private static final void onStopClick(final TripPlaybackAdapter adapter, final StopViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // A NO_POSITION holder is skipped so getItem is never called with -1.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.listener.onTimelineItemClick(adapter.getItem(position));
        }
    }

    public final class TripViewHolder extends RecyclerView.ViewHolder implements TripAlertAdapter.AlertClickListener {
        private final PlaybackTimelineTripItemBinding binding;

        public TripViewHolder(PlaybackTimelineTripItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind() {
            // The trip payload is captured here and given to the detail and toggle lambdas, so
            // those act on this trip object and not on a position.
            TripWisePlaybackItem.Trip trip = TripPlaybackAdapter.this.getItem(getBindingAdapterPosition()).getTrip();
            binding.tripTimeText.setText(trip.getStartTime() + " - " + trip.getEndTime());
            binding.tripDurationText.setText(trip.getTotalDuration() + " hrs");
            binding.sourceAddressText.setText(trip.getStartLocation());
            binding.destinationAddressText.setText(trip.getEndLocation());
            // Distance unit is the part of the speed unit before "/"
            binding.tripDistanceText.setText(trip.getTotalDistance() + " " + StringsKt.split(TripPlaybackAdapter.this.getUnit(), new String[]{"/"}, false, 0).get(0));
            // Speed uses the full unit string, while the distance line above uses only the part
            // before "/". With a unit of "km/h", distance shows "km" and speed shows "km/h". A
            // unit with no "/" is used whole in both places.
            binding.tripSpeedText.setText(trip.getAvgSpeed() + " " + TripPlaybackAdapter.this.getUnit());
            binding.tripAlertsText.setText(trip.getNoOfAlert() + " " + context.getString(R.string.alert));
            binding.tripDriverNameText.setText(trip.getDriverInfo());

            // The detail click does not look the position up again. It passes the trip captured at
            // bind time together with the selected trip.
            binding.tripDetailButton.setOnClickListener(v -> onTripClick(TripPlaybackAdapter.this, trip, v));

            BaseRecyclerAdapter<TripWisePlaybackItem.Trip.Alert, PlaybackAlertsBinding> adapter = new TripAlertAdapter(this);
            binding.moreAlertList.setAdapter(adapter);
            adapter.setItems(trip.getAlerts());

            binding.moreAlertsView.setOnClickListener(v -> toggleAlerts(this, trip, v));
            // The alert section's visibility comes from the wrapper entry, looked up again at the
            // binding position.
            binding.tripAlertsGroup.setVisibility(TripPlaybackAdapter.this.getItem(getBindingAdapterPosition()).isShowAlert() ? View.VISIBLE : View.GONE);
            binding.moreAlertList.setVisibility(View.GONE);
        }

        private static final void onTripClick(final TripPlaybackAdapter adapter, final TripWisePlaybackItem.Trip trip, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(trip, "$item");
            TripWisePlaybackItem tripWisePlaybackItem = adapter.selectedTrip;
            // When clear has set selectedTrip to null, a tap on a row that is still on screen does
            // nothing.
            if (tripWisePlaybackItem != null) {
                adapter.listener.onTripDetailClick(tripWisePlaybackItem, trip);
            }
        }

        // Expands or collapses the alert list and flips the arrow icon
        private static final void toggleAlerts(final TripViewHolder holder, final TripWisePlaybackItem.Trip trip, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(trip, "$item");
            View rvMoreAlert = holder.binding.moreAlertList;
            Intrinsics.checkNotNullExpressionValue(rvMoreAlert, "binding.rvMoreAlert");
            // Same flip as the idle row, using the trip's expandable flag. False means the list is
            // shown, the arrow is set to 180 and the flag becomes true.
            rvMoreAlert.setVisibility(!trip.isExpandable() ? View.VISIBLE : View.GONE);
            holder.binding.alertMoreImage.setRotation(trip.isExpandable() ? 0.0f : 180.0f);
            trip.setExpandable(!trip.isExpandable());
        }

        @Override
        public void onAlertSelected(TripWisePlaybackItem.Trip.Alert item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Only the alert's index reaches the listener; the list position argument is not used.
            TripPlaybackAdapter.this.listener.onAlertClick(item.getIndex());
        }
    }

    /**
     * Static accessors that return the adapter's list, context, selected trip and listener for the
     * given instance.
     */
    public static final ArrayList getItems(TripPlaybackAdapter $this) {
        return $this.items;
    }

    public static final Context getContext(TripPlaybackAdapter $this) {
        return $this.context;
    }

    public static final TripWisePlaybackItem getSelectedTrip(TripPlaybackAdapter $this) {
        return $this.selectedTrip;
    }

    public static final PlaybackListener getListener(TripPlaybackAdapter $this) {
        return $this.listener;
    }

    /**
     * Shared companion instance; the class declares no members of its own.
     */
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
