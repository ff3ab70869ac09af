package welratec.jalsavo.models

/** One duration choice of the vehicle cost filter: its id (weekly/monthly) and its label. */
data class DurationItem(
    val id: String,
    val name: String
)
