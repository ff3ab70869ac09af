/*
 * Holds playback display options as a Serializable value; every toggle starts off except toll
 * markers, and all numeric values start at zero.
 */
package welratec.jalsavo.models

import java.io.Serializable

data class PlaybackSettingItem(
    var applySpeed: Boolean = false,
    var idle: Int = 0,
    var showAlert: Boolean = false,
    var showIdle: Boolean = false,
    var showInactive: Boolean = false,
    var showToll: Boolean = true,
    var showRoute: Boolean = false,
    var showStoppage: Boolean = false,
    var showdatapoints: Boolean = false,
    var showLoad: Boolean = false,
    var speed: Int = 0,
    var speedType: Int = 0,
    var stoppage: Int = 0
) : Serializable
