/*
 * Wraps the private SharedPreferences file "spTrack" in typed getters and setters for the login
 * session, server configuration, support contacts, map, sound, report and dashboard settings. One
 * editor, made in the constructor, is shared by every setter. Single setters apply at once, while
 * saveLoginSession, saveServerConfig and clearExceptServerInfo put several keys and apply them
 * together. Most string getters turn a missing value into a fixed default so callers do not see
 * null. A process-wide instance is created lazily by Factory.getInstance. resetServerConfig,
 * clearExceptServerInfo and clearAll each wipe the file and differ in what they write back.
 */
package app.date;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.collection.ArraySet;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;
import com.google.gson.Gson;
import com.gpssolutions.traksolution.R;

import java.util.ArrayList;
import java.util.Set;

import kotlin.text.StringsKt;
import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.DefaultItem;
import welratec.jalsavo.models.WidgetRightsItem;

public final class AppPreferences {
    /**
     * Entry point for the shared instance; callers go through factory.getInstance(context).
     */
    public static final Factory factory = new Factory();
    /**
     * Null until Factory.getInstance or setInstance stores an object.
     */
    private static AppPreferences instance;
    /**
     * Kept for getMapKey's resource default and getDeviceId's content resolver.
     */
    private final Context context;
    /**
     * A single editor lives as long as this object and is reused by every writer. Pending puts
     * from one method are committed by whichever apply runs next.
     */
    private final SharedPreferences.Editor editor;
    private final SharedPreferences sharedPreferences;

    public AppPreferences(Context mContext) {
        this.context = mContext;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("spTrack", Context.MODE_PRIVATE);
        this.sharedPreferences = sharedPreferences;
        // The apply right after edit commits nothing. It only leaves the editor in the same state
        // the setters expect.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        this.editor = editor;
        editor.apply();
    }

    public final void setShowDeleteAccountButton(boolean value) {
        this.editor.putBoolean("showDeleteAccountButton", value).apply();
    }

    /**
     * Boolean getters each pass their own default to getBoolean. showDeleteAccountButton defaults
     * to false, while showSupportButton, sound, vibrate, swState and isCluster default to true.
     */
    public final boolean isShowDeleteAccountButton() {
        return this.sharedPreferences.getBoolean("showDeleteAccountButton", false);
    }

    public final void setShowSupportButton(boolean value) {
        this.editor.putBoolean("showSupportButton", value).apply();
    }

    public final void setWidgetDateFilter(ArrayList<WidgetRightsItem.WidgetDateFilter> value) {
        // The list is serialized with Gson as JSON text under widgetDateFilter, and
        // getWidgetDateFilter parses it back.
        this.editor.putString("widgetDateFilter", new Gson().toJson(value)).apply();
    }

    public final boolean isShowSupportButton() {
        return this.sharedPreferences.getBoolean("showSupportButton", true);
    }

    public final boolean isShowSupportDetail() {
        return this.sharedPreferences.getBoolean("showSupportDetail", false);
    }

    public final String getSupportName() {
        // String getters typically pass a default to getString and repeat it for a null result, so
        // this one yields "" when nothing is stored.
        String string = this.sharedPreferences.getString("supportName", "");
        return string == null ? "" : string;
    }

    public final String getSupportMail() {
        String string = this.sharedPreferences.getString("supportMail", "");
        return string == null ? "" : string;
    }

    public final String getSupportCall() {
        String string = this.sharedPreferences.getString("supportCall", "");
        return string == null ? "" : string;
    }

    public final String getSupportWhatsAppNumber() {
        String string = this.sharedPreferences.getString("supportWhatsAppNumber", "");
        return string == null ? "" : string;
    }

    public final int getSupportLogo() {
        return this.sharedPreferences.getInt("supportLogo", 0);
    }

    public final void setUserDateFormat(String value) {
        // The key is spelled "userDateFormate", as is "serverTimeFormate" in saveLoginSession.
        // Readers must use these exact strings or they get the default.
        this.editor.putString("userDateFormate", value).apply();
    }

