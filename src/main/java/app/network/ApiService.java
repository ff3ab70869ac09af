/*
 * Declares the Retrofit endpoints the app calls on the mobile back end. Every call goes to the
 * relative path "mobileservice", and the method query parameter picks the server operation. Each
 * method sends its inputs in one of three ways: as form fields (@FormUrlEncoded), as a
 * caller-built JSON body (@Body JsonObject), or as multipart parts. Results come back in one of
 * three styles: an RxJava Observable or Single, or, for methods that take a trailing Continuation
 * and return Object, a Kotlin suspend call that Retrofit resumes with the decoded body. Most
 * payloads are wrapped in ApiResult, a few in ResponseEnvelope, and getToConnectStatus returns
 * ConnectStatusResult directly.
 */
package app.network;

import java.util.ArrayList;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.AlertPOIBean;
import welratec.jalsavo.models.AnnouncementForItem;
import welratec.jalsavo.models.BaseLocationTripItem;
import welratec.jalsavo.models.BatteryChargeDischargeDetailItem;
import welratec.jalsavo.models.DashboardStatusBean;
import welratec.jalsavo.models.DefaultItem;
import welratec.jalsavo.models.DriverJobSummaryItem;
import welratec.jalsavo.models.FindNearByVehicle;
import welratec.jalsavo.models.FuelConsumptionItem;
import welratec.jalsavo.models.FuelEconomySummaryItem;
import welratec.jalsavo.models.FuelFillDrainSummaryItem;
import welratec.jalsavo.models.FuelFillDrainWithGraphItem;
import welratec.jalsavo.models.FuelPriceItem;
import welratec.jalsavo.models.JobFilterModel;
import welratec.jalsavo.models.JobSummaryDetailItem;
import welratec.jalsavo.models.JobSummaryWasteItem;
import welratec.jalsavo.models.JobWithMostMissedPointsItem;
import welratec.jalsavo.models.Live2g4gImageItem;
import welratec.jalsavo.models.LoadingUnloadingDetailItem;
import welratec.jalsavo.models.MaintenanceDetailItem;
import welratec.jalsavo.models.NameValueModel;
import welratec.jalsavo.models.ObjectItem;
import welratec.jalsavo.models.ObjectModeBean;
import welratec.jalsavo.models.OverSpeedSummaryItem;
import welratec.jalsavo.models.POIDataBean;
import welratec.jalsavo.models.ReminderStatusAckItem;
import welratec.jalsavo.models.ReminderStatusReportItem;
import welratec.jalsavo.models.ScheduleCommandEditData;
import welratec.jalsavo.models.ScheduleCommandRawData;
import welratec.jalsavo.models.SpinnerItem;
import welratec.jalsavo.models.TPMSItem;
import welratec.jalsavo.models.TodayJobStatusDetailItem;
import welratec.jalsavo.models.TripEVSummaryItem;
import welratec.jalsavo.models.UnitItem;
import welratec.jalsavo.models.UtilizationSummaryItem;
import welratec.jalsavo.models.VehicleItem;
import welratec.jalsavo.models.VorGenerateInvoiceItem;
import welratec.jalsavo.models.VorVehiclePositionItem;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WorkHourSummaryItem;
import filter.FilterItem;
import app.language.data.LanguageEntity;

/**
 * Service interface for the mobile API, declaring the request methods for reports,
 * dashboard widgets, command schedules and invoices.
 */
public interface ApiService {
    /**
     * The Observable here emits ConnectStatusResult itself, not an ApiResult wrapper, so callers
     * read the status straight from the decoded object. The key goes out as the form field
     * activationkey, so "abc" is sent as activationkey=abc.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getToConnectStatus")
    Observable<ConnectStatusResult> getToConnectStatus(@Field("activationkey") String key);

    /**
     * The language code is sent as the single form field language_code, so the raw schedule data
     * can come back in the user's language.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getRawData")
    Observable<ApiResult<ScheduleCommandRawData>> getRawCommandScheduleData(@Field("language_code") String languageCode);

    /**
     * This is a suspend call seen from Java: the Continuation must stay the last parameter and
     * must not be annotated, because Retrofit uses it to resume the caller with the decoded
     * ApiResult.
     */
    @POST("mobileservice?method=validateExpression")
    Object validateExpression(@Body JsonObject map, Continuation<? super ApiResult<JsonObject>> continuation);

