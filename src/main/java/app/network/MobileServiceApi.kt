package app.network;

import java.util.ArrayList;

import lb.e_2;
import lb.j_2;

import alert.AlertItem;
import rentals.RentInvoice;

import sf.Body;
import sf.Field;
import sf.FormUrlEncoded;
import sf.GET;
import sf.Multipart;
import sf.POST;
import sf.Part;
import sf.Url;

import ud.MultipartBody;
import ud.RequestBody;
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

import y7.o_2;

/**
 * Every call posts to the single mobileservice path and picks the server operation with the method
 * query value, so the annotation string, not the Kotlin name, decides which operation runs.
 * Form-encoded calls send named fields; calls with a JSON body send it as is.
 */
interface MobileServiceApi {

    /**
     * The IMEI is sent as a Long; a value with leading zeros loses them when turned into the form
     * field text.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=checkInventoryIMEIAvailability")
    suspend fun checkInventoryIMEIAvailability(
        @Field("imei_no") IMEI_No: Long,
        @Field("subreseller_id")  subResellerId: String
    ): ApiResult<SignUpItem>

    /**
     * The Action, ScreenId, ScreenType, SubAction and EntityId fields recur on many calls here and
     * travel with the request as the screen context for it.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTireEventDetail")
    suspend fun getTireEventDetail(
        @Field("TireId") tireId: Int,
        @Field("Action") action: String,
        @Field("ScreenId") screenId: String,
        @Field("ScreenType") screenType: String,
        @Field("SubAction") subAction: String,
        @Field("EntityId") entityId: String
    ): ApiResult<ArrayList<TireEventDetailItem>>

    /**
     * Not a suspend function; it returns a j_2 wrapper that the caller must run or subscribe to
     * before any request is sent. Latitude, longitude and tolerance travel as text, so the caller
     * controls their format.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    fun addPOIData(
            @Field("CompanyId") companyId: String,
            @Field("PoiTypeId") poiTypeId: String,
            @Field("PlaceName") placeName: String,
            @Field("Description") description: String,
            @Field("Latitude") latitude: String,
            @Field("Longitude") longitude: String,
            @Field("Tolerance") tolerance: String,
            @Field("Mode") mode: String,
            @Field("PoiId") poiId: String,
            @Field("Action") action: String,
            @Field("EntityId") entityId: String,
            @Field("ScreenId") screenId: String,
            @Field("ScreenType") screenType: String,
            @Field("SubAction") subAction: String
    ): j_2<ApiResult<Any>>

    /**
     * A null body is allowed by the type; what gets sent then depends on the converter in use.
     */
    @POST("mobileservice?method=getMaintenanceMode")
    fun getMaintenanceMode(
        @Body jsonParams: o_2?
    ): e_2<ApiResult<ArrayList<MaintenanceModeItem>>>