    public final String getUserDateFormat() {
        String string = this.sharedPreferences.getString("userDateFormate", "");
        return string == null ? "" : string;
    }

    public final void setPortInfo(String portInfo) {
        this.editor.putString("portInfo", portInfo).apply();
    }

    public final void setRabbitMqttInfo(String value) {
        this.editor.putString("rabbitMqttInfo", value).apply();
    }

    public final String getRabbitMqttInfo() {
        String string = this.sharedPreferences.getString("rabbitMqttInfo", "");
        return string == null ? "" : string;
    }

    public final void setKycEnable(boolean value) {
        this.editor.putBoolean("isKycEnable", value).apply();
    }

    public final boolean isKycEnable() {
        return this.sharedPreferences.getBoolean("isKycEnable", false);
    }

    public final void setPaymentType(int value) {
        this.editor.putInt("paymentType", value).apply();
    }

    public final int getPaymentType() {
        // -1 marks a payment type that was never stored, since stored types come from
        // setPaymentType.
        return this.sharedPreferences.getInt("paymentType", -1);
    }

    public final void setPaymentMode(String value) {
        this.editor.putString("payment_mode", value).apply();
    }

    public final String getPaymentMode() {
        String string = this.sharedPreferences.getString("payment_mode", "");
        return string == null ? "" : string;
    }

    public final void setMqttEnable(boolean value) {
        this.editor.putBoolean("isMqttEnable", value).apply();
    }

    public final boolean isMqttEnable() {
        return this.sharedPreferences.getBoolean("isMqttEnable", false);
    }

    public final void setServerName(String server) {
        this.editor.putString("SERVERNAME", server).apply();
    }

    public final String getServerName() {
        // When no server was saved, the built-in default name is returned.
        String string = this.sharedPreferences.getString("SERVERNAME", "VTS24");
        return string == null ? "VTS24" : string;
    }

    public final void setIpAddress(String ip) {
        this.editor.putString("IPADDRESS", ip).apply();
    }

    public final String getIpAddress() {
        String string = this.sharedPreferences.getString("IPADDRESS", "203.0.113.24");
        return string == null ? "203.0.113.24" : string;
    }

    /**
     * Writes all four server keys in one apply. resetServerConfig uses it to put back the values
     * it saved before clearing.
     */
    public final void saveServerConfig(String akey, String server, String ip, String baseUrl) {
        this.editor.putString("activationKey", akey);
        this.editor.putString("SERVERNAME", server);
        this.editor.putString("IPADDRESS", ip);
        this.editor.putString("baseUrl", baseUrl);
        this.editor.apply();
    }

    public final void setBaseUrl(String baseUrl) {
        this.editor.putString("baseUrl", baseUrl).apply();
    }

    public final String getBaseUrl() {
        String string = this.sharedPreferences.getString("baseUrl", "https://server.example/");
        return string == null ? "https://server.example/" : string;
    }

    public final boolean hasActivationKey() {
        // Checks only that the key exists, so a stored empty key still counts as present.
        return this.sharedPreferences.contains("activationKey");
    }

    public final int getUserId() {
        return this.sharedPreferences.getInt("userId", 0);
    }

    public final String getTimeZone() {
        String string = this.sharedPreferences.getString("timeZone", "Asia/Kolkata");
        return string == null ? "Asia/Kolkata" : string;
    }

    public final String getServerTimeFormat() {
        String string = this.sharedPreferences.getString("serverTimeFormate", "12 hour");
        return string == null ? "12 hour" : string;
    }

    public final int getUserLevel() {
        return this.sharedPreferences.getInt("userLevel", 0);
    }

    public final void setReportViewOption(boolean value) {
        this.editor.putBoolean("report_view_option", value).apply();
    }

    public final boolean isReportViewOption() {
        return this.sharedPreferences.getBoolean("report_view_option", false);
    }

    public final void setDefaultReportView(int value) {
        this.editor.putInt("default_report_view", value).apply();
    }

