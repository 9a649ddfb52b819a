package ru.telvoro.mellalio.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Marker type that lets offer events pass through the CoreViewEvent contract.
 */
interface OfferViewEvent : CoreViewEvent {

    /** The offer's accept button: opens the offer link, logs it and closes the sheet. */
    object Accept : OfferViewEvent
}
