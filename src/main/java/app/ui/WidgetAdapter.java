/*
 * Shows dashboard widget cards in a RecyclerView, one per DashboardSubWidgetStatus in statusList,
 * each filled from the WidgetBean with the same widget id in widgetBeans. setStatusList decides
 * which cards exist and in what order, while putWidgetBeans adds or replaces beans; both rebind
 * the whole list. A card with no bean shows a progress panel whose retry button sets that status's
 * progress flag and passes its widget id to onItemClick. Clicking a card with clickable data opens
 * the dashboard table and logs the selection.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.date.AppUtils;
import app.date.FirebaseEventLogger;
import app.date.ImageHelper;
import app.ui.binding.WidgetAlertItemBinding;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Hashtable;

import kotlin.text.StringsKt;

import kotlin.Unit;

import welratec.jalsavo.models.DashboardSubWidgetStatus;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

public final class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.WidgetViewHolder> {

    public static final Companion companion = new Companion();

    private final Context context;
    /**
     * Kept by reference from setStatusList, so changes the caller makes to that list show on the
     * next bind.
     */
    private ArrayList<DashboardSubWidgetStatus> statusList;
    /**
     * Keyed by widget id; a later bean with the same id replaces the earlier one, and entries are
     * never removed.
     */
    private Hashtable<Integer, WidgetBean> widgetBeans;

    /**
     * May be null; it is invoked only from the retry button.
     */
    private Function1<? super Integer, Unit> onItemClick;

    public WidgetAdapter(Context context) {
        this.context = context;
        statusList = new ArrayList<>();
        widgetBeans = new Hashtable<>();
    }

    public final void putWidgetBeans(ArrayList<WidgetBean> alWidgetBean) {
        for (WidgetBean bean : alWidgetBean) {
            widgetBeans.put(bean.getWidgetId(), bean);
        }
        notifyDataSetChanged();
    }

    public final void setStatusList(ArrayList<DashboardSubWidgetStatus> alDefaultWidgetId) {
        this.statusList = alDefaultWidgetId;
        notifyDataSetChanged();
    }

    public final Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    /**
     * Narrows the stored function's parameter type for callers; only Integer widget ids are ever
     * passed to it.
     */
    @SuppressWarnings("unchecked")
    public final Function1<Integer, Unit> getOnItemClick() {
        return (Function1<Integer, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(WidgetViewHolder holder, int position) {
        holder.bindWidget();
    }

    @Override
    public WidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WidgetAlertItemBinding binding = WidgetAlertItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new WidgetViewHolder(binding);
    }

    public final void setOnItemClick(Function1<? super Integer, Unit> listener) {
        this.onItemClick = listener;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final class WidgetViewHolder extends RecyclerView.ViewHolder {
        private final WidgetAlertItemBinding binding;

        public WidgetViewHolder(WidgetAlertItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Opens the dashboard table for the data's table and value, then logs the widget header as
         * the selected content.
         */
        private static final void onCardClick(WidgetAdapter adapter, WidgetData widgetData, WidgetBean widgetBean, View view) {
            AppUtils.Companion.openDashboardTable(adapter.getContext(), widgetData.getTable(), widgetData.getValue());
            FirebaseEventLogger.instance.logSelectContent(adapter.getContext(), "dashboard_widget_detail", widgetBean.getWidgetHeader());
        }

        /**
         * NO_POSITION means the holder is no longer tied to an item, so the click is ignored.
         */
        private static final void onProgressClick(WidgetAdapter adapter, WidgetViewHolder holder, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // With the flag set, the rebind below shows the retry panel and hides the progress bar
            // for this card until its bean arrives.
            adapter.statusList.get(position).setProgress(true);

            Function1<Integer, Unit> onItemClick = adapter.getOnItemClick();
            if (onItemClick != null) onItemClick.invoke(adapter.statusList.get(position).getWidgetId());

            adapter.notifyDataSetChanged();
        }

        public final void bindWidget() {
            // Every statusList lookup here uses the current binding position, which must be a
            // valid index when this runs.
            if (widgetBeans.containsKey(statusList.get(getBindingAdapterPosition()).getWidgetId())) {

                WidgetBean bean = widgetBeans.get(statusList.get(getBindingAdapterPosition()).getWidgetId());
                if (bean != null) {

                    binding.tvAlertTitle.setText(bean.getWidgetHeader());

                    binding.panelAlertProgress.getRoot().setVisibility(View.GONE);
                    statusList.get(getBindingAdapterPosition()).setProgress(true);

                    // Only the first WidgetData entry is shown; an empty list leaves everything
                    // but the title and progress panel as last bound.
                    if (!bean.getWidgetData().isEmpty()) {
                        WidgetData data = bean.getWidgetData().get(0);

                        // Cleared first so a recycled view does not keep an earlier card's text
                        // when fewer labels arrive.
                        binding.tvAlertOneLabel.setText("");
                        binding.tvAlertOneValue.setText("");
                        binding.tvAlertTwoLabel.setText("");
                        binding.tvAlertTwoValue.setText("");

                        if (!data.getLabels().isEmpty()) {
                            ArrayList<String> alRenameLabel = new ArrayList<>();
                            for (String label : data.getLabels()) {
                                alRenameLabel.add(AppUtils.Companion.getTranslatedLabel("3015", label));
                            }

                            // Labels pair up as label and value: two or three labels fill only the
                            // first pair and hide the second, e.g. [A, B, C] shows A and B; a
                            // single label leaves all four fields empty.
                            if (alRenameLabel.size() > 1) {
                                binding.tvAlertOneLabel.setText(StringsKt.trim(alRenameLabel.get(0)).toString());
                                binding.tvAlertOneValue.setText(StringsKt.trim(alRenameLabel.get(1)).toString());
                                binding.tvAlertTwoLabel.setVisibility(View.GONE);
                                binding.tvAlertTwoValue.setVisibility(View.GONE);
                            }

                            // Four or more labels also fill the second pair from indexes 2 and 3.
                            if (alRenameLabel.size() > 3) {
                                binding.tvAlertOneLabel.setText(StringsKt.trim(alRenameLabel.get(0)).toString());
                                binding.tvAlertOneValue.setText(StringsKt.trim(alRenameLabel.get(1)).toString());
                                binding.tvAlertTwoLabel.setVisibility(View.VISIBLE);
                                binding.tvAlertTwoValue.setVisibility(View.VISIBLE);
                                binding.tvAlertTwoLabel.setText(StringsKt.trim(alRenameLabel.get(2)).toString());
                                binding.tvAlertTwoValue.setText(StringsKt.trim(alRenameLabel.get(3)).toString());

                            }
                        }

                        binding.tvAlert.setText(data.getUnit());
                        binding.tvAlertCount.setText(data.getValue());

                        // Card background and icon are both picked from data.getImage() through
                        // the shared ImageHelper instance.
                        binding.container.setBackground(ContextCompat.getDrawable(getContext(), ImageHelper.Companion.getInstance(getContext()).getBackgroundAlertIcon(data.getImage())));
                        binding.ivAlert.setImageResource(ImageHelper.Companion.getInstance(getContext()).getAlertIcon(data.getImage()));

                        // Set only when extra values exist; otherwise the field keeps its previous
                        // text.
                        if (data.getExtraValue().size() > 0) {
                            binding.tvTotalVehiclesPercentage.setText(data.getExtraValue().get(0));
                        }

                        // The click listener is set for clickable data and cleared otherwise, so
                        // a recycled view keeps no older card's listener.
                        if (data.isClickable()) {
                            binding.getRoot().setOnClickListener(v -> {
                                onCardClick(WidgetAdapter.this, data, bean, v);
                            });
                        } else {
                            binding.getRoot().setOnClickListener(null);
                        }
                    }
                }
            } else {
                // No bean yet: the progress panel is shown and the status's progress flag chooses
                // between spinner and retry panel.
                binding.panelAlertProgress.getRoot().setVisibility(View.VISIBLE);
                boolean isProgressSelected = statusList.get(getBindingAdapterPosition()).isProgress();

                binding.panelAlertProgress.progressBar.setVisibility(isProgressSelected ? View.GONE : View.VISIBLE);
                binding.panelAlertProgress.retryPanel.setVisibility(isProgressSelected ? View.VISIBLE : View.GONE);
            }
            // Set on every bind in both branches, so the retry button always refers to this
            // holder's current position.
            binding.panelAlertProgress.retryButton.setOnClickListener(v -> onProgressClick(WidgetAdapter.this, this, v));
        }

    }
}
