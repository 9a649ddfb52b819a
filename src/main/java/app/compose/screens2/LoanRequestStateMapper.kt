/*
 * Groups loan request states into a processing set and a final set, and answers whether a given
 * state lies outside the processing set.
 */
package app.compose.screens2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel

class LoanRequestStateMapper(
    private val resourceManager: ResourceManager
) {
    val processingStates = setOf(
        StateBehaviorModel.PROCESSING,
        StateBehaviorModel.ISSUING,
    )
    val finalStates = setOf(
        StateBehaviorModel.PROCESSING,
        StateBehaviorModel.EXPIRED,
        StateBehaviorModel.DECLINE_BY_SELF_RESTRICTION_BKI,
        StateBehaviorModel.ISSUING,
        StateBehaviorModel.DECLINE_FOR_RESTRICTIONS,
    )

    /**
     * Returns true for every state other than PROCESSING and ISSUING, including NONE.
     */
    fun isNotInProgress(model: StateBehaviorModel): Boolean {
        return !processingStates.contains(model)
    }
}
