/*
 * Runs one of five suspend steps picked by kind against the view model's repositories and
 * interactor, returning that step's result as Any?.
 */
package app.events5

import app.coroutines12.CoroutineScopeUtils
import app.defender.LoadingCoroutine
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * Лямбды для загрузки и обработки данных пополнения.
 */
internal class RefillLambda(
    private val presenter: RefillViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kinds 0 to 2 return loaded accounts, an operation id or the result of startRefill, and other
     * kinds return Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            presenter.bankAccountsInteractor.loadAccounts(isRefresh = false)
        }
        1 -> {
            // A non-null ownerId is returned as is, so updateRefillSettings runs only when ownerId
            // is null.
            presenter.ownerId ?: presenter.refillRepository
                .updateRefillSettings(
                    strategyId = presenter.strategyId,
                    iiaNumber = presenter.iiaNumber,
                    false
                )
                .operationId
        }
        2 -> {
            presenter.refillRepository.startRefill(
                strategyId = presenter.strategyId,
                iiaNumber = presenter.iiaNumber,
                clientId = presenter.clientId,
                false
            )
        }
        3 -> {
            // The successful null result is set in the state before LoadingCoroutine with kind 4
            // is started.
            presenter.updateState(StateUpdate(ResultHolder(Result.success(null))))
            CoroutineScopeUtils.withScope(LoadingCoroutine(presenter, null, 4))
            // Unit is returned explicitly so this branch does not yield the result of withScope.
            Unit
        }
        else -> {
            // Every kind other than 0 to 3 deletes the survey results for the current strategyId.
            presenter.profilingSurveyRepository.deleteSurveyResults(presenter.strategyId)
            Unit
        }
    }
}
