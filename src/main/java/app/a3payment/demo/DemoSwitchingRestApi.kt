/*
 * Implements RestApi by forwarding each call to one of two backends chosen at call time from the
 * demo flag: the network API obtained from networkActions, or a MockRestApi that wraps that same
 * API. Both backends are built once, when the object is constructed. selectApi runs on every call,
 * so a change to demo mode affects the very next request without recreating this object.
 */
package app.a3payment.demo

import app.autotest.MockInterceptor
import ru.telvoro.a3payment.NetworkActions
import ru.telvoro.a3payment.data.network.api.RestApi
import ru.telvoro.a3payment.data.network.dto.FirstStepRequestDto
import ru.telvoro.a3payment.data.network.dto.GetCommissionDto
import ru.telvoro.a3payment.data.network.dto.LimitRequestDto
import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.data.network.dto.TransferInitDto
import ru.telvoro.core.model.DemoMode

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions
) : RestApi {
    /**
     * Fetched once here; mockApi wraps this same instance, so both routes end in one underlying
     * API object.
     */
    private val realApi = networkActions.getApi()
    private val mockApi = MockRestApi(autoTestMocker, realApi)

    // In demo mode requests go through the mocking wrapper.
    private fun selectApi(): RestApi {
        // Read on every request rather than cached, for example toggling demo mode between
        // getLimit and getCommission switches the second call's backend.
        return if (isDemo.isEnabled()) {
            mockApi
        } else {
            realApi
        }
    }

    override suspend fun getAccounts(dummy: Int) = selectApi().getAccounts(dummy)
    override suspend fun getLimit(getLimitDto: LimitRequestDto) = selectApi().getLimit(getLimitDto)
    override suspend fun getCommission(getCommissionDto: GetCommissionDto) =
        selectApi().getCommission(getCommissionDto)

    override suspend fun getFirstStepForm(firstStepDto: FirstStepRequestDto) =
        selectApi().getFirstStepForm(firstStepDto)

    override suspend fun getNextStepForm(nextStepDto: NextStepRequestDto) =
        selectApi().getNextStepForm(nextStepDto)

    override suspend fun transfer(transferDto: TransferInitDto) = selectApi().transfer(transferDto)
}
