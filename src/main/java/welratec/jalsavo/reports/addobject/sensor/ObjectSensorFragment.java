/*
 * Lets the user pick which port each model port specification uses for an object, open that port
 * type's calibration screen, and save the choices back to the activity's view model. onViewReady
 * takes deep copies of the view model's object and row list, builds the adapter and the selection
 * dialog, and then syncs the rows from the object's port specifications. Three adapter callbacks
 * and one dialog callback then edit that shared state: the open row index, the map of taken ports,
 * the working object and the row list. The save action checks each port's calibration and writes
 * the copies back only when every check passes.
 */
package welratec.jalsavo.reports.addobject.sensor;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.PortSensorAdapter;

import app.ui.binding.FragmentObjectSensorBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.filter.BaseFragment;
import app.filter.SensorSelectDialog;

import app.sensor.directions.SensorFragmentDirections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.listener.FilterResultListener;

import welratec.jalsavo.models.AddEditObjectItem;
import welratec.jalsavo.models.AnalogCalibrationData;
import welratec.jalsavo.models.AnalogPortConfig;
import welratec.jalsavo.models.EYEBeaconCalibrationItem;
import welratec.jalsavo.models.FuelCalibration;
import welratec.jalsavo.models.LoadSensorCalibrationItem;
import welratec.jalsavo.models.PortSpecification;
import welratec.jalsavo.models.PortSpecificationItem;
import welratec.jalsavo.models.RPMCalibration;
import welratec.jalsavo.models.SpinnerItem;
import welratec.jalsavo.models.TemperatureCalibration;

import app.dashboard2.AddObjectViewModel;

/**
 * Needs an activity, because the view model, the dialog and the back callback all come from
 * requireActivity().
 */
public final class ObjectSensorFragment extends BaseFragment<FragmentObjectSensorBinding> {
    /**
     * Empty holder with no members, built once when the class loads.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created in setupAdapterAndDialog. Every method that reads it throws if onViewReady has not
     * run yet.
     */
    private PortSensorAdapter adapter;
    /**
     * Dialog shared by all rows. Its result callback is set once, and it always writes to the row
     * at mPosition.
     */
    private SensorSelectDialog mSingleChoiceDialog;
    /**
     * Index into mPortSpecificationData of the row whose dialog was opened last. onFilterResult
     * and showSpinnerDialog both depend on it still matching that row.
     */
    private int mPosition;
    /**
     * Maps a model port specification id to the port allocation id chosen for it. It is filled by
     * onFilterResult and refreshPortList, emptied per row when a row is unchecked, and passed to
     * the dialog as its sensor id map.
     */
    private Hashtable<Integer, Integer> mPortCheckedHashtable;
    // Shared with the activity so the calibration screens see the same data
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddObjectViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    /**
     * Working copy of the object. onViewReady replaces it with a deep copy, so the view model's
     * instance is only changed by explicit setter calls.
     */
    private AddEditObjectItem mAddEditObjectItem = new AddEditObjectItem();
    /**
     * Rows shown by the adapter. Each callback reaches a row through its position, so list order
     * must match the adapter's order.
     */
    private ArrayList<PortSpecificationItem> mPortSpecificationData = new ArrayList<>();

    /**
     * Passes the binding's inflate method to the base class, which is expected to create the
     * binding used through getBinding().
     */
    public ObjectSensorFragment() {
        super(FragmentObjectSensorBinding::inflate);
    }

