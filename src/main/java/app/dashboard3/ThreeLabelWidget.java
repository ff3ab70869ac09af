/*
 * Shows a WidgetBean as a header, a tinted logo, up to three key/value rows, a total value with
 * its unit, an optional extra line and a date-filter button. The constructor inflates the layout,
 * shows loading, and wires the retry and filter buttons. setData hides loading, fills the rows
 * from the first data entry and re-attaches the filter listener. The logo tint comes from
 * selectedFilterIndex, so it reflects whatever index setSelectedFilter stored before setData ran.
 * Filter taps report the stored index to the FilterSelectionCallback given in the callback
 * constructor, when one is set.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.binding.LayLoadInTransitWidgetBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.listener.FilterSelectionCallback;

import kotlin.Unit;

import welratec.jalsavo.models.LabelsKeyValue;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;
import welratec.jalsavo.widget.DashboardLabelTextView;

public final class ThreeLabelWidget extends BaseWidgetView {

    private final LayLoadInTransitWidgetBinding binding;

    /**
     * Holds the last bean given to setData or setWidgetData; this class only hands it back through
     * the getter.
     */
    private WidgetBean widgetData;

    /**
     * Starts at 0 and changes only in setSelectedFilter. Both the filter taps and the logo tint
     * chosen in setData read it.
     */
    private int selectedFilterIndex;

    /**
     * Null unless the callback constructor supplied one, and then filter taps are ignored.
     */
    private FilterSelectionCallback filterSelectionListener;

    public ThreeLabelWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayLoadInTransitWidgetBinding binding = LayLoadInTransitWidgetBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;
        addView(binding.getRoot());
        // Loading is visible from creation until setData or hideLoading hides it.
        showLoading();
        binding.usageProgress.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThreeLabelWidget.retryClicked(ThreeLabelWidget.this, view);
            }
        });
        binding.btnDateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThreeLabelWidget.filterClicked(ThreeLabelWidget.this, view);
            }
        });
    }

    /**
     * When the bit with value 2 is set in mask, the attribute set is replaced by null.
     */
    public ThreeLabelWidget(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    /**
     * The callback is stored without a null check; a null value just makes filter taps do nothing.
     */
    public ThreeLabelWidget(Context context, FilterSelectionCallback filterSelectionCallback) {
        this(context, (AttributeSet) null);
        this.filterSelectionListener = filterSelectionCallback;
    }

    /**
     * Hides the retry panel and shows the progress bar before calling back; with no retry callback
     * set, the progress bar stays up.
     */
    private static final void retryClicked(ThreeLabelWidget threeLabelWidget, View view) {
        Intrinsics.checkNotNullParameter(threeLabelWidget, "this$0");
        threeLabelWidget.binding.usageProgress.retryPanel.setVisibility(View.GONE);
        threeLabelWidget.binding.usageProgress.progressBar.setVisibility(View.VISIBLE);
        Function0<Unit> onRetryClick = threeLabelWidget.getOnRetryClick();
        if (onRetryClick != null) {
            onRetryClick.invoke();
        }
    }

    /**
     * Reads selectedFilterIndex when tapped, so it always sends the latest value from
     * setSelectedFilter.
     */
    private static final void filterClicked(ThreeLabelWidget threeLabelWidget, View view) {
        Intrinsics.checkNotNullParameter(threeLabelWidget, "this$0");
        FilterSelectionCallback filterSelectionCallback = threeLabelWidget.filterSelectionListener;
        if (filterSelectionCallback != null) {
            filterSelectionCallback.onDateFilterSelected(threeLabelWidget.selectedFilterIndex);
        }
    }

    /**
     * Behaves like filterClicked; it is the listener setData installs, replacing the one from the
     * constructor.
     */
    private static final void dataFilterClicked(ThreeLabelWidget threeLabelWidget, View view) {
        Intrinsics.checkNotNullParameter(threeLabelWidget, "this$0");
        FilterSelectionCallback filterSelectionCallback = threeLabelWidget.filterSelectionListener;
        if (filterSelectionCallback != null) {
            filterSelectionCallback.onDateFilterSelected(threeLabelWidget.selectedFilterIndex);
        }
    }

    /**
     * Sets both texts as given; callers pass the label already translated.
     */
    private final void setLabelAndValue(AppCompatTextView labelView, String label, AppCompatTextView valueView, String value) {
        labelView.setText(label);
        valueView.setText(value);
    }

    public void hideLoading() {
        this.binding.usageProgress.getRoot().setVisibility(View.GONE);
    }

    public final LayLoadInTransitWidgetBinding getBinding() {
        return this.binding;
    }

    public final WidgetBean getWidgetData() {
        return this.widgetData;
    }

    public void showLoading() {
        this.binding.usageProgress.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The index is stored whether or not the button is shown; hiding first means the button shows
     * only when showFilter is true.
     */
    public void setSelectedFilter(int index, String selectedFilterValue, boolean showFilter) {
        Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
        this.selectedFilterIndex = index;
        this.binding.btnDateFilter.setVisibility(View.GONE);
        if (showFilter) {
            this.binding.btnDateFilter.setVisibility(View.VISIBLE);
            this.binding.btnDateFilter.setText(selectedFilterValue);
        }
    }

    /**
     * Each call overwrites the header, tint and filled rows. Rows the data does not reach keep
     * their earlier text. An empty widget-data list leaves every row, the total and the extra line
     * unchanged.
     */
    public final void setData(WidgetBean widgetBean) {
        Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");
        hideLoading();
        this.widgetData = widgetBean;
        this.binding.title.setText(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetHeader()));
        ImageView imageView = this.binding.ivLogo;
        AppUtils.Companion appUtils = AppUtils.Companion;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The stored filter index, not an event type from the bean, is what picks the tint colour
        // here.
        imageView.setColorFilter(appUtils.getColorForEvent(context, this.selectedFilterIndex));
        // Any exception while filling rows is printed and swallowed; the header and tint set above
        // stay in place.
        try {
            if (!widgetBean.getWidgetData().isEmpty()) {
                WidgetData data = widgetBean.getWidgetData().get(0);
                ArrayList<LabelsKeyValue> labelsKeyValue = data.getLabelsKeyValue();
                // Fill as many label rows as there are entries, up to three.
                if (labelsKeyValue.size() > 2) {
                    // With five entries, the first three fill rows one to three, and the rest are
                    // not shown.
                    DashboardLabelTextView dashboardLabelTextView = this.binding.labelOne;
                    Intrinsics.checkNotNullExpressionValue(dashboardLabelTextView, "binding.labelOne");
                    String labelText = AppUtils.Companion.getTranslatedLabel("3015", labelsKeyValue.get(0).getKey());
                    AppCompatTextView appCompatTextView = this.binding.valueOne;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.valueOne");
                    setLabelAndValue(dashboardLabelTextView, labelText, appCompatTextView, labelsKeyValue.get(0).getValue());
                    DashboardLabelTextView dashboardLabelTextView2 = this.binding.labelTwo;
                    Intrinsics.checkNotNullExpressionValue(dashboardLabelTextView2, "binding.labelTwo");
                    String labelText2 = AppUtils.Companion.getTranslatedLabel("3015", labelsKeyValue.get(1).getKey());
                    AppCompatTextView appCompatTextView2 = this.binding.valueTwo;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.valueTwo");
                    setLabelAndValue(dashboardLabelTextView2, labelText2, appCompatTextView2, labelsKeyValue.get(1).getValue());
                    DashboardLabelTextView dashboardLabelTextView3 = this.binding.labelThree;
                    Intrinsics.checkNotNullExpressionValue(dashboardLabelTextView3, "binding.labelThree");
                    String labelText3 = AppUtils.Companion.getTranslatedLabel("3015", labelsKeyValue.get(2).getKey());
                    AppCompatTextView appCompatTextView3 = this.binding.valueThree;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.valueThree");
                    setLabelAndValue(dashboardLabelTextView3, labelText3, appCompatTextView3, labelsKeyValue.get(2).getValue());
                } else if (labelsKeyValue.size() > 1) {
                    // With exactly two entries, rows one and two are filled, and row three keeps
                    // whatever text it had.
                    DashboardLabelTextView dashboardLabelTextView4 = this.binding.labelOne;
                    Intrinsics.checkNotNullExpressionValue(dashboardLabelTextView4, "binding.labelOne");
                    String labelText4 = AppUtils.Companion.getTranslatedLabel("3015", labelsKeyValue.get(0).getKey());
                    AppCompatTextView appCompatTextView4 = this.binding.valueOne;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "binding.valueOne");
                    setLabelAndValue(dashboardLabelTextView4, labelText4, appCompatTextView4, labelsKeyValue.get(0).getValue());
                    DashboardLabelTextView dashboardLabelTextView5 = this.binding.labelTwo;
                    Intrinsics.checkNotNullExpressionValue(dashboardLabelTextView5, "binding.labelTwo");
                    String labelText5 = AppUtils.Companion.getTranslatedLabel("3015", labelsKeyValue.get(1).getKey());
                    AppCompatTextView appCompatTextView5 = this.binding.valueTwo;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "binding.valueTwo");
                    setLabelAndValue(dashboardLabelTextView5, labelText5, appCompatTextView5, labelsKeyValue.get(1).getValue());
                } else if (labelsKeyValue.size() > 0) {
                    // With a single entry, only row one is filled.
                    DashboardLabelTextView dashboardLabelTextView6 = this.binding.labelOne;
                    Intrinsics.checkNotNullExpressionValue(dashboardLabelTextView6, "binding.labelOne");
                    String labelText6 = AppUtils.Companion.getTranslatedLabel("3015", labelsKeyValue.get(0).getKey());
                    AppCompatTextView appCompatTextView6 = this.binding.valueOne;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "binding.valueOne");
                    setLabelAndValue(dashboardLabelTextView6, labelText6, appCompatTextView6, labelsKeyValue.get(0).getValue());
                }
                AppCompatTextView appCompatTextView7 = this.binding.totalLoadValue;
                // Value and unit are joined by a space, so value "40" with unit "t" shows "40 t".
                appCompatTextView7.setText(data.getValue() + " " + data.getUnit());
                // Only the first extra value is shown; an empty list leaves the earlier text.
                if (!data.getExtraValue().isEmpty()) {
                    this.binding.totalLoadVehicle.setText(data.getExtraValue().get(0));
                }
            }
            // Re-attached even when the widget-data list is empty, as long as nothing above threw.
            this.binding.btnDateFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ThreeLabelWidget.dataFilterClicked(ThreeLabelWidget.this, view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setWidgetData(WidgetBean widgetBean) {
        this.widgetData = widgetBean;
    }
}