    public final int getDefaultReportView() {
        return this.sharedPreferences.getInt("default_report_view", 0);
    }

    public final void setRechargeFor(String rechargeFor) {
        this.editor.putString("recharge_for", rechargeFor).apply();
    }

    public final String getRechargeFor() {
        String string = this.sharedPreferences.getString("recharge_for", "");
        return string == null ? "" : string;
    }

    public final void setGatewayCategoryId(String gatewayCategoryId) {
        this.editor.putString("gateway_category_id", gatewayCategoryId).apply();
    }

    public final String getGatewayCategoryId() {
        String string = this.sharedPreferences.getString("gateway_category_id", "");
        return string == null ? "" : string;
    }

    public final void setHelpVideo(boolean fcm) {
        this.editor.putBoolean("isHelpVideo", fcm).apply();
    }

    public final boolean isHelpVideo() {
        return this.sharedPreferences.getBoolean("isHelpVideo", false);
    }

    public final int getTariffPlanId() {
        return this.sharedPreferences.getInt("tariff_plan_id", 0);
    }

    public final void setTariffPlanId(int fcm) {
        this.editor.putInt("tariff_plan_id", fcm).apply();
    }

    public final String getProjects() {
        // Defaults to the application id from DashboardState, turned into text, when no projects
        // were saved.
        String string = this.sharedPreferences.getString("projects", String.valueOf(DashboardState.getAppId()));
        return string == null ? String.valueOf(DashboardState.getAppId()) : string;
    }

    public final void setProjects(String fcm) {
        this.editor.putString("projects", fcm).apply();
    }

    public final void setCurrencyUnit(String currencyUnit) {
        this.editor.putString("currency_unit", currencyUnit).apply();
    }

    public final String getCurrencyUnit() {
        String string = this.sharedPreferences.getString("currency_unit", "");
        return string == null ? "" : string;
    }

    public final boolean isPaymentExpired() {
        return this.sharedPreferences.getBoolean("is_payment_expire", false);
    }

    public final void setPaymentExpired(boolean fcm) {
        this.editor.putBoolean("is_payment_expire", fcm).apply();
    }

    public final void setAppLanguage(String languageCode) {
        this.editor.putString("appLanguage", languageCode).apply();
    }

    public final String getAppLanguage() {
        String string = this.sharedPreferences.getString("appLanguage", "en");
        return string == null ? "en" : string;
    }

    public final void setTrafficLayer(boolean isTraffic) {
        this.editor.putBoolean("trafficLayer", isTraffic).apply();
    }

    public final boolean isTrafficLayer() {
        return this.sharedPreferences.getBoolean("trafficLayer", false);
    }

    public final boolean isDarkMode() {
        return this.sharedPreferences.getBoolean("isDarkMode", false);
    }

    public final void setDarkMode(boolean isDarkMode) {
        this.editor.putBoolean("isDarkMode", isDarkMode).apply();
    }

    public final void setSelectedMapProvider(MapProvider value) {
        // Only the enum ordinal is stored, so reordering MapProvider constants changes what
        // existing stored values map to.
        this.editor.putInt("selectedMapProvider", value.ordinal()).apply();
    }

    public final MapProvider getSelectedMapProvider() {
        // Missing key gives ordinal 0, the first MapProvider constant.
        int ordinal = this.sharedPreferences.getInt("selectedMapProvider", 0);
        return MapProvider.values()[ordinal];
    }

    public final void setMapProvider(String provider) {
        this.editor.putString("mapProvider", provider).apply();
    }

    public final String getMapProvider() {
        String string = this.sharedPreferences.getString("mapProvider", "");
        return string == null ? "" : string;
    }

    public final void setMapProviderData(String provider) {
        this.editor.putString("mapProviderData", provider).apply();
    }

    public final String getMapProviderData() {
        String string = this.sharedPreferences.getString("mapProviderData", "");
        return string == null ? "" : string;
    }

    public final void setSelectedProjectId(int projectId) {
        this.editor.putInt("selectedProjectId", projectId).apply();
    }

