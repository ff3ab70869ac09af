/*
 * Shows a paged list of announcements in a RecyclerView, fed by the LiveData of
 * AnnouncementViewModel. init wires up the adapter and observer, then asks for the first data.
 * Scrolling to the last row asks for more, with loadingMore stopping duplicate requests. Each
 * result appends rows or shows the empty layout. Tapping an item opens its URL in
 * AnnouncementWebViewActivity, and the unread callback marks it read on the server.
 */
package welratec.jalsavo.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard2.AnnouncementViewModel
import app.filter.BaseActivity
import app.map.ParkingRequestBuilder
import app.map.Resource2
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.AnnouncementAdapter
import app.ui.binding.AnnouncementsBinding
import com.gpssolutions.traksolution.R
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import welratec.jalsavo.models.AnnouncementItem

class AnnouncementsActivity : BaseActivity<AnnouncementsBinding>(AnnouncementsBinding::inflate), AnnouncementAdapter.AnnouncementListener {

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set when a scroll-triggered load starts and cleared when a result arrives or location is
     * off, so repeated onScrolled calls at the list end send only one request.
     */
    private var loadingMore = false
    private lateinit var adapter: AnnouncementAdapter
    private lateinit var announcementViewModel: AnnouncementViewModel
    private fun refreshAnnouncements() {
        if(isLocationEnabled()){
            // On page 1 the progress dialog is hidden; later pages show the inline progressBar
            // instead.
            if (announcementViewModel.page == 1) {
                hideProgressDialog()
            } else {
                requireBinding().progressBar.visibility = View.VISIBLE
            }
            announcementViewModel.getAnnouncementData()
        }else{
            // No request is made here, so the flag is reset to let a later scroll retry after the
            // permission dialog.
            loadingMore =false
            showPermissionDialog()
        }
    }

    /**
     * Success items are appended to the adapter, never replacing earlier rows. An empty success
     * shows the no-data layout even if earlier pages filled the list.
     */
    private fun handleAnnouncements(it: Resource2<ArrayList<AnnouncementItem>>) {
        hideProgress()
        loadingMore = false
        requireBinding().progressBar.visibility = View.GONE
        when (it) {
            is Resource2.Success -> {
                if (it.data.size > 0) {
                    requireBinding().noData.layNoData.visibility = View.GONE
                    it.data.forEach { item ->
                        adapter.addItem(item)
                    }
                } else {
                    requireBinding().noData.layNoData.visibility = View.VISIBLE
                }
            }
            is Resource2.Error -> {
                showToast(it.exception.message)
            }
        }
    }

    private fun init() {
        initToolbar()
        setActionBarLabel(getString(R.string.announcement))

        announcementViewModel = ViewModelProvider(this)[AnnouncementViewModel::class.java]
        adapter = AnnouncementAdapter(this)
        requireBinding().announcementList.layoutManager = LinearLayoutManager(this)
        requireBinding().announcementList.adapter = adapter
        linearLayoutManager = requireBinding().announcementList.layoutManager as LinearLayoutManager
        // Registered before the first refresh so that result reaches handleAnnouncements.
        announcementViewModel.announcementLiveData.observe(this) {
            handleAnnouncements(it)
        }
        refreshAnnouncements()
        requireBinding().announcementList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                val totalItemCount = adapter.itemCount
                // With 20 rows, reaching position 19 triggers a load. With 0 rows,
                // findLastVisibleItemPosition gives -1, which equals 0 - 1, so a scroll callback
                // on an empty list also loads.
                if (!loadingMore && lastVisibleItem == totalItemCount - 1) {
                    loadingMore = true
                    refreshAnnouncements()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun onItemUnread(position: Int, item: AnnouncementItem) {
        getService().updateReadStatusOfAnnouncement(
            announcementViewModel.requestParams(
                "announcement_id" to item.announcementId,
                "user_id" to preferences.getUserId(),
                "user_structure_level" to preferences.getUserLevel(),
                "project_id" to preferences.selectedProjectId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResultPresenter<ApiResult<Any>>(this) {
                override fun showData(response: ApiResult<Any>) {
                    // Only the local flag is changed and only that row is rebound, after the
                    // server call succeeds.
                    item.isRead = true
                    adapter.notifyItemChanged(position)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onItemClick(position: Int, item: AnnouncementItem) {
        // Only messageUrl is passed, under the "announcementData" key.
        startActivity(Intent(this, AnnouncementWebViewActivity::class.java).putExtra("announcementData", item.messageUrl))
    }
}
