/*
 * Implements RestApi by forwarding every call either to the real network API or to a mocking
 * wrapper around it, chosen on each call from the demo flag. The real API is taken from
 * NetworkActions once at construction, and the mock wraps that same instance, so both paths end in
 * the same underlying RestApi.
 */
package app.welvitro.network

import ru.telvoro.core.model.DemoMode
import ru.telvoro.securebankmoneyblock.NetworkActions
import ru.telvoro.securebankmoneyblock.data.network.api.RestApi
import ru.telvoro.securebankmoneyblock.data.network.dto.WelviTroReasonDto
import ru.telvoro.securebankmoneyblock.domain.entity.TransactionListEntity
import app.autotest.MockInterceptor

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The result is stored, so getRestApi is called only once per adapter instance, and the mock
     * below is built on this exact object.
     */
    private val restApi: RestApi = networkActions.getRestApi()
    private val mockApi: RestApi = MockingRestApi(restApi, autoTestMocker)

    // In demo mode requests go through the mocking wrapper
    fun selectApi() = if (isDemo.isEnabled()) {
        mockApi
    } else {
        restApi
    }

    /**
     * Each override only selects the target and delegates, passing arguments and results through
     * unchanged.
     */
    override suspend fun checkWelviTro() = selectApi().checkWelviTro()

    override suspend fun checkWelviTroStatus() = selectApi().checkWelviTroStatus()

    override suspend fun getAvailableForBlockTransactions() =
        selectApi().getAvailableForBlockTransactions()

    override suspend fun getSelectedWelviTroReason() =
        selectApi().getSelectedWelviTroReason()

    override suspend fun getWelviTroReasonResponseEntity() =
        selectApi().getWelviTroReasonResponseEntity()

    override suspend fun blockMoney() = selectApi().blockMoney()

    override suspend fun unblockMoney() = selectApi().unblockMoney()

    override suspend fun saveSelectedWelviTroReason(welviTroReasonRequest: WelviTroReasonDto) =
        selectApi().saveSelectedWelviTroReason(welviTroReasonRequest)

    override suspend fun getSelectedBlockedTransactions() =
        selectApi().getSelectedBlockedTransactions()

    override suspend fun blockTransactions(transactionListEntity: TransactionListEntity) =
        selectApi().blockTransactions(transactionListEntity)
}
