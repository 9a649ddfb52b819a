package app.auth.events

/**
 * Restore-access screen: the user picked recovery by NFC card.
 */
object NfcRecoveryOption : NavigationViewEvent()
