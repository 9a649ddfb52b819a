/*
 * Implements RestApi over another RestApi for autotest runs: each call first registers a canned
 * response with the MockInterceptor for that endpoint, then makes the same call on the wrapped
 * API. It returns the wrapped API's result unchanged. Registration happens before delegation in
 * every method, so the mock is in place when the request goes out. Each endpoint has a fixed
 * status and body: status 200 for session and account-list calls, and status 403 with one shared
 * file for the three money operations.
 */
package cardless.network.autotest

import app.autotest.MockInterceptor
import ru.telvoro.cardless.data.network.api.RestApi
import ru.telvoro.cardless.data.network.dto.AccountsWithLimitsListBody
import ru.telvoro.cardless.data.network.dto.AtmInfoResponseBody
import ru.telvoro.cardless.data.network.dto.CurrencySaleRequestBody
import ru.telvoro.cardless.data.network.dto.CurrencySaleResponseBody
import ru.telvoro.cardless.data.network.dto.DepositRequestBody
import ru.telvoro.cardless.data.network.dto.DepositResponseBody
import ru.telvoro.cardless.data.network.dto.WithdrawRequestBody
import ru.telvoro.cardless.data.network.dto.WithdrawResponseBody

// Registers a mocked response for each call before forwarding it to the real API
internal class AutoTestCardlessRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun cancelSession(sessionId: String) {
        // cancelSession returns Unit, and its mock is an inline empty JSON object with status 200
        // rather than a named file.
        autoTestMocker
            .registerPathMock(restApi::cancelSession)
            .respondWithStatus(200, "{}")
        // Any exception from the wrapped call propagates to the caller.
        restApi.cancelSession(sessionId)
    }

    override suspend fun confirmSession(sessionId: String): AtmInfoResponseBody {
        // Confirming a session is answered with status 200 and the ATM info from
        // cardless_atm_info.json.
        autoTestMocker
            .registerPathMock(restApi::confirmSession)
            .respondOk(200, "cardless_atm_info.json")
        return restApi.confirmSession(sessionId)
    }

    override suspend fun currencySale(body: CurrencySaleRequestBody): CurrencySaleResponseBody {
        // currencySale, deposit and withdraw all register status 403 with
        // cardless_active_operation.json. What the caller then gets depends on how restApi handles
        // that status.
        autoTestMocker
            .registerPathMock(restApi::currencySale)
            .respondOk(403, "cardless_active_operation.json")
        return restApi.currencySale(body)
    }

    override suspend fun deposit(body: DepositRequestBody): DepositResponseBody {
        autoTestMocker
            .registerPathMock(restApi::deposit)
            .respondOk(403, "cardless_active_operation.json")
        return restApi.deposit(body)
    }

    override suspend fun getCurrencySaleAccountsWithLimits(sessionId: String): AccountsWithLimitsListBody {
        // Each of the three account-list endpoints gets status 200 from its own JSON file, so the
        // currency sale, deposit and withdraw lists can differ.
        autoTestMocker
            .registerPathMock(restApi::getCurrencySaleAccountsWithLimits)
            .respondOk(200, "cardless_currency_sale_accounts_with_limits.json")
        return restApi.getCurrencySaleAccountsWithLimits(sessionId)
    }

    override suspend fun getDepositAccounts(sessionId: String): AccountsWithLimitsListBody {
        autoTestMocker
            .registerPathMock(restApi::getDepositAccounts)
            .respondOk(200, "cardless_deposit_accounts_with_limits.json")
        return restApi.getDepositAccounts(sessionId)
    }

    override suspend fun getWithdrawAccountsWithLimits(sessionId: String): AccountsWithLimitsListBody {
        autoTestMocker
            .registerPathMock(restApi::getWithdrawAccountsWithLimits)
            .respondOk(200, "cardless_withdraw_accounts_with_limits.json")
        return restApi.getWithdrawAccountsWithLimits(sessionId)
    }

    override suspend fun withdraw(body: WithdrawRequestBody): WithdrawResponseBody {
        autoTestMocker
            .registerPathMock(restApi::withdraw)
            .respondOk(403, "cardless_active_operation.json")
        return restApi.withdraw(body)
    }
}
