package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the auth settings screen, handled by AuthSettingsViewModel.
 */
sealed interface AuthSettingsEvent : CoreViewEvent
