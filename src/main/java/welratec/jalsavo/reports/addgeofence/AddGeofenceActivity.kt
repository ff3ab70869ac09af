/*
 * Lets the user draw a geofence by tapping the map, previews it as markers plus a polyline, and
 * sends it to addNewGeofenceData as an insert or an update. Taps go into the points list. redraw
 * turns the points into markers and the closed outline from outlinePoints, and it runs after every
 * change of points, type or colour. Companies, categories and, in edit mode, the stored geofence
 * load only after onMapReady, because fillForEdit draws on the map and zooms it. pointsJson and
 * fillForEdit convert between the drawn points and the stored shape: centre plus radius for a
 * circle, four corners for a rectangle.
 */
package welratec.jalsavo.reports.addgeofence

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import app.filter.FormSaveObserver
import app.filter.SensorSelectDialog
import app.filter.selectDialog
import app.map.BaseMapActivity
import app.map.ResultPresenter
import app.network.ApiResult
import app.ui.binding.AddGeofenceBinding
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.gpssolutions.traksolution.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.jalsavo.models.CompanyDataItem
import welratec.jalsavo.models.GeofenceBean
import welratec.jalsavo.models.GeofenceCategoryModel
import welratec.jalsavo.models.GeofenceSummaryItem
import welratec.jalsavo.models.SpinnerItem

/**
 * Adds a geofence drawn on the map, or edits the one passed as "geofenceItem" with "isEditMode".
 * Types follow R.array.geofence_type_name: 1 circle (first tap the centre, second tap the edge),
 * 2 polygon (each tap adds a corner), 3 rectangle (two taps give opposite corners). Undo removes
 * the last point. The seek bar sets the tolerance in metres. Saved through addNewGeofenceData;
 * RESULT_OK makes the summary reload.
 */
class AddGeofenceActivity : BaseMapActivity<AddGeofenceBinding>(Inflater) {

    /**
     * Non-null only in edit mode. It blocks changing the company and triggers loadGeofence.
     */
    private var editItem: GeofenceSummaryItem? = null
    /**
     * Stays empty for a new geofence; only fillForEdit fills it, and saveGeofence treats a
     * non-empty value as an update.
     */
    private var geofenceId = ""
    private var companyId = ""
    private var categoryId = ""
    /**
     * Outline colour; replaced by the chosen category's or the stored geofence's fill colour when
     * that colour is non-empty.
     */
    private var colorCode = "#3388ff"
    /**
     * 0 means no type is chosen yet: map taps are refused and validate fails.
     */
    private var geofenceType = 0
    private var tolerance = 0
    /**
     * Tapped vertices: for a circle [centre, edge], for a rectangle [corner, opposite corner], for
     * a polygon every corner in tap order.
     */
    private val points = ArrayList<LatLng>()
    /**
     * Handles from addPolyline and addMarker, kept so redraw can remove the previous drawing.
     */
    private var outline: Any? = null
    private val markers = ArrayList<Any>()
    /**
     * Kept from loadCategories so that a category pick can look up its fill colour.
     */
    private var categories = ArrayList<GeofenceCategoryModel>()

    private lateinit var companyDialog: SensorSelectDialog
    private lateinit var categoryDialog: SensorSelectDialog
    private lateinit var typeDialog: SensorSelectDialog

