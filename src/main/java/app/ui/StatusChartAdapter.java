/*
 * Binds one status entry per row. Each row gets a translated label, a whole-number value with its
 * extra suffix, and a colour that tints both the value text and the status icon. An item without a
 * colour uses a fixed blue.
 */
package app.ui;

import android.graphics.Color;

import app.date.AppUtils;

import app.filter.BaseRecyclerAdapter;

import app.ui.binding.WidgetStatusBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import welratec.jalsavo.models.ChartValue;

public final class StatusChartAdapter extends BaseRecyclerAdapter<ChartValue, WidgetStatusBinding> {

    public StatusChartAdapter() {
        super(StatusChartBindingFactory.INSTANCE);
    }

    @Override
    public void bindItem(@NotNull WidgetStatusBinding binding, @NotNull ChartValue item, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // The label text comes from AppUtils.getTranslatedLabel, keyed by "3015" and the item's x
        // value.
        binding.statusLabel.setText(AppUtils.Companion.getTranslatedLabel("3015", item.getX()));

        // The y value is truncated before the suffix is joined with a space, so 7.8 with suffix
        // "km" shows "7 km".
        String strValue = ((int) item.getY1() + " " + item.getExtraValue());
        binding.statusValue.setText(strValue);

        // Both a null and an empty colour fall back to the default; any other string must be in a
        // form Color.parseColor accepts, such as "#RRGGBB".
        String color = "#1872E7";
        if (item.getColor() != null) {
            if (Intrinsics.areEqual(String.valueOf(item.getColor()), "")) {
                color = "#1872E7";
            } else {
                color = item.getColor();
            }
        }
        binding.statusValue.setTextColor(Color.parseColor(color));
        binding.jobStatusIcon.setColorFilter(Color.parseColor(color));
    }

}
