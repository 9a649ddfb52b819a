package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.TorteZoEvent

/**
 * Next-button click on a card reissue screen.
 */
object TorteZoNextEvent : TorteZoEvent
