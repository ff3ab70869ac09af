/*
 * Binds the reminder vehicle list fragment layout: a ConstraintLayout root with a button, a
 * RecyclerView and a text view. inflate builds the tree and hands it to bind, which looks up the
 * three views in a fixed order. bind either returns a full binding or throws naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

/** ViewBinding for {@code fragment_reminder_vehicle_list.xml}. Returns ConstraintLayout. */
public final class FragmentReminderVehicleListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    /**
     * Field names differ from the IDs: addVehicleButton is btnAddVehicle, vehicleList is
     * rvReminderVehicleList and noDataText is tvNoData.
     */
    @NonNull public final Button addVehicleButton;
    @NonNull public final RecyclerView vehicleList;
    @NonNull public final AppCompatTextView noDataText;

    private FragmentReminderVehicleListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addVehicleButton, @NonNull RecyclerView vehicleList,
            @NonNull AppCompatTextView noDataText) {
        this.rootView = rootView;
        this.addVehicleButton = addVehicleButton;
        this.vehicleList = vehicleList;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReminderVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true. A true flag with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_reminder_vehicle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReminderVehicleListBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the code after the labeled block can name the
        // missing view. For example, with btnAddVehicle present but rvReminderVehicleList absent,
        // the message names rvReminderVehicleList.
        int id;
        missingId: {
            id = R.id.btnAddVehicle;
            Button addVehicleButton = ViewBindings.findChildViewById(rootView, id);
            if (addVehicleButton == null) {
                break missingId;
            }

            id = R.id.rvReminderVehicleList;
            RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
            if (vehicleList == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three views are found, so a
            // wrong root type is reported after any missing ID.
            return new FragmentReminderVehicleListBinding((ConstraintLayout) rootView,
                    addVehicleButton, vehicleList, noDataText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
