package ru.telvoro.fenvirix.presentation.event

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Public, unlike the internal sealed FenviRixEvent, so other modules can implement it.
 */
interface FenviRixBottomEvent : CoreViewEvent
