/*
 * Drives the KYC form for one vehicle through three Proof holders: address, identity and vehicle.
 * Each holder pairs a section's views with its chosen category, picked file and saved attachment
 * URL. onCreate wires the views, then loadCategories fetches the category lists and, in edit mode,
 * chains loadKycData to fill the proofs. Type taps go to showCategories, and attachment taps open
 * the file picker, whose result reaches onFileSelected for the proof held in pickingProof. upload
 * validates every proof and sends one multipart request.
 */
package welratec.jalsavo.main

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.common.ConfirmDialog
import app.date.AppUtils
import app.filter.BaseActivity
import app.network.ApiResult
import app.ui.binding.KycVerificationBinding
import com.bumptech.glide.Glide
import com.gpssolutions.traksolution.R
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.jalsavo.models.KYCDetailItem
import welratec.jalsavo.models.KYCProofCategoryItem
import java.io.File

/**
 * KYC form of one vehicle: address, identity and vehicle proof, each with a type, a number and an
 * attachment. Opened from the object overview with "vehicle_id", "userId", "kycStatus" and, for a
 * KYC already sent, "isEditMode" (the saved data is then loaded). A successful upload returns
 * RESULT_OK so the overview reloads.
 */
class KYCVerificationActivity :
    BaseActivity<KycVerificationBinding>(KycVerificationBinding::inflate) {

    /** One proof section of the form; type is the selected category id, -1 when none. */
    private inner class Proof(
        val typeView: ReportDetailTextView,
        val numberView: ReportDetailEditText,
        val attachmentView: ReportDetailTextView,
        val imageView: ImageView,
        val partName: String
    ) {
        var type = -1
        var categories: ArrayList<KYCProofCategoryItem.CategoryData> = arrayListOf()
        /**
         * file is a newly picked local file and url is the attachment already saved on the server.
         * A picked file takes precedence for preview and upload.
         */
        var file: File? = null
        var url = ""
    }

    private var vehicleId = 0
    private var userId = 0
    private var isEditMode = false
    private lateinit var proofs: List<Proof>
    /**
     * Set when an attachment slot is tapped, so onFileSelected knows which proof the picked file
     * belongs to. It keeps pointing at the last tapped proof.
     */
    private var pickingProof: Proof? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        setActionBarTitle(getString(R.string.master_kyc))
        vehicleId = intent.getIntExtra("vehicle_id", 0)
        // Falls back to the logged-in user's id when the extra is absent.
        userId = intent.getIntExtra("userId", preferences.getUserId())
        isEditMode = intent.getBooleanExtra("isEditMode", false)

        val binding = requireBinding()
        // Order matters: indexes 0, 1 and 2 are used directly when filling categories, saved data
        // and the upload request.
        proofs = listOf(
            Proof(binding.rdTvAddressProofType, binding.rdEtAddressProofNumber, binding.rdTvAddressProofAttachment, binding.ivAddressProof, "address_proof"),
            Proof(binding.rdTvIdentityProofType, binding.rdEtIdentityProofNumber, binding.rdTvIdentityProofAttachment, binding.ivIdentityProof, "identity_proof"),
            Proof(binding.rdTvVehicleProofType, binding.rdEtVehicleProofNumber, binding.rdTvVehicleProofAttachment, binding.ivVehicleProof, "vehicle_proof")
        )
        binding.rdTvAddressProofLabel.setLabelText(getString(R.string.h5_address_proof))
        binding.rdTvIdentityProofLabel.setLabelText(getString(R.string.h5_identity_proof))
        binding.rdTvVehicleProofLabel.setLabelText(getString(R.string.h5_vehicle_proof))
        binding.rdTvRemark.setLabelText(getString(R.string.remark))
        // The remark stays hidden unless showKycData finds a non-empty one.
        binding.rdTvRemark.visibility = View.GONE
        for (proof in proofs) {
            proof.typeView.setLabelText(getString(R.string.type))
            proof.numberView.labelTextView.text = getString(R.string.h5_proof_number)
            proof.attachmentView.setLabelText(getString(R.string.attachment))
            proof.typeView.setOnValueTextViewClick { showCategories(proof) }
            proof.attachmentView.setOnValueTextViewClick {
                pickingProof = proof
                // The picker's result comes back through onFileSelected.
                openFilePicker(AppUtils.getAttachmentTypes("kyc"))
            }
            proof.imageView.setOnClickListener { showFullScreen(proof) }
        }
        binding.panelFullScreen.visibility = View.GONE
        binding.ivClose.setOnClickListener { binding.panelFullScreen.visibility = View.GONE }
        binding.btnUpload.setOnClickListener { upload() }

        loadCategories()
    }

    private fun loadCategories() {
        setProgressVisible(true)
        addDisposable(
            service.getProofCategoryDropdownData(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setProgressVisible(false)
                    // With null data the proofs keep empty category lists, so the type dialog
                    // offers nothing and saved types show blank.
                    result.data?.let {
                        proofs[0].categories = it.addressProofType
                        proofs[1].categories = it.identityProofType
                        proofs[2].categories = it.vehicleProofType
                    }
                    // The saved KYC is read after the categories, so its type ids can be named.
                    if (isEditMode) loadKycData()
                }, {
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }

    private fun loadKycData() {
        setProgressVisible(true)
        addDisposable(
            service.getVehicleKYCData(userId, preferences.getSelectedProjectId(), vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: ApiResult<KYCDetailItem> ->
                    setProgressVisible(false)
                    // Missing data or kycData leaves the form empty without an error.
                    result.data?.kycData?.let { showKycData(it) }
                }, {
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }

    private fun showKycData(data: KYCDetailItem.KYCData) {
        setProof(proofs[0], data.addressProofType, data.addressProofProofNo, data.addressProofAttachment)
        setProof(proofs[1], data.identityProofType, data.identityProofProofNo, data.identityProofAttachment)
        setProof(proofs[2], data.vehicleProofType, data.vehicleProofProofNo, data.vehicleProofAttachment)
        if (data.remark.isNotEmpty()) {
            requireBinding().rdTvRemark.visibility = View.VISIBLE
            requireBinding().rdTvRemark.setValueText(data.remark)
        }
    }

    private fun setProof(proof: Proof, type: Int, number: String, attachment: String) {
        proof.type = type
        // An id not found in the categories shows an empty type text, but the id is still kept and
        // sent on upload.
        proof.typeView.setValueText(proof.categories.firstOrNull { it.categoryId == type }?.type ?: "")
        proof.numberView.valueText = number
        proof.url = attachment
        // Shows only the last path segment; for example, a/b/id.png shows id.png.
        proof.attachmentView.setValueText(attachment.substringAfterLast('/'))
        loadInto(proof.imageView, attachment)
    }

    private fun showCategories(proof: Proof) {
        ConfirmDialog.showListDialog(
            this,
            getString(R.string.type),
            getString(R.string.ok),
            getString(R.string.cancel),
            proof.categories.map { it.type }.toTypedArray(),
            true,
            object : ConfirmDialog.ListChoiceListener {
                override fun onCancel() {
                }

                override fun onItemConfirmed(selectedItem: Int) {
                    // Ignores any index outside the category list, leaving the earlier choice in
                    // place.
                    if (selectedItem in proof.categories.indices) {
                        proof.type = proof.categories[selectedItem].categoryId
                        proof.typeView.setValueText(proof.categories[selectedItem].type)
                    }
                }
            })
    }

    override fun onFileSelected(file: File, removed: Boolean) {
        val proof = pickingProof ?: return
        // Removing the picked file falls back to the saved server attachment, if any, for both the
        // name and the preview.
        if (removed) {
            proof.file = null
            proof.attachmentView.setValueText(proof.url.substringAfterLast('/'))
            loadInto(proof.imageView, proof.url)
            return
        }
        proof.file = file
        proof.attachmentView.setValueText(file.name)
        loadInto(proof.imageView, file)
    }

    /**
     * Loads either a URL string or a File into a preview, showing the KYC placeholder while
     * loading.
     */
    private fun loadInto(imageView: ImageView, source: Any) {
        Glide.with(this).load(source).placeholder(R.drawable.kyc_placeholder).into(imageView)
    }

    private fun showFullScreen(proof: Proof) {
        // Prefers the picked file over the saved URL. With neither, source is the empty url and
        // nothing opens.
        val source: Any = proof.file ?: proof.url
        if (source == "") return
        val binding = requireBinding()
        // The full-screen panel covers the form until ivClose hides it again.
        binding.panelFullScreen.visibility = View.VISIBLE
        Glide.with(this).load(source).placeholder(R.drawable.kyc_placeholder).into(binding.ivFullscreen)
    }

    private fun upload() {
        for (proof in proofs) {
            // Proofs are checked in order, and the first failing check stops the upload with its
            // message. A proof passes its attachment check with either a new file or a saved url.
            val message = when {
                proof.type == -1 -> getString(R.string.h5_select_proof_type)
                proof.numberView.valueText.isNullOrBlank() -> getString(R.string.h5_enter_proof_number)
                proof.file == null && proof.url.isEmpty() -> getString(R.string.h5_select_attachment)
                else -> null
            }
            if (message != null) {
                showToast(message)
                return
            }
        }
        // Type ids and trimmed numbers for all three proofs are always sent. A file part is
        // included only for proofs with a newly picked file.
        setProgressVisible(true)
        addDisposable(
            service.updateVehicleKycData(
                userId, preferences.getSelectedProjectId(), vehicleId,
                proofs[0].type, textBody(proofs[0].numberView.valueText),
                proofs[1].type, textBody(proofs[1].numberView.valueText),
                proofs[2].type, textBody(proofs[2].numberView.valueText),
                filePart(proofs[0]), filePart(proofs[1]), filePart(proofs[2])
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    setProgressVisible(false)
                    showToast(result.message)
                    // The server's message is shown either way; only success returns RESULT_OK and
                    // closes the screen.
                    if (result.isSuccess) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }, {
                    setProgressVisible(false)
                    showServerError()
                })
        )
    }

    /**
     * Null becomes an empty body, and the number is trimmed before sending.
     */
    private fun textBody(value: String?): RequestBody =
        (value ?: "").trim().toRequestBody("text/plain".toMediaTypeOrNull())

    /** A newly picked file; an attachment already on the server is not sent again (null part). */
    private fun filePart(proof: Proof): MultipartBody.Part? {
        val file = proof.file ?: return null
        val type = if (file.name.endsWith(".pdf", true)) "application/pdf" else "image/*"
        return MultipartBody.Part.createFormData(proof.partName, file.name, file.asRequestBody(type.toMediaTypeOrNull()))
    }
}
