package network;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import sf.f_2;
import sf.o_2;
import sf.t_2;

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
import welratec.jalsavo.models.ResellerItem;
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
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WorkHourVsFuelMileageItem;

/**
 * Each method maps one server operation onto the "mobileservice" endpoint, and the query string
 * picks the operation by name. A method that returns Object and takes a trailing Continuation is a
 * Kotlin suspend function seen from Java. Those that return lb.e_2 hand back a deferred call
 * instead, so the two kinds cannot be swapped without changing every caller.
 */
public interface ApiService {

    /**
     * The field names must match the server byte for byte, including case. This endpoint uses
     * "company_id" and "TireBrand" side by side, so keep each name as written even where it looks
     * inconsistent.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getTireEventSummary")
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
    @o_2("mobileservice?method=getElockViolationDetail")
    Object getElockViolationDetail(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<ViolationDetailItem>>> continuation
    );

    // Driver Job Detail Report
    @o_2("mobileservice?method=getJalsavoDriverJobDetailReport")
    Object getJalsavoDriverJobDetailReport(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<DriverJobDetailItem>>> continuation
    );

    /**
     * The user id is sent as an int, but the device model id is a String. Keep those types as they
     * are, because form fields carry each value's text form.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getPortSpecification")
    Object getPortSpecification(
            @Field("UserId") int userId,
            @Field("device_model_id") String deviceModelId,
            Continuation<? super ApiResult<ArrayList<PortSpecificationItem>>> continuation
    );

    // Speed Vs Distance
    @o_2("mobileservice?method=getSpeedVsDistance")
    Object getSpeedVsDistance(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<WidgetBean>> continuation
    );

    /**
     * This method has no Continuation, so it returns a call object that the caller must subscribe
     * to. Without that, no request is sent.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getEditAlertData")
    lb.e_2<ApiResult<AddAlertSaveBean>> getEditAlertData(
            @Field("UserId") int userId,
            @Field("AlarmSpecificationId") String alarmSpecificationId
    );

    /**
     * The Java name ends in 2 but the server method is "getResellers". Only the path string
     * decides which operation runs, and the Java name has no effect on it.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getResellers")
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
    @o_2("mobileservice?method=getTimeZoneData")
    Object getTimeZoneData(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<DeviceTimezoneItem>>> continuation
    );

    /**
     * The vehicle id goes as a String, so one field can carry whatever list form the server
     * expects. EntityId is an int here, while some other calls send other ids as Strings.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getAlvaTecSummaryReport")
    lb.e_2<ApiResult<ArrayList<AlvaTecSummaryItem>>> getAlvaTecSummaryReport(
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
    @o_2("mobileservice?method=checkInventoryIMEIAvailability")
    lb.e_2<ApiResult<SignUpItem>> checkInventoryIMEIAvailability(
            @Field("imei_no") long imeiNo,
            @Field("subreseller_id") String subreseller_id
    );

    // For Forgot Password Screen
    @o_2("mobileservice?method=forgotPassword")
    lb.e_2<ApiResult<y7.o_2>> forgotPassword(
            @Body y7.o_2 body
    );

    /**
     * The JSON body is passed unchanged. Its keys are not checked on the client, so a misnamed key
     * only shows up in the server's reply.
     */
    @o_2("mobileservice?method=getEngineParameter")
    lb.e_2<ApiResult<HealthIssueItem>> getEngineParameter(
            @Body y7.o_2 body
    );

    /**
     * The IMEI is a long because values with many digits do not fit in an int. The field names
     * here are camelCase, unlike the snake_case used by some other calls.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getCameraFileList")
    lb.e_2<ApiResult<DashCamSnapshotItem>> getCameraFileList(
            @Field("userId") int userId,
            @Field("date") String date,
            @Field("imeiNo") long imeiNo,
            @Field("type") String type
    );

    /**
     * The result is a single widget bean rather than a list, so an empty answer is not an empty
     * ArrayList.
     */
    @o_2("mobileservice?method=getFleetUsagesWidgetData")
    Object getFleetUsagesWidgetData(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<DashboardFleetUsageBean>> continuation
    );

