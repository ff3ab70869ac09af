/*
 * Binds the temperature sensor settings layout: a linear root with an add button, a constraint
 * Group for the temperature list, a unit check box, a multiplication-factor edit text, a recycler
 * view of temperature-voltage entries and a label. inflate creates the view tree and hands its
 * root to bind, which resolves the six children by id in order and throws naming the first one
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.overview.widget.BaseRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTemperatureSensorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addTemperatureButton;

    /**
     * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to each view
     * it references in the layout.
     */
    @NonNull
    public final Group temperatureGroup;

    @NonNull
    public final ReportDetailCheckBox temperatureUnitCheckBox;

    @NonNull
    public final ReportDetailEditText multiplicationFactorEditText;

    @NonNull
    public final BaseRecyclerView temperatureVoltageList;

    @NonNull
    public final AppCompatTextView temperatureLabel;

    private FragmentTemperatureSensorBinding(@NonNull LinearLayout rootView,
                                             @NonNull Button addTemperatureButton,
                                             @NonNull Group temperatureGroup,
                                             @NonNull ReportDetailCheckBox temperatureUnitCheckBox,
                                             @NonNull ReportDetailEditText multiplicationFactorEditText,
                                             @NonNull BaseRecyclerView temperatureVoltageList,
                                             @NonNull AppCompatTextView temperatureLabel) {
        this.rootView = rootView;
        this.addTemperatureButton = addTemperatureButton;
        this.temperatureGroup = temperatureGroup;
        this.temperatureUnitCheckBox = temperatureUnitCheckBox;
        this.multiplicationFactorEditText = multiplicationFactorEditText;
        this.temperatureVoltageList = temperatureVoltageList;
        this.temperatureLabel = temperatureLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemperatureSensorBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the returned view is the
        // layout root; the addView below then attaches it.
        View root = inflater.inflate(R.layout.fragment_temperature_sensor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemperatureSensorBinding bind(@NonNull View rootView) {
        // Records the id being searched; e.g. if the button and group are found but the check box
        // is not, it still holds R.id.rdCbTemperatureUnit when the exception is built.
        int viewId;

        // Field names are renamed from the layout ids btnAddTemperature, groupTemperatureList,
        // rdCbTemperatureUnit, rdEtMultiplicationFactor, rvTemperatureVoltage and tvTemperature,
        // so the layout must keep these ids for bind to succeed.
        viewId = R.id.btnAddTemperature;
        Button addTemperatureButton = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAddTemperature);
        if (addTemperatureButton != null) {
            viewId = R.id.groupTemperatureList;
            Group temperatureGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.groupTemperatureList);
            if (temperatureGroup != null) {
                viewId = R.id.rdCbTemperatureUnit;
                // Each cast expects exactly the named class or a subclass; a plain CheckBox under
                // this id would throw ClassCastException rather than the missing-view exception.
                ReportDetailCheckBox temperatureUnitCheckBox = (ReportDetailCheckBox) ViewBindings.findChildViewById(rootView, R.id.rdCbTemperatureUnit);
                if (temperatureUnitCheckBox != null) {
                    viewId = R.id.rdEtMultiplicationFactor;
                    ReportDetailEditText multiplicationFactorEditText = (ReportDetailEditText) ViewBindings.findChildViewById(rootView, R.id.rdEtMultiplicationFactor);
                    if (multiplicationFactorEditText != null) {
                        viewId = R.id.rvTemperatureVoltage;
                        BaseRecyclerView temperatureVoltageList = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTemperatureVoltage);
                        if (temperatureVoltageList != null) {
                            viewId = R.id.tvTemperature;
                            AppCompatTextView temperatureLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTemperature);
                            if (temperatureLabel != null) {
                                // The root is cast to LinearLayout only here, after every child is
                                // found, so a wrong root class surfaces only when the layout is
                                // otherwise complete.
                                return new FragmentTemperatureSensorBinding(
                                        (LinearLayout) rootView,
                                        addTemperatureButton,
                                        temperatureGroup,
                                        temperatureUnitCheckBox,
                                        multiplicationFactorEditText,
                                        temperatureVoltageList,
                                        temperatureLabel
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName yields a package:id/name string, so the message ends in, for example,
        // id/tvTemperature.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(viewId)));
    }
}
