package app.network;

import java.util.ArrayList;

import app.expiry.ObjectExpiryItem;
import kotlin.coroutines.Continuation;
import lb.e_2;
import lb.j_2;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import ud.f0_2;
import y7.i_2;
import y7.o_2;

import welratec.jalsavo.models.ADASDetailModel;
import welratec.jalsavo.models.ADASSummaryModel;
import welratec.jalsavo.models.AcknowledgementHistoryItem;
import welratec.jalsavo.models.AdasDmsObjectSummaryItem;
import welratec.jalsavo.models.AddAlertTypeBean;
import welratec.jalsavo.models.AlertDetailCardItem;
import welratec.jalsavo.models.AnnouncementOverViewItem;
import welratec.jalsavo.models.BatteryGraphModel;
import welratec.jalsavo.models.BranchItem;
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.CreditItem;
import welratec.jalsavo.models.DefaultItem;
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
import welratec.jalsavo.models.ObjectModeBean;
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
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WorkHourDetailItem;

/**
 * Retrofit service for the "mobileservice" endpoint. Each method picks the server operation
 * through the "method" query parameter. The path is relative, so the host comes from the base URL
 * of the Retrofit instance that builds this interface. Methods that take a Continuation are Kotlin
 * suspend functions; the declared Object return is how they look from Java, and the typed result
 * is delivered through the continuation. Methods with no Continuation return j_2 or e_2 wrappers,
 * and the request runs only when the caller subscribes to that wrapper.
 */
public interface MobileServiceApi {

    // Settings / misc
    @POST("mobileservice?method=saveUserDashboardDateFilter")
    Object saveFilterDashboard(
        @Body o_2 body,
        Continuation<? super ApiResult<o_2>> continuation
    );

    @POST("mobileservice?method=deleteUserData")
    Object deleteUserData(
        @Body o_2 body,
        Continuation<? super ApiResult<o_2>> continuation
    );

