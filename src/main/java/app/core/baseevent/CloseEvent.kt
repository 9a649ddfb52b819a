package app.core.baseevent

/**
 * Close event sent by EventCallback (kind 7). Carries nothing.
 */
data object CloseEvent : BaseCoreViewEvent()
