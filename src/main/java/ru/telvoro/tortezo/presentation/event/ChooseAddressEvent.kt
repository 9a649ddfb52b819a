package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Bug event for choosing address
 */
interface ChooseAddressEvent : CoreViewEvent
