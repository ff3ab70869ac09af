/*
 * Draws one card per vehicle showing which tire slots on each axle hold a tire. bindItem writes
 * the vehicle, axle and tire counts, hides every axle panel and resets every tire image to the
 * detached icon. It then sorts the axle entries by number and reveals one panel per axle: axle 1
 * in the main panel, later axles in the five sub-axle panels. In each panel a wheel's position, 1
 * to 4, picks one image to mark attached. The reset must come first, or a reused card would keep
 * tires from its previous vehicle.
 */
package app.adapter;

import android.view.View;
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

public final class TireAllocationAdapter extends BaseRecyclerAdapter<VehicleTireAllocationTireSummaryModel, VehicleTierAllocationSummaryCardItemBinding> {
    
    public static final app.adapter.TireAllocationAdapter.TireAllocationCompanion Companion = new app.adapter.TireAllocationAdapter.TireAllocationCompanion(null);
    
    /**
     * Keeps no Context of its own; drawables are resolved through the base adapter's getContext().
     * Filtering is keyed on the vehicle value supplied by TireAllocationKeyExtractor.
     */
    public TireAllocationAdapter() {
        super(TireAllocationInflater.INSTANCE);
        addFilters(new TireAllocationKeyExtractor());
    }
    
    /**
     * Marks a slot empty by swapping in the detached drawable only. Visibility is left as it was,
     * so a hidden slot stays hidden.
     */
    private final void setTierDetached(androidx.appcompat.widget.AppCompatImageView view) {
        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tier_not_attach));
    }
    
    /**
     * Resets the four main-axle slots to detached; bindItem sets the main panel's visibility
     * separately.
     */
    private final void bindMainAxle(VehicleTierAllocationSummaryCardItemBinding binding) {
        androidx.appcompat.widget.AppCompatImageView topTierFirst = binding.panelMainAxle.topTierFirst;
        setTierDetached(topTierFirst);
        androidx.appcompat.widget.AppCompatImageView topTierSecond = binding.panelMainAxle.topTierSecond;
        setTierDetached(topTierSecond);
        androidx.appcompat.widget.AppCompatImageView bottomTierFirst = binding.panelMainAxle.bottomTierFirst;
        setTierDetached(bottomTierFirst);
        androidx.appcompat.widget.AppCompatImageView bottomTierSecond = binding.panelMainAxle.bottomTierSecond;
        setTierDetached(bottomTierSecond);
    }
    
    /**
     * Resets all five sub-axle panels, used or not, so a panel revealed later never shows
     * attachments left from an earlier item.
     */
    private final void bindSubAxles(VehicleTierAllocationSummaryCardItemBinding binding) {
        app.ui.binding.SubAxleDiagramBinding subAxlePanel1 = binding.panelSubAxle1;
        bindSubAxle(subAxlePanel1);
        app.ui.binding.SubAxleDiagramBinding subAxlePanel2 = binding.panelSubAxle2;
        bindSubAxle(subAxlePanel2);
        app.ui.binding.SubAxleDiagramBinding subAxlePanel3 = binding.panelSubAxle3;
        bindSubAxle(subAxlePanel3);
        app.ui.binding.SubAxleDiagramBinding subAxlePanel4 = binding.panelSubAxle4;
        bindSubAxle(subAxlePanel4);
        app.ui.binding.SubAxleDiagramBinding subAxlePanel5 = binding.panelSubAxle5;
        bindSubAxle(subAxlePanel5);
    }
    
    private final void bindSubAxle(app.ui.binding.SubAxleDiagramBinding panel) {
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
     * Shows one sub-axle panel and marks one axle's tires. It first restores all four slots to
     * VISIBLE because an earlier binding may have left the outer ones INVISIBLE.
     */
    private final void bindAllocatedWheels(app.ui.binding.SubAxleDiagramBinding panel, VehicleTireAllocationTireSummaryModel.AllocatedWheels allocatedWheels) {
        panel.getRoot().setVisibility(View.VISIBLE);
        panel.topTierFirst.setVisibility(View.VISIBLE);
        panel.topTierSecond.setVisibility(View.VISIBLE);
        panel.bottomTierFirst.setVisibility(View.VISIBLE);
        panel.bottomTierSecond.setVisibility(View.VISIBLE);
        // axles with at most two tires leave the outer positions empty
        if (allocatedWheels.getSupportTiers() <= 2) {
            panel.topTierFirst.setVisibility(View.INVISIBLE);
            panel.bottomTierFirst.setVisibility(View.INVISIBLE);
        }
        // A wheel turns its slot attached and VISIBLE, even an outer slot just hidden. On a
        // two-tire axle with wheels at positions 2 and 3, bottomTierSecond and topTierSecond get
        // the attached icon and both first slots stay hidden. A wheel at position 1 would make
        // bottomTierFirst reappear. Positions outside 1 to 4 are ignored.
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
     * Setting visibility along with the icon is what lets a wheel override the INVISIBLE given to
     * the outer slots of narrow axles.
     */
    private final void setTierAttached(androidx.appcompat.widget.AppCompatImageView view) {
        view.setVisibility(View.VISIBLE);
        view.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tier_attach));
    }
    
    @java.lang.Override()
    public void bindItem(@org.jetbrains.annotations.NotNull()
    final VehicleTierAllocationSummaryCardItemBinding binding, @org.jetbrains.annotations.NotNull()
    final VehicleTireAllocationTireSummaryModel item, int position) {
        binding.tvVehicleNumber.setText(item.getVehicle());
        binding.tvAxelValue.setText(String.valueOf(item.getTotalAxles()));
        binding.tvTyresValue.setText(String.valueOf(item.getTotalTires()));
        // All six panels start GONE, so only the axles present in this item take up space.
        binding.panelMainAxle.getRoot().setVisibility(View.GONE);
        binding.panelSubAxle1.getRoot().setVisibility(View.GONE);
        binding.panelSubAxle2.getRoot().setVisibility(View.GONE);
        binding.panelSubAxle3.getRoot().setVisibility(View.GONE);
        binding.panelSubAxle4.getRoot().setVisibility(View.GONE);
        binding.panelSubAxle5.getRoot().setVisibility(View.GONE);
        // The images are reset before any wheel is marked, because marking only ever sets slots to
        // attached.
        bindMainAxle(binding);
        bindSubAxles(binding);
        List<VehicleTireAllocationTireSummaryModel.AllocatedWheels> allocatedWheels = item.getAllocatedWheels();
        // Sorts the returned list in place by ascending axle number with AxlesNumberComparator;
        // lists of zero or one entry are not sorted.
        if (allocatedWheels.size() > 1) {
            CollectionsKt.sortWith(allocatedWheels, new AxlesNumberComparator<>());
        }
        RelativeLayout root = binding.panelNoData.getRoot();
        // The no-data panel's flag is true only when the vehicle has no axle entries.
        InputUtilsKt.setVisible(root, item.getAllocatedWheels().size() <= 0);
        for (VehicleTireAllocationTireSummaryModel.AllocatedWheels wheels : item.getAllocatedWheels()) {
            // Axle number 1 always goes to the main panel, using the same visibility and position
            // rules as bindAllocatedWheels; continue then skips the sub-panel choice below.
            if (wheels.getAxlesNumber() == 1) {
                binding.panelMainAxle.getRoot().setVisibility(View.VISIBLE);
                binding.panelMainAxle.topTierFirst.setVisibility(View.VISIBLE);
                binding.panelMainAxle.topTierSecond.setVisibility(View.VISIBLE);
                binding.panelMainAxle.bottomTierFirst.setVisibility(View.VISIBLE);
                binding.panelMainAxle.bottomTierSecond.setVisibility(View.VISIBLE);
                if (wheels.getSupportTiers() <= 2) {
                    binding.panelMainAxle.topTierFirst.setVisibility(View.INVISIBLE);
                    binding.panelMainAxle.bottomTierFirst.setVisibility(View.INVISIBLE);
                }
                Iterator<VehicleTireAllocationTireSummaryModel.Wheels> iterator = wheels.getWheels().iterator();
                while (iterator.hasNext()) {
                    switch (iterator.next().getWheelPositionInAxel()) {
                        case 1:
                            setTierAttached(binding.panelMainAxle.bottomTierFirst);
                            break;
                        case 2:
                            setTierAttached(binding.panelMainAxle.bottomTierSecond);
                            break;
                        case 3:
                            setTierAttached(binding.panelMainAxle.topTierSecond);
                            break;
                        case 4:
                            setTierAttached(binding.panelMainAxle.topTierFirst);
                            break;
                        default:
                            break;
                    }
                }
                continue;
            }
            // For example, entries numbered 1, 2 and 3 put axle 1 in the main panel and axle 2 in
            // panelSubAxle1. Axle 3 equals the list size, so it goes to panelSubAxle5, and
            // sub-panels 2 to 4 stay GONE.
            app.ui.binding.SubAxleDiagramBinding subAxlePanel;
            // the last axle is always drawn in the fifth panel, without its connector
            if (wheels.getAxlesNumber() == item.getAllocatedWheels().size()) {
                binding.panelSubAxle5.connectorLine.setVisibility(View.GONE);
                subAxlePanel = binding.panelSubAxle5;
            } else {
                // Any other axle n from 2 to 5 goes to sub-panel n-1. Any other number, such as 0,
                // or 6 in a list of seven, hits continue and is skipped. Two entries with the same
                // number bind the same panel, the later one after the earlier.
                switch (wheels.getAxlesNumber()) {
                    case 2:
                        subAxlePanel = binding.panelSubAxle1;
                        break;
                    case 3:
                        subAxlePanel = binding.panelSubAxle2;
                        break;
                    case 4:
                        subAxlePanel = binding.panelSubAxle3;
                        break;
                    case 5:
                        subAxlePanel = binding.panelSubAxle4;
                        break;
                    default:
                        continue;
                }
            }
            bindAllocatedWheels(subAxlePanel, wheels);
        }
    }
    
    /**
     * Has no members or state; the public constructor taking a DefaultConstructorMarker only
     * forwards to the private one.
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
