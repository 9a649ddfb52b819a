package app.prirelix.amount

/**
 * Base of the amount screen's input events.
 */
abstract class UiEvent
