package app.auth.events

/**
 * Restore-access screen: the user picked recovery by email.
 */
object EmailRecoveryOption : NavigationViewEvent()
