/*
 * Returns a suspend block, run by whoever launches it, that publishes state data with the resolved
 * title, the given term model and true, submits the application through applicationInteractor, and
 * then passes the created entity to result.
 */
package mortgage.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.sybeza.domain.entity.CreateLoanApplicationEntity
import ru.telvoro.sybeza.domain.entity.borrower.BorrowerEmploymentTypeEntity
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionState
import ru.telvoro.sybeza.presentation.model.termselection.termmodel.MortgageTermSelectionModel

fun MortgageTermSelectionViewModel.createLoanApplicationCoroutine(
    termModel: MortgageTermSelectionModel,
    employmentType: BorrowerEmploymentTypeEntity?,
    result: (CreateLoanApplicationEntity) -> Unit
): suspend CoroutineScope.() -> Unit = {
        val title: Int = resolveTitleResId()
        val stateData: MortgageTermSelectionState.StateData = MortgageTermSelectionState.StateData(title, termModel, true)
        updateState(stateData)
        val applicationEntity: CreateLoanApplicationEntity = applicationInteractor.submitApplicationFlow(employmentType, request?.flow)
        loadingState.m(false)
        result(applicationEntity)
}
