/*
 * Implements CardBindRepository by wrapping each call's string arguments in a request DTO and
 * returning the result of the matching RestApi call: checkCardActivationAvailability for
 * checkCardActivation, and bindCardToAccount for bindCard.
 */
package normelix.cardbind

import ru.telvoro.selfbindingforthecard.data.network.api.RestApi
import ru.telvoro.selfbindingforthecard.data.network.dto.BindCardRequestDto
import ru.telvoro.selfbindingforthecard.data.network.dto.CheckCardRequestDto
import ru.telvoro.selfbindingforthecard.domain.repo.CardBindRepository

internal class CardBindRepositoryImpl(private val restApi: RestApi) : CardBindRepository {
    /**
     * Arguments are passed to the DTO by position, so reordering the parameters here or in the DTO
     * would silently swap fields. The return type is inferred from the RestApi call.
     */
    override suspend fun checkCardActivation(
        cardNumber: String,
        cvv: String,
        cardExpiryDate: String
    ) = restApi.checkCardActivationAvailability(
        CheckCardRequestDto(
            cardNumber,
            cvv,
            cardExpiryDate
        )
    )

    override suspend fun bindCard(
        cvv: String,
        cardExpiryDate: String,
        message: String,
        maskedCardData: String
    ) = restApi.bindCardToAccount(
        BindCardRequestDto(
            cvv,
            cardExpiryDate,
            message,
            maskedCardData
        )
    )
}