    /**
     * Turns a row into a new PortSpecification for the working object. Example: row id "12" with
     * selection ("3", "Fuel") gives id 12, port name "Fuel", allocation id 3 and newPort true.
     */
    private final PortSpecification toPortSpecification(PortSpecificationItem portSpecificationItem) {
        PortSpecification portSpecification = new PortSpecification();
        // Both ids are parsed with Integer.parseInt, so text that is not a number throws
        // NumberFormatException.
        portSpecification.setModelPortSpecificationId(Integer.parseInt(portSpecificationItem.getModelPortSpecificationId()));
        portSpecification.setPropertyName(portSpecificationItem.getPropertyName());
        portSpecification.setPropertyCategory(portSpecificationItem.getPropertyCategory());
        PortSpecificationItem. PortAllocationDataEntity selectedPortAllocationDataEntity = portSpecificationItem.getSelectedPortAllocationDataEntity();
        // The row must already have a selected port. onFilterResult sets one just before calling
        // this.
        Intrinsics.checkNotNull(selectedPortAllocationDataEntity);
        portSpecification.setPortName(selectedPortAllocationDataEntity.getPortName());
        PortSpecificationItem. PortAllocationDataEntity selectedPortAllocationDataEntity2 = portSpecificationItem.getSelectedPortAllocationDataEntity();
        String portAllocationId = selectedPortAllocationDataEntity2 != null ? selectedPortAllocationDataEntity2.getPortAllocationId() : null;
        Intrinsics.checkNotNull(portAllocationId);
        portSpecification.setPortAllocationId(Integer.parseInt(portAllocationId));
        // Marks the entry as added in this screen, so unchecking its row removes it from the list
        // instead of only clearing its checked flag.
        portSpecification.setNewPort(true);
        return portSpecification;
    }

    /**
     * Resolved lazily on first use through the activity's store, so all fragments of the activity
     * share one instance.
     */
    private final AddObjectViewModel getSensorViewModel() {
        return (AddObjectViewModel) this.viewModel.getValue();
    }

    /**
     * Must run before refreshPortList, which writes to the map and the adapter created here.
     */
    private final void setupAdapterAndDialog() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Built with a full-screen dialog style. It is kept for the fragment's lifetime and reused
        // for every row.
        this.mSingleChoiceDialog = new SensorSelectDialog(requireActivity, com.gpssolutions.traksolution.R.style.FullScreenDialogFilter);
        // A fresh, empty map. refreshPortList fills it right after this method returns.
        this.mPortCheckedHashtable = new Hashtable<>();
        this.adapter = new PortSensorAdapter();
        ((FragmentObjectSensorBinding) getBinding()).rvPortSpecification.setAdapter(this.adapter);
        PortSensorAdapter portSensorAdapter = this.adapter;
        if (portSensorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            portSensorAdapter = null;
        }
        // Runs when a row's port picker is tapped. It stores the row index and opens the dialog
        // with that row's allowed ports.
        final class PortSelectedAction extends Lambda implements Function2 {
            PortSelectedAction() {
                super(2);
            }

            public final void onPortSelected(PortSpecificationItem portSpecificationItem, int position) {
                Intrinsics.checkNotNullParameter(portSpecificationItem, "portAllocationData");
                ObjectSensorFragment.this.mPosition = position;
                ArrayList arrayList = new ArrayList();
                // One SpinnerItem per allowed port, using the allocation id as the value and the
                // port name as the label.
                int size = portSpecificationItem.getPortAllocationDataEntity().size();
                for (int index = 0; index < size; index++) {
                    SpinnerItem spinnerItem = new SpinnerItem();
                    spinnerItem.setSpinnerId(portSpecificationItem.getPortAllocationDataEntity().get(index).getPortAllocationId());
                    spinnerItem.setSpinnerText(portSpecificationItem.getPortAllocationDataEntity().get(index).getPortName());
                    arrayList.add(spinnerItem);
                }
                // A row with no allowed ports opens no dialog, and mPosition still holds the new
                // index.
                if (arrayList.size() > 0) {
                    // Sets a placeholder selection with id "-1" when nothing is chosen yet,
                    // because showSpinnerDialog requires a non-null selected id.
                    if (portSpecificationItem.getSelectedPortAllocationDataEntity() == null) {
                        portSpecificationItem.setSelectedPortAllocationDataEntity(new PortSpecificationItem.PortAllocationDataEntity("-1", ""));
                    }
                    ObjectSensorFragment objectSensorFragment = ObjectSensorFragment.this;
                    PortSpecificationItem.PortAllocationDataEntity selectedPortAllocationDataEntity = portSpecificationItem.getSelectedPortAllocationDataEntity();
                    String portAllocationId = selectedPortAllocationDataEntity != null ? selectedPortAllocationDataEntity.getPortAllocationId() : null;
                    String string = ObjectSensorFragment.this.getString(com.gpssolutions.traksolution.R.string.connected_sensor);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connected_sensor)");
                    objectSensorFragment.showSpinnerDialog(arrayList, portAllocationId, string);
                }
            }

