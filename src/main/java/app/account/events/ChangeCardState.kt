/*
 * Event carrying a card's id, masked PAN and whether auth is enabled.
 */
package app.account.events

data class ChangeCardState(
    val icdbId: Long,
    val maskedPan: String,
    val isAuthEnable: Boolean
) : OperationEvent
