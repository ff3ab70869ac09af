/*
 * Declares the Retrofit client for one server endpoint, with one abstract method per server
 * operation and no state or required call order of its own. Inputs travel in one of four shapes:
 * url-encoded form fields, a JSON JsonObject body, multipart parts, or a caller-supplied or
 * absolute URL for the few calls that leave the endpoint. Replies are decoded by the registered
 * converter into ApiResult, ResponseEnvelope or SettingsResponse wrappers, or into plain beans for
 * the external lookups. Most form calls also carry the same five fields, Action, SubAction,
 * ScreenId, ScreenType and EntityId, often with Kotlin defaults that fill them when a caller
 * leaves them out.
 */
package app.network;

import java.util.ArrayList;
import alert.AlertItem;
import rentals.RentInvoice;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import welratec.jalsavo.models.AboutUsItem;
import welratec.jalsavo.models.AcMisusedDetailItem;
import welratec.jalsavo.models.AdasDmsObjectDetailItem;
import welratec.jalsavo.models.BatteryFaultDetailItem;
import welratec.jalsavo.models.BatteryTemperatureSummaryItem;
import welratec.jalsavo.models.ChannelStatusXML;
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.DayWiseDistanceItem;
import welratec.jalsavo.models.DefaultItem;
import welratec.jalsavo.models.DigitalPortFuelDetailsItem;
import welratec.jalsavo.models.DistanceClassificationBean;
import welratec.jalsavo.models.DriverAlertDetailModel;
import welratec.jalsavo.models.EngineTemperatureDetailModel;
import welratec.jalsavo.models.FenlaBexDetailModel;
import welratec.jalsavo.models.IgnitionDetailItem;
import welratec.jalsavo.models.InvoiceDataModel;
import welratec.jalsavo.models.JobDetailBean;
import welratec.jalsavo.models.JobStatusItem;
import welratec.jalsavo.models.LabelReportCustomizeBean;
import welratec.jalsavo.models.LockUnlockSummaryItem;
import welratec.jalsavo.models.MaintenanceModeItem;
import welratec.jalsavo.models.NotificationSoundBean;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.ObjectSummaryItem;
import welratec.jalsavo.models.OverSpeedDetailItem;
import welratec.jalsavo.models.PaymentVehicleItem;
import welratec.jalsavo.models.ReminderStatusItem;
import welratec.jalsavo.models.SMSEmailSummayModel;
import welratec.jalsavo.models.ScheduleCommandItem;
import welratec.jalsavo.models.SignUpItem;
import welratec.jalsavo.models.SubResellerItem;
import welratec.jalsavo.models.TireEventDetailItem;
import welratec.jalsavo.models.TollDistanceItem;
import welratec.jalsavo.models.TollTaxWidgetBean;
import welratec.jalsavo.models.TripWisePlaybackItem;
import welratec.jalsavo.models.VehicleRuntimeStatusWidgetBean;
import welratec.jalsavo.models.VorDashboardAndVehicleModel;
import welratec.jalsavo.models.WidgetBean;
import com.google.gson.JsonObject;
import app.expiry.ObjectExpiryItem;
import retrofit2.http.Query;
import com.google.gson.JsonArray;
import welratec.jalsavo.models.ADASDetailModel;
import welratec.jalsavo.models.ADASSummaryModel;
import welratec.jalsavo.models.AcknowledgementHistoryItem;
import welratec.jalsavo.models.AdasDmsObjectSummaryItem;
import welratec.jalsavo.models.AddAlertTypeBean;
import welratec.jalsavo.models.AlertDetailCardItem;
import welratec.jalsavo.models.AnnouncementOverViewItem;
import welratec.jalsavo.models.BatteryGraphModel;
import welratec.jalsavo.models.BranchItem;
import welratec.jalsavo.models.CreditItem;
import welratec.jalsavo.models.DeviceTypeItem;
import welratec.jalsavo.models.DigitalPortSummaryItem;
import welratec.jalsavo.models.DriverFilterItem;
import welratec.jalsavo.models.EfficiencySummaryItem;
import welratec.jalsavo.models.ExpenseSubTypeSummaryDetail;
import welratec.jalsavo.models.ExpenseSubtypeSummaryItem;
import welratec.jalsavo.models.FenceInsideTravel;
import welratec.jalsavo.models.FuelAbnormalDetailsItem;
import welratec.jalsavo.models.FuelAndTollExtraItem;
import welratec.jalsavo.models.GeofenceReportDetailItem;
import welratec.jalsavo.models.GeofenceVisitDetailItem;
import welratec.jalsavo.models.HistoryBean;
import welratec.jalsavo.models.IdleSummaryItem;
import welratec.jalsavo.models.JobFilterItem;
import welratec.jalsavo.models.LiveTrackingItems;
import welratec.jalsavo.models.LockUnlockDetailItem;
import welratec.jalsavo.models.LoginBean;
import welratec.jalsavo.models.MaintenanceHistoryItem;
import welratec.jalsavo.models.POIItem;
import welratec.jalsavo.models.PaymentHistoryItem;
import welratec.jalsavo.models.PaymentInfo;
import welratec.jalsavo.models.SingleVehicleOptionItem;
import welratec.jalsavo.models.StatusCommandBean;
import welratec.jalsavo.models.LanraRioNewItem;
import welratec.jalsavo.models.TollDistanceDetailItem;
import welratec.jalsavo.models.TooltipBean;
import welratec.jalsavo.models.UserBean;
import welratec.jalsavo.models.VehicleItem;
import welratec.jalsavo.models.VehicleRentItem;
import welratec.jalsavo.models.VorRentDataModel;
import welratec.jalsavo.models.WorkHourDetailItem;
import retrofit2.Call;
import welratec.jalsavo.models.AcDetailItem;
import welratec.jalsavo.models.AcMisusedSummaryItem;
import welratec.jalsavo.models.AcSummaryItem;
import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.AddAnnouncementItemNew;
import welratec.jalsavo.models.AddObjectOverview;
import welratec.jalsavo.models.AddressWiseItem;
import welratec.jalsavo.models.AdminItem;
import welratec.jalsavo.models.AlternatorVoltageSummaryModel;
import welratec.jalsavo.models.AnnouncementItem;
import welratec.jalsavo.models.DashboardSOCBean;
import welratec.jalsavo.models.DeviceCommandModel;
import welratec.jalsavo.models.DigitalPortDetailItem;
import welratec.jalsavo.models.ElockViolationBean;
import welratec.jalsavo.models.EventModel;
import welratec.jalsavo.models.FenceTripSummery;
import welratec.jalsavo.models.FilterItems;
import welratec.jalsavo.models.FuelTripSummaryItem;
import welratec.jalsavo.models.GeofenceBean;
import welratec.jalsavo.models.GeofenceCategoryModel;
import welratec.jalsavo.models.GeofenceDataBean;
import welratec.jalsavo.models.GeofenceSummaryItem;
import welratec.jalsavo.models.GeofenceSummaryReportItem;
import welratec.jalsavo.models.GeofenceToGeofenceDetailItem;
import welratec.jalsavo.models.InventoryIMEIData;
import welratec.jalsavo.models.JobFuelDetailItem;
import welratec.jalsavo.models.KYCProofCategoryItem;
import welratec.jalsavo.models.LoadingUnloadingSummaryItem;
import welratec.jalsavo.models.MaintenanceHistoryDetailItem;
import welratec.jalsavo.models.ObjectChargingPatternItem;
import welratec.jalsavo.models.POITypeBean;
import welratec.jalsavo.models.RPMSummaryItem;
import welratec.jalsavo.models.ScheduleReportDetailItem;
import welratec.jalsavo.models.ShareLocationItem;
import welratec.jalsavo.models.TireBrandFilterItem;
import welratec.jalsavo.models.TravelDetailWithGraphItem;
import welratec.jalsavo.models.VehicleCostSummaryItem;
import welratec.jalsavo.models.VorInvoiceModel;
import welratec.jalsavo.models.WidgetRightsItem;
import io.reactivex.Observable
import io.reactivex.Single
import rentals.RentedVehicleSummary
import rentals.VehicleRentStatus
import rentals.VehicleUtilizationSummary
import welratec.jalsavo.models.AlertSummaryCardItem
import welratec.jalsavo.models.AlternateVoltageDetailModel
import welratec.jalsavo.models.AlvaTecSummaryItem
import welratec.jalsavo.models.AnalogDataDetailItem
import welratec.jalsavo.models.AnalogDataSummaryItem
import welratec.jalsavo.models.BelroTecItem
import welratec.jalsavo.models.DebitDetailItem
import welratec.jalsavo.models.DriverAlertSummaryModel
import welratec.jalsavo.models.EcoDrivingDetailItem
import welratec.jalsavo.models.EcoDrivingSummaryItem
import welratec.jalsavo.models.EngineTempretureSummaryModel
import welratec.jalsavo.models.FenlaBexSummaryModel
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.FuelUsageDetailItem
import welratec.jalsavo.models.FuelUsageSummaryItem
import welratec.jalsavo.models.GeofenceMapDetailItem
import welratec.jalsavo.models.IdleDetailItem
import welratec.jalsavo.models.IgnitionSummaryItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.InactiveSummaryItem
import welratec.jalsavo.models.IxneTixItem
import welratec.jalsavo.models.JobSummaryItem
import welratec.jalsavo.models.LanraRioItem
import welratec.jalsavo.models.MasterTemperatureDetailItem
import welratec.jalsavo.models.MasterTemperatureDetailSummaryItem
import welratec.jalsavo.models.MasterTemperatureSummaryItem
import welratec.jalsavo.models.POIDetailItem
import welratec.jalsavo.models.POISummaryItem
import welratec.jalsavo.models.RFIDDataItem
import welratec.jalsavo.models.SMSEmailDetailModel
import welratec.jalsavo.models.SearchedPlaceBean
import welratec.jalsavo.models.SearchedPlaceCoordinatesBean
import welratec.jalsavo.models.SpeedVsDistanceItem
import welratec.jalsavo.models.StopSummaryItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.SystemLogReportItem
import welratec.jalsavo.models.TireEventSummaryItem
import welratec.jalsavo.models.TravelAndStopSummaryItem
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.TripSummaryItem

/**
 * Retrofit service for the "mobileservice" endpoint. Each method picks the server operation
 * through the "method" query parameter. The path is relative, so the host comes from the base URL
 * of the Retrofit instance that builds this interface. Methods that take a Continuation are Kotlin
 * suspend functions; the declared Object return is how they look from Java, and the typed result
 * is delivered through the continuation. Methods with no Continuation return Single or Observable wrappers,
 * and the request runs only when the caller subscribes to that wrapper.
 */
/*
 * The server's single service is declared across this interface and the two ApiService interfaces
 * (app.network and network); this one extends both, so a client created from MobileServiceApi
 * reaches every method, and an instance can be used where either ApiService is expected.
 */
