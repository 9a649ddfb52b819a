package clipboard

/**
 * Holds two strings, a message and a value, with data-class equality and copy.
 */
data class DataToCopy(
    val message: String,
    val value: String,
)
