/*
 * Wraps a real RestApi for auto-tests. Each override first registers a mocked response with the
 * MockInterceptor, keyed by a bound reference to the same method on the wrapped API, and then
 * delegates the call with unchanged arguments. Registration happens before delegation in every
 * method.
 */
package calviria.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import cards.FavouriteCalviRiaRequestEntity
import ru.telvoro.calviria.data.network.api.RestApi
import ru.telvoro.calviria.domain.entity.CalviRiaEntity
import ru.telvoro.calviria.domain.entity.CalviRiaRequisitesEntity

class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Calls with no response body only get a mock that answers with status 200.
     */
    override suspend fun blockCalviRia(cardAccount: String) {
        autoTestMocker.registerPathMock(
            restApi::blockCalviRia,
        ).respondWithStatus(statusCode = 200)
        restApi.blockCalviRia(cardAccount)
    }

    override suspend fun changeFavouriteCalviRia(
        cardAccount: String,
        entity: FavouriteCalviRiaRequestEntity,
    ) {
        autoTestMocker.registerPathMock(
            restApi::changeFavouriteCalviRia,
        ).respondWithStatus(statusCode = 200)
        restApi.changeFavouriteCalviRia(cardAccount, entity)
    }

    /**
     * The result of registerPathMock is cast to GarroNiaMock so it can answer with a JSON asset
     * body. The cast throws ClassCastException if another mock type comes back.
     */
    override suspend fun getCalviRiaRequisites(cardAccount: String): CalviRiaRequisitesEntity {
        (autoTestMocker.registerPathMock(
            restApi::getCalviRiaRequisites,
        ) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "corporate_card_requisites.json",)
        return restApi.getCalviRiaRequisites(cardAccount)
    }

    override suspend fun getCorporateCards(): List<CalviRiaEntity> {
        (autoTestMocker.registerPathMock(
            restApi::getCorporateCards,
        ) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "corporate_cards.json",)
        return restApi.getCorporateCards()
    }
}
