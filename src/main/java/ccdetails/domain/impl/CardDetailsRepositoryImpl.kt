/*
 * Implements the card-details repository by passing each call straight to one of three network
 * APIs or to a tooltip storage. The four synchronous methods read or write the storage's shown
 * flag and shown count. Each suspend method makes a single API call, usually wrapping the card id
 * in a request object, and returns that call's result, except fetchCardDetails.
 */
package ccdetails.domain.impl

import ru.telvoro.ccdetails.data.network.api.ecom.EcomApi
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi
import ru.telvoro.ccdetails.data.network.api.rest.RestApi
import ru.telvoro.ccdetails.data.network.dto.CheckPinsetRequestDto
import ru.telvoro.ccdetails.data.storage.TooltipStorage
import ru.telvoro.ccdetails.domain.entity.CashbackEntityRequest
import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository

internal class CardDetailsRepositoryImpl(
    private val restApi: RestApi,
    private val ecomApi: EcomApi,
    private val orcApi: OrcApi,
    private val tooltipStorage: TooltipStorage
) : CardDetailsRepository {

    /**
     * Returns the storage's shouldShow answer unchanged, so true means the tooltip may still be
     * shown.
     */
    override fun isCached(): Boolean =
        tooltipStorage.shouldShow()

    override fun setCardCount(count: Int) {
        tooltipStorage.setShownCount(count)
    }

    override fun getCardCount(): Int =
        tooltipStorage.getShownCount()

    override fun clearCache() {
        tooltipStorage.reset()
    }

    /**
     * The result of checkPinChangeAvailable is dropped and the method returns Unit, so callers
     * only learn whether the call threw.
     */
    override suspend fun fetchCardDetails(cardId: Long) {
        ecomApi.checkPinChangeAvailable(cardId)
    }

    /**
     * Takes no card id and returns the transfer-accounts response exactly as the API gives it.
     */
    override suspend fun saveCard() =
        restApi.getRubTransferAccountsV2()

    override suspend fun fetchCardStatement(cardId: Long) =
        restApi.getCashback(CashbackEntityRequest(cardId))

    override suspend fun fetchMireLix(cardId: Long) =
        ecomApi.checkShouldSetPin(CheckPinsetRequestDto(cardId))

    override suspend fun fetchCardCredentials(cardId: Long) =
        orcApi.getBelbeTia(cardId)
}