    /**
     * Returns an e_2 wrapper instead of suspending, so the request starts only when the caller
     * runs it.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getOverviewData")
    fun getOverviewData(
            @Field("user_id") user_id: Int,
            @Field("company_id") company_id: String,
            @Field("device_type_id") device_type_id: String,
            @Field("Action") action: String,
            @Field("SubAction") subAction: String,
            @Field("ScreenId") screenId: String,
            @Field("ScreenType") screenType: String,
            @Field("EntityId") entityId: Int
    ): e_2<ApiResult<ArrayList<ScheduleCommandItem>>>

    @POST("mobileservice?method=getSmartWasteJobStatus")
    suspend fun getSmartWasteJobStatus(
        @Body jsonParams: o_2?
    ): ApiResult<JobStatusItem>

    @POST("mobileservice?method=getSmartWasteCheckPointStatus")
    suspend fun getSmartWasteCheckPointStatus(
        @Body jsonParams: o_2?
    ): ApiResult<JobStatusItem>

    @FormUrlEncoded
    @POST("mobileservice?method=getInvoiceBillData")
    fun getInvoiceBillData(
            @Field("UserId") userId: Int,
            @Field("Invoice_no") invoiceNumber: Int,
            @Field("out_side_geofence_vehicle_id") out_side_geofence_vehicle_id: String
    ): e_2<ApiResult<InvoiceDataModel>>

    /**
     * The Kotlin name is addAlert but the server method is getAddAlertData. Nullable fields left
     * null are dropped from the form rather than sent empty, while queue_duration and UserLoginId
     * are always sent because they are non-null Int values.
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
    ): j_2<ApiResult<Any>>

    /**
     * Null date or company fields are left out of the form entirely, so the server receives no key
     * for them.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnBrinoLinReport")
    fun getVehicleOnBrinoLinReport(
            @Field("user_id") userId: Int,
            @Field("from_date_time") fromDateTime: String?,
            @Field("to_date_time") toDateTime: String?,
            @Field("company_id") companyId: String?,
            @Field("Action") action: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("SubAction") subAction: String?,
            @Field("EntityId") entityId: Int
    ): e_2<ApiResult<RentInvoice>>

    @FormUrlEncoded
    @POST("mobileservice?method=LiveTrackingOnVehicleOnRent")
    fun liveTrackingOnVehicleOnRent(
            @Field("UserId") userId: Int,
            @Field("Action") action: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("SubAction") subAction: String?,
            @Field("EntityId") entityId: String?
    ): e_2<ApiResult<VorDashboardAndVehicleModel>>

    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    fun getEngineTemperatureDetailReport(
        @Field("user_id") userId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("vehicle_id") vehicleId: String,
        @Field("redirect_screen_id") redirectScreenId: String,
        @Field("Action") action: String?,
        @Field("SubAction") subAction: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("EntityId") entityId: Int
    ): e_2<ApiResult<EngineTemperatureDetailModel>>

    /**
     * imeino is sent as a Long and vehicleid as an Int; the response is returned as raw JSON (o_2)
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
    ): e_2<ApiResult<o_2>>

    /**
     * driver_id, alarm_category_id and company_id are Int values and are always sent, unlike the
     * nullable text fields.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverAlertDetailReport")
    suspend fun getDriverAlertDetailReport(
        @Field("user_id") userId: Int,
        @Field("driver_id") driverId: Int,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("alarm_category_id") alarmCategoryId: Int,
        @Field("company_id") company_id: Int,
        @Field("Action") action: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?,
        @Field("EntityId") entityId: Int
    ): ApiResult<ArrayList<DriverAlertDetailModel>>


    /**
     * The Kotlin name says trip-wise playback but the server method is getReplay; the from and to
     * times are sent as Long values, not formatted strings like the other reports.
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
    ): e_2<ApiResult<TripWisePlaybackItem>>

    @FormUrlEncoded
    @POST("mobileservice?method=getFenlaBexSummaryReport")
    fun getFenlaBexSummaryReport(
            @Field("user_id") userId: Int,
            @Field("from_date") fromDate: String?,
            @Field("to_date") toDate: String?,
            @Field("vehicle_id") vehicleId: String?,
            @Field("Action") action: String?,
            @Field("SubAction") subAction: String?,
            @Field("report_type") reportType: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("EntityId") entityId: Int
    ): e_2<ApiResult<ArrayList<FenlaBexDetailModel>>>

    /**
     * Unlike most calls here, this result is wrapped in ResponseEnvelope rather than ApiResult, so
     * callers must unwrap it differently; changing the wrapper type changes how the JSON is
     * parsed.
     */
    @POST("mobileservice?method=getDigitalPortFuelDailySummary")
    suspend fun getDigitalPortFuelDailySummary(
        @Body jsonParams: o_2?
    ): ResponseEnvelope<ArrayList<DigitalPortFuelDetailsItem>>

    @POST("mobileservice?method=getUserCustomization")
    suspend fun getUserCustomization(
        @Body jsonParams: o_2?
    ): ApiResult<o_2>

    /**
     * Shares the getReportCustomization endpoint with the method below; the result type is
     * nullable because the server may answer with no customization at all.
     */
    @POST("mobileservice?method=getReportCustomization")
    suspend fun getReportCustomizationLabels(
        @Body jsonParams: o_2?
    ): ApiResult<LabelReportCustomizeBean?>

    /**
     * Same endpoint as getReportCustomizationLabels; both send the JSON body unchanged and parse
     * the result as LabelReportCustomizeBean, so any difference lies only in what the caller puts
     * in the body.
     */
    @POST("mobileservice?method=getReportCustomization")
    suspend fun getReportCustomization(
        @Body jsonParams: o_2?
    ): ApiResult<LabelReportCustomizeBean?>

    @FormUrlEncoded
    @POST("mobileservice?method=getAlertSound")
    fun getAlertSound(
            @Field("user_id") userId: Int
    ): e_2<ApiResult<ArrayList<NotificationSoundBean>>>

