/*
 * Shows tooltip rows, one per category of widget data. Each row has a category icon, a label
 * coloured by category and, for some categories, a value and description taken from that
 * category's widgets. bind picks which widget keys to show by category id, then sets the icon, the
 * label colour and a click handler that passes the row's data to OnTooltipWidgetClickListener.
 * getTooltipColor maps category ids to colour resources, and appendValues builds the two-colour
 * value for category 117.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TooltipMultipleInfoItemBinding;

import com.gpssolutions.traksolution.R;

import app.date.AppUtils;
import app.date.EyeSensor;

import app.error.InputUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import welratec.jalsavo.models.WidgetTooltipData;
import welratec.jalsavo.models.Widgets;

public final class TooltipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnTooltipWidgetClickListener listener;
    /**
     * Replaced by reference in setWidgetData, so the adapter shows the caller's list itself.
     */
    private ArrayList<WidgetTooltipData> alWidgetData;

    public TooltipAdapter(Context context, OnTooltipWidgetClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.alWidgetData = new ArrayList<>();
    }

    public final void setWidgetData(ArrayList<WidgetTooltipData> alWidgetData) {
        this.alWidgetData = alWidgetData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the current list, so an empty list shows no rows.
        return alWidgetData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TooltipMultipleInfoItemBinding binding = TooltipMultipleInfoItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
        return new TooltipViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TooltipViewHolder) holder).bind();
    }

    public final class TooltipViewHolder extends RecyclerView.ViewHolder {
        private final TooltipMultipleInfoItemBinding binding;

        public TooltipViewHolder(TooltipMultipleInfoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind() {
            // Reads the row by binding adapter position, the same row as onBindViewHolder's
            // position argument.
            WidgetTooltipData widgetData = alWidgetData.get(getBindingAdapterPosition());
            // Each branch sets the visibility of the views it uses, because a recycled row may
            // carry views hidden or filled by another category. Categories with no branch hide
            // both the value and the description.
            switch (widgetData.getCategoryId()) {
                case 67: {
                    // Only the value view is made visible here. The description view keeps
                    // whatever visibility an earlier bind of this holder left on it.
                    binding.valueView.setVisibility(View.VISIBLE);
                    Iterable<Widgets> widgets = widgetData.getWidgets();
                    if (widgets != null) {
                        for (Widgets widget : widgets) {
                            // Only a widget keyed alert_total sets the text, and if several match,
                            // the last one wins.
                            if ("alert_total".equals(widget.getKeyItem())) {
                                binding.valueView.setText(widget.getValue());
                            }
                            // Applied for every widget in the list, whatever its key, so the alert
                            // colour is set whenever the list is non-empty.
                            binding.valueView.setTextColor(ContextCompat.getColor(context, R.color.colorTooltipAlert));
                        }
                    }
                    break;
                }

                case 89: {
                    // Shows both views: the value comes from device_status_disconnected and the
                    // description from status_since.
                    binding.valueView.setVisibility(View.VISIBLE);
                    binding.descriptionView.setVisibility(View.VISIBLE);
                    Iterable<Widgets> widgets = widgetData.getWidgets();
                    if (widgets != null) {
                        for (Widgets widget : widgets) {
                            if ("device_status_disconnected".equals(widget.getKeyItem())) {
                                binding.valueView.setText(widget.getValue());
                                // Compares the value against the localised connected string,
                                // ignoring case. A match gets the running colour and anything else
                                // the faulty-tyre colour.
                                binding.valueView.setTextColor(
                                        StringsKt.equals(widget.getValue(), context.getString(R.string.connected), true)
                                                ? ContextCompat.getColor(context, R.color.running)
                                                : ContextCompat.getColor(context, R.color.faultyTyre)
                                );
                            }

                            // Fills the description from status_since independently of the status
                            // widget, whatever order the widgets come in.
                            if ("status_since".equals(widget.getKeyItem())) {
                                binding.descriptionView.setText(widget.getValue());
                            }
                        }
                    }
                    break;
                }

                case 100: {
                    binding.valueView.setVisibility(View.VISIBLE);
                    Iterable<Widgets> widgets = widgetData.getWidgets();
                    if (widgets != null) {
                        for (Widgets widget : widgets) {
                            if ("total_toll_cost".equals(widget.getKeyItem())) {
                                binding.valueView.setText(widget.getValue());
                                // getValueColor must be non-null. A non-empty value must be a
                                // colour string Color.parseColor accepts, such as "#FF0000", and
                                // an empty one falls back to the default tooltip text colour.
                                binding.valueView.setTextColor(
                                        !widget.getValueColor().isEmpty()
                                                ? Color.parseColor(widget.getValueColor())
                                                : ContextCompat.getColor(context, R.color.colorTooltipText)
                                );
                            }
                        }
                    }
                    break;
                }

                case 103: {
                    binding.valueView.setVisibility(View.GONE);
                    binding.descriptionView.setVisibility(View.GONE);
                    Iterable<Widgets> widgets = widgetData.getWidgets();
                    if (widgets != null) {
                        for (Widgets widget : widgets) {
                            if ("driver_information".equals(widget.getKeyItem())) {
                                binding.valueView.setText(widget.getValue());
                                // Uses the same connected test as category 89, here applied to
                                // driver_information.
                                binding.valueView.setTextColor(
                                        StringsKt.equals(widget.getValue(), context.getString(R.string.connected), true)
                                                ? ContextCompat.getColor(context, R.color.running)
                                                : ContextCompat.getColor(context, R.color.faultyTyre)
                                );
                            }
                        }
                    }
                    break;
                }

                case 117:
                    // appendValues adds to the existing text rather than replacing it, so the
                    // text is cleared first.
                    binding.valueView.setVisibility(View.VISIBLE);
                    binding.valueView.setText("");
                    appendValues(widgetData, binding.valueView);
                    break;

                case 96: {
                    binding.valueView.setVisibility(View.VISIBLE);
                    Iterable<Widgets> widgets = widgetData.getWidgets();
                    if (widgets != null) {
                        for (Widgets widget : widgets) {
                            // Follows the same pattern as the toll category, keyed on adas_total.
                            if ("adas_total".equals(widget.getKeyItem())) {
                                binding.valueView.setText(widget.getValue());
                                binding.valueView.setTextColor(
                                        !widget.getValueColor().isEmpty()
                                                ? Color.parseColor(widget.getValueColor())
                                                : ContextCompat.getColor(context, R.color.colorTooltipText)
                                );
                            }
                        }
                    }
                    break;
                }

                case 97: {
                    binding.valueView.setVisibility(View.VISIBLE);
                    Iterable<Widgets> widgets = widgetData.getWidgets();
                    if (widgets != null) {
                        for (Widgets widget : widgets) {
                            // Follows the same pattern again, keyed on dms_total.
                            if ("dms_total".equals(widget.getKeyItem())) {
                                binding.valueView.setText(widget.getValue());
                                binding.valueView.setTextColor(
                                        !widget.getValueColor().isEmpty()
                                                ? Color.parseColor(widget.getValueColor())
                                                : ContextCompat.getColor(context, R.color.colorTooltipText)
                                );
                            }
                        }
                    }
                    break;
                }

                default:
                    binding.valueView.setVisibility(View.GONE);
                    binding.descriptionView.setVisibility(View.GONE);
                    break;
            }

            // The icon and label are set for every category, including those with no branch above.
            binding.image.setImageResource(
                    AppUtils.Companion.getWidgetEventDrawable(
                            widgetData.getCategoryId()
                    )
            );
            binding.labelView.setText(widgetData.getLabel());
            // The label colour is a resource id from getTooltipColor, which ContextCompat resolves
            // against the context.
            binding.labelView.setTextColor(
                    ContextCompat.getColor(
                            context,
                            getTooltipColor(
                                    widgetData.getCategoryId()
                            )
                    )
            );

            // Hands the listener the full WidgetTooltipData of the row, captured at bind time.
            binding.getRoot().setOnClickListener(view -> listener.onTooltipWidgetClick(widgetData));
        }

        /**
         * Returns a colour resource id. -2, -1, 65 and any id not listed share the
         * driving-behaviour colour, 111 to 114 take their colour from the matching EyeSensor
         * constant, and every other listed id has its own colour.
         */
        @ColorRes
        private int getTooltipColor(int categoryId) {
            switch (categoryId) {
                case -2:
                case -1:
                case 65:
                    return R.color.colorTooltipDrivingBehaviour;
                case 66:
                    return R.color.colorTooltipObjectInformation;
                case 67:
                    return R.color.colorTooltipAlert;
                case 69:
                    return R.color.colorTooltipJobInformation;
                case 71:
                    return R.color.colorTooltipGpsDeviceParameter;
                case 72:
                    return R.color.colorTooltipNetworkParameter;
                case 89:
                    return R.color.colorTooltipGpsInformation;
                case 96:
                    return R.color.colorAdasEvent;
                case 97:
                    return R.color.colorDmsEvent;
                case 100:
                    return R.color.colorToolTipToll;
                case 103:
                    return R.color.colorDriverInfo;
                case 256:
                    return R.color.colorTooltipEyeBeacon;
                case 111:
                    return EyeSensor.ONE.getColorRes();
                case 112:
                    return EyeSensor.TWO.getColorRes();
                case 113:
                    return EyeSensor.THREE.getColorRes();
                case 114:
                    return EyeSensor.FOUR.getColorRes();
                default:
                    return R.color.colorTooltipDrivingBehaviour;
            }
        }

        /**
         * Builds the category 117 value from the widget with id 256. The part before the first
         * slash is added in the dashboard running colour, and the slash plus the second part in
         * the eye-beacon colour. If several widgets have id 256, the last one is used. If none
         * does, the value stays empty and only one append runs.
         */
        private void appendValues(WidgetTooltipData widgetData, TextView valueTextView) {
            int redColor = ContextCompat.getColor(context, R.color.colorTooltipEyeBeacon);
            int greenColor = ContextCompat.getColor(context, R.color.colorDashboardRunning);
            String value = "";

            Iterable<Widgets> widgets = widgetData.getWidgets();
            if (widgets != null) {
                for (Widgets widget : widgets) {
                    // Matches by widget id rather than by key, unlike the other categories.
                    if (widget.getWidgetId() == 256) {
                        value = widget.getValue();
                    }
                }
            }

            // Split the value at "/"
            List<String> parts = StringsKt.split(value, new String[]{"/"}, false, 0);

            // Append the first part with green color
            valueTextView.append(InputUtilsKt.colorText(value, parts.get(0), greenColor));

            // If there is a second part, append it with red color
            if (parts.size() > 1) {
                // For "12/4" the parts are "12" and "4", so this appends "/4". A value such as
                // "1/2/3" has a third part that is never shown.
                valueTextView.append(InputUtilsKt.colorText(value, "/" + parts.get(1), redColor));
            }
        }
    }

    /**
     * Receives the tapped row's complete tooltip data.
     */
    public interface OnTooltipWidgetClickListener {
        void onTooltipWidgetClick(WidgetTooltipData widgetTooltipData);
    }
}
