package app.network;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import lb.e_2;
import lb.j_2;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import y7.o_2;
import welratec.jalsavo.models.AcDetailItem;
import welratec.jalsavo.models.AcMisusedSummaryItem;
import welratec.jalsavo.models.AcSummaryItem;
import welratec.jalsavo.models.AdasDmsEventItem;
import welratec.jalsavo.models.AdasDmsObjectSummaryItem;
import welratec.jalsavo.models.AddAnnouncementItemNew;
import welratec.jalsavo.models.AddObjectOverview;
import welratec.jalsavo.models.AddressWiseItem;
import welratec.jalsavo.models.AdminItem;
import welratec.jalsavo.models.AlternatorVoltageSummaryModel;
import welratec.jalsavo.models.AnnouncementItem;
import welratec.jalsavo.models.BranchItem;
import welratec.jalsavo.models.DashboardSOCBean;
import welratec.jalsavo.models.DefaultItem;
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
import welratec.jalsavo.models.TooltipBean;
import welratec.jalsavo.models.TravelDetailWithGraphItem;
import welratec.jalsavo.models.VehicleCostSummaryItem;
import welratec.jalsavo.models.VorInvoiceModel;
import welratec.jalsavo.models.WidgetBean;
import welratec.jalsavo.models.WidgetRightsItem;

public interface MobileServiceApi {
    @FormUrlEncoded
    @POST("mobileservice?method=getACDigitalInputDetailReport")
    Object getAcDigitalInputDetailReport(@Field("user_id") int userId,
                                         @Field("vehicle_id") int vehicleId,
                                         @Field("from_date") String fromDate,
                                         @Field("to_date") String toDate,
                                         @Field("Action") String action,
                                         @Field("ScreenId") String screenId,
                                         @Field("ScreenType") String screenType,
                                         @Field("SubAction") String subAction,
                                         @Field("EntityId") int entityId,
                                         Continuation<? super ApiResult<ArrayList<AcDetailItem>>> continuation);

    /**
     * UserId is capitalised here, while company_id and branch_id are snake case. EntityId is a
     * String here but an int in most sibling reports. Each name and type must match what this
     * endpoint reads.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceSummaryData")
    Object getGeofenceSummaryData(@Field("UserId") int userId,
                                  @Field("company_id") String companyId,
                                  @Field("branch_id") String branchId,
                                  @Field("Action") String action,
                                  @Field("ScreenId") String screenId,
                                  @Field("ScreenType") String screenType,
                                  @Field("SubAction") String subAction,
                                  @Field("EntityId") String entityId,
                                  Continuation<? super ApiResult<ArrayList<GeofenceSummaryItem>>> continuation);

    /**
     * This is one of the methods that return e_2 or j_2 wrappers without a continuation. They are
     * built eagerly and do not suspend, so the threading is decided by whoever consumes the
     * wrapper.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getScheduleReport")
    e_2<ApiResult<ArrayList<ScheduleReportDetailItem>>> getScheduleReport(@Field("screen_id") int screenId,
                                                                          @Field("user_id") int userId,
                                                                          @Field("project_id") int projectId);

    @POST("mobileservice?method=getLoadUnloadSummary")
    Object getLoadUnloadSummary(@Body o_2 params, Continuation<? super ResponseEnvelope<ArrayList<LoadingUnloadingSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getAcDigitalInputSummaryReport")
    Object getAcDigitalInputSummaryReport(@Field("user_id") int userId,
                                          @Field("from_date") String fromDate,
                                          @Field("to_date") String toDate,
                                          @Field("vehicle_id") String vehicleId,
                                          @Field("Action") String action,
                                          @Field("SubAction") String subAction,
                                          @Field("ScreenId") String screenId,
                                          @Field("ScreenType") String screenType,
                                          @Field("EntityId") int entityId,
                                          Continuation<? super ApiResult<ArrayList<AcSummaryItem>>> continuation);

    /**
     * The path string is used as written, including everything after the method name, so it must
     * match the route the server expects.
     */
    @POST("mobileservice?method=getObjectChargingPatternReport ")
    Object getObjectChargingPatternReport(@Body o_2 params, Continuation<? super ApiResult<ArrayList<ObjectChargingPatternItem>>> continuation);

