/*
 * Declares the backend calls the app makes, as a Retrofit interface with no state or logic of its
 * own; Retrofit builds the implementation at runtime. A caller hands over one of three things: a
 * single JsonObject body, separate form fields, or multipart parts. Retrofit encodes them, sends
 * the request and decodes the reply into the type written in the signature, which is ApiResult,
 * ResponseEnvelope, ListResponse, or a bare JsonObject or WayPointItem. That declared wrapper
 * picks the parser, so changing it changes what callers must unpack. The calls do not depend on
 * each other, and four of them do not hard-code the mobileservice path: two take a URL from the
 * caller and two use fixed relative paths.
 */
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
import welratec.jalsavo.models.CompanyDataItem;
import welratec.jalsavo.models.DayWiseWorkHourItem;
import welratec.jalsavo.models.DebitSummaryItem;
import welratec.jalsavo.models.ElockBatteryStatusBean;
import welratec.jalsavo.models.ElockStatusItem;
import welratec.jalsavo.models.ExpenseSummaryItem;
import welratec.jalsavo.models.FuelDrainGraphModel;
import welratec.jalsavo.models.AlvaTecDetailItem;
import welratec.jalsavo.models.FuelSensorDropDownItem;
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
import welratec.jalsavo.models.ScheduleCommandHistoryItem;
import welratec.jalsavo.models.SendCommandSummaryItem;
import welratec.jalsavo.models.SubAccountModel;
import welratec.jalsavo.models.RaldeViaDetailItem;
import welratec.jalsavo.models.RaldeViaSummaryItem;
import welratec.jalsavo.models.TripEVDetailItem;
import welratec.jalsavo.models.VehicleHaltAreaWidgetBean;
import welratec.jalsavo.models.VehicleRentItem;
import welratec.jalsavo.models.ViolationSummaryItem;
import welratec.jalsavo.models.WidgetBean;

import app.network.ApiResult;
import app.network.ListResponse;
import app.network.ResponseEnvelope;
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
import welratec.jalsavo.models.ExpenseCategoryTypeItem;
import welratec.jalsavo.models.EyeBeaconListItem;
import welratec.jalsavo.models.FindNearByAddress;
import welratec.jalsavo.models.FuelEconomyDetailsItem;
import welratec.jalsavo.models.GeofenceVisitSummeryItem;
import welratec.jalsavo.models.HealthIssueItem;
import welratec.jalsavo.models.JobDetailSummaryItem;
import welratec.jalsavo.models.JobFilterModel;
import welratec.jalsavo.models.JobFuelSummaryItem;
import welratec.jalsavo.models.JobSummaryItem;
import welratec.jalsavo.models.LoadChartReportItem;
import welratec.jalsavo.models.ObjectEfficiencyDetailItem;
import welratec.jalsavo.models.ObjectJobDetailItem;
import welratec.jalsavo.models.ObjectJobSummaryItem;
import welratec.jalsavo.models.ObjectTirePressureSummaryItem;
import welratec.jalsavo.models.PathDataModel;
import welratec.jalsavo.models.PortSpecificationItem;
import welratec.jalsavo.models.RenameLabelModel;
import welratec.jalsavo.models.TemperatureDailyDetailItem;
import welratec.jalsavo.models.TireEventsModel;
import welratec.jalsavo.models.TirePressureDetailItem;
import welratec.jalsavo.models.RaldeViaWasteSummaryItem;
import welratec.jalsavo.models.TripClasiificationDetailItem;
import welratec.jalsavo.models.ViolationDetailItem;
import welratec.jalsavo.models.VorGenerateInvoiceItem;
import welratec.jalsavo.models.VorVehicleUtilizationModel;
import welratec.jalsavo.models.WayPointItem;
import welratec.jalsavo.models.WorkHourVsFuelMileageItem;
import retrofit2.http.Query;
import welratec.jalsavo.models.AdasEventFilterModel;
import welratec.jalsavo.models.BatteryChargeDischargeSummaryItem;
import welratec.jalsavo.models.BatteryFaultSummaryItem;
import welratec.jalsavo.models.BatteryTemperatureDetailItem;
import welratec.jalsavo.models.ChartBatteryUsage;
import welratec.jalsavo.models.CitizenAnnouncementItemNew;
import welratec.jalsavo.models.DigitalPortFuelSummaryItem;
import welratec.jalsavo.models.EVParameterSummaryItem;
import welratec.jalsavo.models.ExpenseOverViewItem;
import welratec.jalsavo.models.FenceOutsideTravel;
import welratec.jalsavo.models.FuelAbnormalSummaryItem;
import welratec.jalsavo.models.GeofenceToGeofenceSummery;
import welratec.jalsavo.models.ImmobilizeDetailItem;
import welratec.jalsavo.models.ImmobilizeItem;
import welratec.jalsavo.models.JobDetailItem;
import welratec.jalsavo.models.JobLiveTrackingItems;
import welratec.jalsavo.models.KYCDetailItem;
import welratec.jalsavo.models.NameValueModel;
import welratec.jalsavo.models.RPMStatusItem;
import welratec.jalsavo.models.RegistrationItem;
import welratec.jalsavo.models.StatusOfGPSModel;
import welratec.jalsavo.models.TemperatureDailySummaryItem;
import welratec.jalsavo.models.TemperatureStatusItem;
import welratec.jalsavo.models.VehicleItem;
import welratec.jalsavo.models.VehicleItems;
import welratec.jalsavo.models.VehicleTireAllocationTireSummaryModel;
import welratec.jalsavo.models.VorLocationWiseModel;
import filter.FilterItem;
import rentals.RentRecord;
import io.reactivex.Observable;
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
 * Retrofit endpoints of the mobile service.
 */
