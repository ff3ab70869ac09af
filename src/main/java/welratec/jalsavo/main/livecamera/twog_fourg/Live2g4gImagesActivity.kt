/*
 * Lists a vehicle's 2G/4G camera images for the range in fromCalendar and toCalendar. onCreate
 * sets up the list and requests the images once; ResultPresenter receives the response and
 * showData fills the adapter. An empty or missing image list swaps the list for the no-data view.
 * Tapping an image opens the full-screen viewer with that image.
 */
package welratec.jalsavo.main.livecamera.twog_fourg

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.date.DateRanges
import app.filter.BaseActivity
import app.map.ParkingRequestBuilder
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.ImageListAdapter
import app.ui.binding.LiveImagesActivityBinding
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.Live2g4gImageItem

/**
 * The 2G/4G camera images of a vehicle's channels over today (getCameraImages); a tapped image
 * opens full screen.
 */
class Live2g4gImagesActivity : BaseActivity<LiveImagesActivityBinding>(LiveImagesActivityBinding::inflate) {

    private var vehicleId: Int = 0
    private lateinit var adapter: ImageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        appUtils.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setActionBarTitleRes(R.drawable.ic_back_blue)
        setActionBarLabel(getString(R.string.live_images))

        // Zero when the extra is absent; it is sent as is.
        vehicleId = intent.getIntExtra("vehicleId", 0)
        adapter = ImageListAdapter()
        adapter.itemClickListener = { _, image ->
            startActivity(Intent(this, Live2g4gFullScreenImageActivity::class.java).putExtra("imagedata", image))
        }
        requireBinding().rvLiveImages.layoutManager = LinearLayoutManager(this)
        requireBinding().rvLiveImages.adapter = adapter
        loadImages()
    }

    private fun loadImages() {
        // Dates go as day only, "dd-MM-yyyy", so the time of day in the calendars is not sent.
        val request = ParkingRequestBuilder.buildRequestBody(
            "user_id" to preferences.userId,
            "project_id" to preferences.selectedProjectId,
            "vehicle_id" to vehicleId,
            "from_date" to DateRanges.formatMillis("dd-MM-yyyy", fromCalendar.timeInMillis),
            "to_date" to DateRanges.formatMillis("dd-MM-yyyy", toCalendar.timeInMillis)
        )
        service.getCameraImages(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<Live2g4gImageItem>>(this) {
                override fun showData(apiResult: ApiResult<Live2g4gImageItem>) {
                    // A null data block gives an empty list, which shows the no-data view.
                    val images = apiResult.data?.images ?: arrayListOf()
                    adapter.setItems(images)
                    requireBinding().panelNoData.noDataView.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
                    requireBinding().rvLiveImages.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
                }
            })
    }
}