    /**
     * The result type is j_2, not e_2, so it is consumed through a different wrapper from the
     * neighbouring non-suspending calls. The alarm specification id and the entity id are sent as
     * strings.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAddAlertData")
    j_2<ApiResult<Object>> getAddAlertData(@Field("Mode") String mode,
                                           @Field("AlarmSpecificationId") String alarmSpecId,
                                           @Field("UserLoginId") int userId,
                                           @Field("Action") String action,
                                           @Field("EntityId") String entityId,
                                           @Field("ScreenId") String screenId,
                                           @Field("ScreenType") String screenType,
                                           @Field("SubAction") String subAction);

    @POST("mobileservice?method=addMiniReminder")
    Object addMiniReminder2(@Body o_2 params, Continuation<? super ApiResult<o_2>> continuation);

    @POST("mobileservice?method=getGeofenceToGeofenceTripDetail")
    Object getGeofenceToGeofenceTripDetail(@Body o_2 params, Continuation<? super ApiResult<ArrayList<GeofenceToGeofenceDetailItem>>> continuation);

    @POST("mobileservice?method=getFuelType")
    Object getFuelType(@Body o_2 params, Continuation<? super ApiResult<ArrayList<DefaultItem>>> continuation);

    /**
     * This posts the same method and fields as getBranchData. The only difference is that it
     * returns an e_2 wrapper instead of suspending, so changes to the fields must be made in both.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    e_2<ApiResult<ArrayList<BranchItem>>> getBranchDataCall(@Field("UserId") int userId,
                                                            @Field("CompanyId") String companyId);

    @POST("mobileservice?method=getFuelSources")
    Object getFuelSources(@Body o_2 params, Continuation<? super ApiResult<ArrayList<DefaultItem>>> continuation);

    /**
     * This is the suspending counterpart of getBranchDataCall. The two must keep identical field
     * names.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getBranchData")
    Object getBranchData(@Field("UserId") int userId,
                                               @Field("CompanyId") String companyId,
                                               Continuation<? super ApiResult<ArrayList<BranchItem>>> continuation);

    /**
     * Like getLoadUnloadSummary, this returns ResponseEnvelope rather than ApiResult.
     */
    @POST("mobileservice?method=getJalsavoActualJobFuelDetailReport")
    Object getActualJobFuelDetailReport(@Body o_2 params, Continuation<? super ResponseEnvelope<ArrayList<JobFuelDetailItem>>> continuation);

