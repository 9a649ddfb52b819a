package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Баг события для экрана причин блокировки карт
 */
interface BlockReasonsEvent : CoreViewEvent
