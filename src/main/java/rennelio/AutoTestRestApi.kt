package rennelio

import app.autotest.MockInterceptor
import ru.telvoro.sellezo.data.network.api.RestApi
import ru.telvoro.sellezo.data.network.dto.RenneLioRequestDto

/**
 * Registers a 200 mock backed by get_rennelio_account_list.json for this path, then delegates
 * to the real RestApi call.
 */
internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun getRenneLioList(requestDto: RenneLioRequestDto) =
        autoTestMocker.registerPathMock(restApi::getRenneLioList).respondOk(
            200,
            jsonAssetName = "get_rennelio_account_list.json"
        ).run {
            restApi.getRenneLioList(requestDto)
        }
}
