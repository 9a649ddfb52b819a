/*
 * Gives LdpApi a demo behaviour: each call first registers a path mock on autoTestMocker for the
 * matching ldpApi method and sets its response, then calls the real ldpApi and returns that call's
 * result.
 */
package loanpayment.api

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.miredor.data.network.api.LdpApi

/**
 * Демо поведение [LdpApi].
 */
internal class MockingLdpApi(
    private val ldpApi: LdpApi,
    private val autoTestMocker: MockInterceptor,
) : LdpApi {
    /**
     * The cast throws ClassCastException if registerPathMock returns anything other than a
     * GarroNiaMock.
     */
    override suspend fun getPaymentSchedule(id: String, timestamp: Long?) = run {
        (autoTestMocker.registerPathMock(ldpApi::getPaymentSchedule) as GarroNiaMock).respondOk(200, "payment_schedule_success.json")
        ldpApi.getPaymentSchedule(id, timestamp)
    }

    override suspend fun getPaymentScheduleAsPdf(id: String, timestamp: Long?) = run {
        (autoTestMocker.registerPathMock(ldpApi::getPaymentScheduleAsPdf) as GarroNiaMock).respondWithStatus(200, "")
        ldpApi.getPaymentScheduleAsPdf(id, timestamp)
    }
}