    public final int getSelectedProjectId() {
        // Some app variants always use a fixed project id.
        if ("jalsavo".equals("elexee")) {
            return 59;
        }
        if ("jalsavo".equals("Waste")) {
            return 46;
        }
        // Without a stored selection the application id from DashboardState is used.
        return this.sharedPreferences.getInt("selectedProjectId", DashboardState.getAppId());
    }

    // The user's company id as text (VOR dashboard). Nothing in the tree stores it yet, so "0" is read.
    public final String getCompanyId() {
        String string = this.sharedPreferences.getString("companyId", "0");
        return string == null ? "0" : string;
    }

    public final void setCluster(boolean isCluster) {
        this.editor.putBoolean("isCluster", isCluster).apply();
    }

    public final boolean isCluster() {
        return this.sharedPreferences.getBoolean("isCluster", true);
    }

    public final void setMapKey(String mapKey) {
        this.editor.putString("mapKey", mapKey).apply();
    }

    public final String getMapKey() {
        // Falls back to the google_maps_key string resource when no key was saved.
        String string = this.sharedPreferences.getString("mapKey", this.context.getString(R.string.google_maps_key));
        return string == null ? this.context.getString(R.string.google_maps_key) : string;
    }

    public final void setAppReviewCount(int count) {
        this.editor.putInt("appReviewCount", count).apply();
    }

    public final int getAppReviewCount() {
        return this.sharedPreferences.getInt("appReviewCount", 0);
    }

    public final void setShowChangePassword(boolean isShowChangePassword) {
        this.editor.putBoolean("isShowChangePassword", isShowChangePassword).apply();
    }

    public final boolean isShowChangePassword() {
        return this.sharedPreferences.getBoolean("isShowChangePassword", false);
    }

    public final void setShowTodayPath(boolean isShowTodayPath) {
        this.editor.putBoolean("showTodayPath", isShowTodayPath).apply();
    }

    public final boolean isShowTodayPath() {
        return this.sharedPreferences.getBoolean("showTodayPath", false);
    }

    public final void setShowMarkerLabel(boolean isShowLabel) {
        this.editor.putBoolean("showMarkerLabel", isShowLabel).apply();
    }

    public final boolean isShowMarkerLabel() {
        return this.sharedPreferences.getBoolean("showMarkerLabel", false);
    }

    public final boolean isSmooth() {
        return this.sharedPreferences.getBoolean("isSmooth", false);
    }

    public final void setSmooth(boolean smooth) {
        this.editor.putBoolean("isSmooth", smooth).apply();
    }

    public final boolean isSound() {
        return this.sharedPreferences.getBoolean("sound", true);
    }

    public final void setSound(boolean sound) {
        this.editor.putBoolean("sound", sound).apply();
    }

    public final boolean isCustomSound() {
        return this.sharedPreferences.getBoolean("isCustomSound", false);
    }

    public final void setCustomSoundEnabled(boolean isCustomSound) {
        this.editor.putBoolean("isCustomSound", isCustomSound).apply();
    }

    public final String getCustomSound() {
        String string = this.sharedPreferences.getString("customSound", "");
        return string == null ? "" : string;
    }

    public final void setCustomSound(String sound) {
        this.editor.putString("customSound", sound).apply();
    }

    public final void setVibrate(boolean isVibrate) {
        this.editor.putBoolean("vibrate", isVibrate).apply();
    }

    public final boolean isVibrate() {
        return this.sharedPreferences.getBoolean("vibrate", true);
    }

    public final boolean isSwState() {
        return this.sharedPreferences.getBoolean("swState", true);
    }

    public final void setSwState(boolean isVibrate) {
        this.editor.putBoolean("swState", isVibrate).apply();
    }

    public final void setMapTypePosition(int position) {
        this.editor.putInt("mapTypePosition", position).apply();
    }

    public final int getMapTypePosition() {
        // Defaults to position 1, the same value clearExceptServerInfo writes back.
        return this.sharedPreferences.getInt("mapTypePosition", 1);
    }

