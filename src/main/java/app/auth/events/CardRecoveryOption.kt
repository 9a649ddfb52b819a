package app.auth.events

/**
 * Restore-access screen: the user picked recovery by card.
 */
object CardRecoveryOption : NavigationViewEvent()
