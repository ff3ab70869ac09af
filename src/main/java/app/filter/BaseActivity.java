/*
 * Base class for screens built on a ViewBinding. The constructor takes a function that builds the
 * screen's binding. attachBaseContext applies the saved app language. onCreate inflates the
 * binding, sets it as content, and creates the progress HUD and the disposable container.
 * Subclasses call initToolbar after super.onCreate; until it finds a toolbar, most toolbar and
 * title helpers do nothing. Callers report back through the ResultView methods, which drive the
 * HUD and toasts, and subscriptions collected with addDisposable are cleared in onDestroy. Other
 * helpers read preferences, screen rights and the Room database, and loadGeofenceData pushes
 * checked geofences into GeofenceViewModel through GeofenceObserver.
 */
package app.filter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.dashboard2.GeofenceViewModel;

import app.geofence.GeofenceDetail;
import app.geofence.GeofencePoint;

import app.map.ResultView;

import com.gpssolutions.traksolution.R;
import com.kaopiz.kprogresshud.KProgressHUD;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.common.ConfirmDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.google.android.play.core.splitcompat.SplitCompat;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;
import kotlin.Unit;

import app.text.StringLocalizer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.network.ApiClientManager;
import app.network.MobileServiceApi;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import welratec.jalsavo.extra.VTSApplication;
import welratec.jalsavo.models.GeofenceDataBean;
import welratec.jalsavo.models.ScreenRightsItem;
import welratec.jalsavo.roomdatabase.AppDatabase;

