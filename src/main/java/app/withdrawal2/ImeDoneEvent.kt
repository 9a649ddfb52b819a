package app.withdrawal2

/**
 * Sent when the keyboard's done action is pressed on the amount field; carries nothing.
 */
internal data object ImeDoneEvent : SelectionResult()
