/*
 * Implements QualeTraRepository by forwarding each call to QualeTraRestApi. Bare ids and card
 * numbers are wrapped in request DTOs first. Results are returned as the API gives them, and only
 * fetchCardInfo catches a failure.
 */
package qualetra.data

import ru.telvoro.qualetra.data.network.api.QualeTraRestApi
import ru.telvoro.qualetra.data.network.dto.AvailabilityDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.TextDto
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.qualetra.domain.repo.QualeTraRepository

internal class QualeTraRepositoryImpl(private val api: QualeTraRestApi) :
    QualeTraRepository {

    override suspend fun getInitData() = api.getBenefits()

    override suspend fun calculate(data: OptionsDto) = api.getInstallmentOptions2(data)

    override suspend fun transfer(data: TransferInstallmentDto) = api.transferInstallment(data)

    override suspend fun saveOptionDetails(dto: OptionsDetailsDtoV3) =
        api.getOptionsDetailsV3(dto)

    /**
     * The id is sent wrapped in a TextDto.
     */
    override suspend fun getOption(id: Long) = api.getInstallmentText(TextDto(id))

    // Returns null when the request fails
    override suspend fun fetchCardInfo(cardNumber: String) = runCatching {
        api.checkAvailability(AvailabilityDto(cardNumber))
    }.getOrNull()

    /**
     * Sends the statement request for the given contract id.
     */
    override suspend fun updateCardLimit(cardContractId: Long) =
        api.getStatementById(cardContractId)

    /**
     * Keeps only the card of each cardsExt entry, in the same order.
     */
    override suspend fun loadAllOptions() = api.getCardInfo().cardsExt.map { it.card
    }

}
