package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the change password flow, handled by ChangePasswordViewModel2.
 */
sealed interface ChangePasswordStateUpdate : CoreViewEvent
