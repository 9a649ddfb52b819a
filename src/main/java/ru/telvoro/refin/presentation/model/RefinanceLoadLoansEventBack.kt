/*
 * Single fieldless back event for the load-loans flow, sent as a CoreViewEvent.
 */
package ru.telvoro.refin.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

internal object RefinanceLoadLoansEventBack : CoreViewEvent
