/*
 * Wraps a RestApi for the safe box endpoints. Both reads register a JSON file answer with HTTP 200
 * on the MockInterceptor, then call the wrapped API with the same arguments.
 */
package renrera.network

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import retrofit2.Response
import ru.telvoro.renrera.data.network.api.RestApi
import ru.telvoro.renrera.domain.entity.FavoriteRequestEntity

class MockingRenreRaApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * safeBoxId is passed on but does not choose the file: every id is answered with
     * safe_boxes_details.json.
     */
    override suspend fun getSafeBoxDetails(safeBoxId: Int) = run {
        (autoTestMocker.registerPathMock(restApi::getSafeBoxDetails) as GarroNiaMock).respondOk(HttpURLConnection.HTTP_OK, "safe_boxes_details.json")
        restApi.getSafeBoxDetails(safeBoxId)
    }

    override suspend fun getRenreRa() = run {
        (autoTestMocker.registerPathMock(restApi::getRenreRa) as GarroNiaMock).respondOk(HttpURLConnection.HTTP_OK, "safe_boxes_list.json")
        restApi.getRenreRa()
    }

    // Always succeeds without calling the API.
    override suspend fun toggleFavorite(safeBoxId: Int, body: FavoriteRequestEntity): Response<Unit> {
        // safeBoxId and body are ignored, and nothing is registered on the interceptor for this
        // endpoint.
        return Response.success(Unit)
    }
}