    override fun getFragmentContainerId() = R.id.geoFenceMapContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        enableHomeUp()
        if (intent.getBooleanExtra("isEditMode", false)) {
            editItem = intent.getSerializableExtra("geofenceItem") as GeofenceSummaryItem?
        }
        setActionBarTitle(editItem?.name ?: getString(R.string.add_geofence))
        binding.ivHelp.visibility = View.GONE
        binding.ivSearch.visibility = View.GONE
        binding.ivColorPicker.visibility = View.GONE
        setupDialogs()
        // Tolerance runs from 0 to 1000 and is sent as it is; fillForEdit moves the bar to the
        // stored value.
        binding.seekBar.max = 1000
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                tolerance = progress
                binding.rdTvTolerance.setValueText(progress.toString())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.rdTvTolerance.setValueText(tolerance.toString())
        binding.ivUndo.setOnClickListener {
            // On a circle or rectangle, undo drops the edge or second corner; [A, B] becomes [A]
            // and the outline disappears.
            if (points.isNotEmpty()) {
                points.removeAt(points.size - 1)
                redraw()
            }
        }
    }

    override fun onMapReady() {
        setOnMapClick { latLng ->
            when (geofenceType) {
                0 -> showToast(getString(R.string.please_select_geofence_type))
                1, 3 -> {
                    // A third tap starts a new shape: [A, B] plus a tap at C becomes [C].
                    if (points.size >= 2) points.clear()
                    points.add(latLng)
                }
                else -> points.add(latLng)
            }
            // Also runs for type 0, where points is unchanged.
            redraw()
        }
        // Loaded here rather than in onCreate so fillForEdit can draw and fit the map when the
        // record arrives.
        loadCompanies()
        loadCategories()
        editItem?.let { loadGeofence(it.geofenceId.toString()) }
    }

    private fun setupDialogs() {
        companyDialog = selectDialog(this, getString(R.string.company)) { id, name ->
            companyId = id
            binding.rdTvCompany.setValueText(name)
        }
        categoryDialog = selectDialog(this, getString(R.string.geofence_category)) { id, name ->
            categoryId = id
            binding.rdTvGeofenceCategory.setValueText(name)
            // A category with an empty fill colour keeps the current colour; redraw repaints the
            // outline.
            categories.firstOrNull { it.value.toString() == id }?.fillColor?.takeIf { it.isNotEmpty() }?.let { colorCode = it }
            redraw()
        }
        val typeNames = resources.getStringArray(R.array.geofence_type_name)
        typeDialog = selectDialog(this, getString(R.string.type)) { id, name ->
            if (id.toInt() != geofenceType) {
                geofenceType = id.toInt()
                binding.rdTvType.setValueText(name)
                points.clear()
                redraw()
            }
        }
        // Circle, polygon and rectangle can be drawn here; 0 (all) and 4 (route) cannot
        typeDialog.showItems(ArrayList((1..3).map { SpinnerItem(it.toString(), typeNames[it]) }), "")
        // The company is fixed once a geofence exists, so the dialog opens only when adding.
        binding.rdTvCompany.setOnValueTextViewClick { if (editItem == null) companyDialog.show() }
        binding.rdTvGeofenceCategory.setOnValueTextViewClick { categoryDialog.show() }
        binding.rdTvType.setOnValueTextViewClick { typeDialog.show() }
    }

    private fun loadCompanies() {
        service.getCompanyRights(preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<CompanyDataItem>>>(this) {
                override fun showData(response: ApiResult<ArrayList<CompanyDataItem>>) {
                    val list = response.data ?: return
                    val items = ArrayList(list.map { SpinnerItem(it.companyId, it.companyName) })
                    // With exactly one company and none chosen yet, that company is selected
                    // automatically.
                    if (companyId.isEmpty() && items.size == 1) companyId = items[0].spinnerId
                    // The label is set only if companyId matches an item at the moment the
                    // response arrives.
                    items.firstOrNull { it.spinnerId == companyId }?.let { binding.rdTvCompany.setValueText(it.spinnerText) }
                    companyDialog.showItems(items, companyId)
                }
            })
    }

    private fun loadCategories() {
        service.getGeofenceCategories(preferences.getUserId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<ArrayList<GeofenceCategoryModel>>>(this) {
                override fun showData(response: ApiResult<ArrayList<GeofenceCategoryModel>>) {
                    // Null data keeps the previous list and leaves the dialog unfilled.
                    categories = response.data ?: return
                    val items = ArrayList(categories.map { SpinnerItem(it.value.toString(), it.name) })
                    items.firstOrNull { it.spinnerId == categoryId }?.let { binding.rdTvGeofenceCategory.setValueText(it.spinnerText) }
                    categoryDialog.showItems(items, categoryId)
                }
            })
    }

    private fun loadGeofence(id: String) {
        setProgressVisible(true)
        service.getGeofenceRecord(preferences.getUserId(), id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultPresenter<ApiResult<GeofenceBean>>(this) {
                override fun showData(response: ApiResult<GeofenceBean>) {
                    response.data?.let { fillForEdit(it) }
                }
            })
    }

    private fun fillForEdit(bean: GeofenceBean) {
        geofenceId = bean.geofenceId
        companyId = bean.companyId
        categoryId = bean.geofenceCategoryId.toString()
        if (bean.fillColor.isNotEmpty()) colorCode = bean.fillColor
        geofenceType = bean.geofenceType
        // Tolerance may arrive as a decimal string: "25.0" gives 25, and a non-numeric value gives
        // 0.
        tolerance = bean.tolerance.toDoubleOrNull()?.toInt() ?: 0
        binding.seekBar.progress = tolerance
        binding.rdTvTolerance.setValueText(tolerance.toString())
        binding.rdEtGeofenceName.setValueText(bean.geofenceName)
        binding.rdEtDescription.setValueText(bean.description)
        binding.rdTvGeofenceCategory.setValueText(bean.fenceCategory)
        resources.getStringArray(R.array.geofence_type_name).getOrNull(geofenceType)?.let { binding.rdTvType.setValueText(it) }
        points.clear()
        bean.geofencePoint.mapTo(points) { LatLng(it.latitude, it.longitude) }
        // A circle is stored as its centre and radius; the edge point is rebuilt from the radius
        if (geofenceType == 1 && points.size == 1) {
            // Example: a region of 1.1132 km puts the edge point 0.01 degrees north of the centre,
            // at 111.32 km per degree of latitude.
            val radiusKm = bean.region.toDoubleOrNull() ?: 0.0
            points.add(LatLng(points[0].latitude + radiusKm / 111.32, points[0].longitude))
        }
        // A rectangle is stored as its four corners; the form keeps two opposite ones
        if (geofenceType == 3 && points.size == 4) {
            // Indexes 0 and 2 are opposite corners because rectangleCorners, which pointsJson
            // sends, lists the corners in that order.
            val corners = listOf(points[0], points[2])
            points.clear()
            points.addAll(corners)
        }
        redraw()
        // Zooms to the whole outline with a padding of 100, so a circle is framed by its full ring
        // rather than just its two points.
        if (points.isNotEmpty()) fitBounds(100, ArrayList(outlinePoints()), true)
    }

    /** The points of the closed outline of the current shape. */
    private fun outlinePoints(): List<LatLng> = when {
        // Builds 37 points at 10-degree steps; 0 and 360 degrees coincide, which closes the ring.
        // Longitude offsets are divided by the cosine of the latitude, so at 60 degrees 1 km spans
        // about 0.018 degrees of longitude but 0.009 of latitude.
        geofenceType == 1 && points.size == 2 -> {
            val radiusKm = radiusKm()
            val center = points[0]
            (0..36).map {
                val angle = Math.toRadians(it * 10.0)
                LatLng(
                    center.latitude + radiusKm / 111.32 * Math.cos(angle),
                    center.longitude + radiusKm / (111.32 * Math.cos(Math.toRadians(center.latitude))) * Math.sin(angle)
                )
            }
        }
        // Four corners plus the first one again, five points in all.
        geofenceType == 3 && points.size == 2 -> rectangleCorners().let { it + it[0] }
        // A polygon closes back to its first point. A single point, including a circle or
        // rectangle still waiting for its second tap, is returned as is and no line is drawn.
        points.size > 1 -> points + points[0]
        else -> points
    }

    /**
     * Needs two points. Builds a rectangle aligned to latitude and longitude, listing a, then a's
     * latitude with b's longitude, then b, then b's latitude with a's longitude.
     */
    private fun rectangleCorners(): List<LatLng> {
        val a = points[0]
        val b = points[1]
        return listOf(a, LatLng(a.latitude, b.longitude), b, LatLng(b.latitude, a.longitude))
    }

    private fun radiusKm(): Double {
        val result = FloatArray(1)
        // distanceBetween writes metres into result[0]; the method returns kilometres, the unit
        // fillForEdit reads from region. Needs two points.
        Location.distanceBetween(points[0].latitude, points[0].longitude, points[1].latitude, points[1].longitude, result)
        return result[0] / 1000.0
    }

    private fun redraw() {
        // The old outline and markers are removed first, so each call shows only the current
        // points.
        outline?.let { removeOverlay(it) }
        outline = null
        markers.forEach { removeMarker(it) }
        markers.clear()
        // Each marker is anchored at its bottom centre on its point.
        points.forEach { markers.add(addMarker(it, app.date.AppUtils.createMarkerIcon(this, R.drawable.marker_point), 0.5f, 1f)) }
        val line = outlinePoints()
        if (line.size > 1) {
            // An unparsable colour string draws in blue instead of throwing.
            val color = try { Color.parseColor(colorCode) } catch (e: IllegalArgumentException) { Color.BLUE }
            outline = addPolyline(color, 5, ArrayList(line))
        }
    }

    private fun validate(): Boolean {
        // The rules run in order and only the first failure is shown. Polygons need three points;
        // circles and rectangles need two.
        val message = when {
            binding.rdEtGeofenceName.getValueText().trim().isEmpty() -> getString(R.string.please_enter_geofence_name)
            companyId.isEmpty() -> getString(R.string.please_select_company)
            geofenceType == 0 -> getString(R.string.please_select_geofence_type)
            (geofenceType == 2 && points.size < 3) || (geofenceType != 2 && points.size < 2) -> getString(R.string.please_draw_geofence)
            else -> return true
        }
        showToast(message)
        return false
    }

    /** Points go as a JSON array of {latitude, longitude}, the form getGeofenceRecord returns. */
    private fun pointsJson(): String {
        // A circle sends only its centre, with the radius passed separately; a rectangle sends all
        // four corners; a polygon sends the taps in order. fillForEdit turns the first two back
        // into two points.
        val shape = when (geofenceType) {
            1 -> points.subList(0, 1)
            3 -> rectangleCorners()
            else -> points
        }
        val array = JsonArray()
        shape.forEach {
            array.add(JsonObject().apply {
                addProperty("latitude", it.latitude)
                addProperty("longitude", it.longitude)
            })
        }
        return array.toString()
    }

    private fun saveGeofence() {
        if (!validate()) return
        // Only fillForEdit sets geofenceId, so a new geofence is always an insert.
        val isUpdate = geofenceId.isNotEmpty()
        setProgressVisible(true)
        // The radius goes in kilometres for a circle and as "0" otherwise; validate has already
        // ensured the two points radiusKm needs.
        service.addNewGeofenceData(
            preferences.getUserId(),
            binding.rdEtGeofenceName.getValueText().trim(),
            binding.rdEtDescription.getValueText().trim(),
            tolerance.toString(),
            pointsJson(),
            geofenceType.toString(),
            if (geofenceType == 1) radiusKm().toString() else "0",
            geofenceId,
            companyId,
            if (isUpdate) "update" else "insert",
            colorCode,
            if (isUpdate) "Update" else "Insert",
            "",
            if (isUpdate) geofenceId else "0",
            "3194",
            "Detail",
            categoryId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FormSaveObserver(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // saveGeofence does its own validation; super is called for every item.
        if (item.itemId == R.id.menu_save) saveGeofence()
        return super.onOptionsItemSelected(item)
    }
}
