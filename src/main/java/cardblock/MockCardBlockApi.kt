package cardblock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockv3.data.network.api.RestApi
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.cardblockv3.data.network.dto.CardsBlockRequestDto
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity

/**
 * RestApi implementation which registers a mocked response for each call and then performs the call on the wrapped RestApi
 */
internal class MockCardBlockApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * The mock must be registered before the call so that the interceptor already holds the
     * response when the request goes out. The method reference selects the endpoint, and the cast
     * assumes the interceptor returns a GarroNiaMock for it.
     */
    override suspend fun cardBlock(entity: CardBlockEntity) {
        (autoTestMocker.registerPathMock(restApi::cardBlock) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "cardblockingv3_empty.json"
        )
        restApi.cardBlock(cardBlockEntity = entity)
    }

    /**
     * Same pattern as cardBlock. Registration comes first, then the real call.
     */
    override suspend fun cardBlockClmsTx(entity: CardBlockClmsTxEntity) {
        (autoTestMocker.registerPathMock(restApi::cardBlockClmsTx) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "cardblockingv3_empty.json"
        )
        restApi.cardBlockClmsTx(cardBlockEntity = entity)
    }

    override suspend fun cardClosure(entity: CardClosureEntity) {
        (autoTestMocker.registerPathMock(restApi::cardClosure) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "cardblockingv3_empty.json"
        )
        restApi.cardClosure(cardClosureEntity = entity)
    }

    override suspend fun cardsBlockBulk(dto: CardsBlockRequestDto) {
        (autoTestMocker.registerPathMock(restApi::cardsBlockBulk) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "cardblockingv3_empty.json"
        )
        restApi.cardsBlockBulk(cardsBlockRequest = dto)
    }

    /**
     * Uses the account data file because this response must deserialize into Account. The other
     * calls return nothing.
     */
    override suspend fun getAccount(accountId: Long): Account {
        (autoTestMocker.registerPathMock(restApi::getAccount) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "cardblockingv3_account.json"
        )
        return restApi.getAccount(accountId = accountId)
    }
}
