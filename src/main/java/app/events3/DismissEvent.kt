package app.events3

/**
 * Closes the current certificate screen and returns to the certificate list.
 */
object DismissEvent : BaseViewEvent()
