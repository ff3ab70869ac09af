/*
 * Wraps one playback map marker: a timestamp, a type tag, a position index, an optional flag name
 * and a generic payload. Callers pick the typed getter that matches the marker kind, and it casts
 * the payload to a TripWisePlaybackItem class. A getter that does not match the payload throws
 * ClassCastException, and a null payload also throws because every getter returns a non-null type.
 */
package welratec.jalsavo.models

/**
 * The constructor parameters are not properties themselves; the init block copies them into the
 * mutable fields.
 */
class PlayBackMarkerDetail<T>(date: Long,type:String, index:Int,data: T?,flagName:String?) {
    var date: Long = 0
    private var type: String? = null

    // Falls back to the stop marker type when no type is set
    fun getType(): String {
        return type ?: "typeStop"
    }

    fun setType(type: String?) {
        this.type = type
    }

    var data: T? = null
    var index:Int
    var flagName:String? = null
    /**
     * Performs the same cast as getFlagItem, so callers choose between the two only by marker
     * kind.
     */
    fun getDataPointItem(): TripWisePlaybackItem.Trip.Path {
        return data as TripWisePlaybackItem.Trip.Path
    }

    fun getTollItem(): TripWisePlaybackItem.TollInfo {
      return data as TripWisePlaybackItem.TollInfo
    }

    fun getFlagItem(): TripWisePlaybackItem.Trip.Path {
    return data as TripWisePlaybackItem.Trip.Path
    }

    fun getStopItem(): TripWisePlaybackItem.Stoppage {
        return data as TripWisePlaybackItem.Stoppage
    }

    fun getInactiveItem(): TripWisePlaybackItem.Inactive {
        return data as TripWisePlaybackItem.Inactive
    }

    fun getIdleItem(): TripWisePlaybackItem.Trip.Idle {
        return data as TripWisePlaybackItem.Trip.Idle
    }

    /**
     * Runs after the property initializers, so these assignments replace their nulls and zero;
     * index has no initializer and must be set here.
     */
    init {
        this.date = date
        this.type = type
        this.index = index
        this.data = data
        this.flagName = flagName
    }

    fun getAlertDetail(): TripWisePlaybackItem.Trip.Alert {
        return data as TripWisePlaybackItem.Trip.Alert
    }

    /**
     * Not taken by the constructor, so it stays false until a caller sets it.
     */
    var isShowAlert = false

    fun getLoadEvent(): TripWisePlaybackItem.Trip.LoadEvent {
        return data as TripWisePlaybackItem.Trip.LoadEvent
    }

    fun getTrip(): TripWisePlaybackItem.Trip {
        return data as TripWisePlaybackItem.Trip
    }

}