public interface ApiService {

    /**
     * The JsonObject is handed to the converter registered on the Retrofit instance and becomes
     * the whole request body, so the server reads exactly the keys the caller put in it; nothing
     * here adds or checks keys. Retrofit reads the reply type, ApiResult of WidgetBean, from the
     * Continuation's type argument, and the Continuation is never sent.
     */
    @POST("mobileservice?method=getFleetRenewalReminderWidgetData")
    Object getFleetRenewalReminderWidget(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * There are no parameters, so the POST carries an empty body and the server gets only the
     * method name from the query string. Because it returns an Observable, nothing is sent until a
     * subscriber arrives.
     */
    @POST("mobileservice?method=getVehicleModel")
    Observable<ApiResult<VehicleModelItem>> getVehicleModel();

    /**
     * A write call whose reply payload is a bare JsonObject, so callers read any result fields by
     * key rather than through a model class.
     */
    @POST("mobileservice?method=saveUserFeedBack")
    Object saveUserFeedback(@Body JsonObject requestParams, Continuation<? super ApiResult<JsonObject>> continuation);


    /**
     * The payload is a list of ObjectStatusItem rather than the single bean most dashboard calls
     * return.
     */
    @POST("mobileservice?method=getObjectStatusOverview")
    Object getObjectStatusOverview(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ObjectStatusItem>>> continuation);


    /**
     * Form-encoded, so each field becomes a name=value pair in the body. A String field passed as
     * null is left out entirely, while the int UserId is always present. The field names mix cases
     * (UserId, company_id, AlertId) and are sent exactly as written, so they must be copied
     * verbatim when a field is added or renamed.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertDataOverview")
    Observable<ApiResult<ArrayList<AddAlertOverViewItem>>> getAddAlertDataOverview(@Field("UserId") int UserId, @Field("company_id") String company_id, @Field("branch_id") String branch_id, @Field("AlertId") String AlertId, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") String EntityId);


    /**
     * The field here is spelled "userId" in camel case, while most form calls send "UserId"; each
     * call's spelling goes into the body unchanged and must stay as it is.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertFilterData")
    Observable<ApiResult<ArrayList<AlertTypeBean>>> getAlertTypes(@Field("userId") int userId);

    /**
     * Built like the other widget calls: the caller's JsonObject in, one WidgetBean out, with only
     * the method string telling the server which widget to fill.
     */
    @POST("mobileservice?method=getFuelWidgetData")
    Object getFuelWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);



    /**
     * Even though the name speaks of five faults, the reply is declared as one WidgetBean, so any
     * list lives inside that bean.
     */
    @POST("mobileservice?method=getTop5FaultsInBattery")
    Object getTop5FaultsInBattery(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * Returns a list of ElockStatusItem wrapped in ApiResult.
     */
    @POST("mobileservice?method=getElockStatusSummary")
    Object getElockStatusSummary(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ElockStatusItem>>> continuation);


    /**
     * The boolean calculate_for_invoice is written as the text "true" or "false". Duration is a
     * primitive int and cannot be left out, so a caller with no duration still sends "duration=0".
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getChargesOfRent")
    Observable<ApiResult<VehicleRentItem>> getChargesOfRent(@Field("UserId") int UserId, @Field("vehicle_id") String vehicle_id, @Field("type") String type, @Field("calculate_for_invoice") boolean calculate_for_invoice, @Field("duration") int duration);


    /**
     * Decoded into ResponseEnvelope rather than ApiResult. Switching the wrapper would change how
     * every caller reaches the list.
     */
    @POST("mobileservice?method=getJalsavoJobStatusSummaryReport")
    Object getJalsavoJobStatusSummaryReport(@Body JsonObject requestParams, Continuation<? super ResponseEnvelope<ArrayList<RaldeViaSummaryItem>>> continuation);

    /**
     * A null email drops the field from the body, while the int invoice_no is always sent, for
     * example as "invoice_no=0" when unset.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=sendEmailInvoice")
    Observable<ApiResult<JsonObject>> sendEmailInvoice(@Field("UserId") int UserId, @Field("email") String email, @Field("invoice_no") int invoice_no);

    /**
     * Multipart request. The RequestBody parts go out with the content type the caller gave them,
     * and the int parts are turned into bodies by the registered converter. A null
     * MultipartBody.Part is left out, so any subset of the three proof files can be uploaded. The
     * part is named "user_id" while the Java parameter is UserId, and only the part name reaches
     * the server.
     */
    @Multipart
    @POST("mobileservice?method=updateVehicleKycData")
    Observable<ApiResult<Object>> updateVehicleKycData(@Part("user_id") int UserId, @Part("ProjectId") int projectId, @Part("vehicle_id") int vehicle_id, @Part("address_proof_type") int address_proof_type, @Part("address_proof_proof_no") RequestBody address_proof_proof_no, @Part("identity_proof_type") int identity_proof_type, @Part("identity_proof_proof_no") RequestBody identity_proof_proof_no, @Part("vehicle_proof_type") int vehicle_proof_type, @Part("vehicle_proof_proof_no") RequestBody vehicle_proof_proof_no, @Part MultipartBody.Part address_proof, @Part MultipartBody.Part identity_proof, @Part MultipartBody.Part vehicle_proof);


    /**
     * A widget call returning one WidgetBean; the caller's JsonObject keys decide the scope of the
     * data.
     */
    @POST("mobileservice?method=getIdleWidgetData")
    Object getIdleWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * Items decode into FilterItem from the filter package, the same class getUserBranch_ returns,
     * so company and branch lists share one model.
     */
    @POST("mobileservice?method=getUserCompany")
    Object getUserCompany(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);


    /**
     * A write call; the server's answer is read as a bare JsonObject inside ApiResult.
     */
    @POST("mobileservice?method=saveUserCustomization")
    Object saveUserCustomization(@Body JsonObject requestParams, Continuation<? super ApiResult<JsonObject>> continuation);


    /**
     * The JSON payload travels as the "data" part rather than as a request body of its own. The
     * file goes as a raw part that carries its own name and headers, and passing null for it
     * leaves the file out of the request.
     */
    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object setAnnouncementData(@Part("data") RequestBody data, @Part MultipartBody.Part file, Continuation<? super ApiResult<Object>> continuation);


    /**
     * Has the same request shape and reply type, JobWithMostMissedPointsItem, as
     * getSmartWasteTodayJobMissedPoint; only the server method string tells the two apart.
     */
    @POST("mobileservice?method=getSmartWasteTodayJobMostAlert")
    Object getSmartWasteTodayJobMostAlert(@Body JsonObject requestParams, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);

    /**
     * A JSON body with an Observable result. The request is made only when the Observable is
     * subscribed, and every new subscription sends it again.
     */
    @POST("mobileservice?method=getPOICategory")
    Observable<ApiResult<ArrayList<PoiFindNearByItem>>> getPOICategory(@Body JsonObject requestParams);

    /**
     * The answer comes back as a bare JsonObject, so the caller reads the maintenance result by
     * key.
     */
    @POST("mobileservice?method=isVehicleInMaintenance")
    Observable<ApiResult<JsonObject>> isVehicleInMaintenance(@Body JsonObject requestParams);

    /**
     * Returns the reminder list; addMiniReminder and getMiniReminderType use the same JSON-body
     * form.
     */
    @POST("mobileservice?method=getMiniReminder")
    Object getMiniReminder(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ReminderOverviewItem>>> continuation);

    /**
     * EntityId is a primitive int here, so it is always sent, for example as "EntityId=0". The
     * FromDate and ToDate strings pass through unchanged, so the caller sets their format.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDebitReport")
    Observable<ApiResult<ArrayList<DebitSummaryItem>>> getDebitReport(@Field("UserId") int userId, @Field("FromDate") String fromDate, @Field("ToDate") String toDate, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId);


    /**
     * CompanyId is a String and may be omitted by passing null, while alert_type_id is an int and
     * is always present.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertGeofenceData")
    Observable<ApiResult<ArrayList<AlertGeofenceBean>>> getAlertGeofenceData(@Field("UserId") int userId, @Field("CompanyId") String companyId, @Field("alert_type_id") int alert_type_id);


    /**
     * Decoded into ObjectModeBean, the same model the trailing-underscore widget calls further
     * down use.
     */
    @POST("mobileservice?method=getSMSLogWidgetData")
    Object getSMSLogWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<ObjectModeBean>> continuation);


