/*
 * Subtitle text for a chart item, tagged with a CashbackStatus.
 */
package app.cashback.state

data class Subtitle(
    val text: String,
    val type: CashbackStatus,
)
