package app.events3

/**
 * Sent when the user confirms the current step.
 */
object ConfirmEvent2 : BaseViewEvent()
