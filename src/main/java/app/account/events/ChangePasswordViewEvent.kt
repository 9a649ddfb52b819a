package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the change password screen, handled by ChangePasswordViewModel.
 */
sealed interface ChangePasswordViewEvent : CoreViewEvent
