package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.TorteZoEvent

/**
 * Done-button click on a card reissue screen.
 */
object TorteZoDoneEvent : TorteZoEvent
