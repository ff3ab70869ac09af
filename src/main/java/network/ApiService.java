package network;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import requests.ApiCall;
import requests.ApiRequest;

import calls.ApiFlow;

import rentals.VehicleModelItem;

import filters.FilterItem;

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

import params.RequestParams;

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
    Object getFleetRenewalReminderWidget(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * This POST has no parameters, so no body comes from the arguments.
     */
    @POST("mobileservice?method=getVehicleModel")
    ApiRequest<ApiResult<VehicleModelItem>> getVehicleModel();

    @POST("mobileservice?method=saveUserFeedBack")
    Object saveUserFeedback(@Body RequestParams requestParams, Continuation<? super ApiResult<RequestParams>> continuation);


    @POST("mobileservice?method=getObjectStatusOverview")
    Object getObjectStatusOverview(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ObjectStatusItem>>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertDataOverview")
    ApiRequest<ApiResult<ArrayList<AddAlertOverViewItem>>> getAddAlertDataOverview(@Field("UserId") int UserId, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("AlertId") String AlertId, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") String EntityId);


    @FormUrlEncoded
    @POST("mobileservice?method=getAlertFilterData")
    ApiRequest<ApiResult<ArrayList<AlertTypeBean>>> getAlertFilterData(@Field("userId") int userId);

    @POST("mobileservice?method=getFuelWidgetData")
    Object getFuelWidgetData(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * The EntityId type differs between endpoints: here it is an int, while some other methods
     * take it as a String. Primitive arguments can never be null, so these fields are always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSystemLogSummaryData")
    Object getSystemLogSummaryData(@Field("userId") int userId, @Field("vehicleId") String vehicleId, @Field("Action") String action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<SystemLogReportItem>>> continuation);


    @POST("mobileservice?method=getTop5FaultsInBattery")
    Object getTop5FaultsInBattery(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getElockStatusSummary")
    Object getElockStatusSummary(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ElockStatusItem>>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getChargesOfRent")
    ApiRequest<ApiResult<VehicleRentItem>> getChargesOfRent(@Field("UserId") int UserId, @Field("vehicle_id") String vehicle_id, @Field("type") String type, @Field("calculate_for_invoice") boolean calculate_for_invoice, @Field("duration") int duration);


    /**
     * This result is wrapped in ResponseEnvelope rather than ApiResult. Callers must unwrap it
     * differently from the other report endpoints.
     */
    @POST("mobileservice?method=getJalsavoJobStatusSummaryReport")
    Object getJalsavoJobStatusSummaryReport(@Body RequestParams requestParams, Continuation<? super ResponseEnvelope<ArrayList<RaldeViaSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=sendEmailInvoice")
    ApiRequest<ApiResult<RequestParams>> sendEmailInvoice(@Field("UserId") int UserId, @Field("email") String email, @Field("invoice_no") int invoice_no);

    @Multipart
    @POST("mobileservice?method=updateVehicleKycData")
    ApiRequest<ApiResult<Object>> updateVehicleKycData(@Part("user_id") int UserId, @Part("ProjectId") int projectId, @Part("vehicle_id") int vehicle_id, @Part("address_proof_type") int address_proof_type, @Part("address_proof_proof_no") RequestBody address_proof_proof_no, @Part("identity_proof_type") int identity_proof_type, @Part("identity_proof_proof_no") RequestBody identity_proof_proof_no, @Part("vehicle_proof_type") int vehicle_proof_type, @Part("vehicle_proof_proof_no") RequestBody vehicle_proof_proof_no, @Part MultipartBody.Part address_proof, @Part MultipartBody.Part identity_proof, @Part MultipartBody.Part vehicle_proof);


    @POST("mobileservice?method=getIdleWidgetData")
    Object getIdleWidgetData(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);


    @POST("mobileservice?method=saveUserCustomization")
    Object saveUserCustomization(@Body RequestParams requestParams, Continuation<? super ApiResult<RequestParams>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getStopPageSummary")
    Object getStopPageSummary(@Field("userId") int userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<StopSummaryItem>>> continuation);

    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(@Part("data") RequestBody data, @Part MultipartBody.Part file, Continuation<? super ApiResult<Object>> continuation);


    @POST("mobileservice?method=getSmartWasteTodayJobMostAlert")
    Object getSmartWasteTodayJobMostAlert(@Body RequestParams requestParams, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);

    @POST("mobileservice?method=getPOICategory")
    ApiRequest<ApiResult<ArrayList<PoiFindNearByItem>>> getPOICategory(@Body RequestParams requestParams);

    @POST("mobileservice?method=isVehicleInMaintenance")
    ApiRequest<ApiResult<RequestParams>> isVehicleInMaintenance(@Body RequestParams requestParams);

    @POST("mobileservice?method=getMiniReminder")
    Object getMiniReminder(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ReminderOverviewItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDebitReport")
    ApiRequest<ApiResult<ArrayList<DebitSummaryItem>>> getDebitReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId);


    @FormUrlEncoded
    @POST("mobileservice?method=getAlertGeofenceData")
    ApiRequest<ApiResult<ArrayList<AlertGeofenceBean>>> getAlertGeofenceData(@Field("UserId") int userId, @Field("CompanyId") String companyId, @Field("alert_type_id") int alert_type_id);


    @POST("mobileservice?method=getSMSLogWidgetData")
    Object getSMSLogWidgetData(@Body RequestParams requestParams, Continuation<? super ApiResult<ObjectModeBean>> continuation);


    @GET
    ApiRequest<RequestParams> getByUrl(@Url String url);


    @POST("mobileservice?method=getBatteryTripReport")
    Object getBatteryTripReport(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<TripEVDetailItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleHistoryData")
    ApiRequest<ApiResult<ArrayList<ScheduleCommandHistoryItem>>> getScheduleHistoryData(@Field("user_id") int user_id, @Field("schedule_command_id") int schedule_command_id, @Field("from_date") String from_date, @Field("to_date") String to_date);


    @POST("mobileservice?method=getSWMVehicleJobDetailSummary")
    Object getSWMVehicleJobDetailSummary(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ObjectDetailItem>>> continuation);


    @POST("mobileservice?method=getStayAwayZoneWidgetData")
    Object getStayAwayZoneWidgetData(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getTravelSummary")
    Object getTravelSummary(@Field("userId") int userId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("vehicleId") String vehicleId, @Field("Action") String action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<TravelAndStopSummaryItem>>> continuation);


    @POST("mobileservice?method=getFaultyBattery")
    Object getFaultyBattery(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    @POST("mobileservice?method=getSWMCheckpointStatus")
    Object getSWMCheckpointStatus(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<RaldeViaDetailItem>>> continuation);


    @POST("mobileservice?method=getSmartWasteTodayJobMissedPoint")
    Object getSmartWasteTodayJobMissedPoint(@Body RequestParams requestParams, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);


    @POST("mobileservice?method=getMiniReminderType")
    Object getMiniReminderType(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ReminderTypeItem>>> continuation);


    @POST("mobileservice?method=getBatteryHealth")
    Object getBatteryHealth(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * Like the job status summary, this result arrives in ResponseEnvelope, not ApiResult.
     */
    @POST("mobileservice?method=getSendCommandData")
    Object getSendCommandData(@Body RequestParams requestParams, Continuation<? super ResponseEnvelope<ArrayList<SendCommandSummaryItem>>> continuation);


    @POST("mobileservice?method=getLoadInTransitWidgetData")
    Object getLoadInTransitWidgetData(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    @POST("mobileservice?method=getSWMVehicleHaltArea")
    Object getSWMVehicleHaltArea(@Body RequestParams requestParams, Continuation<? super ApiResult<VehicleHaltAreaWidgetBean>> continuation);


    @POST("mobileservice?method=expenseReport")
    Object expenseReport(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ExpenseSummaryItem>>> continuation);


    @POST("mobileservice?method=getFuelLevelChartData")
    Object getFuelLevelChartData(@Body RequestParams requestParams, Continuation<? super ApiResult<FuelDrainGraphModel>> continuation);


    @FormUrlEncoded
    @POST("mobileservice?method=getCompanyRights")
    ApiRequest<ApiResult<ArrayList<CompanyDataItem>>> getCompanyRights(@Field("UserId") int UserId);


    /**
     * This is the only endpoint returning ApiCall rather than ApiRequest or a suspend result. How
     * it is executed depends on the adapter registered for ApiCall.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addPOIData")
    ApiCall<ApiResult<Object>> addPOIData(@Field("Mode") String mode, @Field("PoiId") String poiId, @Field("EntityId") String EntityId, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction);


    /**
     * No user id field is sent, so the request is scoped only by company_id and location_id.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubUser")
    Object getSubUser(@Field("company_id") String company_id, @Field("location_id") String location_id, Continuation<? super ApiResult<ArrayList<SubAccountModel>>> continuation);

    @POST("mobileservice?method=getFuelVsDistanceWidgetData")
    Object getFuelVsDistanceWidgetData(@Body RequestParams requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    @POST("mobileservice?method=getAddressWiseDetail")
    Object getAddressWiseDetail(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<AddressWiseDetailItem>>> continuation);

    /**
     * imei_no is a long because the values can exceed the int range.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    ApiRequest<ApiResult<RequestParams>> getClassifyTripStatus(@Field("imei_no") long imei_no, @Field("user_id") int user_id, @Field("project_id") int project_id);

    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureDetailReport")
    ApiRequest<ApiResult<AlternateVoltageDetailModel>> getEngineTemperatureDetailReport(@Field("user_id") int user_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("vehicle_id") String vehicle_id, @Field("redirect_screen_id") String redirect_screen_id, @Field("call_from") String call_from, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId);


    @POST("mobileservice?method=getDaywiseWorkHourReport")
    Object getDaywiseWorkHourReport(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<DayWiseWorkHourItem>>> continuation);


    @POST("mobileservice?method=getElockViolationSummary")
    Object getElockViolationSummary(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<ViolationSummaryItem>>> continuation);

    /**
     * EntityId is a boxed Integer here, unlike the int used elsewhere. When it is null, Retrofit
     * omits the field from the form body instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getParkingMapObjectData")
    ApiRequest<ApiResult<ArrayList<ParkingObjectBean>>> getParkingMapObjectData(@Field("UserId") int UserId, @Field("fcm_key") String fcm_key, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") Integer EntityId);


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
    ApiRequest<ApiResult<RequestParams>> setParking(@Body RequestParams requestParams);

    @FormUrlEncoded
    @POST("mobileservice?method=getVideoHistoryFileList")
    ApiRequest<ApiResult<RequestParams>> getVideoHistoryFileList(@Field("request_id") int request_id, @Field("UserId") int UserId);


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
    ApiRequest<ApiResult<ArrayList<IxneTixItem>>> getIxneTixReport(@Field("UserId") int UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("VehicleId") String VehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId);

    @FormUrlEncoded
    @POST("mobileservice?method=getFuelUsageSummaryReport")
    ApiRequest<ApiResult<ArrayList<FuelUsageSummaryItem>>> getFuelUsageSummaryReport(@Field("UserId") int UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("VehicleId") String VehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId);

    @POST("mobileservice?method=getElockBatteryStatus")
    Object getElockBatteryStatus(@Body RequestParams requestParams, Continuation<? super ApiResult<ElockBatteryStatusBean>> continuation);

    /**
     * These keys start with capitals ("UserId", "FromDate", "VehicleId"), unlike getTravelSummary
     * and getStopPageSummary, which use lowercase camel case.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSpeedvsDistanceReport")
    Object getSpeedvsDistanceReport(@Field("UserId") int UserId, @Field("FromDate") String FromDate, @Field("ToDate") String ToDate, @Field("VehicleId") String VehicleId, @Field("Action") String Action, @Field("SubAction") String SubAction, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("EntityId") int EntityId, Continuation<? super ApiResult<ArrayList<SpeedVsDistanceItem>>> continuation);


    @POST("mobileservice?method=getSensorDetailData")
    Object getSensorDetailData(@Body RequestParams requestParams, Continuation<? super ApiResult<FuelSensorDropDownItem>> continuation);


    @POST("mobileservice?method=getRPMDetailSummaryReport")
    Object getRPMDetailSummaryReport(@Body RequestParams requestParams, Continuation<? super ApiResult<ArrayList<RPMDetailSummaryItem>>> continuation);

    /**
     * This endpoint uses snake case keys (user_id, from_date) for its own fields but keeps
     * capitalised keys for the audit fields Action, ScreenId, ScreenType, SubAction and EntityId.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlvaTecDetailReport")
    ApiRequest<ApiResult<ArrayList<AlvaTecDetailItem>>> getAlvaTecDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") String vehicle_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") int EntityId);


    @POST("mobileservice?method=getElockActiveStatus")
    Object getElockActiveStatus(@Body RequestParams requestParams, Continuation<? super ApiResult<ActiveElockStatusBean>> continuation);

    /**
     * The Java name differs from the server method name `getPlayBackDataFlion`, so search for the
     * endpoint string when tracing server calls. The result type is ApiFlow of ListResponse,
     * handled by a call adapter for that type rather than the ApiResult wrappers.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPlayBackDataFlion")
    ApiFlow<ListResponse> getPlayBackData(@Field("UserId") int UserId, @Field("vehicleId") int vehicleId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);
}
