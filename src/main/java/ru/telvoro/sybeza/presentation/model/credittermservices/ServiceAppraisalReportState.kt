/*
 * Screen state holding only the selected index, starting at -1.
 */
package ru.telvoro.sybeza.presentation.model.credittermservices

import ru.telvoro.core.mvvm.CoreViewState

data class ServiceAppraisalReportState(val checkedIndex: Int = -1) : CoreViewState
