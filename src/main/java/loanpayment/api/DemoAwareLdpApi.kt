/*
 * Routes each LdpApi call either to MockingLdpApi or straight to the wrapped ldpApi. It checks
 * isDemo.isEnabled() on every call, so a change of demo mode applies to the next request without
 * rebuilding this object.
 */
package loanpayment.api

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.miredor.data.network.api.LdpApi

/**
 * Переключает [LdpApi] на демо поведение, когда включён демо режим.
 */
internal class DemoAwareLdpApi(
    private val isDemo: DemoMode,
    private val ldpApi: LdpApi,
    autoTestMocker: MockInterceptor,
) : LdpApi {
    /**
     * Created eagerly even when demo mode is off, and it shares ldpApi and autoTestMocker with
     * this class.
     */
    private val mockApi = MockingLdpApi(
        ldpApi = ldpApi,
        autoTestMocker = autoTestMocker,
    )

    override suspend fun getPaymentSchedule(id: String, timestamp: Long?) =
        if (isDemo.isEnabled()) {
            mockApi.getPaymentSchedule(id, timestamp)
        } else {
            ldpApi.getPaymentSchedule(id, timestamp)
        }

    override suspend fun getPaymentScheduleAsPdf(id: String, timestamp: Long?) =
        if (isDemo.isEnabled()) {
            mockApi.getPaymentScheduleAsPdf(id, timestamp)
        } else {
            ldpApi.getPaymentScheduleAsPdf(id, timestamp)
        }
}
