/*
 * Binds alert rows, each showing a vehicle name, a whole-number value and a horizontal progress
 * bar scaled against a shared maximum. The owner sets an integer alert type, which picks the
 * progress drawable by code, and a maximum value before rows are bound. Neither setter triggers a
 * rebind, so calling them after rows are shown only affects rows bound afterwards.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.ObjectWithMoreAlertItemBinding;

import com.gpssolutions.traksolution.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.MoreObjectAlertItem;

public final class MoreAlertAdapter extends BaseRecyclerAdapter<MoreObjectAlertItem, ObjectWithMoreAlertItemBinding> {

    /**
     * Starts at 18 (hex 0x12), so until setAlertType is called every row uses the drawable mapped
     * to case 18.
     */
    private int alertType = 0x12;
    /**
     * Defaults to zero, which makes every bar show 0 until setMaxValue supplies a positive
     * maximum.
     */
    private double maxValue;

    public MoreAlertAdapter() {
        super(MoreAlertBindingFactory.INSTANCE);
    }

    /**
     * Maps the alert type code to a drawable resource, with 165 and 166 sharing one drawable and
     * any unlisted code falling back to the default chart drawable; each call loads a new drawable
     * from the adapter's context.
     */
    private final Drawable getProgressDrawable(int alertType) {
        int drawable;
        Context context;
        switch (alertType) {
            case 17:
                context = getContext();
                drawable = R.drawable.progress_device_object_with_alert;
                break;

            case 18:
                context = getContext();
                drawable = R.drawable.progress_more_object_with_alert;
                break;

            case 27:
                context = getContext();
                drawable = R.drawable.progress_model_wise_device;
                break;

            case 29:
                context = getContext();
                drawable = R.drawable.progress_object_type;
                break;

            case 30:
                context = getContext();
                drawable = R.drawable.progress_inactive_device;
                break;

            case 121:
                context = getContext();
                drawable = R.drawable.progress_adas_event;
                break;

            case 122:
                context = getContext();
                drawable = R.drawable.progress_dms_event;
                break;

            case 87:
                context = getContext();
                drawable = R.drawable.progress_soc;
                break;

            case 42:
                context = getContext();
                drawable = R.drawable.progress_cost_distribution;
                break;

            case 39:
                context = getContext();
                drawable = R.drawable.progress_device_vs_project;
                break;

            case 165:
            case 166:
                context = getContext();
                drawable = R.drawable.progress_horizontal_load_chart;
                break;

            case 160:
                context = getContext();
                drawable = R.drawable.progress_stop;
                break;

            case 158:
                context = getContext();
                drawable = R.drawable.progress_running;
                break;

            default:
                context = getContext();
                drawable = R.drawable.progress_horizontal_default_chart;
                break;
        }
        return ContextCompat.getDrawable(context, drawable);
    }

    public final void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public final void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void bindItem(@NotNull ObjectWithMoreAlertItemBinding binding, @NotNull MoreObjectAlertItem item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        binding.tvVehicleName.setText(item.getVehicleName());
        // The cast truncates toward zero, so a value of 12.9 is shown as "12".
        binding.tvValue.setText(String.valueOf((int) item.getValue()));

        binding.progressbar.setProgressDrawable(getProgressDrawable(this.alertType));
        // A zero maximum would make the division give infinity, or NaN when the value is also
        // zero, and roundToInt throws on NaN, so the bar is forced to 0 instead.
        boolean b = maxValue == 0.0;
        if (b) {
            binding.progressbar.setProgress(0);
        } else {
            // The value becomes a rounded percentage of the maximum, for example 45 against a
            // maximum of 60 gives 0.75 * 100 = 75.
            binding.progressbar.setProgress(MathKt.roundToInt(item.getValue() / this.maxValue * 100));
        }

    }

}
