/*
 * Runs one suspending refill step chosen by `caseIndex`, using the owner view model's repositories
 * and fields. Branches 0–2 return the result of the interactor or repository call. Branch 3 and
 * the fallback run only for their side effects and return `Unit`.
 */
package app.prirelix.amount

import app.defender.LoadingCoroutine
import app.coroutines12.CoroutineScopeUtils
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

class RefillSuspendLambda(
    val caseIndex: Int,
    val owner: RefillViewModel
) {
    /**
     * Inside `with(owner)`, the unqualified names below resolve against the `RefillViewModel`
     * instance.
     */
    suspend fun execute (): Any? {
        with(owner) {
            when (caseIndex) {
                0 -> {
                    return bankAccountsInteractor.loadAccounts(false)
                }
                1 -> {
                    // A cached id is returned as is; otherwise the refill settings are requested
                    return strategyTitle ?: refillRepository.updateRefillSettings(strategyId, accountId, goToMainScreen).operationId
                }
                2 -> {
                    return refillRepository.startRefill(strategyId, accountId, sourceId, goToMainScreen)
                }
                3 -> {
                    // The success state holding null is pushed before the `LoadingCoroutine` is
                    // handed to `withScope`.
                    updateState(StateUpdate(ResultHolder(Result.success(null))))
                    CoroutineScopeUtils.withScope(LoadingCoroutine(owner, null, 7))
                }
                else -> {
                    // Any index other than 0–3 deletes the survey results for the current
                    // `strategyId`.
                    profilingSurveyRepository.deleteSurveyResults(strategyId)
                }
            }
        }
        return Unit
    }
}
