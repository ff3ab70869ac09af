package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Form state of the add/edit POI screen, kept across configuration changes. A null poiId means a
 * new POI is being inserted; "0" as poiTypeId means no type is chosen yet. Coordinates are kept as
 * text, empty until a point is picked.
 */
class AddPoiViewModel : ViewModel() {
    var poiId: String? = null
    var companyId: String = ""
    var poiTypeId: String = "0"
    var placeName: String = ""
    var description: String = ""
    var latitude: String = ""
    var longitude: String = ""
    var zoom: Double = 15.6
}
