/*
 * Lists the three user actions the credit-term services bottom sheet can emit: back, and a tap on
 * either item.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class CreditTermServicesBottomEvent : CoreViewEvent {

    data object BackClicked : CreditTermServicesBottomEvent()

    data object ItemAppraisalReportClicked : CreditTermServicesBottomEvent()

    data object ItemInsuranceClicked : CreditTermServicesBottomEvent()
}