    public final void setDashboardWidgetArrangementJson(String dashboardWidgetData) {
        this.editor.putString("dashboardWidgetArrangementJson", dashboardWidgetData).apply();
    }

    public final String getDashboardWidgetArrangementJson() {
        String string = this.sharedPreferences.getString("dashboardWidgetArrangementJson", "");
        return string == null ? "" : string;
    }

    public final void setDashboardWidgetRightsMode(int dashboardWidgetRightsMode) {
        this.editor.putInt("dashboardWidgetRightsMode", dashboardWidgetRightsMode).apply();
    }

    public final int getDashboardWidgetRightsMode() {
        return this.sharedPreferences.getInt("dashboardWidgetRightsMode", 0);
    }

    public final boolean isLoggedIn() {
        return this.sharedPreferences.getBoolean("IsLoggedIn", false);
    }

    public final int getDataStorageDays() {
        return this.sharedPreferences.getInt("dataStorageDays", 0);
    }

    public final void setDataStorageDays(int days) {
        this.editor.putInt("dataStorageDays", days).apply();
    }

    public final String getUserName() {
        String string = this.sharedPreferences.getString("userName", "");
        return string == null ? "" : string;
    }

    /**
     * Reads the same "userName" key as getUserName. It is the variant the analytics and crash
     * tagging code uses.
     */
    public final String getUserNameSafe() {
        String string = this.sharedPreferences.getString("userName", "");
        return string == null ? "" : string;
    }

    public final String getPassword() {
        String string = this.sharedPreferences.getString("Password", "");
        return string == null ? "" : string;
    }

    public final void setPassword(String password) {
        this.editor.putString("Password", password).apply();
    }

    public final void setRestrictScreenRights(String value) {
        this.editor.putString("restrictScreenRights", value).apply();
    }

    public final String getRestrictScreenRights() {
        String string = this.sharedPreferences.getString("restrictScreenRights", "");
        return string == null ? "" : string;
    }

    public final void setStartUpPosition(String screenId) {
        this.editor.putString("startUpPosition", screenId).apply();
    }

    public final String getStartUpPosition() {
        String string = this.sharedPreferences.getString("startUpPosition", "2323");
        return string == null ? "2323" : string;
    }

    public final String getPlayBackSettings() {
        String string = this.sharedPreferences.getString("playBackSettings", null);
        // An unset value becomes "{}" rather than "", so callers can parse the result as an empty
        // JSON object.
        return string == null ? "{}" : string;
    }

    public final void setPlayBackSettings(String fcm) {
        this.editor.putString("playBackSettings", fcm).apply();
    }

    public final void setCompanyRights(String companyRights) {
        this.editor.putString("companyRights", companyRights).apply();
    }

    public final void setScreenRights(ArrayList<String> screenRight) {
        // ArraySet drops duplicate ids. For example, ["1228","10","10"] becomes {"1228","10"}, and
        // the rule below then adds "6666".
        Set<String> screenSet = new ArraySet<>(screenRight);
        // Screen 1228 also grants screen 6666.
        if (screenSet.contains("1228")) {
            screenSet.add("6666");
        }
        this.editor.putStringSet("screenRights", screenSet).apply();
    }

    public final Set<String> getScreenRights() {
        // The returned set comes from SharedPreferences, whose documentation says it must not be
        // modified. Copy it before adding or removing ids.
        Set<String> stringSet = this.sharedPreferences.getStringSet("screenRights", new ArraySet<>());
        return stringSet == null ? new ArraySet<>() : stringSet;
    }

    public final void setScheduleScreen(ArrayList<String> screenRight) {
        Set<String> screenSet = new ArraySet<>(screenRight);
        this.editor.putStringSet("scheduleScreen", screenSet).apply();
    }

    public final Set<String> getScheduleScreen() {
        Set<String> stringSet = this.sharedPreferences.getStringSet("scheduleScreen", new ArraySet<>());
        return stringSet == null ? new ArraySet<>() : stringSet;
    }

