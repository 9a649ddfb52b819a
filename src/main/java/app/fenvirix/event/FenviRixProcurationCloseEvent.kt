package app.fenvirix.event

import ru.telvoro.fenvirix.presentation.event.FenviRixProcurationBottomEvent

/**
 * Close of the procuration bottom sheet; it carries nothing, so one object serves every click.
 */
data object FenviRixProcurationCloseEvent : FenviRixProcurationBottomEvent