    /**
     * The ac_misuse_based_on and ac_misuse_duration values are passed through as strings. Their
     * format is whatever the server accepts, and no check is made here.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getAcMisusedSummaryReport")
    Object getAcMisusedSummaryReport(@Field("user_id") int userId,
                                     @Field("from_date") String fromDate,
                                     @Field("to_date") String toDate,
                                     @Field("vehicle_id") String vehicleId,
                                     @Field("Action") String action,
                                     @Field("SubAction") String subAction,
                                     @Field("ac_misuse_based_on") String acMisusedBaseOn,
                                     @Field("ac_misuse_duration") String acMisusedDuration,
                                     @Field("ScreenId") String screenId,
                                     @Field("ScreenType") String screenType,
                                     @Field("EntityId") int entityId,
                                     Continuation<? super ApiResult<ArrayList<AcMisusedSummaryItem>>> continuation);

    /**
     * The response is typed as AlternatorVoltageSummaryModel even though the method reports engine
     * temperature. Callers must parse the result with that model.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getEngineTemperatureSummaryReport")
    e_2<ApiResult<ArrayList<AlternatorVoltageSummaryModel>>> getEngineTemperatureSummaryReport(@Field("user_id") int userId,
                                                                                                @Field("from_date") String fromDate,
                                                                                                @Field("to_date") String toDate,
                                                                                                @Field("vehicle_id") String vehicleId,
                                                                                                @Field("Action") String action,
                                                                                                @Field("SubAction") String subAction,
                                                                                                @Field("call_from") String callFrom,
                                                                                                @Field("ScreenId") String screenId,
                                                                                                @Field("ScreenType") String screenType,
                                                                                                @Field("EntityId") int entityId);

    @POST("mobileservice?method=getVehicleToolTipDataForMobile")
    e_2<ApiResult<TooltipBean>> getVehicleToolTipData(@Body o_2 params);

    @POST("mobileservice?method=getSOCStatus")
    Object getSocStatus(@Body o_2 params, Continuation<? super ApiResult<DashboardSOCBean>> continuation);

    @POST("mobileservice?method=getDriverRatingDMSEvents")
    Object getDriverRatingDmsEvents(@Body o_2 params, Continuation<? super ApiResult<AdasDmsEventItem>> continuation);

    /**
     * This is the only endpoint here that returns a plain Retrofit Call. The caller must enqueue
     * or execute it, and nothing is sent until then. The EntityId field is typed int, so it is
     * always present in the body.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=doLogout")
    Call<ListResponse> doLogout(@Field("MobileIMEI") String regid,
                                           @Field("FCMKEY") String FCMKEY,
                                           @Field("AppName") String AppName,
                                           @Field("Action") String Action,
                                           @Field("ScreenId") String ScreenId,
                                           @Field("ScreenType") String ScreenType,
                                           @Field("SubAction") String SubAction,
                                           @Field("EntityId") int defaultEntityId);

    @POST("mobileservice?method=getGeofenceTripReportData")
    Object getGeofenceTripReportData(@Body o_2 params, Continuation<? super ApiResult<ArrayList<FenceTripSummery>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getAdmin")
    Object getAdmin2(@Field("UserId") int userId, Continuation<? super ApiResult<ArrayList<AdminItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getJalsaVoFilterData")
    Object getJalsaVoFilterData(@Field("UserId") int userId, Continuation<? super ApiResult<ArrayList<FilterItems>>> continuation);

    /**
     * The date and vehicle field names are camelCase here (fromDate, toDate, vehicleId), unlike
     * the snake_case used in the AC reports.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getFuelTripSummary")
    Object getFuelTripSummary(@Field("UserId") int userId,
                              @Field("fromDate") String fromDate,
                              @Field("toDate") String toDate,
                              @Field("vehicleId") String vehicleId,
                              @Field("Action") String action,
                              @Field("SubAction") String subAction,
                              @Field("trip_calculation_for") String tripCalculationFor,
                              @Field("ScreenId") String screenId,
                              @Field("ScreenType") String screenType,
                              @Field("EntityId") int entityId,
                              Continuation<? super ApiResult<ArrayList<FuelTripSummaryItem>>> continuation);

    @POST("mobileservice?method=getPointOfInterestSummary")
    Object getPointOfInterestSummary(@Body o_2 params, Continuation<? super ApiResult<ArrayList<AddressWiseItem>>> continuation);

    @POST("mobileservice?method=vehicleCostReport")
    Object getVehicleCostReport(@Body o_2 params, Continuation<? super ApiResult<ArrayList<VehicleCostSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getProofCategoryDropdownData")
    e_2<ApiResult<KYCProofCategoryItem>> getProofCategoryDropdownData(@Field("user_id") int userid);

    @POST("mobileservice?method=getElockViolation")
    Object getElockViolation(@Body o_2 params, Continuation<? super ApiResult<ElockViolationBean>> continuation);


    @POST("mobileservice?method=getStayInZoneWidgetData")
    Object getStayInZoneWidgetData(@Body o_2 params, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=updateReadStatusOfAnnouncement")
    e_2<ApiResult<Object>> updateReadStatusOfAnnouncement(@Body o_2 params);

    @POST("mobileservice?method=getAlertCountWidgetData")
    Object getAlertCountWidgetData(@Body o_2 params, Continuation<? super ApiResult<WidgetBean>> continuation);

    @POST("mobileservice?method=sendLocationOfMultipleVehicle")
    Object sendLocationOfMultipleVehicle(@Body o_2 params, Continuation<? super ApiResult<ShareLocationItem>> continuation);

    /**
     * Both passwords are sent as plain form fields in the request body. Any protection they get
     * comes from the transport the client is configured with.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=changePassword")
    Object changePassword(@Field("user_id") int userId,
                                                  @Field("user_name") String userName,
                                                  @Field("old_password") String oldPassword,
                                                  @Field("new_password") String newPassword,
                                                  @Field("EntityId") int entityId,
                                                  @Field("Action") String action,
                                                  @Field("ScreenId") String screenId,
                                                  @Field("ScreenType") String screenType,
                                                  @Field("SubAction") String subAction,
                                                  Continuation<? super ApiResult<Object>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getInvoiceData")
    e_2<ApiResult<ArrayList<VorInvoiceModel>>> getInvoiceData(@Field("UserId") int userId,
                                                              @Field("from_date") String fromDate,
                                                              @Field("to_date") String toDate);

    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceData")
    Object getGeofenceData(@Field("UserId") int userId, Continuation<? super ApiResult<ArrayList<GeofenceDataBean>>> continuation);

    /**
     * EntityId is a String in this request, not an int.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getObjectOverview")
    e_2<ApiResult<ArrayList<AddObjectOverview>>> getObjectOverview(@Field("UserId") int userId,
                                                       @Field("CompanyId") String companyId,
                                                       @Field("branch_id") String branchId,
                                                       @Field("DeviceTypeId") String deviceTypeId,
                                                       @Field("Action") String action,
                                                       @Field("ScreenId") String screenId,
                                                       @Field("ScreenType") String screenType,
                                                       @Field("SubAction") String subAction,
                                                       @Field("EntityId") String entityId);

    @FormUrlEncoded
    @POST("mobileservice?method=getSubResellerIMEIDevice")
    Object getSubResellerImeiDevice(@Field("subreseller_id") String subresellerId, Continuation<? super ApiResult<InventoryIMEIData>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getJalsavoGeofenceSummaryData")
    Object getJalsavoGeofenceSummaryData(@Field("UserId") int userId,
                                         @Field("FromDate") String fromDate,
                                         @Field("ToDate") String toDate,
                                         @Field("VehicleId") String vehicleId,
                                         @Field("Action") String action,
                                         @Field("SubAction") String subAction,
                                         @Field("ScreenId") String screenId,
                                         @Field("ScreenType") String screenType,
                                         @Field("EntityId") int entityId,
                                         Continuation<? super ApiResult<ArrayList<GeofenceSummaryReportItem>>> continuation);

    @POST("mobileservice?method=getOverstay")
    Object getOverstay(@Body o_2 params, Continuation<? super ApiResult<WidgetBean>> continuation);


    /**
     * userId and vehicleId are camelCase ints here. The single response object carries both the
     * detail and the graph data, not a list.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getTravelDetailSummary")
    Object getTravelDetailSummary(@Field("userId") int userId,
                              @Field("vehicleId") int vehicleId,
                              @Field("fromDate") String fromDate,
                              @Field("toDate") String toDate,
                              @Field("Action") String action,
                              @Field("ScreenId") String screenId,
                              @Field("ScreenType") String screenType,
                              @Field("SubAction") String subAction,
                              @Field("EntityId") int entityId,
                              Continuation<? super ApiResult<TravelDetailWithGraphItem>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceCategories")
    e_2<ApiResult<ArrayList<GeofenceCategoryModel>>> getGeofenceCategories(@Field("user_id") int userId);

    @FormUrlEncoded
    @POST("mobileservice?method=getPOISummaryFilterData")
    Object getPoiSummaryFilterData(@Field("UserId") int userId, Continuation<? super ApiResult<ArrayList<POITypeBean>>> continuation);

    @POST("mobileservice?method=getSummaryVehicleEvent")
    Object getSummaryVehicleEvent(@Body o_2 params, Continuation<? super ApiResult<ArrayList<AdasDmsObjectSummaryItem>>> continuation);

    @POST("mobileservice?method=getAnnouncementDropdownData")
    Object getAnnouncementDropdownData(@Body o_2 params, Continuation<? super ApiResult<ArrayList<AddAnnouncementItemNew>>> continuation);

    @POST("mobileservice?method=getAnnouncementData")
    Object getAnnouncementData(@Body o_2 params, Continuation<? super ApiResult<ArrayList<AnnouncementItem>>> continuation);

    @POST("mobileservice?method=getMaintenanceHistoryDetail")
    Object getMaintenanceHistoryDetail(@Body o_2 params, Continuation<? super ApiResult<ArrayList<MaintenanceHistoryDetailItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getGeofenceRecord")
    e_2<ApiResult<GeofenceBean>> getGeofenceRecord(@Field("UserId") int userId, @Field("GeofenceId") String fenceId);

    /**
     * The IMEI is sent as a long, because device identifiers of this length can exceed the int
     * range. The field names here are all lowercase, and the server matches them exactly.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=setStreamingStatus")
    e_2<ApiResult<o_2>> setStreamingStatus(@Field("vehicleid") int vehicleId,
                                           @Field("videotype") String videoType,
                                           @Field("device_type") String deviceType,
                                           @Field("imeino") long imei,
                                           @Field("channelid") String channelId,
                                           @Field("event_by") String event_by);

    @FormUrlEncoded
    @POST("mobileservice?method=getTireBrandData")
    Object getTireBrandData(@Field("UserId") int userId, Continuation<? super ApiResult<ArrayList<TireBrandFilterItem>>> continuation);

    /**
     * All parameters use snake_case, and none of the Action or Screen audit fields are sent.
     */
    @FormUrlEncoded
    @POST("mobileservice?method=getHelpVideo")
    Object getHelpVideo(@Field("user_id") int user_id,
                                             @Field("project_id") int project_id,
                                             @Field("screen_id") int screen_id,
                                             @Field("language_code") String language_code,
                                             Continuation<? super ApiResult<o_2>> continuation);

