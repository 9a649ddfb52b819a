package app.core.baseevent

/**
 * Confirm event sent by EventCallback (kind 8). Carries nothing.
 */
data object ConfirmEvent2 : BaseCoreViewEvent()