    public final void setParkingObjectIds(ArrayList<String> alScreens) {
        Set<String> parkingObjectIds = new ArraySet<>(alScreens);
        this.editor.putStringSet("parkingObjectIds", parkingObjectIds).apply();
    }

    public final Set<String> getParkingObjectIds() {
        Set<String> stringSet = this.sharedPreferences.getStringSet("parkingObjectIds", new ArraySet<>());
        return stringSet == null ? new ArraySet<>() : stringSet;
    }

    public final void setSubAction(String subAction) {
        this.editor.putString("subAction", subAction).apply();
    }

    public final String getSubAction() {
        String string = this.sharedPreferences.getString("subAction", "");
        return string == null ? "" : string;
    }

    /**
     * Tags analytics with the stored user id, plus default event parameters carrying the user name
     * and level. It reads through the getters, so it must run after the login values are applied.
     */
    private final void sendUserProperties() {
        FirebaseAnalytics.getInstance(VTSApplication.Companion.getInstance()).setUserId(String.valueOf(getUserId()));
        Bundle bundle = new Bundle();
        bundle.putString("username", getUserNameSafe());
        bundle.putString("user_level", String.valueOf(getUserLevel()));
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).setDefaultEventParameters(bundle);
    }

    public final void saveLoginSession(int userId, String userName, String password, String timeZone, String serverTimeFormat, int userLevel, boolean isAdminUser, String supportName, String supportMail, String supportCall, String supportWhatsApp, int supportLogo, boolean isEnableSecurityPin) {
        // All session keys go into the shared editor and are committed by the single apply below.
        // apply updates the in-memory values at once, so the getters used afterwards already see
        // the new user.
        this.editor.putBoolean("IsLoggedIn", true);
        this.editor.putInt("userId", userId);
        this.editor.putString("userName", userName);
        this.editor.putString("Password", password);
        this.editor.putString("timeZone", timeZone);
        this.editor.putString("serverTimeFormate", serverTimeFormat);
        this.editor.putInt("userLevel", userLevel);
        // Re-puts the current traffic layer setting, read before this apply.
        this.editor.putBoolean("trafficLayer", isTrafficLayer());
        // The admin flag is stored as showSupportDetail, which isShowSupportDetail reads.
        this.editor.putBoolean("showSupportDetail", isAdminUser);
        this.editor.putString("supportName", supportName);
        this.editor.putString("supportMail", supportMail);
        this.editor.putString("supportCall", supportCall);
        this.editor.putString("supportWhatsAppNumber", supportWhatsApp);
        this.editor.putInt("supportLogo", supportLogo);
        this.editor.putBoolean("enableSecurityPin", isEnableSecurityPin);
        this.editor.apply();
        // The crash reporter's user id joins id and name with a colon. For example, user 42 named
        // driver1 becomes "42:driver1".
        FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userId) + ":" + getUserNameSafe());
        sendUserProperties();
    }

    public final void setDocumentTypes(ArrayList<DefaultItem> value) {
        this.editor.putString("documentTypes", new Gson().toJson(value)).apply();
    }

    public final ArrayList<DefaultItem> getDocumentTypes() {
        String string = this.sharedPreferences.getString("documentTypes", "");
        // Gson returns null for empty input, so a never-saved list comes back as a new empty
        // ArrayList instead of null.
        ArrayList types = new Gson().fromJson(string != null ? string : "", new DocumentTypeListToken().getType());
        return types == null ? new ArrayList<>() : types;
    }

    // Stores and returns the next lower attachment id.
    public final int decrementAttachmentId() {
        // Ids start at 0 and go down and are persisted. The first call returns -1, the next -2,
        // and so on, across restarts too.
        int currentId = this.sharedPreferences.getInt("attachmentId", 0) - 1;
        this.editor.putInt("attachmentId", currentId).apply();
        return currentId;
    }

    public final String getFcmToken() {
        String string = this.sharedPreferences.getString("fcmToken", "");
        return string == null ? "" : string;
    }

    public final void setFcmToken(String token) {
        this.editor.putString("fcmToken", token).apply();
    }

    @SuppressLint({"HardwareIds"})
    public final String getDeviceId() {
        String str;
        // From API 26 the ANDROID_ID secure setting is used; older releases fall back to
        // Build.SERIAL.
        if (Build.VERSION.SDK_INT >= 26) {
            str = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        } else {
            str = Build.SERIAL;
        }
        return str;
    }

    public final void resetServerConfig() {
        // The four server values are read through their getters before the wipe, because clear
        // removes them. Unset values come back as the getters' defaults: "" for the key and the
        // built-in server, address and base URL.
        String currentAkey = getActivationKey();
        String currentServer = getServerName();
        String currentIp = getIpAddress();
        String currentBaseUrl = getBaseUrl();
        // Clears the in-memory date filters kept by DashboardState along with the stored ones.
        DashboardState.getDateFilters().clear();
        this.editor.clear().apply();
        // Restores the server values in a separate apply after the clear. Because activationKey is
        // always written back, even as "", hasActivationKey is true after a reset.
        saveServerConfig(currentAkey, currentServer, currentIp, currentBaseUrl);
    }

    public final void clearExceptServerInfo() {
        // Values are read raw with "" defaults, not through the getters. An unset server name is
        // therefore written back as "", and getServerName will then return "" instead of its
        // built-in default.
        String serverName = this.sharedPreferences.getString("SERVERNAME", "");
        String ip = this.sharedPreferences.getString("IPADDRESS", "");
        String akey = this.sharedPreferences.getString("activationKey", "");
        String madid = this.sharedPreferences.getString("imeiN0", "");
        int userId = getUserId();
        String baseUrl = this.sharedPreferences.getString("baseUrl", "");
        // The clear is applied first. The puts below go into the same editor and are committed by
        // the final apply, so they survive.
        this.editor.clear().apply();
        DashboardState.getDateFilters().clear();
        this.editor.putString("SERVERNAME", serverName);
        this.editor.putString("IPADDRESS", ip);
        this.editor.putInt("userId", userId);
        this.editor.putString("activationKey", akey);
        this.editor.putString("imeiN0", madid);
        this.editor.putString("baseUrl", baseUrl);
        // The map type is reset to its default position 1 rather than kept.
        this.editor.putInt("mapTypePosition", 1);
        this.editor.apply();
    }

    public final void clearAll() {
        DashboardState.getDateFilters().clear();
        // Uses a fresh editor and keeps nothing, including server configuration and the activation
        // key.
        this.sharedPreferences.edit().clear().apply();
    }

    public final String getActivationKey() {
        // Unlike hasActivationKey, this cannot tell a missing key from an empty one; both give "".
        String string = this.sharedPreferences.getString("activationKey", null);
        return string == null ? "" : string;
    }

    public static AppPreferences getInstance() {
        // Returns null until Factory.getInstance has run or setInstance was called.
        return instance;
    }

    // Default-argument bridge: defaultValue becomes false when bit 2 of the mask is set.
    public static boolean getBoolean$default(AppPreferences preferenceHelper, String key, boolean defaultValue, int mask, Object marker) {
        // Example: mask 2 makes defaultValue false whatever the caller passed, while mask 0 keeps
        // the given default. The marker argument is not used.
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return preferenceHelper.getBoolean(key, defaultValue);
    }

    public static void setInstance(AppPreferences preferenceHelper) {
        instance = preferenceHelper;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.sharedPreferences.getBoolean(key, defaultValue);
    }

    public final ArrayList<WidgetRightsItem.WidgetDateFilter> getWidgetDateFilter() {
        String string = this.sharedPreferences.getString("widgetDateFilter", "");
        // A missing or blank value yields an empty list without calling Gson.
        if (StringsKt.isBlank(string == null ? "" : string)) {
            return new ArrayList<>();
        }
        Gson jsonParser = new Gson();
        String json = this.sharedPreferences.getString("widgetDateFilter", "");
        ArrayList filters = jsonParser.fromJson(json != null ? json : "", new WidgetDateFilterListToken().getType());
        return filters;
    }

    /** The user's clock, "12" or "24", from the server's "12 hour" or "24 hour" time format. */
    public final String getTimeFormat() {
        String format = getServerTimeFormat();
        // The text before the first space is returned. "12 hour" gives "12", and a value with no
        // space, such as "24", is returned whole.
        int space = format.indexOf(' ');
        return space < 0 ? format : format.substring(0, space);
    }

    /** The user's date pattern followed by the time pattern of the user's clock. */
    public final String dateTimeFormat() {
        // Example: date pattern "dd/MM/yyyy" plus a space plus the pattern from
        // AppUtils.Companion.getTimeFormat. An unset date format leaves the result starting with a
        // space.
        return getUserDateFormat() + " " + AppUtils.Companion.getTimeFormat();
    }

    public final boolean isGuestUser() {
        return this.sharedPreferences.getBoolean("isGuestUser", false);
    }

    public final String getSupportAddress() {
        String string = this.sharedPreferences.getString("supportAddress", "");
        return string == null ? "" : string;
    }

    /** The live tracking filter sent with the first full poll; null when none is saved. */
    public final String getFilterData() {
        return this.sharedPreferences.getString("filterData", null);
    }

    public final void setTrackingSource(String source) {
        this.editor.putString("trackingSource", source).apply();
    }

    public final String getSearchText() {
        String string = this.sharedPreferences.getString("searchText", "");
        return string == null ? "" : string;
    }

    public final void setSearchText(String searchText) {
        this.editor.putString("searchText", searchText).apply();
    }

    public final void setAnnouncementData(String announcementData) {
        this.editor.putString("announcementData", announcementData).apply();
    }

    public final String getReportFilter() {
        String string = this.sharedPreferences.getString("reportFilter", "");
        return string == null ? "" : string;
    }

    public final void setReportFilter(String reportFilter) {
        this.editor.putString("reportFilter", reportFilter).apply();
    }

    public final String getLastReportName() {
        String string = this.sharedPreferences.getString("lastReportName", "");
        return string == null ? "" : string;
    }

    public final void setLastReportName(String lastReportName) {
        this.editor.putString("lastReportName", lastReportName).apply();
    }

    /** Screen rights given as comma-separated screen ids; an empty text clears them. */
    public final void setScreenRights(String screenRights) {
        // String.split drops trailing empty parts and keeps spaces. "1228,5," gives ["1228","5"],
        // and "1, 2" gives ["1"," 2"]. The list form then applies its 1228 rule.
        setScreenRights(screenRights.isEmpty() ? new ArrayList<>() : new ArrayList<>(java.util.Arrays.asList(screenRights.split(","))));
    }

    /** The port label that login saved (portinfo), shown before a device's port number. */
    public final String getPortLabel() {
        // Reads the same "portInfo" key that setPortInfo writes.
        String string = this.sharedPreferences.getString("portInfo", "");
        return string == null ? "" : string;
    }

    public final void setSelectedIds(String selectedIds) {
        this.editor.putString("selectedIds", selectedIds).apply();
    }

    public final String getSelectedIds() {
        String string = this.sharedPreferences.getString("selectedIds", "");
        return string == null ? "" : string;
    }

    public final String getErrorMessage() {
        String string = this.sharedPreferences.getString("errorMessage", "");
        return string == null ? "" : string;
    }

    public final void setErrorMessage(String errorMessage) {
        this.editor.putString("errorMessage", errorMessage).apply();
    }

    /**
     * Holds no state. Its getInstance lazily fills the static instance field.
     */
    public static final class Factory {
        private Factory() {
        }

        public final AppPreferences getInstance(Context mContext) {
            // Only the first call's context is used to build the object. Later calls return that
            // same object whatever context they pass.
            if (AppPreferences.getInstance() == null) {
                AppPreferences.setInstance(new AppPreferences(mContext));
            }
            AppPreferences preferenceHelper = AppPreferences.getInstance();
            return preferenceHelper;
        }
    }
}
