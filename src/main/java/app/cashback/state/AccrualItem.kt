/*
 * Holds one accrual row: an image resource, its description text and an optional deeplink.
 */
package app.cashback.state

internal data class AccrualItem(
    val imageRes: Int,
    val description: String,
    val deeplink: String?,
)
