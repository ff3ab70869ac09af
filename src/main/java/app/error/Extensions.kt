/*
 * Thin wrappers that forward each call unchanged to the matching static helper, passing the
 * receiver as the first argument.
 */
package app.error

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.map.Resource2
import com.bumptech.glide.request.RequestListener

/**
 * Kotlin extension forms of the helpers in CommonUtilsKt, InputUtilsKt and ImageLoaderKt, so
 * Kotlin screens can call them on the value itself.
 */

fun Number.dpToPx(): Float = InputUtilsKt.dpToPx(this)

fun View.setVisible(visible: Boolean) = InputUtilsKt.setVisible(this, visible)

fun Long.formatDateTime(): String = CommonUtilsKt.formatDateTime(this)

/**
 * The extension above already compiles to a static formatDateTime(long), so this plain function
 * needs another JVM name to avoid a clashing signature.
 */
@JvmName("formatDateTimeOf")
fun formatDateTime(timeMillis: Long): String = CommonUtilsKt.formatDateTime(timeMillis)

fun String.getCurrencySymbol(): String = InputUtilsKt.getCurrencySymbol(this)

fun String.getShortDistanceUnit(): String = InputUtilsKt.getShortDistanceUnit(this)

fun EditText.addDecimalLimitWatcher(decimalPlaces: Int = 2) =
    InputUtilsKt.addDecimalLimitWatcher(this, decimalPlaces)

fun ImageView.loadImage(imageUrl: String, listener: RequestListener<Bitmap>) =
    ImageLoaderKt.loadImage(this, imageUrl, listener)

fun Resource2.Error<*>.showReportError(fragmentActivity: FragmentActivity) =
    CommonUtilsKt.showReportError(this, fragmentActivity)

/**
 * Same clash as above: the extension's receiver becomes its first parameter, which gives it the
 * same JVM signature as this function.
 */
@JvmName("showReportErrorOf")
fun showReportError(error: Resource2.Error<*>, fragmentActivity: FragmentActivity) =
    CommonUtilsKt.showReportError(error, fragmentActivity)
