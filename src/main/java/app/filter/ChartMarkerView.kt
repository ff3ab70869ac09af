package app.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.github.mikephil.charting.components.MarkerView

/**
 * Base of the app's chart tooltips: the marker layout is drawn above the highlighted value, and the
 * arrow bitmap the charts render from their marker drawable is drawn between the two, its tip on
 * the value. Subclasses fill the layout in refreshContent and place it with getOffset.
 */
open class ChartMarkerView(
    context: Context,
    layoutResource: Int,
    private val arrowBitmap: Bitmap
) : MarkerView(context, layoutResource) {

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val arrowHeight = arrowBitmap.height.toFloat()
        // The layout is lifted by the arrow's height so the arrow fits under it.
        val saved = canvas.save()
        canvas.translate(0f, -arrowHeight)
        super.draw(canvas, posX, posY)
        canvas.restoreToCount(saved)
        canvas.drawBitmap(arrowBitmap, posX - arrowBitmap.width / 2f, posY - arrowHeight, null)
    }
}
