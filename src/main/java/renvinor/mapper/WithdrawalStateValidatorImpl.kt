/*
 * Checks the resident field of a withdrawal view state. isResidentValid holds when residency is
 * confirmed with a state other than UNDEFINED, and otherwise only when the transfer is between
 * broker sections.
 */
package renvinor.mapper

import ru.telvoro.renvinor.presentation.mapper.WithdrawalStateValidator
import ru.telvoro.renvinor.presentation.model.RenviNorViewState.Content
import ru.telvoro.renvinor.presentation.model.ResidentFieldModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class WithdrawalStateValidatorImpl(
    override val resourceManager: ResourceManager,
) : WithdrawalStateValidator {

    companion object {
        fun isResidentValid(currentState: Content) = when {
            currentState.resident.confirmed && currentState.resident.state != ResidentFieldModel.State.UNDEFINED -> true
            else -> currentState.isTransferBetweenBrokerSections
        }
    }
}
