/*
 * Shows one lock/unlock record on a map with its location and duration. onCreate sets the toolbar,
 * up navigation and title. When the map is ready, the record is read from the intent into a
 * lateinit field and the map is zoomed to it. A marker rasterised from a vector drawable is added,
 * and the top panel is filled with text and a tinted stoppage icon. Failures during this setup are
 * caught and printed, so later steps can be skipped and the field can stay unassigned.
 */
package welratec.jalsavo.reports.lockunlock

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.map.BaseMapActivity
import app.map.MapUtils
import app.ui.binding.StoppageMapBinding
import com.google.android.gms.maps.model.LatLng
import com.gpssolutions.traksolution.R
import welratec.jalsavo.models.LockUnlockDetailItem

class LockUnlockMapActivity : BaseMapActivity<StoppageMapBinding>(StoppageMapBinding::inflate) {

    override fun getFragmentContainerId(): Int = R.id.mapContainer

    /**
     * This is assigned only in onMapReady, and reading it before that assignment throws.
     */
    private lateinit var lockUnlockDetailItem: LockUnlockDetailItem

    @SuppressLint("SetTextI18n")
    override fun onMapReady() {
        try {
            lockUnlockDetailItem = intent.getSerializableExtra("lockUnlockDetailItem") as LockUnlockDetailItem
            zoomToCoordinates(lockUnlockDetailItem.lat, lockUnlockDetailItem.lon)
            addMarker(LatLng(lockUnlockDetailItem.lat, lockUnlockDetailItem.lon),
                createMarkerBitmap()
            )
            requireBinding().layTop.tvDataLocation.text = lockUnlockDetailItem.location
            requireBinding().layTop.tvDataDuration.text = lockUnlockDetailItem.duration
            requireBinding().layTop.tvDurationLabel.text =
                "${getString(R.string.duraion)} : "

            val unwrappedDrawable = ContextCompat.getDrawable(
                this,
                R.drawable.bg_playback_stoppage
            )
            // MULTIPLY scales each colour channel of the drawable by the idle colour. If the
            // drawable is null, the tint is skipped and the image view is set to null.
            unwrappedDrawable?.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(this, R.color.idle), PorterDuff.Mode.MULTIPLY)
            requireBinding().layTop.ivStoppage.setImageDrawable(unwrappedDrawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns the report icon into a bitmap at the drawable's own intrinsic size, for use as a map
     * marker.
     */
    private fun createMarkerBitmap(): Bitmap {
        var vectorDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_report_map_icon)
        // This blank 20x20 bitmap is returned only when the drawable cannot be loaded.
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (vectorDrawable != null) {
            bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds must cover the whole canvas for the drawable to fill the bitmap, because
            // without them it would draw into an empty rectangle.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }

        return bitmap

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        setActionBarTitle(getString(R.string.map))
    }
}
