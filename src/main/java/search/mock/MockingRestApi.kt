/*
 * Wraps a RestApi so that each endpoint call first registers a canned response with the
 * MockInterceptor, using status 200 and a named JSON asset, and then performs the real call on the
 * wrapped API. The method reference of the endpoint being called is what gets registered, so the
 * mock and the forwarded call always name the same endpoint. Registration is repeated on every
 * call instead of happening once up front, and nothing here removes it afterwards.
 */
package search.mock

import app.autotest.MockInterceptor
import ru.telvoro.search.data.network.api.RestApi
import ru.telvoro.search.data.network.dto.GetPredictionsResponse
import ru.telvoro.search.data.network.dto.GetRecommendationsResponse
import ru.telvoro.search.data.network.dto.GetScenarioResponse
import ru.telvoro.search.data.network.dto.GetSearchResultResponse
import ru.telvoro.search.data.network.dto.GetSearchResultsByCategoryResponse
import ru.telvoro.search.data.network.dto.GetSearchResultsByScenarioResponse
import ru.telvoro.search.domain.entity.request.ScenarioRequestEntity
import ru.telvoro.search.domain.entity.request.ScenarioSearchRequestEntity
import ru.telvoro.search.domain.entity.request.SearchByCategoryRequestEntity
import ru.telvoro.search.domain.entity.request.SearchRequestEntity

/**
 * Registers a canned JSON response for each endpoint before forwarding the call to [restApi].
 */
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getPredictions(): GetPredictionsResponse {
        // The mock is registered before the forwarded call below, so it already exists when that
        // call runs; swapping the two statements would leave the call running before its mock
        // exists.
        autoTestMocker.registerPathMock(restApi::getPredictions).respondOk(
            statusCode = 200,
            jsonAssetName = "search_predictions_result.json"
        )

        // The result comes straight from restApi; this class adds nothing to the response itself.
        return restApi.getPredictions()
    }

    override suspend fun getRecommendations(): GetRecommendationsResponse {
        autoTestMocker.registerPathMock(restApi::getRecommendations).respondOk(
            statusCode = 200,
            jsonAssetName = "search_recommendation_list_result.json"
        )

        return restApi.getRecommendations()
    }

    override suspend fun getScenario(scenarioRequestEntity: ScenarioRequestEntity): GetScenarioResponse {
        // The request entity plays no part in registration: only the method reference and asset
        // name are passed, and the entity goes to the forwarded call alone.
        autoTestMocker.registerPathMock(restApi::getScenario).respondOk(
            statusCode = 200,
            jsonAssetName = "search_scenario.json"
        )

        return restApi.getScenario(scenarioRequestEntity)
    }

    override suspend fun getSearchResults(searchRequestEntity: SearchRequestEntity): GetSearchResultResponse {
        autoTestMocker.registerPathMock(restApi::getSearchResults).respondOk(
            statusCode = 200,
            jsonAssetName = "search_results.json"
        )

        return restApi.getSearchResults(searchRequestEntity)
    }

    override suspend fun getSearchResultsByCategory(searchByCategoryRequestEntity: SearchByCategoryRequestEntity): GetSearchResultsByCategoryResponse {
        autoTestMocker.registerPathMock(restApi::getSearchResultsByCategory).respondOk(
            statusCode = 200,
            jsonAssetName = "search_results_by_category.json"
        )

        return restApi.getSearchResultsByCategory(searchByCategoryRequestEntity)
    }

    override suspend fun getSearchResultsByScenario(scenarioSearchRequestEntity: ScenarioSearchRequestEntity): GetSearchResultsByScenarioResponse {
        autoTestMocker.registerPathMock(restApi::getSearchResultsByScenario).respondOk(
            statusCode = 200,
            jsonAssetName = "search_results_by_scenario.json"
        )

        return restApi.getSearchResultsByScenario(scenarioSearchRequestEntity)
    }
}
