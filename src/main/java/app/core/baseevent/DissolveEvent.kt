package app.core.baseevent

/**
 * Event of the dissolve warning screen; DissolveViewModel navigates back on it. Carries nothing.
 */
data object DissolveEvent : BaseCoreViewEvent()
