package app.events3

/**
 * Sent when the user comes back to the certificate screen.
 */
object BackEvent : BaseViewEvent()
