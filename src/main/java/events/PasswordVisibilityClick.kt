package events

import app.account.events.SideEffectEvent

/**
 * A click on the change login screen, handled by ChangeLoginViewModel.
 */
data object PasswordVisibilityClick : SideEffectEvent
