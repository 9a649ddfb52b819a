/*
 * Card showcase event that carries a tariff URL and, with no equals override, compares by
 * identity.
 */
package app.tortezo.events

import ru.telvoro.tortezo.presentation.event.CardShowcaseEvent

class TariffLinkEvent(val tariffUrl: String) : CardShowcaseEvent
