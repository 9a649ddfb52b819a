/*
 * Groups an optional status and button text with a color style.
 */
package productcell.model

public data class StatusContainerModel(
    val status: Status?,
    val buttonText: String?,
    val style: ColorProvider,
)