    /**
     * ObjectModeBean is also the payload type of getEmailLogWidgetData and
     * getDevicesVsProjectWidgetData, so a change to that model affects all three widgets.
     */
    @POST("mobileservice?method=dashboardExpense")
    Object getDashboardExpense(@Body JsonObject map, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getNewExpenseDetailReport")
    Object getNewExpenseDetailReport(@Body JsonObject map, Continuation<? super ApiResult<JsonObject>> continuation);

    @POST("mobileservice?method=addModifiedUserDashboardConfig")
    Object addModifiedUserDashboardConfig(@Body JsonObject map, Continuation<? super ApiResult<JsonObject>> continuation);

    /**
     * The server method is getUserLanguage, while the Java name is plural; the result is a list of
     * LanguageEntity.
     */
    @POST("mobileservice?method=getUserLanguage")
    Object getUserLanguages(@Body JsonObject map, Continuation<? super ApiResult<ArrayList<LanguageEntity>>> continuation);

    /**
     * Along with getReminderReport and acknowledgeReminder, this call makes up the reminder flow,
     * and all three take a caller-built JSON body.
     */
    @POST("mobileservice?method=getReminderData")
    Object getReminderData(@Body JsonObject map, Continuation<? super ApiResult<ReminderStatusAckItem>> continuation);

    @POST("mobileservice?method=reminderReport")
    Object getReminderReport(@Body JsonObject map, Continuation<? super ApiResult<ArrayList<ReminderStatusReportItem>>> continuation);

    /**
     * The payload is typed as Object, so Gson decodes whatever the server returns into generic
     * maps, lists or primitives, and callers normally check only the ApiResult wrapper.
     */
    @POST("mobileservice?method=acknowledgeReminder")
    Object acknowledgeReminder(@Body JsonObject map, Continuation<? super ApiResult<Object>> continuation);

    /**
     * The int id is written as text, so 42 is sent as schedule_command_id=42.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getData")
    Observable<ApiResult<ScheduleCommandEditData>> getScheduleCommandData(@Field("schedule_command_id") int scheduleCommandId);

    @Multipart
    @POST("mobileservice?method=saveEditRentInvoice")
    Observable<ApiResult<VorGenerateInvoiceItem>> saveEditRentInvoice(@Part("invoice_number") int invoiceNumber,
                                                               @Part("rent_time") RequestBody rentTime,
                                                               @Part("return_time") RequestBody returnTime,
                                                               @Part("total_amount") double total_amount,
                                                               @Part("vehicle_data") RequestBody vehicleData,
                                                               @Part("company_logo_image_id") int companyLogoImageId,
                                                               @Part("address") RequestBody address,
                                                               @Part("initial_rent_duration") RequestBody initialRentDuration,
                                                               @Part("tax") double tax,
                                                               @Part("type") RequestBody type,
                                                               @Part("travel_duration") RequestBody travelDuration,
                                                               @Part("charges") double charges,
                                                               @Part("contact_no") RequestBody contactNo,
                                                               @Part("diffrence_amount") double diffrenceAmount,
                                                               @Part("name") RequestBody name,
                                                               @Part("initial_payment") double initialPayment,
                                                               @Part("no_of_vehicles") int noOfVehicles,
                                                               @Part("email") RequestBody email,
                                                               @Part("travel_distance") RequestBody travelDistance,
                                                               @Part("vehicle_name") RequestBody vehicleName,
                                                               @Part MultipartBody.Part img,
                                                               @Part("duration") RequestBody duration);

    /**
     * The POI id is sent as the form field PoiId, a capitalized key that differs in case from most
     * other fields here.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getPOIData")
    Observable<ApiResult<POIDataBean>> getPoiData(@Field("PoiId") String poiId);

    /**
     * Like the other body-based calls that return Observable, this one sends its JsonObject unchanged.
     * The caller builds every key the server expects.
     */
    @POST("mobileservice?method=getCameraImages")
    Observable<ApiResult<Live2g4gImageItem>> getCameraImages(@Body JsonObject requestParams);

    /**
     * This returns detail with graph data as an Observable, while getFillDrain returns the summary
     * list as a suspend call.
     */
    @POST("mobileservice?method=getFillDrainDetail")
    Observable<ApiResult<FuelFillDrainWithGraphItem>> fuelFillDrain(@Body JsonObject requestParams);

    /**
     * The three fields keep the server's mixed key styles, so getVehiclesCurrentPossition(12, "3",
     * "7") sends UserId=12&ProjectId=3&vehicle_id=7. A null string field is left out of the form
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getVehiclesCurrentPossition")
    Observable<ApiResult<VorVehiclePositionItem>> getVehiclesCurrentPossition(@Field("UserId") int user_id,
                                                                       @Field("ProjectId") String ProjectId,
                                                                       @Field("vehicle_id") String vehicle_id);

    /**
     * The JSON body is sent unchanged, and the result is a list of nearby vehicles.
     */
    @POST("mobileservice?method=getFindNearByData")
    Observable<ApiResult<ArrayList<FindNearByVehicle>>> getFindNearByData(@Body JsonObject requestParams);

    /**
     * This is the only method returning Single instead of Observable. Callers subscribe to it differently
     * from the rest.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDuplicateVehicleAlertType")
    Single<ApiResult<Object>> getDuplicateVehicleAlertType(@Field("UserId") int UserId,
                                                        @Field("CompanyId") String CompanyId,
                                                        @Field("VehicleId") String VehicleId,
                                                        @Field("AlarmCategoryId") String AlarmCategoryId,
                                                        @Field("Mode") String Mode,
                                                        @Field("AlarmSpecificationId") String AlarmSpecificationId);

    /**
     * Only the user and company ids are sent, and the call returns the POIs that can be used for
     * alerts.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAlertPOIData")
    Observable<ApiResult<ArrayList<AlertPOIBean>>> getAlertPOIData(@Field("UserId") int UserId,
                                                            @Field("CompanyId") String CompanyId);

    /**
     * This mixes form fields with a suspend call. Only the UserId field is sent, and the
     * unannotated Continuation is not part of the request.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getMaintenanceType")
    Object getMaintenanceType(@Field("UserId") int UserId, Continuation<? super ApiResult<ArrayList<SpinnerItem>>> continuation);

    /**
     * This works like getMaintenanceType: the user id is sent as a form field and the UnitItem
     * result is delivered through the continuation.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getUnitData")
    Object getUnitData(@Field("UserId") int UserId, Continuation<? super ApiResult<UnitItem>> continuation);

    /**
     * This is form-encoded and Observable-based, taking only UserId and emitting the object list
     * once.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoObjectList")
    Observable<ApiResult<ArrayList<ObjectItem>>> getJalsavoObjectList(@Field("UserId") int UserId);

    /**
     * The body is passed through as built, and the result is a list of fuel consumption rows.
     */
    @POST("mobileservice?method=getJalsavoFuelConsumption")
    Object getJalsavoFuelConsumption(@Body JsonObject params,
                                     Continuation<? super ApiResult<ArrayList<FuelConsumptionItem>>> continuation);

    /**
     * Unlike most form calls here, the keys are snake case (user_id, company_id, device_type_id),
     * and the device type is sent as an int.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceBasedVehicle")
    Observable<ApiResult<ArrayList<NameValueModel>>> getDeviceBasedVehicle(@Field("user_id") int user_id,
                                                                    @Field("company_id") String CompanyId,
                                                                    @Field("device_type_id") int device_type_id);

    /**
     * Fill and drain summary rows; see fuelFillDrain for the detail variant.
     */
    @POST("mobileservice?method=getFillDrain")
    Object getFillDrain(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<FuelFillDrainSummaryItem>>> continuation);

    @POST("mobileservice?method=getFuelEconomySummary")
    Object getFuelEconomySummary(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<FuelEconomySummaryItem>>> continuation);

    /**
     * Returns one OverSpeedSummaryItem per row of the report.
     */
    @POST("mobileservice?method=getOverSpeedSummary")
    Object getOverSpeedSummary(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<OverSpeedSummaryItem>>> continuation);

    /**
     * The server method is getVehicleGeofenceTripSummary, and the rows are decoded as
     * BaseLocationTripItem.
     */
    @POST("mobileservice?method=getVehicleGeofenceTripSummary")
    Object getVehicleGeofenceTripSummary(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<BaseLocationTripItem>>> continuation);

    /**
     * This returns a single TPMSItem, while getTPMSChartData returns a list of the same type.
     */
    @POST("mobileservice?method=getTpmsTabData")
    Object getTpmsTabData(@Body JsonObject params, Continuation<? super ApiResult<TPMSItem>> continuation);

    /**
     * Email log widget data is decoded into ObjectModeBean.
     */
    @POST("mobileservice?method=getEmailLogWidgetData")
    Object getEmailLogWidgetData(@Body JsonObject params, Continuation<? super ApiResult<ObjectModeBean>> continuation);

    /**
     * SWM job summary rows; getSWMFilter supplies the filter options for the same job reports.
     */
    @POST("mobileservice?method=getSWMJobSummary")
    Object getSWMJobSummary(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<JobSummaryWasteItem>>> continuation);

    /**
     * The result is wrapped in ResponseEnvelope instead of ApiResult, so callers must read it
     * through that type. getJalsavoDriverJobSummaryReport and getLoadUnloadDetail do the same.
     */
    @POST("mobileservice?method=getJalsavoJobCheckPointStatusReport")
    Object getJalsavoJobCheckPointStatusReport(@Body JsonObject params,
                                               Continuation<? super ResponseEnvelope<ArrayList<TodayJobStatusDetailItem>>> continuation);

    /**
     * The actual job detail rows come in the usual ApiResult wrapper, unlike the checkpoint status
     * report.
     */
    @POST("mobileservice?method=getJalsavoActualJobDetailReport")
    Object getJalsavoActualJobDetailReport(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<JobSummaryDetailItem>>> continuation);

    /**
     * No relative path is fixed here. The caller passes the whole URL, including any query string,
     * and a full URL overrides the base URL.
     */
    @GET
    Object getDriverJobCompletionWidget(@Url String url, Continuation<? super ApiResult<JobWithMostMissedPointsItem>> continuation);

    /**
     * The driver job summary is decoded through ResponseEnvelope, like the checkpoint status
     * report.
     */
    @POST("mobileservice?method=getJalsavoDriverJobSummaryReport")
    Object getJalsavoDriverJobSummaryReport(@Body JsonObject params,
                                            Continuation<? super ResponseEnvelope<ArrayList<DriverJobSummaryItem>>> continuation);

    /**
     * Work hour rows are returned as WorkHourSummaryItem.
     */
    @POST("mobileservice?method=getJalsavoWorkHourReport")
    Object getJalsavoWorkHourReport(@Body JsonObject params,
                                    Continuation<? super ApiResult<ArrayList<WorkHourSummaryItem>>> continuation);

    /**
     * The parameter named Map is a plain JsonObject body like the others.
     */
    @POST("mobileservice?method=getUtilizationReport")
    Object getUtilizationReport(@Body JsonObject Map,
                                Continuation<? super ApiResult<ArrayList<UtilizationSummaryItem>>> continuation);

    /**
     * Returns the list of targets an announcement can be addressed to.
     */
    @POST("mobileservice?method=getAnnouncementFor")
    Object getAnnouncementFor(@Body JsonObject Map,
                              Continuation<? super ApiResult<ArrayList<AnnouncementForItem>>> continuation);

    /**
     * The EV battery charge and discharge history is returned as a list of detail rows.
     */
    @POST("mobileservice?method=getBatteryChargeDischargeHistoryReport ")
    Object getEvBatteryChargeDischargeDetail(@Body JsonObject Map,
                                             Continuation<? super ApiResult<ArrayList<BatteryChargeDischargeDetailItem>>> continuation);


    /**
     * The Java name ends in 2, but the server method is getBatteryTripReport, and the rows are
     * TripEVSummaryItem.
     */
    @POST("mobileservice?method=getBatteryTripReport")
    Object getBatteryTripReport2(@Body JsonObject Map,
                                Continuation<? super ApiResult<ArrayList<TripEVSummaryItem>>> continuation);

    /**
     * Document types come back as DefaultItem entries.
     */
    @POST("mobileservice?method=getDocumentType")
    Object getDocumentType(@Body JsonObject params,
                           Continuation<? super ApiResult<ArrayList<DefaultItem>>> continuation);

    /**
     * SWM filter options are returned as JobFilterModel entries.
     */
    @POST("mobileservice?method=getSWMFilter")
    Object getSWMFilter(@Body JsonObject params, Continuation<? super ApiResult<ArrayList<JobFilterModel>>> continuation);

    /**
     * Returns one FuelPriceItem, not a list.
     */
    @POST("mobileservice?method=getFuelPrice")
    Object getFuelPrice(@Body JsonObject params,
                        Continuation<? super ApiResult<FuelPriceItem>> continuation);

    /**
     * Reminder consideration types come back as SpinnerItem entries, the same type
     * getMaintenanceType returns.
     */
    @POST("mobileservice?method=getReminderConsiderationType")
    Object getReminderConsiderationType(@Body JsonObject params,
                                        Continuation<? super ApiResult<ArrayList<SpinnerItem>>> continuation);

    /**
     * Chart points for tire pressure are returned as a list of TPMSItem.
     */
    @POST("mobileservice?method=getTPMSChartData")
    Object getTPMSChartData(@Body JsonObject params,
                            Continuation<? super ApiResult<ArrayList<TPMSItem>>> continuation);

    /**
     * The vehicle list for report pickers is decoded as VehicleItem.
     */
    @POST("mobileservice?method=getReportVehicle")
    Object getReportVehicle(@Body JsonObject params,
                            Continuation<? super ApiResult<ArrayList<VehicleItem>>> continuation);

    /**
     * WidgetBean is shared by this call and the fleet maintenance reminder and driver behavior
     * widgets.
     */
    @POST("mobileservice?method=getObjectTypeWidgetData")
    Object getObjectTypeWidgetData(@Body JsonObject params,
                                   Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=getDevicesVsProjectWidgetData")
    Object getDevicesVsProjectWidgetData(@Body JsonObject params,
                                         Continuation<? super ApiResult<ObjectModeBean>> continuation);

    @POST("mobileservice?method=getFleetMaintenanceReminderWidgetData")
    Object getFleetMaintenanceReminderWidgetData(@Body JsonObject params,
                                                 Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * Fleet status is the one widget here decoded into DashboardStatusBean.
     */
    @POST("mobileservice?method=getFleetStatusWidgetData")
    Object getFleetStatusWidgetData(@Body JsonObject params,
                                    Continuation<? super ApiResult<DashboardStatusBean>> continuation);

    @POST("mobileservice?method=getDriverBehaviorWidgetData")
    Object getDriverBehaviorWidgetData(@Body JsonObject params,
                                       Continuation<? super ApiResult<WidgetBean>> continuation);

    /**
     * ADAS events for driver rating are returned in one AdasDmsEventItem.
     */
    @POST("mobileservice?method=getDriverRatingADASEvents")
    Object getDriverRatingAdasEvents(@Body JsonObject params,
                                     Continuation<? super ApiResult<AdasDmsEventItem>> continuation);

    /**
     * The comment text and its target go in the caller's JSON body, and the reply is left as a raw
     * JsonObject.
     */
    @POST("mobileservice?method=addAlertComment")
    Object addAlertComment(@Body JsonObject params,
                           Continuation<? super ApiResult<JsonObject>> continuation);

    /**
     * This is a body-based call returning Observable, so it runs through that type rather than as a
     * suspend function.
     */
    @POST("mobileservice?method=getMaintenanceData")
    Observable<ApiResult<ArrayList<MaintenanceDetailItem>>> getMaintenanceData(@Body JsonObject params);

    /**
     * Tire model options are decoded into FilterItem, the same type the filter package uses.
     */
    @POST("mobileservice?method=getTireModelData")
    Object getTireModelData(@Body JsonObject params,
                            Continuation<? super ApiResult<ArrayList<FilterItem>>> continuation);

    /**
     * Loading and unloading detail uses ResponseEnvelope, so callers must read it through that
     * type, as with the other envelope-based reports.
     */
    @POST("mobileservice?method=getLoadUnloadDetail")
    Object getLoadUnloadDetail(@Body JsonObject params,
                               Continuation<? super ResponseEnvelope<ArrayList<LoadingUnloadingDetailItem>>> continuation);
}
