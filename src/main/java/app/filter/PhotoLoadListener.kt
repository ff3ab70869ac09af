/*
 * Glide request listener for a camera tooltip image that hides the loading spinner once the load
 * ends and also hides the image when it fails.
 */
package app.filter

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.TooltipCameraInfoBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoLoadListener(private val binding: TooltipCameraInfoBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        binding.cameraMoreImagesProgress.visibility = View.GONE
        binding.cameraImage.visibility = View.GONE
        // Returning false lets Glide go on with its normal handling of the result in both cases.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.cameraMoreImagesProgress.visibility = View.GONE
        return false
    }
}
