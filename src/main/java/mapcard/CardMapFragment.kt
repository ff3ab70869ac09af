/*
 * Shows one report record on a map. onViewReady resets the map through clearMap, then reads the
 * record from the fragment arguments under the key "Item" into item. When the base class reports
 * the map ready, onMapReady applies the map type and picks a drawing routine from item's runtime
 * class. Single-location records get one pin, a camera move and a point-based scroll limit.
 * Start/end records and path records get a start marker, a polyline, an end marker, a list-based
 * scroll limit and a zoom to the bounds of the points. onMapReady reads item, so it depends on
 * onViewReady having assigned it first.
 */
package mapcard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.filter.BaseMapFragment
import com.gpssolutions.traksolution.R
import com.google.android.gms.maps.model.LatLng
import app.ui.binding.FragmentMapCardBinding
import app.date.ImageHelper
import java.util.Locale
import welratec.jalsavo.models.AcDetailItem
import welratec.jalsavo.models.AcMisusedDetailItem
import welratec.jalsavo.models.AdasDmsObjectDetailItem
import welratec.jalsavo.models.EcoDrivingDetailItem
import welratec.jalsavo.models.ElockStatusItem
import welratec.jalsavo.models.FuelTripListItem
import welratec.jalsavo.models.IdleDetailItem
import welratec.jalsavo.models.IgnitionDetailItem
import welratec.jalsavo.models.InactiveDetailItem
import welratec.jalsavo.models.LoadingUnloadingDetailItem
import welratec.jalsavo.models.LockUnlockDetailItem
import welratec.jalsavo.models.POIDetailItem
import welratec.jalsavo.models.StoppageDetailItem
import welratec.jalsavo.models.RaldeViaDetailItem
import welratec.jalsavo.models.TripListItem
import welratec.jalsavo.models.ViolationDetailItem

/**
 * T is erased at runtime, so the type parameter does not restrict what the "Item" argument may
 * hold. The actual dispatch happens through the is-checks in onMapReady.
 */
class CardMapFragment<T : Any> : BaseMapFragment<FragmentMapCardBinding>(FragmentMapCardBinding::inflate) {

    /**
     * Assigned in onViewReady from the arguments. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: T

    override val trackingScreenName: String get() = ""

    /**
     * Layout id given to the base class as the container for the map.
     */
    override fun getMapFragmentContainerId(): Int = R.id.map_container

    // Renders the drawable into a bitmap; falls back to an empty 20x20 bitmap when it is missing.
    private fun createMarkerBitmap(@DrawableRes iconResId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(requireActivity(), iconResId)
        // The placeholder is allocated first and replaced only when the drawable resolves. A
        // missing resource therefore still yields a usable 20x20 transparent marker.
        var bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        if (drawable != null) {
            // Sized to the drawable's intrinsic dimensions. Bitmap.createBitmap rejects zero or
            // negative sizes, so the icon must be a drawable with a real intrinsic width and
            // height.
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bitmap)
            // A drawable's bounds start empty. Without setting them to the full canvas, draw would
            // paint nothing into the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }
        return bitmap
    }

    /**
     * Delegates to the base class's setupMapFragment. onViewReady calls it before the record is
     * read.
     */
    fun clearMap() {
        setupMapFragment()
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        // The map is set up before item is assigned. Nothing here draws until onMapReady, which is
        // where item is first used.
        clearMap()
        // The cast cannot be checked against the erased T. A record of an unexpected class is only
        // noticed later, when no branch in onMapReady matches it.
        @Suppress("UNCHECKED_CAST")
        item = requireArguments().getSerializable("Item") as T
    }


