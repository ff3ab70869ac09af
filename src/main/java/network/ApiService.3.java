package network;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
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
import welratec.jalsavo.models.FindNearByAddress;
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
import welratec.jalsavo.models.ObjectModeBean;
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
import welratec.jalsavo.models.WidgetBean;

import filter.FilterItem;
import request.ApiRequest;
import rentals.RentRecord;
import rentals.RentedVehicleSummary;
import rentals.VehicleUtilizationSummary;
import kotlin.coroutines.Continuation;
import json.RequestParams;

/**
 * Retrofit service for the backend. Every POST targets the same "mobileservice" path, and the
 * query parameter "method" picks the server operation, so the method string is the contract and
 * must match the server exactly. Methods that return Object and take a trailing Continuation are
 * Kotlin suspend functions as seen from Java. Retrofit detects the Continuation and runs them as
 * coroutines, so callers must use them from a coroutine. The other methods return ApiRequest and
 * rely on a matching call adapter being registered.
 */
public interface ApiService {

    @POST("mobileservice?method=getVehicleByMaintenance")
    ApiRequest<ApiResult<ArrayList<VehicleItems>>> getMaintenanceVehicles(@Body RequestParams params);

    @POST("mobileservice?method=addEditMaintenance")
    ApiRequest<ApiResult<RequestParams>> addEditMaintenance(@Body RequestParams params);

    /**
     * Suspend variant: the result arrives through the continuation, and the Object return only
     * carries the coroutine suspension marker.
     */
    @POST("mobileservice?method=addMiniReminder")
    Object addMiniReminder(@Body RequestParams params, Continuation<? super ApiResult<RequestParams>> continuation);

