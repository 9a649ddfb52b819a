/*
 * Implements RestApi as a switch: each endpoint method calls selectApi(), which reads the DemoMode
 * flag at that moment and forwards the call unchanged to either the mocking wrapper or the real
 * network API. Both targets are built once in the constructor. The mocking wrapper is given the
 * same network API instance, so demo calls still reach that instance after a canned response has
 * been registered.
 */
package search.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.search.NetworkActions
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
 * Routes every call to the mocked API while demo mode is enabled, otherwise to the real network API.
 */
internal class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Obtained once at construction and shared by the direct path and by mockApi, so both paths
     * use one RestApi instance.
     */
    private val networkApi: RestApi = networkActions.getRestApi()

    private val mockApi: MockingRestApi = MockingRestApi(networkApi, autoTestMocker)

    /**
     * Checked on every call rather than cached, so turning demo mode on or off affects the next
     * request without recreating this object.
     */
    private fun selectApi(): RestApi =
        if (isDemo.isEnabled()) mockApi else networkApi

    /**
     * This and each override below only delegate; parameters and results pass through untouched.
     */
    override suspend fun getPredictions(): GetPredictionsResponse =
        selectApi().getPredictions()

    override suspend fun getRecommendations(): GetRecommendationsResponse =
        selectApi().getRecommendations()

    override suspend fun getScenario(scenarioRequestEntity: ScenarioRequestEntity): GetScenarioResponse =
        selectApi().getScenario(scenarioRequestEntity)

    override suspend fun getSearchResults(searchRequestEntity: SearchRequestEntity): GetSearchResultResponse =
        selectApi().getSearchResults(searchRequestEntity)

    override suspend fun getSearchResultsByCategory(searchByCategoryRequestEntity: SearchByCategoryRequestEntity): GetSearchResultsByCategoryResponse =
        selectApi().getSearchResultsByCategory(searchByCategoryRequestEntity)

    override suspend fun getSearchResultsByScenario(scenarioSearchRequestEntity: ScenarioSearchRequestEntity): GetSearchResultsByScenarioResponse =
        selectApi().getSearchResultsByScenario(scenarioSearchRequestEntity)
}
