/*
 * Resolves drawable and colour resources from names sent by the server, and draws map marker
 * bitmaps. Each name is first normalised by key; drawableNamed then looks up "<prefix>_<key>"
 * among the app's drawables and returns a fixed default when there is none. Every marker starts as
 * a bitmap from drawableToBitmap. It then either gets text stamped across its middle or is placed
 * under a label, after rotating it in the vehicle case. The only state is the context, and the
 * companion adds Glide loaders.
 */
package app.date

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.gpssolutions.traksolution.R
import java.util.Locale

/**
 * Icons, colours and map marker bitmaps of the screens. An icon named by the server (an alert
 * type, a port, a menu screen id) is the drawable "<kind>_<name>" when the app has one, otherwise
 * the kind's default.
 */
class ImageHelper(private val context: Context) {

    /**
     * Lowercases and trims the name, replaces each run of characters other than a to z and 0 to 9
     * with one underscore, and strips underscores at the ends, so " Power Cut-Alert " becomes
     * "power_cut_alert". A null name gives an empty key.
     */
    private fun key(name: String?): String =
        (name ?: "").trim().lowercase(Locale.ENGLISH).replace(Regex("[^a-z0-9]+"), "_").trim('_')

    private fun drawableNamed(name: String, fallback: Int): Int {
        // getIdentifier returns 0 when the package has no drawable of that name, which is why 0
        // selects the fallback.
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id != 0) id else fallback
    }

    /**
     * Only "1", or "on" or "true" in any case, counts as on; null and every other value count as
     * off.
     */
    private fun isOn(value: String?): Boolean =
        value != null && (value == "1" || value.equals("on", true) || value.equals("true", true))

    /**
     * The checks run in order and the first match wins, so a status containing both "idle" and
     * "stop" gets the idle icon.
     */
    fun getVehicleMapIcon(vehicleType: String?, vehicleStatus: String?): Int {
        val status = key(vehicleStatus)
        val byStatus = when {
            status.contains("running") -> R.drawable.ic_vehicle_running
            status.contains("idle") -> R.drawable.ic_vehicle_idle
            status.contains("stop") -> R.drawable.ic_vehicle_stop
            else -> R.drawable.ic_vehicle_no_data
        }
        // The whole status key is used, not just the matched word, so type "Truck" with status
        // "Running" looks for "ic_truck_running" and otherwise uses the running icon.
        return drawableNamed("ic_${key(vehicleType)}_$status", byStatus)
    }

    /** The on or off icon of a port such as "ignition", "power", "ac" or "gps". */
    fun getPortIcon(port: String?, value: String?): Int =
        drawableNamed("ic_${key(port)}_${if (isOn(value)) "on" else "off"}", R.drawable.ic_default_icon)

    fun getPortMapIcon(image: String?, value: String?): Drawable? =
        ContextCompat.getDrawable(context, getPortIcon(image, value))

    fun getDigitalReportIcon(port: String?): Int =
        drawableNamed("ic_digital_report_${key(port)}", R.drawable.ic_default_icon)

    fun getTableIconId(icon: String?): Int = drawableNamed("ic_${key(icon)}", R.drawable.ic_default_icon)

    fun getDrawerIcon(screenId: String?): Int = drawableNamed("ic_drawer_${key(screenId)}", R.drawable.ic_default_icon)

    fun getAlertIcon(image: String?): Int = drawableNamed("ic_alert_${key(image)}", R.drawable.ic_default_icon)

    fun getBackgroundAlertIcon(image: String?): Int =
        drawableNamed("bg_alert_${key(image)}", R.drawable.bg_alert_default)

    fun getDriverReportIcon(image: String?): Int =
        drawableNamed("ic_driver_${key(image)}", R.drawable.ic_default_icon)

    fun getOptionIcon(image: String?): Int = drawableNamed("ic_option_${key(image)}", R.drawable.ic_default_icon)

    fun getTooltipOptionIcon(image: String?): Drawable? =
        ContextCompat.getDrawable(context, drawableNamed("ic_tooltip_${key(image)}", R.drawable.ic_default_icon))

    fun getAddObjectIcon(name: String?): Int =
        drawableNamed("ic_add_object_${key(name)}", R.drawable.ic_default_icon)

    fun getObdIcon(icon: String?): Int = drawableNamed("ic_obd_${key(icon)}", R.drawable.ic_default_icon)

    fun getExpenseIcon(typeKey: String?): Drawable? =
        ContextCompat.getDrawable(context, drawableNamed("ic_expense_${key(typeKey)}", R.drawable.ic_default_icon))

    fun getPoiIcon(poiImageId: String?): Int = drawableNamed("ic_poi_${key(poiImageId)}", R.drawable.ic_pin)

    /**
     * The number is appended as it is, so type 2 looks for "ic_geofence_2".
     */
    fun getGeofenceIcon(geoType: Int): Int = drawableNamed("ic_geofence_$geoType", R.drawable.ic_default_icon)

    /** Colour resource of a vehicle status. */
    fun getStatusColor(vehicleStatus: String?): Int {
        // Matched in the same order as getVehicleMapIcon, so a status gets a colour that agrees
        // with its icon.
        val status = key(vehicleStatus)
        return when {
            status.contains("running") -> R.color.colorDashboardRunning
            status.contains("idle") -> R.color.colorDashboardIdle
            status.contains("stop") -> R.color.colorDashboardStopped
            else -> R.color.colorDashboardInactive
        }
    }

    /** Colour resource of a reminder task status: done, due or overdue. */
    fun getTaskStatusColor(statusName: String?): Int {
        val status = key(statusName)
        return when {
            // "overdue" is tested before "due" because "overdue" contains "due"; swapping these
            // lines would colour overdue tasks as due.
            status.contains("overdue") || status.contains("expire") -> R.color.colorDashboardStopped
            status.contains("due") || status.contains("upcoming") -> R.color.colorDashboardIdle
            status.contains("done") || status.contains("complete") -> R.color.colorDashboardRunning
            else -> R.color.colorDashboardInactive
        }
    }

    fun drawableToBitmap(resId: Int): Bitmap {
        // The !! throws when the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, resId)!!
        // A drawable with no intrinsic size reports -1, and Bitmap.createBitmap throws on a size
        // below 1, so both sides are raised to at least 1.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    /** The icon with its text written on it, centred. */
    private fun labelledIcon(resId: Int, text: String?): Bitmap {
        val bitmap = drawableToBitmap(resId).copy(Bitmap.Config.ARGB_8888, true)
        if (!text.isNullOrEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.white)
                // The text is a third of the icon's height, so a 48 px pin gets 16 px digits.
                textSize = bitmap.height / 3f
                typeface = Typeface.DEFAULT_BOLD
                textAlign = Paint.Align.CENTER
            }
            // The y value is the baseline, so the text sits slightly above the exact centre.
            Canvas(bitmap).drawText(text, bitmap.width / 2f, bitmap.height / 2f, paint)
        }
        return bitmap
    }

    /** The start or end flag of a path, or a stop pin carrying the stop number. */
    fun createStoppageMarker(stopNo: String?): Bitmap = when {
        // "start" and "end" in any case pick the flag icons. Any other value, null included, goes
        // to the pin, which is drawn without text when the value is null or empty.
        stopNo.equals("start", true) -> drawableToBitmap(R.drawable.ic_trip_report_start)
        stopNo.equals("end", true) -> drawableToBitmap(R.drawable.ic_trip_report_end)
        else -> labelledIcon(R.drawable.ic_report_stoppage_map_pin, stopNo)
    }

    fun createIdleMarker(idleNo: String?): Bitmap = labelledIcon(R.drawable.ic_report_idle_map_icon, idleNo)

    fun createInactiveMarker(inactiveNo: String?): Bitmap =
        labelledIcon(R.drawable.ic_inactive_report_start_location, inactiveNo)

    fun createLoadingMarker(isLoading: Boolean): Bitmap =
        drawableToBitmap(if (isLoading) R.drawable.ic_loading else R.drawable.ic_unloading)

    /** The icon with the text above it in the given colour. */
    fun createIconWithTopLabel(resId: Int, text: String?, colorRes: Int): Bitmap {
        val icon = drawableToBitmap(resId)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, colorRes)
            textSize = icon.height / 2.5f
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        val label = text ?: ""
        // The label band is one full text line high, from ascent to descent, and the bitmap is
        // that band plus the icon.
        val textHeight = (paint.descent() - paint.ascent()).toInt()
        // The bitmap is as wide as the wider of the icon and the text plus 4 px. With a 40 px icon
        // and 60 px of text, it is 64 px wide and the icon is drawn at x = 12.
        val width = maxOf(icon.width, paint.measureText(label).toInt() + 4)
        val bitmap = Bitmap.createBitmap(width, icon.height + textHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A baseline at minus the ascent puts the top of the tallest glyphs at y = 0.
        canvas.drawText(label, width / 2f, -paint.ascent(), paint)
        canvas.drawBitmap(icon, (width - icon.width) / 2f, textHeight.toFloat(), null)
        return bitmap
    }

    /** A pin with the label above it, for a found vehicle or place. */
    fun createVehicleMarker(label: String?, model: Any?): Bitmap =
        createIconWithTopLabel(R.drawable.marker_point, label, R.color.colorThemeFont)

    /** The vehicle icon turned to its heading, with its number above it. */
    fun createRotatedVehicleMarker(vehicleType: String?, vehicleStatus: String?, vehicleNumber: String?, angle: Float): Bitmap {
        val icon = drawableToBitmap(getVehicleMapIcon(vehicleType, vehicleStatus))
        // The rotated canvas keeps the icon's size, so any part that turns outside those bounds is
        // not drawn. A square icon turned 45° loses its corners.
        val rotated = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888)
        Canvas(rotated).apply {
            // Turns the icon clockwise by the angle in degrees around its centre.
            rotate(angle, icon.width / 2f, icon.height / 2f)
            drawBitmap(icon, 0f, 0f, null)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.colorThemeFont)
            // Unlike createIconWithTopLabel, the number is a third of the icon height and not
            // bold.
            textSize = icon.height / 3f
            textAlign = Paint.Align.CENTER
        }
        // The label is laid out in the same way as in createIconWithTopLabel, with the number
        // centred above the rotated icon.
        val label = vehicleNumber ?: ""
        val textHeight = (paint.descent() - paint.ascent()).toInt()
        val width = maxOf(rotated.width, paint.measureText(label).toInt() + 4)
        val bitmap = Bitmap.createBitmap(width, rotated.height + textHeight, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawText(label, width / 2f, -paint.ascent(), paint)
            drawBitmap(rotated, (width - rotated.width) / 2f, textHeight.toFloat(), null)
        }
        return bitmap
    }

    companion object {

        /**
         * Each call builds a new helper, and nothing is cached between calls.
         */
        fun getInstance(context: Context): ImageHelper = ImageHelper(context)

        /** The list icon of a vehicle type. */
        fun getVehicleIcon(context: Context, vehicleType: String?): Int {
            val helper = ImageHelper(context)
            // Here the key comes straight after "ic_" with no kind prefix, and a type without such
            // a drawable gets the no-data vehicle icon.
            return helper.drawableNamed("ic_${helper.key(vehicleType)}", R.drawable.ic_vehicle_no_data)
        }

        /** Loads the picture, showing the progress bar until it arrives or fails. */
        fun loadImage(context: Context, imageView: ImageView, progressBar: ProgressBar?, url: String?) {
            // The bar is shown before the request starts. It is hidden in whichever callback runs,
            // on success or on failure.
            progressBar?.visibility = View.VISIBLE
            Glide.with(context).load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        progressBar?.visibility = View.GONE
                        // Returning false leaves the failure to Glide's usual handling.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        progressBar?.visibility = View.GONE
                        // Returning false lets Glide put the image into the view itself.
                        return false
                    }
                })
                .into(imageView)
        }

        fun loadImageFromServer(context: Context, imageView: ImageView, url: String?) {
            // The default icon shows until the picture loads. There is no listener, so the caller
            // learns nothing of a failure.
            Glide.with(context).load(url).placeholder(R.drawable.ic_default_icon).into(imageView)
        }
    }
}
