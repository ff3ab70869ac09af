package welratec.jalsavo.reports.addobject.sensor;

import androidx.navigation.fragment.NavHostFragment;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import app.dashboard2.AddObjectViewModel;
import app.filter.BaseFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gpssolutions.traksolution.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import welratec.jalsavo.models.AnalogCalibrationData;

/**
 * Base of the sensor pages that edit a copy of the port's data held in the activity's
 * AddObjectViewModel: back and home go up without saving, the save item (the only one shown) calls
 * {@link #save()}.
 */
public abstract class SensorPageFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /** Activity-scoped, the AddObjectViewModel ObjectSensorFragment filled before navigating. */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    protected SensorPageFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    protected AddObjectViewModel getViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    /** Writes the edited copy back and goes up, or shows why it cannot. */
    protected abstract void save();

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }

    /** Back only pops, so unsaved edits to the copy are dropped. */
    protected void goUpOnBack() {
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(SensorPageFragment.this).navigateUp();
            }
        });
    }

    /** Asks before a row is removed; yes runs the removal. */
    protected void confirmDelete(Runnable removal) {
        new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.are_you_sure_want_to_log_out))
                .setPositiveButton(getString(R.string.yes), (dialogInterface, which) -> removal.run())
                .setNegativeButton(getString(R.string.no), (dialogInterface, which) -> dialogInterface.dismiss())
                .create().show();
    }

    /** Drops the trailing comma of a deleted id list ("12,34," becomes "12,34"). */
    protected static String withoutTrailingComma(String deletedIds) {
        return deletedIds.endsWith(",") ? deletedIds.substring(0, deletedIds.length() - 1) : deletedIds;
    }

    /**
     * Adds a stored row's id to a deleted id list ("12," becomes "12,34,"); a list trimmed by an
     * earlier save gets its separator back first.
     */
    public static String withDeletedId(String deletedIds, int id) {
        return deletedIds + (deletedIds.isEmpty() || deletedIds.endsWith(",") ? "" : ",") + id + ",";
    }

    /** Replaces the row in place when it is already listed, else appends it. */
    protected static <T> void putRow(List<T> rows, T row) {
        if (rows.contains(row)) {
            rows.set(rows.indexOf(row), row);
        } else {
            rows.add(row);
        }
    }

    /** Writes the saved copy into the port's analog data, when the port has any, and goes up. */
    protected void storeAndGoUp(Consumer<AnalogCalibrationData> store) {
        AnalogCalibrationData analogCalibrationData = getViewModel().getPortSpecification().getAnalogCalibrationData();
        if (analogCalibrationData != null) {
            store.accept(analogCalibrationData);
        }
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (item.getItemId() == R.id.menu_save) {
            save();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only save is shown on this screen.
        MenuItem apply = menu.findItem(R.id.menu_apply);
        if (apply != null) {
            apply.setVisible(false);
        }
        MenuItem add = menu.findItem(R.id.menu_add);
        if (add != null) {
            add.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);
    }
}