    override fun onMapReady() {
        // The map type is applied before any marker or line is added.
        applyMapType()
        // The first matching is-branch wins, and there is no else branch. For any other class only
        // the map type is applied. Each branch repeats "item as X" because item is a mutable
        // member property, so Kotlin will not smart-cast it after the check.
        when (item) {

            is LockUnlockDetailItem -> {
                // Single-point branches pass 1f, 1f, 0.5f here. The path endpoints further down
                // pass 0.5f, 0.5f, 0f.
                addMarker(
                    (item as LockUnlockDetailItem).position,
                    createMarkerBitmap(R.drawable.ic_report_map_icon),
                    1f, 1f, 0.5f
                )
                animateToLocation((item as LockUnlockDetailItem).position)
                // This is the single-location form: no list, one point, false. The path branches
                // use the opposite form: a list, null, true.
                setScrollLimit(null, (item as LockUnlockDetailItem).position, false)
            }
            is AcMisusedDetailItem -> {
                addMarker(
                    (item as AcMisusedDetailItem).position,
                    createMarkerBitmap(R.drawable.ic_trip_report_end),
                    1f, 1f, 0.5f
                )
                animateToLocation((item as AcMisusedDetailItem).position)
                setScrollLimit(null, (item as AcMisusedDetailItem).position, false)
            }

            is EcoDrivingDetailItem.EcoDrivingDetail -> {
                // Handles the nested EcoDrivingDetail type, not EcoDrivingDetailItem itself, with
                // the same point pattern as the branches above.
                addMarker(
                    (item as EcoDrivingDetailItem.EcoDrivingDetail).position,
                    createMarkerBitmap(R.drawable.ic_map_normal_marker),
                    1f, 1f, 0.5f
                )
                animateToLocation((item as EcoDrivingDetailItem.EcoDrivingDetail).position)
                setScrollLimit(null, (item as EcoDrivingDetailItem.EcoDrivingDetail).position, false)
            }

            is IdleDetailItem -> {
                // The idle pin uses the path-style arguments 0.5f, 0.5f, 0f rather than the
                // pin-style 1f, 1f, 0.5f.
                addMarker(
                    (item as IdleDetailItem).position,
                    createMarkerBitmap(R.drawable.ic_report_idle_map_icon),
                    0.5f, 0.5f, 0f
                )
                animateToLocation((item as IdleDetailItem).position)
                // Unlike the other point branches, the camera is also moved with zoom 13 right
                // after animateToLocation.
                moveCameraWithZoom((item as IdleDetailItem).position, 13f)
                setScrollLimit(null, (item as IdleDetailItem).position, false)
            }

            is TripListItem.TripData -> {
                // Each path entry contributes its position, in path order.
                val latLngs = (item as TripListItem.TripData).path.map { it.position }
                // An empty path draws nothing and leaves the camera where it is. With a one-entry
                // path, the start and end markers land on the same spot.
                if (latLngs.size > 0) {
                    // Worked example: a path of 3 positions gets the running icon at index 0, a
                    // line through all three points, and the end icon at index 2.
                    addMarker(
                        latLngs[0],
                        createMarkerBitmap(R.drawable.ic_report_running_map_icon),
                        0.5f, 0.5f, 0f
                    )
                    // Drawn with the report path colour and width 5 between the two marker calls.
                    drawPolyline(
                        ContextCompat.getColor(requireActivity(), R.color.report_path_color),
                        5,
                        latLngs
                    )
                    addMarker(
                        latLngs[latLngs.size - 1],
                        createMarkerBitmap(R.drawable.ic_report_map_icon),
                        0.5f, 0.5f, 0f
                    )
                    setScrollLimit(latLngs, null, true)
                    // Any exception from zoomToBounds (padding 150) is printed and swallowed. The
                    // markers, line and scroll limit already added stay in place.
                    try {
                        zoomToBounds(150, latLngs, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is StoppageDetailItem -> {
                // Coordinates come from the separate lat and lon fields, combined into one LatLng.
                addMarker(
                    LatLng((item as StoppageDetailItem).lat, (item as StoppageDetailItem).lon),
                    createMarkerBitmap(R.drawable.ic_report_stoppage_map_pin),
                    0.5f, 0.5f, 0f
                )
                // The stoppage camera is moved straight to zoom 13 with no animateToLocation call.
                moveCameraWithZoom(LatLng((item as StoppageDetailItem).lat, (item as StoppageDetailItem).lon), 13f)
                setScrollLimit(null, LatLng((item as StoppageDetailItem).lat, (item as StoppageDetailItem).lon), false)
            }

            is InactiveDetailItem -> {
                // Builds a two-point list from the "from" and "to" coordinates. The !! operators
                // throw NullPointerException if any of the four is null.
                val latLngs = arrayListOf<LatLng>()
                latLngs.add(
                    LatLng(
                        (item as InactiveDetailItem).fromLat!!.toDouble(),
                        (item as InactiveDetailItem).fromLon!!.toDouble()
                    )
                )
                latLngs.add(
                    LatLng(
                        (item as InactiveDetailItem).toLat!!.toDouble(),
                        (item as InactiveDetailItem).toLon!!.toDouble()
                    )
                )
                // Two entries were added above, so this check holds and the line is one segment
                // from "from" to "to".
                if (latLngs.size > 0) {
                    addMarker(
                        latLngs[0],
                        createMarkerBitmap(R.drawable.ic_inactive_report_start_location),
                        0.5f, 0.5f, 0f
                    )
                    // Inactive records use the inactive path colour instead of the trip colour.
                    drawPolyline(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.report_inactive_path_color
                        ),
                        5,
                        latLngs
                    )
                    addMarker(
                        latLngs[latLngs.size - 1],
                        createMarkerBitmap(R.drawable.ic_inactive_report_end_location),
                        0.5f, 0.5f, 0f
                    )
                    setScrollLimit(latLngs, null, true)
                    try {
                        zoomToBounds(150, latLngs, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is POIDetailItem -> {
                addMarker(
                    LatLng((item as POIDetailItem).lat, (item as POIDetailItem).lon),
                    createMarkerBitmap(R.drawable.ic_report_map_icon),
                    1f, 1f, 0.5f
                )
                animateToLocation(LatLng((item as POIDetailItem).lat, (item as POIDetailItem).lon))
                setScrollLimit(null, LatLng((item as POIDetailItem).lat, (item as POIDetailItem).lon), false)
            }

            is IgnitionDetailItem -> {
                // Same two-point pattern as the inactive branch, built from the start and end
                // coordinates with no null handling.
                val latLngs = arrayListOf<LatLng>()
                latLngs.add(LatLng((item as IgnitionDetailItem).startLat, (item as IgnitionDetailItem).startLng))
                latLngs.add(LatLng((item as IgnitionDetailItem).endLat, (item as IgnitionDetailItem).endLng))
                if (latLngs.size > 0) {
                    // The ignition start icon marks the first point, and the analog ignition icon
                    // marks the last.
                    addMarker(
                        latLngs[0],
                        createMarkerBitmap(R.drawable.ic_ignition_start),
                        0.5f, 0.5f, 0f
                    )
                    drawPolyline(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.report_inactive_path_color
                        ),
                        5,
                        latLngs
                    )
                    addMarker(
                        latLngs[latLngs.size - 1],
                        createMarkerBitmap(R.drawable.ic_analog_report_ignition),
                        0.5f, 0.5f, 0f
                    )
                    setScrollLimit(latLngs, null, true)
                    try {
                        zoomToBounds(150, latLngs, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is ViolationDetailItem -> {
                // Violation, elock and ADAS/DMS records all take the single-point pattern with
                // pin-style anchor values.
                addMarker(
                    LatLng((item as ViolationDetailItem).lat, (item as ViolationDetailItem).lon),
                    createMarkerBitmap(R.drawable.ic_report_map_icon),
                    1f, 1f, 0.5f
                )
                animateToLocation(LatLng((item as ViolationDetailItem).lat, (item as ViolationDetailItem).lon))
                setScrollLimit(null, LatLng((item as ViolationDetailItem).lat, (item as ViolationDetailItem).lon), false)
            }

            is ElockStatusItem -> {
                addMarker(
                    LatLng((item as ElockStatusItem).lat, (item as ElockStatusItem).lon),
                    createMarkerBitmap(R.drawable.ic_report_map_icon),
                    1f, 1f, 0.5f
                )
                animateToLocation(LatLng((item as ElockStatusItem).lat, (item as ElockStatusItem).lon))
                setScrollLimit(null, LatLng((item as ElockStatusItem).lat, (item as ElockStatusItem).lon), false)
            }

            is AdasDmsObjectDetailItem -> {
                addMarker(
                    LatLng((item as AdasDmsObjectDetailItem).lat, (item as AdasDmsObjectDetailItem).lon),
                    createMarkerBitmap(R.drawable.ic_map_normal_marker),
                    1f, 1f, 0.5f
                )
                animateToLocation(LatLng((item as AdasDmsObjectDetailItem).lat, (item as AdasDmsObjectDetailItem).lon))
                setScrollLimit(
                    null,
                    LatLng((item as AdasDmsObjectDetailItem).lat, (item as AdasDmsObjectDetailItem).lon),
                    false
                )
            }

            is AcDetailItem -> {
                // Same two-point pattern as ignition, using the AC-on icon at the start and the
                // AC-off icon at the end.
                val latLngs = arrayListOf<LatLng>()
                latLngs.add(LatLng((item as AcDetailItem).startLat, (item as AcDetailItem).startLng))
                latLngs.add(LatLng((item as AcDetailItem).endLat, (item as AcDetailItem).endLng))
                if (latLngs.size > 0) {
                    addMarker(
                        latLngs[0],
                        createMarkerBitmap(R.drawable.ic_ac_on_report),
                        0.5f, 0.5f, 0f
                    )
                    drawPolyline(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.report_inactive_path_color
                        ),
                        5,
                        latLngs
                    )
                    addMarker(
                        latLngs[latLngs.size - 1],
                        createMarkerBitmap(R.drawable.ic_off_ac_report),
                        0.5f, 0.5f, 0f
                    )
                    setScrollLimit(latLngs, null, true)
                    try {
                        zoomToBounds(150, latLngs, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is FuelTripListItem.TripData -> {
                // Identical to the TripListItem.TripData branch, applied to the fuel report's path
                // type.
                val latLngs = (item as FuelTripListItem.TripData).path.map { it.position }
                if (latLngs.size > 0) {
                    addMarker(
                        latLngs[0],
                        createMarkerBitmap(R.drawable.ic_report_running_map_icon),
                        0.5f, 0.5f, 0f
                    )
                    drawPolyline(
                        ContextCompat.getColor(requireActivity(), R.color.report_path_color),
                        5,
                        latLngs
                    )
                    addMarker(
                        latLngs[latLngs.size - 1],
                        createMarkerBitmap(R.drawable.ic_report_map_icon),
                        0.5f, 0.5f, 0f
                    )
                    setScrollLimit(latLngs, null, true)
                    try {
                        zoomToBounds(150, latLngs, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is LoadingUnloadingDetailItem -> {
                // The marker bitmap comes from ImageHelper rather than createMarkerBitmap.
                addMarker(
                    LatLng((item as LoadingUnloadingDetailItem).lat, (item as LoadingUnloadingDetailItem).lon),
                    ImageHelper(requireActivity()).createLoadingMarker(
                        (item as LoadingUnloadingDetailItem).event.lowercase(Locale.ENGLISH) == "loading"
                    ),
                    1f, 1f, 0.5f
                )
                animateToLocation(LatLng((item as LoadingUnloadingDetailItem).lat, (item as LoadingUnloadingDetailItem).lon))
                setScrollLimit(
                    null,
                    LatLng((item as LoadingUnloadingDetailItem).lat, (item as LoadingUnloadingDetailItem).lon),
                    false
                )

            }

            is RaldeViaDetailItem -> {
                // Uses the stoppage pin but with the pin-style arguments 1f, 1f, 0.5f. It animates
                // rather than zooming to 13, unlike the StoppageDetailItem branch.
                addMarker(
                    LatLng((item as RaldeViaDetailItem).lat, (item as RaldeViaDetailItem).lon),
                    createMarkerBitmap(R.drawable.ic_report_stoppage_map_pin),
                    1f, 1f, 0.5f
                )
                animateToLocation(LatLng((item as RaldeViaDetailItem).lat, (item as RaldeViaDetailItem).lon))
                setScrollLimit(null, LatLng((item as RaldeViaDetailItem).lat, (item as RaldeViaDetailItem).lon), false)
            }
        }
    }

    /**
     * Calls super first, as Fragment lifecycle overrides require, then logs with tag and message
     * "onPause".
     */
    override fun onPause() {
        super.onPause()
        Log.i("onPause", "onPause")
    }
}
