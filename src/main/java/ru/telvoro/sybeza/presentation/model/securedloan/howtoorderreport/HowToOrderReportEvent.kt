/*
 * Closed set of two singleton view events: a continue click and a back click.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class HowToOrderReportEvent : CoreViewEvent {
	data object ContinueClick : HowToOrderReportEvent()
	data object BackClick : HowToOrderReportEvent()
}
