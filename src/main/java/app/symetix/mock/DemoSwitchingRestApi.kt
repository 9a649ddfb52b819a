/*
 * Forwards each getBrineZoPage call with unchanged arguments to a MockedRestApi when DemoMode
 * reports enabled, and otherwise to the RestApi from NetworkActions. The mode is checked again on
 * every call, so switching it takes effect on the next request.
 */
package app.symetix.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.zalnozo.NetworkActions
import ru.telvoro.zalnozo.data.network.api.RestApi
import ru.telvoro.zalnozo.data.network.dto.BrineZoDto

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val realApi = networkActions.getRestApi()
    /**
     * The mock wraps the same real API instance, so both paths end in one client.
     */
    private val mockApi = MockedRestApi(realApi, autoTestMocker)

    override suspend fun getBrineZoPage(
        investmentAgreementNumber: String,
        pagingOffset: Int,
        pagingPageSize: Int
    ): BrineZoDto {
        return if (isDemo.isEnabled()) {
            mockApi
        } else {
            realApi
        }.getBrineZoPage(
            investmentAgreementNumber,
            pagingOffset,
            pagingPageSize
        )
    }
}
