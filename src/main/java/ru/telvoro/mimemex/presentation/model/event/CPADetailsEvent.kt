/*
 * Screen events for CPA details: going back and opening partnership information.
 */
package ru.telvoro.mimemex.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

interface CPADetailsEvent : CoreViewEvent {
    data object BackClicked : CPADetailsEvent
    data object AboutPartnershipClicked : CPADetailsEvent
}
