package welratec.jalsavo.models

/**
 * Pairs a vehicle name with a float value; they default to an empty string and zero.
 */
data class MoreObjectAlertItem(
    var vehicleName: String = "",
    var value: Float = 0.0F,
)
