package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import app.date.ImageHelper;
import app.error.InputUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.ItemObjectStatusCardBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import welratec.jalsavo.models.ObjectStatusItem;

/**
 * Card list of the object status report: one card per object with its status, speed, ports,
 * battery, last data time and location, the same values the table view shows.
 */
public final class ObjectStatusCardAdapter extends BaseRecyclerAdapter<ObjectStatusItem, ItemObjectStatusCardBinding> {

    private ImageHelper iconHelper;

    public ObjectStatusCardAdapter() {
        super(Inflater.INSTANCE);
        // The search filter matches the object name.
        addFilters(ObjectStatusItem::getVehicleNumber);
    }

    @Override
    public void bindItem(@NotNull ItemObjectStatusCardBinding binding, @NotNull ObjectStatusItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        if (iconHelper == null) {
            iconHelper = new ImageHelper(getContext());
        }
        binding.tvVehicleNumber.setText(item.getVehicleNumber());
        binding.tvStatusSince.setText(item.getDuration());
        binding.tvDataReceiveTime.setText(item.getDataReceivedTime());
        binding.tvLocation.setText(item.getLocation());
        binding.tvSpeed.setText(item.getSpeed());
        binding.tvSpeedUnit.setText(InputUtilsKt.getSpeedUnit(item.getOutputScaling()));
        // Same rule as the table: "--" and "na" are shown as they are, other values get " %".
        String battery = item.getBattery();
        binding.tvBatteryStatus.setText(Objects.equals(battery, "--") || StringsKt.equals(battery, "na", true) ? battery : battery + " %");
        binding.tvExternalBattery.setText(item.getExternalBatteryVoltage());
        binding.tvGpsDeviceStatus.setText(item.getGpsDeviceStatus());
        binding.tvGpsDeviceStatusDuration.setText(item.getGpsDeviceStatusDuration());
        binding.tvValidity.setText(item.getValidity());

        binding.ivVehicle.setImageResource(iconHelper.getVehicleMapIcon(item.getVehicleType(), item.getVehicleStatus()));
        binding.ivIgnition.setImageResource(iconHelper.getPortIcon("ignition", item.getIgnition()));
        binding.ivPower.setImageResource(iconHelper.getPortIcon("power", item.getPower()));
        binding.ivAc.setImageResource(iconHelper.getPortIcon("ac", item.getAc()));
        binding.ivGps.setImageResource(iconHelper.getPortIcon("gps", item.getGps()));
    }

    /** Inflates the card layout for the base adapter. */
    static final class Inflater implements Function3<LayoutInflater, ViewGroup, Boolean, ItemObjectStatusCardBinding> {
        static final Inflater INSTANCE = new Inflater();

        @Override
        public ItemObjectStatusCardBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attach) {
            return ItemObjectStatusCardBinding.inflate(inflater, parent, attach);
        }
    }
}
