/*
 * Sealed root for strategy sign info events; by Kotlin's sealed rules, its subtypes must be in
 * this module and package.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.sign.info

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface StrategySignInfoEvent : CoreViewEvent
