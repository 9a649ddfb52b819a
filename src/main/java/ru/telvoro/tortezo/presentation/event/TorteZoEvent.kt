package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Bug events to request card reissue
 */
interface TorteZoEvent : CoreViewEvent