            /**
             * Adapter entry point. It unboxes the position and returns Unit, as a Function2 must.
             */
            @Override
            public Object invoke(Object item, Object position) {
                onPortSelected((PortSpecificationItem)item, ((Number)position).intValue());
                return Unit.INSTANCE;
            }
        }
        portSensorAdapter.setOnPortSelected(new PortSelectedAction());
        PortSensorAdapter portSensorAdapter2 = this.adapter;
        if (portSensorAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            portSensorAdapter2 = null;
        }
        // Runs when a row's checkbox changes, with the row, its index and the new checked state.
        final class AllocationToggledAction extends Lambda implements Function3 {
            AllocationToggledAction() {
                super(3);
            }

            public final void onAllocationToggled(PortSpecificationItem portSpecificationItem, int position, boolean isChecked) {
                Intrinsics.checkNotNullParameter(portSpecificationItem, "portAllocationData");
                // Saves the checked state as the row's clickable flag for both true and false.
                // Only unchecking changes anything more.
                ObjectSensorFragment.this.mPortSpecificationData.get(position).setClickable(isChecked);
                if (!isChecked) {
                    Hashtable hashtable = ObjectSensorFragment.this.mPortCheckedHashtable;
                    if (hashtable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPortCheckedHashtable");
                        hashtable = null;
                    }
                    // Frees this row's port in the map, so the dialog no longer treats it as
                    // taken.
                    hashtable.remove(Integer.valueOf(Integer.parseInt(portSpecificationItem.getModelPortSpecificationId())));
                    // Clears the row's selection. Rechecking the row starts with no port until one
                    // is picked again.
                    ObjectSensorFragment.this.mPortSpecificationData.get(position).setSelectedPortAllocationDataEntity(null);
                    if (ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().size() > 0) {
                        // Walk backwards so newly added ports can be removed while iterating
                        for (int index = ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().size() - 1; -1 < index; index--) {
                            Object element = ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().get(index);
                            Intrinsics.checkNotNullExpressionValue(element, "mAddEditObjectItem.alPortSpecification[i]");
                            PortSpecification portSpecification = (PortSpecification) element;
                            // Matches by model port specification id, not by port. Every entry
                            // with that id is unchecked, and new ones are removed.
                            if (portSpecification.getModelPortSpecificationId() == Integer.parseInt(ObjectSensorFragment.this.mPortSpecificationData.get(position).getModelPortSpecificationId())) {
                                portSpecification.setChecked(false);
                                // Entries loaded from the existing object stay in the list and are
                                // only unchecked. Those added in this screen are dropped.
                                if (portSpecification.isNewPort()) {
                                    ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().remove(portSpecification);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object item, Object position, Object isChecked) {
                onAllocationToggled((PortSpecificationItem)item, ((Number)position).intValue(), ((Boolean)isChecked).booleanValue());
                return Unit.INSTANCE;
            }
        }
        portSensorAdapter2.setOnAllocationToggled(new AllocationToggledAction());
        PortSensorAdapter portSensorAdapter3 = this.adapter;
        if (portSensorAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            portSensorAdapter3 = null;
        }
        // Runs when a row's settings button is tapped. It hands the matching port to the view
        // model and opens that port type's calibration screen.
        final class SettingClickAction extends Lambda implements Function1 {
            SettingClickAction() {
                super(1);
            }

            public final void onSettingClick(PortSpecificationItem portSpecificationItem) {
                Intrinsics.checkNotNullParameter(portSpecificationItem, "portAllocationData");
                PortSpecificationItem. PortAllocationDataEntity selectedPortAllocationDataEntity = portSpecificationItem.getSelectedPortAllocationDataEntity();
                // Does nothing when the row has no selected port.
                if (selectedPortAllocationDataEntity != null) {
                    ObjectSensorFragment objectSensorFragment = ObjectSensorFragment.this;
                    for (PortSpecification portSpecification : objectSensorFragment.mAddEditObjectItem.getAlPortSpecification()) {
                        // Uses the first entry in the working object whose id matches the row,
                        // then stops. With no match, the view model is left unchanged but
                        // navigation still happens.
                        if (Integer.parseInt(portSpecificationItem.getModelPortSpecificationId()) == portSpecification.getModelPortSpecificationId()) {
                            // When the port in the entry differs from the row's selection, the old
                            // calibration belongs to another port. It is replaced with an empty
                            // AnalogCalibrationData, so the next screen starts blank.
                            if (portSpecification.getPortAllocationId() != Integer.parseInt(selectedPortAllocationDataEntity.getPortAllocationId())) {
                                portSpecification.setAnalogCalibrationData(new AnalogCalibrationData());
                            }
                            // Stores the port, the working object and the rows in the view model,
                            // so the calibration screen can read them and return them.
                            objectSensorFragment.getSensorViewModel().setPortSpecification(portSpecification);
                            objectSensorFragment.getSensorViewModel().setAddEditObjectItem(objectSensorFragment.mAddEditObjectItem);
                            objectSensorFragment.getSensorViewModel().setPortSpecificationItems(objectSensorFragment.mPortSpecificationData);
                            break;
                        }
                    }

                    // Open the calibration screen that belongs to the selected port type
                    NavDirections directions = null;
                    // The selected allocation id picks the destination. Ids not listed here set no
                    // destination, and no screen opens.
                    switch (Integer.parseInt(selectedPortAllocationDataEntity.getPortAllocationId())) {
                        // The fuel screen's calibration field in the view model is cleared before
                        // navigating, so it does not show a value left from an earlier visit.
                        case 3:
                            AddObjectViewModel sensorViewModel = objectSensorFragment.getSensorViewModel();
                            sensorViewModel.setFuelCalibration(null);
                            directions = SensorFragmentDirections.Companion.toFuelCalibrationFragment();
                            break;
                        case 5:
                            directions = SensorFragmentDirections.Companion.toTemperatureSensorFragment();
                            break;
                        case 107:
                            directions = SensorFragmentDirections.Companion.toRpmSensorFragment();
                            break;
                        // Allocation ids 187 and 206 both open the same BLE sensor screen.
                        case 187:
                        case 206:
                            directions = SensorFragmentDirections.Companion.toBleSensorFragment();
                            break;
                        case 236:
                            directions = SensorFragmentDirections.Companion.toLoadSensorFragment();
                            break;
                        case 252:
                            directions = SensorFragmentDirections.Companion.toEyeBeaconCalibrationFragment();
                            break;
                    }

                    if (directions != null) {
                        NavHostFragment.findNavController(objectSensorFragment).navigate(directions);
                    }
                }
            }

            @Override
            public Object invoke(Object item) {
                onSettingClick((PortSpecificationItem)item);
                return Unit.INSTANCE;
            }
        }
        portSensorAdapter3.setOnSettingClick(new SettingClickAction());
        SensorSelectDialog sensorSelectDialog = this.mSingleChoiceDialog;
        if (sensorSelectDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            sensorSelectDialog = null;
        }
        // Handles the dialog's choice: checkId is the chosen allocation id and checkName its
        // label. It always writes to the row at mPosition.
        sensorSelectDialog.setIntegration(new FilterResultListener() {
            @Override
            public void onFilterResult(String checkId, String checkName) {
                Intrinsics.checkNotNullParameter(checkId, "checkId");
                Intrinsics.checkNotNullParameter(checkName, "checkName");
                // Reads the row through mPosition, so that index must still point at the row whose
                // dialog is open.
                PortSpecificationItem portSpecificationItem = ObjectSensorFragment.this.mPortSpecificationData.get(ObjectSensorFragment.this.mPosition);
                Intrinsics.checkNotNullExpressionValue(portSpecificationItem, "mPortSpecificationData[mPosition]");
                PortSpecificationItem.PortAllocationDataEntity portAllocationDataEntity = new PortSpecificationItem.PortAllocationDataEntity(checkId, checkName);
                Hashtable hashtable = ObjectSensorFragment.this.mPortCheckedHashtable;
                Hashtable hashtable2 = hashtable;
                if (hashtable == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPortCheckedHashtable");
                    hashtable2 = null;
                }
                // Marks the chosen port as taken by this row, replacing any earlier choice for the
                // same row.
                hashtable2.put(Integer.parseInt(portSpecificationItem.getModelPortSpecificationId()), Integer.parseInt(checkId));
                portSpecificationItem.setSelectedPortAllocationDataEntity(portAllocationDataEntity);
                // Stays true only if no entry in the working object has this row's id. In that
                // case a new entry is appended below.
                boolean isNewPort = true;
                int size = ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().size();
                for (int index = 0; index < size; index++) {
                    PortSpecification portSpecification = ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().get(index);
                    // Updates every matching entry with the new port and marks it checked, rather
                    // than adding a second entry with the same id.
                    if (portSpecification.getModelPortSpecificationId() == Integer.parseInt(portSpecificationItem.getModelPortSpecificationId())) {
                        isNewPort = false;
                        portSpecification.setPortName(checkName);
                        portSpecification.setPortAllocationId(Integer.parseInt(checkId));
                        portSpecification.setChecked(true);
                    }
                }
                // Example: if row id 12 has no entry yet and "3"/"Fuel" is chosen, the list gains
                // id 12, allocation 3, newPort true.
                if (isNewPort) {
                    ObjectSensorFragment.this.mAddEditObjectItem.getAlPortSpecification().add(ObjectSensorFragment.this.toPortSpecification(portSpecificationItem));
                }
                PortSensorAdapter portSensorAdapter4 = ObjectSensorFragment.this.adapter;
                if (portSensorAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    portSensorAdapter4 = null;
                }
                // Redraws only the edited row so its label shows the new port.
                portSensorAdapter4.notifyItemChanged(ObjectSensorFragment.this.mPosition);
            }
        });
    }

    /**
     * Sets up the shared dialog for the current row and shows it. The callers' selectedId must be
     * non-null, or the check below throws.
     */
    private final void showSpinnerDialog(ArrayList<SpinnerItem> items, String selectedId, String title) {
        SensorSelectDialog sensorSelectDialog = this.mSingleChoiceDialog;
        SensorSelectDialog sensorSelectDialog2 = null;
        if (sensorSelectDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            sensorSelectDialog = null;
        }
        sensorSelectDialog.setTitle(title);
        SensorSelectDialog sensorSelectDialog3 = this.mSingleChoiceDialog;
        if (sensorSelectDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            sensorSelectDialog3 = null;
        }
        Hashtable<Integer, Integer> hashtable = this.mPortCheckedHashtable;
        if (hashtable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPortCheckedHashtable");
            hashtable = null;
        }
        sensorSelectDialog3.setSensorIdMap(hashtable);
        SensorSelectDialog sensorSelectDialog4 = this.mSingleChoiceDialog;
        if (sensorSelectDialog4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            sensorSelectDialog4 = null;
        }
        // The current row's id lets the dialog tell this row's own entry in the map apart from
        // ports taken by other rows.
        sensorSelectDialog4.setCurrentSensorId(this.mPortSpecificationData.get(this.mPosition).getModelPortSpecificationId());
        SensorSelectDialog sensorSelectDialog5 = this.mSingleChoiceDialog;
        if (sensorSelectDialog5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            sensorSelectDialog5 = null;
        }
        // Special sensors are allowed only when the row's category equals "Analog", ignoring case,
        // so "analog" also matches.
        sensorSelectDialog5.setAllowSpecialSensors(StringsKt.equals(this.mPortSpecificationData.get(this.mPosition).getPropertyCategory(), "Analog", true));
        SensorSelectDialog sensorSelectDialog6 = this.mSingleChoiceDialog;
        if (sensorSelectDialog6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
            sensorSelectDialog6 = null;
        }
        // The selected id is checked for null here; it is the placeholder "-1" when the row had no
        // choice yet.
        Intrinsics.checkNotNull(selectedId);
        sensorSelectDialog6.showItems(items, selectedId);
        SensorSelectDialog sensorSelectDialog7 = this.mSingleChoiceDialog;
        if (sensorSelectDialog7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSingleChoiceDialog");
        } else {
            sensorSelectDialog2 = sensorSelectDialog7;
        }
        sensorSelectDialog2.show();
    }

    /**
     * Copies each saved port's state onto the rows with the same id, records it in the map, and
     * hands the rows to the adapter. This loop runs once per pair of entry and row.
     */
    private final void refreshPortList() {
        for (PortSpecification portSpecification : this.mAddEditObjectItem.getAlPortSpecification()) {
            for(PortSpecificationItem portSpecificationItem : this.mPortSpecificationData) {
                if (portSpecification.getModelPortSpecificationId() == Integer.parseInt(portSpecificationItem.getModelPortSpecificationId())) {
                    // Row clickability follows the saved checked flag, the same rule the toggle
                    // callback applies.
                    portSpecificationItem.setClickable(portSpecification.isChecked());
                    // An unchecked entry loses its port name. It keeps its allocation id, which
                    // still goes into the row's selection and the map below.
                    if (!portSpecification.isChecked()) {
                        portSpecification.setPortName("");
                    }
                    // Example: entry id 12, allocation 5, unchecked gives that row clickable
                    // false, selection ("5", "") and a map entry 12→5.
                    portSpecificationItem.setSelectedPortAllocationDataEntity(new PortSpecificationItem.PortAllocationDataEntity(String.valueOf(portSpecification.getPortAllocationId()), portSpecification.getPortName()));
                    Hashtable hashtable = this.mPortCheckedHashtable;
                    if (hashtable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPortCheckedHashtable");
                        hashtable = null;
                    }
                    hashtable.put(Integer.parseInt(portSpecificationItem.getModelPortSpecificationId()), portSpecification.getPortAllocationId());
                }
            }
        }
        PortSensorAdapter portSensorAdapter = this.adapter;
        if (portSensorAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            portSensorAdapter = null;
        }
        // Passes the whole list, so all rows are redrawn from the synced data.
        portSensorAdapter.setItems(this.mPortSpecificationData);
    }

    // Stops at the first port whose calibration is incomplete and reports it
    private final void validateAndSave() {
        // A port only fails when it has a calibration object of the kind its allocation id expects
        // and that object reports isProperCalibrate false. A missing calibration passes.
        boolean isValid = true;
        for (PortSpecification portSpecification : this.mAddEditObjectItem.getAlPortSpecification()) {
            int portAllocationId = portSpecification.getPortAllocationId();
            // Allocation id 3 is checked through its fuel calibration, matching the fuel screen
            // opened for 3 in the settings callback.
            if (portAllocationId == 3) {
                AnalogCalibrationData analogCalibrationData = portSpecification.getAnalogCalibrationData();
                FuelCalibration fuelCalibration = analogCalibrationData != null ? analogCalibrationData.getFuelCalibration() : null;
                boolean notCalibrated = false;
                if (fuelCalibration != null && !fuelCalibration.isProperCalibrate()) {
                    notCalibrated = true;
                }
                if (notCalibrated) {
                    isValid = false;
                }
            } else if (portAllocationId == 5) {
                AnalogCalibrationData analogCalibrationData2 = portSpecification.getAnalogCalibrationData();
                TemperatureCalibration temperatureCalibration = analogCalibrationData2 != null ? analogCalibrationData2.getTemperatureCalibration() : null;
                boolean notCalibrated = false;
                if (temperatureCalibration != null && !temperatureCalibration.isProperCalibrate()) {
                    notCalibrated = true;
                }
                if (notCalibrated) {
                    isValid = false;
                }
            } else if (portAllocationId != 107) {
                if (portAllocationId != 187 && portAllocationId != 206) {
                    if (portAllocationId != 236) {
                        if (portAllocationId == 252) {
                            AnalogCalibrationData analogCalibrationData3 = portSpecification.getAnalogCalibrationData();
                            EYEBeaconCalibrationItem eyeBeaconSensorCalibration = analogCalibrationData3 != null ? analogCalibrationData3.getEyeBeaconSensorCalibration() : null;
                            boolean notCalibrated = false;
                            if (eyeBeaconSensorCalibration != null && !eyeBeaconSensorCalibration.isProperCalibrate()) {
                                notCalibrated = true;
                            }
                            if (notCalibrated) {
                                isValid = false;
                            }
                        }
                    } else {
                        AnalogCalibrationData analogCalibrationData4 = portSpecification.getAnalogCalibrationData();
                        LoadSensorCalibrationItem loadSensorCalibration = analogCalibrationData4 != null ? analogCalibrationData4.getLoadSensorCalibration() : null;
                        boolean notCalibrated = false;
                        if (loadSensorCalibration != null && !loadSensorCalibration.isProperCalibrate()) {
                            notCalibrated = true;
                        }
                        if (notCalibrated) {
                            isValid = false;
                        }
                    }
                } else {
                    AnalogCalibrationData analogCalibrationData5 = portSpecification.getAnalogCalibrationData();
                    AnalogPortConfig analogPortConfig = analogCalibrationData5 != null ? analogCalibrationData5.getAnalogPortConfig() : null;
                    boolean notCalibrated = false;
                    if (analogPortConfig != null && !analogPortConfig.isProperCalibrate()) {
                        notCalibrated = true;
                    }
                    if (notCalibrated) {
                        isValid = false;
                    }
                }
            } else {
                AnalogCalibrationData analogCalibrationData6 = portSpecification.getAnalogCalibrationData();
                RPMCalibration rpmCalibration = analogCalibrationData6 != null ? analogCalibrationData6.getRpmCalibration() : null;
                boolean notCalibrated = false;
                if (rpmCalibration != null && !rpmCalibration.isProperCalibrate()) {
                    notCalibrated = true;
                }
                if (notCalibrated) {
                    isValid = false;
                }
            }
            // isValid starts true, so only the current port can set it false. The loop reports
            // this port and breaks.
            if (!isValid) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                String string = getString(com.gpssolutions.traksolution.R.string.port_calibration_validation_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.port_…ation_validation_message)");
                // The message has one placeholder, filled with the failing port's property name.
                String format = String.format(string, Arrays.copyOf(new Object[]{portSpecification.getPropertyName()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                showError(format);
                break;
            }
        }
        // Only when every checked port passes are both copies written back to the view model and
        // the screen closed. On failure the user stays here with the edits kept.
        if (isValid) {
            getSensorViewModel().setAddEditObjectItem(this.mAddEditObjectItem);
            getSensorViewModel().setPortSpecificationItems(this.mPortSpecificationData);
            // Goes back to the previous screen, where the updated view model data can be read.
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    @Override
    protected String getTrackingScreenName() {
        return "object_sensor";
    }

    @Override
    protected void onViewReady(View rootView, Bundle bundle) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        // Work on deep copies so edits are only kept after saving
        Object addEditObjectItem = new Gson().fromJson(new Gson().toJson(getSensorViewModel().getAddEditObjectItem()), AddEditObjectItem.class);
        Intrinsics.checkNotNullExpressionValue(addEditObjectItem, "Gson().fromJson(Gson().t…itObjectItem::class.java)");
        this.mAddEditObjectItem = (AddEditObjectItem) addEditObjectItem;
        // A Gson round trip with an explicit list type, so the result holds PortSpecificationItem
        // objects rather than generic maps.
        Object portSpecificationItems = new Gson().fromJson(new Gson().toJson(getSensorViewModel().getPortSpecificationItems(), new TypeToken<ArrayList<PortSpecificationItem>>() {}.getType()), new TypeToken<ArrayList<PortSpecificationItem>>() {}.getType());
        Intrinsics.checkNotNullExpressionValue(portSpecificationItems, "Gson().fromJson(Gson().t…tem>>() {}.type\n        )");
        this.mPortSpecificationData = (ArrayList) portSpecificationItems;
        // Must come before refreshPortList, which uses the map and adapter created here.
        setupAdapterAndDialog();
        refreshPortList();
        // Registered with this fragment as lifecycle owner, so it stops when the fragment is gone.
        // Back navigates up without validateAndSave, so the copies are not written back on this
        // path.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                NavHostFragment.findNavController(ObjectSensorFragment.this).navigateUp();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The home button navigates up without saving, as back does, and then returns false.
        if (menuItem.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
        } else if (menuItem.getItemId() == com.gpssolutions.traksolution.R.id.menu_save) {
            // Consumes the save item. validateAndSave either shows an error or saves and closes.
            validateAndSave();
            return true;
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem applyItem = menu.findItem(com.gpssolutions.traksolution.R.id.menu_apply);
        if (applyItem != null) {
            applyItem.setVisible(false);
        }
        MenuItem addItem = menu.findItem(com.gpssolutions.traksolution.R.id.menu_add);
        if (addItem != null) {
            addItem.setVisible(false);
        }
        // Called after the changes so the base class still sees the menu.
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Holder with no members. The extra constructor only calls the private one.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
