package app.date

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.gpssolutions.traksolution.R
import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.fragment.dashboard.DashboardTableActivity
import welratec.jalsavo.models.MapTypeBean
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.Table
import welratec.jalsavo.util.DownloadService
import java.util.Calendar

/**
 * Helpers shared by the screens. The instance form works on the session of the given context;
 * everything else is in the companion.
 */
class AppUtils(private val context: Context) {

    /**
     * After login saved the server's map list, keeps the map the user had chosen when the server
     * still offers it, otherwise takes the server's default map (or the first one), and sets the
     * provider, and the server's Android key when it sends one.
     */
    fun restoreMapSelection() {
        val preferences = AppPreferences.factory.getInstance(context)
        val gson = Gson()
        val maps = runCatching { gson.fromJson(preferences.mapProviderData, Array<MapTypeBean>::class.java) }
            .getOrNull()
        if (maps.isNullOrEmpty()) return
        val saved = runCatching { gson.fromJson(preferences.mapProvider, MapTypeBean::class.java) }.getOrNull()
        val map = maps.firstOrNull { saved != null && it.mapId == saved.mapId }
            ?: maps.firstOrNull { it.isDefaultMap } ?: maps[0]
        preferences.mapProvider = gson.toJson(map)
        preferences.selectedMapProvider =
            if (map.mapName?.contains("google", true) == true) MapProvider.MAP_PROVIDER_GOOGLE
            else MapProvider.MAP_PROVIDER_OSM
        map.keys?.androidKey?.takeIf { it.isNotEmpty() }?.let { preferences.mapKey = it }
    }

    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    /** The points a marker steps through from one fix to the next, ending on the next fix. */
    fun interpolateLatLngs(from: LatLng, to: LatLng): ArrayList<LatLng> =
        ArrayList((1..SMOOTH_STEPS).map {
            val fraction = it.toDouble() / SMOOTH_STEPS
            LatLng(from.latitude + (to.latitude - from.latitude) * fraction, from.longitude + (to.longitude - from.longitude) * fraction)
        })

    /** Positions 1 to 4 of the saved map type: normal, satellite, hybrid, terrain. */
    fun setMapType(googleMap: GoogleMap?) {
        when (AppPreferences.factory.getInstance(context).mapTypePosition) {
            1 -> googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            2 -> googleMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
            3 -> googleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            4 -> googleMap?.mapType = GoogleMap.MAP_TYPE_TERRAIN
        }
    }

    /** The server's map key when login sent one, otherwise the app's own Google Maps key. */
    fun getGoogleMapsKey(): String = AppPreferences.factory.getInstance(context).mapKey

    /** A build connected to its server through an activation key, which the user may disconnect. */
    fun isCustomBuild(context: Context): Boolean = AppPreferences.factory.getInstance(context).hasActivationKey()

    /** The first 15 hours for a validity, the first 60 for an execution hour. */
    fun filterSpinnerItems(items: ArrayList<SpinnerItem>, validity: Boolean): ArrayList<SpinnerItem> =
        ArrayList(items.take(if (validity) 15 else 60))

    /** Days 1 to 31, the id and text being the day number. */
    fun dayOfMonthItems(): ArrayList<SpinnerItem> =
        ArrayList((1..31).map { SpinnerItem(it.toString(), it.toString()) })

