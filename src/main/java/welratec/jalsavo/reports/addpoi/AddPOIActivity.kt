/*
 * Lets a user place a point of interest on a map, fill in its name, description, company and type,
 * and then save or delete it through the backend service. onCreate runs init, which reads the
 * intent extras and wires the dialogs and observers. onMapReady then either loads an existing
 * record with loadPoiDetail or fills the form for a new one. Each load calls fetchCompanies, whose
 * response in turn triggers fetchPoiTypes. The form state lives in AddPoiViewModel, the point that
 * gets saved is held in selectedLatLng, and isDataChanged records edits so that leaving an edited
 * record can prompt the user first.
 */
package welratec.jalsavo.reports.addpoi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.URLUtil

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

import app.map.BaseMapActivity
import app.map.Resource2
import app.map.ResultPresenter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.ui.binding.ActivityAddPoiBinding
import app.common.ConfirmDialog
import io.reactivex.disposables.Disposable
import app.error.showReportError
import app.filter.PlaceSearchDialog
import app.filter.SensorSelectDialog
import app.network.RequestParams
import app.listener.FilterResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResult
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers
import app.date.AppUtils
import app.date.DashboardState
import app.date.MapProvider
import viewmodel.AddPoiViewModel
import app.dashboard2.SearchPlaceViewModel

import com.gpssolutions.traksolution.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import welratec.jalsavo.extra.VTSApplication
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.POIDataBean
import welratec.jalsavo.models.POITypeBean
import welratec.jalsavo.models.SpinnerItem
import welratec.jalsavo.models.TooltipBean

import java.util.ArrayList
import io.reactivex.Observer

/**
 * The activity acts as its own TextWatcher for the place name and description inputs, so
 * onTextChanged and afterTextChanged receive edits from both of them.
 */
class AddPOIActivity : BaseMapActivity<ActivityAddPoiBinding>(ActivityAddPoiBinding::inflate), TextWatcher {
    internal var poiData: POIDataBean? = null
    /**
     * Set to true by text edits, map taps, marker drags, dialog picks and the reset menu item. It
     * is cleared after a record is loaded and when the user discards, and canLeave reads it to
     * decide whether to prompt.
     */
    internal var isDataChanged = false
    /**
     * Its concrete type depends on the map provider, and it is cast to Marker only when Google is
     * the provider. A null value means no point is placed, which makes validateForm reject the
     * form; reset sets it back to null.
     */
    private var mapMarker: Any? = null
    internal var companyDialog: SensorSelectDialog? = null
    internal var poiTypeDialog: SensorSelectDialog? = null
    /**
     * Holds the last point passed to showLocationOnMap. savePoi sends these coordinates, not the
     * latitude and longitude strings kept in the view model.
     */
    private var selectedLatLng: LatLng? = null
    /**
     * Assigned in onCreateOptionsMenu, and loadHelpVideo's response changes its visibility. The
     * menu must therefore exist before that response arrives.
     */
    internal lateinit var menuHelpVideo: MenuItem
    lateinit var mViewModel: AddPoiViewModel
    private var isFromTracking = false
    private lateinit var tooltipBean: TooltipBean
    private lateinit var mPlaceSearchDialog: PlaceSearchDialog
    /**
     * init overwrites this with the "poiDataIU" extra, or with an empty string when the extra is
     * absent. In that empty case neither the "insert" branches nor the "update" branches run
     * anywhere in the class.
     */
    private var action = "insert"
    internal var videoUrl = ""
    private var logTag = "POI Search"

    /**
     * Created on first access, which happens in init when the place search dialog is built. Its
     * two result streams are observed at the end of init.
     */
    internal val placeSearchViewModel by ViewModelLazy(
        SearchPlaceViewModel::class,
        AddPoiViewModelStoreProvider(this),
        AddPoiViewModelFactoryProvider(this)
    )