    /**
     * Multipart request. The whole payload travels as the single part named "data", so f0_2 must
     * already hold the encoded content and its media type.
     */
    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(
        @Part("data") f0_2 data,
        Continuation<? super ApiResult<ArrayList<AnnouncementOverViewItem>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getMobiGpsImeiNo")
    Object getMobileIMEI(
        @Field("UserId") int userId,
        Continuation<? super ApiResult<o_2>> continuation
    );

    // Device commands
    @FormUrlEncoded
    @POST("mobileservice?method=getCommandStatus")
    j_2<ApiResult<StatusCommandBean>> getCommandStatus(
        @Field("UserId") int userId,
        @Field("VehicleId") int vehicleId
    );

    /**
     * Field names here are snake_case ("user_id", "vehicle_id"), while getCommandStatus uses
     * "UserId" and "VehicleId". The server matches names exactly, so each method keeps the casing
     * its own operation expects.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDoorCommandStatus")
    j_2<ApiResult<StatusCommandBean>> getDoorCommandStatus(
        @Field("user_id") int userId,
        @Field("vehicle_id") int vehicleId
    );

    // Grouped SMS command APIs
    @FormUrlEncoded
    @POST("mobileservice?method=sendSMSCommandToDevice")
    e_2<ApiResult<Object>> sendSmsCommandToDevice(
        @Field("gps_device_model_id") String gpsDeviceModelId,
        @Field("admin_id") String adminId,
        @Field("reseller_id") String resellerId,
        @Field("company_id") String companyId,
        @Field("apn") String apn,
        @Field("username") String username,
        @Field("password") String password,
        @Field("sim_number") String simNumber
    );


    // Company / branch / users
    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<DefaultItem>>> continuation
    );

    /**
     * Mixed casing in one request ("userId", "reseller_id", "SubResellerId") follows the server's
     * field names, so keep each one as written.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCompany")
    Object getCompany(
        @Field("userId") int userId,
        @Field("reseller_id") String resellerId,
        @Field("SubResellerId") String subResellerId,
        Continuation<? super ApiResult<ArrayList<CompanyDataItem>>> continuation
    );

    /**
     * CompanyId is a String, so an id read from a numeric field has to be converted before it is
     * passed.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranch")
    Object getBranch(
        @Field("UserId") int userId,
        @Field("CompanyId") String companyId,
        Continuation<? super ApiResult<ArrayList<BranchItem>>> continuation
    );

    /**
     * The ids are Strings, unlike the int UserId, so callers format them before the call,
     * including any multi-value form the server accepts.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getUserData")
    e_2<ApiResult<ArrayList<UserBean>>> getUserData(
        @Field("UserId") int userId,
        @Field("CompanyId") String companyId,
        @Field("VehicleId") String vehicleId,
        @Field("BranchId") String branchId
    );

    // Rent / vehicles
    @FormUrlEncoded
    @POST("mobileservice?method=getRentData")
    e_2<ApiResult<ArrayList<VorRentDataModel>>> getRentData(
        @Field("UserId") int userId,
        @Field("from_date") String fromDate,
        @Field("to_date") String toDate
    );

    /**
     * Primitive fields are sent as their string form: calculate_for_invoice becomes "true" or
     * "false", and initial_payment uses Java's double formatting, so 10.0 is sent as "10.0".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getChargesOfRent")
    e_2<ApiResult<VehicleRentItem>> getChargesOfRent(
        @Field("UserId") int userId,
        @Field("vehicle_id") String vehicleId,
        @Field("type") String type,
        @Field("calculate_for_invoice") boolean calculateForInvoice,
        @Field("invoice_no") int invoiceNo,
        @Field("return_time") String returnTime,
        @Field("rent_time") String rentTime,
        @Field("duration_date") String durationDate,
        @Field("initial_payment") double initialPayment,
        @Field("duration") String duration
    );

    /**
     * The JSON body o_2 carries all filters; only the operation name is fixed by the annotation.
     */
    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicle(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<VehicleItem>>> continuation
    );

    // Jobs / subreports
    @POST("mobileservice?method=getJalsavoJobList")
    Object getJalsavoJobList(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<JobFilterItem>>> continuation
    );

    @POST("mobileservice?method=getFuelAbnormalDetail")
    Object getFuelAbnormalDetail(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<FuelAbnormalDetailsItem>>> continuation
    );

    @POST("mobileservice?method=getAcknowledgementHistory")
    Object getAcknowledgementHistory(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<AcknowledgementHistoryItem>>> continuation
    );

    /**
     * Decoded as ResponseEnvelope, not ApiResult, so the caller reads the result through that
     * type. getVehicleAlertDetail and getLanraRio do the same.
     */
    @POST("mobileservice?method=getElockUnlockDetail")
    Object getElockUnlockDetail(
        @Body o_2 body,
        Continuation<? super ResponseEnvelope<ArrayList<LockUnlockDetailItem>>> continuation
    );

    @POST("mobileservice?method=getTooltipOptions")
    Object getTooltipOptions(
        @Body o_2 body,
        Continuation<? super ApiResult<SingleVehicleOptionItem>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getImmobilizeAndSecurityHistory")
    j_2<ApiResult<ArrayList<HistoryBean>>> getImmobilizeAndSecurityHistory(
        @Field("UserId") int userId,
        @Field("VehicleId") int vehicleId,
        @Field("For") String filterFor
    );

    /**
     * Same server operation and fields as getImmobilizeAndSecurityHistory above. Both declarations
     * produce identical requests, so a change to one field name has to be made in both.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getImmobilizeAndSecurityHistory")
    j_2<ApiResult<ArrayList<HistoryBean>>> fetchImmobilizeAndSecurityHistory(
        @Field("UserId") int userId,
        @Field("VehicleId") int vehicleId,
        @Field("For") String filterFor
    );

    @POST("mobileservice?method=getVehicleGeofenceDetail")
    Object getVehicleGeofenceDetail(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<GeofenceVisitDetailItem>>> continuation
    );

    @POST("mobileservice?method=getExpenseSubTypeSummary")
    Object getExpenseSubTypeSummary(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<ExpenseSubtypeSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getExpenseSubTypeDetail")
    Object getExpenseSubTypeDetail(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>> continuation
    );

    @POST("mobileservice?method=getVehicleAlertDetail")
    Object getVehicleAlertDetail(
        @Body o_2 body,
        Continuation<? super ResponseEnvelope<ArrayList<AlertDetailCardItem>>> continuation
    );

    @POST("mobileservice?method=getFuelAndTollExtraData")
    Object getFuelAndTollExtraData(
        @Body o_2 body,
        Continuation<? super ApiResult<FuelAndTollExtraItem>> continuation
    );

    @POST("mobileservice?method=getTrackingWidgets")
    Object getTrackingWidgets(
        @Body o_2 body,
        Continuation<? super ApiResult<TooltipBean>> continuation
    );

    // Miscellaneous & report endpoints
    @POST("mobileservice?method=getPaymentDetailReport")
    Object getPaymentDetailReport(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<PaymentHistoryItem>>> continuation
    );

    @POST("mobileservice?method=getTollTravelDistanceDetail")
    Object getTollTravelDistanceDetail(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<TollDistanceDetailItem>>> continuation
    );

    @POST("mobileservice?method=getEfficiencySummary")
    Object getEfficiencySummary(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<EfficiencySummaryItem>>> continuation
    );

    @POST("mobileservice?method=getExpireVehicleData")
    Object getExpireVehicleData(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<ObjectExpiryItem>>> continuation
    );

    @POST("mobileservice?method=getLanraRio")
    Object getLanraRio(
        @Body o_2 body,
        Continuation<? super ResponseEnvelope<ArrayList<LanraRioNewItem>>> continuation
    );

    /**
     * Action, SubAction, ScreenId, ScreenType and EntityId recur across the report calls in this
     * interface and travel with the report's own fields. Here EntityId is an int, while
     * getPoiSummary and addNewGeofenceData send it as a String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDigitalPortSummary")
    Object getDigitalPortSummary(
        @Field("UserId") int userId,
        @Field("fromDate") String fromDate,
        @Field("toDate") String toDate,
        @Field("vehicleId") String vehicleId,
        @Field("Action") String action,
        @Field("SubAction") String subAction,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("EntityId") int entityId,
        Continuation<? super ApiResult<ArrayList<DigitalPortSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getFenceInsideTravel")
    Object getFenceInsideTravel(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<FenceInsideTravel>>> continuation
    );

    /**
     * The result is one ADASSummaryModel. getADASEventDetail takes the pid of an item from that
     * result.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventSummary")
    e_2<ApiResult<ADASSummaryModel>> getADASEventSummary(
        @Field("user_id") int userId,
        @Field("company_id") String companyId,
        @Field("branch_id") String branchId,
        @Field("driver_id") String driverId,
        @Field("adas_event_id") String adasEventId,
        @Field("from_date") String fromDate,
        @Field("to_date") String toDate,
        @Field("Action") String action,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("SubAction") String subAction,
        @Field("EntityId") int entityId
    );

    /**
     * Suspend detail call keyed by pid.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventDetail")
    Object getADASEventDetail(
        @Field("pid") String pid,
        @Field("Action") String action,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("SubAction") String subAction,
        @Field("EntityId") int entityId,
        Continuation<? super ApiResult<ADASDetailModel>> continuation
    );

    @POST("mobileservice?method=setUserLanguages")
    Object setLanguage(
        @Body o_2 body,
        Continuation<? super ApiResult<o_2>> continuation
    );

    @POST("mobileservice?method=setUserMapType")
    Object setMapTypeApi(
        @Body o_2 body,
        Continuation<? super ApiResult<Object>> continuation
    );

    @POST("mobileservice?method=getDriverData")
    Object getDriverData(
        @Body o_2 body,
        Continuation<? super ApiResult<DriverFilterItem>> continuation
    );

    /**
     * ProjectId is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertTypeData")
    e_2<ApiResult<ArrayList<AddAlertTypeBean>>> getAlertTypeData(
        @Field("UserId") int userId,
        @Field("CompanyId") String companyId,
        @Field("ProjectId") int projectId
    );

    @POST("mobileservice?method=getBillingAmount")
    Object getBillingAmount(
        @Body o_2 body,
        Continuation<? super ApiResult<o_2>> continuation
    );

    /**
     * FromDate and ToDate are plain Strings; the date format is set by the caller and not checked
     * here.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCreditReport")
    e_2<ApiResult<ArrayList<CreditItem>>> getCreditReport(
        @Field("UserId") int userId,
        @Field("FromDate") String fromDate,
        @Field("ToDate") String toDate,
        @Field("Action") String action,
        @Field("SubAction") String subAction,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("EntityId") int entityId
    );

    @POST("mobileservice?method=getSummaryDriverEvent")
    Object getSummaryDriverEvent(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<AdasDmsObjectSummaryItem>>> continuation
    );


    @FormUrlEncoded
    @POST("mobileservice?method=getGPSDeviceModel")
    e_2<ApiResult<ArrayList<DeviceTypeItem>>> getGpsDeviceModel(
        @Field("UserId") int userId,
        @Field("reseller_id") String resellerId,
        @Field("SubResellerId") String subResellerId
    );

    /**
     * Suspend form of getGpsDeviceModel. The two must keep the same field names, because they hit
     * one server operation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGPSDeviceModel")
    Object getGpsDeviceModels(
        @Field("UserId") int userId,
        @Field("reseller_id") String resellerId,
        @Field("SubResellerId") String subResellerId,
        Continuation<? super ApiResult<ArrayList<DeviceTypeItem>>> continuation
    );

    @POST("mobileservice?method=getUnwantedFleetUsage")
    Object getUnwantedFleetUsage(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getAcMisUsedWidgetData")
    Object getAcMisUsedWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getFleetBatteryStatus")
    Object getFleetBatteryStatus(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getVehicleWithMoreAlertsWidgetData")
    Object getVehicleWithMoreAlertsWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getZoneOverStayViolationWidgetData")
    Object getZoneOverStayViolationWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getOverSpeedWidgetData")
    Object getOverSpeedWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getTemperatureWidgetData")
    Object getTemperatureWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getSOSViolationWidgetData")
    Object getSosViolationWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getOverWeightWidgetData")
    Object getOverWeightWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST("mobileservice?method=getNonStopDrivingViolationWidgetData")
    Object getNonStopDrivingViolationWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    /**
     * Unlike the neighbouring widget calls, this one is decoded as ObjectModeBean rather than
     * WidgetBean.
     */
    @POST("mobileservice?method=getDataFrequencyWidgetData")
    Object getDataFrequencyWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<ObjectModeBean>> continuation
    );

    @POST("mobileservice?method=getModelWiseDeviceWidgetData")
    Object getModelWiseDeviceWidgetData(
        @Body o_2 body,
        Continuation<? super ApiResult<WidgetBean>> continuation
    );

    @POST
    Object postToUrl(
        @Url String fullUrl,
        @Body i_2 postData,
        Continuation<? super ApiResult<Object>> continuation
    );

    /**
     * Generic entry point. The operation name is passed as the "method" query value instead of
     * being fixed in the path, so any JSON-body operation returning ApiResult<o_2> can be called
     * without a dedicated method. A null methodName drops the query parameter, which leaves a bare
     * "mobileservice" request.
     */
    @POST("mobileservice")
    Object callByMethodName(
        @Query("method") String methodName,
        @Body o_2 body,
        Continuation<? super ApiResult<o_2>> continuation
    );

    /**
     * Uses "userId" in lower camel case, while getDigitalPortSummary and most other form calls
     * send "UserId".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIdleSummary")
    Object getIdleSummary(
        @Field("userId") int userId,
        @Field("fromDate") String fromDate,
        @Field("toDate") String toDate,
        @Field("vehicleId") String vehicleId,
        @Field("Action") String action,
        @Field("SubAction") String subAction,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("EntityId") int entityId,
        Continuation<? super ApiResult<ArrayList<IdleSummaryItem>>> continuation
    );

    @POST("mobileservice?method=getBatteryTemperatureReport")
    Object getTemperatureGraph(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<BatteryGraphModel>>> continuation
    );

    /**
     * The vehicle, geofence and entity ids are ints, so a primitive 0 is always sent; no field can
     * be left out by passing null.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoGeofenceDetailSummaryData")
    Object getJalsavoGeofenceDetailSummary(
        @Field("UserId") int userId,
        @Field("VehicleId") int vehicleId,
        @Field("GeofenceId") int geofenceId,
        @Field("FromDate") String fromDate,
        @Field("ToDate") String toDate,
        @Field("Action") String action,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("SubAction") String subAction,
        @Field("EntityId") int entityId,
        Continuation<? super ApiResult<ArrayList<GeofenceReportDetailItem>>> continuation
    );

    @POST("mobileservice?method=getJalsavoWorkHourReportDetail")
    Object getJalsavoWorkHourReportDetail(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<WorkHourDetailItem>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=doLogin")
    Object doLogin(
        @Field("UserName") String userName,
        @Field("Password") String password,
        @Field("FCMKEY") String deviceToken,
        @Field("MobileIMEI") String deviceIP,
        @Field("project_id") int projectType,
        @Field("insert_fcm") boolean isFcmType,
        @Field("version") String version,
        @Field("package") String packageVal,
        @Field("devicetype") String deviceType,
        @Field("Action") String action,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("SubAction") String subAction,
        @Field("EntityId") int entityId,
        Continuation<? super SettingsResponse<ArrayList<LoginBean>>> continuation
    );

    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummary")
    Object getPoiSummary(
        @Field("UserId") int userId,
        @Field("CompanyId") String companyId,
        @Field("branch_id") String branchId,
        @Field("PoiType") String poiType,
        @Field("Action") String action,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("SubAction") String subAction,
        @Field("EntityId") String entityId,
        Continuation<? super ApiResult<ArrayList<POIItem>>> continuation
    );

    /**
     * Create and update share one operation; Mode and GeofenceID are sent alongside the shape
     * fields. GeofencePoint is a single String, so the caller has to serialise the points before
     * the call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addNewGeofenceData")
    j_2<ApiResult<Object>> addNewGeofenceData(
        @Field("UserId") int userId,
        @Field("GeofenceName") String geofenceName,
        @Field("Description") String description,
        @Field("Tolerance") String tolerance,
        @Field("GeofencePoint") String geofencePoint,
        @Field("GeofenceType") String geofenceType,
        @Field("Region") String region,
        @Field("GeofenceID") String geofenceId,
        @Field("CompanyId") String companyId,
        @Field("Mode") String mode,
        @Field("geofence_color_code") String geofenceColorCode,
        @Field("Action") String action,
        @Field("SubAction") String subAction,
        @Field("EntityId") String entityId,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("geofence_category_id") String geofenceCategoryId
    );

    @POST("mobileservice?method=getMaintenanceHistory")
    Object getMaintenanceHistory(
        @Body o_2 body,
        Continuation<? super ApiResult<ArrayList<MaintenanceHistoryItem>>> continuation
    );

    @POST("mobileservice?method=getPaymentInfo")
    Object getPaymentInfo(
        @Body o_2 body,
        Continuation<? super ApiResult<PaymentInfo>> continuation
    );

    /**
     * The result is a single LiveTrackingItems, not a list. The call returns e_2, so polling or
     * repeating is left to the caller.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getLiveTrackingData")
    e_2<ApiResult<LiveTrackingItems>> getLiveTrackingData(
        @Field("UserId") int userId,
        @Field("Action") String action,
        @Field("ScreenId") String screenId,
        @Field("ScreenType") String screenType,
        @Field("SubAction") String subAction,
        @Field("EntityId") String entityId,
        @Field("ProjectName") String projectName
    );

}