    companion object {

        /** Interpolated points between two live fixes of a smoothly moving marker. */
        private const val SMOOTH_STEPS = 20

        /** Vehicle types drawn upright on the map whatever their heading. */
        private val NON_ROTATING_TYPES = setOf("person", "mobile", "container", "generator", "tower")

        /** Tile colours of the dashboard widgets, taken in turn by event index. */
        private val EVENT_COLORS = intArrayOf(
            R.color.colorTheme, R.color.colorPetrol, R.color.colorDiesel,
            R.color.colorFleetUsageGraphLine, R.color.colorPrimary, R.color.colorDashboardObjectLabel
        )

        fun hideKeyboard(context: Context?, view: View?) {
            if (context == null || view == null) return
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showToast(context: Context?, message: String?) {
            if (context == null || message.isNullOrEmpty()) return
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * The caption the user's account gives this label on the screen (loaded from the database
         * into VTSApplication.nestedData), or the label itself.
         */
        fun getTranslatedLabel(screenId: String, label: String?): String {
            val text = label ?: ""
            return VTSApplication.INSTANCE.nestedData[screenId]?.get(text) ?: text
        }

        /**
         * True when the account holds exactly one vehicle, so a report has nothing to choose and
         * loads without asking for a filter first.
         */
        fun hasSingleDevice(): Boolean {
            val companies = VTSApplication.INSTANCE.filterItems ?: return false
            return companies.sumOf { it.vehicleData?.size ?: 0 } == 1
        }

        /** True when a vehicle filter is saved (AppPreferences.filterData), so a report can load without the filter dialog. */
        val isFilterSet: Boolean
            get() = !AppPreferences.factory.getInstance(VTSApplication.INSTANCE).filterData.isNullOrEmpty()

        fun isOnline(): Boolean = NetworkChecker.isNetworkAvailable(VTSApplication.INSTANCE)

        /** Google Maps link of a location cell; none without a location or coordinates. */
        fun buildMapsUrl(location: String?, lat: Double?, lng: Double?): String? {
            if (location.isNullOrBlank() || lat == null || lng == null || (lat == 0.0 && lng == 0.0)) return null
            return "https://www.google.com/maps/search/?api=1&query=$lat,$lng"
        }

        /** Shows a widget's table; a widget whose value is "0" has no rows to show. */
        fun openDashboardTable(context: Context, table: Table?, value: String?) {
            if (table == null || value == "0") return
            DashboardState.setTable(table)
            context.startActivity(Intent(context, DashboardTableActivity::class.java))
        }

        fun getColorForEvent(context: Context, event: Int): Int =
            ContextCompat.getColor(context, EVENT_COLORS[Math.floorMod(event, EVENT_COLORS.size)])

        /** Whether the vehicle type keeps its icon unrotated. */
        fun isAllowedName(vehicleType: String?): Boolean =
            vehicleType != null && vehicleType.trim().lowercase() in NON_ROTATING_TYPES

        /** Downloads the file into the app's folder of the public storage. */
        fun downloadFile(context: Context, url: String) {
            if (url.isEmpty()) return
            context.startService(
                DownloadService.createIntent(context, url, "${context.getString(R.string.app_name)}/")
            )
        }

        /** "On" or "Off" for a device command status; any other status is shown as it is. */
        fun getOnOffLabel(context: Context, status: String?): String = when {
            status.equals("on", true) -> context.getString(R.string.on)
            status.equals("off", true) -> context.getString(R.string.off)
            else -> status ?: ""
        }

        /** The trip status of a job status code, in TripStatus order; an unknown code is TOTAL. */
        fun getStatusName(status: Int): String =
            (TripStatus.values().getOrNull(status) ?: TripStatus.TOTAL).toString()

        fun is24HourFormat(): Boolean =
            AppPreferences.factory.getInstance(VTSApplication.INSTANCE).serverTimeFormat
                .equals("24 hour", true)

        fun getTimeFormatPattern(is24Hour: Boolean): String = if (is24Hour) "HH:mm:ss" else "hh:mm:ss a"

        fun getTimeFormat(): String = getTimeFormatPattern(is24HourFormat())

        fun showExpiryDialog(activity: Activity, title: String, vehicleNumber: String?, expireDate: String?) {
            showMessageDialog(
                activity, title,
                "${vehicleNumber ?: ""} ${activity.getString(R.string.expired)} ${expireDate ?: ""}".trim()
            )
        }

        fun showSuspendDialog(activity: Activity, title: String, vehicleNumber: String?) {
            showMessageDialog(activity, title, "${vehicleNumber ?: ""} ${activity.getString(R.string.object_suspend)}".trim())
        }

        private fun showMessageDialog(activity: Activity, title: String, message: String) {
            if (activity.isFinishing) return
            AlertDialog.Builder(activity, R.style.MyDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        fun getCalendar(): Calendar = Calendar.getInstance()

        /** The hour of the day of a time, with minutes as a fraction (13:30 gives 13.5). */
        fun getGraphTimeValue(millis: Long): Float {
            val calendar = Calendar.getInstance().apply { timeInMillis = millis }
            return calendar[Calendar.HOUR_OF_DAY] + calendar[Calendar.MINUTE] / 60f
        }

        /** The drawable drawn into a bitmap, for map markers. */
        fun createMarkerIcon(context: Context, resId: Int): Bitmap {
            val drawable = ContextCompat.getDrawable(context, resId)!!
            val width = drawable.intrinsicWidth.coerceAtLeast(1)
            val height = drawable.intrinsicHeight.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(canvas)
            return bitmap
        }

        fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Heading in degrees from one position to the next; 0 when either is unknown. */
        fun getBearing(from: LatLng?, to: LatLng?): Float {
            if (from == null || to == null) return 0f
            val start = Location("").apply { latitude = from.latitude; longitude = from.longitude }
            val end = Location("").apply { latitude = to.latitude; longitude = to.longitude }
            return start.bearingTo(end)
        }

        /** Distance in metres between two points, given as the two latitudes then the two longitudes. */
        fun distance(lat1: Double, lat2: Double, lng1: Double, lng2: Double): Double {
            val result = FloatArray(1)
            Location.distanceBetween(lat1, lng1, lat2, lng2, result)
            return result[0].toDouble()
        }

        /** The box around a circle of the given radius in metres. */
        fun latLngBounds(center: LatLng, radius: Double): LatLngBounds {
            val latOffset = Math.toDegrees(radius / 6_371_000.0)
            val lngOffset = latOffset / Math.cos(Math.toRadians(center.latitude))
            return LatLngBounds(
                LatLng(center.latitude - latOffset, center.longitude - lngOffset),
                LatLng(center.latitude + latOffset, center.longitude + lngOffset)
            )
        }

        /**
         * MIUI ignores the standard light status bar flag, so the dark status bar icons are set
         * through MIUI's own window flag as well; other systems just skip that step.
         */
        fun applyXiaomiFix(activity: Activity, darkIcons: Boolean) {
            val window = activity.window
            try {
                val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                val darkFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams)
                window.javaClass.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(window, if (darkIcons) darkFlag else 0, darkFlag)
            } catch (e: Exception) {
                // Not a MIUI build.
            }
            @Suppress("DEPRECATION")
            val flags = window.decorView.systemUiVisibility
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                if (darkIcons) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        /** The icon of a vehicle tooltip widget, the active form when its status is set. */
        fun getWidgetIconRes(categoryId: Int, status: Boolean): Int =
            if (status) R.drawable.ic_tooltip_widget_active else R.drawable.ic_tooltip_widget

        fun getWidgetEventDrawable(categoryId: Int): Int = getWidgetIconRes(categoryId, false)

        /** A player for the stream shown in the view, started at once when asked. */
        fun createNodePlayer(context: Context, playerView: NodePlayerView, url: String, autoStart: Boolean): NodePlayer {
            val player = NodePlayer(context)
            player.setPlayerView(playerView)
            player.setInputUrl(url)
            if (autoStart) player.start()
            return player
        }

        /** The files a module accepts as attachments. */
        fun getAttachmentTypes(module: String): Array<String> = arrayOf("image/*", "application/pdf")

        /**
         * The report subtitle: the preset's name for a preset range, otherwise the two bounds as
         * "[from - to]" in 24-hour time when asked or when the server uses it.
         */
        fun getHeaderText(context: Context, mode: Int, calFrom: Calendar, calTo: Calendar, isFormat24Hour: Boolean): String {
            if (mode != 0) {
                val preset = DateRanges.buildAvailableRanges(context).firstOrNull { it.id == mode }
                if (preset != null) return preset.name
            }
            val pattern = "dd-MM-yyyy  " + getTimeFormatPattern(isFormat24Hour || is24HourFormat())
            return "[" + DateRanges.formatDate(pattern, calFrom.time) + " - " +
                DateRanges.formatDate(pattern, calTo.time) + "]"
        }
    }
}