    @POST("mobileservice?method=getSeatBeltViolationWidgetData")
    Object getSeatBeltViolationWidgetData(@Body o_2 params, Continuation<? super ApiResult<WidgetBean>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDeviceCommand")
    e_2<ApiResult<DeviceCommandModel>> getDeviceCommand(@Field("user_id") int userId,
                                                        @Field("company_id") String companyId,
                                                        @Field("device_type_id") int deviceTypeId);

    @POST("mobileservice?method=getObjectTireEventReport")
    e_2<ApiResult<ArrayList<EventModel>>> getObjectTireEventReport(@Body o_2 params);

    @POST("mobileservice?method=getRPMSummaryReport")
    Object getRpmSummaryReport(@Body o_2 params, Continuation<? super ApiResult<ArrayList<RPMSummaryItem>>> continuation);

    @FormUrlEncoded
    @POST("mobileservice?method=getDigitalPortDetail")
    Object getDigitalPortDetail(@Field("UserId") int userId,
                                @Field("vehicle_id") Integer vehicleId,
                                @Field("PropertyId") String propertyId,
                                @Field("fromDate") String fromDate,
                                @Field("toDate") String toDate,
                                @Field("Action") String action,
                                @Field("ScreenId") String screenId,
                                @Field("ScreenType") String screenType,
                                @Field("SubAction") String subAction,
                                @Field("EntityId") int entityId,
                                Continuation<? super ApiResult<ArrayList<DigitalPortDetailItem>>> continuation);

    @POST("mobileservice?method=getUserDashboardWidgetRights")
    Object getUserDashboardWidgetRights(@Body o_2 params, Continuation<? super ApiResult<WidgetRightsItem>> continuation);

    @POST("mobileservice?method=redirectToOnlinePayment")
    Object redirectToOnlinePayment(@Body o_2 params, Continuation<? super ApiResult<o_2>> continuation);

    @POST("mobileservice?method=sendElockCommand")
    Object sendElockCommand(@Body o_2 params, Continuation<? super ApiResult<o_2>> continuation);

    // Fills in omitted arguments: each set bit of the mask marks the parameter at that position as left out.
    final class DefaultArgs {
        /**
         * Bit 9 (512) stands for screenId, bit 10 (1024) for screenType and bit 11 (2048) for
         * entityId, counting userId as bit 0. Only these three can take a default. For example, a
         * mask of 1536 (512 + 1024) keeps the caller's entityId but replaces both screen values.
         * Bits for the other positions are ignored, so those arguments always pass through as
         * given.
         */
        public static Object getEcoDrivingSummaryWithDefaults(MobileServiceApi mobileServiceApi, int userId, String fromDate, String toDate, String vehicleId, String action, String subAction, String firstField, String secondField, String thirdField, String screenId, String screenType, int entityId, Continuation continuation, int defaultsMask, Object handler) {
            // Any non-null handler is rejected before the call is made. Callers must pass null
            // here.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEcoDrivingSummary");
            }
            // Each default replaces the caller's value only when its bit is set. When a bit is
            // clear, the argument is forwarded unchanged, even if it is null. The continuation is
            // passed straight through, so this returns whatever the suspending call returns.
            return mobileServiceApi.getEcoDrivingSummary(userId, fromDate, toDate, vehicleId, action, subAction, firstField, secondField, thirdField, (defaultsMask & 512) != 0 ? "2811" : screenId, (defaultsMask & 1024) != 0 ? "Overview" : screenType, (defaultsMask & 2048) != 0 ? 0 : entityId, continuation);
        }

        /**
         * Here the positions are firstField 0, secondField 1, thirdField 2, screenId 3, screenType
         * 4 and subAction 5. So 8 defaults screenId, 16 defaults screenType and 32 defaults
         * subAction. A mask of 56 defaults all three, and a mask of 0 forwards every argument as
         * passed.
         */
        public static e_2 insertScheduleCommandDataWithDefaults(MobileServiceApi mobileServiceApi, String firstField, String secondField, String thirdField, String screenId, String screenType, String subAction, int defaultsMask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertScheduleCommandData");
            }
            // Unlike the other helpers, subAction can default here, and its default is an empty
            // string rather than being left out. This returns the e_2 wrapper directly, with no
            // continuation.
            return mobileServiceApi.insertScheduleCommandData(firstField, secondField, thirdField, (defaultsMask & 8) != 0 ? "2746" : screenId, (defaultsMask & 16) != 0 ? "Detail" : screenType, (defaultsMask & 32) != 0 ? "" : subAction);
        }

