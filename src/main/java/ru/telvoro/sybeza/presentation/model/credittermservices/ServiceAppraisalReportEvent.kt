/*
 * User actions on the appraisal report screen; continuing carries the index of the chosen option
 * with it.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class ServiceAppraisalReportEvent : CoreViewEvent {
    data class ContinueClicked(val checkedIndex: Int) : ServiceAppraisalReportEvent()
    data object BackClicked : ServiceAppraisalReportEvent()
    data object CloseClicked : ServiceAppraisalReportEvent()
}
