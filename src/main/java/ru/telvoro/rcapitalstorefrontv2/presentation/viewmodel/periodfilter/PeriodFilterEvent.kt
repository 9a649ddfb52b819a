package ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.periodfilter

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Not sealed: events are also declared in the periodfilter package.
 */
interface PeriodFilterEvent: CoreViewEvent
