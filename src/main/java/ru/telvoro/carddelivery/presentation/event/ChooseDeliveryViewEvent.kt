package ru.telvoro.carddelivery.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the delivery type screen that ChooseDeliveryViewModel handles: the choice click and the
 * three actions of app.pickaddress.
 */
interface ChooseDeliveryViewEvent : CoreViewEvent
