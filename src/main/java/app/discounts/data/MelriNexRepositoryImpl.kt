/*
 * Implements the repository by forwarding each call straight to RestApi. Each return type is
 * inferred from the matching API method, so results and exceptions reach callers unchanged. Apart
 * from forwarding, the code only wraps arguments into request objects, converts one string and
 * fixes one parameter.
 */
package app.discounts.data

import ru.telvoro.melrinex.data.network.api.RestApi
import ru.telvoro.melrinex.data.network.dto.CashbackAccountRequest
import ru.telvoro.melrinex.data.network.dto.CashbackCardRequest
import ru.telvoro.melrinex.data.network.dto.MilesCardRequest
import ru.telvoro.melrinex.domain.entity.CashbackAdvantagesRequestEntity
import ru.telvoro.melrinex.domain.repo.MelriNexRepository

internal class MelriNexRepositoryImpl(
    private val restApi: RestApi,
) : MelriNexRepository {

    override suspend fun requestCode(
        cardId: String
    ) = restApi.getOffer(cardId = cardId)

    /**
     * value must be digits within Long range, because toLong() throws NumberFormatException
     * otherwise (for example, "12a" fails before any request is made).
     */
    override suspend fun verifyCode(
        value: String
    ) = restApi.getMilesInfo(
        milesCardDTO = MilesCardRequest(
            cardId = value.toLong()
        )
    )

    /**
     * purchaseType is always sent as "CASHBACK", so callers of loadPeriod cannot ask for another
     * type.
     */
    override suspend fun loadPeriod(
        accountId: Long
    ) = restApi.getAccount(
        accountId = accountId,
        purchaseType = "CASHBACK"
    )

    override suspend fun fetchAdvantages() = restApi.getLogosList()

    override suspend fun fetchRemoteAdvantages() = restApi.getRecommendedOffers()

    override suspend fun submitRequest(
        cardNumber: String
    ) = restApi.getCashbackForAccount(
        CashbackAccountRequest(cardNumber)
    )

    override suspend fun loadPeriodItems(accountId: Long) = restApi.getCashbackForCard(
        CashbackCardRequest(accountId)
    )

    override suspend fun sendAdvantagesRequest(
        dto: CashbackAdvantagesRequestEntity
    ) = restApi.getCashbackAdvantages(dto)
}
