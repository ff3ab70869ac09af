/*
 * Shows one dashboard widget card per entry in widgetStatuses, in that list's order, filled from
 * the WidgetBean whose widget id matches the entry. Statuses and beans arrive separately:
 * setWidgetStatuses sets the rows, addWidgetBeans merges data into a table keyed by widget id, and
 * both redraw all rows. A row with data shows its header and up to two entries in the due and
 * overdue panels; a row without data shows a progress panel with a spinner or a retry button,
 * picked by the status's progress flag. Retry sets that flag, passes the widget id to
 * onPositionClickListener and redraws.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WidgetReminderItemBinding;
import app.date.AppUtils;
import app.date.FirebaseEventLogger;

import java.util.ArrayList;
import java.util.Hashtable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.DashboardSubWidgetStatus;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetData;

public final class DashboardWidgetAdapter extends RecyclerView.Adapter<DashboardWidgetAdapter.WidgetViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * Called from the retry button with the row's widget id, not its position; it may stay null,
     * in which case retry only sets the flag and redraws.
     */
    private Function1<? super Integer, Unit> onPositionClickListener;
    private final Context context;
    private ArrayList<DashboardSubWidgetStatus> widgetStatuses;
    /**
     * Keyed by widget id; entries are only added or replaced, never removed, and a later bean with
     * the same id replaces the earlier one.
     */
    private Hashtable<Integer, WidgetBean> widgetBeans;

    public DashboardWidgetAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.widgetStatuses = new ArrayList<>();
        this.widgetBeans = new Hashtable<>();
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Merges rather than replaces: ids absent from alWidgetBean keep their old beans, and a
     * repeated id keeps the bean put last. Example: table {1: A} and list [B with id 1, C with id
     * 2] give {1: B, 2: C}.
     */
    public final void addWidgetBeans(ArrayList<WidgetBean> alWidgetBean) {
        Intrinsics.checkNotNullParameter(alWidgetBean, "alWidgetBean");
        for (WidgetBean widgetBean : alWidgetBean) {
            widgetBeans.put(widgetBean.getWidgetId(), widgetBean);
        }
        notifyDataSetChanged();
    }

    public final void setWidgetStatuses(ArrayList<DashboardSubWidgetStatus> alDefaultWidgetId) {
        Intrinsics.checkNotNullParameter(alDefaultWidgetId, "alDefaultWidgetId");
        // Keeps the caller's list itself; rows whose widget id has no bean yet show the progress
        // panel until addWidgetBeans supplies one.
        widgetStatuses = alDefaultWidgetId;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return this.widgetStatuses.size();
    }


    public final Function1<Integer, Unit> getOnPositionClickListener() {
        // The cast only narrows the stored wildcard type for callers; the listener object is the
        // same.
        return (Function1<Integer, Unit>) this.onPositionClickListener;
    }


    @Override
    public void onBindViewHolder(WidgetViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bindItem();
    }

    @Override
    public WidgetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent's context rather than the stored one, and without attaching,
        // since RecyclerView attaches the row itself.
        WidgetReminderItemBinding inflate = WidgetReminderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new WidgetViewHolder(inflate);
    }

    public final void setOnPositionClickListener(Function1<? super Integer, Unit> listener) {
        this.onPositionClickListener = listener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final class WidgetViewHolder extends RecyclerView.ViewHolder {
        private final WidgetReminderItemBinding binding;

        public WidgetViewHolder(WidgetReminderItemBinding inflate) {
            super(inflate.getRoot());
            Intrinsics.checkNotNullParameter(inflate, "binding");
            this.binding = inflate;
        }

        public final void bindItem() {
            // A row counts as loaded only when the table holds its status's widget id; ids not yet
            // supplied fall to the else branch below.
            if (DashboardWidgetAdapter.getWidgetBeans(DashboardWidgetAdapter.this).containsKey(DashboardWidgetAdapter.getWidgetStatuses(DashboardWidgetAdapter.this).get(getBindingAdapterPosition()).getWidgetId())) {
                WidgetBean widgetBean = (WidgetBean) DashboardWidgetAdapter.getWidgetBeans(DashboardWidgetAdapter.this).get(DashboardWidgetAdapter.getWidgetStatuses(DashboardWidgetAdapter.this).get(getBindingAdapterPosition()).getWidgetId());
                if (widgetBean != null) {
                    DashboardWidgetAdapter widgetAdapter = DashboardWidgetAdapter.this;
                    // Hides the progress panel once data is present.
                    this.binding.progressPanel.getRoot().setVisibility(View.GONE);
                    DashboardWidgetAdapter.getWidgetStatuses(widgetAdapter).get(getBindingAdapterPosition()).setProgress(true);
                    this.binding.title.setText(widgetBean.getWidgetHeader());
                    int size = widgetBean.getWidgetData().size();
                    // Only entries 0 and 1 are shown, in the due and overdue panels; entries from
                    // index 2 on are skipped.
                    for (int i = 0; i < size; i++) {
                        WidgetData widgetData = widgetBean.getWidgetData().get(i);
                        if (i == 0) {
                            // An entry with no labels leaves the panel's current title text as it
                            // is.
                            if (!widgetData.getLabels().isEmpty()) {
                                this.binding.dueTitle.setText(widgetData.getLabels().get(0));
                            }
                            this.binding.dueValue.setText(widgetData.getValue());
                            // A non-clickable entry clears any listener left by an earlier bind
                            // of this recycled view.
                            if (widgetData.isClickable()) {
                                // The lambda captures this entry and bean, so a tap opens the
                                // entry's table with its value and logs the widget header as the
                                // selected content.
                                this.binding.panelDue.setOnClickListener(view -> {
                                    AppUtils.Companion.openDashboardTable(widgetAdapter.getContext(), widgetData.getTable(), widgetData.getValue());
                                    FirebaseEventLogger.instance.logSelectContent(widgetAdapter.getContext(), "dashboard_widget_detail", widgetBean.getWidgetHeader());
                                });
                            } else {
                                this.binding.panelDue.setOnClickListener(null);
                            }
                        } else if (i == 1) {
                            if (!widgetData.getLabels().isEmpty()) {
                                this.binding.overDueTitle.setText(widgetData.getLabels().get(0));
                            }
                            this.binding.overDueValue.setText(widgetData.getValue());
                            if (widgetData.isClickable()) {
                                this.binding.panelOverDue.setOnClickListener(view -> {
                                    AppUtils.Companion.openDashboardTable(widgetAdapter.getContext(), widgetData.getTable(), widgetData.getValue());
                                    FirebaseEventLogger.instance.logSelectContent(widgetAdapter.getContext(), "dashboard_widget_detail", widgetBean.getWidgetHeader());
                                });
                            } else {
                                this.binding.panelOverDue.setOnClickListener(null);
                            }
                        }
                    }
                    // Blanks panels the bean has no entry for, since a recycled view may still
                    // hold an earlier card's text and listener; size 1 clears only the overdue
                    // panel, size 0 clears both.
                    if (size < 2) {
                        this.binding.overDueTitle.setText("");
                        this.binding.overDueValue.setText("");
                        this.binding.panelOverDue.setOnClickListener(null);
                    }
                    if (size < 1) {
                        this.binding.dueTitle.setText("");
                        this.binding.dueValue.setText("");
                        this.binding.panelDue.setOnClickListener(null);
                    }
                }
            } else {
                // isProgress picks between the spinner and the retry content.
                this.binding.progressPanel.getRoot().setVisibility(View.VISIBLE);
                boolean isProgress = DashboardWidgetAdapter.getWidgetStatuses(DashboardWidgetAdapter.this).get(getBindingAdapterPosition()).isProgress();
                // Example: isProgress true shows the spinner and hides retry; false shows retry
                // and hides the spinner.
                this.binding.progressPanel.retryPanel.setVisibility(isProgress ? View.GONE : View.VISIBLE);
                this.binding.progressPanel.progressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
            }
            // Set on every bind, in both branches, so the retry button always acts on the row
            // bound here.
            Button button = this.binding.progressPanel.retryButton;
            DashboardWidgetAdapter widgetAdapter2 = DashboardWidgetAdapter.this;
            button.setOnClickListener(view -> {
                // The position is read at tap time; NO_POSITION means the row is no longer tied to
                // adapter data, so the tap is ignored.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                DashboardWidgetAdapter.getWidgetStatuses(widgetAdapter2).get(position).setProgress(true);
                Function1<Integer, Unit> function1 = widgetAdapter2.getOnPositionClickListener();
                if (function1 != null) {
                    function1.invoke(DashboardWidgetAdapter.getWidgetStatuses(widgetAdapter2).get(position).getWidgetId());
                }
                // A full redraw rebinds this row, which then shows the spinner because its flag is
                // set, until a bean for its id is added.
                widgetAdapter2.notifyDataSetChanged();
            });
        }
    }

    /**
     * Static accessors through which WidgetViewHolder reads the adapter's status list and bean
     * table.
     */
    public static final ArrayList<DashboardSubWidgetStatus> getWidgetStatuses(DashboardWidgetAdapter $this) {
        return $this.widgetStatuses;
    }

    public static final Hashtable<Integer, WidgetBean> getWidgetBeans(DashboardWidgetAdapter $this) {
        return $this.widgetBeans;
    }
}
