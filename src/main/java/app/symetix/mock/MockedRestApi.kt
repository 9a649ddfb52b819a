/*
 * Before each getBrineZoPage call, registers a path mock for that method with the MockInterceptor
 * and sets it to answer with status 200 and a named JSON resource. It then calls the wrapped API
 * with the same arguments.
 */
package app.symetix.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.zalnozo.data.network.api.RestApi
import ru.telvoro.zalnozo.data.network.dto.BrineZoDto

internal class MockedRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getBrineZoPage(
        investmentAgreementNumber: String,
        pagingOffset: Int,
        pagingPageSize: Int
    ): BrineZoDto {
        // The cast throws ClassCastException if the interceptor returns a mock of another type.
        val mock = autoTestMocker.registerPathMock(restApi::getBrineZoPage) as GarroNiaMock
        mock.respondOk(200, "rcfunddetails_get_fund_operations_page.json")
        return restApi.getBrineZoPage(
            investmentAgreementNumber,
            pagingOffset,
            pagingPageSize
        )
    }
}
