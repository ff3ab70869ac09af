/*
 * Shows an area and perimeter reading in an osmdroid map info window: setMeasurements stores the
 * two strings, and they reach the text views only when the window next opens. Tapping the window's
 * layout runs the close callback, which onClose itself never calls.
 */
package app.filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.osmdroid.views.overlay.infowindow.InfoWindow
import com.gpssolutions.traksolution.R
import com.welratec.report.detail.widget.CustomTextView
import org.osmdroid.views.MapView

class AreaInfoWindow(layoutId: Int, view: MapView) :
    InfoWindow(layoutId, view) {

    private var onCloseCallback: (() -> Unit)? = null
    private val areaView: CustomTextView = mView.findViewById(R.id.tvInfoWindowArea)
    private val perimeterView: CustomTextView = mView.findViewById(R.id.tvInfoWindowPerimeter)

    private var areaText: String = ""
    private var perimeterText: String = ""

    override fun onClose() {

    }

    override fun onOpen(content: Any?) {

        mView.findViewById<ConstraintLayout>(R.id.layAreaMeasurementInfoWindow).setOnClickListener {
            onWindowClicked(it)
        }
        areaView.text = areaText
        perimeterView.text = perimeterText
    }

    /**
     * Call before the window opens; values set while it is open stay hidden until it is reopened.
     */
    fun setMeasurements(area: String, perimeter: String) {
        areaText = area
        perimeterText = perimeter
    }

    fun setOnCloseListener(callback: (() -> Unit)?) {
        onCloseCallback = callback
    }

    private fun onWindowClicked(view: View) {
        onCloseCallback?.invoke()
    }
}
