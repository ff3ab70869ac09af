/*
 * Binds the fragment_vor_on_rent_vehicle layout, exposing a generate-invoice button and an
 * included table panel wrapped in FixTableLayoutBinding under a ConstraintLayout root. inflate
 * builds the tree, and bind resolves both children or throws a NullPointerException naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;

public final class VorOnRentVehicleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnGenerateInvoice;

    /**
     * Holds the binding of the included table layout, not the raw panel view.
     */
    @NonNull
    public final FixTableLayoutBinding panelTableView;

    private VorOnRentVehicleBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnGenerateInvoice,
            @NonNull FixTableLayoutBinding panelTableView) {
        this.rootView = rootView;
        this.btnGenerateInvoice = btnGenerateInvoice;
        this.panelTableView = panelTableView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VorOnRentVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params during inflation; attaching happens through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_vor_on_rent_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VorOnRentVehicleBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can be reported by name.
        int id;
        missingId: {
            id = R.id.btnGenerateInvoice;
            AppCompatButton btnGenerateInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnGenerateInvoice == null) {
                break missingId;
            }

            // The panel is first found as a plain View and is wrapped only after the null check,
            // so FixTableLayoutBinding.bind never receives null.
            id = R.id.panelTableView;
            View panelTableView = ViewBindings.findChildViewById(rootView, id);
            if (panelTableView == null) {
                break missingId;
            }
            FixTableLayoutBinding binding_panelTableView = FixTableLayoutBinding.bind(panelTableView);

            return new VorOnRentVehicleBinding((ConstraintLayout) rootView, btnGenerateInvoice,
                    binding_panelTableView);
        }
        // With the button missing, id is R.id.btnGenerateInvoice and the panel lookup never runs;
        // with only the panel missing, the message names panelTableView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
