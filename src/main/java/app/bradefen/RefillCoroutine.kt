/*
 * Holds the suspend bodies that the refill view model launches, chosen by kind, and reads all its
 * inputs from the owner. Kind 0 turns the amount input into a flow and collects it with an
 * EventCollector. Kinds 1 to 3 call the refill repository with the owner's strategy and account
 * ids. Kind 4 marks the state as a success and starts a scoped block. Every other kind deletes the
 * survey results for the strategy.
 */
package app.bradefen

import accountpayments.EventCollector
import app.coroutines12.CoroutineScopeUtils
import app.flow.FlowUtils
import app.ui.compose.SuspendBlockLambda
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

// kind selects which coroutine body runs
class RefillCoroutine(val owner: RefillFromBrokerViewModel, val kind: Int) {
    /**
     * Returns the repository result for kinds 1 to 3 and Unit for the rest, so a caller must know
     * which kind it launched to use the value.
     */
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                com.bumptech.glide.c_2.w(FlowUtils.toFlow(owner.amountInput), 300L)
                    .collect(EventCollector(owner, 27))
                Unit
            }

            1 -> {
                owner.refillRepository.suspendCreateRefillRequest(
                    owner.strategyId
                )
            }

            2 -> {
                // A set brokerageAccountId is returned as it is, and only when it is null is
                // refill info fetched to take its operationId.
                owner.brokerageAccountId ?: owner.refillRepository.getRefillInfo(
                    owner.strategyId,
                    owner.fromAccountId,
                    false
                ).operationId
            }

            3 -> {
                owner.refillRepository.suspendStartRefill(
                    owner.strategyId,
                    owner.fromAccountId,
                    owner.ownerId,
                    retrySameAmount = false
                )
            }

            4 -> {
                // The state becomes a success with no value before the scoped block starts.
                owner.updateState(StateUpdate(ResultHolder(Result.success(null))))
                CoroutineScopeUtils.runScoped(SuspendBlockLambda(owner, null, 8))
                Unit
            }

            else -> {
                owner.profilingSurveyRepository.deleteSurveyResults(owner.strategyId)
                Unit
            }
        }
    }
}
