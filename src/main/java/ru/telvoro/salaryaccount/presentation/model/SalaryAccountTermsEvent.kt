/*
 * View events for the terms view; a back click is the only one.
 */
package ru.telvoro.salaryaccount.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SalaryAccountTermsEvent: CoreViewEvent {

    data object BackClick : SalaryAccountTermsEvent()

}
