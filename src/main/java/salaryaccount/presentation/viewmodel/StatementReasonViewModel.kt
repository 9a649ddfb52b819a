/*
 * Handles the statement-reason choice by emitting FOR_MYSELF or FOR_AUTHORITIES into the shared
 * events, so the choice reaches listeners of those events rather than this view model's state.
 */
package salaryaccount.presentation.viewmodel

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementReason
import ru.telvoro.salaryaccount.presentation.model.StatementReasonEvent
import state.SharedEvents

class StatementReasonViewModel(
    private val statementReasonStorage: SharedEvents
) : BaseViewModel() {
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as StatementReasonEvent)
    }

    fun handleEvent(viewEvent: StatementReasonEvent) = when (viewEvent) {
        StatementReasonEvent.OnForMyselfClick -> {
            // Emitting happens inside a coroutine because the handler itself does not suspend.
            launchCoroutine {
                statementReasonStorage.events.emit(SalaryAccountStatementReason.FOR_MYSELF)
            }
        }

        StatementReasonEvent.OnForAuthorityClick -> {
            launchCoroutine {
                statementReasonStorage.events.emit(SalaryAccountStatementReason.FOR_AUTHORITIES)
            }
        }
    }
}
