/*
 * Binds one TPMS wheel per row, showing position, pressure, temperature, distance and battery,
 * each value followed by its unit. Each bind colors the pressure and temperature labels as alert
 * or normal on their own, then colors the wheel label and half-wheel icon as alert when any of
 * those is out of range. Every branch sets tint, text color and icon, because recycled rows would
 * otherwise keep the previous wheel's styling.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;
import app.ui.binding.TpmsBsCardItemChildBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TPMSItem;

public final class TpmsWheelAdapter2 extends BaseRecyclerAdapter<TPMSItem.Wheels, TpmsBsCardItemChildBinding> {
    /**
     * Used to resolve the colors and drawables for each bind.
     */
    private final Context context;

    @Override
    public void bindItem(TpmsBsCardItemChildBinding binding, TPMSItem.Wheels item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        // Logs every bind at error level with the wheel position name.
        Log.e("TAG", "populateItem: " + item.getWheelPositionName());
        TpmsBsCardItemChildBinding mBinding = binding;
        mBinding.wheelPositionText.setText(item.getWheelPositionName());
        // Each reading is value, a space, then unit, e.g. pressure 32 with unit "psi" shows "32
        // psi".
        mBinding.psiText.setText(item.getPressure() + " " + item.getPressureUnit());
        mBinding.temperatureText.setText(item.getTemperature() + " " + item.getTemperatureUnit());
        mBinding.distanceText.setText(item.getDistance() + " " + item.getDistanceUnit());
        mBinding.voltageText.setText(item.getBattery() + " " + item.getBatteryUnit());
        View view = mBinding.bottomDivider;
        // The divider is hidden only under the last row, e.g. with 4
        // wheels position 3 has none.
        view.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
        // Pressure is an alert when either the high or the low flag is set.
        if (item.isHighPressure() || item.isLowPressure()) {
            mBinding.psiText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorObjectStatusStop)));
            mBinding.psiText.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
            mBinding.psiText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_psi), null, null, null);
        } else {
            mBinding.psiText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_fill_barChart_bg)));
            mBinding.psiText.setTextColor(ContextCompat.getColor(this.context, R.color.colorDashboardRunning));
            mBinding.psiText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_psi_normal), null, null, null);
        }
        // Temperature is an alert only on the high flag; no low-temperature flag is checked.
        if (item.isHighTemperature()) {
            mBinding.temperatureText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorObjectStatusStop)));
            mBinding.temperatureText.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
            mBinding.temperatureText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_temperature_high), null, null, null);
        } else {
            mBinding.temperatureText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_fill_barChart_bg)));
            mBinding.temperatureText.setTextColor(ContextCompat.getColor(this.context, R.color.colorDashboardRunning));
            mBinding.temperatureText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, R.drawable.ic_tpms_temperature_normal), null, null, null);
        }
        // The wheel label and icon turn red if any of the three flags is set.
        if (item.isHighPressure() || item.isLowPressure() || item.isHighTemperature()) {
            mBinding.wheelPositionText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorObjectStatusStop)));
            mBinding.wheelPositionText.setTextColor(ContextCompat.getColor(this.context, R.color.report_stoppage_count));
            mBinding.halfWheelIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorTpmsHalfWheelRed)));
            // Returns so the normal styling below does not overwrite the alert styling.
            return;
        }
        // Reached only when all three flags are clear, resetting colors a recycled row may still
        // hold.
        mBinding.wheelPositionText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.color_fill_barChart_bg)));
        mBinding.wheelPositionText.setTextColor(ContextCompat.getColor(this.context, R.color.colorDashboardRunning));
        mBinding.halfWheelIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.colorTpmsHalfWheelGreen)));
    }

    public TpmsWheelAdapter2(Context mContext) {
        super(TpmsWheelBindingFactory.instance);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }
}
