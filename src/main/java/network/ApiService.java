package network;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;



import rentals.VehicleModelItem;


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
import welratec.jalsavo.models.ActiveElockStatusBean;
import welratec.jalsavo.models.AddAlertOverViewItem;
import welratec.jalsavo.models.AddressWiseDetailItem;
import welratec.jalsavo.models.AlertGeofenceBean;
import welratec.jalsavo.models.AlertTypeBean;
import welratec.jalsavo.models.AlternateVoltageDetailModel;
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.DayWiseWorkHourItem;
import welratec.jalsavo.models.DebitSummaryItem;
import welratec.jalsavo.models.ElockBatteryStatusBean;
import welratec.jalsavo.models.ElockStatusItem;
import welratec.jalsavo.models.ExpenseSummaryItem;
import welratec.jalsavo.models.FuelDrainGraphModel;
import welratec.jalsavo.models.AlvaTecDetailItem;
import welratec.jalsavo.models.FuelSensorDropDownItem;
import welratec.jalsavo.models.IxneTixItem;
import welratec.jalsavo.models.FuelUsageSummaryItem;
import welratec.jalsavo.models.InactiveDetailItem;
import welratec.jalsavo.models.JobStatusItem;
import welratec.jalsavo.models.JobWithMostMissedPointsItem;
import welratec.jalsavo.models.ObjectDetailItem;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.ObjectStatusItem;
import welratec.jalsavo.models.ParkingObjectBean;
import welratec.jalsavo.models.PoiFindNearByItem;
import welratec.jalsavo.models.RPMDetailSummaryItem;
import welratec.jalsavo.models.ReminderOverviewItem;
import welratec.jalsavo.models.ReminderTypeItem;
import welratec.jalsavo.models.ResellerItem;
import welratec.jalsavo.models.SMSEmailDetailModel;
import welratec.jalsavo.models.ScheduleCommandHistoryItem;
import welratec.jalsavo.models.SendCommandSummaryItem;
import welratec.jalsavo.models.SpeedVsDistanceItem;
import welratec.jalsavo.models.StopSummaryItem;
import welratec.jalsavo.models.SubAccountModel;
import welratec.jalsavo.models.SystemLogReportItem;
import welratec.jalsavo.models.RaldeViaDetailItem;
import welratec.jalsavo.models.RaldeViaSummaryItem;
import welratec.jalsavo.models.TravelAndStopSummaryItem;
import welratec.jalsavo.models.TripEVDetailItem;
import welratec.jalsavo.models.VehicleHaltAreaWidgetBean;
import welratec.jalsavo.models.VehicleRentItem;
import welratec.jalsavo.models.ViolationSummaryItem;
import welratec.jalsavo.models.WidgetBean;

import app.network.ApiResult;
import app.network.ResponseEnvelope;
import rentals.VehicleRentStatus;
import rentals.VehicleUtilizationDetail;
import welratec.jalsavo.models.AcknowledgementHistoryDetailItem;
import welratec.jalsavo.models.AddAlertSaveBean;
import welratec.jalsavo.models.AddAnnouncementItem;
import welratec.jalsavo.models.AddEditObjectItem;
import welratec.jalsavo.models.AdminItem;
import welratec.jalsavo.models.AnnouncementOverViewWasteItem;
import welratec.jalsavo.models.BaseLocationTripDetailItem;
import welratec.jalsavo.models.BranchItem;
import welratec.jalsavo.models.DashCamSnapshotItem;
import welratec.jalsavo.models.DashboardFleetUsageBean;
import welratec.jalsavo.models.DeviceTimezoneItem;
import welratec.jalsavo.models.DriverItem;
import welratec.jalsavo.models.DriverJobDetailItem;
import welratec.jalsavo.models.EngineTempretureSummaryModel;
import welratec.jalsavo.models.ExpenseCategoryTypeItem;
import welratec.jalsavo.models.EyeBeaconListItem;
import welratec.jalsavo.models.FindNearByAddress;
import welratec.jalsavo.models.FuelEconomyDetailsItem;
import welratec.jalsavo.models.AlvaTecSummaryItem;
import welratec.jalsavo.models.FuelUsageDetailItem;
import welratec.jalsavo.models.GeofenceVisitSummeryItem;
import welratec.jalsavo.models.HealthIssueItem;
import welratec.jalsavo.models.IdleDetailItem;
import welratec.jalsavo.models.InactiveSummaryItem;
import welratec.jalsavo.models.JobDetailSummaryItem;
import welratec.jalsavo.models.JobFilterModel;
import welratec.jalsavo.models.JobFuelSummaryItem;
import welratec.jalsavo.models.JobSummaryItem;
import welratec.jalsavo.models.LoadChartReportItem;
import welratec.jalsavo.models.MasterTemperatureSummaryItem;
import welratec.jalsavo.models.ObjectEfficiencyDetailItem;
import welratec.jalsavo.models.ObjectJobDetailItem;
import welratec.jalsavo.models.ObjectJobSummaryItem;
import welratec.jalsavo.models.ObjectTirePressureSummaryItem;
import welratec.jalsavo.models.POITypeBean;
import welratec.jalsavo.models.PathDataModel;
import welratec.jalsavo.models.PortSpecificationItem;
import welratec.jalsavo.models.RenameLabelModel;
import welratec.jalsavo.models.SignUpItem;
import welratec.jalsavo.models.StoppageDetailItem;
import welratec.jalsavo.models.TemperatureDailyDetailItem;
import welratec.jalsavo.models.TireEventSummaryItem;
import welratec.jalsavo.models.TireEventsModel;
import welratec.jalsavo.models.TirePressureDetailItem;
import welratec.jalsavo.models.RaldeViaWasteSummaryItem;
import welratec.jalsavo.models.TripClasiificationDetailItem;
import welratec.jalsavo.models.TripListItem;
import welratec.jalsavo.models.ViolationDetailItem;
import welratec.jalsavo.models.VorGenerateInvoiceItem;
import welratec.jalsavo.models.VorVehicleUtilizationModel;
import welratec.jalsavo.models.WayPointItem;
import welratec.jalsavo.models.WorkHourVsFuelMileageItem;
import retrofit2.http.Query;
import welratec.jalsavo.models.AdasEventFilterModel;
import welratec.jalsavo.models.AlertSummaryCardItem;
import welratec.jalsavo.models.AnalogDataSummaryItem;
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem;
import welratec.jalsavo.models.BatteryFaultSummaryItem;
import welratec.jalsavo.models.BatteryTemperatureDetailItem;
import welratec.jalsavo.models.ChartBatteryUsage;
import welratec.jalsavo.models.CitizenAnnouncementItemNew;
import welratec.jalsavo.models.DebitDetailItem;
import welratec.jalsavo.models.DigitalPortFuelSummaryItem;
import welratec.jalsavo.models.DriverAlertSummaryModel;
import welratec.jalsavo.models.EVParameterSummaryItem;
import welratec.jalsavo.models.ExpenseOverViewItem;
import welratec.jalsavo.models.FenceOutsideTravel;
import welratec.jalsavo.models.FuelAbnormalSummaryItem;
import welratec.jalsavo.models.FuelTripListItem;
import welratec.jalsavo.models.GeofenceToGeofenceSummery;
import welratec.jalsavo.models.IgnitionSummaryItem;
import welratec.jalsavo.models.ImmobilizeDetailItem;
import welratec.jalsavo.models.ImmobilizeItem;
import welratec.jalsavo.models.JobDetailItem;
import welratec.jalsavo.models.JobLiveTrackingItems;
import welratec.jalsavo.models.KYCDetailItem;
import welratec.jalsavo.models.NameValueModel;
import welratec.jalsavo.models.POISummaryItem;
import welratec.jalsavo.models.RFIDDataItem;
import welratec.jalsavo.models.RPMStatusItem;
import welratec.jalsavo.models.BelroTecItem;
import welratec.jalsavo.models.RegistrationItem;
import welratec.jalsavo.models.SearchedPlaceCoordinatesBean;
import welratec.jalsavo.models.StatusOfGPSModel;
import welratec.jalsavo.models.TemperatureDailySummaryItem;
import welratec.jalsavo.models.TemperatureStatusItem;
import welratec.jalsavo.models.VehicleItem;
import welratec.jalsavo.models.VehicleItems;
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;
import welratec.jalsavo.models.VorLocationWiseModel;
import filter.FilterItem;
import rentals.RentRecord;
import rentals.RentedVehicleSummary;
import rentals.VehicleUtilizationSummary;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import com.google.gson.JsonObject;

/**
 * Each method maps one server operation onto the "mobileservice" endpoint, and the query string
 * picks the operation by name. A method that returns Object and takes a trailing Continuation is a
 * Kotlin suspend function seen from Java. Those that return Observable hand back a deferred call
 * instead, so the two kinds cannot be swapped without changing every caller.
 */
/**
 * Retrofit service for the backend. Every POST targets the same "mobileservice" path, and the
 * query parameter "method" picks the server operation, so the method string is the contract and
 * must match the server exactly. Methods that return Object and take a trailing Continuation are
 * Kotlin suspend functions as seen from Java. Retrofit detects the Continuation and runs them as
 * coroutines, so callers must use them from a coroutine. The other methods return Observable and
 * rely on a matching call adapter being registered.
 */
/**
 * Each method in DefaultImpls takes the service, then the full argument list, then an int mask and
 * a trailing Object. Bit n of the mask refers to the parameter at index n, counting from 0 after
 * the service. When that bit is set, the caller's value is ignored and the literal default is sent
 * instead.
 */
/**
 * Retrofit endpoints of the mobile service.
 */
public interface ApiService {

