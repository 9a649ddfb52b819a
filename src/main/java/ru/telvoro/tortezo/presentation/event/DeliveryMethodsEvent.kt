package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Баг события для экрана способов получения карт
 */
interface DeliveryMethodsEvent : CoreViewEvent