    /**
     * Returns false only when the record was edited, the action is "update" and the first
     * component of the screen rights is true; in that case it shows the discard dialog instead. In
     * insert mode this always returns true, so back never prompts.
     */
    private fun canLeave(): Boolean {
        if (isDataChanged && action.equals("update", ignoreCase = true)) {
            if (getScreenRights("3193").first) {
                showDiscardDialog()
                return false
            }
        }
        return true
    }

    private fun showDiscardDialog() {
        try {
            // The positive button, labelled "save", saves; the negative one, labelled "discard",
            // leaves without saving.
            ConfirmDialog.showConfirmDialog(this, getString(R.string.discard_changes), getString(R.string.discard_changes_label), getString(R.string.save), getString(R.string.discard), false, object : ConfirmDialog.ConfirmListener {
                override fun onNegative() {
                    // The flag is cleared first so that the onBackPressed call below passes
                    // canLeave; otherwise the same dialog would open again.
                    isDataChanged = false
                    onBackPressed()
                }

                override fun onPositive() {
                    // Saves only when validation passes. On success savePoi finishes the activity,
                    // and on failure the user stays on the screen.
                    if (validateForm()) {
                        savePoi()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the companies the user has rights to and builds picker items with a "0" / all entry at
     * the head. The stored company, or the head entry when none is stored, becomes the selected
     * one.
     */
    internal fun fetchCompanies() {
        service.getCompanyRights(preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<CompanyDataItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<CompanyDataItem>>) {
                    try {
                        if (response.data != null) {
                            if (response.data!!.size > 0) {
                                val items = ArrayList<SpinnerItem>()
                                items.add(SpinnerItem("0", getString(R.string.all)))
                                for (`object` in response.data!!) {
                                    items.add(SpinnerItem(`object`.companyId, `object`.companyName))
                                }
                                var selectedCompanyName = ""
                                // When several items match, the last one wins. If none matches,
                                // the label is set to an empty string.
                                for (item in items) {
                                    if (item.spinnerId.equals(mViewModel.companyId, ignoreCase = true)) {
                                        selectedCompanyName = item.spinnerText
                                    }
                                }
                                // The items.size check always passes here because the "all" entry
                                // was just added. For example, a new record with companyId "" gets
                                // companyId "0", which validateForm accepts because it only
                                // rejects "".
                                if (mViewModel.companyId.equals("", ignoreCase = true) && items.size > 0) {
                                    mViewModel.companyId = items[0].spinnerId
                                    binding.companyText.setValueText(items[0].spinnerText)
                                } else {
                                    binding.companyText.setValueText(selectedCompanyName)
                                }
                                companyDialog?.showItems(items, mViewModel.companyId)
                            } else {
                                binding.companyText.setValueText(getString(R.string.no_record_found))
                            }
                        }
                        // Fetching POI types is chained here, so it runs after every company
                        // response that does not throw, even one whose data is null.
                        fetchPoiTypes()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun loadHelpVideo() {
        // Looks up the optional help video and reads the "video_url" key from the response data.
        service.getHelpVideo(preferences.getUserId(), DashboardState.getAppId(), "1199".toInt(), preferences.appLanguage)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<RequestParams>>(this) {
                override fun showData(response: ApiResult<RequestParams>) {
                    if (response.isSuccess) {
                        if (response.data != null)
                            if (response.data!!.has("video_url")) {
                                videoUrl = response.data!!["video_url"].asString
                                // The help menu item becomes visible only when a non-empty URL
                                // came back.
                                if (videoUrl != "") menuHelpVideo.isVisible = true
                            }
                    }
                }
            })
    }

    /**
     * Fetches the stored record for mViewModel.poiId. onNext copies the record into the view
     * model, places the marker, zooms to it and starts fetchCompanies, and onComplete then refills
     * the form and clears isDataChanged.
     */
    private fun loadPoiDetail() {
        setProgressVisible(true)
        service.getPoiData(mViewModel.poiId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResult<POIDataBean>> {

                override fun onComplete() {
                    // This runs after onNext, so the form is filled a second time from the view
                    // model. isDataChanged is then reset because setting the text fires the text
                    // watchers.
                    populateFields()
                    isDataChanged = false
                }

                override fun onNext(apiResponse: ApiResult<POIDataBean>) {
                    setProgressVisible(false)
                    try {
                        // Any result other than "SUCCESS" (compared ignoring case) shows a server
                        // error, and the company and type lists are not loaded.
                        if (apiResponse.result.equals("SUCCESS", ignoreCase = true)) {
                            poiData = apiResponse.data
                            if (poiData != null) {
                                populateFromBean(poiData)
                                if (!poiData!!.latitude.equals("", ignoreCase = true)) {
                                    val latLng = LatLng(poiData!!.latitude!!.toDouble(), poiData!!.longitude!!.toDouble())
                                    showLocationOnMap(latLng)
                                    val location = LatLng(poiData!!.latitude!!.toDouble(), poiData!!.longitude!!.toDouble())
                                    zoomToLocation(location)
                                }
                            }
                            fetchCompanies()
                        } else {
                            showServerError()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("error")
                    }

                }

                override fun onError(e: Throwable) {
                    setProgressVisible(false)
                    showServerError()
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }



    /**
     * Sets up the screen from the intent. The view model has to exist before the extras are stored
     * in it, and both pickers are created here before any response can fill them.
     */
    private fun init() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        mPlaceSearchDialog = PlaceSearchDialog(this, R.style.FullScreenDialogFilter, placeSearchViewModel)
        mPlaceSearchDialog.setHeaderTitle(getString(R.string.search_type))
        mPlaceSearchDialog.setPlaceSelectedListener { checkId, checkedName ->
            placeSearchViewModel.getPlaceCoordinates(checkId, checkedName)
        }

        setActionBarLabel("")
        initToolbar()
        enableHomeUp()
        binding.toolbar?.toolbar?.setNavigationIcon(R.drawable.ic_close_new)
        mViewModel = ViewModelProvider(this).get(AddPoiViewModel::class.java)
        // A null poiId means a new record. This value decides the company field's expanded state,
        // the "Insert"/"Update" argument in savePoi and which success toast is shown.
        mViewModel.poiId = intent.getStringExtra("poiNumber")
        action = intent.getStringExtra("poiDataIU").orEmpty()
        isFromTracking = intent.getBooleanExtra("isFromTracking", false)
        if (mViewModel.poiId != null) {
            binding.companyText.updateExpandedState(true)
        } else {
            binding.companyText.updateExpandedState(false)
        }
        // In insert mode the text watchers are attached right away and the company picker is
        // clickable. For "update", the watchers are attached later in populateFromBean and the
        // company field stays unclickable.
        if (action.equals("insert", ignoreCase = true)) {
            binding.placeNameInput.setTextWatcher(this)
            binding.poiDescriptionInput.setTextWatcher(this)
            // The dialog is read when the field is clicked, not when this listener is set, so
            // creating companyDialog a few lines below still works. The picker only opens once it
            // has items.
            binding.companyText.setOnValueTextViewClick {
                if (companyDialog?.adapter?.items!!.isNotEmpty()) {
                    companyDialog?.show()
                }
            }
        }
        binding.toolbar?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        setActionBarLabel(getString(R.string.poi_detail))
        companyDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        companyDialog?.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.companyText.setValueText(checkName)
                mViewModel.companyId = checkId
                isDataChanged = true
            }
        })

        companyDialog?.setTitle(getString(R.string.company))

        poiTypeDialog = SensorSelectDialog(this, R.style.FullScreenDialogFilter)
        poiTypeDialog?.setIntegration(object : FilterResultListener {
            override fun onFilterResult(checkId: String, checkName: String) {
                binding.poiTypeText.setValueText(checkName)
                mViewModel.poiTypeId = checkId
                isDataChanged = true
            }
        })
        poiTypeDialog?.setTitle(getString(R.string.poi_type))
        binding.poiTypeText.setOnValueTextViewClick {
            if (poiTypeDialog?.adapter?.items!!.isNotEmpty()) {
                poiTypeDialog?.show()
            }
        }
        binding.searchButton.setOnClickListener {
            onPlaceSearchClick()
        }

        if (isFromTracking) {
            // tooltipBean is lateinit and is only set when the activity comes from tracking;
            // onMapReady reads it under the same condition.
            tooltipBean = intent.getSerializableExtra("toolTipModel") as TooltipBean
        }

        // Suggestions from the non-Google place search are passed to the search dialog, and errors
        // are reported. Loading states are ignored.
        placeSearchViewModel.getPlaceResult().observe(this) {
            when (it) {
                is Resource2.Success -> {
                    mPlaceSearchDialog.showSuggestions(it.data.suggestions)
                }
                is Resource2.Error -> {
                    showReportError(it, this)
                }
                else -> {
                    //No Usage
                }
            }
        }

        // When a suggestion is resolved, the first location is used, with geometry.y as latitude
        // and geometry.x as longitude. For example, y=18.5 and x=73.8 place the marker at (18.5,
        // 73.8) and store "18.5" and "73.8". An empty list leaves the dialog open, and this path
        // does not set isDataChanged.
        placeSearchViewModel.getCoordinatesResult().observe(this) {
            when (it) {
                is Resource2.Success -> {
                    if (!it.data.locations.isNullOrEmpty()) {
                        val defaultLat = it.data.locations[0].feature.geometry.y
                        val defaultLng = it.data.locations[0].feature.geometry.x
                        showLocationOnMap(LatLng(defaultLat, defaultLng))
                        moveToLocation(LatLng(defaultLat , defaultLng))
                        mViewModel.latitude = defaultLat.toString()
                        mViewModel.longitude = defaultLng.toString()
                        mPlaceSearchDialog.dismiss()
                    }
                }
                else -> {
                    //No Usage
                }
            }
        }
    }

    /**
     * With Google as the map provider, opens the Places Autocomplete overlay asking for id,
     * address, lat/lng and name. With any other provider, opens the in-app search dialog.
     */
    private fun onPlaceSearchClick() {
        if (VTSApplication.INSTANCE.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) {
            try {
                val fields = listOf(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME)
                val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(this)
                placeLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mPlaceSearchDialog.show()
        }
    }

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * Activity Result API requires. It is unregistered in onDestroy.
     */
    private val placeLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * A successful result moves the marker and camera to the chosen place and stores its
     * coordinates, but only while location is enabled; otherwise the permission dialog is shown.
     * An Autocomplete error shows its status and falls back to the in-app search dialog, and a
     * cancel is only logged.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)
                if (isLocationEnabled()) {
                    if (place.latLng != null) {
                        showLocationOnMap(place.latLng!!)
                        moveToLocation(place.latLng!!)
                        mViewModel.latitude = place.latLng!!.latitude.toString()
                        mViewModel.longitude = place.latLng!!.longitude.toString()
                    }
                } else {
                    showPermissionDialog()
                }
            }
        } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {
            val data = result.data
            if (data != null) {
                val status = Autocomplete.getStatusFromIntent(data).toString()
                showLongToast(status)
                mPlaceSearchDialog.show()
            }
        } else if (result.resultCode == RESULT_CANCELED) {
            Log.i(logTag, "resultCode")
        }
    }

    /**
     * Tells the base map activity which container hosts the map.
     */
    override fun getFragmentContainerId() = R.id.mapContainer

    /**
     * A null location is ignored. The first call creates the marker, anchored at its bottom centre
     * and drawn above other markers on Google maps; later calls move the same marker and change
     * its icon. Every non-null call also updates selectedLatLng.
     */
    fun showLocationOnMap(loc: LatLng?) {
        loc ?: return
        selectedLatLng = LatLng(loc.latitude, loc.longitude)
        if (mapMarker == null) {
            mapMarker = addMarker(loc, AppUtils.createMarkerIcon(this, R.drawable.marker_point), 0.5f, 1f)
            if (VTSApplication.INSTANCE.mapProvider == MapProvider.MAP_PROVIDER_GOOGLE) (mapMarker as Marker).setZIndex(2f)
            setMarkerVisible(mapMarker!!, true)
        } else {
            updateMarker(mapMarker!!, loc, AppUtils.createMarkerIcon(this, R.drawable.marker_point))
        }
    }

    /**
     * Hooks up the map listeners, then starts loading. Loading begins here because the loaders
     * place markers and move the camera, which needs a ready map.
     */
    override fun onMapReady() {
        setOnMapClick {
            AppUtils.hideKeyboard(this, binding.poiDescriptionInput)
            isDataChanged = true
            mViewModel.latitude = it.latitude.toString()
            mViewModel.longitude = it.longitude.toString()
            showLocationOnMap(it)
            moveToLocation(it)
        }
        // Dragging updates the stored point without moving the camera, unlike a tap, which also
        // recentres the map.
        setOnMarkerDrag {
            isDataChanged = true
            mViewModel.latitude = it.latitude.toString()
            mViewModel.longitude = it.longitude.toString()
            showLocationOnMap(it)
        }
        setOnZoomChange {
            // The zoom stored here is what populateFields uses when it moves the camera.
            mViewModel.zoom = it
        }

        if (isLocationEnabled()) {
            if (action.equals("update", ignoreCase = true)) {
                loadPoiDetail()
            } else {
                populateFields()
                fetchCompanies()
            }
            // The help video is only requested when the preference allows it and location is
            // enabled.
            if (preferences.isHelpVideo) loadHelpVideo()
        } else {
            showPermissionDialog()
        }

        // Shows the tracked vehicle's position as the initial point. This sets selectedLatLng, but
        // not the view model coordinates or isDataChanged.
        if (isFromTracking) {
            val vehicleInfo = tooltipBean.vehicleInfo
            if (vehicleInfo != null) {
                moveToLocation(vehicleInfo.position)
                showLocationOnMap(vehicleInfo.position)
            }
        }
    }

    /**
     * Sends a "delete" request with poiId passed in two argument slots. On success it returns
     * RESULT_OK and closes; on any other result it opens the confirmation again with a retry
     * toast.
     */
    fun deletePoi() {
        if (isLocationEnabled()) {
            setProgressVisible(true)
            service.deletePOIData("delete", mViewModel.poiId, mViewModel.poiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResult<Any>> {
                    override fun onSuccess(apiResponse: ApiResult<Any>) {
                        setProgressVisible(false)
                        try {
                            if (apiResponse.result.equals("SUCCESS", ignoreCase = true)) {
                                setResult(RESULT_OK)
                                showToast(getString(R.string.poi_deleted_successfully))
                                finish()
                            } else {
                                confirmDelete()
                                showToast(getString(R.string.try_again))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToast("error")
                        }
                    }

                    override fun onError(e: Throwable) {
                        setProgressVisible(false)
                        showServerError()
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Asks before deleting. The positive button checks location again because deletePoi shows the
     * permission dialog instead of deleting when location is off.
     */
    fun confirmDelete() {
        try {
            // The positive button ("yes") deletes; the negative one ("no") does nothing.
            ConfirmDialog.showConfirmDialog(this, getString(R.string.delete_poi), getString(R.string.do_you_want_to_delete_this_record), getString(R.string.yes), getString(R.string.no), false, object : ConfirmDialog.ConfirmListener {
                override fun onNegative() {
                    //No Usage
                }

                override fun onPositive() {
                    if (isLocationEnabled()) {
                        deletePoi()
                    } else {
                        showPermissionDialog()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun afterTextChanged(text: Editable) {
        // Works out which input changed by comparing the hash code of its Editable with the
        // incoming one. The description is checked first, and the matched text is copied into the
        // view model.
        if (binding.poiDescriptionInput.getValueEditText()?.text.hashCode() == text.hashCode()) {
            val description = binding.poiDescriptionInput.getValueEditText()?.text.toString()
            mViewModel.description = description
        } else if (binding.placeNameInput.getValueEditText()?.text.hashCode() == text.hashCode()) {
            val placeNames = binding.placeNameInput.getValueEditText()?.text.toString()
            mViewModel.placeName = placeNames
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //No Usage
    }

    /**
     * Loads the POI types into the type picker and looks for the one whose id matches
     * mViewModel.poiTypeId.
     */
    fun fetchPoiTypes() {
        setProgressVisible(true)
        service.getPOISummaryFilterData("1199")
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<POITypeBean>>>(this) {
                override fun showData(response: ApiResult<ArrayList<POITypeBean>>) {
                    try {
                        if (response.data != null) {
                            if (response.data!!.size > 0) {
                                val items = ArrayList<SpinnerItem>()
                                var selectedPoi = ""
                                for (`object` in response.data!!) {
                                    items.add(SpinnerItem("" + `object`.poiTypeId, `object`.poiType))
                                    if (mViewModel.poiTypeId.equals(`object`.poiTypeId.toString(), ignoreCase = true)) {
                                        selectedPoi = `object`.poiType
                                    }
                                }
                                // A poiTypeId of "0" means no type is chosen, so the label is left
                                // unchanged; validateForm rejects "0" as well. For example, a
                                // stored id "5" that matches a type named "Depot" shows "Depot".
                                if (!mViewModel.poiTypeId.equals("0", ignoreCase = true)) {
                                    binding.poiTypeText.setValueText(selectedPoi)
                                }
                                poiTypeDialog?.showItems(items, mViewModel.poiTypeId)
                            } else {
                                binding.poiTypeText.setValueText(getString(R.string.no_record_found))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Reads the name and description straight from the inputs, trimmed, and the coordinates from
     * selectedLatLng. The last two arguments are "Insert" with an empty id for a new record, or
     * "Update" with the record's id.
     */
    fun savePoi() {
        if (isLocationEnabled()) {
            setProgressVisible(true)
            val placeName = binding.placeNameInput.getValueText()?.trim()
            val description = binding.poiDescriptionInput.getValueText()?.trim()
            val latitude = selectedLatLng?.latitude.toString()
            val longitude = selectedLatLng?.longitude.toString()
            service.addPOIData(
                mViewModel.companyId, mViewModel.poiTypeId, placeName,
                description, latitude, longitude, "20", action, mViewModel.poiId,
                if (mViewModel.poiId == null) "Insert" else "Update", if (mViewModel.poiId == null) "" else mViewModel.poiId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResult<Any>> {
                    override fun onSuccess(apiResponse: ApiResult<Any>) {
                        setProgressVisible(false)
                        try {
                            // On success the activity returns RESULT_OK and closes. On failure it
                            // shows the server's message, or a generic retry text when the message
                            // is null.
                            if (apiResponse.result.equals("SUCCESS", ignoreCase = true)) {
                                setResult(RESULT_OK)
                                showToast(if (mViewModel.poiId != null) getString(R.string.poi_updated_successfully) else getString(R.string.poi_added_successfully))
                                finish()
                            } else if (apiResponse.message == null) {
                                showToast(getString(R.string.try_again))
                            } else {
                                showToast(apiResponse.message)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showToast("error")
                        }
                    }

                    override fun onError(e: Throwable) {
                        setProgressVisible(false)
                        showServerError()
                    }

                    override fun onSubscribe(d: Disposable) {}
                })
        } else {
            showPermissionDialog()
        }
    }

    override fun onBackPressed() {
        // Leaves only when canLeave allows it; otherwise the discard dialog it opened handles the
        // rest.
        if (canLeave()) {
            AppUtils.hideKeyboard(this, binding.poiDescriptionInput.getValueEditText())
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init runs before the Places SDK setup. Places is initialized at most once per process,
        // using the key from appUtils.
        init()

        /*Initialize the SDK*/
        if (!Places.isInitialized()) {
            Places.initialize(this, appUtils.getGoogleMapsKey())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_detail_screen, menu)
        val menuItem = menu.findItem(R.id.menu_delete)
        menuHelpVideo = menu.findItem(R.id.menu_help)
        // Save is shown according to the first component of the screen rights. Delete is shown
        // only for "update" together with the third component.
        val screenRights = getScreenRights("3193")
        menu.findItem(R.id.menu_save)?.isVisible = screenRights.first
        menuItem.isVisible = action.equals("update", ignoreCase = true) && screenRights.third
        return true
    }

    override fun onDestroy() {
        // The launcher is unregistered before the activity is torn down.
        placeLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                if (validateForm()) {
                    savePoi()
                }
            }

            R.id.menu_reset -> {
                // Reset removes the marker and zooms out; with mapMarker now null, validateForm
                // refuses to save until a new point is placed.
                val marker = mapMarker
                if (marker != null) {
                    isDataChanged = true
                    removeMarker(marker)
                    mapMarker = null
                    zoomOutToMin()
                }
            }

            R.id.menu_help -> {
                // Only http and https URLs are opened; anything else, including an empty URL,
                // shows an invalid-URL toast.
                if (URLUtil.isHttpsUrl(videoUrl) || URLUtil.isHttpUrl(videoUrl)) {
                    openUrl(videoUrl)
                } else {
                    showToast(getString(R.string.invalid_url))
                }
            }

            R.id.menu_delete -> confirmDelete()
        }
        // After handling the item, the base class still gets the event, which covers items not
        // listed here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The checks run in a fixed order and only the first failure is reported: marker, then
     * company, then place name, then type. For example, a form with no marker and no name only
     * shows the add-points message.
     */
    internal fun validateForm(): Boolean {
        val msgId: Int
        when {
            mapMarker == null -> {
                msgId = R.string.add_poi_points
            }

            mViewModel.companyId.equals("", ignoreCase = true) -> {
                msgId = R.string.please_select_company
            }

            binding.placeNameInput.getValueText().orEmpty().trim().isEmpty() -> {
                msgId = R.string.error_place_name
            }

            mViewModel.poiTypeId.equals("0", ignoreCase = true) -> {
                showToast(getString(R.string.please_select_poi_type))
                return false
            }

            else -> return true
        }
        showToast(getString(msgId))
        return false
    }

    private fun openUrl(videoUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Any change in a watched input marks the form as edited, including text set by code,
        // which is why the loaders reset the flag afterwards.
        isDataChanged = true
    }

    /**
     * Fills the inputs from the view model and, when both coordinate strings are non-empty, parses
     * them to place the marker and move the camera at the stored zoom. In update mode with no
     * coordinates, it shows a no-data toast instead.
     */
    fun populateFields() {
        binding.placeNameInput.setValueText(mViewModel.placeName)
        binding.poiDescriptionInput.setValueText(mViewModel.description)
        if (!mViewModel.latitude.equals("", ignoreCase = true) && !mViewModel.longitude.equals("", ignoreCase = true)) {
            showLocationOnMap(LatLng(mViewModel.latitude.toDouble(), mViewModel.longitude.toDouble()))
            moveCameraWithZoom(mViewModel.zoom, LatLng(mViewModel.latitude.toDouble(), mViewModel.longitude.toDouble()))
        } else if (action.equals("update", ignoreCase = true)) showLongToast(getString(R.string.no_data_available))
    }

    /**
     * Copies each non-null field of the bean into the view model and fixes the zoom at 15.6. For
     * "update", it attaches the text watchers before filling the form, so the filling fires
     * onTextChanged; that is why isDataChanged is cleared at the end.
     */
    fun populateFromBean(bean: POIDataBean?) {
        if (bean?.poiTypeId != null) mViewModel.poiTypeId = bean.poiTypeId!!
        if (bean?.companyId != null) mViewModel.companyId = bean.companyId!!
        if (bean?.placeName != null) mViewModel.placeName = bean.placeName!!
        if (bean?.description != null) mViewModel.description = bean.description!!
        if (bean?.latitude != null) mViewModel.latitude = bean.latitude!!
        if (bean?.longitude != null) mViewModel.longitude = bean.longitude!!
        mViewModel.zoom = 15.6

        if (action.equals("update", ignoreCase = true)) {
            binding.placeNameInput.setTextWatcher(this)
            binding.poiDescriptionInput.setTextWatcher(this)
        }
        populateFields()
        isDataChanged = false
    }
}