        /**
         * The bit for each parameter is its zero-based position. deviceLastCommunicated sits at 6,
         * so screenId is at 7 (128), screenType at 8 (256) and entityId at 9 (512). A mask of 896
         * applies all three defaults.
         */
        public static e_2 getEngineTemperaturesDetailWithDefaults(MobileServiceApi mobileServiceApi, int userId, String fromDate, String toDate, String vehicleId, String action, String subAction, String deviceLastCommunicated, String screenId, String screenType, int entityId, int defaultsMask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEngineTemperaturesDetail");
            }
            // A defaulted entityId becomes 0, which is the same value an int field would carry if
            // it were sent explicitly as 0.
            return mobileServiceApi.getEngineTemperaturesDetail(userId, fromDate, toDate, vehicleId, action, subAction, deviceLastCommunicated, (defaultsMask & 128) != 0 ? "2679" : screenId, (defaultsMask & 256) != 0 ? "Overview" : screenType, (defaultsMask & 512) != 0 ? 0 : entityId);
        }

        /**
         * This helper has no deviceLastCommunicated parameter, so the positions shift down by one
         * from the detail variant. screenId is at 6 (64), screenType at 7 (128) and entityId at 8
         * (256). Reusing the detail variant's mask values here would default the wrong parameters.
         */
        public static e_2 getEngineTemperaturesSummaryWithDefaults(MobileServiceApi mobileServiceApi, int userId, String fromDate, String toDate, String vehicleId, String action, String subAction, String screenId, String screenType, int entityId, int defaultsMask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEngineTemperaturesSummary");
            }
            // The same three fields can default as in the detail variant, but through masks one
            // bit lower.
            return mobileServiceApi.getEngineTemperaturesSummary(userId, fromDate, toDate, vehicleId, action, subAction, (defaultsMask & 64) != 0 ? "2678" : screenId, (defaultsMask & 128) != 0 ? "Overview" : screenType, (defaultsMask & 256) != 0 ? 0 : entityId);
        }
    }
}
