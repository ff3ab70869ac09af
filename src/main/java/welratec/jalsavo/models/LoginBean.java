/*
 * Holds the fields of a login response as Gson maps them: each field is bound to a JSON key by
 * @SerializedName and marked @Expose, so a Gson instance that skips unannotated fields still reads
 * and writes it. Callers read session settings through getters and can change most fields through
 * setters. Several getters substitute a fixed default when the stored value is null, empty or
 * zero, while the rest return the stored value or reference as is. Fields with initializers keep
 * those values when their key is absent from the JSON, because Gson runs the implicit no-argument
 * constructor before filling fields.
 */
package welratec.jalsavo.models;

import java.util.ArrayList;

import app.date.DashboardState;
import app.report2.ReportViewMode;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class LoginBean {

    /**
     * Primitive fields such as this one read as 0 when their key is missing, since Java
     * zero-initializes them and the constructor assigns nothing.
     */
    @SerializedName("USERID")
    @Expose
    private int userid;

    @SerializedName("USERNAME")
    @Expose
    private String username;

    @SerializedName("TIMEFORMAT")
    @Expose
    private String timeformat;

    @SerializedName("TIME_ZONE")
    @Expose
    private String timeZone;

    @SerializedName("USERTYPE")
    @Expose
    private String usertype;

    @SerializedName("USERGROUPID")
    @Expose
    private int usergroupid;

    @SerializedName("RESELLERID")
    @Expose
    private String resellerid;

    @SerializedName("SERVER_TIME")
    @Expose
    private long serverTime;

    @SerializedName("PORTINFO")
    @Expose
    private String portinfo;

    @SerializedName("SCREENINFO")
    @Expose
    private ArrayList<String> screeninfo;

    /**
     * Kept as a raw JsonElement, so it may hold an object, an array or a primitive; callers must
     * check its shape before use.
     */
    @SerializedName("USERRIGHTS")
    @Expose
    private JsonElement userrights;

    @SerializedName("STARTUPSCREEN")
    @Expose
    private String startupscreen;

    @SerializedName("tariff_plan_id")
    @Expose
    private int tariffPlanId;

    @SerializedName("user_level")
    @Expose
    private int userLevel;

    @SerializedName("PRIVACYPOLICYURL")
    @Expose
    private String privacypolicyurl;

    @SerializedName("ISPRIVACYPOLICYURL")
    @Expose
    private String isprivacypolicyurl;

    /**
     * Left null when the key is absent, unlike screenRights, which starts as an empty array;
     * getProjects and getMaps then return null.
     */
    @SerializedName("projects")
    @Expose
    private JsonArray projects;

    @SerializedName("maps")
    @Expose
    private JsonArray maps;

    /**
     * Computed from DashboardState on every construction, including the one Gson performs, so the
     * JSON value replaces it only when selected_project is present.
     */
    @SerializedName("selected_project")
    @Expose
    private int selectedProject = DashboardState.accessor.getAppId();

    /**
     * Parses a constant, so it always yields 2323 and cannot throw; the value stays until the JSON
     * or setSelectedScreen supplies another.
     */
    @SerializedName("selected_screen")
    @Expose
    private int selectedScreen = Integer.parseInt("2323");

    /**
     * Starts as an empty array, so getScreenRights is non-null when the key is absent, unless
     * setScreenRights is later given null.
     */
    @SerializedName("screen_rights")
    @Expose
    private JsonArray screenRights = new JsonArray();

    /**
     * Defaults to true, unlike the other booleans, which read false when their key is absent.
     */
    @SerializedName("report_view_option")
    @Expose
    private boolean reportViewOption = true;

    @SerializedName("default_report_view")
    @Expose
    private int defaultReportView;

    /**
     * Starts empty so getReportViewMode can be iterated without a null check when the key is
     * absent.
     */
    @SerializedName("report_view_mode")
    @Expose
    private ArrayList<ReportViewMode> reportViewMode = new ArrayList<>();

    @SerializedName("is_smooth")
    @Expose
    private boolean isSmooth;

    /**
     * String fields initialized to the empty string keep it when the key is absent; uninitialized
     * ones read null, and getters without a fallback pass that null through.
     */
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode = "";

    @SerializedName("payment_type")
    @Expose
    private int paymentType;

    @SerializedName("gateway_category_id")
    @Expose
    private String gatewayCategoryId = "";

    @SerializedName("currency_unit")
    @Expose
    private String currencyUnit = "";

    @SerializedName("is_show_delete_button")
    @Expose
    private boolean showDeleteButton;

    @SerializedName("show_today_path")
    @Expose
    private boolean showTodayPath;

    @SerializedName("is_security_pin_enable")
    @Expose
    private boolean enableSecurityPin;

    @SerializedName("is_payment_expire")
    @Expose
    private boolean isPaymentExpire;

    @SerializedName("is_mqtt_enable")
    @Expose
    private boolean isMqttInfoEnable;

    /**
     * Left null when mqtt_info is absent; isMqttInfoEnable is a separate flag, and this class does
     * not tie the two together.
     */
    @SerializedName("mqtt_info")
    @Expose
    private MqttInfo mqttInfo;

    @SerializedName("geofence_tooltip")
    @Expose
    private boolean isGeofence;

    @SerializedName("recharge_for")
    @Expose
    private String rechargeFor = "";

    @SerializedName("data_storage_days")
    @Expose
    private int dataStorageDays;

    @SerializedName("is_kyc_enable")
    @Expose
    private boolean isKycEnable;

    @SerializedName("show_support_detail")
    @Expose
    private boolean showSupportDetail;

    @SerializedName("support_name")
    @Expose
    private String supportName;

    @SerializedName("support_email")
    @Expose
    private String supportEmail;

    @SerializedName("support_call")
    @Expose
    private String supportMobile;

    @SerializedName("support_whatsapp_number")
    @Expose
    private String supportWhatsAppNumber;

    @SerializedName("support_logo")
    @Expose
    private int supportLogo;

    @SerializedName("server_ip")
    @Expose
    private String serverIp;

    @SerializedName("restrict_change_password")
    @Expose
    private boolean isShowChangePassword;

    @SerializedName("isHelpVideo")
    @Expose
    private boolean isHelpVideo;

    @SerializedName("schedule_screen_list")
    @Expose
    private ArrayList<String> scheduleScreenList;

    public final JsonArray getProjects() {
        return this.projects;
    }

    public final int getSelectedProject() {
        return this.selectedProject;
    }

    public final int getSelectedScreen() {
        return this.selectedScreen;
    }

    public final JsonArray getScreenRights() {
        return this.screenRights;
    }

    public final String getTimeformat() {
        String tf = this.timeformat;
        // Substitutes the 12-hour format text only for null; an empty string is returned
        // unchanged.
        return tf == null ? "12 hour" : tf;
    }

    public final int getUserLevel() {
        return this.userLevel;
    }

    // Falls back to the device clock when the server sent no time.
    public final long getServerTime() {
        // A server value of exactly 0 cannot be told apart from an absent one, so it also yields
        // the device time, and each such call returns a fresh reading.
        long st = this.serverTime;
        return st == 0L ? System.currentTimeMillis() : st;
    }

    public final String getUsertype() {
        String ut = this.usertype;
        return ut == null ? "" : ut;
    }

    public final String getTimeZone() {
        String tz = this.timeZone;
        // Null gives the Asia/Kolkata zone ID; a non-null value is returned unchanged and is not
        // validated.
        return tz == null ? "Asia/Kolkata" : tz;
    }

    public final String getResellerid() {
        String ri = this.resellerid;
        // Null reads as the string "0", so callers get a non-null id even after
        // setResellerid(null).
        return ri == null ? "0" : ri;
    }

    public final boolean isSmooth() {
        return isSmooth;
    }

    public final int getTariffPlanId() {
        return tariffPlanId;
    }

    public final String getPortinfo() {
        return portinfo;
    }

    public final String getUsername() {
        return username;
    }

    public final JsonElement getUserrights() {
        return userrights;
    }

    public final String getStartupscreen() {
        // StringsKt.equals against "" with ignoreCase true is an emptiness test, so null and ""
        // both map to "0", while a whitespace-only value counts as set and is returned.
        if (startupscreen != null && !StringsKt.equals(startupscreen, "", true)) {
            return startupscreen;
        }
        return "0";
    }

    public final String getPrivacypolicyurl() {
        return privacypolicyurl;
    }

    public final String getIsprivacypolicyurl() {
        String value = this.isprivacypolicyurl;
        // Null yields a built-in policy address; an empty string from the server is returned
        // unchanged.
        return value == null ? "https://vendor.example/privacy_policy.html" : value;
    }

    public final int getUserid() {
        return userid;
    }

    public final int getUsergroupid() {
        return usergroupid;
    }

    public final boolean getEnableSecurityPin() {
        return enableSecurityPin;
    }

    public final boolean getShowDeleteButton() {
        return showDeleteButton;
    }

    public final boolean getShowSupportDetail() {
        return showSupportDetail;
    }

    public final String getSupportName() {
        return supportName;
    }

    public final String getSupportEmail() {
        return supportEmail;
    }

    public final String getSupportMobile() {
        return supportMobile;
    }

    public final String getSupportWhatsAppNumber() {
        return supportWhatsAppNumber;
    }

    public final int getSupportLogo() {
        return supportLogo;
    }

    public final int getDefaultReportView() {
        return defaultReportView;
    }

    public final ArrayList<ReportViewMode> getReportViewMode() {
        return reportViewMode;
    }

    public final boolean getReportViewOption() {
        return reportViewOption;
    }

    public final String getPaymentMode() {
        return paymentMode;
    }

    public final String getCurrencyUnit() {
        return currencyUnit;
    }

    public final MqttInfo getMqttInfo() {
        return mqttInfo;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show through
     * getScreenRights.
     */
    public final void setScreenRights(JsonArray jsonArray) {
        this.screenRights = jsonArray;
    }

    public final void setSelectedScreen(int i) {
        this.selectedScreen = i;
    }

    public final void setSelectedProject(int i) {
        this.selectedProject = i;
    }

    public final void setResellerid(String str) {
        this.resellerid = str;
    }

    /**
     * Setting 0 makes getServerTime fall back to the device clock again.
     */
    public final void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public final void setSmooth(boolean isSmooth) {
        this.isSmooth = isSmooth;
    }

    public final void setTimeformat(String str) {
        this.timeformat = str;
    }

    public final void setProjects(JsonArray jsonArray) {
        this.projects = jsonArray;
    }

    public final void setTimeZone(String str) {
        this.timeZone = str;
    }

    public final void setPortinfo(String str) {
        this.portinfo = str;
    }

    public final void setUserLevel(int i) {
        this.userLevel = i;
    }

    /**
     * Null or an empty string is accepted here; getStartupscreen then reports "0".
     */
    public final void setStartupscreen(String str) {
        this.startupscreen = str;
    }

    public final void setUsername(String str) {
        this.username = str;
    }

    public final void setUsertype(String str) {
        this.usertype = str;
    }

    public final void setUsergroupid(int i) {
        this.usergroupid = i;
    }

    public final void setTariffPlanId(int i) {
        this.tariffPlanId = i;
    }

    public final void setUserrights(JsonElement jsonElement) {
        this.userrights = jsonElement;
    }

    public final void setPrivacypolicyurl(String str) {
        this.privacypolicyurl = str;
    }

    public final void setIsprivacypolicyurl(String str) {
        this.isprivacypolicyurl = str;
    }

    public final void setUserid(int i) {
        this.userid = i;
    }

    public final void setEnableSecurityPin(boolean enableSecurityPin) {
        this.enableSecurityPin = enableSecurityPin;
    }

    public final void setShowDeleteButton(boolean showDeleteButton) {
        this.showDeleteButton = showDeleteButton;
    }

    /**
     * Accepts null, which replaces the empty-string default, so getPaymentMode may then return
     * null.
     */
    public final void setPaymentMode(String str) {
        this.paymentMode = str;
    }

    public final void setCurrencyUnit(String str) {
        this.currencyUnit = str;
    }

    public final void setMqttInfo(MqttInfo mqttInfo) {
        this.mqttInfo = mqttInfo;
    }

    public final String getGatewayCategoryId() {
        return gatewayCategoryId;
    }

    public final void setGatewayCategoryId(String str) {
        this.gatewayCategoryId = str;
    }

    public final int getPaymentType() {
        return paymentType;
    }

    public final void setPaymentType(int i) {
        this.paymentType = i;
    }

    public final boolean getShowTodayPath() {
        return showTodayPath;
    }

    public final void setShowTodayPath(boolean showTodayPath) {
        this.showTodayPath = showTodayPath;
    }

    public final JsonArray getMaps() {
        return maps;
    }

    public final void setMaps(JsonArray jsonArray) {
        this.maps = jsonArray;
    }

    public final boolean isMqttInfoEnable() {
        return isMqttInfoEnable;
    }

    public final void setMqttInfoEnable(boolean isMqttInfoEnable) {
        this.isMqttInfoEnable = isMqttInfoEnable;
    }

    public final void setDefaultReportView(int i) {
        this.defaultReportView = i;
    }

    public final void setReportViewOption(boolean reportViewOption) {
        this.reportViewOption = reportViewOption;
    }

    public final void setReportViewMode(ArrayList<ReportViewMode> arrayList) {
        this.reportViewMode = arrayList;
    }

    public final boolean isPaymentExpire() {
        return isPaymentExpire;
    }

    public final void setPaymentExpire(boolean isPaymentExpire) {
        this.isPaymentExpire = isPaymentExpire;
    }

    public final boolean isGeofence() {
        return isGeofence;
    }

    public final void setGeofence(boolean isGeofence) {
        this.isGeofence = isGeofence;
    }

    public final String getRechargeFor() {
        return rechargeFor;
    }

    public final void setRechargeFor(String str) {
        this.rechargeFor = str;
    }

    public final boolean isShowChangePassword() {
        return isShowChangePassword;
    }

    public final void setShowChangePassword(boolean isShowChangePassword) {
        this.isShowChangePassword = isShowChangePassword;
    }

    public final ArrayList<String> getScreeninfo() {
        ArrayList<String> arrayList = this.screeninfo;
        // With no list parsed or set, each call returns a new empty list that is not stored, so
        // items added to it are lost; a stored list is returned by reference and changes to it
        // persist.
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    public final void setScreeninfo(ArrayList<String> arrayList) {
        this.screeninfo = arrayList;
    }

    public final int getDataStorageDays() {
        return dataStorageDays;
    }

    public final void setDataStorageDays(int i) {
        this.dataStorageDays = i;
    }

    /**
     * Has no setter, so its value comes only from the parsed JSON.
     */
    public final boolean isKycEnable() {
        return isKycEnable;
    }

    public final String getServerIp() {
        return serverIp;
    }

    public final void setServerIp(String str) {
        this.serverIp = str;
    }

    public final boolean isHelpVideo() {
        return isHelpVideo;
    }

    public final void setHelpVideo(boolean isHelpVideo) {
        this.isHelpVideo = isHelpVideo;
    }

    public final ArrayList<String> getScheduleScreenList() {
        ArrayList<String> arrayList = this.scheduleScreenList;
        // Same rule as getScreeninfo: an absent list yields a fresh, unstored empty list on each
        // call.
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    public final void setScheduleScreenList(ArrayList<String> arrayList) {
        this.scheduleScreenList = arrayList;
    }

}
