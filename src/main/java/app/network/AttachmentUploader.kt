package app.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Prepares a picked image for a multipart upload: the image is decoded at a reduced size and
 * written again as a JPEG in the app's cache folder.
 */
object AttachmentUploader {
    private const val MAX_SIDE = 1280
    private const val JPEG_QUALITY = 80

    /**
     * Returns the re-encoded copy, or null when the file cannot be decoded as an image. The
     * original file is left untouched.
     */
    fun upload(context: Context, file: File): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        // Halves the decode size until the longer side is within MAX_SIDE.
        var sampleSize = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_SIDE) sampleSize *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return null
        val prepared = File(context.cacheDir, "upload_" + file.nameWithoutExtension + ".jpg")
        FileOutputStream(prepared).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        bitmap.recycle()
        return prepared
    }
}