interface MobileServiceApi : ApiService, network.ApiService {
    /**
     * The IMEI goes as a Long, so the form body carries its decimal text; Retrofit turns it into a
     * string with toString, which drops any leading zero. Both fields are non-null, so each
     * request sends both keys.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=checkInventoryIMEIAvailability")
    suspend fun checkInventoryIMEIAvailability(
        @Field("imei_no") IMEI_No: Long,
        @Field("subreseller_id")  subResellerId: String
    ): ApiResult<SignUpItem>

    /**
     * The defaults are filled in at the Kotlin call site, so Retrofit receives and sends them like
     * any other argument; a Java caller has to pass all six. An empty SubAction still travels as
     * the key with no value ("SubAction="), and EntityId here is the text "0", which encodes the
     * same as the Int 0 used by other calls.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTireEventDetail")
    suspend fun getTireEventDetailData(
        @Field("TireId") tireId: Int,
        @Field("Action") action: String,
        @Field("ScreenId") screenId: String = "2672",
        @Field("ScreenType") screenType: String = "Overview",
        @Field("SubAction") subAction: String = "",
        @Field("EntityId") entityId: String = "0"
    ): ApiResult<ArrayList<TireEventDetailItem>>

    /**
     * Not a suspend function; it returns a Single wrapper that the caller must run or subscribe to
     * before any request is sent. Latitude, longitude and tolerance travel as text, so the caller
     * controls their format.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    fun addPOIData(
            @Field("CompanyId") companyId: String?,
            @Field("PoiTypeId") poiTypeId: String?,
            @Field("PlaceName") placeName: String?,
            @Field("Description") description: String?,
            @Field("Latitude") latitude: String?,
            @Field("Longitude") longitude: String?,
            @Field("Tolerance") tolerance: String?,
            @Field("Mode") mode: String?,
            @Field("PoiId") poiId: String?,
            @Field("Action") action: String?,
            @Field("EntityId") entityId: String?,
            @Field("ScreenId") screenId: String? = "1199",
            @Field("ScreenType") screenType: String? = "Detail",
            @Field("SubAction") subAction: String? = ""
    ): Single<ApiResult<Any>>

    @POST("mobileservice?method=getMaintenanceMode")
    fun getMaintenanceMode(
        @Body jsonParams: JsonObject?
    ): Observable<ApiResult<ArrayList<MaintenanceModeItem>?>>

    /**
     * Returns an Observable wrapper instead of suspending, so the request starts only when the caller
     * runs it.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getOverviewData")
    fun getScheduleCommandSummaryData(
            @Field("user_id") user_id: Int,
            @Field("company_id") company_id: String,
            @Field("device_type_id") device_type_id: String,
            @Field("Action") action: String,
            @Field("SubAction") subAction: String = "",
            @Field("ScreenId") screenId: String = "2745",
            @Field("ScreenType") screenType: String = "Overview",
            @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<ScheduleCommandItem>>>

    /**
     * Sends the caller's JSON object as the body and decodes the reply into one JobStatusItem;
     * getSmartWasteCheckPointStatus uses the same result type for a different operation.
     */
    @POST("mobileservice?method=getSmartWasteJobStatus")
    suspend fun getSmartWasteJobStatus(
        @Body jsonParams: JsonObject?
    ): ApiResult<JobStatusItem>

    /**
     * Same request and result shape as getSmartWasteJobStatus; only the operation name in the
     * query differs, so one handler can take either reply.
     */
    @POST("mobileservice?method=getSmartWasteCheckPointStatus")
    suspend fun getSmartWasteCheckPointStatus(
        @Body jsonParams: JsonObject?
    ): ApiResult<JobStatusItem>

    /**
     * The invoice number is an Int sent as its decimal text, while out_side_geofence_vehicle_id is
     * a non-null String the caller builds; the reply is a single InvoiceDataModel rather than a
     * list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInvoiceBillData")
    fun getInvoiceBillData(
            @Field("UserId") userId: Int,
            @Field("Invoice_no") invoiceNumber: Int,
            @Field("out_side_geofence_vehicle_id") out_side_geofence_vehicle_id: String
    ): Observable<ApiResult<InvoiceDataModel>>

    /**
     * Posts the full alert configuration to the same operation that getAddAlertData calls with
     * only its mode and ids. Each nullable String left null is dropped from the form body rather
     * than sent empty, so the server sees that key missing; UserLoginId and queue_duration are
     * Ints and are sent on every call. Group, type and sensor id fields are single String fields,
     * so any list has to be encoded into text by the caller before the call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertData")
    fun addAlert(
        @Field("Mode") mode: String?,
        @Field("AlarmSpecificationId") alarmSpecificationId: String?,
        @Field("UserLoginId") userLoginId: Int,
        @Field("CompanyId") companyId: String?,
        @Field("BranchId") branchId: String?,
        @Field("VehicleId") vehicleId: String?,
        @Field("AlarmCategoryId") alarmCategoryId: String?,
        @Field("GeofenceDataId") geofenceDataId: String?,
        @Field("AddressBookId") addressBookId: String?,
        @Field("DigitalType") digitalType: String?,
        @Field("LimitType") limitType: String?,
        @Field("MinLimit") minLimit: String?,
        @Field("LimitType2") limitType2: String?,
        @Field("MinLimit2") minLimit2: String?,
        @Field("consider_break") consider_break: String?,
        @Field("DeviationBasedOn") deviationBasedOn: String?,
        @Field("MaxLimit") maxLimit: String?,
        @Field("AlertAction") alertAction: String?,
        @Field("MobileNo") mobileNo: String?,
        @Field("Email") email: String?,
        @Field("Alertpertrip") alertPerTrip: String?,
        @Field("LimitValue") limitValue: String?,
        @Field("SpecificationName") specificationName: String?,
        @Field("notification_userId") notification_userId: String?,
        @Field("AlarmContent") alarmContent: String?,
        @Field("SubCategoryId") subCategoryId: String?,
        @Field("valid_day") valid_day: String?,
        @Field("valid_start_time") valid_start_time: String?,
        @Field("valid_end_time") valid_end_time: String?,
        @Field("alert_generation_on") alert_generation_on: String?,
        @Field("Action") action: String?,
        @Field("EntityId") entityId: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?,
        @Field("notification_sound_id") notification_sound_id: String?,
        @Field("based_on") based_on: String?,
        @Field("vehicle_group_ids") vehicle_group_ids: String?,
        @Field("vehicle_type_ids") vehicle_type_ids:String?,
        @Field("queue_duration") queue_duration: Int,
        @Field("eye_sensors_ids") eye_sensors_ids: String?
    ): Single<ApiResult<Any>>

    /**
     * The value passed as type is sent under the Action key, and the range goes under
     * from_date_time and to_date_time rather than the from_date and to_date keys of many reports.
     * The reply decodes into one RentInvoice object.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnBrinoLinReport")
    fun getBrinoLinData(
            @Field("user_id") userId: Int,
            @Field("from_date_time") from: String?,
            @Field("to_date_time") to: String?,
            @Field("company_id") companyId: String?,
            @Field("Action") type: String?,
            @Field("ScreenId") screenId: String? = "2737",
            @Field("ScreenType") screenType: String? = "Overview",
            @Field("SubAction") subAction: String? = "",
            @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<RentInvoice>>

    /**
     * None of the five tracking fields has a default here, so every caller passes them explicitly;
     * any that is null is left out of the body. The reply is one VorDashboardAndVehicleModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=LiveTrackingOnVehicleOnRent")
    fun liveTrackingOnVehicleOnRent(
            @Field("UserId") userId: Int,
            @Field("Action") action: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("SubAction") subAction: String?,
            @Field("EntityId") entityId: String?
    ): Observable<ApiResult<VorDashboardAndVehicleModel>>

    /**
     * vehicleId and redirectScreenId are non-null Strings, so both keys are sent on every call.
     * getAlternateVoltageDetail posts the same operation with an extra call_from field and decodes
     * into a different model; this call sends no call_from at all.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    fun getEngineTemperaturesDetail(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String,
        @Field("redirect_screen_id") redirectScreenId: String,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "2679",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<EngineTemperatureDetailModel>>

    /**
     * imeino is sent as a Long and vehicleid as an Int; the response is returned as raw JSON (JsonObject)
     * for the caller to read.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    fun setStreamingStatus(
        @Field("vehicleid") vehicleId: Int,
        @Field("videotype") videoType: String?,
        @Field("channelid") channelId: String?,
        @Field("ip_device_media_service") ipDeviceMediaService: String?,
        @Field("device_type") deviceType: String?,
        @Field("imeino") imeiNo: Long,
        @Field("UserId") userId: Int
    ): Observable<ApiResult<JsonObject>>

    /**
     * Driver, alarm category and company are Int ids here, while getDriverAlertSummary filters by
     * a vehicle_id string; the reply is a list of DriverAlertDetailModel rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverAlertDetailReport")
    suspend fun getDriverAlertDetail(
        @Field("user_id") userId: Int,
        @Field("driver_id") driverId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("alarm_category_id") alarmCategoryId: Int,
        @Field("company_id") company_id: Int,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "2333",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<DriverAlertDetailModel>>

    /**
     * Both ends of the range are Long numbers sent as decimal text, not formatted date strings as
     * in the report calls, and project_id is an Int. A null advance_tracking is left out of the
     * body; the reply is one TripWisePlaybackItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getReplay")
    fun getTripWisePlaybackSummaryReport(
            @Field("user_id") userId: Int,
            @Field("vehicle_id") vehicleId: Int,
            @Field("project_id") projectId: Int,
            @Field("from_date_time") fromDateTime: Long,
            @Field("to_date_time") toDateTime: Long,
            @Field("advance_tracking") advanceTracking: String?
    ): Observable<ApiResult<TripWisePlaybackItem>>

    /**
     * Posts the summary operation but adds report_type, which defaults to "detail";
     * getFenlaBexSummary posts the same operation without report_type and decodes into
     * FenlaBexSummaryModel, so the two replies are parsed by different models.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFenlaBexSummaryReport")
    fun getFenlaBexDetail(
            @Field("user_id") userId: Int,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("vehicle_id") vehicleId: String?,
            @Field("Action") action: String?,
            @Field("SubAction") subAction: String?,
            @Field("report_type") reportType: String? = "detail",
            @Field("ScreenId") screenId: String? = "2580",
            @Field("ScreenType") screenType: String? = "Overview",
            @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<FenlaBexDetailModel>>>

    /**
     * Decoded as ResponseEnvelope rather than ApiResult, so callers read the
     * DigitalPortFuelDetailsItem list through that wrapper.
     */
    @POST("mobileservice?method=getDigitalPortFuelDailySummary")
    suspend fun getDigitalPortFuelDailySummary(
        @Body jsonParams: JsonObject?
    ): ResponseEnvelope<ArrayList<DigitalPortFuelDetailsItem>>

    /**
     * Returns the payload as a raw JsonObject, so callers read the customization keys themselves
     * instead of through a model.
     */
    @POST("mobileservice?method=getUserCustomization")
    suspend fun getUserCustomization(
        @Body jsonParams: JsonObject?
    ): ApiResult<JsonObject>

    /**
     * getReportCustomization posts the same operation with the same body type and decodes into the
     * same nullable LabelReportCustomizeBean, so the two are interchangeable at the network level.
     */
    @POST("mobileservice?method=getReportCustomization")
    suspend fun getReportCustomizationLabels(
        @Body jsonParams: JsonObject?
    ): ApiResult<LabelReportCustomizeBean?>

    /**
     * Identical in request and result to getReportCustomizationLabels; a change to the payload or
     * its model affects both.
     */
    @POST("mobileservice?method=getReportCustomization")
    suspend fun getReportCustomization(
        @Body jsonParams: JsonObject?
    ): ApiResult<LabelReportCustomizeBean?>

