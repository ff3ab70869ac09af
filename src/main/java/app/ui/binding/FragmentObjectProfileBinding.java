/*
 * Binds the views of the fragment_object_profile layout to typed final fields under a
 * NestedScrollView root. Those views are two constraint Groups, one ReportDetailCheckBox, twelve
 * ReportDetailEditText fields and six ReportDetailTextView fields. The one inflate method takes a
 * parent, so callers wanting a detached view pass null with attachToParent false. inflate hands
 * the root to bind, which looks up all twenty-one children by id in a fixed order and stops at the
 * first absent one. bind then either builds an instance through the private constructor or throws
 * a NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gpssolutions.traksolution.R;
import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FragmentObjectProfileBinding implements ViewBinding {
    /**
     * The NestedScrollView root, which is cast rather than looked up and is reached only through
     * getRoot.
     */
    private final NestedScrollView root;

    public final Group brandModelGroup;

    public final Group groupLoadConfig;

    /**
     * Bound from the id rdCbWeightSensor.
     */
    public final ReportDetailCheckBox weightSensorCheckBox;

    /**
     * This and the eleven ReportDetailEditText fields after it are bound from ids formed as rdEt
     * plus the capitalized field name, for example engineNumber from rdEtEngineNumber. The
     * exceptions in spelling are vinNumber, bound from rdEtVINNumber, and
     * loadingUnloadingTolerance, bound from rdEtLoadingUnLoadingTolerance.
     */
    public final ReportDetailEditText engineNumber;

    public final ReportDetailEditText loadCapacity;

    public final ReportDetailEditText loadingUnloadingTolerance;

    public final ReportDetailEditText mileageDistance;

    public final ReportDetailEditText mileageDuration;

    public final ReportDetailEditText overWeightTolerance;

    public final ReportDetailEditText plateNumber;

    public final ReportDetailEditText registrationNumber;

    public final ReportDetailEditText underWeightTolerance;

    public final ReportDetailEditText vinNumber;

    public final ReportDetailEditText vehicleEmptyWeight;

    public final ReportDetailEditText vehicleFullWeight;

    /**
     * This and the five ReportDetailTextView fields after it are bound from ids formed as rdTv
     * plus the capitalized field name, for example purchaseDate from rdTvPurchaseDate.
     */
    public final ReportDetailTextView installationDate;

    public final ReportDetailTextView manufactureDate;

    public final ReportDetailTextView objectBrand;

    public final ReportDetailTextView objectModel;

    public final ReportDetailTextView objectType;

    public final ReportDetailTextView purchaseDate;

    private FragmentObjectProfileBinding(NestedScrollView root, Group brandModelGroup, Group groupLoadConfig,
                                         ReportDetailCheckBox weightSensorCheckBox, ReportDetailEditText engineNumber,
                                         ReportDetailEditText loadCapacity, ReportDetailEditText loadingUnloadingTolerance,
                                         ReportDetailEditText mileageDistance, ReportDetailEditText mileageDuration,
                                         ReportDetailEditText overWeightTolerance, ReportDetailEditText plateNumber,
                                         ReportDetailEditText registrationNumber, ReportDetailEditText underWeightTolerance,
                                         ReportDetailEditText vinNumber, ReportDetailEditText vehicleEmptyWeight,
                                         ReportDetailEditText vehicleFullWeight, ReportDetailTextView installationDate,
                                         ReportDetailTextView manufactureDate, ReportDetailTextView objectBrand,
                                         ReportDetailTextView objectModel, ReportDetailTextView objectType,
                                         ReportDetailTextView purchaseDate) {
        this.root = root;
        this.brandModelGroup = brandModelGroup;
        this.groupLoadConfig = groupLoadConfig;
        this.weightSensorCheckBox = weightSensorCheckBox;
        this.engineNumber = engineNumber;
        this.loadCapacity = loadCapacity;
        this.loadingUnloadingTolerance = loadingUnloadingTolerance;
        this.mileageDistance = mileageDistance;
        this.mileageDuration = mileageDuration;
        this.overWeightTolerance = overWeightTolerance;
        this.plateNumber = plateNumber;
        this.registrationNumber = registrationNumber;
        this.underWeightTolerance = underWeightTolerance;
        this.vinNumber = vinNumber;
        this.vehicleEmptyWeight = vehicleEmptyWeight;
        this.vehicleFullWeight = vehicleFullWeight;
        this.installationDate = installationDate;
        this.manufactureDate = manufactureDate;
        this.objectBrand = objectBrand;
        this.objectModel = objectModel;
        this.objectType = objectType;
        this.purchaseDate = purchaseDate;
    }

@Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentObjectProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Attach is forced false so the returned view is the layout root itself; parent only
        // supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_object_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentObjectProfileBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup breaks out of this labeled block to the error path, while a complete set
        // of twenty-one views returns from inside it.
        missingId: {
            // The field brandModelGroup is bound from the id brandModelGroup; the names differ in
            // word order.
            id = R.id.brandModelGroup;
            // findChildViewById searches inside the children of rootView and returns null when
            // none has the id; the root itself is never matched.
            Group brandModelGroup = ViewBindings.findChildViewById(rootView, id);
            if (brandModelGroup == null) {
                break missingId;
            }

            id = R.id.groupLoadConfig;
            Group groupLoadConfig = ViewBindings.findChildViewById(rootView, id);
            if (groupLoadConfig == null) {
                break missingId;
            }

            // The check box is looked up third, after both groups, so a missing group is reported
            // before a missing check box.
            id = R.id.rdCbWeightSensor;
            ReportDetailCheckBox weightSensorCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (weightSensorCheckBox == null) {
                break missingId;
            }

            id = R.id.rdEtEngineNumber;
            ReportDetailEditText engineNumber = ViewBindings.findChildViewById(rootView, id);
            if (engineNumber == null) {
                break missingId;
            }

            id = R.id.rdEtLoadCapacity;
            ReportDetailEditText loadCapacity = ViewBindings.findChildViewById(rootView, id);
            if (loadCapacity == null) {
                break missingId;
            }

            id = R.id.rdEtLoadingUnLoadingTolerance;
            ReportDetailEditText loadingUnloadingTolerance = ViewBindings.findChildViewById(rootView, id);
            if (loadingUnloadingTolerance == null) {
                break missingId;
            }

            id = R.id.rdEtMileageDistance;
            ReportDetailEditText mileageDistance = ViewBindings.findChildViewById(rootView, id);
            if (mileageDistance == null) {
                break missingId;
            }

            id = R.id.rdEtMileageDuration;
            ReportDetailEditText mileageDuration = ViewBindings.findChildViewById(rootView, id);
            if (mileageDuration == null) {
                break missingId;
            }

            id = R.id.rdEtOverWeightTolerance;
            ReportDetailEditText overWeightTolerance = ViewBindings.findChildViewById(rootView, id);
            if (overWeightTolerance == null) {
                break missingId;
            }

            id = R.id.rdEtPlateNumber;
            ReportDetailEditText plateNumber = ViewBindings.findChildViewById(rootView, id);
            if (plateNumber == null) {
                break missingId;
            }

            id = R.id.rdEtRegistrationNumber;
            ReportDetailEditText registrationNumber = ViewBindings.findChildViewById(rootView, id);
            if (registrationNumber == null) {
                break missingId;
            }

            id = R.id.rdEtUnderWeightTolerance;
            ReportDetailEditText underWeightTolerance = ViewBindings.findChildViewById(rootView, id);
            if (underWeightTolerance == null) {
                break missingId;
            }

            id = R.id.rdEtVINNumber;
            ReportDetailEditText vinNumber = ViewBindings.findChildViewById(rootView, id);
            if (vinNumber == null) {
                break missingId;
            }

            id = R.id.rdEtVehicleEmptyWeight;
            ReportDetailEditText vehicleEmptyWeight = ViewBindings.findChildViewById(rootView, id);
            if (vehicleEmptyWeight == null) {
                break missingId;
            }

            id = R.id.rdEtVehicleFullWeight;
            ReportDetailEditText vehicleFullWeight = ViewBindings.findChildViewById(rootView, id);
            if (vehicleFullWeight == null) {
                break missingId;
            }

            // The date and text views are looked up after every editable field, so an absent edit
            // field is always the one reported when both kinds are missing.
            id = R.id.rdTvInstallationDate;
            ReportDetailTextView installationDate = ViewBindings.findChildViewById(rootView, id);
            if (installationDate == null) {
                break missingId;
            }

            id = R.id.rdTvManufactureDate;
            ReportDetailTextView manufactureDate = ViewBindings.findChildViewById(rootView, id);
            if (manufactureDate == null) {
                break missingId;
            }

            id = R.id.rdTvObjectBrand;
            ReportDetailTextView objectBrand = ViewBindings.findChildViewById(rootView, id);
            if (objectBrand == null) {
                break missingId;
            }

            id = R.id.rdTvObjectModel;
            ReportDetailTextView objectModel = ViewBindings.findChildViewById(rootView, id);
            if (objectModel == null) {
                break missingId;
            }

            id = R.id.rdTvObjectType;
            ReportDetailTextView objectType = ViewBindings.findChildViewById(rootView, id);
            if (objectType == null) {
                break missingId;
            }

            id = R.id.rdTvPurchaseDate;
            ReportDetailTextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseDate == null) {
                break missingId;
            }

            // The root is cast only here, after all twenty-one lookups pass; a root that is not a
            // NestedScrollView throws ClassCastException, while a missing view is reported first.
            return new FragmentObjectProfileBinding((NestedScrollView) rootView, brandModelGroup,
                    groupLoadConfig, weightSensorCheckBox, engineNumber, loadCapacity, loadingUnloadingTolerance,
                    mileageDistance, mileageDuration, overWeightTolerance, plateNumber, registrationNumber,
                    underWeightTolerance, vinNumber, vehicleEmptyWeight, vehicleFullWeight, installationDate,
                    manufactureDate, objectBrand, objectModel, objectType, purchaseDate);
        }
        // id is the first missing id in lookup order; for example, if rdEtPlateNumber and
        // rdTvObjectType are both absent, the message names rdEtPlateNumber and the later id is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The full resource name returned by getResourceName is appended to the fixed message
        // text; getResourceName throws Resources.NotFoundException for an id with no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
