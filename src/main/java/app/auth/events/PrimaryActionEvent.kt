package app.auth.events

/**
 * Click on the first (primary) button of an error template screen.
 */
object PrimaryActionEvent : LoginViewEvent()