    /**
     * With a bare GET and a Url parameter, the caller's string is resolved against the Retrofit
     * base URL; an absolute URL replaces the base. The reply is a plain JsonObject with no
     * ApiResult wrapper, so the caller gets whatever JSON the target returns.
     */
    @GET
    Observable<JsonObject> getByUrl(@Url String url);


    /**
     * Returns a list of TripEVDetailItem rows for the criteria in the body.
     */
    @POST("mobileservice?method=getBatteryTripReport")
    Object getBatteryTripReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<TripEVDetailItem>>> continuation);

    /**
     * All four fields use snake_case names. The two date strings are passed through untouched, and
     * schedule_command_id, being an int, is always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleHistoryData")
    Observable<ApiResult<ArrayList<ScheduleCommandHistoryItem>>> getScheduleHistoryData(@Field("user_id") int user_id, @Field("schedule_command_id") int schedule_command_id, @Field("from_date") String from_date, @Field("to_date") String to_date);


    /**
     * Returns ObjectDetailItem rows.
     */
    @POST("mobileservice?method=getSWMVehicleJobDetailSummary")
    Object getSWMVehicleJobDetailSummary(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ObjectDetailItem>>> continuation);


    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getStayAwayZoneWidgetData")
    Object getStayAwayZoneWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getFaultyBattery")
    Object getFaultyBattery(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * Returns a list of RaldeViaDetailItem.
     */
    @POST("mobileservice?method=getSWMCheckpointStatus")
    Object getSWMCheckpointStatus(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<RaldeViaDetailItem>>> continuation);


    /**
     * See getSmartWasteTodayJobMostAlert: same reply type and request form, different server
     * method.
     */
    @POST("mobileservice?method=getSmartWasteTodayJobMissedPoint")
    Object getSmartWasteTodayJobMissedPoint(@Body JsonObject requestParams, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);


    /**
     * Returns the ReminderTypeItem list.
     */
    @POST("mobileservice?method=getMiniReminderType")
    Object getMiniReminderType(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ReminderTypeItem>>> continuation);


    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getBatteryHealth")
    Object getBatteryHealth(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * One of the ResponseEnvelope calls, so its reply is unpacked differently from the ApiResult
     * calls around it.
     */
    @POST("mobileservice?method=getSendCommandData")
    Object getSendCommandData(@Body JsonObject requestParams, Continuation<? super ResponseEnvelope<ArrayList<SendCommandSummaryItem>>> continuation);


    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getLoadInTransitWidgetData")
    Object getLoadInTransitWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * Decoded into VehicleHaltAreaWidgetBean rather than the shared WidgetBean.
     */
    @POST("mobileservice?method=getSWMVehicleHaltArea")
    Object getSWMVehicleHaltArea(@Body JsonObject requestParams, Continuation<? super ApiResult<VehicleHaltAreaWidgetBean>> continuation);


    /**
     * The server method is named "expenseReport" with no get prefix; the Java name copies it, and
     * only the string inside the annotation matters to the server.
     */
    @POST("mobileservice?method=expenseReport")
    Object expenseReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ExpenseSummaryItem>>> continuation);


    /**
     * Returns a single FuelDrainGraphModel rather than a list, so any chart series sit inside that
     * one object.
     */
    @POST("mobileservice?method=getFuelLevelChartData")
    Object getFuelLevelChartData(@Body JsonObject requestParams, Continuation<? super ApiResult<FuelDrainGraphModel>> continuation);


    /**
     * Sends only UserId and reads back a list of CompanyDataItem.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getCompanyRights")
    Observable<ApiResult<ArrayList<CompanyDataItem>>> getCompanyRights(@Field("UserId") int UserId);



    /**
     * A form-encoded call that also suspends. Retrofit recognises the Continuation and keeps it
     * out of the body, so only company_id and location_id are sent, and a null String drops its
     * field.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getSubUser")
    Object getSubUser(@Field("company_id") String company_id, @Field("location_id") String location_id, Continuation<? super ApiResult<ArrayList<SubAccountModel>>> continuation);

    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getFuelVsDistanceWidgetData")
    Object getFuelVsDistanceWidgetData(@Body JsonObject requestParams, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * Returns AddressWiseDetailItem rows.
     */
    @POST("mobileservice?method=getAddressWiseDetail")
    Object getAddressWiseDetail(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<AddressWiseDetailItem>>> continuation);

    /**
     * One of two Java overloads that call the same server method; this one sends only imei_no,
     * user_id and project_id. imei_no is a long, so values above 2147483647 are written out in
     * full.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Observable<ApiResult<JsonObject>> getClassifyTripStatus(@Field("imei_no") long imei_no, @Field("user_id") int user_id, @Field("project_id") int project_id);


    /**
     * Returns one DayWiseWorkHourItem per row from the server.
     */
    @POST("mobileservice?method=getDaywiseWorkHourReport")
    Object getDaywiseWorkHourReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<DayWiseWorkHourItem>>> continuation);


    /**
     * Returns a list of ViolationSummaryItem; getElockViolationDetail returns the matching detail
     * rows.
     */
    @POST("mobileservice?method=getElockViolationSummary")
    Object getElockViolationSummary(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<ViolationSummaryItem>>> continuation);

    /**
     * EntityId is a boxed Integer here, so passing null leaves it out of the body, unlike the
     * primitive int EntityId in other calls, which is always sent. fcm_key is passed as given.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getParkingMapObjectData")
    Observable<ApiResult<ArrayList<ParkingObjectBean>>> getParkingMapObjectData(@Field("UserId") int UserId, @Field("fcm_key") String fcm_key, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") Integer EntityId);


    /**
     * Takes its URL from the caller like getByUrl, but suspends and is decoded into ApiResult of
     * JobStatusItem instead of raw JSON.
     */
    @GET
    Object getJobStatusByUrl(@Url String url, Continuation<? super ApiResult<JobStatusItem>> continuation);


    /**
     * Uses the same server method, fields and reply type as getResellers2, so either produces an
     * identical request.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getResellers")
    Object getResellers(@Field("UserId") int UserId, @Field("AdminId") String AdminId, Continuation<? super ApiResult<ArrayList<ResellerItem>>> continuation);

    /**
     * Sends a JSON body and reads back a bare JsonObject inside ApiResult.
     */
    @POST("mobileservice?method=setParking")
    Observable<ApiResult<JsonObject>> setParking(@Body JsonObject requestParams);

    /**
     * request_id and UserId are ints and are always sent; the file list arrives as an untyped
     * JsonObject.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVideoHistoryFileList")
    Observable<ApiResult<JsonObject>> getVideoHistoryFileList(@Field("request_id") int request_id, @Field("UserId") int UserId);




    /**
     * Decoded into ElockBatteryStatusBean.
     */
    @POST("mobileservice?method=getElockBatteryStatus")
    Object getElockBatteryStatus(@Body JsonObject requestParams, Continuation<? super ApiResult<ElockBatteryStatusBean>> continuation);


    /**
     * Returns one FuelSensorDropDownItem rather than a list.
     */
    @POST("mobileservice?method=getSensorDetailData")
    Object getSensorDetailData(@Body JsonObject requestParams, Continuation<? super ApiResult<FuelSensorDropDownItem>> continuation);


    /**
     * Returns RPMDetailSummaryItem rows.
     */
    @POST("mobileservice?method=getRPMDetailSummaryReport")
    Object getRPMDetailSummaryReport(@Body JsonObject requestParams, Continuation<? super ApiResult<ArrayList<RPMDetailSummaryItem>>> continuation);

    /**
     * EntityId is a primitive int and is always sent, while a null vehicle_id or date string drops
     * that field.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlvaTecDetailReport")
    Observable<ApiResult<ArrayList<AlvaTecDetailItem>>> getAlvaTecDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") String vehicle_id, @Field("from_date") String from_date, @Field("to_date") String to_date, @Field("Action") String Action, @Field("ScreenId") String ScreenId, @Field("ScreenType") String ScreenType, @Field("SubAction") String SubAction, @Field("EntityId") int EntityId);


    /**
     * Decoded into ActiveElockStatusBean.
     */
    @POST("mobileservice?method=getElockActiveStatus")
    Object getElockActiveStatus(@Body JsonObject requestParams, Continuation<? super ApiResult<ActiveElockStatusBean>> continuation);

    /**
     * The Java name differs from the server method name `getPlayBackDataFlion`, so search for the
     * endpoint string when tracing server calls. The result type is Observable of ListResponse,
     * handled by a call adapter for that type rather than the ApiResult wrappers.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPlayBackDataFlion")
    Call<ListResponse> getPlayBackData(@Field("UserId") int UserId, @Field("vehicleId") int vehicleId, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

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
     * device_model_id is a String, so null omits it and the server then receives only UserId.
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
     * The AlarmSpecificationId String selects the alert. The reply is one AddAlertSaveBean rather
     * than a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEditAlertData")
    Observable<ApiResult<AddAlertSaveBean>> getEditAlertData(
            @Field("UserId") int userId,
            @Field("AlarmSpecificationId") String alarmSpecificationId
    );

    /**
     * Duplicates getResellers field for field, down to the reply type.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getResellers")
    Object getResellers2(
            @Field("UserId") int userId,
            @Field("AdminId") String adminId,
            Continuation<? super ApiResult<ArrayList<ResellerItem>>> continuation
    );

    /**
     * Sends only UserId and returns DeviceTimezoneItem rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTimeZoneData")
    Object getTimeZoneData(
            @Field("UserId") int userId,
            Continuation<? super ApiResult<ArrayList<DeviceTimezoneItem>>> continuation
    );

    // For Signup Screen

    // For Forgot Password Screen
    @POST("mobileservice?method=forgotPassword")
    Observable<ApiResult<JsonObject>> forgotPassword(
            @Body JsonObject body
    );

    /**
     * A JSON body returning a single HealthIssueItem through an Observable.
     */
    @POST("mobileservice?method=getEngineParameter")
    Observable<ApiResult<HealthIssueItem>> getEngineParameter(
            @Body JsonObject body
    );

    /**
     * imeiNo is a long and is always sent; the date and type strings go through as given.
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
     * Decoded into DashboardFleetUsageBean instead of the shared WidgetBean.
     */
    @POST("mobileservice?method=getFleetUsagesWidgetData")
    Object getFleetUsagesWidgetData(
            @Body JsonObject body,
            Continuation<? super ApiResult<DashboardFleetUsageBean>> continuation
    );

    /**
     * Uses ResponseEnvelope, like the other Jalsavo report calls.
     */
    @POST("mobileservice?method=getJalsavoVehicleJobSummaryReport")
    Object getJalsavoVehicleJobSummaryReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectJobSummaryItem>>> continuation
    );

    // Add Announcement
    @Multipart
    @POST("mobileservice?method=setAnnouncementData")
    Object getAnnouncementOverview(
            @Part("data") RequestBody data,
            Continuation<? super ApiResult<ArrayList<AnnouncementOverViewWasteItem>>> continuation
    );

    /**
     * A null companyId drops the CompanyId field; userId is always sent.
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
     * Returns GeofenceVisitSummeryItem rows for the JSON criteria.
     */
    @POST("mobileservice?method=getVehicleGeofenceSummary")
    Object getVehicleGeofenceSummary(
            @Body JsonObject data,
            Continuation<? super ApiResult<ArrayList<GeofenceVisitSummeryItem>>> continuation
    );

    /**
     * Suspends and sends only UserId as a form field; the labels come back as RenameLabelModel
     * items.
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
     * Returns FuelEconomyDetailsItem rows.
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
     * Returns ObjectEfficiencyDetailItem rows.
     */
    @POST("mobileservice?method=getEfficiencyDetailReport")
    Object getEfficiencyDetailReport(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<ObjectEfficiencyDetailItem>>> continuation
    );

    /**
     * The three int fields are always sent, and a null language_code omits that field.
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
     * Returns WorkHourVsFuelMileageItem rows.
     */
    @POST("mobileservice?method=getWorkHourVsFuelMileage")
    Object getWorkHourVsFuelMileage(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<WorkHourVsFuelMileageItem>>> continuation
    );

    /**
     * The two date strings are passed through unchanged; the reply is a list of
     * VorVehicleUtilizationModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleUtilization")
    Observable<ApiResult<ArrayList<VorVehicleUtilizationModel>>> getVehicleUtilization(
            @Field("UserId") int userId,
            @Field("from_date") String fromDate,
            @Field("to_date") String todate
    );

    /**
     * Has the same reply type as getPOIInRange_, a list of FindNearByAddress; the two differ in
     * server method and in the keys the caller builds.
     */
    @POST("mobileservice?method=getPOIByCategory")
    Observable<ApiResult<ArrayList<FindNearByAddress>>> getPOIByCategory(
            @Body JsonObject data
    );

    /**
     * The shorter of two setStreamingStatus overloads, which Java tells apart by their parameter
     * lists. It sends only four fields and leaves out ip_device_media_service, device_type and
     * time, which the seven-argument form adds.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<JsonObject> setStreamingStatus(
            @Field("vehicleid") int vehicleid,
            @Field("videotype") String videotype,
            @Field("channelid") String channelid,
            @Field("imeino") long imeino
    );

    // Fuel Usage Detail Report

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

    // Vehicle Tire Pressure
    @POST("mobileservice?method=getVehicleTirePressureReport")
    Object getVehicleTirePressureReport(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<ObjectTirePressureSummaryItem>>> continuation
    );

    /**
     * imei_no is a long and trip_id an int, both always sent; location is a String and is dropped
     * when null.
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
     * Returns BaseLocationTripDetailItem rows.
     */
    @POST("mobileservice?method=getVehicleGeofenceTripDetail")
    Object getVehicleGeofenceTripDetail(
            @Body JsonObject data,
            Continuation<? super ApiResult<ArrayList<BaseLocationTripDetailItem>>> continuation
    );

    /**
     * Uses ResponseEnvelope, like getVehicleTirePressureReport.
     */
    @POST("mobileservice?method=getVehicleTirePressureDetail")
    Object getVehicleTirePressureDetail(
            @Body JsonObject data,
            Continuation<? super ResponseEnvelope<ArrayList<TirePressureDetailItem>>> continuation
    );

    /**
     * All four fields are sent as snake_case form values, and the reply is one PathDataModel.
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
     * Multipart with mixed types. The caller sets the content of the RequestBody parts, while the
     * int and double parts (duration, charges, initial_payment, company_id) are turned into bodies
     * by the registered converter. A null image part is omitted, so an invoice can be saved
     * without a file.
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
     * Returns one AddEditObjectItem for the given vehicle.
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
     * Returns one EyeBeaconListItem, not a list, so the individual beacons sit inside that object.
     */
    @POST("mobileservice?method=getBeaconData")
    Object getBeaconData(
            @Body JsonObject body,
            Continuation<? super ApiResult<EyeBeaconListItem>> continuation
    );

    /**
     * Returns RaldeViaWasteSummaryItem rows.
     */
    @POST("mobileservice?method=getSWMTodayJobSummary")
    Object getSWMTodayJobSummary(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<RaldeViaWasteSummaryItem>>> continuation
    );

    /**
     * A JSON body with an Observable result; the request runs only on subscription.
     */
    @POST("mobileservice?method=saveTooltipCustomization")
    Observable<ApiResult<JsonObject>> saveTooltipCustomization(
            @Body JsonObject body
    );

    /**
     * Despite its Java name, the reply is declared as a single DriverItem; the server method is
     * getDriverData.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDriverData")
    Observable<ApiResult<DriverItem>> getDriverList(
            @Field("user_id") int user_id,
            @Field("company_id") String company_id,
            @Field("branch_id") String branch_id
    );

    //Object Tire Event Summary
    @POST("mobileservice?method=getObjectTireEventSummaryReport")
    Object getObjectTireEventSummaryReport(
            @Body JsonObject body,
            Continuation<? super ApiResult<ArrayList<TireEventsModel>>> continuation
    );

    /**
     * Returns one LoadChartReportItem.
     */
    @POST("mobileservice?method=getLoadChartData")
    Object getLoadChartData(
            @Body JsonObject body,
            Continuation<? super ApiResult<LoadChartReportItem>> continuation
    );

    /**
     * The Java name differs from the server method getVehicleByMaintenance, so search for the
     * method string when tracing this call.
     */
    @POST("mobileservice?method=getVehicleByMaintenance")
    Observable<ApiResult<ArrayList<VehicleItems>>> getMaintenanceVehicles(@Body JsonObject params);

    /**
     * Handles both adding and editing; the keys in params decide which one the server does.
     */
    @POST("mobileservice?method=addEditMaintenance")
    Observable<ApiResult<JsonObject>> addEditMaintenance(@Body JsonObject params);

    /**
     * The write counterpart of getMiniReminder; the reply is a bare JsonObject.
     */
    @POST("mobileservice?method=addMiniReminder")
    Object addMiniReminder(@Body JsonObject params, Continuation<? super ApiResult<JsonObject>> continuation);

    /**
     * The whole payload goes as one form field named "data", so the caller must serialize it to a
     * string first.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=saveSchedule")
    Observable<ApiResult<Object>> saveSchedule(@Field("data") String data);

    /**
     * Uses ResponseEnvelope; the trailing underscore belongs only to the Java name and is not
     * sent.
     */
    @POST("mobileservice?method=getDigitalPortFuelSummary")
    Object getDigitalPortFuelSummary_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<DigitalPortFuelSummaryItem>>> continuation);

    /**
     * Returns FuelAbnormalSummaryItem rows.
     */
    @POST("mobileservice?method=getFuelAbnormalSummary")
    Object getFuelAbnormalSummary(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<FuelAbnormalSummaryItem>>> continuation);

    /**
     * Decoded into ObjectModeBean.
     */
    @POST("mobileservice?method=getWebVsMobileUsersWidgetData")
    Object getWebVsMobileUsersWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    /**
     * Decoded into ObjectModeBean.
     */
    @POST("mobileservice?method=getScheduleReportStatusWidgetData")
    Object getScheduleReportStatusWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    /**
     * Decoded into ObjectModeBean.
     */
    @POST("mobileservice?method=getFaultyDeviceWidgetData")
    Object getFaultyDeviceWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    /**
     * Decoded into ObjectModeBean.
     */
    @POST("mobileservice?method=getViolationLogWidgetData")
    Object getViolationLogWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    /**
     * Decoded into ObjectModeBean.
     */
    @POST("mobileservice?method=getInactiveDeviceWidgetData")
    Object getInactiveDeviceWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    /**
     * Returns WidgetBean, unlike the ObjectModeBean calls just above it.
     */
    @POST("mobileservice?method=getObjectModeWidgetData")
    Object getObjectModeWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getJobWidgetData")
    Object getJobWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getNightDrivingViolationWidgetData")
    Object getNightDrivingViolationWidgetData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * A widget call returning one WidgetBean.
     */
    @POST("mobileservice?method=getBatteryTemperature")
    Object getBatteryTemperature_(@Body JsonObject jsonObject, Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * Unlike the widget calls around it, this one returns an Observable rather than suspending.
     */
    @POST("mobileservice?method=getSWMAllJobData")
    Observable<ApiResult<JobLiveTrackingItems>> getSWMAllJobData_(@Body JsonObject jsonObject);

    /**
     * Returns BatteryChargeDischargeSummaryItem rows.
     */
    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getBatteryChargeDischargeHistoryReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<BatteryChargeDischargeSummaryItem>>> continuation);

    /**
     * Returns BatteryFaultSummaryItem rows.
     */
    @POST("mobileservice?method=getBatteryFaultReport ")
    Object getBatteryFaultReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<BatteryFaultSummaryItem>>> continuation);

    /**
     * Returns RPMStatusItem rows.
     */
    @POST("mobileservice?method=getRPMStatusReport")
    Object getRPMStatusReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<RPMStatusItem>>> continuation);

    /**
     * Uses ResponseEnvelope, like getImmobilizeDetail_.
     */
    @POST("mobileservice?method=getImmobilizeOverview")
    Object getImmobilizeOverview_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<ImmobilizeItem>>> continuation);

    /**
     * Returns VehicleItem rows, a different model from the VehicleItems lists returned by
     * getVehicleData and getMaintenanceVehicles.
     */
    @POST("mobileservice?method=getUserVehicle")
    Object getUserVehicle_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<VehicleItem>>> continuation);

    /**
     * Returns one JobDetailItem for live tracking.
     */
    @POST("mobileservice?method=getSWMLiveTrackingJobData")
    Object getSWMLiveTrackingJobData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<JobDetailItem>> continuation);

    /**
     * Uses the same FilterItem model as getUserCompany.
     */
    @POST("mobileservice?method=getUserBranch")
    Object getUserBranch_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);

    /**
     * Returns BatteryTemperatureDetailItem rows.
     */
    @POST("mobileservice?method=getBatteryTemperatureReport")
    Object getBatteryTemperatureReport_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<BatteryTemperatureDetailItem>>> continuation);

    /**
     * Returns one ChartBatteryUsage object.
     */
    @POST("mobileservice?method=getBatteryLevelChartData")
    Object getBatteryLevelChartData_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ChartBatteryUsage>> continuation);

    /**
     * The name has no trailing underscore, unlike its neighbours, but the shape is the same: a
     * JsonObject in and a list out.
     */
    @POST("mobileservice?method=getTemperatureDailySummary")
    Object getTemperatureDailySummary(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<TemperatureDailySummaryItem>>> continuation);

    /**
     * Returns TemperatureStatusItem rows.
     */
    @POST("mobileservice?method=getTemperatureStatus")
    Object getTemperatureStatus_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<TemperatureStatusItem>>> continuation);

    /**
     * Uses ResponseEnvelope.
     */
    @POST("mobileservice?method=getEVParameterReport")
    Object getEVParameterReport_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<EVParameterSummaryItem>>> continuation);

    /**
     * Returns FenceOutsideTravel rows.
     */
    @POST("mobileservice?method=getFenceOutsideTravel")
    Object getFenceOutsideTravel_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<FenceOutsideTravel>>> continuation);

    /**
     * Uses ResponseEnvelope, like getImmobilizeOverview_.
     */
    @POST("mobileservice?method=getImmobilizeDetail")
    Object getImmobilizeDetail_(@Body JsonObject jsonObject, Continuation<? super ResponseEnvelope<ArrayList<ImmobilizeDetailItem>>> continuation);

    /**
     * Returns GeofenceToGeofenceSummery rows.
     */
    @POST("mobileservice?method=getGeofenceToGeofenceTripSummary")
    Object getGeofenceToGeofenceTripSummary_(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<GeofenceToGeofenceSummery>>> continuation);


    /**
     * Suspending form call with fourteen fields. imei_no and sim_card are longs, so long numbers
     * keep every digit. The int ids (country, state, gps_device_model_id and the entity ids) are
     * always sent, while each null String is left out.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=addInventoryCompanyObject")
    Object addInventoryCompanyObject(@Field("user_id") int user_id, @Field("imei_no") long imei_no, @Field("admin_entity_id") int admin_entity_id, @Field("reseller_entity_id") int reseller_entity_id, @Field("object_name") String object_name, @Field("name") String name, @Field("user_name") String user_name, @Field("password") String password, @Field("mobile") String mobile, @Field("country") int country, @Field("state") int state, @Field("zone_name") String zone_name, @Field("sim_card") long sim_card, @Field("gps_device_model_id") int gps_device_model_id, Continuation<? super ApiResult<RegistrationItem>> continuation);

    /**
     * gpsDeviceModelId is a String here, so a null value leaves the body empty.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getStatusOfGPSModelCommand")
    Object getStatusOfGPSModelCommand_(@Field("gps_device_model_id") String gpsDeviceModelId, Continuation<? super ApiResult<StatusOfGPSModel>> continuation);

    /**
     * This shares the "setStreamingStatus" server method with startStreamingControl. The two
     * differ only in the fields sent: this one sends a duration "time", the other a
     * fromtime/totime range and UserId. This one returns JsonObject with no ApiResult wrapper,
     * so its response is parsed as a bare object.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<JsonObject> setStreamingStatus(@Field("vehicleid") int vehicleId, @Field("videotype") String videoType, @Field("channelid") String channelId, @Field("ip_device_media_service") String ip, @Field("device_type") String deviceType, @Field("time") int time, @Field("imeino") long imeiNo);

    /**
     * The whole command is described by the JsonObject keys, and the reply is a bare JsonObject
     * inside ApiResult.
     */
    @POST("mobileservice?method=sendCommand")
    Observable<ApiResult<JsonObject>> sendCommand(@Body JsonObject jsonObject);

    /**
     * Calls the same server method as the setStreamingStatus overloads but wraps the reply in
     * ApiResult. fromtime and totime are longs, and UserId is added.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    Observable<ApiResult<JsonObject>> sendPlaybackCommand(@Field("vehicleid") int vehicleId, @Field("videotype") String videoType, @Field("fromtime") long fromTime, @Field("totime") long toTime, @Field("channelid") String channelId, @Field("ip_device_media_service") String ip, @Field("device_type") String deviceType, @Field("imeino") long imei_no, @Field("UserId") int userId);

    /**
     * The second getClassifyTripStatus overload. It adds trip_status, location and trip_name to
     * the fields the three-argument form sends, and names the user and project ids the same way.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getClassifyTripStatus")
    Observable<ApiResult<JsonObject>> getClassifyTripStatus(@Field("imei_no") long imei_no, @Field("trip_status") int tripStatus, @Field("location") String location, @Field("trip_name") String tripName, @Field("user_id") int userId, @Field("project_id") int projectId);

    /**
     * Multipart with many primitive parts. Each int, long and double is always present and goes
     * through the registered converter, while a null RequestBody or a null image part is left out.
     * from_date and to_date are longs here, unlike the date strings used in the form calls.
     */
    @Multipart
    @POST("mobileservice?method=expense")
    Object expense(@Part("user_id") int user_id, @Part("project_id") int project_id, @Part("mode") int mode, @Part("company_id") RequestBody company_id, @Part("branch_id") RequestBody branch_id, @Part("vehicle_id") RequestBody vehicle_id, @Part("category_id") int category_id, @Part("type_id") int type_id, @Part("sub_type_id") int sub_type_id, @Part("sub_type_name") RequestBody sub_type_name, @Part("amount") double amount, @Part("description") RequestBody description, @Part("from_date") long from_date, @Part("to_date") long to_date, @Part("engine_hour") int engine_hour, @Part("odometer") double odometer, @Part("filled_liter") double filled_liter, @Part("expense_id") int expense_id, @Part("reference_no") RequestBody reference_no, @Part("fuel_source_id") int fuel_source_id, @Part("fuel_source_name") RequestBody fuel_source_name, @Part("fuel_type_id") int fuel_type_id, @Part("location") RequestBody location, @Part("image_name") RequestBody image_name, @Part("path") RequestBody path, @Part MultipartBody.Part image, Continuation<? super ApiResult<ExpenseOverViewItem>> continuation);

    /**
     * A null companyId omits the only field, so the body is then empty.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceType")
    Observable<ApiResult<ArrayList<NameValueModel>>> getDeviceType_(@Field("company_id") String companyId);

    /**
     * Sends only user_id and returns AdasEventFilterModel rows.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getADASEventFilterData")
    Observable<ApiResult<ArrayList<AdasEventFilterModel>>> getADASEventFilterData(@Field("user_id") int user_id);

    /**
     * A GET on the relative path "gosmore.php", resolved against the base URL, with query
     * parameters instead of a body. Doubles are written with their default string form, so 0.0001
     * goes out as "1.0E-4". A null String query value is left out, and the reply is raw JSON.
     */
    @GET("gosmore.php")
    Observable<JsonObject> getGosmoreRoute(@Query("format") String format, @Query("flat") double flat, @Query("flon") double flon,
                                     @Query("tlat") double tlat, @Query("tlon") double tlon, @Query("v") String v,
                                     @Query("layer") String layer);

    /**
     * A null CompanyId or BranchId drops that field; UserId is always sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleData")
    Observable<ApiResult<ArrayList<VehicleItems>>> getVehicleData(@Field("UserId") int userId, @Field("CompanyId") String companyId, @Field("BranchId") String branchId);

    /**
     * Returns VehicleTireAllocationTireSummaryModel rows.
     */
    @POST("mobileservice?method=getObjectTireReport")
    Object getObjectTireReport(@Body JsonObject jsonObject, Continuation<? super ApiResult<ArrayList<VehicleTireAllocationTireSummaryModel>>> continuation);

    /**
     * Returns CitizenAnnouncementItemNew items; the misspelled server method name must be kept as
     * it is, because the server matches it exactly.
     */
    @POST("mobileservice?method=getCitizienAnnouncementDropDown")
    Object getCitizienAnnouncementDropDown(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<CitizenAnnouncementItemNew>>> continuation);

    /**
     * A JSON-body call returning Observable, unlike most body-based calls here, which suspend.
     */
    @POST("mobileservice?method=getPOIInRange")
    Observable<ApiResult<ArrayList<FindNearByAddress>>> getPOIInRange_(@Body JsonObject jsonObject);

    /**
     * The date strings are passed through unchanged, and the reply is a list of
     * VorLocationWiseModel.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getLocationWiseChart")
    Observable<ApiResult<ArrayList<VorLocationWiseModel>>> getLocationWiseChart(@Field("UserId") int userId, @Field("from_date") String fromDate, @Field("to_date") String toDate);

    /**
     * The three int fields are always sent, and the reply is one KYCDetailItem;
     * updateVehicleKycData is the matching upload call.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleKycData")
    Observable<ApiResult<KYCDetailItem>> getVehicleKYCData(@Field("user_id") int userId, @Field("ProjectId") int projectId, @Field("vehicle_id") int vehicleId);

    /**
     * The ids and EntityId are ints and are always sent, while null Strings drop their fields. The
     * reply is one RentRecord from the rentals package, not a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehicleOnRentDetailReport")
    Observable<ApiResult<RentRecord>> getVehicleOnRentDetailReport(@Field("user_id") int user_id, @Field("vehicle_id") int vehicle_id, @Field("company_id") int company_id, @Field("from_date_time") String from_date, @Field("to_date_time") String to_date, @Field("Action") String action, @Field("SubAction") String subAction, @Field("ScreenId") String screenId, @Field("ScreenType") String screenType, @Field("EntityId") int entityId);
}
