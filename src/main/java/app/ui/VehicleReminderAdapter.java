/*
 * Lists vehicles allocated to reminders, showing each vehicle's type icon, number, last reminder
 * date and distance covered since that reminder. For each row, the reminder view model's
 * acknowledge-only and distance-mode flags decide, together with the vehicle's added flag, whether
 * a delete icon or an arrow shows and whether the row opens on click. Row taps and delete-icon
 * taps go to optional callbacks set by the owner. A null callback makes the tap do nothing.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ReminderViewModel;
import app.date.DateRanges;
import app.date.ImageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.binding.ReminderVehicleListItemBinding;
import welratec.jalsavo.models.ReminderOverviewItem;

public final class VehicleReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ReminderViewModel mReminderViewModel;
    /**
     * Starts empty. setVehicles stores the caller's list reference without copying it and rebinds
     * every row.
     */
    private ArrayList<ReminderOverviewItem.AllocatedVehicle> vehicles = new ArrayList<>();

    /**
     * Optional. When it is null, row clicks are ignored.
     */
    private Function1<? super ReminderOverviewItem.AllocatedVehicle, Unit> onRowClickListener;
    /**
     * Appended after the distance number. It starts as "Km", and an empty value is reset to "Km"
     * during bind.
     */
    private String distanceUnit;
    /**
     * Optional. It receives the bound vehicle and its adapter position when that vehicle's delete
     * icon is tapped.
     */
    private Function2<? super ReminderOverviewItem.AllocatedVehicle, ? super Integer, Unit> onIconClickListener;

    public VehicleReminderAdapter(@NotNull Context context, @NotNull ReminderViewModel mReminderViewModel) {
        this.context = context;
        this.mReminderViewModel = mReminderViewModel;
        distanceUnit = "Km";
    }

    public final void setVehicles(@NotNull ArrayList<ReminderOverviewItem.AllocatedVehicle> alAllocatedVehicle) {
        this.vehicles = alAllocatedVehicle;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    public final ReminderViewModel getReminderViewModel() {
        return this.mReminderViewModel;
    }

    public final Function2<ReminderOverviewItem.AllocatedVehicle, Integer, Unit> getIconClickListener() {
        // The cast only narrows the wildcard type for callers. Because of erasure it performs no
        // runtime check.
        return (Function2<ReminderOverviewItem.AllocatedVehicle, Integer, Unit>) this.onIconClickListener;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public final Function1<ReminderOverviewItem.AllocatedVehicle, Unit> getRowClickListener() {
        return (Function1<ReminderOverviewItem.AllocatedVehicle, Unit>) this.onRowClickListener;
    }

    public final String getDistanceUnit() {
        return this.distanceUnit;
    }

    public final void setIconClickListener(Function2<? super ReminderOverviewItem.AllocatedVehicle, ? super Integer, Unit> onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    public final void setRowClickListener(Function1<? super ReminderOverviewItem.AllocatedVehicle, Unit> onRowClickListener) {
        this.onRowClickListener = onRowClickListener;
    }

    public final void setDistanceUnit(@NotNull String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VehicleViewHolder) holder).bind();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored context.
        ReminderVehicleListItemBinding view = ReminderVehicleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VehicleViewHolder(view);
    }

    public final class VehicleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ReminderVehicleListItemBinding binding;

        public VehicleViewHolder(@NotNull ReminderVehicleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            ReminderOverviewItem.AllocatedVehicle allocatedVehicle = vehicles.get(getBindingAdapterPosition());
            // The type is lowercased with the default locale before the icon lookup, so "Truck"
            // becomes "truck".
            binding.typeIcon.setImageResource(ImageHelper.Companion
                    .getVehicleIcon(getContext(), allocatedVehicle.getVehicleType().toLowerCase(Locale.getDefault())));
            binding.nameText.setText(allocatedVehicle.getVehicleNo());

            binding.lastReminderDateValue.setText(DateRanges.INSTANCE.formatTimestamp(getContext(), allocatedVehicle.getLastReminderDate()));
            // This changes the adapter-wide unit, so after an empty unit is seen, every later row
            // shows "Km".
            if (getDistanceUnit().isEmpty()) {
                setDistanceUnit("Km");
            }
            // A distance of 120 with unit "Km" reads "120 Km".
            String distance = allocatedVehicle.getDistanceCoverAfterLastReminder() + " " + getDistanceUnit();
            binding.lastReminderDistanceValue.setText(distance);

            // Rows open on click only while the delete icon is hidden and the arrow is shown
            if (allocatedVehicle.isAdded()) {
                if (!mReminderViewModel.getAcknowledgeOnly()) {
                    binding.deleteIcon.setVisibility(View.GONE);
                    binding.arrowIcon.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(this);
                } else {
                    binding.deleteIcon.setVisibility(View.VISIBLE);
                    binding.arrowIcon.setVisibility(View.GONE);
                    // The listener is cleared explicitly because holders are recycled and may
                    // still carry the click listener from an earlier row.
                    binding.getRoot().setOnClickListener(null);
                }
            } else {
                if (!mReminderViewModel.getAcknowledgeOnly()) {
                    if (mReminderViewModel.getDistanceMode()) {
                        binding.deleteIcon.setVisibility(View.GONE);
                        binding.arrowIcon.setVisibility(View.GONE);
                        binding.getRoot().setOnClickListener(null);
                    } else {
                        binding.deleteIcon.setVisibility(View.GONE);
                        binding.arrowIcon.setVisibility(View.VISIBLE);
                        binding.getRoot().setOnClickListener(this);
                    }
                } else {
                    binding.deleteIcon.setVisibility(View.VISIBLE);
                    binding.arrowIcon.setVisibility(View.GONE);
                    binding.getRoot().setOnClickListener(null);
                }
            }

            // Each bind replaces the previous listener. The vehicle is the one captured at bind
            // time, while the position is read when the tap happens.
            binding.deleteIcon.setOnClickListener(view -> {
                if (getIconClickListener() != null) {
                    getIconClickListener().invoke(allocatedVehicle, getBindingAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (getRowClickListener() != null) {
                // The vehicle is looked up again by the holder's position at click time, not taken
                // from the bind.
                getRowClickListener().invoke(vehicles.get(getBindingAdapterPosition()));
            }
        }
    }
}
