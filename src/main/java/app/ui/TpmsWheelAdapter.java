/*
 * Draws a vehicle's tyre layout as a RecyclerView list of axles, each row a TyreAxelBinding with
 * four tyre panels, and reports tyre taps to an OnWheelClickListener. setWheels replaces the axle
 * list and refreshes it. For each row, bind resets all four panels, dims the first and fourth
 * panels on axles that support two or fewer tyres, and then binds each wheel to the panel that
 * matches its position in the axle. A wheel tap records that wheel's id, calls the listener with
 * the axle row and the wheel, and redraws every row.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TyreAxelBinding;

import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import welratec.jalsavo.models.TPMSItem;

public final class TpmsWheelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion companion = new Companion(null);
    /**
     * One entry per axle, in display order; it starts empty until setWheels supplies data.
     */
    private ArrayList<TPMSItem.TPMSWheel> wheels = new ArrayList<>();
    /**
     * Starts as "-1" until the first tap, after which it holds the tapped wheel's tyre id.
     */
    private String selectedWheelId = "-1";
    private final Context context;
    /**
     * Receives every tyre tap, together with the axle row it came from.
     */
    private OnWheelClickListener clickListener;

    public TpmsWheelAdapter(Context context, OnWheelClickListener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clickListener, "recyclerViewClickListener");
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Shows the tyre, tints it by alert state and makes the whole panel tappable for this wheel.
     * adapterPosition is captured at bind time, so the click reports the row as it was when bound.
     */
    private void bindWheelPanel(TPMSItem.Wheels wheel, ViewGroup panel, int adapterPosition) {
        AppCompatImageView ivTyre = panel.findViewById(R.id.ivTyre);
        AppCompatImageView ivTpmsAlert = panel.findViewById(R.id.ivTpmsAlert);
        ivTyre.setVisibility(android.view.View.VISIBLE);
        // Any pressure, temperature or battery alert tints the tyre
        int tyreColor = wheel.isLowPressure() || wheel.isHighPressure() || wheel.isHighTemperature() || wheel.isLowBattery()
                ? R.color.color_drain : R.color.colorTyre;
        // Uses color_drain when any of the four alert flags is set and colorTyre otherwise;
        // ContextCompat turns the resource id into a colour int.
        ivTyre.setColorFilter(ContextCompat.getColor(context, tyreColor));
        panel.setOnClickListener(v -> onWheelClicked(this, wheel, adapterPosition, v));
    }

    /**
     * Clears the tyre's tint and drops the tap so a recycled panel shows no earlier wheel.
     */
    private void resetWheelPanel(ViewGroup panel) {
        AppCompatImageView ivTyre = panel.findViewById(R.id.ivTyre);
        ivTyre.clearColorFilter();
        panel.setOnClickListener(null);
    }

    /**
     * The steps run in order: store the id, notify the listener, then call notifyDataSetChanged.
     * Every row is therefore rebound after the listener has run.
     */
    private static void onWheelClicked(TpmsWheelAdapter this$0, TPMSItem.Wheels wheel, int adapterPosition, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(wheel, "$wheel");
        this$0.selectedWheelId = wheel.getWheelTireId();
        this$0.clickListener.onWheelClick(adapterPosition, wheel);
        this$0.notifyDataSetChanged();
    }

    /**
     * Takes the caller's list as the new data and rebinds all rows.
     */
    public final void setWheels(ArrayList<TPMSItem.TPMSWheel> alWheelData) {
        Intrinsics.checkNotNullParameter(alWheelData, "alWheelData");
        wheels = alWheelData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wheels.size();
    }

    /**
     * The position argument is not used; the holder reads its own binding position. The cast holds
     * because onCreateViewHolder only creates WheelViewHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((WheelViewHolder) holder).bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with attachToParent false, because RecyclerView attaches the row view itself.
        TyreAxelBinding binding = TyreAxelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new WheelViewHolder(binding);
    }

    /**
     * Called with the axle row and the tapped wheel.
     */
    public interface OnWheelClickListener {
        void onWheelClick(int adapterPosition, TPMSItem.Wheels wheels);
    }

    public final class WheelViewHolder extends RecyclerView.ViewHolder {
        private final TyreAxelBinding binding;

        public WheelViewHolder(TyreAxelBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind() {
            // The last axle hides its vertical axle line. For example, with three axles only the
            // row at position 2 hides it.
            if (getBindingAdapterPosition() == wheels.size() - 1) {
                binding.verticalAxel.setVisibility(android.view.View.GONE);
            } else {
                binding.verticalAxel.setVisibility(android.view.View.VISIBLE);
            }
            TPMSItem.TPMSWheel tpmsWheel = wheels.get(getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(tpmsWheel, "alWheelData[bindingAdapterPosition]");
            TPMSItem.TPMSWheel wheelData = tpmsWheel;
            // An axle with supportTires of 2 or fewer gets a fourth panel at 10% opacity. The
            // first panel then copies this alpha, so supportTires 2 gives both panels 0.1 and 4
            // gives both 1.0.
            if (wheelData.getSupportTires() <= 2) {
                binding.panelFourthTyre.setAlpha(0.1f);
            } else {
                binding.panelFourthTyre.setAlpha(1.0f);
            }
            // The second and third panels are made visible on every bind, whatever supportTires
            // is.
            binding.panelSecondTyre.setVisibility(android.view.View.VISIBLE);
            binding.panelThirdTyre.setVisibility(android.view.View.VISIBLE);
            // All panels are reset before any wheel is bound. A panel with no matching wheel in
            // this row therefore keeps no tint or tap from a recycled row.
            resetWheelPanel(binding.panelFirstTyre);
            resetWheelPanel(binding.panelSecondTyre);
            resetWheelPanel(binding.panelThirdTyre);
            resetWheelPanel(binding.panelFourthTyre);
            android.view.View firstPanel = binding.panelFirstTyre;
            firstPanel.setAlpha(binding.panelFourthTyre.getAlpha());
            Iterator<TPMSItem.Wheels> it = wheelData.getWheels().iterator();
            while (it.hasNext()) {
                TPMSItem.Wheels wheel = it.next();
                // Positions 1 to 4 each select a panel and any other value is skipped. If two
                // wheels share a position, the later one rebinds that panel and replaces the
                // earlier tint and tap.
                switch (wheel.getWheelPositionInAxle()) {
                    case 1:
                        ViewGroup firstTyrePanel = binding.panelFirstTyre;
                        Intrinsics.checkNotNullExpressionValue(firstTyrePanel, "binding.panelFirstTyre");
                        bindWheelPanel(wheel, firstTyrePanel, getBindingAdapterPosition());
                        break;
                    case 2:
                        ViewGroup secondTyrePanel = binding.panelSecondTyre;
                        Intrinsics.checkNotNullExpressionValue(secondTyrePanel, "binding.panelSecondTyre");
                        bindWheelPanel(wheel, secondTyrePanel, getBindingAdapterPosition());
                        break;
                    case 3:
                        ViewGroup thirdTyrePanel = binding.panelThirdTyre;
                        Intrinsics.checkNotNullExpressionValue(thirdTyrePanel, "binding.panelThirdTyre");
                        bindWheelPanel(wheel, thirdTyrePanel, getBindingAdapterPosition());
                        break;
                    case 4:
                        ViewGroup fourthTyrePanel = binding.panelFourthTyre;
                        Intrinsics.checkNotNullExpressionValue(fourthTyrePanel, "binding.panelFourthTyre");
                        bindWheelPanel(wheel, fourthTyrePanel, getBindingAdapterPosition());
                        break;
                }
            }
        }
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
