package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.periodfilter

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Sealed, so the compiler knows every implementation and a `when` over these events can be
 * exhaustive.
 */
sealed interface PeriodFilterEvent: CoreViewEvent
