/*
 * Shows sensor readings in two row layouts chosen per item: a gauge row with only an icon, and a
 * value row that also shows the reading's text coloured by its status. getItemViewType picks the
 * layout from the sensor label, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder by its view type, so all three must agree on the two
 * constants. Both holders ask ImageHelper for an icon built from the sensor's image name and its
 * value as text.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DigitalPortItemBinding;
import app.ui.binding.DigitalPortItemBinding2;

import com.gpssolutions.traksolution.R;

import app.date.ImageHelper;

import java.util.ArrayList;

import welratec.jalsavo.models.SensorData;

public final class SensorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int VIEW_TYPE_GAUGE = 0;
    public static final int VIEW_TYPE_VALUE = 1;

    private final Context context;
    private ArrayList<SensorData> sensorData;

    public SensorAdapter(Context context) {
        this.context = context;
        this.sensorData = new ArrayList<>();
    }

    public final void setSensorData(ArrayList<SensorData> alSensorData) {
        sensorData = alSensorData;
        notifyDataSetChanged();
    }

    public final ArrayList<SensorData> getSensorData() {
        return sensorData;
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return sensorData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact, case-sensitive labels health_monitor, Internal_Battery_2 and
        // external_power get the value layout. Every other label, for example "fuel", gets the
        // gauge layout.
        return "health_monitor".equals(sensorData.get(position).getLabel())
                || "Internal_Battery_2".equals(sensorData.get(position).getLabel())
                || "external_power".equals(sensorData.get(position).getLabel())
                ? VIEW_TYPE_VALUE
                : VIEW_TYPE_GAUGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_GAUGE) {
            DigitalPortItemBinding binding = DigitalPortItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
            );
            return new GaugeViewHolder(binding);
        } else {
            DigitalPortItemBinding2 binding = DigitalPortItemBinding2.inflate(
                    LayoutInflater.from(context), parent, false
            );
            return new ValueViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own view type, which is the type it was created for in
        // onCreateViewHolder, so the cast matches the inflated binding.
        if (holder.getItemViewType() == VIEW_TYPE_GAUGE) {
            ((GaugeViewHolder) holder).bind();
        } else {
            ((ValueViewHolder) holder).bind();
        }
    }

    public final class GaugeViewHolder extends RecyclerView.ViewHolder {
        private final DigitalPortItemBinding binding;

        public GaugeViewHolder(DigitalPortItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            SensorData data = getSensorData().get(getBindingAdapterPosition());
            binding.ivPort.setImageDrawable(
                    new ImageHelper(itemView.getContext()).getPortMapIcon(
                            data.getImage(),
                            String.valueOf(data.getValue())
                    )
            );
        }
    }

    public final class ValueViewHolder extends RecyclerView.ViewHolder {
        private final DigitalPortItemBinding2 binding;

        public ValueViewHolder(DigitalPortItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            SensorData data = getSensorData().get(getBindingAdapterPosition());
            // The icon is looked up from the image name together with the numeric value turned
            // into a string, so a value of 1 is passed as "1".
            binding.portIcon.setImageDrawable(
                    new ImageHelper(itemView.getContext()).getPortMapIcon(
                            data.getImage(),
                            String.valueOf(data.getValue())
                    )
            );
            binding.portText.setText(data.getValueText());
            binding.portText.setTextColor(getStatusColor(getContext(), data.getValue()));
        }
    }

    /**
     * Maps a reading to a colour resource and resolves it against the given context. 0 gives the
     * stop colour, 1 the running colour, and any other number, such as 2 or -1, the no-data
     * colour.
     */
    private int getStatusColor(Context context, int value) {
        int id;
        if (value == 0) {
            id = R.color.stop;
        } else if (value == 1) {
            id = R.color.running;
        } else {
            id = R.color.nodata;
        }
        return ContextCompat.getColor(context, id);
    }
}
