package app.adapter;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.error.InputUtilsKt;
import app.filter.BaseRecyclerAdapter;
import app.ui.binding.VehicleTierAllocationSummaryCardItemBinding;

import com.gpssolutions.traksolution.R;

import java.util.Iterator;
import java.util.List;

import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Draws each vehicle's axle diagram, marking which tire positions are attached.
 */
public final class TireAllocationAdapter extends BaseRecyclerAdapter<VehicleTireAllocationTireSummaryModel, VehicleTierAllocationSummaryCardItemBinding> {
    
    public static final app.adapter.TireAllocationAdapter.TireAllocationCompanion Companion = new app.adapter.TireAllocationAdapter.TireAllocationCompanion(null);
    
    public TireAllocationAdapter() {
        super(TireAllocationInflater.INSTANCE);
        addFilters(new TireAllocationKeyExtractor());
    }
    
    /**
     * Resets a tire slot to the not-attached image; rows are recycled, so every slot is reset
     * before attached ones are marked.
     */
    private final void setTierDetached(androidx.appcompat.widget.AppCompatImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tier_not_attach));
    }
    
    private final void bindMainAxle(VehicleTierAllocationSummaryCardItemBinding binding) {
        androidx.appcompat.widget.AppCompatImageView topTierFirst = binding.mainAxlePanel.topTierFirst;
        setTierDetached(topTierFirst);
        androidx.appcompat.widget.AppCompatImageView topTierSecond = binding.mainAxlePanel.topTierSecond;
        setTierDetached(topTierSecond);
        androidx.appcompat.widget.AppCompatImageView bottomTierFirst = binding.mainAxlePanel.bottomTierFirst;
        setTierDetached(bottomTierFirst);
        androidx.appcompat.widget.AppCompatImageView bottomTierSecond = binding.mainAxlePanel.bottomTierSecond;
        setTierDetached(bottomTierSecond);
    }
    
    private final void bindSubAxles(VehicleTierAllocationSummaryCardItemBinding binding) {
        app.ui.binding.AxleDiagramBinding subAxlePanel1 = binding.subAxlePanel1;
        bindSubAxle(subAxlePanel1);
        app.ui.binding.AxleDiagramBinding subAxlePanel2 = binding.subAxlePanel2;
        bindSubAxle(subAxlePanel2);
        app.ui.binding.AxleDiagramBinding subAxlePanel3 = binding.subAxlePanel3;
        bindSubAxle(subAxlePanel3);
        app.ui.binding.AxleDiagramBinding subAxlePanel4 = binding.subAxlePanel4;
        bindSubAxle(subAxlePanel4);
        app.ui.binding.AxleDiagramBinding subAxlePanel5 = binding.subAxlePanel5;
        bindSubAxle(subAxlePanel5);
    }
    
    private final void bindSubAxle(app.ui.binding.AxleDiagramBinding panel) {
        androidx.appcompat.widget.AppCompatImageView bottomTierFirst = panel.bottomTierFirst;
        setTierDetached(bottomTierFirst);
        androidx.appcompat.widget.AppCompatImageView bottomTierSecond = panel.bottomTierSecond;
        setTierDetached(bottomTierSecond);
        androidx.appcompat.widget.AppCompatImageView topTierFirst = panel.topTierFirst;
        setTierDetached(topTierFirst);
        androidx.appcompat.widget.AppCompatImageView topTierSecond = panel.topTierSecond;
        setTierDetached(topTierSecond);
    }
    
    /**
     * Shows a sub-axle panel and marks its attached tires. Positions 1 and 2 are the bottom pair,
     * 3 is top second and 4 is top first; other positions are ignored.
     */
    private final void bindAllocatedWheels(app.ui.binding.AxleDiagramBinding panel, VehicleTireAllocationTireSummaryModel.AllocatedWheels allocatedWheels) {
        panel.getRoot().setVisibility(0);
        panel.topTierFirst.setVisibility(0);
        panel.topTierSecond.setVisibility(0);
        panel.bottomTierFirst.setVisibility(0);
        panel.bottomTierSecond.setVisibility(0);
        // axles with at most two tires leave the outer positions empty
        if (allocatedWheels.getSupportTiers() <= 2) {
            panel.topTierFirst.setVisibility(4);
            panel.bottomTierFirst.setVisibility(4);
        }
        Iterator<VehicleTireAllocationTireSummaryModel.Wheels> iterator = allocatedWheels.getWheels().iterator();
        while (iterator.hasNext()) {
            VehicleTireAllocationTireSummaryModel.Wheels wheel = iterator.next();
            switch (wheel.getWheelPositionInAxel()) {
                case 1:
                {
                    androidx.appcompat.widget.AppCompatImageView view = panel.bottomTierFirst;
                    setTierAttached(view);
                    break;
                }
                case 2:
                {
                    androidx.appcompat.widget.AppCompatImageView view = panel.bottomTierSecond;
                    setTierAttached(view);
                    break;
                }
                case 3:
                {
                    androidx.appcompat.widget.AppCompatImageView view = panel.topTierSecond;
                    setTierAttached(view);
                    break;
                }
                case 4:
                {
                    androidx.appcompat.widget.AppCompatImageView view = panel.topTierFirst;
                    setTierAttached(view);
                    break;
                }
                default:
                {
                    break;
                }
            }
        }
    }
    
    /**
     * Visibility is forced on so an attached tire still shows on an axle whose outer slots were
     * hidden.
     */
    private final void setTierAttached(androidx.appcompat.widget.AppCompatImageView view) {
        view.setVisibility(0);
        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tier_attach));
    }
    
    @java.lang.Override()
    public void bindItem(@org.jetbrains.annotations.NotNull()
    final VehicleTierAllocationSummaryCardItemBinding binding, @org.jetbrains.annotations.NotNull()
    final VehicleTireAllocationTireSummaryModel item, int position) {
        // Panels are hidden first and all slots reset, so a recycled row shows nothing from its
        // previous vehicle.
        binding.tvVehicleName.setText(item.getVehicle());
        binding.tvTotalAxles.setText(String.valueOf(item.getTotalAxles()));
        binding.tvTotalTires.setText(String.valueOf(item.getTotalTires()));
        binding.mainAxlePanel.getRoot().setVisibility(8);
        binding.subAxlePanel1.getRoot().setVisibility(8);
        binding.subAxlePanel2.getRoot().setVisibility(8);
        binding.subAxlePanel3.getRoot().setVisibility(8);
        binding.subAxlePanel4.getRoot().setVisibility(8);
        binding.subAxlePanel5.getRoot().setVisibility(8);
        bindMainAxle(binding);
        bindSubAxles(binding);
        List<VehicleTireAllocationTireSummaryModel.AllocatedWheels> allocatedWheels = item.getAllocatedWheels();
        // Axles are sorted by number in place, which reorders the model's own list.
        if (allocatedWheels.size() > 1) {
            CollectionsKt.sortWith(allocatedWheels, new AxlesNumberComparator<>());
        }
        RelativeLayout root = binding.noDataPanel.getRoot();
        // The no-data panel shows only when there are no allocated axles.
        InputUtilsKt.setVisible(root, item.getAllocatedWheels().size() <= 0);
        for (VehicleTireAllocationTireSummaryModel.AllocatedWheels wheels : item.getAllocatedWheels()) {
            // Axle 1 always goes in the main panel, using the same position mapping as the
            // sub-axles.
            if (wheels.getAxlesNumber() == 1) {
                binding.mainAxlePanel.getRoot().setVisibility(0);
                binding.mainAxlePanel.topTierFirst.setVisibility(0);
                binding.mainAxlePanel.topTierSecond.setVisibility(0);
                binding.mainAxlePanel.bottomTierFirst.setVisibility(0);
                binding.mainAxlePanel.bottomTierSecond.setVisibility(0);
                if (wheels.getSupportTiers() <= 2) {
                    binding.mainAxlePanel.topTierFirst.setVisibility(4);
                    binding.mainAxlePanel.bottomTierFirst.setVisibility(4);
                }
                Iterator<VehicleTireAllocationTireSummaryModel.Wheels> iterator = wheels.getWheels().iterator();
                while (iterator.hasNext()) {
                    switch (iterator.next().getWheelPositionInAxel()) {
                        case 1:
                            setTierAttached(binding.mainAxlePanel.bottomTierFirst);
                            break;
                        case 2:
                            setTierAttached(binding.mainAxlePanel.bottomTierSecond);
                            break;
                        case 3:
                            setTierAttached(binding.mainAxlePanel.topTierSecond);
                            break;
                        case 4:
                            setTierAttached(binding.mainAxlePanel.topTierFirst);
                            break;
                        default:
                            break;
                    }
                }
                continue;
            }
            app.ui.binding.AxleDiagramBinding subAxlePanel;
            // the last axle is always drawn in the fifth panel, without its connector
            if (wheels.getAxlesNumber() == item.getAllocatedWheels().size()) {
                // This connector is never set visible again here, so it stays hidden on recycled
                // rows.
                binding.subAxlePanel5.connectorLine.setVisibility(8);
                subAxlePanel = binding.subAxlePanel5;
            } else {
                switch (wheels.getAxlesNumber()) {
                    case 2:
                        subAxlePanel = binding.subAxlePanel1;
                        break;
                    case 3:
                        subAxlePanel = binding.subAxlePanel2;
                        break;
                    case 4:
                        subAxlePanel = binding.subAxlePanel3;
                        break;
                    case 5:
                        subAxlePanel = binding.subAxlePanel4;
                        break;
                    // Axle numbers outside 2 to 5 that are not the last are skipped and not drawn.
                    default:
                        continue;
                }
            }
            bindAllocatedWheels(subAxlePanel, wheels);
        }
    }
    
    /**
     * Holds no members; only the marker constructor creates it.
     */
    public static final class TireAllocationCompanion {
        
        private TireAllocationCompanion() {
            super();
        }

        public TireAllocationCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
