package ru.telvoro.carddelivery.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the address picking screen that PickAddressViewModel handles: a chosen address and the
 * address picking action of app.pickaddress.
 */
interface PickAddressViewEvent : CoreViewEvent
