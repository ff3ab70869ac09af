/*
 * Shows one image full screen. It reads an Image object passed in the intent extra "imagedata" and
 * sets the toolbar title to its channel name. It loads the image URL into the image view while the
 * progress view is shown, and puts the caption in the text field below.
 */
package welratec.jalsavo.main.livecamera.twog_fourg

import android.os.Bundle
import app.filter.BaseActivity
import com.gpssolutions.traksolution.R
import app.date.ImageHelper
import app.ui.binding.FullScreenImageBinding2
import welratec.jalsavo.models.Image

class Live2g4gFullScreenImageActivity : BaseActivity<FullScreenImageBinding2>(FullScreenImageBinding2::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)

        // The non-null cast throws if the extra is absent or is not an Image, so callers must
        // always supply it.
        val imageItem = intent.getSerializableExtra("imagedata") as Image
        setActionBarTitle(imageItem.channelName)
        ImageHelper.loadImage(
            this,
            binding.fullScreenIcon,
            binding.loadingProgress,
            imageItem.imageUrl
        )
        binding.channelDateTime.text = imageItem.imageCaption
    }
}
