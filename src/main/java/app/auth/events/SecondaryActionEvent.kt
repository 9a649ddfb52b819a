package app.auth.events

/**
 * Click on the second (secondary) button of an error template screen.
 */
object SecondaryActionEvent : LoginViewEvent()
