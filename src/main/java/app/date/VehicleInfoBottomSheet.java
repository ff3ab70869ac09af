/*
 * Builds and shows a bottom-sheet dialog that titles itself with the given vehicle name and lists
 * the given rows through a VehicleInfoAdapter in a vertical list.
 */
package app.date;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;

import app.ui.VehicleInfoAdapter;
import app.ui.binding.VehicleInfoSheetBinding;
import welratec.jalsavo.models.VehicleInfoItem;

/**
 * Bottom sheet that lists a vehicle's info rows under the vehicle name. It shows itself when
 * constructed; the close icon dismisses it.
 */
public final class VehicleInfoBottomSheet {
    /**
     * Kept as a field so the close icon's listener can dismiss the same dialog it belongs to.
     */
    private final BottomSheetDialog dialog;

    public VehicleInfoBottomSheet(Context context, String vehicleName, ArrayList<VehicleInfoItem> items) {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        VehicleInfoSheetBinding binding = VehicleInfoSheetBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.titleText.setText(vehicleName);
        VehicleInfoAdapter adapter = new VehicleInfoAdapter();
        binding.vehicleInfoRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.vehicleInfoRecycler.setAdapter(adapter);
        // The items go in after the adapter is attached, so the list binds them as soon as the
        // dialog is shown below.
        adapter.setItems(items);
        binding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
