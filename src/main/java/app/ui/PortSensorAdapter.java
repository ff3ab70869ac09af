/*
 * Recycler adapter for port sensor settings, where each row has a checkbox for the property, a
 * port name label that opens port selection, and a settings button. The item's clickable flag is
 * both the checkbox state and the switch that enables the label and the button. Toggling the
 * checkbox updates the item first, clears its port allocation when unchecked, and then reports the
 * change through onAllocationToggled. The label and button report through onPortSelected and
 * onSettingClick; all three callbacks are optional and are read when the event happens.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.gpssolutions.traksolution.R;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.SensorPortItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import welratec.jalsavo.models.PortSpecificationItem;

public final class PortSensorAdapter extends BaseRecyclerAdapter<PortSpecificationItem, SensorPortItemBinding> {
    public static final Companion Companion = new Companion(null);
    private Function2<? super PortSpecificationItem, ? super Integer, Unit> onPortSelected;
    private Function1<? super PortSpecificationItem, Unit> onSettingClick;
    private Function3<? super PortSpecificationItem, ? super Integer, ? super Boolean, Unit> onAllocationToggled;

    public PortSensorAdapter() {
        super(PortSensorInflater.INSTANCE);
    }

    @Override
    public void bindItem(final SensorPortItemBinding binding, PortSpecificationItem item, int pos) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // PROPERTY NAME TEXT
        binding.cbPort.setText(item.getPropertyName());

        // **Show/hide settings button based on property category**
        int visibility;
        // The match ignores case, so "digital" also hides the button; a null category does not
        // match and leaves the button visible.
        if (StringsKt.equals(item.getPropertyCategory(), "Digital", true))
            visibility = View.GONE;
        else
            visibility = View.VISIBLE;
        binding.btnPortSetting.setVisibility(visibility);

        //  set text for the port allocation
        if (item.getSelectedPortAllocationDataEntity() == null || item.getSelectedPortAllocationDataEntity().getPortName().length() == 0)
            binding.tvPortName.setText(getContext().getString(R.string.select));
        else
            binding.tvPortName.setText(item.getSelectedPortAllocationDataEntity().getPortName());

        // Restore the checkbox state without firing the listener left from a previous binding
        binding.cbPort.setOnCheckedChangeListener(null);
        // Runs while no listener is attached, so restoring a recycled row's state does not report
        // a toggle.
        binding.cbPort.setChecked(item.isClickable());
        setButtonsEnabled(binding, item.isClickable());

        // check box on change listener
        binding.cbPort.setOnCheckedChangeListener((CompoundButton compoundButton, boolean isChecked) -> {
            item.setClickable(isChecked);
            // Reads the flag back from the item just updated, so the label and button follow the
            // new checkbox state.
            setButtonsEnabled(binding, item.isClickable());

            if (!isChecked) {
                // Reset value to "Select"
                item.setSelectedPortAllocationDataEntity(null);

                // Rebinding the row makes the label show "select" again. The rebind is posted so
                // it runs after this checked-change callback returns instead of inside it.
                binding.getRoot().post(() -> notifyItemChanged(pos));
            }

            // Notify the allocation toggle callback
            if (onAllocationToggled != null) {
                // Fires for both checking and unchecking, after the item has been updated; pos is
                // the position captured when the row was bound.
                onAllocationToggled.invoke(item, pos, isChecked);
            }
        });


// Set the switch state
        binding.cbPort.setChecked(item.isClickable());

        // Set click listeners
        binding.tvPortName.setOnClickListener(v -> {
            if (onPortSelected != null) {
                onPortSelected.invoke(item, pos);
            }
        });

        binding.btnPortSetting.setOnClickListener(v -> {
            if (onSettingClick != null) {
                onSettingClick.invoke(item);
            }
        });
    }

    // ENABLE/DISABLE BUTTONS DEPENDING ON TOGGLE STATE
    private void setButtonsEnabled(SensorPortItemBinding binding, boolean enabled) {
        // Both views are gated together, so a row whose checkbox is off can open neither port
        // selection nor settings.
        binding.btnPortSetting.setEnabled(enabled);
        binding.tvPortName.setEnabled(enabled);
    }

    public void setOnSettingClick(Function1<? super PortSpecificationItem, Unit> listener) {
        this.onSettingClick = listener;
    }

    // SET ALLOCATION TOGGLE CALLBACK
    public void setOnAllocationToggled(Function3<? super PortSpecificationItem, ? super Integer, ? super Boolean, Unit> callback) {
        this.onAllocationToggled = callback;
    }

    // SET PORT SELECTION CALLBACK
    public void setOnPortSelected(Function2<? super PortSpecificationItem, ? super Integer, Unit> callback) {
        this.onPortSelected = callback;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