import app.date.AppPreferences;
import app.date.AppUtils;
import app.date.DateRanges;
import app.date.FirebaseEventLogger;
import app.date.NetworkChecker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * VB is the concrete screen's binding type; the ResultView callbacks for errors, progress, empty
 * state and disposables are answered here for every subclass.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements ResultView {

    /**
     * Function from LayoutInflater to the screen's binding; onCreate calls it exactly once to
     * build binding.
     */
    private final Function1<LayoutInflater, VB> inflater;
    /**
     * Null until onCreate assigns it; read it through requireBinding, which throws while it is
     * still unset.
     */
    public VB binding;

    private Toolbar toolbar;
    private AppUtils appUtils;


    private ActionBar actionBar;

    /**
     * Created in onCreate; before that every progress call finds it null and does nothing.
     */
    private KProgressHUD progressHud;

    /**
     * Collects subscriptions passed to addDisposable; emptied by clearDisposables and again in
     * onDestroy.
     */
    private CompositeDisposable disposables;

    /**
     * Last toast shown, kept so the next toast can cancel it rather than wait behind it.
     */
    private Toast toast;

    /**
     * Start of the date range, initially the start of today; screens may replace it through
     * setFromCalendar.
     */
    private Calendar fromCalendar = DateRanges.INSTANCE.startOfToday();

    /**
     * End of the current day as of construction; the reference is final, though the Calendar
     * object itself stays mutable.
     */
    private final Calendar toCalendar = DateRanges.INSTANCE.currentDayEnd();

    /**
     * Current result launcher: the constructor stores a no-op one, and enableResult replaces or
     * unregisters it.
     */
    private ActivityResultLauncher<Intent> activityLauncher = null;

    public BaseActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
        Intrinsics.checkNotNullParameter(inflate, "inflate");
        this.inflater = (Function1<LayoutInflater, VB>) inflate;

        // Registering here is allowed because the activity has not started yet; onCreate's
        // enableResult(false) call unregisters this no-op launcher again.
        activityLauncher = registerForActivityResult(new StartActivityForResult(), (ActivityResult it) -> {
        });
    }


    public final void openActivity(Class<?> activity, boolean clearTop) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intent intent = new Intent(this, activity);
        if (clearTop) {
            // The target starts a fresh task with the back stack cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    public final boolean hasPermission(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ContextCompat.checkSelfPermission(this, permission) == 0;  // 0 == PERMISSION_GRANTED
    }


    @Override
    public void showErrorMessage(String message) {


        // Any running progress HUD is dismissed before the message is shown.
        hideProgress();

        if(message!=null){
            // Empty or whitespace-only messages fall back to the generic server error just like
            // null ones, so a message of "  " shows oops_something_wrong_server.
            if(message.isEmpty() || StringsKt.isBlank(message)){
                message=getString(R.string.oops_something_wrong_server);
            }
            showToast(message);
        }else{
            showToast(getString(R.string.oops_something_wrong_server));
        }
    }




    @Override
    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The configuration carries the saved app language as its locale, so this activity's
        // resources resolve in that language whatever the device locale is.
        Configuration override = new Configuration();
        override.setLocale(Locale.forLanguageTag(AppPreferences.factory.getInstance(newBase).getAppLanguage()));
        super.attachBaseContext(newBase.createConfigurationContext(override));
        // The JVM default locale is switched too, which affects locale-sensitive formatting such
        // as String.format without an explicit locale.
        Locale.setDefault(new Locale(AppPreferences.factory.getInstance(newBase).getAppLanguage()));
        // SplitCompat needs the new base context so resources from installed dynamic feature
        // modules are reachable from this activity.
        SplitCompat.installActivity(this);
    }



    public final void enableHomeUp() {
        ActionBar actionBar2 = this.actionBar;
        if (!(actionBar2 == null || actionBar2 == null)) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
    }


    // Default-argument bridge: bit 8 of the mask means the last flag was omitted.
    public static String getHeaderTextDefault(BaseActivity baseActivity, int mode, Calendar calendar, Calendar calendar2, boolean z, int mask, Object obj) {
        if (obj == null) {
            return baseActivity.getHeaderText(mode, calendar, calendar2, (mask & 8) != 0 ? false : z);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getHeaderText");
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is unset, so it must not be called
     * before onCreate has inflated it; the trailing return null is never reached.
     */
    public final VB requireBinding() {
        VB currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflation comes before setContentView and before any subclass code after super.onCreate
        // that touches binding.
        setBinding(inflater.invoke(getLayoutInflater()));
        setContentView(requireBinding().getRoot());
        this.appUtils = new AppUtils(this);
        // Case-insensitive manufacturer match; only devices that match get the AppUtils
        // adjustment.
        if (StringsKt.equals(Build.MANUFACTURER, "Xiaomi", true)) {
            AppUtils.Companion.applyXiaomiFix(this, true);
        }
        // Spinner that the user cannot cancel, with no background dimming; it is shown and
        // dismissed only through setProgressVisible and hideProgress.
        this.progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.0f);
        this.disposables = new CompositeDisposable();
        int sdkInt = Build.VERSION.SDK_INT;
        // Only API 21 and 22 get a black status bar; other versions keep the colour from the
        // theme.
        if (sdkInt == 21 || sdkInt == 22) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
        }
        // Bit 2 leaves the callback null, and false unregisters the constructor's launcher, so no
        // result launcher is active until a screen calls enableResult(true, ...).
        enableResultDefault(this, false, null, 2, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every tracked subscription but leaves the container usable; it is null
        // only if onCreate never ran.
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow closes this screen; the event still reaches super, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void setBinding(VB newBinding) {
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Needs binding, so it must run after onCreate, and it must run before the title setters,
     * which skip while toolbar or actionBar is null. Any exception is printed and swallowed, for
     * example a ClassCastException when the found view is not a Toolbar.
     */
    public final void initToolbar() {

        try {

            // A screen that includes toolbar_panel under the id toolbar finds the include's app bar first; its toolbar is inside.
            View found = requireBinding().getRoot().findViewById(R.id.toolbar);
            toolbar = (Toolbar) (found instanceof Toolbar ? found : ViewBindings.findChildViewById(found, R.id.toolbar));
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                // a layout that report fragments share keeps its bar hidden; the screen that installs it shows it
                toolbar2.setVisibility(View.VISIBLE);
                toolbar2.setNavigationIcon(R.drawable.ic_back);
            }
            Toolbar toolbar3 = this.toolbar;
            if (toolbar3 != null) {
                // The toolbar becomes the support action bar, and actionBar is cached for
                // setActionBarTitle, setActionBarLabel and enableHomeUp.
                setSupportActionBar(toolbar3);
                this.actionBar = getSupportActionBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSubtitle(String subtitle) {
        Toolbar toolbar2 = this.toolbar;
        // A null subtitle or a missing toolbar leaves the toolbar unchanged.
        if (!(toolbar2 == null || subtitle == null || toolbar2 == null)) {
            toolbar2.setSubtitle(subtitle);
        }
    }

    /**
     * Created lazily in case it is read before onCreate assigns it.
     */
    public final AppUtils getAppUtils() {
        if (this.appUtils == null) {
            this.appUtils = new AppUtils(this);
        }
        AppUtils appUtils2 = this.appUtils;
        Intrinsics.checkNotNull(appUtils2);
        return appUtils2;
    }

    public final void setActionBarLabel(String title) {
        Intrinsics.checkNotNullParameter(title, "title");


        ActionBar actionBar2 = this.actionBar;
        if (actionBar2 != null) {
            actionBar2.setTitle(title);
        }
    }



    public final void setActionBarTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ActionBar actionBar2 = this.actionBar;
        if (!(actionBar2 == null || actionBar2 == null)) {
            actionBar2.setTitle(title);
        }
    }

    public final void setActionBarTitleRes(int resId) {
        // Unlike the other title setters, this asks the activity for its action bar each time, so
        // it does not depend on initToolbar having cached one.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(resId);
        }
    }

    public final void setTitleAndSubtitle(String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Toolbar toolbar2 = this.toolbar;
        if (!(toolbar2 == null || toolbar2 == null)) {
            // Posted to the toolbar's message queue, so the texts are applied after work already
            // queued there; a null subtitle keeps the current one.
            toolbar2.post(() -> applyTitleAndSubtitle(this, title, subtitle));
        }
    }

    /**
     * Static body of the posted runnable; it reads the toolbar field again when it runs.
     */
    private static void applyTitleAndSubtitle(BaseActivity activity, String title, String subtitle) {
        Toolbar toolbar2 = activity.toolbar;
        if (toolbar2 != null) {
            toolbar2.setTitle(title);
        }
        if (subtitle != null) {
            Toolbar toolbar3 = activity.toolbar;
            if (toolbar3 != null) {
                toolbar3.setSubtitle(subtitle);
            }
        }
    }

    /**
     * colorRes is a colour resource id, resolved through ContextCompat; the same applies to the
     * subtitle and background setters below.
     */
    public final void setTitleColor(int colorRes) {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setTitleTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public final void setSubtitleColor(int colorRes) {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setSubtitleTextColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public final void setToolbarBackgroundColor(int colorRes) {
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        }
    }

    public final Calendar getFromCalendar() {
        return this.fromCalendar;
    }

    public final void setFromCalendar(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<set-?>");
        this.fromCalendar = calendar;
    }

    public final Calendar getToCalendar() {
        return this.toCalendar;
    }

    public final String getHeaderText(int mode, Calendar calFrom, Calendar calTo, boolean overrideRangeIfSame) {
        Intrinsics.checkNotNullParameter(calFrom, "calFrom");
        Intrinsics.checkNotNullParameter(calTo, "calTo");
        // Delegates to AppUtils with this activity as context; mode and overrideRangeIfSame are
        // passed on unchanged.
        return AppUtils.Companion.getHeaderText(this, mode, calFrom, calTo, overrideRangeIfSame);
    }

    public final AppPreferences getPreferences() {
        return AppPreferences.factory.getInstance(this);
    }

    public final MobileServiceApi getService() {
        // Each call passes the current base URL, user id and selected project id from preferences,
        // then creates the MobileServiceApi service from the returned client.
        Object create = ApiClientManager.factory.getClient(getPreferences().getBaseUrl(), getPreferences().getUserId(), getPreferences().getSelectedProjectId()).create(MobileServiceApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "MyRetrofit.getInstance(h…e(VtsService::class.java)");
        return (MobileServiceApi) create;
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
        KProgressHUD hud = this.progressHud;
        if (!(hud == null || !hud.isShowing())) {
            KProgressHUD hud2 = this.progressHud;
            if (hud2 != null) {
                hud2.dismiss();
            }
        }
    }

    public void hideProgressDialog() {
        KProgressHUD hud = this.progressHud;
        if (!(hud != null && hud.isShowing())) {
            KProgressHUD hud2 = this.progressHud;
            if (hud2 != null) {
                hud2.show();
            }
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        // Ignored before onCreate, because disposables is still null then.
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Disposes the current subscriptions without finishing the screen; later addDisposable calls
     * still work.
     */
    public final void clearDisposables() {
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void showEmptyState() {
        showToast("onResponseNull");
    }

    public final void showServerError() {
        showToast(getString(R.string.oops_something_wrong_server));
    }

    public final void showPermissionDialog() {
        NetworkChecker.INSTANCE.showNoInternetDialog(this);
    }

    /**
     * Each branch checks isShowing first, so repeated calls with the same value neither re-show
     * nor re-dismiss the HUD, and before onCreate both branches do nothing.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            KProgressHUD hud = this.progressHud;
            if (hud == null || !hud.isShowing()) {
                KProgressHUD hud2 = this.progressHud;
                if (hud2 != null) {
                    hud2.show();
                }
            }
        } else {
            KProgressHUD hud = this.progressHud;
            if (hud != null && hud.isShowing()) {
                KProgressHUD hud2 = this.progressHud;
                if (hud2 != null) {
                    hud2.dismiss();
                }
            }
        }
    }

    public final void showToast(String message) {

        // Null messages are ignored. The text is run through StringLocalizer, and the previous
        // toast is cancelled, so rapid calls leave only the newest one on screen.
        if (message != null) {
            String localized = StringLocalizer.INSTANCE.localize(message);
            Toast previousToast = this.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            Toast newToast = Toast.makeText(this, localized, Toast.LENGTH_SHORT);
            this.toast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
    }

    public final boolean isLocationEnabled() {
        return NetworkChecker.INSTANCE.isNetworkAvailable(this);
    }

    /**
     * Opens this app's details page in system settings, addressed by a package: URI built from
     * getPackageName().
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + getPackageName()));
        // The settings screen opens separately and does not stay in history.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }
    /**
     * Like showToast but with a long duration, and the message must not be null.
     */
    public final void showLongToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String localized = StringLocalizer.INSTANCE.localize(message);

        Toast previousToast = this.toast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        Toast newToast = Toast.makeText(this, localized, Toast.LENGTH_LONG);
        this.toast = newToast;
        if (newToast != null) {
            newToast.show();
        }
    }

    public final void showSettingsDialog(String title, String message, String positiveButtonText, String negativeButtonText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(positiveButtonText, "positiveButtonText");
        Intrinsics.checkNotNullParameter(negativeButtonText, "negativeButtonText");
        // The positive button leads to openAppSettings; the negative handler does nothing.
        ConfirmDialog.INSTANCE.showConfirmDialog(this, title, message, positiveButtonText, negativeButtonText, false, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onNegative() {
            }

            @Override
            public void onPositive() {
                BaseActivity.this.openAppSettings();
            }
        });
    }


    public final void loadGeofenceData() {

        final BaseActivity<VB> activity = this;


        // The ViewModel is scoped to this activity, so every holder scoped to it shares the same
        // geofence list. The database read runs on the io scheduler, and GeofenceObserver receives
        // the list on the main thread.
        GeofenceViewModel viewModel = (GeofenceViewModel) new ViewModelProvider(this).get(GeofenceViewModel.class);
        Observable.fromCallable(() -> loadGeofences(activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GeofenceObserver(viewModel));
    }


    /**
     * Runs off the main thread. For each checked geofence it copies name, type, region and
     * colours, then makes one point query for that geofence and appends each point's lat/lng as a
     * GEOPOINT, so three geofences cost four queries.
     */
    private static final ArrayList<GeofenceDataBean> loadGeofences(BaseActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ArrayList loadGeoData = new ArrayList();

        List<GeofenceDetail> geofenceList = this$0.getDatabase().geofenceDao().getCheckedGeofences();
        for (GeofenceDetail geo : geofenceList) {
            GeofenceDataBean geofenceData = new GeofenceDataBean();
            geofenceData.setGeoname(geo.getGeoName());
            geofenceData.setGeotype(geo.getGeoType());
            geofenceData.setRegion(geo.getRegion());
            geofenceData.setStrokeColor(geo.getStrokeColor());
            geofenceData.setFillColor(geo.getFillColor());


            List<GeofencePoint> geofencepoint = this$0.getDatabase().geofencePointDao().getPointsByGeofenceId(geo.getGeofenceId());
            for (GeofencePoint geofenceData1 : geofencepoint) {
                GeofenceDataBean.GEOPOINT geopoint = new GeofenceDataBean.GEOPOINT();
                geopoint.setLat(geofenceData1.getLat());
                geopoint.setLon(geofenceData1.getLng());
                geofenceData.getGeopoint().add(geopoint);
            }
            loadGeoData.add(geofenceData);
        }
        return loadGeoData;
    }

    public final AppDatabase getDatabase() {
        // Uses the application instance as the database context, not this activity.
        return AppDatabase.Companion.getDatabase(VTSApplication.Companion.getInstance());
    }

    /**
     * Parses the stored rights JSON on every call and returns (modify, view, addDelete) for the
     * first item whose id, as a string, equals screenId. For example, "12" matches an item with id
     * 12, and no match gives (false, false, false).
     */
    public final Triple<Boolean, Boolean, Boolean> getScreenRights(String screenId) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");

        Type listType = new ScreenRightsTypeToken().getType();
        ArrayList<ScreenRightsItem> listRights = new Gson().fromJson(getPreferences().getRestrictScreenRights(), listType);

        if (listRights.size() > 0) {
            for (ScreenRightsItem screenRightsItem : listRights) {
                if (Intrinsics.areEqual(screenId, String.valueOf(screenRightsItem.getScreenId()))) {
                    return new Triple<>(screenRightsItem.isModify(), screenRightsItem.isView(), screenRightsItem.isAddDelete());
                }
            }
        }
        Boolean bool = Boolean.FALSE;
        return new Triple<>(bool, bool, bool);
    }

    public final void setFeatureFlag(String featureName, String featureValue) {
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        Intrinsics.checkNotNullParameter(featureValue, "featureValue");
        // Forwarded to FirebaseEventLogger as a select-content event carrying the name and value.
        FirebaseEventLogger.instance.logSelectContent(this, featureName, featureValue);
    }

    /**
     * Hides the download item when the selected project id is 48 and shows it otherwise; a menu
     * without that item is left alone.
     */
    public final void updateMenuVisibility(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuItem findItem = menu.findItem(R.id.menu_download);
        if (findItem != null) {
            findItem.setVisible(getPreferences().getSelectedProjectId() != 48);
        }
    }


    // Default-argument bridge: bit 2 of the mask means clearTop was omitted.
    public static void openActivityDefault(BaseActivity baseActivity, Class cls, boolean z, int mask, Object obj) {
        if (obj == null) {
            if ((mask & 2) != 0) {
                z = false;
            }
            baseActivity.openActivity(cls, z);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: openNewActivity");
    }


    // Default-argument bridge: bit 2 of the mask means the callback was omitted.
    public static void enableResultDefault(BaseActivity baseActivity, boolean z, Function2 function2, int mask, Object obj) {
        if (obj == null) {
            if ((mask & 2) != 0) {
                function2 = null;
            }
            baseActivity.enableResult(z, function2);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enableResult");
    }

    /**
     * true registers a new launcher that passes the result code and data to function2, or does
     * nothing if it is null, and stores that launcher; false unregisters the stored launcher.
     */
    public final void enableResult(boolean state, Function2<? super Integer, ? super Intent, Unit> function2) {
        if (state) {




            // registerForActivityResult throws once the lifecycle has reached STARTED, so state
            // true works only early in the activity's life.
            ActivityResultLauncher<Intent> launcher = registerForActivityResult(new StartActivityForResult(), (ActivityResult it) -> {
                if (function2 != null) {
                    function2.invoke(it.getResultCode(), it.getData());
                }
            });

            activityLauncher = launcher;


        } else {
            // The field keeps the unregistered launcher until enableResult(true, ...) stores a new
            // one.
            this.activityLauncher.unregister();
        }
    }



    /**
     * Lets the user pick one file of the given mime types (ACTION_OPEN_DOCUMENT), copies it into the
     * cache dir under its display name and hands the copy to onFileSelected(file, false). A
     * cancelled pick calls nothing. The one-off launcher is registered on the registry itself, as
     * registerForActivityResult is refused once the activity has started, and is unregistered when
     * the result arrives.
     */
    public void openFilePicker(String[] types) {
        // The one-slot array lets the callback reach the launcher, which exists only after
        // register returns.
        final ActivityResultLauncher<?>[] picker = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = getActivityResultRegistry().register("file_picker",
                new androidx.activity.result.contract.ActivityResultContracts.OpenDocument(), (Uri uri) -> {
            // Unregistered first on every outcome, including a cancelled pick, so the next call
            // can register the same key again.
            picker[0].unregister();
            if (uri == null) {
                return;
            }
            // Time-based fallback name, used when the provider gives no usable display name.
            String name = "attachment_" + System.currentTimeMillis();
            try (android.database.Cursor cursor = getContentResolver().query(uri,
                    new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    // File.getName keeps only the last path segment, so "docs/report.pdf" becomes
                    // "report.pdf" and the copy lands directly in the cache dir; "." and ".." are
                    // rejected for the same reason.
                    String displayName = new java.io.File(cursor.getString(0)).getName();
                    if (!displayName.isEmpty() && !displayName.equals(".") && !displayName.equals("..")) {
                        name = displayName;
                    }
                }
            }
            // An existing cache file with the same name is overwritten.
            java.io.File file = new java.io.File(getCacheDir(), name);
            try (java.io.InputStream in = getContentResolver().openInputStream(uri);
                 java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                // openInputStream can return null; it is turned into an IOException so the catch
                // below reports it.
                if (in == null) {
                    throw new java.io.FileNotFoundException(uri.toString());
                }
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (java.io.IOException e) {
                // On any copy failure the error is shown and onFileSelected is not called.
                showErrorMessage(e.getMessage());
                return;
            }
            onFileSelected(file, false);
        });
        picker[0] = launcher;
        launcher.launch(types);
    }

    /**
     * Receives the file picked through openFilePicker (removed false) or the attachment the screen
     * cleared (removed true). Screens with an attachment override it; the base does nothing.
     */
    public void onFileSelected(java.io.File file, boolean removed) {
    }
}
