/*
 * Holds every editable setting of one tracked object in a single mutable record: ownership ids and
 * names, device and SIM details, units, odometers, dates and weighing limits. Gson reads and
 * writes it as JSON, taking each snake_case key from @SerializedName. Port specifications and
 * attached documents travel as nested lists inside the record. Being a data class, its equality
 * and hashCode cover every constructor property, lists included, so changing any field after it is
 * used as a hash key changes its hash. Serializable lets the whole record be written with Java
 * object serialization.
 */
package welratec.jalsavo.models

import attachment.data.AttachmentDetail
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddEditObjectItem(
    @SerializedName("vehicle_id")
    @Expose
    var vehicleId:Int = 0,

    @SerializedName("admin_id")
    @Expose
    var adminId: Int = 0,

    @SerializedName("admin_name")
    @Expose
    var adminName: String = "",

    @SerializedName("is_inventory")
    @Expose
    var isInventory: Boolean = false,

    @SerializedName("reseller_id")
    @Expose
    var resellerId: Int = 0,

    @SerializedName("reseller_name")
    @Expose
    var resellerName: String = "",

    @SerializedName("sub_reseller_id")
    @Expose
    var subResellerId: Int = 0,

    @SerializedName("sub_reseller_name")
    @Expose
    var subResellerName: String = "",

    @SerializedName("company_id")
    @Expose
    var companyId: Int = 0,

    @SerializedName("company_name")
    @Expose
    var companyName: String = "",

    @SerializedName("branch_id")
    @Expose
    var branchId: Int = 0,

    @SerializedName("branch_name")
    @Expose
    var branchName: String = "",

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("device_model_id")
    @Expose
    var deviceModelId: Int = 0,

    @SerializedName("device_model")
    @Expose
    var deviceModel: String = "",

    @SerializedName("imei_no")
    @Expose
    var imeiNumber:Long = 0,

    @SerializedName("sim_number")
    @Expose
    var simNumber: String = "",

    @SerializedName("secondary_sim_number")
    @Expose
    var secondarySimNumber: String = "",

    @SerializedName("device_sim_card_id")
    @Expose
    var deviceSimCardId: Int = 0,

    @SerializedName("device_secondary_sim_card_id")
    @Expose
    var deviceSecondarySimCardId: Int = 0,

    @SerializedName("image_url")
    @Expose
    var imageUrl: String = "",

    @SerializedName("timezone_name")
    @Expose
    var timezoneName: String = "",

    @SerializedName("timezone_value")
    @Expose
    var timezoneValue: String = "",

    @SerializedName("distance_counter_name")
    @Expose
    var distanceCounterName: String = "",

    @SerializedName("distance_counter_value")
    @Expose
    var distanceCounterValue: String = "",

    @SerializedName("unit_of_distance_name")
    @Expose
    var unitOfDistanceName: String = "",

    @SerializedName("unit_of_distance_value")
    @Expose
    var unitOfDistanceValue: String = "",

    @SerializedName("speed_detection_name")
    @Expose
    var speedDetectionName: String = "",

    @SerializedName("speed_detection_value")
    @Expose
    var speedDetectionValue: String = "",

    @SerializedName("gps_odometer")
    @Expose
    var gpsOdometer: Double = 0.0,

    @SerializedName("relative_odometer")
    @Expose
    var relativeOdometer: Double = 0.0,

    @SerializedName("lbs_detection_radius")
    @Expose
    var lbsDetectionRadius: Int = 0,

    @SerializedName("plate_number")
    @Expose
    var plateNumber: String = "",

    @SerializedName("vehicle_brand_model_id")
    @Expose
    var vehicleBrandModelId: Int = 1,

    @SerializedName("vehicle_model_id")
    @Expose
    var vehicleModelId: Int = 1,

    @SerializedName("object_type")
    @Expose
    var objectType: String = "",

    @SerializedName("category_id")
    @Expose
    var categoryId: Int = 0,

    @SerializedName("manufacture_date")
    @Expose
    var manufactureDate: String = "",

    @SerializedName("purchase_date")
    @Expose
    var purchaseDate: String = "",

    @SerializedName("installation_date")
    @Expose
    var installationDate: String = "",

    @SerializedName("mileage_based_on_distance")
    @Expose
    var mileageBasedOnDistance: Double = 0.0,

    @SerializedName("mileage_based_on_duration")
    @Expose
    var mileageBasedOnDuration: Double = 0.0,

    @SerializedName("registration_number")
    @Expose
    var registrationNumber: String = "",

    @SerializedName("vin_no")
    @Expose
    var vinNo: String = "",

    @SerializedName("engine_no")
    @Expose
    var engineNo: String = "",

    var subAccountId:String? = "",

    @SerializedName("port_specification")
    @Expose
    var alPortSpecification: ArrayList<PortSpecification> = ArrayList(),

    @SerializedName("document")
    @Expose
    var documents: ArrayList<AttachmentDetail> = ArrayList(),

    @SerializedName("port_number")
    @Expose
    var portNumber: Int? = null,

    @SerializedName("vehicle_brand_id")
    @Expose
    var vehicleBrandId: Int = 1,

    @SerializedName("vehicle_brand")
    @Expose
    var vehicleBrand: String = "",

    @SerializedName("vehicle_model")
    @Expose
    var vehicleModel: String = "",

    @SerializedName("weight_sensor")
    @Expose
    var weightSensor: Boolean = false,

    @SerializedName("vehicle_empty_weight")
    @Expose
    var vehicleEmptyWeight: Double = 0.0,

    @SerializedName("vehicle_full_weight")
    @Expose
    var vehicleFullWeight: Double = 0.0,

    @SerializedName("load_capacity")
    @Expose
    var loadCapacity: Double = 0.0,

    @SerializedName("underweight_tolerance")
    @Expose
    var underWeightTolerance: Double = 25.0,

    @SerializedName("overweight_tolerance")
    @Expose
    var overWeightTolerance: Double = 10.0,

    @SerializedName("loading_unloading_tolerance")
    @Expose
    var loadingUnloadingTolerance: Double = 5.0,

): Serializable