    /**
     * Every relative path here carries the server method name in the query string, so each call
     * resolves against the Retrofit base URL and the server dispatches on `method`. Changing the
     * `method` value calls a different server operation, even if the Java method name stays the
     * same. Methods that take a trailing Continuation are Kotlin suspend functions seen from Java.
     * The declared Object return may be a suspension marker rather than the result, and the real
     * value arrives through the continuation.
     */
    @POST("mobileservice?method=getFleetRenewalReminderWidgetData")
    Object getFleetRenewalReminderWidget(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * This POST has no parameters, so no body comes from the arguments.
     */
    @POST("mobileservice?method=getVehicleModel")
    Observable<ApiResult<VehicleModelItem>> getVehicleModel();

    @POST("mobileservice?method=saveUserFeedBack")
    Object saveUserFeedback(@Body JsonObject requestParams, Continuation<? super ApiResult<JsonObject>> continuation);


    @POST("mobileservice?method=getObjectStatusOverview")
    Object getObjectStatusOverview(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ObjectStatusItem>>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertDataOverview")
    Observable<ApiResult<ArrayList<AddAlertOverViewItem>>> getAddAlertDataOverview(@Field("UserId") int UserId, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("AlertId") String AlertId, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") String EntityId);


    @FormUrlEncoded
    @POST("mobileservice?method=getAlertFilterData")
    Observable<ApiResult<ArrayList<AlertTypeBean>>> getAlertFilterData(@Field("userId") int userId);

    @POST("mobileservice?method=getFuelWidgetData")
    Object getFuelWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * The EntityId type differs between endpoints: here it is an int, while some other methods
     * take it as a String. Primitive arguments can never be null, so these fields are always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSystemLogSummaryData")
    Object getSystemLogSummaryData(@Field("userId") int userId, @Field("vehicleId") String vehicleId, @Field("Action") String action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<SystemLogReportItem>>> continuation);


    @POST("mobileservice?method=getTop5FaultsInBattery")
    Object getTop5FaultsInBattery(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getElockStatusSummary")
    Object getElockStatusSummary(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ElockStatusItem>>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getChargesOfRent")
    Observable<ApiResult<VehicleRentItem>> getChargesOfRent(@Field("UserId") int UserId, @Field("vehicle_id") String vehicle_id, @Field("type") String type, @Field("calculate_for_invoice") boolean calculate_for_invoice, @Field("duration") int duration);


    /**
     * This result is wrapped in ResponseEnvelope rather than ApiResult. Callers must unwrap it
     * differently from the other report endpoints.
     */
    @POST("mobileservice?method=getJalsavoJobStatusSummaryReport")
    Object getJalsavoJobStatusSummaryReport(@Body JsonObject requestParams, Continuation<? super ResponseEnvelope<ArrayList<RaldeViaSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=sendEmailInvoice")
    Observable<ApiResult<JsonObject>> sendEmailInvoice(@Field("UserId") int UserId, @Field("email") String email, @Field("invoice_no") int invoice_no);

    @Multipart
    @POST("mobileservice?method=updateVehicleKycData")
    Observable<ApiResult<Object>> updateVehicleKycData(@Part("user_id") int UserId, @Part("ProjectId") int projectId, @Part("vehicle_id") int vehicle_id, @Part("address_proof_type") int address_proof_type, @Part("address_proof_proof_no") RequestBody address_proof_proof_no, @Part("identity_proof_type") int identity_proof_type, @Part("identity_proof_proof_no") RequestBody identity_proof_proof_no, @Part("vehicle_proof_type") int vehicle_proof_type, @Part("vehicle_proof_proof_no") RequestBody vehicle_proof_proof_no, @Part MultipartBody.Part address_proof, @Part MultipartBody.Part identity_proof, @Part MultipartBody.Part vehicle_proof);


    @POST("mobileservice?method=getIdleWidgetData")
    Object getIdleWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);


    @POST("mobileservice?method=saveUserCustomization")
    Object saveUserCustomization(@Body JsonObject requestParams, Continuation<? super ApiResult<JsonObject>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getStopPageSummary")
    Object getStopPageSummary(@Field("userId") int userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<StopSummaryItem>>> continuation);

    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(@Part("data") RequestBody data, @Part MultipartBody.Part file, Continuation<? super ApiResult<Object>> continuation);


    @POST("mobileservice?method=getSmartWasteTodayJobMostAlert")
    Object getSmartWasteTodayJobMostAlert(@Body JsonObject requestParams, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);

    @POST("mobileservice?method=getPOICategory")
    Observable<ApiResult<ArrayList<PoiFindNearByItem>>> getPOICategory(@Body JsonObject requestParams);

    @POST("mobileservice?method=isVehicleInMaintenance")
    Observable<ApiResult<JsonObject>> isVehicleInMaintenance(@Body JsonObject requestParams);

    @POST("mobileservice?method=getMiniReminder")
    Object getMiniReminder(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ReminderOverviewItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDebitReport")
    Observable<ApiResult<ArrayList<DebitSummaryItem>>> getDebitReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId);


    @FormUrlEncoded
    @POST("mobileservice?method=getAlertGeofenceData")
    Observable<ApiResult<ArrayList<AlertGeofenceBean>>> getAlertGeofenceData(@Field("UserId") int userId, @Field("CompanyId") String companyId, @Field("alert_type_id") int alert_type_id);


    @POST("mobileservice?method=getSMSLogWidgetData")
    Object getSMSLogWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<ObjectModeBean>> continuation);


    @GET
    Observable<JsonObject> getByUrl(@Url String url);


    @POST("mobileservice?method=getBatteryTripReport")
    Object getBatteryTripReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<TripEVDetailItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleHistoryData")
    Observable<ApiResult<ArrayList<ScheduleCommandHistoryItem>>> getScheduleHistoryData(@Field("user_id") int user_id, @Field("schedule_command_id") int schedule_command_id, @Field("from_date") String from_date, @Field("to_date") String to_date);


    @POST("mobileservice?method=getSWMVehicleJobDetailSummary")
    Object getSWMVehicleJobDetailSummary(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ObjectDetailItem>>> continuation);


    @POST("mobileservice?method=getStayAwayZoneWidgetData")
    Object getStayAwayZoneWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getTravelSummary")
    Object getTravelSummary(@Field("userId") int userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<TravelAndStopSummaryItem>>> continuation);


    @POST("mobileservice?method=getFaultyBattery")
    Object getFaultyBattery(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    @POST("mobileservice?method=getSWMCheckpointStatus")
    Object getSWMCheckpointStatus(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<RaldeViaDetailItem>>> continuation);


    @POST("mobileservice?method=getSmartWasteTodayJobMissedPoint")
    Object getSmartWasteTodayJobMissedPoint(@Body JsonObject requestParams, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);


    @POST("mobileservice?method=getMiniReminderType")
    Object getMiniReminderType(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ReminderTypeItem>>> continuation);


    @POST("mobileservice?method=getBatteryHealth")
    Object getBatteryHealth(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * Like the job status summary, this result arrives in ResponseEnvelope, not ApiResult.
     */
    @POST("mobileservice?method=getSendCommandData")
    Object getSendCommandData(@Body JsonObject requestParams, Continuation<? super ResponseEnvelope<ArrayList<SendCommandSummaryItem>>> continuation);


    @POST("mobileservice?method=getLoadInTransitWidgetData")
    Object getLoadInTransitWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    @POST("mobileservice?method=getSWMVehicleHaltArea")
    Object getSWMVehicleHaltArea(@Body JsonObject requestParams, Continuation<? super ApiResult<VehicleHaltAreaWidgetBean>> continuation);


    @POST("mobileservice?method=expenseReport")
    Object expenseReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ExpenseSummaryItem>>> continuation);


    @POST("mobileservice?method=getFuelLevelChartData")
    Object getFuelLevelChartData(@Body JsonObject requestParams, Continuation<? super ApiResult<FuelDrainGraphModel>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getCompanyRights")
    Observable<ApiResult<ArrayList<CompanyDataItem>>> getCompanyRights(@Field("UserId") int UserId);


    /**
     * This is the only endpoint returning Call rather than Observable or a suspend result. How
     * it is executed depends on the adapter registered for Call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    Call<ApiResult<Object>> addPOIData(@Field("Mode") String mode, @Field("PoiId") String poiId, @Field("EntityId") String EntityId, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction);


    /**
     * No user id field is sent, so the request is scoped only by company_id and location_id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubUser")
    Object getSubUser(@Field("company_id") String company_id, @Field("location_id") String location_id, Continuation<? super ApiResult<ArrayList<SubAccountModel>>> continuation);

    @POST("mobileservice?method=getFuelVsDistanceWidgetData")
    Object getFuelVsDistanceWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    @POST("mobileservice?method=getAddressWiseDetail")
    Object getAddressWiseDetail(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<AddressWiseDetailItem>>> continuation);

    /**
     * imei_no is a long because the values can exceed the int range.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Observable<ApiResult<JsonObject>> getClassifyTripStatus(@Field("imei_no") long imei_no, @Field("user_id") int user_id, @Field("project_id") int project_id);

    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    Observable<ApiResult<AlternateVoltageDetailModel>> getEngineTemperatureDetailReport(@Field("user_id") int user_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("vehicle_id") String vehicle_id, @Field("redirect_screen_id") String redirect_screen_id, @Field("call_from") String call_from, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId);


    @POST("mobileservice?method=getDaywiseWorkHourReport")
    Object getDaywiseWorkHourReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<DayWiseWorkHourItem>>> continuation);


    @POST("mobileservice?method=getElockViolationSummary")
    Object getElockViolationSummary(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ViolationSummaryItem>>> continuation);

    /**
     * EntityId is a boxed Integer here, unlike the int used elsewhere. When it is null, Retrofit
     * omits the field from the form body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getParkingMapObjectData")
    Observable<ApiResult<ArrayList<ParkingObjectBean>>> getParkingMapObjectData(@Field("UserId") int UserId, @Field("fcm_key") String fcm_key, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") Integer EntityId);


    /**
     * The full address comes from the caller, and the response still uses the ApiResult wrapper,
     * unlike getByUrl.
     */
    @GET
    Object getJobStatusByUrl(@Url String url, Continuation<? super ApiResult<JobStatusItem>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getResellers")
    Object getResellers(@Field("UserId") int UserId, @Field("AdminId") String AdminId, Continuation<? super ApiResult<ArrayList<ResellerItem>>> continuation);

    @POST("mobileservice?method=setParking")
    Observable<ApiResult<JsonObject>> setParking(@Body JsonObject requestParams);

    @FormUrlEncoded
    @POST("mobileservice?method=getVideoHistoryFileList")
    Observable<ApiResult<JsonObject>> getVideoHistoryFileList(@Field("request_id") int request_id, @Field("UserId") int UserId);


    /**
     * vehicleId is an int on this endpoint, while most report endpoints send it as a String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveDetailData")
    Object getInactiveDetailData(@Field("userId") int userId, @Field("vehicleId") int vehicleId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<InactiveDetailItem>>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getSmsEmailDetailReport")
    Object getSmsEmailDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") int vehicle_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<SMSEmailDetailModel>>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getIxneTixReport")
    Observable<ApiResult<ArrayList<IxneTixItem>>> getIxneTixReport(@Field("UserId") int UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("VehicleId") String VehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId);

    @FormUrlEncoded
    @POST("mobileservice?method=getFuelUsageSummaryReport")
    Observable<ApiResult<ArrayList<FuelUsageSummaryItem>>> getFuelUsageSummaryReport(@Field("UserId") int UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("VehicleId") String VehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId);

    @POST("mobileservice?method=getElockBatteryStatus")
    Object getElockBatteryStatus(@Body JsonObject requestParams, Continuation<? super ApiResult<ElockBatteryStatusBean>> continuation);

    /**
     * These keys start with capitals ("UserId", "FromDate", "VehicleId"), unlike getTravelSummary
     * and getStopPageSummary, which use lowercase camel case.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSpeedvsDistanceReport")
    Object getSpeedvsDistanceReport(@Field("UserId") int UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("VehicleId") String VehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<SpeedVsDistanceItem>>> continuation);


    @POST("mobileservice?method=getSensorDetailData")
    Object getSensorDetailData(@Body JsonObject requestParams, Continuation<? super ApiResult<FuelSensorDropDownItem>> continuation);


    @POST("mobileservice?method=getRPMDetailSummaryReport")
    Object getRPMDetailSummaryReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<RPMDetailSummaryItem>>> continuation);

    /**
     * This endpoint uses snake case keys (user_id, from_date) for its own fields but keeps
     * capitalised keys for the audit fields Action, ScreenId, ScreenType, SubAction and EntityId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlvaTecDetailReport")
    Observable<ApiResult<ArrayList<AlvaTecDetailItem>>> getAlvaTecDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") String vehicle_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") int EntityId);


    @POST("mobileservice?method=getElockActiveStatus")
    Object getElockActiveStatus(@Body JsonObject requestParams, Continuation<? super ApiResult<ActiveElockStatusBean>> continuation);

    /**
     * The Java name differs from the server method name `getPlayBackDataFlion`, so search for the
     * endpoint string when tracing server calls. The result type is Observable of ListResponse,
     * handled by a call adapter for that type rather than the ApiResult wrappers.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPlayBackDataFlion")
    Observable<ListResponse> getPlayBackData(@Field("UserId") int UserId, @Field("vehicleId") int vehicleId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * The field names must match the server byte for byte, including case. This endpoint uses
     * "company_id" and "TireBrand" side by side, so keep each name as written even where it looks
     * inconsistent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTireEventSummary")
    Object getTireEventSummary(
            @Field("company_id") String companyId,
            @Field("branch_id") String branchId,
            @Field("TireBrand") int tiBrand,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") String entityId,
            Continuation<? super ApiResult<ArrayList<TireEventSummaryItem>>> continuation);

    // E-LOCK
    @POST("mobileservice?method=getElockViolationDetail")
    Object getElockViolationDetail(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<ViolationDetailItem>>> continuation
    );

    // Driver Job Detail Report
    @POST("mobileservice?method=getJalsavoDriverJobDetailReport")
    Object getJalsavoDriverJobDetailReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<DriverJobDetailItem>>> continuation
    );

    /**
     * The user id is sent as an int, but the device model id is a String. Keep those types as they
     * are, because form fields carry each value's text form.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPortSpecification")
    Object getPortSpecification(
            @Field("UserId") int userId,
            @Field("device_model_id") String deviceModelId,
            Continuation<? super ApiResult<ArrayList<PortSpecificationItem>>> continuation
    );

    // Speed Vs Distance
    @POST("mobileservice?method=getSpeedVsDistance")
    Object getSpeedVsDistance(
            @Body JsonObject body,
            Continuation<? super ApiResult<WidgetBean>> continuation
    );

    /**
     * This method has no Continuation, so it returns a call object that the caller must subscribe
     * to. Without that, no request is sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEditAlertData")
    Observable<ApiResult<AddAlertSaveBean>> getEditAlertData(
            @Field("UserId") int userId,
            @Field("AlarmSpecificationId") String alarmSpecificationId
    );

    /**
     * The Java name ends in 2 but the server method is "getResellers". Only the path string
     * decides which operation runs, and the Java name has no effect on it.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getResellers")
    Object getResellers2(
            @Field("UserId") int userId,
            @Field("AdminId") String adminId,
            Continuation<? super ApiResult<ArrayList<ResellerItem>>> continuation
    );

    /**
     * This call takes only the user id, so the result depends on the server's view of that user
     * alone.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTimeZoneData")
    Object getTimeZoneData(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<DeviceTimezoneItem>>> continuation
    );

    /**
     * The vehicle id goes as a String, so one field can carry whatever list form the server
     * expects. EntityId is an int here, while some other calls send other ids as Strings.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlvaTecSummaryReport")
    Observable<ApiResult<ArrayList<AlvaTecSummaryItem>>> getAlvaTecSummaryReport(
            @Field("user_id") int userId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("vehicle_id") String vehicleId,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId
    );

    // For Signup Screen
    @FormUrlEncoded
    @POST("mobileservice?method=checkInventoryIMEIAvailability")
    Observable<ApiResult<SignUpItem>> checkInventoryIMEIAvailability(
            @Field("imei_no") long imeiNo,
            @Field("subreseller_id") String subreseller_id
    );

    // For Forgot Password Screen
    @POST("mobileservice?method=forgotPassword")
    Observable<ApiResult<JsonObject>> forgotPassword(
            @Body JsonObject body
    );

    /**
     * The JSON body is passed unchanged. Its keys are not checked on the client, so a misnamed key
     * only shows up in the server's reply.
     */
    @POST("mobileservice?method=getEngineParameter")
    Observable<ApiResult<HealthIssueItem>> getEngineParameter(
            @Body JsonObject body
    );

    /**
     * The IMEI is a long because values with many digits do not fit in an int. The field names
     * here are camelCase, unlike the snake_case used by some other calls.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCameraFileList")
    Observable<ApiResult<DashCamSnapshotItem>> getCameraFileList(
            @Field("userId") int userId,
            @Field("date") String date,
            @Field("imeiNo") long imeiNo,
            @Field("type") String type
    );

    /**
     * The result is a single widget bean rather than a list, so an empty answer is not an empty
     * ArrayList.
     */
    @POST("mobileservice?method=getFleetUsagesWidgetData")
    Object getFleetUsagesWidgetData(
            @Body JsonObject body,
            Continuation<? super ApiResult<DashboardFleetUsageBean>> continuation
    );

    /**
     * This report is typed with ResponseEnvelope rather than ApiResult. Callers must unwrap it
     * through that type, and changing the type changes how the JSON is parsed.
     */
    @POST("mobileservice?method=getJalsavoVehicleJobSummaryReport")
    Object getJalsavoVehicleJobSummaryReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectJobSummaryItem>>> continuation
    );

    // Add Announcement
    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(
            @Part("data") RequestBody data,
            Continuation<? super ApiResult<ArrayList<AnnouncementOverViewWasteItem>>> continuation
    );

    /**
     * The Continuation must stay the last parameter. Kotlin adds it that way for suspend
     * functions, and Retrofit looks for it in that position.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTripDetail")
    Object getTripDetail(
            @Field("UserId") int userId,
            @Field("vehicle_id") int vehicleId,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResult<ArrayList<TripListItem>>> continuation
    );

    /**
     * This call has no suspend form, so callers working in coroutines need to adapt the returned
     * call object.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranch")
    Observable<ApiResult<ArrayList<BranchItem>>> getBranch(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId
    );

    // Job Fuel Summary Report
    @POST("mobileservice?method=getJalsavoActualJobFuelSummaryReport")
    Object getJalsavoActualJobFuelSummaryReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<JobFuelSummaryItem>>> continuation
    );

    // Vehicle Utilization Detail UI
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentVehicleUtilizationDetailReport")
    Observable<ApiResult<VehicleUtilizationDetail>> getVehicleOnRentVehicleUtilizationDetailReport(
            @Field("user_id") int userId,
            @Field("company_id") int companyId,
            @Field("branch_id") int branchId,
            @Field("vehicle_model_id") int vehicleModelId,
            @Field("from_date_time") String fromDate,
            @Field("to_date_time") String toDate,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId
    );

    // Add Announcement
    @POST("mobileservice?method=getAnnouncementSubLevelData")
    Observable<ApiResult<ArrayList<AddAnnouncementItem>>> getAnnouncementSubLevelData(
            @Body JsonObject data
    );

    /**
     * The JSON body is built by the caller. This interface fixes no keys, so a key the server
     * needs must be present in every caller's body.
     */
    @POST("mobileservice?method=getVehicleGeofenceSummary")
    Object getVehicleGeofenceSummary(
            @Body JsonObject data,
            Continuation<? super ApiResult<ArrayList<GeofenceVisitSummeryItem>>> continuation
    );

    /**
     * The labels come back as a list keyed per user. An empty list is a valid reply, so do not
     * treat it as an error.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getUserDefinedLabels")
    Object getUserDefinedLabels(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<RenameLabelModel>>> continuation);

    /**
     * The relative path "json" uses the GET annotation and query parameters rather than the form
     * post used elsewhere, so it only resolves correctly against a base URL that serves that path.
     * The key travels in the query string, so it shows up wherever the full URL is logged. The
     * return type is WayPointItem directly, not wrapped in ApiResult.
     */
    @GET("json")
    Observable<WayPointItem> getWayPoints(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("sensor") String sensor, @Query("mode") String mode,
            @Query("alternatives") String alternatives,
            @Query("key") String key
    );

    // Stop Page Detail Summary
    @FormUrlEncoded
    @POST("mobileservice?method=getStopPageDetailSummary")
    Object getStopPageDetailSummary(
            @Field("userId") int userId,
            @Field("vehicleId") int vehicleId,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResult<ArrayList<StoppageDetailItem>>> continuation);

    /**
     * The admin list is fetched per user id. No company or branch filter is sent with this call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAdmin")
    Object getAdmin(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<AdminItem>>> continuation
    );

    // Max Load Object Widget
    @POST("mobileservice?method=getMaxLoadObjectWidgetData")
    Object getMaxLoadObjectWidgetData(
            @Body JsonObject body,
            Continuation<? super ApiResult<WidgetBean>> continuation
    );

    // Job Detail Summary
    @POST("mobileservice?method=getSWMJobDetailSummary")
    Object getSWMJobDetailSummary(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<JobDetailSummaryItem>>> continuation
    );

    /**
     * The body keys decide the date range and the vehicle. No field here forces either, so the
     * caller must supply them.
     */
    @POST("mobileservice?method=getFuelEconomyDetail")
    Object getFuelEconomyDetail(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<FuelEconomyDetailsItem>>> continuation
    );

    // Temperature Daily Detail
    @POST("mobileservice?method=getTemperatureDailySummaryDetail")
    Object getTemperatureDailySummaryDetail(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<TemperatureDailyDetailItem>>> continuation
    );

    /**
     * This call answers with a list of efficiency detail rows for the filter given in the body.
     */
    @POST("mobileservice?method=getEfficiencyDetailReport")
    Object getEfficiencyDetailReport(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<ObjectEfficiencyDetailItem>>> continuation
    );

    /**
     * The project, screen and language fields are all required by the signature. The language is
     * sent as a code string in whatever form the caller holds it.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getHelpVideo")
    Observable<ApiResult<JsonObject>> getHelpVideo(
            @Field("user_id") int userId,
            @Field("project_id") int project_id,
            @Field("screen_id") int screen_id,
            @Field("language_code") String language_code);

    /**
     * Like the other Jalsavo reports, this one uses ResponseEnvelope. Keep it that way so parsing
     * stays the same across the Jalsavo calls.
     */
    @POST("mobileservice?method=getJalsavoVehicleJobDetailReport")
    Object getJalsavoVehicleJobDetailReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectJobDetailItem>>> continuation
    );

    /**
     * The body carries the whole filter. The reply is a list, and it may be empty.
     */
    @POST("mobileservice?method=getWorkHourVsFuelMileage")
    Object getWorkHourVsFuelMileage(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<WorkHourVsFuelMileageItem>>> continuation
    );

    /**
     * Only the date range and the user are sent. The to-date parameter is named "todate" in Java,
     * but the form field is "to_date".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleUtilization")
    Observable<ApiResult<ArrayList<VorVehicleUtilizationModel>>> getVehicleUtilization(
            @Field("UserId") int userId,
            @Field("from_date") String fromDate,
            @Field("to_date") String todate
    );

    /**
     * This call returns a call object rather than suspending. The body carries the category and
     * the location filter.
     */
    @POST("mobileservice?method=getPOIByCategory")
    Observable<ApiResult<ArrayList<FindNearByAddress>>> getPOIByCategory(
            @Body JsonObject data
    );

    /**
     * The reply is parsed as a bare body with no ApiResult wrapper, so the server status cannot be
     * read from the usual result fields. The field names are all lowercase and must stay that way.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<JsonObject> setStreamingStatus(
            @Field("vehicleid") int vehicleid,
            @Field("videotype") String videotype,
            @Field("channelid") String channelid,
            @Field("imeino") long imeino
    );

    /**
     * This is the same shape as the stoppage and trip detail calls, except that the first field is
     * "UserId" with a capital U, where the stoppage call uses "userId". Do not unify the two
     * names.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getIdleDetailSummary")
    Object getIdleDetailSummary(
            @Field("UserId") int userId,
            @Field("vehicleId") int vehicleId,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResult<ArrayList<IdleDetailItem>>> continuation
    );

    // Fuel Usage Detail Report
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelUsageDetailReport")
    Observable<ApiResult<ArrayList<FuelUsageDetailItem>>> getFuelUsageDetailReport(
            @Field("UserId") int userId,
            @Field("VehicleId") String vehicleId,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate,
            @Field("Action") String action,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId
    );

    /**
     * Data carries the whole object as one serialized string. The server parses it, so its format
     * is a contract between the caller and the server.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addEditObjectDetail")
    Object addEditObjectDetail(
            @Field("UserId") int userId,
            @Field("Data") String Data,
            Continuation<? super ApiResult<JsonObject>> continuation
    );

    // Acknowledgement History
    @POST("mobileservice?method=getAcknowledgementHistoryDetail")
    Object getAcknowledgementHistoryDetail(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<AcknowledgementHistoryDetailItem>>> continuation
    );

    /**
     * No user id is sent with this call. The server has to identify the user some other way, for
     * example from the session.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummaryFilterData")
    Observable<ApiResult<ArrayList<POITypeBean>>> getPOISummaryFilterData(
            @Field("ScreenId") String screenId,
            @Field("Action") String action,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId
    );

    // Vehicle Tire Pressure
    @POST("mobileservice?method=getVehicleTirePressureReport")
    Object getVehicleTirePressureReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectTirePressureSummaryItem>>> continuation
    );

    /**
     * The location is sent as a single String, so the caller decides how it is formatted.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripData")
    Observable<ApiResult<TripClasiificationDetailItem>> getClassifyTripData(
            @Field("imei_no") long imei_no,
            @Field("trip_id") int trip_id,
            @Field("location") String location,
            @Field("user_id") int user_id,
            @Field("project_id") int project_id
    );

    // Job Status Filter
    @POST("mobileservice?method=getSWMStatusFilter")
    Object getSWMStatusFilter(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<JobFilterModel.Status>>> continuation
    );

    /**
     * This call returns a list of trip rows for the geofence filter in the body.
     */
    @POST("mobileservice?method=getVehicleGeofenceTripDetail")
    Object getVehicleGeofenceTripDetail(
            @Body JsonObject data,
            Continuation<? super ApiResult<ArrayList<BaseLocationTripDetailItem>>> continuation
    );

    /**
     * It uses the ResponseEnvelope shape, like the vehicle tire pressure summary report.
     */
    @POST("mobileservice?method=getVehicleTirePressureDetail")
    Object getVehicleTirePressureDetail(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<TirePressureDetailItem>>> continuation
    );

    /**
     * The Java parameter names are capitalized to match the field names. Only the strings in the
     * annotations matter on the wire.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureSummaryReport")
    Observable<ApiResult<ArrayList<EngineTempretureSummaryModel>>> getEngineTemperatureSummaryReport(
            @Field("user_id") int userId,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("vehicle_id") String vehicleId,
            @Field("Action") String Action,
            @Field("SubAction") String SubAction,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("EntityId") int entityId
    );

    /**
     * The dates are sent as Strings, so their format must match what the server parses. The client
     * does no conversion.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPathData")
    Observable<ApiResult<PathDataModel>> getPathData(
            @Field("user_id") int user_id,
            @Field("vehicle_id") int vehicle_id,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date
    );

    // Expense API
    @POST("mobileservice?method=expenseType")
    Object getExpenseTypes(
            @Body JsonObject data,
            Continuation<? super ApiResult<ArrayList<ExpenseCategoryTypeItem>>> continuation
    );


    /**
     * This is a multipart upload. The int and double parts are serialized by the converter, so
     * their wire form depends on it. The image part carries its own name and headers, because it
     * has no name in the annotation.
     */
    @Multipart
    @POST("mobileservice?method=saveRentInvoice")
    Observable<ApiResult<VorGenerateInvoiceItem>> saveRentInvoice(
            @Part("UserId") int userId,
            @Part MultipartBody.Part image,
            @Part("Name") RequestBody name,
            @Part("email") RequestBody email,
            @Part("contact_no") RequestBody phoneNo,
            @Part("address") RequestBody address,
            @Part("type") RequestBody type,
            @Part("duration") int duration,
            @Part("charges") double charges,
            @Part("initial_payment") double initial_payment,
            @Part("Id_proof") RequestBody id_proof,
            @Part("vehicle_id") RequestBody vehicle_id,
            @Part("company_id") int company_id,
            @Part("out_side_geofence_vehicle_id") RequestBody out_side_geofence_vehicle_id);

    /**
     * The reply holds a single object. It pairs with addEditObjectDetail, which sends the edited
     * object back as one serialized string.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getObjectDetail")
    Object getObjectDetail(
            @Field("UserId") int userId,
            @Field("VehicleId") int VehicleId,
            Continuation<? super ApiResult<AddEditObjectItem>> continuation
    );

    /**
     * This report uses ResponseEnvelope, the same as the other Jalsavo job reports.
     */
    @POST("mobileservice?method=getJalsavoActualJobSummaryReport")
    Object getJalsavoActualJobSummaryReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<JobSummaryItem>>> continuation
    );

    /**
     * The reply is one item rather than a list, so an empty result has to be detected from that
     * item's content.
     */
    @POST("mobileservice?method=getBeaconData")
    Object getBeaconData(
            @Body JsonObject body,
            Continuation<? super ApiResult<EyeBeaconListItem>> continuation
    );

    /**
     * The object id is a String, so one field can carry the server's list format for several
     * objects.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getMobileTemperatureSummary")
    Observable<ApiResult<ArrayList<MasterTemperatureSummaryItem>>> getMobileTemperatureSummary(
            @Field("UserId") int userId,
            @Field("FromDate") String fromDate,
            @Field("ToDate") String toDate,
            @Field("ObjectId") String objectId,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId
    );

    /**
     * This call returns the list of today's job summary rows for the filter in the body.
     */
    @POST("mobileservice?method=getSWMTodayJobSummary")
    Object getSWMTodayJobSummary(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<RaldeViaWasteSummaryItem>>> continuation
    );

    /**
     * The first field here is "userId" in lowercase, unlike "UserId" in some of the other calls.
     * Keep it exactly as written.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getInactiveSummary")
    Object getInactiveSummary(
            @Field("userId") int userId,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("vehicleId") String vehicleId,
            @Field("Action") String action,
            @Field("SubAction") String subAction,
            @Field("ScreenId") String screenId,
            @Field("ScreenType") String screenType,
            @Field("EntityId") int entityId,
            Continuation<? super ApiResult<ArrayList<InactiveSummaryItem>>> continuation
    );

    /**
     * This call returns a call object. The reply is a generic JSON object rather than a typed
     * model.
     */
    @POST("mobileservice?method=saveTooltipCustomization")
    Observable<ApiResult<JsonObject>> saveTooltipCustomization(
            @Body JsonObject body
    );

    /**
     * The company and branch ids are sent as Strings here, although the utilization detail report
     * sends them as ints.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverData")
    Observable<ApiResult<DriverItem>> getDriverData(
            @Field("user_id") int user_id,
            @Field("company_id") String company_id,
            @Field("branch_id") String branch_id
    );

    /**
     * This is the rent status report. The rent_status String picks the status group, and EntityId
     * is sent as an int.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentVehicleStatusReport")
    Observable<ApiResult<VehicleRentStatus>> getVehicleOnRentVehicleStatusReport(
            @Field("user_id") int user_id,
            @Field("company_id") String company_id,
            @Field("branch_id") String branch_id,
            @Field("rent_status") String rent_status,
            @Field("Action") String Action,
            @Field("ScreenId") String ScreenId,
            @Field("ScreenType") String ScreenType,
            @Field("SubAction") String SubAction,
            @Field("EntityId") int entityId
    );

    //Object Tire Event Summary
    @POST("mobileservice?method=getObjectTireEventSummaryReport")
    Object getObjectTireEventSummaryReport(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<TireEventsModel>>> continuation
    );

    /**
     * The reply is a single chart item, not a list.
     */
    @POST("mobileservice?method=getLoadChartData")
    Object getLoadChartData(
            @Body JsonObject body,
            Continuation<? super ApiResult<LoadChartReportItem>> continuation
    );

    @POST("mobileservice?method=getVehicleByMaintenance")
    Observable<ApiResult<ArrayList<VehicleItems>>> getMaintenanceVehicles(@Body JsonObject params);

    @POST("mobileservice?method=addEditMaintenance")
    Observable<ApiResult<JsonObject>> addEditMaintenance(@Body JsonObject params);

    /**
     * Suspend variant: the result arrives through the continuation, and the Object return only
     * carries the coroutine suspension marker.
     */
    @POST("mobileservice?method=addMiniReminder")
    Object addMiniReminder(@Body JsonObject params, Continuation<? super ApiResult<JsonObject>> continuation);

    /**
     * The schedule is sent already serialized as one form field named "data". The caller must
     * encode it into the format the server expects.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=saveSchedule")
    Observable<ApiResult<Object>> saveSchedule(@Field("data") String data);

    /**
     * Form field names are sent verbatim and differ in casing between endpoints ("userId" here,
     * "UserId" or "user_id" elsewhere). Keep each name as the server expects for that method; do
     * not normalize them.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCardViewAlertData")
    Object getCardViewAlertData(@Field("userId") int userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<AlertSummaryCardItem>>> continuation);

    /**
     * This method and a few others deserialize into ResponseEnvelope rather than ApiResult. The
     * wrapper type must match the server's response shape for that method, so do not switch one
     * for the other.
     */
    @POST("mobileservice?method=getDigitalPortFuelSummary")
    Object getDigitalPortFuelSummary_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<DigitalPortFuelSummaryItem>>> continuation);

    @POST("mobileservice?method=getFuelAbnormalSummary")
    Object getFuelAbnormalSummary(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<FuelAbnormalSummaryItem>>> continuation);

    @POST("mobileservice?method=getWebVsMobileUsersWidgetData")
    Object getWebVsMobileUsersWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getScheduleReportStatusWidgetData")
    Object getScheduleReportStatusWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getFaultyDeviceWidgetData")
    Object getFaultyDeviceWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getViolationLogWidgetData")
    Object getViolationLogWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getInactiveDeviceWidgetData")
    Object getInactiveDeviceWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getObjectModeWidgetData")
    Object getObjectModeWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getJobWidgetData")
    Object getJobWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getNightDrivingViolationWidgetData")
    Object getNightDrivingViolationWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getBatteryTemperature")
    Object getBatteryTemperature_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * Unlike the widget calls around it, this one returns an Observable rather than suspending.
     */
    @POST("mobileservice?method=getSWMAllJobData")
    Observable<ApiResult<JobLiveTrackingItems>> getSWMAllJobData_(@Body JsonObject jsonObject);

    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<BatteryChargeDischargeSummaryItem>>> continuation);

    @POST("mobileservice?method=getBatteryFaultReport ")
    Object getBatteryFaultReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<BatteryFaultSummaryItem>>> continuation);

    @POST("mobileservice?method=getRPMStatusReport")
    Object getRPMStatusReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<RPMStatusItem>>> continuation);

    @POST("mobileservice?method=getImmobilizeOverview")
    Object getImmobilizeOverview_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<ImmobilizeItem>>> continuation);

    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicle_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<VehicleItem>>> continuation);

    @POST("mobileservice?method=getSWMLiveTrackingJobData")
    Object getSWMLiveTrackingJobData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<JobDetailItem>> continuation);

    @POST("mobileservice?method=getUserBranch")
    Object getUserBranch_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);

    @POST("mobileservice?method=getBatteryTemperatureReport")
    Object getBatteryTemperatureReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<BatteryTemperatureDetailItem>>> continuation);

    @POST("mobileservice?method=getBatteryLevelChartData")
    Object getBatteryLevelChartData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ChartBatteryUsage>> continuation);

    /**
     * The Action, SubAction, ScreenId, ScreenType and EntityId fields recur across report calls
     * and are sent with each request. Their names keep the capitalisation shown.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getRfidDataReport")
    Object getRfidDataReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("VehicleId") String vehicleId, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<RFIDDataItem>>> continuation);

    /**
     * companyId and branchId go as strings, so a caller can pass values that are not single
     * numbers.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBelroTecReport")
    Object getBelroTecReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("company_id") String companyId, @Field("branch_id") String branchId, @Field("BelroTecConsiderFor") String belroTecConsiderFor, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<BelroTecItem>>> continuation);

    @POST("mobileservice?method=getTemperatureDailySummary")
    Object getTemperatureDailySummary(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<TemperatureDailySummaryItem>>> continuation);

    @POST("mobileservice?method=getTemperatureStatus")
    Object getTemperatureStatus_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<TemperatureStatusItem>>> continuation);

    @POST("mobileservice?method=getEVParameterReport")
    Object getEVParameterReport_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<EVParameterSummaryItem>>> continuation);

    @POST("mobileservice?method=getFenceOutsideTravel")
    Object getFenceOutsideTravel_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<FenceOutsideTravel>>> continuation);

    @POST("mobileservice?method=getImmobilizeDetail")
    Object getImmobilizeDetail_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<ImmobilizeDetailItem>>> continuation);

    @POST("mobileservice?method=getGeofenceToGeofenceTripSummary")
    Object getGeofenceToGeofenceTripSummary_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<GeofenceToGeofenceSummery>>> continuation);

    /**
     * Here vehicle_id is an int. In most other reports the vehicle id is a String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelTripDetail")
    Object getFuelTripDetail(@Field("UserId") int userId, @Field("vehicle_id") int vehicleId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<FuelTripListItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDebitDetailReport")
    Observable<ApiResult<ArrayList<DebitDetailItem>>> getDebitDetailReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId);


    /**
     * The IMEI and SIM numbers are longs because they can exceed the int range. For example, a
     * 15-digit IMEI such as 356938035643809 is far above 2147483647. Credentials travel as plain
     * form fields in the request body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addInventoryCompanyObject")
    Object addInventoryCompanyObject(@Field("user_id") int user_id, @Field("imei_no") long imei_no, @Field("admin_entity_id") int admin_entity_id, @Field("reseller_entity_id") int reseller_entity_id, @Field("object_name") String object_name, @Field("name") String name, @Field("user_name") String user_name, @Field("password") String password, @Field("mobile") String mobile, @Field("country") int country, @Field("state") int state, @Field("zone_name") String zone_name, @Field("sim_card") long sim_card, @Field("gps_device_model_id") int gps_device_model_id, Continuation<? super ApiResult<RegistrationItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDriverAlertReport")
    Object getDriverAlertReport_(@Field("user_id") int userId, @Field("from_date") String fromDate, @Field("to_date") String toDate, @Field("vehicle_id") String vehicleId, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<DriverAlertSummaryModel>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getAnalogDataSummaryReport")
    Object getAnalogDataSummaryReport(@Field("user_id") int userId, @Field("from_date") String fromDate, @Field("to_date") String toDate, @Field("vehicle_id") String vehicleId, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<AnalogDataSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getIgnitionDigitalPortSummaryReport")
    Object getIgnitionDigitalPortSummaryReport(@Field("user_id") int userId, @Field("from_date") String fromDate, @Field("to_date") String toDate, @Field("vehicle_id") String vehicleId, @Field("Action") String action, @Field("SubAction") String subAction, @Field("based_on") int basedOn, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<IgnitionSummaryItem>>> continuation);

    /**
     * The model id is sent as a String here, although addInventoryCompanyObject sends
     * gps_device_model_id as an int.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getStatusOfGPSModelCommand")
    Object getStatusOfGPSModelCommand_(@Field("gps_device_model_id") String gpsDeviceModelId, Continuation<? super ApiResult<StatusOfGPSModel>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoPOISummaryData")
    Object getJalsavoPOISummaryData_(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("VehicleId") String vehicleId, @Field("PoiTypeId") int poiTypeId, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<POISummaryItem>>> continuation);

    /**
     * This shares the "setStreamingStatus" server method with startStreamingControl. The two
     * differ only in the fields sent: this one sends a duration "time", the other a
     * fromtime/totime range and UserId. This one returns JsonObject with no ApiResult wrapper,
     * so its response is parsed as a bare object.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<JsonObject> setStreamingStatus(@Field("vehicleid") int vehicleId, @Field("videotype") String videoType, @Field("channelid") String channelId, @Field("ip_device_media_service") String ip, @Field("device_type") String deviceType, @Field("time") int time, @Field("imeino") long imeiNo);

    @POST("mobileservice?method=sendCommand")
    Observable<ApiResult<JsonObject>> sendCommand(@Body JsonObject jsonObject);

    /**
     * fromtime and totime are longs, so they must hold whatever numeric time unit the server
     * expects for this method.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<ApiResult<JsonObject>> startStreamingControl(@Field("vehicleid") int vehicleId, @Field("videotype") String videoType, @Field("fromtime") long fromTime, @Field("totime") long toTime, @Field("channelid") String channelId, @Field("ip_device_media_service") String ip, @Field("device_type") String deviceType, @Field("imeino") long imei_no, @Field("UserId") int userId);

    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Observable<ApiResult<JsonObject>> getClassifyTripStatus(@Field("imei_no") long imei_no, @Field("trip_status") int tripStatus, @Field("location") String location, @Field("trip_name") String tripName, @Field("user_id") int userId, @Field("project_id") int projectId);

    @Multipart
    @POST("mobileservice?method=expense")
    Object expense(@Part("user_id") int user_id, @Part("project_id") int project_id, @Part("mode") int mode, @Part("company_id") RequestBody company_id, @Part("branch_id") RequestBody branch_id, @Part("vehicle_id") RequestBody vehicle_id, @Part("category_id") int category_id, @Part("type_id") int type_id, @Part("sub_type_id") int sub_type_id, @Part("sub_type_name") RequestBody sub_type_name, @Part("amount") double amount, @Part("description") RequestBody description, @Part("from_date") long from_date, @Part("to_date") long to_date, @Part("engine_hour") int engine_hour, @Part("odometer") double odometer, @Part("filled_liter") double filled_liter, @Part("expense_id") int expense_id, @Part("reference_no") RequestBody reference_no, @Part("fuel_source_id") int fuel_source_id, @Part("fuel_source_name") RequestBody fuel_source_name, @Part("fuel_type_id") int fuel_type_id, @Part("location") RequestBody location, @Part("image_name") RequestBody image_name, @Part("path") RequestBody path, @Part MultipartBody.Part image, Continuation<? super ApiResult<ExpenseOverViewItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceType")
    Observable<ApiResult<ArrayList<NameValueModel>>> getDeviceType_(@Field("company_id") String companyId);

    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventFilterData")
    Observable<ApiResult<ArrayList<AdasEventFilterModel>>> getADASEventFilterData(@Field("user_id") int user_id);

    /**
     * Relative GET resolved against the client's base URL. Coordinates are sent as query
     * parameters: flat/flon is one point and tlat/tlon the other. Double values are written with
     * Java's default toString formatting.
     */
    @GET("gosmore.php")
    Observable<JsonObject> gosmore(@Query("format") String format, @Query("flat") double flat, @Query("flon") double flon,
                                     @Query("tlat") double tlat, @Query("tlon") double tlon, @Query("v") String v,
                                     @Query("layer") String layer);

    /**
     * Retrofit uses an absolute URL as given and ignores the base URL, so this call goes straight
     * to the public ArcGIS geocoder. The response is that service's JSON mapped directly into
     * SearchedPlaceCoordinatesBean, not wrapped in ApiResult.
     */
    @GET("https://geocode.arcgis.com/arcgis/rest/services/World/GeocodeServer/find")
    Object findLocationFromArcgis(@Query("magicKey") String magicKey, @Query("text") String text, @Query("outFields") String outFields, @Query("f") String f, Continuation<? super SearchedPlaceCoordinatesBean> continuation);

    /**
     * CompanyId and BranchId are strings, matching the other filter calls that send company and
     * branch identifiers as text.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleData")
    Observable<ApiResult<ArrayList<VehicleItems>>> getVehicleData(@Field("UserId") int userId, @Field("CompanyId") String companyId, @Field("BranchId") String branchId);

    @POST("mobileservice?method=getObjectTireReport")
    Object getObjectTireReport(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<VehicleTireAllocationTireSummaryModel>>> continuation);

    /**
     * The method string "getCitizienAnnouncementDropDown" is spelled as shown and must stay
     * identical to the server method name.
     */
    @POST("mobileservice?method=getCitizienAnnouncementDropDown")
    Object getCitizienAnnouncementDropDown(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<CitizenAnnouncementItemNew>>> continuation);

    /**
     * A JSON-body call returning Observable, unlike most body-based calls here, which suspend.
     */
    @POST("mobileservice?method=getPOIInRange")
    Observable<ApiResult<ArrayList<FindNearByAddress>>> getPOIInRange_(@Body JsonObject jsonObject);

    @FormUrlEncoded
    @POST("mobileservice?method=getLocationWiseChart")
    Observable<ApiResult<ArrayList<VorLocationWiseModel>>> getLocationWiseChart(@Field("UserId") int userId, @Field("from_date") String fromDate, @Field("to_date") String toDate);

    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleKycData")
    Observable<ApiResult<KYCDetailItem>> getVehicleKYCData(@Field("user_id") int userId, @Field("ProjectId") int projectId, @Field("vehicle_id") int vehicleId);

    /**
     * This and the next report send identical fields and differ only in the server method and
     * result type. from_date and to_date are sent under the names "from_date_time" and
     * "to_date_time".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentSummaryReport")
    Observable<ApiResult<RentedVehicleSummary>> getVehicleOnRentSummaryReport(@Field("user_id") int user_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("vehicle_model_id") String vehicle_model_id, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId);

    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentVehicleUtilizationSummaryReport")
    Observable<ApiResult<VehicleUtilizationSummary>> getVehicleOnRentVehicleUtilizationSummaryReport(@Field("user_id") int user_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("vehicle_model_id") String vehicle_model_id, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId);

    /**
     * company_id is an int here, while the two summary reports above send it as a String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentDetailReport")
    Observable<ApiResult<RentRecord>> getVehicleOnRentDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") int vehicle_id, @Field("company_id") int company_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId);

    // Bridges for Kotlin default arguments: each set bit in mask makes the matching parameter take its default value.
    final class DefaultImpls {

        /**
         * The bits run userId=1, startDate=2, endDate=4, vehicleNo=8, groupType=16, zoneType=32,
         * then reportId=64 up to pageNo=512. Only the last four parameters have defaults, so bits
         * below 64 are never read. For example, mask 64|512 = 576 sends "detail" and page 0, and
         * keeps the given columnSet and viewType.
         */
        public static Observable getFenlaBexDetail$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String columnSet,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            // The trailing Object must be null on every call. Any non-null value throws before the
            // service is called, so no request is made.
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getFenlaBexDetail"
                );
            }

            return apiService.getFenlaBexDetail(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "detail" : reportId,
                    ((mask & 128) != 0) ? "2580" : columnSet,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo
            );
        }

        /**
         * There is no columnSet here, so reportId sits at index 6 (bit 64), viewType at index 7
         * (128) and pageNo at index 8 (256).
         */
        public static Observable getFenlaBexSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getFenlaBexSummary"
                );
            }

            return apiService.getFenlaBexSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "2576" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * This method has no zoneType, so the defaultable parameters start one slot earlier than
         * in the summary calls. reportId is bit 32 and pageNo is bit 256.
         */
        public static Observable getAlvaTecDetailData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String strColumn,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getAlvaTecDetailData"
                );
            }

            // When bit 128 is set, strColumn becomes an empty string, not null.
            return apiService.getAlvaTecDetailData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "1448" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * This uses the same layout as getFenlaBexSummary: reportId 64, viewType 128,
         * pageNo 256.
         */
        public static Observable getAlvaTecSummaryData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getAlvaTecSummaryData"
                );
            }

            return apiService.getAlvaTecSummaryData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1447" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    (mask & 256) != 0 ? 0 : pageNo
            );
        }

        /**
         * This uses the same layout as the other zone-filtered summaries: reportId 64, viewType
         * 128, pageNo 256.
         */
        public static Observable getIxneTix$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIxneTix"
                );
            }

            return apiService.getIxneTix(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1443" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    (mask & 256) != 0 ? 0 : pageNo
            );
        }

        /**
         * This is a suspend-style bridge. The continuation is passed through unchanged and has no
         * mask bit, and the result is returned as a plain Object. maxTripId takes index 1, so
         * reportId lands on bit 32.
         */
        public static Object getFuelTripDetail$default(
                ApiService apiService,
                int userId,
                int maxTripId,
                String startDate,
                String endDate,
                String vehicleNo,
                String reportId,
                String viewType,
                String strColumn,
                int pageNo,
                Continuation $cont,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelTripDetail"
                );
            }

            return apiService.getFuelTripDetail(
                    userId,
                    maxTripId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "3288" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    (mask & 256) != 0 ? 0 : pageNo,
                    $cont
            );
        }

        /**
         * columnSet sits at index 6 and has no default, so bit 64 is ignored. The caller's
         * columnSet is always sent. reportId is index 7 (128), viewType 128→256 shifts to 256, and
         * pageNo is 512.
         */
        public static Object getFuelTripSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String reportId,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelTripSummary"
                );
            }
            return apiService.getFuelTripSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    columnSet,
                    ((mask & 128) != 0) ? "3287" : reportId,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This has the detail layout without zoneType: reportId 32, viewType 64, strColumn 128,
         * pageNo 256.
         */
        public static Observable getFuelUsageDetail$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String strColumn,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelUsageDetail"
                );
            }

            return apiService.getFuelUsageDetail(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "1971" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    (mask & 256) != 0 ? 0 : pageNo
            );
        }

        /**
         * This has the summary layout: reportId 64, viewType 128, pageNo 256.
         */
        public static Observable getFuelUsageSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getFuelUsageSummary"
                );
            }

            return apiService.getFuelUsageSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1970" : reportId,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * geofenceId and type occupy indexes 1 and 2, which pushes columnSet to index 6 (bit 64).
         * legend falls back to an empty string.
         */
        public static Object getGeofenceDetailDetail$default(
                ApiService apiService,
                int userId,
                int geofenceId,
                int type,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String legend,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getGeofenceDetailDetail"
                );
            }
            return apiService.getGeofenceDetailDetail(
                    userId,
                    geofenceId,
                    type,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 64) != 0) ? "2318" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? "" : legend,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * columnSet is at index 6 (bit 64), viewType at 128 and pageNo at 256. The continuation
         * always passes through unchanged.
         */
        public static Object getGeofenceSummaryReportData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getGeofenceSummaryReportData"
                );
            }
            return apiService.getGeofenceSummaryReportData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "2317" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * vehicleId is at index 1, so columnSet is at index 5 (bit 32). strColumn falls back to an
         * empty string under bit 128.
         */
        public static Object getIdleDetailSummaryReport$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String strColumn,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIdleDetailSummaryReport"
                );
            }
            return apiService.getIdleDetailSummaryReport(
                    userId,
                    vehicleId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "1247" : columnSet,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This is the zone-filtered layout: columnSet 64, viewType 128, pageNo 256.
         */
        public static Object getIdleSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIdleSummary"
                );
            }
            return apiService.getIdleSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1246" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This has the same bit layout as getIdleDetailSummaryReport: columnSet 32, viewType 64,
         * legend 128, pageNo 256.
         */
        public static Object getIgnitionDetail$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String legend,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getIgnitionDetail"
                );
            }
            return apiService.getIgnitionDetail(
                    userId,
                    vehicleId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "1971" : columnSet,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : legend,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * port is the only defaultable int apart from pageNo. Bit 64 forces it to 0, and the later
         * parameters shift up by one: columnSet 128, viewType 256, pageNo 512.
         */
        public static Object getIgnitionSummaryData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                int port,
                String columnSet,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getIgnitionSummaryData"
                );
            }

            return apiService.getIgnitionSummaryData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? 0 : port,
                    ((mask & 128) != 0) ? "1427" : columnSet,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * vehicleId is at index 1, so this uses columnSet 32, viewType 64, strColumn 128, pageNo
         * 256.
         */
        public static Object getInactiveDetailData$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String viewType,
                String strColumn,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getInactiveDetailData"
                );
            }
            return apiService.getInactiveDetailData(
                    userId,
                    vehicleId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 32) != 0) ? "1327" : columnSet,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : strColumn,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This is the zone-filtered layout: columnSet 64, viewType 128, pageNo 256.
         */
        public static Object getInactiveSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getInactiveSummary"
                );
            }
            return apiService.getInactiveSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1328" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This method reassigns the type parameter itself rather than choosing inline. Only bit 64
         * is read; every other parameter is always passed as given.
         */
        public static Observable getLiveTrackingData$default(ApiService apiService, int userId,
                                                         String vehicleNoText, String vehicleNoCombo,
                                                         String groupId, String zoneId, String type,
                                                         int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLiveTrackingData");
            }
            if ((mask & 64) != 0) {
                type = "flitrackpro";
            }
            return apiService.getLiveTrackingData(userId, vehicleNoText, vehicleNoCombo, groupId, zoneId, type);
        }

        /**
         * speed and state are at indexes 3 and 4 and have no default. columnSet is at index 6 (bit
         * 64) and defaults to the string "0", not an empty string.
         */
        public static Object getPOISummaryDetail$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                int speed,
                int state,
                String vehicleNo,
                String columnSet,
                String viewType,
                String legend,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getPOISummaryDetail"
                );
            }
            return apiService.getPOISummaryDetail(
                    userId,
                    startDate,
                    endDate,
                    speed,
                    state,
                    vehicleNo,
                    ((mask & 64) != 0) ? "0" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? "" : legend,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * There is no userId here, so the bits start low: status 2, viewType 4, columnSet 8,
         * pageNo 16. filter (bit 1) always passes through as given.
         */
        public static Observable getPOISummaryFilterData$default(
                ApiService apiService,
                String filter,
                String status,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getPOISummaryFilterData"
                );
            }
            return apiService.getPOISummaryFilterData(
                    filter,
                    ((mask & 2) != 0) ? "Open" : status,
                    ((mask & 4) != 0) ? "Detail" : viewType,
                    ((mask & 8) != 0) ? "" : columnSet,
                    ((mask & 16) != 0) ? 0 : pageNo
            );
        }

        /**
         * speed at index 4 pushes reportId to index 7 (bit 128), viewType to 256 and pageNo to
         * 512.
         */
        public static Object getPOISummaryReport$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                int speed,
                String groupType,
                String zoneType,
                String reportId,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getPOISummaryReport"
                );
            }

            return apiService.getPOISummaryReport(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    speed,
                    groupType,
                    zoneType,
                    ((mask & 128) != 0) ? "2316" : reportId,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * outFields is index 2 (bit 4) and f is index 3 (bit 8). magicKey and text have no
         * default.
         */
        public static Object getPlaceCoordinates$default(
                ApiService apiService,
                String magicKey,
                String text,
                String outFields,
                String f,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: getPlaceCoordinates"
                );
            }

            // When bit 4 is set, this comma-separated field list is sent as one string exactly as
            // written, spaces included.
            String defaultOutFields =
                    "Subregion, Region, PlaceName, Match_addr, Country, Addr_type, City, Place_addr";

            String defaultFormat = "json";

            return apiService.getPlaceCoordinates(
                    magicKey,
                    text,
                    ((mask & 4) != 0) ? defaultOutFields : outFields,
                    ((mask & 8) != 0) ? defaultFormat : f,
                    continuation
            );
        }

        /**
         * This is the zone-filtered layout: columnSet 64, viewType 128, pageNo 256.
         */
        public static Object getRIFDData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String columnSet,
                String viewType,
                int pageNo,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRIFDData"
                );
            }
            return apiService.getRIFDData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    ((mask & 64) != 0) ? "1785" : columnSet,
                    ((mask & 128) != 0) ? "Overview" : viewType,
                    ((mask & 256) != 0) ? 0 : pageNo,
                    continuation
            );
        }

        /**
         * This is a call with no userId, so poiName is at index 0. Only reportId (bit 2048),
         * viewType (4096) and columnSet2 (8192) have defaults. The first columnSet at index 5
         * always passes through.
         */
        public static Single addPoiData$default(
                ApiService apiService,
                String poiName,
                String poiType,
                String morevalue,
                String location,
                String radius,
                String columnSet,
                String operation,
                String poiId,
                String poiState,
                String latlongs,
                String poly,
                String reportId,
                String viewType,
                String columnSet2,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: addPoiData"
                );
            }

            return apiService.addPoiData(
                    poiName,
                    poiType,
                    morevalue,
                    location,
                    radius,
                    columnSet,
                    operation,
                    poiId,
                    poiState,
                    latlongs,
                    poly,
                    ((mask & 2048) != 0) ? "1199" : reportId,
                    ((mask & 4096) != 0) ? "Detail" : viewType,
                    ((mask & 8192) != 0) ? "" : columnSet2
            );
        }

        /**
         * Here the trailing Object is named handler but follows the same rule: it must be null.
         * label and logic take indexes 6 and 7, so columnSet is bit 256 and page is bit 1024.
         */
        public static Object getBelroTec$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String label,
                String logic,
                String columnSet,
                String viewType,
                int page,
                Continuation continuation,
                int mask,
                Object handler
        ) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBelroTec");
            }
            return apiService.getBelroTec(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    label,
                    logic,
                    ((mask & 256) != 0) ? "2205" : columnSet,
                    ((mask & 512) != 0) ? "Overview" : viewType,
                    ((mask & 1024) != 0) ? 0 : page,
                    continuation
            );
        }

        /**
         * operation (bit 64), id (128) and poly (4096) default to null, not an empty string.
         * reportId is bit 16384 and viewType is bit 32768. columnSet at index 16 is never masked,
         * so the caller's value is always sent.
         */
        public static Single addUpdateGeofenceData$default(
                ApiService apiService,
                int userId,
                String geofenceName,
                String geofenceType,
                String location,
                String radius,
                String strColumn,
                String operation,
                String id,
                String rectLat1,
                String rectLng1,
                String rectLat2,
                String rectLng2,
                String poly,
                String hostCode,
                String reportId,
                String viewType,
                String columnSet,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: addUpdateGeofenceData"
                );
            }

            // A null operation, id or poly is passed straight to the service unchanged. Whatever
            // the service does with a null applies here.
            return apiService.addUpdateGeofenceData(
                    userId,
                    geofenceName,
                    geofenceType,
                    location,
                    radius,
                    strColumn,
                    ((mask & 64) != 0) ? null : operation,
                    ((mask & 128) != 0) ? null : id,
                    rectLat1,
                    rectLng1,
                    rectLat2,
                    rectLng2,
                    ((mask & 4096) != 0) ? null : poly,
                    hostCode,
                    ((mask & 16384) != 0) ? "1205" : reportId,
                    ((mask & 32768) != 0) ? "Detail" : viewType,
                    columnSet
            );
        }

        /**
         * dateOffLabel and pageType occupy indexes 6 and 7 and have no default, so columnSet is
         * bit 256, viewType 512 and pageNo 1024.
         */
        public static Observable getReminderStatus$default(
                ApiService service,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String dateOffLabel,
                String pageType,
                String columnSet,
                String viewType,
                int pageNo,
                int mask,
                Object tag
        ) {
            if (tag != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getReminderStatus"
                );
            }

            return service.getReminderStatus(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    dateOffLabel,
                    pageType,
                    ((mask & 256) != 0) ? "2055" : columnSet,
                    ((mask & 512) != 0) ? "Overview" : viewType,
                    ((mask & 1024) != 0) ? 0 : pageNo
            );
        }

        /**
         * messageId is index 4 (bit 16). The defaults for update, isDevice, mode and fromPage are
         * literal strings, with isDevice being "0" as text.
         */
        public static Object changePassword$default(
                ApiService apiService,
                int userId,
                String oldPassword,
                String newPassword,
                String confirmPassword,
                int messageId,
                String update,
                String isDevice,
                String mode,
                String fromPage,
                Continuation continuation,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: changePassword"
                );
            }
            return apiService.changePassword(
                    userId,
                    oldPassword,
                    newPassword,
                    confirmPassword,
                    ((mask & 16) != 0) ? 0 : messageId,
                    ((mask & 32) != 0) ? "Update" : update,
                    ((mask & 64) != 0) ? "0" : isDevice,
                    ((mask & 128) != 0) ? "Detail" : mode,
                    ((mask & 256) != 0) ? "From Tree" : fromPage,
                    continuation
            );
        }

        /**
         * rentId is at index 2, so legend is at index 6 (bit 64) and falls back to an empty
         * string. reportId is 128, viewType 256 and pageNo 512.
         */
        public static Observable getRentDetail$default(
                ApiService apiService,
                int userId,
                int vehicleId,
                int rentId,
                String startDate,
                String endDate,
                String vehicleNo,
                String legend,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRentDetail"
                );
            }
            return apiService.getRentDetail(
                    userId,
                    vehicleId,
                    rentId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 64) != 0) ? "" : legend,
                    ((mask & 128) != 0) ? "2739" : reportId,
                    ((mask & 256) != 0) ? "Detail" : viewType,
                    ((mask & 512) != 0) ? 0 : pageNo
            );
        }

        /**
         * imeiNo is a long and is always passed as given. Only subresellerId (bit 2) has a
         * default, an empty string.
         */
        public static Observable checkInventoryIMEIAvailability$default(ApiService apiService, long imeiNo, String subresellerId, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkInventoryIMEIAvailability");
            }
            if ((mask & 2) != 0) {
                subresellerId = "";
            }
            return apiService.checkInventoryIMEIAvailability(imeiNo, subresellerId);
        }

        /**
         * There is no zoneType, so reportId is bit 32, viewType 64, columnSet 128 and pageNo 256.
         */
        public static Observable getBrinoLinData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getBrinoLinData"
                );
            }
            return apiService.getBrinoLinData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "2737" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : columnSet,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * poiId, poiName and poiType are indexes 0–2 and have no default. operation (bit 8)
         * defaults to "Delete".
         */
        public static Single deletePoiData$default(
                ApiService apiService,
                String poiId,
                String poiName,
                String poiType,
                String operation,
                String reportId,
                String viewType,
                String columnSet,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, " +
                                "function: deletePoiData"
                );
            }

            return apiService.deletePoiData(
                    poiId,
                    poiName,
                    poiType,
                    ((mask & 8) != 0) ? "Delete" : operation,
                    ((mask & 16) != 0) ? "1199" : reportId,
                    ((mask & 32) != 0) ? "Detail" : viewType,
                    ((mask & 64) != 0) ? "" : columnSet
            );
        }

        /**
         * This has the same layout as getBrinoLinData: reportId 32, viewType 64, columnSet
         * 128, pageNo 256.
         */
        public static Observable getRentStatus$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRentStatus"
                );
            }
            return apiService.getRentStatus(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    ((mask & 32) != 0) ? "2743" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? "" : columnSet,
                    ((mask & 256) != 0) ? 0 : pageNo
            );
        }

        /**
         * appId at index 4 has no default. rememberMe defaults to true under bit 32, and
         * managementUserId defaults to 0 under bit 8192. The version, package and platform values
         * are fixed literals, so a set bit never reads them from the running app.
         */
        public static Object doLogin$default(ApiService apiService, String userName, String password, String deviceId, String fcmToken, int appId, boolean rememberMe, String appVersion, String packageName, String platform, String action, String reportId, String viewType, String columnSet, int managementUserId, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doLogin");
            }
            return apiService.doLogin(
                    userName, password, deviceId, fcmToken, appId,
                    (mask & 32) != 0 ? true : rememberMe,
                    (mask & 64) != 0 ? "2.16.4" : appVersion,
                    (mask & 128) != 0 ? "com.gpssolutions.traksolution" : packageName,
                    (mask & 256) != 0 ? "android" : platform,
                    (mask & 512) != 0 ? "Login" : action,
                    (mask & 1024) != 0 ? "0" : reportId,
                    (mask & 2048) != 0 ? "Detail" : viewType,
                    (mask & 4096) != 0 ? "" : columnSet,
                    (mask & 8192) != 0 ? 0 : managementUserId,
                    continuation
            );
        }

        /**
         * status at index 6 has no default, which shifts reportId to bit 128, viewType 256,
         * columnSet 512 and pageNo 1024.
         */
        public static Observable getRentSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String status,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getRentSummary"
                );
            }
            return apiService.getRentSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    status,
                    ((mask & 128) != 0) ? "2738" : reportId,
                    ((mask & 256) != 0) ? "Overview" : viewType,
                    ((mask & 512) != 0) ? "" : columnSet,
                    ((mask & 1024) != 0) ? 0 : pageNo
            );
        }

        /**
         * eventType and label (indexes 6 and 7) have no default, so reportId is bit 256, viewType
         * 512, columnSet 1024 and pageNo 2048.
         */
        public static Observable getADASEventSummary$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String groupType,
                String zoneType,
                String eventType,
                String label,
                String reportId,
                String viewType,
                String columnSet,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getADASEventSummary"
                );
            }
            return apiService.getADASEventSummary(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    groupType,
                    zoneType,
                    eventType,
                    label,
                    ((mask & 256) != 0) ? "2831" : reportId,
                    ((mask & 512) != 0) ? "Overview" : viewType,
                    ((mask & 1024) != 0) ? "" : columnSet,
                    ((mask & 2048) != 0) ? 0 : pageNo
            );
        }

        /**
         * There is no groupType or zoneType, so columnSet is at index 4 (bit 16). reportId is 32,
         * viewType 64 and pageNo 128.
         */
        public static Observable getScheduleCommandSummaryData$default(
                ApiService apiService,
                int userId,
                String startDate,
                String endDate,
                String vehicleNo,
                String columnSet,
                String reportId,
                String viewType,
                int pageNo,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: getScheduleCommandSummaryData"
                );
            }
            return apiService.getScheduleCommandSummaryData(
                    userId,
                    startDate,
                    endDate,
                    vehicleNo,
                    ((mask & 16) != 0) ? "" : columnSet,
                    ((mask & 32) != 0) ? "2745" : reportId,
                    ((mask & 64) != 0) ? "Overview" : viewType,
                    ((mask & 128) != 0) ? 0 : pageNo
            );
        }
    }
}