    /**
     * This report is typed with ResponseEnvelope rather than ApiResult. Callers must unwrap it
     * through that type, and changing the type changes how the JSON is parsed.
     */
    @o_2("mobileservice?method=getJalsavoVehicleJobSummaryReport")
    Object getJalsavoVehicleJobSummaryReport(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectJobSummaryItem>>> continuation
    );

    // Add Announcement
    @Multipart
    @o_2("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(
            @Part("data") RequestBody data,
            Continuation<? super ApiResult<ArrayList<AnnouncementOverViewWasteItem>>> continuation
    );

    /**
     * The Continuation must stay the last parameter. Kotlin adds it that way for suspend
     * functions, and Retrofit looks for it in that position.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getTripDetail")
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
    @o_2("mobileservice?method=getBranch")
    lb.e_2<ApiResult<ArrayList<BranchItem>>> getBranch(
            @Field("UserId") int userId,
            @Field("CompanyId") String companyId
    );

    // Job Fuel Summary Report
    @o_2("mobileservice?method=getJalsavoActualJobFuelSummaryReport")
    Object getJalsavoActualJobFuelSummaryReport(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<JobFuelSummaryItem>>> continuation
    );

    // Vehicle Utilization Detail UI
    @FormUrlEncoded
    @o_2("mobileservice?method=getVehicleOnRentVehicleUtilizationDetailReport")
    lb.e_2<ApiResult<VehicleUtilizationDetail>> getVehicleOnRentVehicleUtilizationDetailReport(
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
    @o_2("mobileservice?method=getAnnouncementSubLevelData")
    lb.e_2<ApiResult<ArrayList<AddAnnouncementItem>>> getAnnouncementSubLevelData(
            @Body y7.o_2 data
    );

    /**
     * The JSON body is built by the caller. This interface fixes no keys, so a key the server
     * needs must be present in every caller's body.
     */
    @o_2("mobileservice?method=getVehicleGeofenceSummary")
    Object getVehicleGeofenceSummary(
            @Body y7.o_2 data,
            Continuation<? super ApiResult<ArrayList<GeofenceVisitSummeryItem>>> continuation
    );

    /**
     * The labels come back as a list keyed per user. An empty list is a valid reply, so do not
     * treat it as an error.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getUserDefinedLabels")
    Object getUserDefinedLabels(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<RenameLabelModel>>> continuation);

    /**
     * The relative path "json" uses the f_2 annotation and query parameters rather than the form
     * post used elsewhere, so it only resolves correctly against a base URL that serves that path.
     * The key travels in the query string, so it shows up wherever the full URL is logged. The
     * return type is WayPointItem directly, not wrapped in ApiResult.
     */
    @f_2("json")
    lb.e_2<WayPointItem> getWayPoints(
            @t_2("origin") String origin,
            @t_2("destination") String destination,
            @t_2("sensor") String sensor, @t_2("mode") String mode,
            @t_2("alternatives") String alternatives,
            @t_2("key") String key
    );

    // Stop Page Detail Summary
    @FormUrlEncoded
    @o_2("mobileservice?method=getStopPageDetailSummary")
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
    @o_2("mobileservice?method=getAdmin")
    Object getAdmin(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<AdminItem>>> continuation
    );

    // Max Load Object Widget
    @o_2("mobileservice?method=getMaxLoadObjectWidgetData")
    Object getMaxLoadObjectWidgetData(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<WidgetBean>> continuation
    );

    // Job Detail Summary
    @o_2("mobileservice?method=getSWMJobDetailSummary")
    Object getSWMJobDetailSummary(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<JobDetailSummaryItem>>> continuation
    );

    /**
     * The body keys decide the date range and the vehicle. No field here forces either, so the
     * caller must supply them.
     */
    @o_2("mobileservice?method=getFuelEconomyDetail")
    Object getFuelEconomyDetail(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<FuelEconomyDetailsItem>>> continuation
    );

    // Temperature Daily Detail
    @o_2("mobileservice?method=getTemperatureDailySummaryDetail")
    Object getTemperatureDailySummaryDetail(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<TemperatureDailyDetailItem>>> continuation
    );

    /**
     * This call answers with a list of efficiency detail rows for the filter given in the body.
     */
    @o_2("mobileservice?method=getEfficiencyDetailReport")
    Object getEfficiencyDetailReport(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<ObjectEfficiencyDetailItem>>> continuation
    );

