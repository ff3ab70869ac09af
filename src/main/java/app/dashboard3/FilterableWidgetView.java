/*
 * Shows a two-figure summary card filled from a WidgetBean, with a progress/retry panel over it
 * and a date filter button. The view starts with the progress panel shown. setData hides that
 * panel, then fills the note label, title, notes and the first two data entries, and wires the
 * detail tap. The position stored by setSelectedFilter is what a date filter tap hands to the
 * FilterSelectionCallback, and that callback is set only by the second constructor.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.date.AppUtils;
import app.date.FirebaseEventLogger;
import app.listener.FilterSelectionCallback;
import app.map.BaseFilterableWidgetView;
import app.ui.binding.FleetIdleWidgetBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import welratec.jalsavo.models.WidgetBean;

public final class FilterableWidgetView extends BaseFilterableWidgetView {

    /**
     * Empty holder exposed as a static field; it declares no members.
     */
    public static final Companion Companion = new Companion();

    private final FleetIdleWidgetBinding binding;

    /**
     * Null when the view is built with the AttributeSet constructor alone, and then date filter
     * taps do nothing.
     */
    @Nullable
    private FilterSelectionCallback filterCallback;
    /**
     * Last position given to setSelectedFilter. It starts at 0 and is passed back unchanged on
     * each date filter tap.
     */
    private int selectedFilterPosition;

    public FilterableWidgetView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        FleetIdleWidgetBinding binding = FleetIdleWidgetBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
        this.binding = binding;

        addView(binding.getRoot());

        // The progress panel stays visible until setData calls hide, so the card shows loading
        // from creation.
        show();

        // Retry shows the progress view and calls the hook with 3.
        binding.panelFleetIdleProgress.retryButton.setOnClickListener(view -> {
            binding.panelFleetIdleProgress.progressLayout.setVisibility(View.VISIBLE);
            binding.panelFleetIdleProgress.errorLayout.setVisibility(View.GONE);
            // The hook comes from the base class and may be null, in which case the tap only swaps
            // the panel to its progress state.
            Function1<Integer,Unit> onRetryClick = getOnRetryClick();
            if(onRetryClick!=null){
                onRetryClick.invoke(3);
            }
        });

        // Reads filterCallback and selectedFilterPosition at tap time, so values set after
        // construction, including by the second constructor, are the ones used.
        binding.btnDateFilter.setOnClickListener(view -> {
            if(filterCallback!=null) {
                filterCallback.onDateFilterSelected(selectedFilterPosition);
            }
        });
    }

    public FilterableWidgetView(@NotNull Context context, @NotNull FilterSelectionCallback openFilterSelectionCallback) {
        // Delegates first, so the views and listeners exist before the callback is stored; the
        // null checks run after that.
        this(context, (AttributeSet) null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openFilterSelectionCallback, "openFilterSelectionCallback");
        filterCallback = openFilterSelectionCallback;
    }

    @Override
    public void show() {
        binding.panelFleetIdleProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        binding.panelFleetIdleProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setSelectedFilter(int i, @NotNull String selectedFilterValue, boolean isFilterVisible) {
        Intrinsics.checkNotNullParameter(selectedFilterValue, "selectedFilterValue");
        // Stored even when the button is hidden, so a tap after the button is shown again reports
        // this position.
        selectedFilterPosition = i;
        // The button is hidden first and shown again only when isFilterVisible is true, so a false
        // call keeps it gone and leaves its old text unchanged.
        binding.btnDateFilter.setVisibility(View.GONE);
        if(isFilterVisible) {
            binding.btnDateFilter.setVisibility(View.VISIBLE);
            binding.btnDateFilter.setText(selectedFilterValue);
        }

    }

    @Override
    public void setData(WidgetBean widgetBean) {
        Intrinsics.checkNotNullParameter(widgetBean, "widgetBean");

        // Handed to the base class before any view work, so the base class holds the bean even if
        // a later step throws.
        setWidgetData(widgetBean);

        // Hidden before the try block, so the loading panel goes away even when filling the texts
        // fails.
        hide();

        try{
            // In right-to-left layouts the colon comes first, giving " :" plus the label instead
            // of the label plus ": ".
            boolean isRTL = binding.root.getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            binding.tvNotesLabel.setText(isRTL
                    ? " :" + AppUtils.Companion.getTranslatedLabel("3015", "note")
                    : AppUtils.Companion.getTranslatedLabel("3015", "note") + ": ");

            // With an empty data list only the note label changes. The title, figures and detail
            // tap keep whatever an earlier call set.
            if (!widgetBean.getWidgetData().isEmpty()) {
                binding.tvTitle.setText(widgetBean.getWidgetHeader());

                // An empty notes string leaves the previous note text in place rather than
                // clearing it.
                if (widgetBean.getNotes().length() > 0) {
                    binding.tvFleetIdleNote.setText(widgetBean.getNotes());
                }
                // Index 0 fills the total row and index 1 the fuel row. Entries from index 2 on
                // only reach the listener step below.
                for (int dataIndex = 0; dataIndex < widgetBean.getWidgetData().size(); dataIndex++) {

                    switch (dataIndex) {
                        case 0: {
                            StringBuilder totalIdleLabel = new StringBuilder();
                            // The label loop is bounded by that entry's label count. Only the
                            // first two labels are joined, with a space between them.
                            for (int indexLabel = 0; indexLabel < widgetBean.getWidgetData().get(dataIndex).getLabels().size(); indexLabel++) {
                                switch (indexLabel) {
                                    case 0:
                                        // The space is appended together with the first label, so
                                        // an entry with a single label ends in a trailing space.
                                        totalIdleLabel.append(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetData().get(dataIndex).getLabels().get(indexLabel)) + " ");
                                        break;
                                    case 1:
                                        totalIdleLabel.append(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetData().get(dataIndex).getLabels().get(indexLabel)));
                                        break;
                                    default:
                                        break;
                                }

                            }
                            binding.tvTotalFleetIdleLabel.setText(totalIdleLabel.toString());
                            // Value and unit are joined with one space, so a value of 12 with unit
                            // h reads "12 h".
                            binding.tvTotalFleetIdleValue.setText(widgetBean.getWidgetData().get(dataIndex).getValue() + " " + widgetBean.getWidgetData().get(dataIndex).getUnit());
                            break;
                        }
                        case 1: {

                            StringBuilder approxFuelLabel = new StringBuilder();
                            for (int indexLabel = 0; indexLabel < widgetBean.getWidgetData().get(dataIndex).getLabels().size(); indexLabel++) {
                                switch (indexLabel) {
                                    case 0:
                                        // Built the same way as the total label, so a lone label
                                        // keeps its trailing space here too.
                                        approxFuelLabel.append(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetData().get(dataIndex).getLabels().get(indexLabel)) + " ");
                                        break;
                                    case 1:
                                        approxFuelLabel.append(AppUtils.Companion.getTranslatedLabel("3015", widgetBean.getWidgetData().get(dataIndex).getLabels().get(indexLabel)));
                                        break;
                                    default:
                                        break;
                                }

                            }
                            binding.tvFleetIdleApproxFuelLabel.setText(approxFuelLabel.toString());
                            binding.tvFleetIdleApproxFuelValue.setText(widgetBean.getWidgetData().get(dataIndex).getValue() + " " + widgetBean.getWidgetData().get(dataIndex).getUnit());
                            break;
                        }
                        default:
                            break;
                    }

                    // open the entry's detail table and log the tap
                    final int clickedIndex = dataIndex;
                    binding.viewNextLevel.setOnClickListener(view -> {
                        AppUtils.Companion.openDashboardTable(getContext(), widgetBean.getWidgetData().get(clickedIndex).getTable(), widgetBean.getWidgetData().get(clickedIndex).getValue());
                        FirebaseEventLogger.instance.logSelectContent(getContext(), "dashboard_fleet_idle", "dashboard_widget_detail");
                    });
                }
            }
        } catch (Exception e){
            // Any exception is printed and swallowed, and the texts set so far stay in place.
            e.printStackTrace();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
