/*
 * Checks whether card activation is available for a person by delegating the name lookup to the
 * card-binding repository.
 */
package app.cardbinding.usecase

import ru.telvoro.selfbindingforthecard.domain.repo.CardBindRepository
import ru.telvoro.selfbindingforthecard.domain.usecase.CheckCardActivationAvailabilityUseCase

internal class CheckCardActivationAvailabilityUseCaseImpl(
        private val cardBindRepository: CardBindRepository
    ) : CheckCardActivationAvailabilityUseCase {
    /**
     * Names are passed in the order last, first, middle, matching the order of the repository
     * call.
     */
    override suspend fun checkAvailability(lastName: String, firstName: String, middleName: String) = cardBindRepository.checkCardActivation(lastName, firstName, middleName)
}
