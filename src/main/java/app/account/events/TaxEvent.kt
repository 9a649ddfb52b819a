package app.account.events

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the authorized devices screen, handled by AuthorizedDevicesViewModel.
 */
sealed interface TaxEvent : CoreViewEvent
