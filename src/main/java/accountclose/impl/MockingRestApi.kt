/*
 * Wraps a RestApi so that, before each call reaches the wrapped instance, the autotest interceptor
 * learns which canned response to return for that endpoint. A method reference to the wrapped API
 * identifies the endpoint. The response is either a named JSON asset, optionally with a status
 * code, or a literal body. The delegated call then runs unchanged and its result is returned.
 */
package accountclose.impl

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import java.net.HttpURLConnection
import ru.telvoro.accountclose.data.network.api.RestApi
import ru.telvoro.accountclose.data.network.dto.AccountCloseCurrentLastDto
import ru.telvoro.accountclose.data.network.dto.SavingAccountClosingRequestDto
import ru.telvoro.accountclose.domain.entity.CurrentAccountClosingRequestDto

// Registers a mocked response for each call before delegating to the real API.
internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {
    override suspend fun closeCurrentAccount(dto: CurrentAccountClosingRequestDto) = restApi
        .also {
            // `also` runs the registration only for its side effect and passes restApi through, so
            // the mock is always set up before the delegated call runs.
            autoTestMocker.registerPathMock(it::closeCurrentAccount)
                .respondOk(jsonAssetName = "accountclose_current_with_single_card_ao.json")
        }
        .closeCurrentAccount(dto)

    override suspend fun closeSavingAccount(dto: SavingAccountClosingRequestDto) = restApi
        .also {
            autoTestMocker.registerPathMock(it::closeSavingAccount)
                .respondOk(jsonAssetName = "accountclose_saving_ao.json")
        }
        .closeSavingAccount(dto)

    override suspend fun getAccountCards(accountId: Long) = restApi
        .also {
            (autoTestMocker.registerPathMock(it::getAccountCards) as GarroNiaMock)
                .respondOk(200, "accountclose_account_cards.json")
        }
        .getAccountCards(accountId)

    override suspend fun getAccountCloseStatus(accountNumber: String) = restApi
        .also {
            (autoTestMocker.registerPathMock(it::getAccountCloseStatus) as GarroNiaMock)
                .respondOk(200, "accountclose_status.json")
        }
        .getAccountCloseStatus(accountNumber)

    override suspend fun getAccountCloseStatusRams(accountNumber: String) = restApi
        .also {
            // One fixed account number gets status 417 with the status asset. Every other account
            // number gets a bare "{}" body instead.
            if (accountNumber == "40817810501002515577") {
                (autoTestMocker.registerPathMock(it::getAccountCloseStatus) as GarroNiaMock)
                    .respondOk(417, "accountclose_status.json")
            } else {
                autoTestMocker.registerPathMock(it::getAccountCloseStatus).respond(body = "{}")
            }
        }
        .getAccountCloseStatus(accountNumber)

    override suspend fun validateCurrentAccount(dto: AccountCloseCurrentLastDto) = restApi
        .also {
            (autoTestMocker.registerPathMock(it::validateCurrentAccount) as GarroNiaMock)
                .respondOk(200, "account_close_validate_current_account.json")
        }
        .validateCurrentAccount(dto)

}
