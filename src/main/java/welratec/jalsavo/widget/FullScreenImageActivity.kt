/*
 * Shows one attachment passed in the launching intent, along with its issue and expiry dates.
 * Document type 0 gets a full-screen image loaded through Glide, and any other type gets a PDF
 * icon. Both extras are read once in onCreate, and the position is used only when the edit button
 * relaunches the document dialog.
 */
package welratec.jalsavo.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.filter.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.gpssolutions.traksolution.R
import app.ui.binding.ActivityFullScreenImageBinding
import welratec.jalsavo.reports.addobject.ObjectDocumentDialogActivity
import attachment.data.AttachmentDetail

class FullScreenImageActivity :
    BaseActivity<ActivityFullScreenImageBinding>(ActivityFullScreenImageBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Receive data
        val position = intent.getIntExtra("attachmentPosition", -1)
        // This non-null cast throws if attachmentItem is absent, so every caller must supply it.
        val attachmentItem =
            intent.getSerializableExtra("attachmentItem") as AttachmentDetail

        if (attachmentItem.attachmentDocumentType == 0) {
            requireBinding().ivPDFDocument.visibility = View.GONE
            // The progress bar is shown only on the image path, and either listener callback below
            // hides it again.
            requireBinding().pbFullScreen.visibility = View.VISIBLE


            // A time-based signature gives every load a new cache key, so Glide loads the path
            // again instead of reusing a cached result.
            Glide.with(this)
                .asBitmap()
                .load(if (attachmentItem.isSync) attachmentItem.attachmentPath else attachmentItem.attachmentPath)
                .signature(ObjectKey(System.currentTimeMillis()))
                .dontAnimate()
                .placeholder(R.drawable.kyc_placeholder)
                .listener(object : RequestListener<Bitmap> {
                    // Returning false from both callbacks lets Glide continue its default handling
                    // of the target after the progress bar is hidden.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        requireBinding().pbFullScreen.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        requireBinding().pbFullScreen.visibility = View.GONE
                        return false
                    }

                })
                .into(requireBinding().ivFullScreen)
        } else {
            requireBinding().ivPDFDocument.visibility = View.VISIBLE
        }

        // An empty issue date is shown as "--", while the expiry date is shown as stored, with no
        // such fallback.
        requireBinding().tvIssueDate.text =
            "Issue Date: " + if (attachmentItem.issueDate == "") "--" else attachmentItem.issueDate
        requireBinding().tvExpireDate.text =
            "Expire Date: " + attachmentItem.expiryDate

        requireBinding().ivClose.setOnClickListener {
            onBackPressed()
        }

        requireBinding().ivEdit.setOnClickListener {
            // The viewer finishes before the dialog starts, so leaving the dialog does not return
            // to this screen.
            finish()
            startActivity(
                Intent(this, ObjectDocumentDialogActivity::class.java)
                    .putExtra("attachmentPosition", position)
            )
        }

    }
}
