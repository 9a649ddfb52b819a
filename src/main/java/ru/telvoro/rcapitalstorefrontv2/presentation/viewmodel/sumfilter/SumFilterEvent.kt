/*
 * Sealed marker for sum-filter events, so subtypes must share this module and package.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.sumfilter

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SumFilterEvent: CoreViewEvent
