package app.events3

/**
 * Asks the certificate view model to load its lists again.
 */
object ReloadEvent2 : BaseViewEvent()
