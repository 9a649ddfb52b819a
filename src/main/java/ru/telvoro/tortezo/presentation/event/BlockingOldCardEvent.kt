package ru.telvoro.tortezo.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Bag event for the blocking current card screen
 */
interface BlockingOldCardEvent : CoreViewEvent
