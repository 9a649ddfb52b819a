package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the SSO screen, handled by SsoViewModel.
 */
sealed interface JourneyEvent : CoreViewEvent
