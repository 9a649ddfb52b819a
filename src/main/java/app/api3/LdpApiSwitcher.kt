/*
 * Routes every loan-account API call either to the real network API or to an auto-test mock,
 * choosing by demo mode. Both implementations are built once at construction, and the mock wraps
 * the network one together with the mock interceptor. Each overridden method forwards its
 * arguments unchanged to whichever API is current and returns that result. Because the choice is
 * made per call, turning demo mode on or off affects later requests with no rebuild.
 */
package app.api3

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.plchangeloanaccount.NetworkActions
import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ConfirmLoanAccountRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity

/**
 * Implements LdpApi itself, so callers can use it as a plain LdpApi while the demo or network
 * choice stays hidden.
 */
class LdpApiSwitcher(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : LdpApi {

    /**
     * Fetched only once, so later changes inside networkActions are not picked up by this
     * instance.
     */
    private val networkApi: LdpApi = networkActions.getLdpApi()
    /**
     * Receives the real network API, so the mock wrapper can reach it as well as the interceptor.
     */
    private val mockApi: LdpApi = AutoTestLdpApi(networkApi, autoTestMocker)

    /**
     * Demo mode is checked again on every read. For example, enabling it between two
     * searchCustomer calls sends the second call to the mock.
     */
    val currentApi: LdpApi
        get() = if (demoMode.isEnabled()) {
            mockApi
        } else {
            networkApi
        }

    /**
     * Every override below follows this pattern: one line that forwards to currentApi and has no
     * logic or error handling of its own.
     */
    override suspend fun searchCustomer(creds: SearchCustomerRequestEntity) = currentApi.searchCustomer(creds)

    override suspend fun getPrintDraft(request: PridaVexRequestEntity) = currentApi.getPrintDraft(request)

    override suspend fun createApplication(request: PridaVexRequestEntity) = currentApi.createApplication(request)

    override suspend fun check(id: String) = currentApi.check(id)

    override suspend fun confirmApplication(request: ConfirmLoanAccountRequestEntity) = currentApi.confirmApplication(request)

    override suspend fun getConfirmData(id: String) = currentApi.getConfirmData(id)

    override suspend fun getConfirmPrintDraft(id: String) = currentApi.getConfirmPrintDraft(id)

    override suspend fun getWidgets() = currentApi.getWidgets()

    override suspend fun thirdPersonApplication(request: ThirdPersonConfirmRequestEntity) = currentApi.thirdPersonApplication(request)

    override suspend fun getThirdPersonAvailableAccounts() = currentApi.getThirdPersonAvailableAccounts()

    override suspend fun getThirdPersonConfirmData(id: String) = currentApi.getThirdPersonConfirmData(id)

    override suspend fun getThirdPersonPrintDraft(request: ThirdPersonPrintDraftRequestEntity) = currentApi.getThirdPersonPrintDraft(request)

    override suspend fun thirdPersonConfirmApplication(request: ThirdPersonConfirmApplicationEntity) = currentApi.thirdPersonConfirmApplication(request)

    override suspend fun getThirdPersonConfirmDataByAccount(id: String) = currentApi.getThirdPersonConfirmDataByAccount(id)

    override suspend fun getAllowRequestsStatus() = currentApi.getAllowRequestsStatus()

    override suspend fun changeAllowRequestStatus(request: AllowThirdPersonRequestsEntity) = currentApi.changeAllowRequestStatus(request)

    override suspend fun revokeThirdPersonRequest(id: String) = currentApi.revokeThirdPersonRequest(id)

    override suspend fun rejectThirdPersonRequest(id: String) = currentApi.rejectThirdPersonRequest(id)

}
