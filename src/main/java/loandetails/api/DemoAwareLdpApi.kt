/*
 * Routes every LdpApi call either to the plain network API or to an AutoTestLdpApi wrapper,
 * depending on demo mode. Both are built once, at construction. The wrapper wraps the same network
 * instance, so in demo mode a call still goes through it after a canned response has been
 * registered.
 */
package loandetails.api

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.loandetails.NetworkActions
import ru.telvoro.loandetails.data.network.api.LdpApi

// Имплементация LdpApi, которая в демо-режиме переключается на API с моковыми ответами для автотестов
internal class DemoAwareLdpApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : LdpApi {

    private val networkApi: LdpApi = networkActions.getLdpApi()
    private val autoTestApi = AutoTestLdpApi(networkApi, autoTestMocker)

    /**
     * Demo mode is checked again on every call, so switching it takes effect on the next request
     * without rebuilding this object.
     */
    private fun activeApi(): LdpApi = if (demoMode.isEnabled()) {
        autoTestApi
    } else {
        networkApi
    }

    override suspend fun getDocuments(loanId: String) = activeApi().getDocuments(loanId)

    override suspend fun getFullEarlyRepaymentPreCalculation(loanId: String, closedAt: Long?) =
        activeApi().getFullEarlyRepaymentPreCalculation(loanId, closedAt)

    override suspend fun getLoanById(loanId: String) = activeApi().getLoanById(loanId)

    override suspend fun getMireDorV2(loanId: String, date: Long?) =
        activeApi().getMireDorV2(loanId, date)

    override suspend fun getProlongationRequired(loanId: String) = activeApi().getProlongationRequired(loanId)

    override suspend fun getStatus(loanId: String) = activeApi().getStatus(loanId)

    override suspend fun loadDocument(loanId: String) = activeApi().loadDocument(loanId)
}
