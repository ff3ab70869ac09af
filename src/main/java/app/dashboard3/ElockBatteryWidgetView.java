/*
 * E-lock battery tile that starts in the loading state. setData hides the panel and sets the
 * title. When chart data is present, it also sets the two translated labels, the fixed band
 * captions and five bars, all using the total as their maximum. Retry swaps the retry view for the
 * spinner and calls back. getWidgetData returns the last bean passed in.
 */
package app.dashboard3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.skydoves.progressview.ProgressView;

import app.date.AppUtils;
import app.map.BaseWidgetView;
import app.ui.binding.WidgetElockBatteryStatusBinding;
import welratec.jalsavo.models.ElockBatteryStatusBean;

/**
 * E-lock battery status tile: how many locks are charging and how many fall in each battery
 * band (0-25, 25-50, 50-75, 75-100 %), each bar against the total.
 */
public final class ElockBatteryWidgetView extends BaseWidgetView {

    private final WidgetElockBatteryStatusBinding binding;
    private ElockBatteryStatusBean widgetData;

    public ElockBatteryWidgetView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = WidgetElockBatteryStatusBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        showLoading();
        binding.panelBatteryStatus.retryButton.setOnClickListener(view -> {
            binding.panelBatteryStatus.retryPanel.setVisibility(View.GONE);
            binding.panelBatteryStatus.progressBar.setVisibility(View.VISIBLE);
            if (getOnRetryClick() != null) {
                getOnRetryClick().invoke();
            }
        });
    }

    public ElockBatteryWidgetView(Context context) {
        this(context, (AttributeSet) null);
    }

    @Override
    public void showLoading() {
        binding.panelBatteryStatus.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.panelBatteryStatus.getRoot().setVisibility(View.GONE);
    }

    public void setData(ElockBatteryStatusBean bean) {
        hideLoading();
        widgetData = bean;
        binding.tvTitle.setText(bean.getWidgetHeader());
        ElockBatteryStatusBean.ChartDataElockBatteryStatus data = bean.getChartData();
        // Without chart data only the title changes; labels and bars keep whatever an earlier call
        // set.
        if (data == null) {
            return;
        }
        binding.tvBatteryPercentageLabel.setText(AppUtils.Companion.getTranslatedLabel("3015", data.getBatteryPercentLabel()));
        binding.tvProgressCharging.setText(AppUtils.Companion.getTranslatedLabel("3015", data.getChargingLabel()));
        // Band captions are fixed text and are not translated.
        binding.tvProgress0to25.setText("0-25%");
        binding.tvProgress25to50.setText("25-50%");
        binding.tvProgress50to75.setText("50-75%");
        binding.tvProgress75to100.setText("75-100%");
        // One shared maximum makes every bar a share of the total rather than of the largest band.
        int total = data.getTotal();
        setBar(binding.progressCharging, data.getCharging(), total);
        setBar(binding.progress0to25, data.getPercentage0To25(), total);
        setBar(binding.progress25to50, data.getPercentage25To50(), total);
        setBar(binding.progress50to75, data.getPercentage50To75(), total);
        setBar(binding.progress75to100, data.getPercentage75To100(), total);
    }

    private static void setBar(ProgressView bar, int count, int total) {
        // A total of zero or less becomes 1, so the bar always has a positive maximum. With total
        // 40 and count 10 the bar is a quarter full and reads "10".
        bar.setMax(total > 0 ? total : 1);
        bar.setProgress(count);
        bar.setLabelText(String.valueOf(count));
    }

    public ElockBatteryStatusBean getWidgetData() {
        return widgetData;
    }
}