    /**
     * AdminId and ResellerId are non-null, so both keys are always present in the form even when
     * the text is empty.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubReseller")
    suspend fun getSubReseller(
            @Field("UserId") user_id: Int, @Field("AdminId") admin_id: String,
            @Field("ResellerId") reseller_id: String
    ): ApiResult<ArrayList<SubResellerItem>>

    /**
     * The field key here is lower-case userId, unlike UserId on getSubReseller; the server reads
     * form keys by exact name, so keep each spelling as it is.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCompany")
    suspend fun getCompany(
            @Field("userId") user_id: Int,
            @Field("reseller_id") reseller_id: String, @Field("SubResellerId") SubResellerId: String
    ): ApiResult<ArrayList<CompanyDataItem?>>

    /**
     * Every filter except UserId and EntityId may be null and is then omitted from the form.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getReminderStatusReport")
    fun getReminderStatusReport(
            @Field("UserId") userId: Int,
            @Field("StatusId") StatusId: String?,
            @Field("MaintenanceId") MaintenanceId: String?,
            @Field("FromDate") FromDate: String?,
            @Field("ToDate") ToDate: String?,
            @Field("VehicleId") VehicleId: String?,
            @Field("Action") action: String?,
            @Field("SubAction") subAction: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("EntityId") EntityId: Int
    ): e_2<ApiResult<ArrayList<ReminderStatusItem>>>

    // Loads the channel status XML from a full request URL
    @GET
    fun getChannelStatus(@Url url: String?): e_2<ChannelStatusXML?>?

    @FormUrlEncoded
    @POST("mobileservice?method=getIgnitionDigitalPortDetailReport")
    suspend fun getIgnitionDigitalPortDetailReport(
            @Field("user_id") userId: Int,
            @Field("vehicle_id") vehicle_id: Int,
            @Field("from_date") fromDate: String,
            @Field("to_date") toDate: String,
            @Field("Action") action: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("SubAction") subAction: String?,
            @Field("EntityId") entityId: Int
    ): ApiResult<ArrayList<IgnitionDetailItem>>

    /**
     * ac_misuse_based_on and ac_misuse_duration are passed as text and dropped when null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAcMisusedDetailReport")
    suspend fun getAcMisusedDetailReport(
        @Field("user_id") userId: Int,
        @Field("vehicle_id") vehicle_id: Int,
        @Field("from_date") fromDate: String,
        @Field("to_date") toDate: String,
        @Field("Action") action: String?,
        @Field("ac_misuse_based_on") ac_misuse_based_on: String?,
        @Field("ac_misuse_duration") ac_misuse_duration: String?,
        @Field("ScreenId") screenId: String?,
        @Field("ScreenType") screenType: String?,
        @Field("SubAction") subAction: String?,
        @Field("EntityId") entityId: Int
    ): ApiResult<ArrayList<AcMisusedDetailItem>>

    @POST("mobileservice?method=getDetailVehicleEvent")
    suspend fun getDetailVehicleEvent(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<AdasDmsObjectDetailItem>>

    @POST("mobileservice?method=getDetailDriverEvent")
    suspend fun getDetailDriverEvent(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<AdasDmsObjectDetailItem>>

    @POST("mobileservice?method=getDaywiseDistanceOverview")
    suspend fun getDaywiseDistanceOverview(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<DayWiseDistanceItem>>

    @POST("mobileservice?method=getAlertStatusReport")
    suspend fun getAlertStatusReport(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<AlertItem>>

    @POST("mobileservice?method=getEVParameterFaultList")
    suspend fun getEVParameterFaultList(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<DefaultItem>>

    @FormUrlEncoded
    @POST("mobileservice?method=getSmsMailSummaryReport")
    suspend fun getSmsMailSummaryReport(
            @Field("user_id") user_id: Int,
            @Field("from_date") from_date: String?,
            @Field("to_date") to_date: String?,
            @Field("vehicle_id") vehicle_id: String?,
            @Field("Action") action: String?,
            @Field("SubAction") subAction: String?,
            @Field("ScreenId") screenId: String?,
            @Field("ScreenType") screenType: String?,
            @Field("EntityId") entityId: Int
    ): ApiResult<ArrayList<SMSEmailSummayModel>>

    @POST("mobileservice?method=getOverSpeedDetail")
    suspend fun getOverSpeedDetail(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<OverSpeedDetailItem>>

    /**
     * The method name in this path ends with a trailing space, so the query value sent differs
     * from the other endpoints by that character; match the server name exactly before changing
     * it.
     */
    @POST("mobileservice?method=getBatteryFaultReport ")
    suspend fun getBatteryFaultReport(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<BatteryFaultDetailItem>>

    @POST("mobileservice?method=getBatteryTemperatureReport")
    suspend fun getBatteryTemperatureReport(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<BatteryTemperatureSummaryItem>>

    @POST("mobileservice?method=getDistanceClassificationWidgetData")
    suspend fun getDistanceClassificationWidgetData(
            @Body jsonParams: o_2?
    ): ApiResult<DistanceClassificationBean>

    @POST("mobileservice?method=getTollTravelDistanceSummary")
    suspend fun getTollTravelDistanceSummary(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<TollDistanceItem>>

    @POST("mobileservice?method=getTollTaxInformation")
    suspend fun getTollTaxInformation(
        @Body jsonParams: o_2?
    ): ApiResult<TollTaxWidgetBean>

    @POST("mobileservice?method=getWorkEfficiencyWidget")
    suspend fun getWorkEfficiencyWidget(
        @Body jsonParams: o_2?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getUnderWeightWidgetData")
    suspend fun getUnderWeightWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getAddressBookOverStayViolationWidgetData")
    suspend fun getAddressBookOverStayViolationWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getDriverWithMoreAlertsWidgetData")
    suspend fun getDriverWithMoreAlertsWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getZoneOverSpeedWidgetData")
    suspend fun getZoneOverSpeedWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getMinLoadObjectWidgetData")
    suspend fun getMinLoadObjectWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<WidgetBean>

    @POST("mobileservice?method=getSWMJobVehiclesStatus")
    suspend fun getSWMJobVehiclesStatus(
        @Body jsonParams: o_2?
    ): ApiResult<VehicleRuntimeStatusWidgetBean>

    @POST("mobileservice?method=getSWMVehicleJobSummary")
    suspend fun getSWMVehicleJobSummary(
        @Body jsonParams: o_2?
    ): ApiResult<ArrayList<ObjectSummaryItem>>

    @POST("mobileservice?method=getJobTabData")
    suspend fun getJobTabData(
        @Body jsonParams: o_2?
    ): ApiResult<JobDetailBean>

    @POST("mobileservice?method=getFleetWorkLoadWidgetData")
    suspend fun getFleetWorkLoadWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<ObjectModeBean>

    @POST("mobileservice?method=getApplicationUsageWidgetData")
    suspend fun getApplicationUsageWidgetData(
        @Body jsonParams: o_2?
    ): ApiResult<ObjectModeBean>

    /**
     * Multipart upload: Int parts are turned into request bodies by the configured converter,
     * while the text parts are already RequestBody. The file part is nullable, so the metadata can
     * be posted with no file attached.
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
    ): ApiResult<o_2>

    /**
     * Returns an e_2 wrapper rather than suspending, unlike the neighbouring JSON body calls.
     */
    @POST("mobileservice?method=getVehicleMaintenanceDate")
    fun getVehicleMaintenanceDate(
        @Body jsonParams: o_2?
    ): e_2<ApiResult<o_2>>

    @POST("mobileservice?method=setReportViewSelection")
    suspend fun setReportViewSelection(
        @Body jsonParams: o_2?
    ): ApiResult<Any>

    @POST("mobileservice?method=setSortedObdConfig")
    suspend fun setSortedObdConfig(
        @Body jsonParams: o_2?
    ): ApiResult<o_2>

    @POST("mobileservice?method=updateScreenProject")
    suspend fun updateScreenProject(
        @Body jsonParams: o_2?
    ): ApiResult<o_2>

    @POST("mobileservice?method=getAboutUsInfo")
    suspend fun getAboutUsInfo(
        @Body jsonParams: o_2?
    ): ApiResult<AboutUsItem>

    /**
     * Shares the CompanyDataItem element type with getCompany; list entries may be null, so
     * callers must check each one.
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
    ): e_2<ApiResult<ArrayList<CompanyDataItem?>>>

    @POST("mobileservice?method=getPaymentVehicle")
    suspend fun getPaymentVehicle(
        @Body jsonParams: o_2?
    ): ApiResult<PaymentVehicleItem>

    /**
     * Parsed into ResponseEnvelope, not ApiResult, like getDigitalPortFuelDailySummary; keep the
     * two wrappers distinct when editing callers.
     */
    @POST("mobileservice?method=getElockUnlockSummary")
    suspend fun getElockUnlockSummary(
        @Body jsonParams: o_2?
    ): ResponseEnvelope<ArrayList<LockUnlockSummaryItem>>
}
