package util

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/**
 * Backgrounds of the fixed table's cells: the cell colour with a one-pixel divider line on its
 * right and bottom edges, so neighbouring cells draw the grid between them.
 */
object BackgroundFactory {

    private fun framed(dividerColor: Int, backgroundColor: Int, right: Int, bottom: Int): Drawable {
        val layers = LayerDrawable(arrayOf(ColorDrawable(dividerColor), ColorDrawable(backgroundColor)))
        layers.setLayerInset(1, 0, 0, right, bottom)
        return layers
    }

    /**
     * Header cells show the divider only when the table asks for header dividers.
     */
    fun headerCellBackground(dividerColor: Int, backgroundColor: Int, dividerVisible: Boolean): Drawable =
        if (dividerVisible) framed(dividerColor, backgroundColor, 1, 1) else ColorDrawable(backgroundColor)

    fun headerCornerBackground(dividerColor: Int, backgroundColor: Int, dividerVisible: Boolean): Drawable =
        headerCellBackground(dividerColor, backgroundColor, dividerVisible)

    fun footerCellBackground(dividerColor: Int, backgroundColor: Int): Drawable =
        framed(dividerColor, backgroundColor, 1, 1)

    fun footerCornerBackground(dividerColor: Int, backgroundColor: Int): Drawable =
        framed(dividerColor, backgroundColor, 1, 1)

    fun leftCellBackground(dividerColor: Int, backgroundColor: Int): Drawable =
        framed(dividerColor, backgroundColor, 1, 1)

    fun cellBackground(dividerColor: Int, backgroundColor: Int): Drawable =
        framed(dividerColor, backgroundColor, 1, 1)

    /**
     * Header cells of the dashboard table: the divider frame, with the top corners rounded by
     * cornerRadius (px; 0 gives square corners).
     */
    fun createHeaderBackground(dividerColor: Int, backgroundColor: Int, cornerRadius: Float): Drawable {
        val radii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        val divider = GradientDrawable().apply { setColor(dividerColor); cornerRadii = radii }
        val fill = GradientDrawable().apply { setColor(backgroundColor); cornerRadii = radii }
        val layers = LayerDrawable(arrayOf(divider, fill))
        layers.setLayerInset(1, 0, 0, 1, 1)
        return layers
    }
}
