package app.events3

/**
 * Sent from the error state to start loading again from the beginning.
 */
object RetryEvent : BaseViewEvent()