    /**
     * The project, screen and language fields are all required by the signature. The language is
     * sent as a code string in whatever form the caller holds it.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getHelpVideo")
    lb.e_2<ApiResult<y7.o_2>> getHelpVideo(
            @Field("user_id") int userId,
            @Field("project_id") int project_id,
            @Field("screen_id") int screen_id,
            @Field("language_code") String language_code);

    /**
     * Like the other Jalsavo reports, this one uses ResponseEnvelope. Keep it that way so parsing
     * stays the same across the Jalsavo calls.
     */
    @o_2("mobileservice?method=getJalsavoVehicleJobDetailReport")
    Object getJalsavoVehicleJobDetailReport(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectJobDetailItem>>> continuation
    );

    /**
     * The body carries the whole filter. The reply is a list, and it may be empty.
     */
    @o_2("mobileservice?method=getWorkHourVsFuelMileage")
    Object getWorkHourVsFuelMileage(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<WorkHourVsFuelMileageItem>>> continuation
    );

    /**
     * Only the date range and the user are sent. The to-date parameter is named "todate" in Java,
     * but the form field is "to_date".
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getVehicleUtilization")
    lb.e_2<ApiResult<ArrayList<VorVehicleUtilizationModel>>> getVehicleUtilization(
            @Field("UserId") int userId,
            @Field("from_date") String fromDate,
            @Field("to_date") String todate
    );

    /**
     * This call returns a call object rather than suspending. The body carries the category and
     * the location filter.
     */
    @o_2("mobileservice?method=getPOIByCategory")
    lb.e_2<ApiResult<ArrayList<FindNearByAddress>>> getPOIByCategory(
            @Body y7.o_2 data
    );

    /**
     * The reply is parsed as a bare body with no ApiResult wrapper, so the server status cannot be
     * read from the usual result fields. The field names are all lowercase and must stay that way.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=setStreamingStatus")
    lb.e_2<y7.o_2> setStreamingStatus(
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
    @o_2("mobileservice?method=getIdleDetailSummary")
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
    @o_2("mobileservice?method=getFuelUsageDetailReport")
    lb.e_2<ApiResult<ArrayList<FuelUsageDetailItem>>> getFuelUsageDetailReport(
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
    @o_2("mobileservice?method=addEditObjectDetail")
    Object addEditObjectDetail(
            @Field("UserId") int userId,
            @Field("Data") String Data,
            Continuation<? super ApiResult<y7.o_2>> continuation
    );

    // Acknowledgement History
    @o_2("mobileservice?method=getAcknowledgementHistoryDetail")
    Object getAcknowledgementHistoryDetail(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<AcknowledgementHistoryDetailItem>>> continuation
    );

    /**
     * No user id is sent with this call. The server has to identify the user some other way, for
     * example from the session.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getPOISummaryFilterData")
    lb.e_2<ApiResult<ArrayList<POITypeBean>>> getPOISummaryFilterData(
            @Field("ScreenId") String screenId,
            @Field("Action") String action,
            @Field("ScreenType") String screenType,
            @Field("SubAction") String subAction,
            @Field("EntityId") int entityId
    );

    // Vehicle Tire Pressure
    @o_2("mobileservice?method=getVehicleTirePressureReport")
    Object getVehicleTirePressureReport(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectTirePressureSummaryItem>>> continuation
    );

    /**
     * The location is sent as a single String, so the caller decides how it is formatted.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getClassifyTripData")
    lb.e_2<ApiResult<TripClasiificationDetailItem>> getClassifyTripData(
            @Field("imei_no") long imei_no,
            @Field("trip_id") int trip_id,
            @Field("location") String location,
            @Field("user_id") int user_id,
            @Field("project_id") int project_id
    );

    // Job Status Filter
    @o_2("mobileservice?method=getSWMStatusFilter")
    Object getSWMStatusFilter(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<JobFilterModel.Status>>> continuation
    );

    /**
     * This call returns a list of trip rows for the geofence filter in the body.
     */
    @o_2("mobileservice?method=getVehicleGeofenceTripDetail")
    Object getVehicleGeofenceTripDetail(
            @Body y7.o_2 data,
            Continuation<? super ApiResult<ArrayList<BaseLocationTripDetailItem>>> continuation
    );

