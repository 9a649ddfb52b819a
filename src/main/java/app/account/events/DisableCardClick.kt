package app.account.events

/**
 * icdbId identifies the card whose disabling was confirmed.
 */
data class DisableCardClick(val icdbId: Long) : OperationEvent