    /**
     * The schedule is sent already serialized as one form field named "data". The caller must
     * encode it into the format the server expects.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=saveSchedule")
    ApiRequest<ApiResult<Object>> saveSchedule(@Field("data") String data);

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
    Object getDigitalPortFuelSummary_(@Body RequestParams jsonObject, Continuation<? super ResponseEnvelope<ArrayList<DigitalPortFuelSummaryItem>>> continuation);

    @POST("mobileservice?method=getFuelAbnormalSummary")
    Object getFuelAbnormalSummary(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<FuelAbnormalSummaryItem>>> continuation);

    @POST("mobileservice?method=getWebVsMobileUsersWidgetData")
    Object getWebVsMobileUsersWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getScheduleReportStatusWidgetData")
    Object getScheduleReportStatusWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getFaultyDeviceWidgetData")
    Object getFaultyDeviceWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getViolationLogWidgetData")
    Object getViolationLogWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getInactiveDeviceWidgetData")
    Object getInactiveDeviceWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getObjectModeWidgetData")
    Object getObjectModeWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getJobWidgetData")
    Object getJobWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getNightDrivingViolationWidgetData")
    Object getNightDrivingViolationWidgetData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getBatteryTemperature")
    Object getBatteryTemperature_(@Body RequestParams jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * Unlike the widget calls around it, this one returns an ApiRequest rather than suspending.
     */
    @POST("mobileservice?method=getSWMAllJobData")
    ApiRequest<ApiResult<JobLiveTrackingItems>> getSWMAllJobData_(@Body RequestParams jsonObject);

    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<BatteryChargeDischargeSummaryItem>>> continuation);

    @POST("mobileservice?method=getBatteryFaultReport ")
    Object getBatteryFaultReport_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<BatteryFaultSummaryItem>>> continuation);

    @POST("mobileservice?method=getRPMStatusReport")
    Object getRPMStatusReport_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<RPMStatusItem>>> continuation);

    @POST("mobileservice?method=getImmobilizeOverview")
    Object getImmobilizeOverview_(@Body RequestParams jsonObject, Continuation<? super ResponseEnvelope<ArrayList<ImmobilizeItem>>> continuation);

    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicle_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<VehicleItem>>> continuation);

    @POST("mobileservice?method=getSWMLiveTrackingJobData")
    Object getSWMLiveTrackingJobData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<JobDetailItem>> continuation);

    @POST("mobileservice?method=getUserBranch")
    Object getUserBranch_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);

    @POST("mobileservice?method=getBatteryTemperatureReport")
    Object getBatteryTemperatureReport_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<BatteryTemperatureDetailItem>>> continuation);

    @POST("mobileservice?method=getBatteryLevelChartData")
    Object getBatteryLevelChartData_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ChartBatteryUsage>> continuation);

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
    Object getTemperatureDailySummary(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<TemperatureDailySummaryItem>>> continuation);

    @POST("mobileservice?method=getTemperatureStatus")
    Object getTemperatureStatus_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<TemperatureStatusItem>>> continuation);

    @POST("mobileservice?method=getEVParameterReport")
    Object getEVParameterReport_(@Body RequestParams jsonObject, Continuation<? super ResponseEnvelope<ArrayList<EVParameterSummaryItem>>> continuation);

    @POST("mobileservice?method=getFenceOutsideTravel")
    Object getFenceOutsideTravel_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<FenceOutsideTravel>>> continuation);

    @POST("mobileservice?method=getImmobilizeDetail")
    Object getImmobilizeDetail_(@Body RequestParams jsonObject, Continuation<? super ResponseEnvelope<ArrayList<ImmobilizeDetailItem>>> continuation);

    @POST("mobileservice?method=getGeofenceToGeofenceTripSummary")
    Object getGeofenceToGeofenceTripSummary_(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<GeofenceToGeofenceSummery>>> continuation);

    /**
     * Here vehicle_id is an int. In most other reports the vehicle id is a String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelTripDetail")
    Object getFuelTripDetail(@Field("UserId") int userId, @Field("vehicle_id") int vehicleId, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId, Continuation<? super ApiResult<ArrayList<FuelTripListItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDebitDetailReport")
    ApiRequest<ApiResult<ArrayList<DebitDetailItem>>> getDebitDetailReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId);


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
     * fromtime/totime range and UserId. This one returns RequestParams with no ApiResult wrapper,
     * so its response is parsed as a bare object.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    ApiRequest<RequestParams> setStreamingStatus(@Field("vehicleid") int vehicleId, @Field("videotype") String videoType, @Field("channelid") String channelId, @Field("ip_device_media_service") String ip, @Field("device_type") String deviceType, @Field("time") int time, @Field("imeino") long imeiNo);

    @POST("mobileservice?method=sendCommand")
    ApiRequest<ApiResult<RequestParams>> sendCommand(@Body RequestParams jsonObject);

    /**
     * fromtime and totime are longs, so they must hold whatever numeric time unit the server
     * expects for this method.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    ApiRequest<ApiResult<RequestParams>> startStreamingControl(@Field("vehicleid") int vehicleId, @Field("videotype") String videoType, @Field("fromtime") long fromTime, @Field("totime") long toTime, @Field("channelid") String channelId, @Field("ip_device_media_service") String ip, @Field("device_type") String deviceType, @Field("imeino") long imei_no, @Field("UserId") int userId);

    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    ApiRequest<ApiResult<RequestParams>> getClassifyTripStatus(@Field("imei_no") long imei_no, @Field("trip_status") int tripStatus, @Field("location") String location, @Field("trip_name") String tripName, @Field("user_id") int userId, @Field("project_id") int projectId);

    @Multipart
    @POST("mobileservice?method=expense")
    Object expense(@Part("user_id") int user_id, @Part("project_id") int project_id, @Part("mode") int mode, @Part("company_id") RequestBody company_id, @Part("branch_id") RequestBody branch_id, @Part("vehicle_id") RequestBody vehicle_id, @Part("category_id") int category_id, @Part("type_id") int type_id, @Part("sub_type_id") int sub_type_id, @Part("sub_type_name") RequestBody sub_type_name, @Part("amount") double amount, @Part("description") RequestBody description, @Part("from_date") long from_date, @Part("to_date") long to_date, @Part("engine_hour") int engine_hour, @Part("odometer") double odometer, @Part("filled_liter") double filled_liter, @Part("expense_id") int expense_id, @Part("reference_no") RequestBody reference_no, @Part("fuel_source_id") int fuel_source_id, @Part("fuel_source_name") RequestBody fuel_source_name, @Part("fuel_type_id") int fuel_type_id, @Part("location") RequestBody location, @Part("image_name") RequestBody image_name, @Part("path") RequestBody path, @Part MultipartBody.Part image, Continuation<? super ApiResult<ExpenseOverViewItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceType")
    ApiRequest<ApiResult<ArrayList<NameValueModel>>> getDeviceType_(@Field("company_id") String companyId);

    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventFilterData")
    ApiRequest<ApiResult<ArrayList<AdasEventFilterModel>>> getADASEventFilterData(@Field("user_id") int user_id);

    /**
     * Relative GET resolved against the client's base URL. Coordinates are sent as query
     * parameters: flat/flon is one point and tlat/tlon the other. Double values are written with
     * Java's default toString formatting.
     */
    @GET("gosmore.php")
    ApiRequest<RequestParams> gosmore(@Query("format") String format, @Query("flat") double flat, @Query("flon") double flon,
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
    ApiRequest<ApiResult<ArrayList<VehicleItems>>> getVehicleData(@Field("UserId") int userId, @Field("CompanyId") String companyId, @Field("BranchId") String branchId);

    @POST("mobileservice?method=getObjectTireReport")
    Object getObjectTireReport(@Body RequestParams jsonObject, Continuation<? super ApiResult<ArrayList<VehicleTireAllocationTireSummaryModel>>> continuation);

    /**
     * The method string "getCitizienAnnouncementDropDown" is spelled as shown and must stay
     * identical to the server method name.
     */
    @POST("mobileservice?method=getCitizienAnnouncementDropDown")
    Object getCitizienAnnouncementDropDown(@Body RequestParams params, Continuation<? super ApiResult<ArrayList<CitizenAnnouncementItemNew>>> continuation);

    /**
     * A JSON-body call returning ApiRequest, unlike most body-based calls here, which suspend.
     */
    @POST("mobileservice?method=getPOIInRange")
    ApiRequest<ApiResult<ArrayList<FindNearByAddress>>> getPOIInRange_(@Body RequestParams jsonObject);

    @FormUrlEncoded
    @POST("mobileservice?method=getLocationWiseChart")
    ApiRequest<ApiResult<ArrayList<VorLocationWiseModel>>> getLocationWiseChart(@Field("UserId") int userId, @Field("from_date") String fromDate, @Field("to_date") String toDate);

    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleKycData")
    ApiRequest<ApiResult<KYCDetailItem>> getVehicleKYCData(@Field("user_id") int userId, @Field("ProjectId") int projectId, @Field("vehicle_id") int vehicleId);

    /**
     * This and the next report send identical fields and differ only in the server method and
     * result type. from_date and to_date are sent under the names "from_date_time" and
     * "to_date_time".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentSummaryReport")
    ApiRequest<ApiResult<RentedVehicleSummary>> getVehicleOnRentSummaryReport(@Field("user_id") int user_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("vehicle_model_id") String vehicle_model_id, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId);

    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentVehicleUtilizationSummaryReport")
    ApiRequest<ApiResult<VehicleUtilizationSummary>> getVehicleOnRentVehicleUtilizationSummaryReport(@Field("user_id") int user_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("vehicle_model_id") String vehicle_model_id, @Field("Action") String action, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("SubAction") String subAction, @Field("EntityId") int entityId);

    /**
     * company_id is an int here, while the two summary reports above send it as a String.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentDetailReport")
    ApiRequest<ApiResult<RentRecord>> getVehicleOnRentDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") int vehicle_id, @Field("company_id") int company_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId);
}