    /**
     * Only the user id is sent, with none of the tracking fields; the reply is a list of
     * NotificationSoundBean.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertSound")
    fun getAlertSound(
            @Field("user_id") userId: Int
    ): Observable<ApiResult<ArrayList<NotificationSoundBean>>>

    /**
     * AdminId and ResellerId are non-null Strings, so both keys are sent even when empty; an empty
     * string arrives as the key with no value.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubReseller")
    suspend fun getSubReseller(
            @Field("UserId") user_id: Int, @Field("AdminId") admin_id: String,
            @Field("ResellerId") reseller_id: String
    ): ApiResult<ArrayList<SubResellerItem>>

    /**
     * The user key here is spelled userId, while many form calls use UserId; form keys go exactly
     * as written in the annotations, so each has to match what its own operation reads. Reseller
     * and sub-reseller are nullable and drop out when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCompany")
    suspend fun getCompany(
            @Field("userId") user_id: Int,
            @Field("reseller_id") reseller_id: String?, @Field("SubResellerId") SubResellerId: String?
    ): ApiResult<ArrayList<CompanyDataItem>>

    /**
     * Status, maintenance and vehicle filters are nullable Strings that drop out of the body when
     * null; the dates go as FromDate and ToDate texts exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getReminderStatusReport")
    fun getReminderStatus(
            @Field("UserId") userId: Int,
            @Field("StatusId") StatusId: String?,
            @Field("MaintenanceId") MaintenanceId: String?,
            @Field("FromDate") FromDate: String?,
            @Field("ToDate") ToDate: String?,
            @Field("VehicleId") VehicleId: String?,
            @Field("Action") action: String?,
            @Field("SubAction") subAction: String?,
            @Field("ScreenId") screenId: String? = "2055",
            @Field("ScreenType") screenType: String? = "Overview",
            @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<ArrayList<ReminderStatusItem>>>

    // Loads the channel status XML from a full request URL
    @GET
    fun getChannelStatus(@Url url: String?): Observable<ChannelStatusXML>

    /**
     * Dates are non-null Strings here, unlike the nullable dates of most reports, so Kotlin
     * callers can neither leave them out nor pass null; the vehicle is a single Int id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIgnitionDigitalPortDetailReport")
    suspend fun getIgnitionDetail(
            @Field("user_id") userId: Int,
            @Field("vehicle_id") vehicle_id: Int,
            @Field("from_date") fromDate: String,
            @Field("to_date") toDate: String,
            @Field("Action") action: String?,
            @Field("ScreenId") screenId: String? = "1971",
            @Field("ScreenType") screenType: String? = "Overview",
            @Field("SubAction") subAction: String? = "",
            @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<IgnitionDetailItem>>

    /**
     * The misuse basis and duration travel as text under ac_misuse_based_on and
     * ac_misuse_duration, the same keys getAcMisusedSummary fills from its subFilter and
     * detailFilter arguments.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAcMisusedDetailReport")
    suspend fun getAcMisusedDetail(
        @Field("user_id") userId: Int,
        @Field("vehicle_id") vehicle_id: Int,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("Action") action: String?,
        @Field("ac_misuse_based_on") ac_misuse_based_on: String?,
        @Field("ac_misuse_duration") ac_misuse_duration: String?,
        @Field("ScreenId") screenId: String? = "1363",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<AcMisusedDetailItem>>

    /**
     * Vehicle event detail; getDetailDriverEvent posts a different operation but decodes into the
     * same AdasDmsObjectDetailItem list.
     */
    @POST("mobileservice?method=getDetailVehicleEvent")
    suspend fun getDetailVehicleEvent(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<AdasDmsObjectDetailItem>>

    /**
     * Driver counterpart of getDetailVehicleEvent with the same result type, so the same list
     * handling applies to both replies.
     */
    @POST("mobileservice?method=getDetailDriverEvent")
    suspend fun getDetailDriverEvent(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<AdasDmsObjectDetailItem>>

    /**
     * The JSON body carries every filter; the reply is a list of DayWiseDistanceItem.
     */
    @POST("mobileservice?method=getDaywiseDistanceOverview")
    suspend fun getDaywiseDistanceOverview(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<DayWiseDistanceItem>>

    /**
     * Decodes into AlertItem from the alert package rather than a type from the shared models
     * package.
     */
    @POST("mobileservice?method=getAlertStatusReport")
    suspend fun getAlertStatusReport(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<AlertItem>>

    /**
     * The fault list decodes into DefaultItem, the generic item type that getFuelType and
     * getFuelSources also return.
     */
    @POST("mobileservice?method=getEVParameterFaultList")
    suspend fun getEVParameterFaultList(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<DefaultItem>>

    /**
     * The argument named mainFilter goes under vehicle_id and the one named sessionKey under
     * SubAction; the annotation, not the parameter name, sets each key.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSmsMailSummaryReport")
    suspend fun getSmsEmailSummary(
            @Field("user_id") userId: Int,
            @Field("from_date") from: String?,
            @Field("to_date") to: String?,
            @Field("vehicle_id") mainFilter: String?,
            @Field("Action") action: String?,
            @Field("SubAction") sessionKey: String?,
            @Field("ScreenId") screenId: String? = "1244",
            @Field("ScreenType") screenType: String? = "Overview",
            @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<SMSEmailSummayModel>>

    /**
     * JSON body in, list of OverSpeedDetailItem out; the body's fields are whatever the caller
     * puts in the object.
     */
    @POST("mobileservice?method=getOverSpeedDetail")
    suspend fun getOverSpeedDetail(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<OverSpeedDetailItem>>

    @POST("mobileservice?method=getBatteryFaultReport ")
    suspend fun getBatteryFaultReport(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<BatteryFaultDetailItem>>

    /**
     * getTemperatureGraph posts this same operation and decodes the reply as BatteryGraphModel
     * instead of BatteryTemperatureSummaryItem, so the reply has to fit whichever model the
     * calling method declares.
     */
    @POST("mobileservice?method=getBatteryTemperatureReport")
    suspend fun getBatteryTemperatureReport(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<BatteryTemperatureSummaryItem>>

    /**
     * Returns one DistanceClassificationBean rather than the WidgetBean used by most widget calls.
     */
    @POST("mobileservice?method=getDistanceClassificationWidgetData")
    suspend fun getDistanceClassificationWidgetData(
            @Body jsonParams: JsonObject?
    ): ApiResult<DistanceClassificationBean>

    /**
     * Summary rows for toll distance; getTollTravelDistanceDetail returns the matching detail rows
     * from a separate operation.
     */
    @POST("mobileservice?method=getTollTravelDistanceSummary")
    suspend fun getTollTravelDistanceSummary(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<TollDistanceItem>>

    /**
     * Returns a single TollTaxWidgetBean rather than a list.
     */
    @POST("mobileservice?method=getTollTaxInformation")
    suspend fun getTollTaxInformation(
        @Body jsonParams: JsonObject?
    ): ApiResult<TollTaxWidgetBean>

    /**
     * Many widget operations from here on decode into the same WidgetBean, so callers can handle
     * their replies through one path; only the operation name in the query differs.
     */
    @POST("mobileservice?method=getWorkEfficiencyWidget")
    suspend fun getWorkEfficiencyWidget(
        @Body jsonParams: JsonObject?
    ): ApiResult<WidgetBean>

    /**
     * Same WidgetBean shape as the other widget calls, with the filters in the JSON body.
     */
    @POST("mobileservice?method=getUnderWeightWidgetData")
    suspend fun getUnderWeightWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getAddressBookOverStayViolationWidgetData")
    suspend fun getAddressBookOverStayViolationWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getDriverWithMoreAlertsWidgetData")
    suspend fun getDriverWithMoreAlertsWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getZoneOverSpeedWidgetData")
    suspend fun getZoneOverSpeedWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getMinLoadObjectWidgetData")
    suspend fun getMinLoadObjectWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<WidgetBean>

    /**
     * Returns one VehicleRuntimeStatusWidgetBean; getSWMVehicleJobSummary returns the per-object
     * rows as ObjectSummaryItem.
     */
    @POST("mobileservice?method=getSWMJobVehiclesStatus")
    suspend fun getSWMJobVehiclesStatus(
        @Body jsonParams: JsonObject?
    ): ApiResult<VehicleRuntimeStatusWidgetBean>

    /**
     * Per-object job rows in a list, paired with the single status bean from
     * getSWMJobVehiclesStatus.
     */
    @POST("mobileservice?method=getSWMVehicleJobSummary")
    suspend fun getSWMVehicleJobSummary(
        @Body jsonParams: JsonObject?
    ): ApiResult<ArrayList<ObjectSummaryItem>>

    /**
     * Job tab data decodes into one JobDetailBean rather than a list.
     */
    @POST("mobileservice?method=getJobTabData")
    suspend fun getJobTabData(
        @Body jsonParams: JsonObject?
    ): ApiResult<JobDetailBean>

    /**
     * Fleet work load and application usage both decode into ObjectModeBean rather than
     * WidgetBean, as does getDataFrequencyWidgetData.
     */
    @POST("mobileservice?method=getFleetWorkLoadWidgetData")
    suspend fun getFleetWorkLoadWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<ObjectModeBean>

    @POST("mobileservice?method=getApplicationUsageWidgetData")
    suspend fun getApplicationUsageWidgetData(
        @Body jsonParams: JsonObject?
    ): ApiResult<ObjectModeBean>

    /**
     * Each part that is not a RequestBody, such as the Int ids, is turned into a body by the
     * registered converter, while the text parts arrive as RequestBody objects the caller built
     * with their own media type. A null file part is skipped, so the metadata can be sent without
     * a file. The reply is raw JSON.
     */
    @Multipart
    @POST("mobileservice?method=uploadMiniImage")
    suspend fun uploadMiniImage(
        @Part("vehicle_id") vehicle_id: Int,
        @Part("company_id") company_id: Int,
        @Part("document_type_id") document_type_id: Int,
        @Part("upload_file_name") upload_file_name: RequestBody,
        @Part("path") path: RequestBody,
        @Part("userdate_format") userdate_format: RequestBody,
        @Part("issue_date") issue_date: RequestBody,
        @Part("expiry_date") expiry_date: RequestBody,
        @Part("document_name") document_name: RequestBody,
        @Part file: MultipartBody.Part?
    ): ApiResult<JsonObject>

    /**
     * Returns an Observable wrapper rather than suspending, unlike the neighbouring JSON body calls.
     */
    @POST("mobileservice?method=getVehicleMaintenanceDate")
    fun getVehicleMaintenanceDate(
        @Body jsonParams: JsonObject?
    ): Observable<ApiResult<JsonObject?>>

    /**
     * The result type is Any, so no model shapes the payload; callers that need its fields have to
     * inspect or cast it themselves.
     */
    @POST("mobileservice?method=setReportViewSelection")
    suspend fun setReportViewSelection(
        @Body jsonParams: JsonObject?
    ): ApiResult<Any>

    /**
     * JSON body in, raw JsonObject out; the caller builds the sorted configuration into the body.
     */
    @POST("mobileservice?method=setSortedObdConfig")
    suspend fun setSortedObdConfig(
        @Body jsonParams: JsonObject?
    ): ApiResult<JsonObject>

    /**
     * JSON body in, raw JsonObject out, with no model on either side.
     */
    @POST("mobileservice?method=updateScreenProject")
    suspend fun updateScreenProject(
        @Body jsonParams: JsonObject?
    ): ApiResult<JsonObject>

    /**
     * Returns one AboutUsItem decoded from the reply.
     */
    @POST("mobileservice?method=getAboutUsInfo")
    suspend fun getAboutUsInfo(
        @Body jsonParams: JsonObject?
    ): ApiResult<AboutUsItem>

    /**
     * Reuses CompanyDataItem, the list type getCompany returns, and takes EntityId as a required
     * Int rather than a default; null tracking strings drop out of the body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCompanyRights")
    fun getCompanyRights(
            @Field("UserId") userId: Int,
            @Field("ScreenId") screenId: String?,
            @Field("Action") action: String?,
            @Field("ScreenType") screenType: String?,
            @Field("SubAction") subAction: String?,
            @Field("EntityId") entityId: Int
    ): Observable<ApiResult<ArrayList<CompanyDataItem>>>

    /**
     * Returns one PaymentVehicleItem for the filters in the body.
     */
    @POST("mobileservice?method=getPaymentVehicle")
    suspend fun getPaymentVehicle(
        @Body jsonParams: JsonObject?
    ): ApiResult<PaymentVehicleItem>

    /**
     * Decoded as ResponseEnvelope, like getElockUnlockDetail, so both lock reports are read
     * through the same wrapper.
     */
    @POST("mobileservice?method=getElockUnlockSummary")
    suspend fun getElockUnlockSummary(
        @Body jsonParams: JsonObject?
    ): ResponseEnvelope<ArrayList<LockUnlockSummaryItem>>

    // Settings / misc
    @POST("mobileservice?method=saveUserDashboardDateFilter")
    suspend fun saveFilterDashboard(
        @Body body: JsonObject
    ): ApiResult<JsonObject>

    /**
     * The body is a non-null JsonObject, so Kotlin rules out a null before Retrofit ever sees it.
     */
    @POST("mobileservice?method=deleteUserData")
    suspend fun deleteUserData(
        @Body body: JsonObject
    ): ApiResult<JsonObject>

    /**
     * Multipart request. The whole payload travels as the single part named "data", so RequestBody must
     * already hold the encoded content and its media type.
     */
    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    suspend fun setAnnouncementData(
        @Part("data") data: RequestBody
    ): ApiResult<ArrayList<AnnouncementOverViewItem>>

    /**
     * Only the user id is posted; the reply is raw JSON.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getMobiGpsImeiNo")
    suspend fun getMobileIMEI(
        @Field("UserId") userId: Int
    ): ApiResult<JsonObject>

    // Device commands
    @FormUrlEncoded
    @POST("mobileservice?method=getCommandStatus")
    fun getCommandStatus(
        @Field("UserId") userId: Int,
        @Field("VehicleId") vehicleId: Int
    ): Single<ApiResult<StatusCommandBean>>

    /**
     * Same result type as getCommandStatus but with the snake_case keys user_id and vehicle_id, so
     * the two requests are not interchangeable at the form level.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDoorCommandStatus")
    fun getDoorCommandStatus(
        @Field("user_id") userId: Int,
        @Field("vehicle_id") vehicleId: Int
    ): Single<ApiResult<StatusCommandBean>>

    // Grouped SMS command APIs
    @FormUrlEncoded
    @POST("mobileservice?method=sendSMSCommandToDevice")
    fun sendSmsCommandToDevice(
        @Field("gps_device_model_id") gpsDeviceModelId: String?,
        @Field("admin_id") adminId: String?,
        @Field("reseller_id") resellerId: String?,
        @Field("company_id") companyId: String?,
        @Field("apn") apn: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("sim_number") simNumber: String?
    ): Observable<ApiResult<Any>>

    // Company / branch / users
    @POST("mobileservice?method=getUserCompany")
    suspend fun getUserCompany2(
        @Body body: JsonObject
    ): ApiResult<ArrayList<DefaultItem>>

    /**
     * Posts getBranch, a different operation from getBranchData, though both decode into
     * BranchItem lists.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranch")
    suspend fun getBranchSuspend(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyId: String?
    ): ApiResult<ArrayList<BranchItem>>

    /**
     * Filters are nullable Strings dropped when null; the list inside ApiResult is typed nullable,
     * so consumers check it before use.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getUserData")
    fun getUserData(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyId: String?,
        @Field("VehicleId") vehicleId: String?,
        @Field("BranchId") branchId: String?
    ): Observable<ApiResult<ArrayList<UserBean>?>>

    // Rent / vehicles
    @FormUrlEncoded
    @POST("mobileservice?method=getRentData")
    fun getRentData(
        @Field("UserId") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?
    ): Observable<ApiResult<ArrayList<VorRentDataModel>>>

    /**
     * Non-String fields are sent as their Kotlin text: calculate_for_invoice goes as true or false
     * and initial_payment as a Double, so 1500 becomes "1500.0" in the body. The reply is one
     * VehicleRentItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getChargesOfRent")
    fun getChargesOfRent(
        @Field("UserId") userId: Int,
        @Field("vehicle_id") vehicleId: String?,
        @Field("type") type: String?,
        @Field("calculate_for_invoice") calculateForInvoice: Boolean,
        @Field("invoice_no") invoiceNo: Int,
        @Field("return_time") returnTime: String?,
        @Field("rent_time") rentTime: String?,
        @Field("duration_date") durationDate: String?,
        @Field("initial_payment") initialPayment: Double,
        @Field("duration") duration: String?
    ): Observable<ApiResult<VehicleRentItem>>

    /**
     * The JSON body JsonObject carries all filters; only the operation name is fixed by the annotation.
     */
    @POST("mobileservice?method=getUserVehicle")
    suspend fun getUserVehicle(
        @Body body: JsonObject
    ): ApiResult<ArrayList<VehicleItem>>

    // Jobs / subreports
    @POST("mobileservice?method=getJalsavoJobList")
    suspend fun getJalsavoJobList(
        @Body body: JsonObject
    ): ApiResult<ArrayList<JobFilterItem>>

    /**
     * JSON body in, list of FuelAbnormalDetailsItem out.
     */
    @POST("mobileservice?method=getFuelAbnormalDetail")
    suspend fun getFuelAbnormalDetail(
        @Body body: JsonObject
    ): ApiResult<ArrayList<FuelAbnormalDetailsItem>>

    /**
     * Acknowledgement history rows for the filters in the body.
     */
    @POST("mobileservice?method=getAcknowledgementHistory")
    suspend fun getAcknowledgementHistory(
        @Body body: JsonObject
    ): ApiResult<ArrayList<AcknowledgementHistoryItem>>

    /**
     * Decoded as ResponseEnvelope, not ApiResult, so the caller reads the result through that
     * type. getVehicleAlertDetail and getLanraRio do the same.
     */
    @POST("mobileservice?method=getElockUnlockDetail")
    suspend fun getElockUnlockDetail(
        @Body body: JsonObject
    ): ResponseEnvelope<ArrayList<LockUnlockDetailItem>>

    /**
     * Tooltip options decode into SingleVehicleOptionItem, while getTrackingWidgets and
     * getVehicleToolTipData decode into TooltipBean.
     */
    @POST("mobileservice?method=getTooltipOptions")
    suspend fun getTooltipOptions(
        @Body body: JsonObject
    ): ApiResult<SingleVehicleOptionItem>

    /**
     * fetchImmobilizeAndSecurityHistory is identical in operation, keys and result; the For key
     * carries the filterFor text and drops out when it is null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getImmobilizeAndSecurityHistory")
    fun getImmobilizeAndSecurityHistory(
        @Field("UserId") userId: Int,
        @Field("VehicleId") vehicleId: Int,
        @Field("For") filterFor: String?
    ): Single<ApiResult<ArrayList<HistoryBean>>>

    /**
     * Same request and Single result as getImmobilizeAndSecurityHistory; a change to either has to
     * be copied to the other to keep them matching.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getImmobilizeAndSecurityHistory")
    fun fetchImmobilizeAndSecurityHistory(
        @Field("UserId") userId: Int,
        @Field("VehicleId") vehicleId: Int,
        @Field("For") filterFor: String?
    ): Single<ApiResult<ArrayList<HistoryBean>>>

    /**
     * Geofence visit rows for the vehicle and range set in the body.
     */
    @POST("mobileservice?method=getVehicleGeofenceDetail")
    suspend fun getVehicleGeofenceDetail(
        @Body body: JsonObject
    ): ApiResult<ArrayList<GeofenceVisitDetailItem>>

    /**
     * Summary rows whose detail comes from getExpenseSubTypeDetail.
     */
    @POST("mobileservice?method=getExpenseSubTypeSummary")
    suspend fun getExpenseSubTypeSummary(
        @Body body: JsonObject
    ): ApiResult<ArrayList<ExpenseSubtypeSummaryItem>>

    /**
     * The list holds the nested ExpenseSubtypeSummaryDetailItem class of
     * ExpenseSubTypeSummaryDetail, the detail side of getExpenseSubTypeSummary.
     */
    @POST("mobileservice?method=getExpenseSubTypeDetail")
    suspend fun getExpenseSubTypeDetail(
        @Body body: JsonObject
    ): ApiResult<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>

    @POST("mobileservice?method=getVehicleAlertDetail")
    suspend fun getVehicleAlertDetail(
        @Body body: JsonObject
    ): ResponseEnvelope<ArrayList<AlertDetailCardItem>>

    /**
     * Returns one FuelAndTollExtraItem rather than a list.
     */
    @POST("mobileservice?method=getFuelAndTollExtraData")
    suspend fun getFuelAndTollExtraData(
        @Body body: JsonObject
    ): ApiResult<FuelAndTollExtraItem>

    /**
     * Decodes into TooltipBean, the same type getVehicleToolTipData returns from a different
     * operation.
     */
    @POST("mobileservice?method=getTrackingWidgets")
    suspend fun getTrackingWidgets(
        @Body body: JsonObject
    ): ApiResult<TooltipBean>

    // Miscellaneous & report endpoints
    @POST("mobileservice?method=getPaymentDetailReport")
    suspend fun getPaymentDetailReport(
        @Body body: JsonObject
    ): ApiResult<ArrayList<PaymentHistoryItem>>

    /**
     * Detail rows behind getTollTravelDistanceSummary.
     */
    @POST("mobileservice?method=getTollTravelDistanceDetail")
    suspend fun getTollTravelDistanceDetail(
        @Body body: JsonObject
    ): ApiResult<ArrayList<TollDistanceDetailItem>>

    /**
     * Efficiency summary rows for the filters in the body.
     */
    @POST("mobileservice?method=getEfficiencySummary")
    suspend fun getEfficiencySummary(
        @Body body: JsonObject
    ): ApiResult<ArrayList<EfficiencySummaryItem>>

    /**
     * Expiry rows decode into ObjectExpiryItem from the expiry package.
     */
    @POST("mobileservice?method=getExpireVehicleData")
    suspend fun getExpireVehicleData(
        @Body body: JsonObject
    ): ApiResult<ArrayList<ObjectExpiryItem>>

    @POST("mobileservice?method=getLanraRio")
    suspend fun getLanraRio(
        @Body body: JsonObject
    ): ResponseEnvelope<ArrayList<LanraRioNewItem>>

    /**
     * This summary sends the camelCase keys fromDate, toDate and vehicleId next to UserId, unlike
     * the snake_case from_date of several other reports; keys go exactly as annotated.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDigitalPortSummary")
    suspend fun getDigitalPortSummary(
        @Field("UserId") userId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1285",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<DigitalPortSummaryItem>>

    /**
     * Fence inside travel rows for the filters in the body.
     */
    @POST("mobileservice?method=getFenceInsideTravel")
    suspend fun getFenceInsideTravel(
        @Body body: JsonObject
    ): ApiResult<ArrayList<FenceInsideTravel>>

    /**
     * The argument named timeOffset travels under SubAction and defaults to an empty value;
     * company, branch, driver and event filters are nullable Strings that drop out when null. The
     * reply is one ADASSummaryModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventSummary")
    fun getADASEventSummary(
        @Field("user_id") userId: Int,
        @Field("company_id") companyId: String?,
        @Field("branch_id") branchId: String?,
        @Field("driver_id") driverId: String?,
        @Field("adas_event_id") adasEventId: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "2831",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") timeOffset: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ADASSummaryModel>>

    /**
     * The event is chosen by pid alone; getEcoDrivingDetail sends the same pid key to its own
     * operation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventDetail")
    suspend fun getAdasDetailData(
        @Field("pid") pid: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "2833",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ADASDetailModel>

    /**
     * The body carries the setting and the reply is raw JSON.
     */
    @POST("mobileservice?method=setUserLanguages")
    suspend fun setLanguage(
        @Body body: JsonObject
    ): ApiResult<JsonObject>

    /**
     * Untyped Any result, so callers do not read a model from the reply.
     */
    @POST("mobileservice?method=setUserMapType")
    suspend fun setMapTypeApi(
        @Body body: JsonObject
    ): ApiResult<Any>

    /**
     * Returns one DriverFilterItem, not a list.
     */
    @POST("mobileservice?method=getDriverData")
    suspend fun getDriverData(
        @Body body: JsonObject
    ): ApiResult<DriverFilterItem>

    /**
     * ProjectId is a required Int and CompanyId a nullable String that drops out when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertTypeData")
    fun getAlertTypeData(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyId: String?,
        @Field("ProjectId") projectId: Int
    ): Observable<ApiResult<ArrayList<AddAlertTypeBean>>>

    /**
     * Raw JSON reply for the billing filters in the body.
     */
    @POST("mobileservice?method=getBillingAmount")
    suspend fun getBillingAmount(
        @Body body: JsonObject
    ): ApiResult<JsonObject>

    /**
     * Credit report with dates under FromDate and ToDate; its default ScreenId is the same value
     * getTravelSummary defaults to.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCreditReport")
    fun getCredit(
        @Field("UserId") userId: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1228",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<CreditItem>>>

    /**
     * Driver event summary rows; getSummaryVehicleEvent returns the same item type for vehicles.
     */
    @POST("mobileservice?method=getSummaryDriverEvent")
    suspend fun getSummaryDriverEvent(
        @Body body: JsonObject
    ): ApiResult<ArrayList<AdasDmsObjectSummaryItem>>

    /**
     * The arguments named branchId and reportId travel as reseller_id and SubResellerId;
     * getGpsDeviceModels posts the same operation as a suspend call whose parameter names match
     * the keys.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGPSDeviceModel")
    fun getGpsDeviceModel(
        @Field("UserId") userId: Int,
        @Field("reseller_id") branchId: String?,
        @Field("SubResellerId") reportId: String?
    ): Observable<ApiResult<ArrayList<DeviceTypeItem>>>

    /**
     * Suspend twin of getGpsDeviceModel; both decode into DeviceTypeItem lists from the same
     * operation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGPSDeviceModel")
    suspend fun getGpsDeviceModels(
        @Field("UserId") userId: Int,
        @Field("reseller_id") resellerId: String?,
        @Field("SubResellerId") subResellerId: String?
    ): ApiResult<ArrayList<DeviceTypeItem>>

    /**
     * Another WidgetBean widget; the JSON body holds its filters.
     */
    @POST("mobileservice?method=getUnwantedFleetUsage")
    suspend fun getUnwantedFleetUsage(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getAcMisUsedWidgetData")
    suspend fun getAcMisUsedWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getFleetBatteryStatus")
    suspend fun getFleetBatteryStatus(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getVehicleWithMoreAlertsWidgetData")
    suspend fun getVehicleWithMoreAlertsWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getZoneOverStayViolationWidgetData")
    suspend fun getZoneOverStayViolationWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    /**
     * Over-speed widget; getZoneOverSpeedWidgetData is a separate operation with the same result
     * type.
     */
    @POST("mobileservice?method=getOverSpeedWidgetData")
    suspend fun getOverSpeedWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getTemperatureWidgetData")
    suspend fun getTemperatureWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getSOSViolationWidgetData")
    suspend fun getSosViolationWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getOverWeightWidgetData")
    suspend fun getOverWeightWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getNonStopDrivingViolationWidgetData")
    suspend fun getNonStopDrivingViolationWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    /**
     * Decodes into ObjectModeBean like getFleetWorkLoadWidgetData, not WidgetBean.
     */
    @POST("mobileservice?method=getDataFrequencyWidgetData")
    suspend fun getDataFrequencyWidgetData(
        @Body body: JsonObject
    ): ApiResult<ObjectModeBean>

    @POST("mobileservice?method=getModelWiseDeviceWidgetData")
    suspend fun getModelWiseDeviceWidgetData(
        @Body body: JsonObject
    ): ApiResult<WidgetBean>

    @POST
    suspend fun postToUrl(
        @Url fullUrl: String,
        @Body postData: JsonArray
    ): ApiResult<Any>

    /**
     * Generic entry point. The operation name is passed as the "method" query value instead of
     * being fixed in the path, so any JSON-body operation returning ApiResult<JsonObject> can be called
     * without a dedicated method. A null methodName drops the query parameter, which leaves a bare
     * "mobileservice" request.
     */
    @POST("mobileservice")
    suspend fun callByMethodName(
        @Query("method") methodName: String?,
        @Body body: JsonObject
    ): ApiResult<JsonObject>

    /**
     * Idle summary with the lowercase userId key; getIdleDetailSummaryReport posts the detail
     * operation with UserId capitalised.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIdleSummary")
    suspend fun getIdleSummary(
        @Field("userId") userId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1246",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<IdleSummaryItem>>

    /**
     * Posts the same getBatteryTemperatureReport operation as getBatteryTemperatureReport but
     * decodes into BatteryGraphModel rows.
     */
    @POST("mobileservice?method=getBatteryTemperatureReport")
    suspend fun getTemperatureGraph(
        @Body body: JsonObject
    ): ApiResult<ArrayList<BatteryGraphModel>>

    /**
     * Keys come from the annotations, not the parameter names: the Int passed as status goes under
     * VehicleId, geofenceName under Action and userType under SubAction. VehicleId and GeofenceId
     * are Ints, so both are sent on every call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoGeofenceDetailSummaryData")
    suspend fun getGeofenceDetailDetail(
        @Field("UserId") user_id: Int,
        @Field("VehicleId") status: Int,
        @Field("GeofenceId") geofence_id: Int,
        @Field("FromDate") from: String?,
        @Field("ToDate") to: String?,
        @Field("Action") geofenceName: String?,
        @Field("ScreenId") screenId: String? = "2318",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") userType: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<GeofenceReportDetailItem>>

    /**
     * Work hour detail rows for the filters in the body.
     */
    @POST("mobileservice?method=getJalsavoWorkHourReportDetail")
    suspend fun getJalsavoWorkHourReportDetail(
        @Body body: JsonObject
    ): ApiResult<ArrayList<WorkHourDetailItem>>

    /**
     * The reply decodes into SettingsResponse, not ApiResult, holding a list of LoginBean.
     * insert_fcm is a Boolean sent as "true" unless the caller passes false, and the version,
     * package and device type come from defaults when omitted. A null FCM token or device id is
     * left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=doLogin")
    suspend fun doLogin(
        @Field("UserName") email: String?,
        @Field("Password") pass: String?,
        @Field("FCMKEY") fcmToken: String?,
        @Field("MobileIMEI") deviceId: String?,
        @Field("project_id") projectId: Int,
        @Field("insert_fcm") isFcmType: Boolean = true,
        @Field("version") version: String? = "2.16.4",
        @Field("package") packageVal: String? = "com.gpssolutions.traksolution",
        @Field("devicetype") deviceType: String? = "android",
        @Field("Action") action: String? = "Login",
        @Field("ScreenId") screenId: String? = "0",
        @Field("ScreenType") screenType: String? = "Detail",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): SettingsResponse<ArrayList<LoginBean>>

    /**
     * All five tracking fields are nullable with no defaults, EntityId included as a String; each
     * null one is omitted from the body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummary")
    suspend fun getPoiSummary(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyId: String?,
        @Field("branch_id") branchId: String?,
        @Field("PoiType") poiType: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?,
        @Field("EntityId") entityId: String?
    ): ApiResult<ArrayList<POIItem>>

    /**
     * The geofence shape travels as one GeofencePoint string and the colour as text, so the caller
     * encodes both before the call. The reply is ApiResult<Any>, with no typed payload.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addNewGeofenceData")
    fun addNewGeofenceData(
        @Field("UserId") userId: Int,
        @Field("GeofenceName") geofenceName: String?,
        @Field("Description") description: String?,
        @Field("Tolerance") tolerance: String?,
        @Field("GeofencePoint") geofencePoint: String?,
        @Field("GeofenceType") geofenceType: String?,
        @Field("Region") region: String?,
        @Field("GeofenceID") geofenceId: String?,
        @Field("CompanyId") companyId: String?,
        @Field("Mode") mode: String?,
        @Field("geofence_color_code") geofenceColorCode: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("EntityId") entityId: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("geofence_category_id") geofenceCategoryId: String?
    ): Single<ApiResult<Any>>

    /**
     * Maintenance history rows; getMaintenanceHistoryDetail returns the detail rows from a
     * separate operation.
     */
    @POST("mobileservice?method=getMaintenanceHistory")
    suspend fun getMaintenanceHistory(
        @Body body: JsonObject
    ): ApiResult<ArrayList<MaintenanceHistoryItem>>

    /**
     * Returns one PaymentInfo for the body's filters.
     */
    @POST("mobileservice?method=getPaymentInfo")
    suspend fun getPaymentInfo(
        @Body body: JsonObject
    ): ApiResult<PaymentInfo>

    /**
     * The result is a single LiveTrackingItems, not a list. The call returns Observable, so polling or
     * repeating is left to the caller.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getLiveTrackingData")
    fun getLiveTrackingData(
        @Field("UserId") userId: Int,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?,
        @Field("EntityId") entityId: String?,
        @Field("ProjectName") projectName: String? = "flitrackpro"
    ): Observable<ApiResult<LiveTrackingItems>>

    /**
     * AC detail for one vehicle chosen by an Int vehicle_id; getAcSummary covers the summary with
     * a String vehicle filter.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getACDigitalInputDetailReport")
    suspend fun getAcDetail(
        @Field("user_id") userId: Int,
        @Field("vehicle_id") vehicleId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1430",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<AcDetailItem>>

    /**
     * EntityId is a nullable String with no default, so a null one drops the key; company and
     * branch use snake_case keys beside UserId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceSummaryData")
    suspend fun getGeofenceSummaryData(
        @Field("UserId") userId: Int,
        @Field("company_id") companyId: String?,
        @Field("branch_id") branchId: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?,
        @Field("EntityId") entityId: String?
    ): ApiResult<ArrayList<GeofenceSummaryItem>>

    /**
     * This is one of the methods that return Observable or Single wrappers without a continuation. They are
     * built eagerly and do not suspend, so the threading is decided by whoever consumes the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleReport")
    fun getScheduleReport(
        @Field("screen_id") screenId: Int,
        @Field("user_id") userId: Int,
        @Field("project_id") projectId: Int
    ): Observable<ApiResult<ArrayList<ScheduleReportDetailItem>>>

    /**
     * Load and unload summary read through ResponseEnvelope rather than ApiResult.
     */
    @POST("mobileservice?method=getLoadUnloadSummary")
    suspend fun getLoadUnloadSummary(@Body params: JsonObject): ResponseEnvelope<ArrayList<LoadingUnloadingSummaryItem>>

    /**
     * vehicle_id carries the mainFilter argument and SubAction the sessionKey argument, the same
     * mapping getSmsEmailSummary uses.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAcDigitalInputSummaryReport")
    suspend fun getAcSummary(
        @Field("user_id") userId: Int,
        @Field("from_date") from: String?,
        @Field("to_date") to: String?,
        @Field("vehicle_id") mainFilter: String?,
        @Field("Action") action: String?,
        @Field("SubAction") sessionKey: String?,
        @Field("ScreenId") screenId: String? = "1374",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<AcSummaryItem>>

    /**
     * Charging pattern rows for the filters in the body.
     */
    @POST("mobileservice?method=getObjectChargingPatternReport")
    suspend fun getObjectChargingPatternReport(@Body params: JsonObject): ApiResult<ArrayList<ObjectChargingPatternItem>>

    /**
     * The result type is Single, not Observable, so it is consumed through a different wrapper from the
     * neighbouring non-suspending calls. The alarm specification id and the entity id are sent as
     * strings.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertData")
    fun getAddAlertData(
        @Field("Mode") mode: String?,
        @Field("AlarmSpecificationId") alarmSpecId: String?,
        @Field("UserLoginId") userId: Int,
        @Field("Action") action: String?,
        @Field("EntityId") entityId: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?
    ): Single<ApiResult<Any>>

    /**
     * JSON body in, raw JsonObject out.
     */
    @POST("mobileservice?method=addMiniReminder")
    suspend fun addMiniReminder2(@Body params: JsonObject): ApiResult<JsonObject>

    /**
     * Geofence to geofence trip detail rows for the body's filters.
     */
    @POST("mobileservice?method=getGeofenceToGeofenceTripDetail")
    suspend fun getGeofenceToGeofenceTripDetail(@Body params: JsonObject): ApiResult<ArrayList<GeofenceToGeofenceDetailItem>>

    /**
     * Fuel types decode into generic DefaultItem rows.
     */
    @POST("mobileservice?method=getFuelType")
    suspend fun getFuelType(@Body params: JsonObject): ApiResult<ArrayList<DefaultItem>>

    /**
     * This posts the same method and fields as getBranchData. The only difference is that it
     * returns an Observable wrapper instead of suspending, so changes to the fields must be made in both.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    fun getBranchDataCall(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyId: String?
    ): Observable<ApiResult<ArrayList<BranchItem>?>>

    /**
     * Fuel sources, like getFuelType, decode into generic DefaultItem rows.
     */
    @POST("mobileservice?method=getFuelSources")
    suspend fun getFuelSources(@Body params: JsonObject): ApiResult<ArrayList<DefaultItem>>

    /**
     * Suspend form whose list is typed non-null inside ApiResult, while getBranchDataCall types it
     * nullable; code moving between the two has to handle that difference.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    suspend fun getBranchData(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyId: String?
    ): ApiResult<ArrayList<BranchItem>>

    /**
     * Job fuel detail read through ResponseEnvelope rather than ApiResult.
     */
    @POST("mobileservice?method=getJalsavoActualJobFuelDetailReport")
    suspend fun getActualJobFuelDetailReport(@Body params: JsonObject): ResponseEnvelope<ArrayList<JobFuelDetailItem>>

    /**
     * subFilter goes under ac_misuse_based_on and detailFilter under ac_misuse_duration, the keys
     * getAcMisusedDetail sends from its own arguments; mainFilter fills vehicle_id and sessionKey
     * fills SubAction.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAcMisusedSummaryReport")
    suspend fun getAcMisusedSummary(
        @Field("user_id") userId: Int,
        @Field("from_date") from: String?,
        @Field("to_date") to: String?,
        @Field("vehicle_id") mainFilter: String?,
        @Field("Action") action: String?,
        @Field("SubAction") sessionKey: String?,
        @Field("ac_misuse_based_on") subFilter: String?,
        @Field("ac_misuse_duration") detailFilter: String?,
        @Field("ScreenId") screenId: String? = "1361",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<AcMisusedSummaryItem>>

    /**
     * Posts the engine temperature summary operation with call_from defaulting to "battery" and
     * decodes into AlternatorVoltageSummaryModel; getEngineTemperaturesSummary posts the same
     * operation without call_from and decodes into EngineTempretureSummaryModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureSummaryReport")
    fun getAlternateVoltageSummary(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("call_from") callFrom: String? = "battery",
        @Field("ScreenId") screenId: String? = "2680",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<AlternatorVoltageSummaryModel>>>

    /**
     * Observable JSON call returning TooltipBean, the type getTrackingWidgets also returns as a
     * suspend call.
     */
    @POST("mobileservice?method=getVehicleToolTipDataForMobile")
    fun getVehicleToolTipData(@Body params: JsonObject): Observable<ApiResult<TooltipBean>>

    /**
     * Returns one DashboardSOCBean.
     */
    @POST("mobileservice?method=getSOCStatus")
    suspend fun getSocStatus(@Body params: JsonObject): ApiResult<DashboardSOCBean>

    /**
     * Returns one AdasDmsEventItem, not a list.
     */
    @POST("mobileservice?method=getDriverRatingDMSEvents")
    suspend fun getDriverRatingDmsEvents(@Body params: JsonObject): ApiResult<AdasDmsEventItem>

    /**
     * Returns a bare Retrofit Call: nothing is sent until execute or enqueue, each Call runs at
     * most once, and a retry needs clone(). The value passed as regid travels under MobileIMEI,
     * the key doLogin fills from deviceId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=doLogout")
    fun logout(
        @Field("MobileIMEI") regid: String?,
        @Field("FCMKEY") FCMKEY: String?,
        @Field("AppName") AppName: String?,
        @Field("Action") Action: String?,
        @Field("ScreenId") ScreenId: String?,
        @Field("ScreenType") ScreenType: String?,
        @Field("SubAction") SubAction: String?,
        @Field("EntityId") defaultEntityId: Int
    ): Call<ListResponse>

    /**
     * Geofence trip summary rows decoded into FenceTripSummery.
     */
    @POST("mobileservice?method=getGeofenceTripReportData")
    suspend fun getGeofenceTripReportData(@Body params: JsonObject): ApiResult<ArrayList<FenceTripSummery>>

    /**
     * Only the user id is posted; the reply lists AdminItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAdmin")
    suspend fun getAdmin2(@Field("UserId") userId: Int): ApiResult<ArrayList<AdminItem>>

    /**
     * Only the user id is posted; the reply lists FilterItems.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsaVoFilterData")
    suspend fun getJalsaVoFilterData(@Field("UserId") userId: Int): ApiResult<ArrayList<FilterItems>>

    /**
     * The annotations set the keys: userTimeString goes under vehicleId, groupingOption under
     * Action, accessToken under SubAction and vehicleData under trip_calculation_for, while the
     * Int named entityId fills UserId and screenEntityId fills EntityId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelTripSummary")
    suspend fun getFuelTripSummary(
        @Field("UserId") entityId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") userTimeString: String?,
        @Field("Action") groupingOption: String?,
        @Field("SubAction") accessToken: String?,
        @Field("trip_calculation_for") vehicleData: String?,
        @Field("ScreenId") screenId: String? = "3287",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") screenEntityId: Int = 0
    ): ApiResult<ArrayList<FuelTripSummaryItem>>

    /**
     * Point of interest summary decodes into AddressWiseItem rows.
     */
    @POST("mobileservice?method=getPointOfInterestSummary")
    suspend fun getPointOfInterestSummary(@Body params: JsonObject): ApiResult<ArrayList<AddressWiseItem>>

    /**
     * The operation name here is vehicleCostReport, without a get prefix; the query value has to
     * match the server's name exactly.
     */
    @POST("mobileservice?method=vehicleCostReport")
    suspend fun getVehicleCostReport(@Body params: JsonObject): ApiResult<ArrayList<VehicleCostSummaryItem>>

    /**
     * Returns one KYCProofCategoryItem, not a list, for a user_id key.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getProofCategoryDropdownData")
    fun getProofCategoryDropdownData(@Field("user_id") userid: Int): Observable<ApiResult<KYCProofCategoryItem>>

    /**
     * Returns one ElockViolationBean.
     */
    @POST("mobileservice?method=getElockViolation")
    suspend fun getElockViolation(@Body params: JsonObject): ApiResult<ElockViolationBean>

    /**
     * Stay-in-zone widget decoded into WidgetBean.
     */
    @POST("mobileservice?method=getStayInZoneWidgetData")
    suspend fun getStayInZoneWidgetData(@Body params: JsonObject): ApiResult<WidgetBean>

    /**
     * Observable call with an untyped Any payload.
     */
    @POST("mobileservice?method=updateReadStatusOfAnnouncement")
    fun updateReadStatusOfAnnouncement(@Body params: JsonObject): Observable<ApiResult<Any>>

    /**
     * Alert count widget decoded into WidgetBean.
     */
    @POST("mobileservice?method=getAlertCountWidgetData")
    suspend fun getAlertCountWidgetData(@Body params: JsonObject): ApiResult<WidgetBean>

    /**
     * Returns one ShareLocationItem for the body the caller builds.
     */
    @POST("mobileservice?method=sendLocationOfMultipleVehicle")
    suspend fun sendLocationOfMultipleVehicle(@Body params: JsonObject): ApiResult<ShareLocationItem>

    /**
     * All five tracking fields have defaults, so a Kotlin caller passes only the user, name and
     * the two passwords; a null password is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=changePassword")
    suspend fun changePassword(
        @Field("user_id") userId: Int,
        @Field("user_name") userName: String?,
        @Field("old_password") oldPassword: String?,
        @Field("new_password") newPassword: String?,
        @Field("EntityId") entityId: Int = 0,
        @Field("Action") action: String? = "Update",
        @Field("ScreenId") screenId: String? = "0",
        @Field("ScreenType") screenType: String? = "Detail",
        @Field("SubAction") subAction: String? = "From Tree"
    ): ApiResult<Any>

    /**
     * Invoice list for a range under from_date and to_date, next to the capitalised UserId key.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInvoiceData")
    fun getInvoiceData(
        @Field("UserId") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?
    ): Observable<ApiResult<ArrayList<VorInvoiceModel>>>

    /**
     * Only the user id is posted; the reply lists GeofenceDataBean.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceData")
    suspend fun getGeofenceData(@Field("UserId") userId: Int): ApiResult<ArrayList<GeofenceDataBean>>

    /**
     * The annotations set the keys regardless of names: status goes under Action, module under
     * ScreenId, reportName under ScreenType, timeZone under SubAction and reason under EntityId;
     * none has a default.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getObjectOverview")
    fun getObjectOverview(
        @Field("UserId") userId: Int,
        @Field("CompanyId") companyIds: String?,
        @Field("branch_id") branchIds: String?,
        @Field("DeviceTypeId") typeIds: String?,
        @Field("Action") status: String?,
        @Field("ScreenId") module: String?,
        @Field("ScreenType") reportName: String?,
        @Field("SubAction") timeZone: String?,
        @Field("EntityId") reason: String?
    ): Observable<ApiResult<ArrayList<AddObjectOverview>>>

    /**
     * Sends only subreseller_id; a null id drops that key and leaves an empty form body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubResellerIMEIDevice")
    suspend fun getSubResellerImeiDevice(@Field("subreseller_id") subresellerId: String?): ApiResult<InventoryIMEIData>

    /**
     * Geofence summary with capitalised keys; getGeofenceDetailDetail posts the matching detail
     * operation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoGeofenceSummaryData")
    suspend fun getGeofenceSummaryReportData(
        @Field("UserId") userId: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("VehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "2317",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<GeofenceSummaryReportItem>>

    /**
     * Overstay widget decoded into WidgetBean.
     */
    @POST("mobileservice?method=getOverstay")
    suspend fun getOverstay(@Body params: JsonObject): ApiResult<WidgetBean>

    /**
     * One vehicle, chosen by an Int id, and a single TravelDetailWithGraphItem back rather than a
     * list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTravelDetailSummary")
    suspend fun getTravelDetailData(
        @Field("userId") userId: Int,
        @Field("vehicleId") vehicleId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1229",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<TravelDetailWithGraphItem>

    /**
     * Only user_id is posted; the reply lists GeofenceCategoryModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceCategories")
    fun getGeofenceCategories(@Field("user_id") userId: Int): Observable<ApiResult<ArrayList<GeofenceCategoryModel>>>

    /**
     * Posts the same operation as getPOISummaryFilterData but sends only UserId, while that
     * Observable variant sends the tracking fields and no user id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummaryFilterData")
    suspend fun getPoiSummaryFilterData(@Field("UserId") userId: Int): ApiResult<ArrayList<POITypeBean>>

    /**
     * Vehicle event summary rows; getSummaryDriverEvent returns the same type for drivers.
     */
    @POST("mobileservice?method=getSummaryVehicleEvent")
    suspend fun getSummaryVehicleEvent(@Body params: JsonObject): ApiResult<ArrayList<AdasDmsObjectSummaryItem>>

    /**
     * Announcement dropdown rows decoded into AddAnnouncementItemNew.
     */
    @POST("mobileservice?method=getAnnouncementDropdownData")
    suspend fun getAnnouncementDropdownData(@Body params: JsonObject): ApiResult<ArrayList<AddAnnouncementItemNew>>

    /**
     * Announcement rows decoded into AnnouncementItem.
     */
    @POST("mobileservice?method=getAnnouncementData")
    suspend fun getAnnouncementData(@Body params: JsonObject): ApiResult<ArrayList<AnnouncementItem>>

    /**
     * Detail rows behind getMaintenanceHistory.
     */
    @POST("mobileservice?method=getMaintenanceHistoryDetail")
    suspend fun getMaintenanceHistoryDetail(@Body params: JsonObject): ApiResult<ArrayList<MaintenanceHistoryDetailItem>>

    /**
     * The geofence id travels as a nullable String; null drops GeofenceId from the body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceRecord")
    fun getGeofenceRecord(@Field("UserId") userId: Int, @Field("GeofenceId") fenceId: String?): Observable<ApiResult<GeofenceBean>>

    /**
     * Overload of setStreamingStatus with a different argument list: it adds event_by and leaves
     * out UserId and ip_device_media_service. Kotlin picks the overload from the argument count
     * and types, so callers of this form pass all six values.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    fun setStreamingStatus(
        @Field("vehicleid") vehicleId: Int,
        @Field("videotype") videoType: String?,
        @Field("device_type") deviceType: String?,
        @Field("imeino") imei: Long,
        @Field("channelid") channelId: String?,
        @Field("event_by") event_by: String?
    ): Observable<ApiResult<JsonObject>>

    /**
     * Only the user id is posted; the reply lists TireBrandFilterItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTireBrandData")
    suspend fun getTireBrandData(@Field("UserId") userId: Int): ApiResult<ArrayList<TireBrandFilterItem>>

    /**
     * Screen and project are Int ids and the language code is text; the reply is raw JSON.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getHelpVideo")
    suspend fun getHelpVideoSuspend(
        @Field("user_id") user_id: Int,
        @Field("project_id") project_id: Int,
        @Field("screen_id") screen_id: Int,
        @Field("language_code") language_code: String?
    ): ApiResult<JsonObject>

    /**
     * Seat belt widget decoded into WidgetBean.
     */
    @POST("mobileservice?method=getSeatBeltViolationWidgetData")
    suspend fun getSeatBeltViolationWidgetData(@Body params: JsonObject): ApiResult<WidgetBean>

    /**
     * device_type_id is an Int here, while getScheduleCommandSummaryData sends it as a String;
     * both encode to the same digits.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceCommand")
    fun getDeviceCommand(
        @Field("user_id") userId: Int,
        @Field("company_id") companyId: String?,
        @Field("device_type_id") deviceTypeId: Int
    ): Observable<ApiResult<DeviceCommandModel>>

    /**
     * Observable call returning EventModel rows for the body's filters.
     */
    @POST("mobileservice?method=getObjectTireEventReport")
    fun getObjectTireEventReport(@Body params: JsonObject): Observable<ApiResult<ArrayList<EventModel>>>

    /**
     * RPM summary rows for the body's filters.
     */
    @POST("mobileservice?method=getRPMSummaryReport")
    suspend fun getRpmSummaryReport(@Body params: JsonObject): ApiResult<ArrayList<RPMSummaryItem>>

    /**
     * vehicle_id is a nullable Int, so passing null leaves the key out of the body; PropertyId is
     * sent as text.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDigitalPortDetail")
    suspend fun getDigitalPortDetailItem(
        @Field("UserId") userId: Int,
        @Field("vehicle_id") vehicleId: Int?,
        @Field("PropertyId") propertyId: String?,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1286",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<DigitalPortDetailItem>>

    /**
     * Returns one WidgetRightsItem.
     */
    @POST("mobileservice?method=getUserDashboardWidgetRights")
    suspend fun getUserDashboardWidgetRights(@Body params: JsonObject): ApiResult<WidgetRightsItem>

    /**
     * Raw JSON reply for the payment body the caller builds.
     */
    @POST("mobileservice?method=redirectToOnlinePayment")
    suspend fun redirectToOnlinePayment(@Body params: JsonObject): ApiResult<JsonObject>

    /**
     * JSON body in, raw JSON out.
     */
    @POST("mobileservice?method=sendElockCommand")
    suspend fun sendElockCommand(@Body params: JsonObject): ApiResult<JsonObject>


    /**
     * Detail counterpart of getSmsEmailSummary for one Int vehicle id, with SubAction defaulting
     * to an empty value.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSmsEmailDetailReport")
    suspend fun getSmsEmailDetail(
        @Field("user_id") user_id: Int,
        @Field("vehicle_id") vehicle_id: Int,
        @Field("from_date") from_date: String?,
        @Field("to_date") to_date: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String? = "",
        @Field("ScreenId") screenId: String? = "1245",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<SMSEmailDetailModel>>

    /**
     * mainFilter travels as VehicleId and sessionKey as SubAction; the date keys here are
     * capitalised FromDate and ToDate.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSpeedvsDistanceReport")
    suspend fun getSpeedVSDistance(
        @Field("UserId") userId: Int,
        @Field("FromDate") from: String?,
        @Field("ToDate") to: String?,
        @Field("VehicleId") mainFilter: String?,
        @Field("Action") action: String?,
        @Field("SubAction") sessionKey: String?,
        @Field("ScreenId") ScreenId: String? = "1259",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<SpeedVsDistanceItem>>

    /**
     * Stoppage detail for one Int vehicle with camelCase keys; getStoppageSummary is the summary
     * over a String vehicle filter.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getStopPageDetailSummary")
    suspend fun getStopPageDetailSummary(
        @Field("userId") userId: Int,
        @Field("vehicleId") vehicleId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1218",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<StoppageDetailItem>>

    /**
     * Posts the engine temperature detail operation with call_from defaulting to "battery". The
     * argument named status travels under Action and the one named userId under SubAction, while
     * user_id carries the Int user; getEngineTemperaturesDetail posts the same operation without
     * call_from.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    fun getAlternateVoltageDetail(
        @Field("user_id") user_id: Int,
        @Field("from_date") from_date: String?,
        @Field("to_date") to_date: String?,
        @Field("vehicle_id") vehicle_id: String?,
        @Field("redirect_screen_id") redirect_screen_id: String?,
        @Field("call_from") call_from: String? = "battery",
        @Field("Action") status: String?,
        @Field("SubAction") userId: String?,
        @Field("ScreenId") ScreenId: String? = "2681",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<AlternateVoltageDetailModel>>

    /**
     * Stoppage summary with camelCase keys and lowercase userId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getStopPageSummary")
    suspend fun getStoppageSummary(
        @Field("userId") userId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1217",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<StopSummaryItem>>

    /**
     * Sends no date range, only the user, the vehicle filter and the tracking fields.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSystemLogSummaryData")
    suspend fun getSystemLogReportData(
        @Field("userId") userId: Int,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1288",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<SystemLogReportItem>>

    /**
     * Analog summary rows; getAnalogDataDetail posts the detail operation with an Int port id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAnalogDataSummaryReport")
    suspend fun getAnalogDataSummary(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1397",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<AnalogDataSummaryItem>>

    /**
     * Alert cards use lowercase userId with camelCase dates and decode into AlertSummaryCardItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCardViewAlertData")
    suspend fun getCardViewAlertData(
        @Field("userId") userId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "2326",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<AlertSummaryCardItem>>

    /**
     * Temperature calls filter by ObjectId rather than VehicleId; getTemperatureDetail and
     * getTemperatureDetailSummary add an Int PortId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getMobileTemperatureSummary")
    fun getTemperatureSummary(
        @Field("UserId") userId: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("ObjectId") objectId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1611",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<MasterTemperatureSummaryItem>>>

    /**
     * Filtered by company, branch and an Int tire brand, with no user id or dates; EntityId
     * defaults to the text "0".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTireEventSummary")
    suspend fun getTireEventSummaryData(
        @Field("company_id") companyId: String?,
        @Field("branch_id") branchId: String?,
        @Field("TireBrand") tiBrand: Int,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "2671",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: String? = "0"
    ): ApiResult<ArrayList<TireEventSummaryItem>>

    /**
     * Action defaults to "Open" here, while most reports require it from the caller.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDebitDetailReport")
    fun getDebitDetail(
        @Field("UserId") userId: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("Action") action: String? = "Open",
        @Field("ScreenId") screenId: String? = "1327",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<DebitDetailItem>>>

    /**
     * Travel summary with lowercase userId and camelCase dates.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTravelSummary")
    suspend fun getTravelSummary(
        @Field("userId") userId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1228",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<TravelAndStopSummaryItem>>

    /**
     * Mixed key case: UserId and vehicle_id sit next to fromDate and toDate.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTripDetail")
    suspend fun getTripDetail(
        @Field("UserId") userId: Int,
        @Field("vehicle_id") vehicleId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1362",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<TripListItem>>

    /**
     * Driver alert summary for a String vehicle filter; getDriverAlertDetail returns the detail
     * rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverAlertReport")
    suspend fun getDriverAlertSummary(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "2329",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<DriverAlertSummaryModel>>

    /**
     * Rent utilisation summary: dates go as from_date_time and to_date_time, and the reply is one
     * VehicleUtilizationSummary rather than a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentVehicleUtilizationSummaryReport")
    fun getVehicleUtilizationSummary(
        @Field("user_id") user_id: Int,
        @Field("from_date_time") from_date: String?,
        @Field("to_date_time") to_date: String?,
        @Field("company_id") company_id: String?,
        @Field("branch_id") branch_id: String?,
        @Field("vehicle_model_id") vehicle_model_id: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "2741",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<VehicleUtilizationSummary>>

    /**
     * Sends no call_from field, so it differs from getAlternateVoltageSummary on the same
     * operation only by that key and the model it decodes into.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureSummaryReport")
    fun getEngineTemperaturesSummary(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "2678",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<EngineTempretureSummaryModel>>>

    /**
     * Snake_case keys with a String vehicle filter; the reply lists AlvaTecSummaryItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlvaTecSummaryReport")
    fun getAlvaTecSummaryData(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1447",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<AlvaTecSummaryItem>>>

    /**
     * Every key here is capitalised, as in getFuelUsageSummary.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIxneTixReport")
    fun getIxneTix(
        @Field("UserId") UserId: Int,
        @Field("FromDate") FromDate: String?,
        @Field("ToDate") ToDate: String?,
        @Field("VehicleId") VehicleId: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1443",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<ArrayList<IxneTixItem>>>

    /**
     * UserId carries the Int named entityId, Action the value named supplierId and EntityId the
     * screenEntityId argument.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelTripDetail")
    suspend fun getFuelTripDetail(
        @Field("UserId") entityId: Int,
        @Field("vehicle_id") vehicleId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") supplierId: String?,
        @Field("ScreenId") screenId: String? = "3288",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") screenEntityId: Int = 0
    ): ApiResult<ArrayList<FuelTripListItem>>

    /**
     * Fuel usage detail for a String vehicle filter with capitalised keys.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelUsageDetailReport")
    fun getFuelUsageDetail(
        @Field("UserId") userId: Int,
        @Field("VehicleId") vehicleId: String?,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1971",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<FuelUsageDetailItem>>>

    /**
     * Fuel usage summary with capitalised keys; getFuelUsageDetail posts the detail operation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelUsageSummaryReport")
    fun getFuelUsageSummary(
        @Field("UserId") UserId: Int,
        @Field("FromDate") FromDate: String?,
        @Field("ToDate") ToDate: String?,
        @Field("VehicleId") VehicleId: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1970",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<ArrayList<FuelUsageSummaryItem>>>

    /**
     * Idle detail for one Int vehicle, with UserId capitalised and vehicleId in camelCase.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIdleDetailSummary")
    suspend fun getIdleDetailSummaryReport(
        @Field("UserId") userId: Int,
        @Field("vehicleId") vehicleId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1247",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<IdleDetailItem>>

    /**
     * based_on is an Int defaulting to 0, so it is sent as "0" when omitted.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIgnitionDigitalPortSummaryReport")
    suspend fun getIgnitionSummaryData(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("based_on") basedOn: Int = 0,
        @Field("ScreenId") screenId: String? = "1427",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<IgnitionSummaryItem>>

    /**
     * Inactive detail for one Int vehicle with camelCase keys.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveDetailData")
    suspend fun getInactiveDetailData(
        @Field("userId") userId: Int,
        @Field("vehicleId") vehicleId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "1327",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<InactiveDetailItem>>

    /**
     * Inactive summary for a String vehicle filter; getInactiveDetailData returns the detail rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveSummary")
    suspend fun getInactiveSummary(
        @Field("userId") userId: Int,
        @Field("fromDate") fromDate: String?,
        @Field("toDate") toDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1328",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<InactiveSummaryItem>>

    /**
     * Sends no user id; ScreenId is required while the other four tracking fields have defaults,
     * with Action set to "Open".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummaryFilterData")
    fun getPOISummaryFilterData(
        @Field("ScreenId") screenId: String?,
        @Field("Action") action: String? = "Open",
        @Field("ScreenType") screenType: String? = "Detail",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<ArrayList<POITypeBean>>>

    /**
     * The annotations set the keys: the Int named companyId goes under UserId, poiFilter under
     * VehicleId, the Int poiCategory as PoiTypeId, poiObjectType under Action and userKey under
     * SubAction.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoPOISummaryData")
    suspend fun getPOISummaryReport(
        @Field("UserId") companyId: Int,
        @Field("FromDate") fromTime: String?,
        @Field("ToDate") toTime: String?,
        @Field("VehicleId") poiFilter: String?,
        @Field("PoiTypeId") poiCategory: Int,
        @Field("Action") poiObjectType: String?,
        @Field("SubAction") userKey: String?,
        @Field("ScreenId") screenId: String? = "2316",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<POISummaryItem>>

    /**
     * The absolute URL overrides the client's base URL, so this GET goes to an external geocoding
     * service and decodes straight into SearchedPlaceCoordinatesBean without an ApiResult wrapper.
     * outFields defaults to a comma-separated field list and f to json; a null query value is left
     * out of the URL.
     */
    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/find")
    suspend fun getPlaceCoordinates(
        @Query("magicKey") magicKey: String?,
        @Query("text") text: String?,
        @Query("outFields") outFields: String? = "Subregion, Region, PlaceName, Match_addr, Country, Addr_type, City, Place_addr",
        @Query("f") format: String? = "json"
    ): SearchedPlaceCoordinatesBean

    /**
     * RFID rows with capitalised keys and a String vehicle filter.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getRfidDataReport")
    suspend fun getRIFDData(
        @Field("UserId") userId: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("VehicleId") vehicleId: String?,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String? = "1785",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<RFIDDataItem>>

    /**
     * Keys come from the annotations: USER_ID goes as UserId, RAG_SCORE as BelroTecConsiderFor and
     * SESSION_KEY as SubAction.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBelroTecReport")
    suspend fun getBelroTec(
        @Field("UserId") USER_ID: Int,
        @Field("FromDate") FROM_DATE_TIME: String?,
        @Field("ToDate") TO_DATE_TIME: String?,
        @Field("company_id") COMPANY_ID: String?,
        @Field("branch_id") BRANCH_ID: String?,
        @Field("BelroTecConsiderFor") RAG_SCORE: String?,
        @Field("Action") ACTION: String?,
        @Field("SubAction") SESSION_KEY: String?,
        @Field("ScreenId") screenId: String? = "2205",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("EntityId") entityId: Int = 0
    ): ApiResult<ArrayList<BelroTecItem>>

    /**
     * This is the only endpoint returning Call rather than Observable or a suspend result. How
     * it is executed depends on the adapter registered for Call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    fun deletePOIData(
        @Field("Mode") mode: String?,
        @Field("PoiId") poiId: String?,
        @Field("EntityId") EntityId: String?,
        @Field("Action") Action: String? = "Delete",
        @Field("ScreenId") ScreenId: String? = "1199",
        @Field("ScreenType") ScreenType: String? = "Detail",
        @Field("SubAction") SubAction: String? = ""
    ): Single<ApiResult<Any>>

    /**
     * Rent status takes no date range; the reply is one VehicleRentStatus.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentVehicleStatusReport")
    fun getRentStatus(
        @Field("user_id") user_id: Int,
        @Field("company_id") company_id: String?,
        @Field("branch_id") branch_id: String?,
        @Field("rent_status") rent_status: String?,
        @Field("Action") Action: String?,
        @Field("ScreenId") ScreenId: String? = "2743",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("SubAction") SubAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<VehicleRentStatus>>

    /**
     * Same filters as getVehicleUtilizationSummary but a different operation and a
     * RentedVehicleSummary reply.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentSummaryReport")
    fun getRentSummary(
        @Field("user_id") user_id: Int,
        @Field("from_date_time") from_date: String?,
        @Field("to_date_time") to_date: String?,
        @Field("company_id") company_id: String?,
        @Field("branch_id") branch_id: String?,
        @Field("vehicle_model_id") vehicle_model_id: String?,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String? = "2738",
        @Field("ScreenType") screenType: String? = "Overview",
        @Field("SubAction") subAction: String? = "",
        @Field("EntityId") entityId: Int = 0
    ): Observable<ApiResult<RentedVehicleSummary>>

    /**
     * Another absolute GET to the external geocoding service; it returns a SearchedPlaceBean
     * directly and sends f=json by default.
     */
    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/suggest")
    suspend fun getSearchedPlace(
        @Query("text") text: String?,
        @Query("f") json: String? = "json"
    ): SearchedPlaceBean

    /**
     * ai_port_id is a required Int naming one analog port, and the vehicle is an Int too.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAnalogDataDetailReport")
    suspend fun getAnalogDataDetail(
        @Field("user_id") UserId: Int,
        @Field("vehicle_id") VehicleId: Int,
        @Field("from_date") FromDate: String?,
        @Field("to_date") ToDate: String?,
        @Field("ai_port_id") ai_port_id: Int,
        @Field("Action") Action: String?,
        @Field("ScreenId") ScreenId: String? = "1398",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("SubAction") SubAction: String? = "",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<AnalogDataDetailItem>>

    /**
     * Adds an Int PortId to the temperature summary filters and shares its default ScreenId with
     * getTemperatureDetailSummary.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getMobileTemperatureDetail")
    fun getTemperatureDetail(
        @Field("UserId") user_id: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("ObjectId") ObjectId: String?,
        @Field("PortId") PortId: Int,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1612",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<ArrayList<MasterTemperatureDetailItem>>>

    /**
     * Same keys and defaults as getTemperatureDetail, but a different operation decoded into
     * MasterTemperatureDetailSummaryItem rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getMobileTemperatureDetailSummary")
    fun getTemperatureDetailSummary(
        @Field("UserId") user_id: Int,
        @Field("FromDate") fromDate: String?,
        @Field("ToDate") toDate: String?,
        @Field("ObjectId") ObjectId: String?,
        @Field("PortId") PortId: Int,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1612",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<ArrayList<MasterTemperatureDetailSummaryItem>>>

    /**
     * Filtered by company, branch and an Int tire brand like getTireEventSummaryData, with
     * EntityId as the text "0".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getLanraRioData")
    suspend fun getLanraRioData(
        @Field("CompanyId") CompanyId: String?,
        @Field("branch_id") BranchId: String?,
        @Field("TireBrand") TireBrand: Int,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1760",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: String? = "0"
    ): ApiResult<ArrayList<LanraRioItem>>

    /**
     * Trip summary for a String vehicle filter; getTripDetail returns rows for one Int vehicle.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTripSummary")
    suspend fun getTripSummary(
        @Field("UserId") UserId: Int,
        @Field("fromDate") FromDate: String?,
        @Field("toDate") ToDate: String?,
        @Field("vehicleId") vehicleId: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "1374",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<TripSummaryItem>>

    /**
     * Eco driving detail chosen by pid and decoded into one EcoDrivingDetailItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEcoDrivingDetail")
    suspend fun getEcoDrivingDetail(
        @Field("pid") pid: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String? = "",
        @Field("ScreenId") ScreenId: String? = "2812",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<EcoDrivingDetailItem>

    /**
     * The argument named brandId goes under branch_id and status under Action; rating and driver
     * ids are text, and the reply is one EcoDrivingSummaryItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEcoDrivingSummary")
    suspend fun getEcoDrivingSummary(
        @Field("user_id") userId: Int,
        @Field("company_id") companyId: String?,
        @Field("branch_id") brandId: String?,
        @Field("driver_id") driverIds: String?,
        @Field("rating") rating: String?,
        @Field("from_date_time") fromDate: String?,
        @Field("to_date_time") toDate: String?,
        @Field("Action") status: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") ScreenId: String? = "2811",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<EcoDrivingSummaryItem>

    /**
     * The schedule travels as one data text field, so the caller serialises it before the call;
     * authToken fills SubAction and defaults to an empty value.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=saveCommandSchedule")
    fun insertScheduleCommandData(
        @Field("data") data: String?,
        @Field("Action") Action: String?,
        @Field("EntityId") EntityId: String?,
        @Field("ScreenId") ScreenId: String? = "2746",
        @Field("ScreenType") ScreenType: String? = "Detail",
        @Field("SubAction") authToken: String? = ""
    ): Observable<ApiResult<Any>>

    /**
     * This is the same report-filter set as the suspend reports, but it returns Observable instead of
     * suspending.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFenlaBexSummaryReport")
    fun getFenlaBexSummary(
        @Field("user_id") UserId: Int,
        @Field("from_date") from_date: String?,
        @Field("to_date") to_date: String?,
        @Field("vehicle_id") vehicle_id: String?,
        @Field("Action") Action: String?,
        @Field("SubAction") SubAction: String?,
        @Field("ScreenId") ScreenId: String? = "2576",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("EntityId") EntityId: Int = 0
    ): Observable<ApiResult<ArrayList<FenlaBexSummaryModel>>>

    /**
     * VehicleId and PoiId are Ints filled from the arguments named poiType and poiCategory; the
     * Int named companyId goes under UserId and ScreenId defaults to "0".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoPOIDetailSummaryData")
    suspend fun getPOISummaryDetail(
        @Field("UserId") companyId: Int,
        @Field("FromDate") fromTime: String?,
        @Field("ToDate") toTime: String?,
        @Field("VehicleId") poiType: Int,
        @Field("PoiId") poiCategory: Int,
        @Field("Action") poiObjectType: String?,
        @Field("ScreenId") ScreenId: String? = "0",
        @Field("ScreenType") ScreenType: String? = "Overview",
        @Field("SubAction") userKey: String? = "",
        @Field("EntityId") EntityId: Int = 0
    ): ApiResult<ArrayList<POIDetailItem>>

    /**
     * No tracking fields are sent; ArrivalTime and DepartureTIme carry Long values as decimal
     * text, keyed exactly as spelled, and geofence_type goes under VehicleId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoGeofenceDetailMapData")
    suspend fun getGeofenceMapDetail(
        @Field("UserId") user_id: Int,
        @Field("VehicleId") geofence_type: Int,
        @Field("GeofenceId") geofence_id: Int,
        @Field("ArrivalTime") from: Long,
        @Field("DepartureTIme") to: Long
    ): ApiResult<GeofenceMapDetailItem>

    /**
     * Ward status of the jobs: status, town, zone and ward ids in the body. Its rows fill the same
     * list as the job summary.
     */
    @POST("mobileservice?method=getWardStatusReport")
    suspend fun getWardStatusReport(@Body params: JsonObject): ApiResult<ArrayList<JobSummaryItem>>

    /** Saves the user's "show today's path" switch of live tracking (user_id, project_id, show_today_path). */
    @POST("mobileservice?method=saveShowTodayPath")
    fun saveShowTodayPath(@Body params: JsonObject): Observable<ApiResult<JsonObject>>
}
