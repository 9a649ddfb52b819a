/*
 * Wraps a RestApi for autotests. Each call first registers a mock for the matching endpoint with
 * the interceptor and then delegates to the real RestApi, so the request meets the mock.
 * Registration has to come before the delegated call. For the three read endpoints, the JSON
 * fixture is picked by currency code, with a EUR variant and a default. Saving filters registers a
 * bare mock.
 */
package zenlator.mocks

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.core.network.model.ServerResponse
import ru.telvoro.zenlator.data.network.api.RestApi
import ru.telvoro.zenlator.domain.entity.DeltaListResponseEntity
import ru.telvoro.zenlator.domain.entity.DiagramResponseEntity
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.zenlator.domain.entity.ShowcaseResponseEntity

/**
 * Реализация моков для RestApi {@link RestApi}.
 *
 * @param restApi       реализация RestApi
 * @param autoTestMocker обертка над мок-инструментом
 */
class MockedRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun getShowcaseDetails(currencyCode: String): ServerResponse<ShowcaseResponseEntity> {
        // EUR gets its own fixture; any other code, such as USD, falls back to the default
        // products file.
        val filePath = if (currencyCode == Currency.Name.EUR.id) {
            RESPONSE_FULL_EUR
        } else {
            RESPONSE_FULL
        }

        (autoTestMocker.registerPathMock(restApi::getShowcaseDetails) as GarroNiaMock).respondWithStatus(
            statusCode = HttpURLConnection.HTTP_OK,
            body = filePath
        )

        return restApi.getShowcaseDetails(currencyCode)
    }

    override suspend fun getDeltaInfo(
        contractNumber: String,
        endDate: String,
        currencyCode: String
    ): ServerResponse<DeltaListResponseEntity> {
        val filePath = if (currencyCode == Currency.Name.EUR.id) {
            RESPONSE_DELTA_EUR
        } else {
            RESPONSE_DELTA
        }

        (autoTestMocker.registerPathMock(restApi::getDeltaInfo) as GarroNiaMock).respondWithStatus(
            statusCode = HttpURLConnection.HTTP_OK,
            body = filePath
        )

        // All three arguments are passed on unchanged; only the currency decides which fixture
        // answers.
        return restApi.getDeltaInfo(contractNumber, endDate, currencyCode)
    }

    /**
     * currencyCode is nullable here; a null code does not equal the EUR id, so it gets the default
     * diagram file.
     */
    override suspend fun getDiagramDetails(currencyCode: String?): ServerResponse<DiagramResponseEntity> {
        val filePath = if (currencyCode == Currency.Name.EUR.id) {
            RESPONSE_PORTFOLIO_DIAGRAM_EUR
        } else {
            RESPONSE_PORTFOLIO_DIAGRAM
        }

        (autoTestMocker.registerPathMock(restApi::getDiagramDetails) as GarroNiaMock).respondWithStatus(
            statusCode = HttpURLConnection.HTTP_OK,
            body = filePath
        )

        // Ответ подменяется моком, поэтому валюта в реальный запрос не передается
        return restApi.getDiagramDetails(null)
    }

    /**
     * respondWithStatus is called with its defaults, so no fixture file is named for this endpoint
     * before delegating.
     */
    override suspend fun saveProductFilters(body: SaveFiltersRequestEntity) {
        val mock: Mock = autoTestMocker.registerPathMock(restApi::saveProductFilters)
        mock.respondWithStatus()

        return restApi.saveProductFilters(body)
    }

    /**
     * Fixture file names passed to respondWithStatus as response bodies, one default and one EUR
     * file per read endpoint.
     */
    private companion object {
        //  по умолчанию
        const val RESPONSE_FULL = "zenlator_products.json"
        const val RESPONSE_DELTA = "zenlator_delta.json"
        const val RESPONSE_PORTFOLIO_DIAGRAM = "zenlator_portfolio_diagram.json"

        //  евро
        const val RESPONSE_FULL_EUR = "zenlator_products_eur.json"
        const val RESPONSE_DELTA_EUR = "zenlator_delta_eur.json"
        const val RESPONSE_PORTFOLIO_DIAGRAM_EUR = "zenlator_portfolio_diagram_eur.json"
    }
}
