/*
 * Shows a single metric tile: a main value, an optional translated extra label, a side strip
 * tinted by event code, an icon and color for two specific events, and a date filter button. It
 * starts in the loading state; showFilter stores the selected filter index and shows or hides the
 * button, and bind fills the tile from the first WidgetData of a bean. Filter taps report an index
 * to the FilterSelectionCallback. Taps on the next-level view open that item's table or toast when
 * it is empty.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.date.AppUtils;
import app.listener.FilterSelectionCallback;
import app.map.BaseWidgetView;
import app.ui.binding.ObjectLoadBinding;

import com.gpssolutions.traksolution.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.Table;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

public final class MetricWidget extends BaseWidgetView {
    private final ObjectLoadBinding binding;
    /**
     * Receives filter taps; while null, the filter button does nothing.
     */
    private FilterSelectionCallback filterListener;
    /**
     * Set only by showFilter; filter taps report whatever value it holds at the moment of the tap.
     */
    private int selectedFilterIndex;
    private WidgetBean widgetData;

    public MetricWidget(
            Context context,
            AttributeSet attributeSet
    ) {
        super(context, attributeSet);
        ObjectLoadBinding  binding = ObjectLoadBinding.inflate(
                LayoutInflater.from(context)
        );
        this.binding = binding;
        addView(binding.getRoot());
        // The progress panel is shown until bind hides it.
        showProgress();
        binding.usageProgressPanel.retryButton.setOnClickListener(this::onRetryClicked);
        // This initial handler is replaced by bind when the bean has at least one data item.
        binding.dateFilterButton.setOnClickListener(this::onFilterClicked);
    }

    // Default-argument constructor: bit 2 of the mask means the attribute set was omitted
    public MetricWidget(Context context, AttributeSet attributeSet, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    /**
     * Switches the panel from error back to spinner, then asks the base view's retry callback to
     * reload, if one is set.
     */
    private void onRetryClicked(View view) {
        this.binding.usageProgressPanel.errorLayout.setVisibility(View.GONE);
        this.binding.usageProgressPanel.progressLayout.setVisibility(View.VISIBLE);
        Function0<Unit> retryClick = getOnRetryClick();
        if (retryClick != null) {
            retryClick.invoke();
        }
    }

    private void onFilterClicked(View view) {
        FilterSelectionCallback listener = this.filterListener;
        if (listener != null) {
            listener.onDateFilterSelected(selectedFilterIndex);
        }
    }

    /**
     * Reports the index passed in, which bind supplies from selectedFilterIndex at tap time.
     */
    private void onFilterItemClicked(View view, int index) {
        FilterSelectionCallback listener = this.filterListener;
        if (listener != null) {
            listener.onDateFilterSelected(index);
        }
    }

    /**
     * A null table ignores the tap. An empty table shows a toast. Otherwise the table opens with
     * its row count as a string, e.g. "7" for seven rows.
     */
    private void onTableClicked(WidgetData widgetData, View view) {
        Table table = widgetData.getTable();
        if (table != null) {
            if (!table.getTableData().isEmpty()) {
                AppUtils.Companion companion = AppUtils.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                companion.openDashboardTable(context, table, String.valueOf(table.getTableData().size()));
            } else {
                AppUtils.Companion companion = AppUtils.Companion;
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                companion.showToast(context, getContext().getString(R.string.no_data_available));
            }
        }
    }

    // Event 163 marks overweight objects, 164 underweight ones
    private void setColorExtraLabelColor(int event) {
        // Any other event code leaves the value color and logo unchanged, so a reused tile keeps
        // the styling of an earlier bind.
        switch (event) {
            case 164:
                binding.valueOne.setTextColor(ContextCompat.getColor(getContext(), R.color.colorUnderweightObject));
                binding.logo.setBackgroundResource(R.drawable.ic_under_weight_object);
                break;
            case 163:
                binding.valueOne.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOverweightObject));
                binding.logo.setBackgroundResource(R.drawable.ic_over_weight_object);
                break;
        }
    }

    public void showProgress() {
        binding.usageProgressPanel.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.usageProgressPanel.getRoot().setVisibility(View.GONE);
    }

    public final ObjectLoadBinding getBinding() {
        return binding;
    }

    public final WidgetBean getWidgetData() {
        return widgetData;
    }

    public final void setWidgetData(WidgetBean widgetData) {
        this.widgetData = widgetData;
    }

    /**
     * The button is hidden first and only shown again, with new text, when visible is true; a
     * hidden button keeps its old text.
     */
    public void showFilter(int selectedIndex, String selectedFilterValue, boolean visible) {
        this.selectedFilterIndex = selectedIndex;
        binding.dateFilterButton.setVisibility(View.GONE);
        if (visible) {
            binding.dateFilterButton.setVisibility(View.VISIBLE);
            binding.dateFilterButton.setText(selectedFilterValue);
        }
    }

    /**
     * Hides the progress panel and stores the bean even when it has no data items. In that case
     * the value, label and click handlers from an earlier bind stay in place.
     */
    public final void bind(WidgetBean widgetBean, int event) {
        Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
        hideProgress();
        this.widgetData = widgetBean;

        this.binding.title.setText(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetHeader()));
        AppUtils.Companion companion = AppUtils.Companion;
        ImageView imageView = this.binding.tileSide;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The side strip is tinted with the color AppUtils returns for the event code.
        imageView.setColorFilter(companion.getColorForEvent(context, event));
        setColorExtraLabelColor(event);
        if (!widgetBean.getWidgetData().isEmpty()) {
            // Only the first data item is shown; further items are ignored.
            WidgetData widgetData = widgetBean.getWidgetData().get(0);
            binding.valueOne.setText(widgetData.getValue());
            // The label is only set when at least one extra value exists.
            boolean noExtraValue = widgetData.getExtraValue().isEmpty();
            if (!noExtraValue) {
                TextView textView = binding.labelOne;
                String extraValue = widgetData.getExtraValue().get(0);
                Intrinsics.checkNotNullExpressionValue(extraValue, "widgetData.extraValue[0]");
                textView.setText(AppUtils.Companion.getTranslatedLabel("3015", extraValue));
            }

            // The handler captures this item, so opening the table uses the data from the latest
            // bind that had items.
            binding.nextLevelView.setOnClickListener((it) -> {
                onTableClicked(widgetData, it);
            });
            // This replaces the filter handler set in the constructor; after a bind with data
            // the button still passes selectedFilterIndex.
            binding.dateFilterButton.setOnClickListener((it) -> {
                onFilterItemClicked(it, selectedFilterIndex);
            });
        }
    }
}
