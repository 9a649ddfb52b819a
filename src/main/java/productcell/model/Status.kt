/*
 * Status icon and text, with an optional text for hidden mode.
 */
package productcell.model

public data class Status(
    val statusIcon: Int,
    val statusText: String,
    val statusTextHidden: String?,
)
