/*
 * Closes an account and falls back to a card-blocking path when the repository reports that the
 * account still has cards. The first close request goes out with no instruction id. If it throws
 * AccountHasCardsException, the validation carried by that exception supplies the cards to check
 * and the validation id for a second close request. The result pairs the OTP confirmation with the
 * cards that will be blocked, which is an empty list when the first request succeeds.
 */
package accountclose.usecase

import kotlinx.coroutines.flow.first
import ru.telvoro.accountclose.domain.entity.AccountHasCardsValidationEntity
import ru.telvoro.accountclose.domain.entity.CloseAccountWithCardResultEntity
import ru.telvoro.accountclose.domain.interactor.CloseAccountWithCardUseCase
import ru.telvoro.accountclose.domain.interactor.ValidatedCardsInfoToBlockInteractor
import ru.telvoro.accountclose.domain.repo.AccountCloseV2Repository
import ru.telvoro.accountclose.infrastructure.exception.AccountHasCardsException
import ru.telvoro.businessmodel.account.Account

class CloseAccountWithCardInteractor(
    private val accountCloseRepository: AccountCloseV2Repository,
    private val cardsInteractor: ValidatedCardsInfoToBlockInteractor
) : CloseAccountWithCardUseCase {

    override suspend fun closeAccountWithCards(account: Account): CloseAccountWithCardResultEntity {
        return try {
            val closeResponse = accountCloseRepository.requestAccountClose(account, instructionId = null)

            CloseAccountWithCardResultEntity(
                otpConfirmationResult = closeResponse,
                validatedCardInfoEntityList = emptyList()
            )
        } catch (e: AccountHasCardsException) {
            // Only AccountHasCardsException triggers the retry; any other failure, and any failure
            // inside the retry itself, propagates to the caller.
            return blockCardsAndClose(account, e.validation)
        }
    }

    /**
     * validateCardsForAccount must run before cardsInfoFlow is read, because first() suspends
     * until the flow emits and then takes only that single value.
     */
    suspend fun blockCardsAndClose(
        account: Account,
        validation: AccountHasCardsValidationEntity
    ): CloseAccountWithCardResultEntity {

        // Validate cards to be blocked before block process
        cardsInteractor.validateCardsForAccount(account, validation.properties.cards)

        // Take the info on the cards to be blocked.
        val cardsToBeBlocked = cardsInteractor.cardsInfoFlow.first()

        // Send the close request again with the validation id.
        val closeResponse = accountCloseRepository.requestAccountClose(account, validation.validationId)

        return CloseAccountWithCardResultEntity(
            otpConfirmationResult = closeResponse,
            validatedCardInfoEntityList = cardsToBeBlocked
        )

    }
}
