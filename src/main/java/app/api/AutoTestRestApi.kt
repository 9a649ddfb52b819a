/*
 * Wraps a RestApi so that each suggest call first registers a GarroNiaMock answering 200 with
 * soldetra_suggest.json and then calls the wrapped api. All other RestApi members delegate to it
 * unchanged.
 */
package app.api

import app.apibridge.ApiMethodReference
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.soldetra.data.network.api.RestApi
import ru.telvoro.soldetra.domain.entity.SuggestionRequestEntity

internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi by restApi {

    override suspend fun suggest(
        pageId: String,
        entity: SuggestionRequestEntity
    ) = run {
        (autoTestMocker
            .registerPathMock(ApiMethodReference(restApi, 11)) as GarroNiaMock)
            .respondOk(200, "soldetra_suggest.json")
        restApi.suggest(pageId, entity)
    }
}