    /**
     * It uses the ResponseEnvelope shape, like the vehicle tire pressure summary report.
     */
    @o_2("mobileservice?method=getVehicleTirePressureDetail")
    Object getVehicleTirePressureDetail(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<TirePressureDetailItem>>> continuation
    );

    /**
     * The Java parameter names are capitalized to match the field names. Only the strings in the
     * annotations matter on the wire.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getEngineTemperatureSummaryReport")
    lb.e_2<ApiResult<ArrayList<EngineTempretureSummaryModel>>> getEngineTemperatureSummaryReport(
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
    @o_2("mobileservice?method=getPathData")
    lb.e_2<ApiResult<PathDataModel>> getPathData(
            @Field("user_id") int user_id,
            @Field("vehicle_id") int vehicle_id,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date
    );

    // Expense API
    @o_2("mobileservice?method=expenseType")
    Object getExpenseTypes(
            @Body y7.o_2 data,
            Continuation<? super ApiResult<ArrayList<ExpenseCategoryTypeItem>>> continuation
    );


    /**
     * This is a multipart upload. The int and double parts are serialized by the converter, so
     * their wire form depends on it. The image part carries its own name and headers, because it
     * has no name in the annotation.
     */
    @Multipart
    @o_2("mobileservice?method=saveRentInvoice")
    lb.e_2<ApiResult<VorGenerateInvoiceItem>> saveRentInvoice(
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
    @o_2("mobileservice?method=getObjectDetail")
    Object getObjectDetail(
            @Field("UserId") int userId,
            @Field("VehicleId") int VehicleId,
            Continuation<? super ApiResult<AddEditObjectItem>> continuation
    );

    /**
     * This report uses ResponseEnvelope, the same as the other Jalsavo job reports.
     */
    @o_2("mobileservice?method=getJalsavoActualJobSummaryReport")
    Object getJalsavoActualJobSummaryReport(
            @Body y7.o_2 data,
            Continuation<? super ResponseEnvelope<ArrayList<JobSummaryItem>>> continuation
    );

    /**
     * The reply is one item rather than a list, so an empty result has to be detected from that
     * item's content.
     */
    @o_2("mobileservice?method=getBeaconData")
    Object getBeaconData(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<EyeBeaconListItem>> continuation
    );

    /**
     * The object id is a String, so one field can carry the server's list format for several
     * objects.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getMobileTemperatureSummary")
    lb.e_2<ApiResult<ArrayList<MasterTemperatureSummaryItem>>> getMobileTemperatureSummary(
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
    @o_2("mobileservice?method=getSWMTodayJobSummary")
    Object getSWMTodayJobSummary(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<RaldeViaWasteSummaryItem>>> continuation
    );

    /**
     * The first field here is "userId" in lowercase, unlike "UserId" in some of the other calls.
     * Keep it exactly as written.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getInactiveSummary")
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
    @o_2("mobileservice?method=saveTooltipCustomization")
    lb.e_2<ApiResult<y7.o_2>> saveTooltipCustomization(
            @Body y7.o_2 body
    );

    /**
     * The company and branch ids are sent as Strings here, although the utilization detail report
     * sends them as ints.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getDriverData")
    lb.e_2<ApiResult<DriverItem>> getDriverData(
            @Field("user_id") int user_id,
            @Field("company_id") String company_id,
            @Field("branch_id") String branch_id
    );

    /**
     * This is the rent status report. The rent_status String picks the status group, and EntityId
     * is sent as an int.
     */
    @FormUrlEncoded
    @o_2("mobileservice?method=getVehicleOnRentVehicleStatusReport")
    lb.e_2<ApiResult<VehicleRentStatus>> getVehicleOnRentVehicleStatusReport(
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
    @o_2("mobileservice?method=getObjectTireEventSummaryReport")
    Object getObjectTireEventSummaryReport(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<ArrayList<TireEventsModel>>> continuation
    );

    /**
     * The reply is a single chart item, not a list.
     */
    @o_2("mobileservice?method=getLoadChartData")
    Object getLoadChartData(
            @Body y7.o_2 body,
            Continuation<? super ApiResult<LoadChartReportItem>> continuation
    );

}
