/*
 * Chooses, on every call, between the live REST API and a wrapper that registers autotest mocks
 * first, and forwards each RestApi method to the one chosen. Both APIs are built once at
 * construction. Demo mode is checked per call through currentApi, so turning it on or off takes
 * effect on the next request without rebuilding this object.
 */
package accountclose.impl

import app.autotest.MockInterceptor
import ru.telvoro.accountclose.NetworkActions
import ru.telvoro.accountclose.data.network.api.RestApi
import ru.telvoro.accountclose.data.network.dto.AccountCloseCurrentLastDto
import ru.telvoro.accountclose.data.network.dto.SavingAccountClosingRequestDto
import ru.telvoro.accountclose.domain.entity.CurrentAccountClosingRequestDto
import ru.telvoro.core.model.DemoMode

internal class AccountCloseApi2(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkApi: RestApi = networkActions.restApi()
    /**
     * The mocking API wraps this same networkApi instance, so demo calls still run through it once
     * their mock responses are registered.
     */
    private val mockingApi: RestApi = MockingRestApi(networkApi, autoTestMocker)

    // In demo mode requests go through the mocking API.
    val currentApi: RestApi
        get() = if (isDemo.isEnabled()) mockingApi else networkApi

    override suspend fun closeCurrentAccount(dto: CurrentAccountClosingRequestDto) =
        currentApi.closeCurrentAccount(dto)

    override suspend fun closeSavingAccount(dto: SavingAccountClosingRequestDto) =
        currentApi.closeSavingAccount(dto)

    override suspend fun getAccountCards(accountId: Long) =
        currentApi.getAccountCards(accountId)

    override suspend fun getAccountCloseStatus(accountNumber: String) =
        currentApi.getAccountCloseStatus(accountNumber)

    override suspend fun getAccountCloseStatusRams(accountNumber: String) =
        currentApi.getAccountCloseStatusRams(accountNumber)

    override suspend fun validateCurrentAccount(dto: AccountCloseCurrentLastDto) =
        currentApi.validateCurrentAccount(dto)
}
