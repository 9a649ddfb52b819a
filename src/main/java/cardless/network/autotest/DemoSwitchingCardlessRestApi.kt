/*
 * Implements RestApi by forwarding each call to one of two delegates, picked per call by
 * selectApi. One is the real networkActions.restApi; the other is an AutoTestCardlessRestApi
 * wrapping that same instance. Because demoMode.isEnabled() is read on every request, switching
 * demo mode takes effect on the next call without rebuilding this object. Both paths reach the
 * same network API, and the demo path only registers mocks first.
 */
package cardless.network.autotest

import app.autotest.MockInterceptor
import ru.telvoro.cardless.NetworkActions
import ru.telvoro.cardless.data.network.api.RestApi
import ru.telvoro.cardless.data.network.dto.AccountsWithLimitsListBody
import ru.telvoro.cardless.data.network.dto.AtmInfoResponseBody
import ru.telvoro.cardless.data.network.dto.CurrencySaleRequestBody
import ru.telvoro.cardless.data.network.dto.CurrencySaleResponseBody
import ru.telvoro.cardless.data.network.dto.DepositRequestBody
import ru.telvoro.cardless.data.network.dto.DepositResponseBody
import ru.telvoro.cardless.data.network.dto.WithdrawRequestBody
import ru.telvoro.cardless.data.network.dto.WithdrawResponseBody
import ru.telvoro.core.model.DemoMode

internal class DemoSwitchingCardlessRestApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * Read once at construction; a later change to networkActions.restApi is not seen here.
     */
    private val networkApi: RestApi = networkActions.restApi
    /**
     * Wraps the very instance used for the non-demo path, so there is one underlying network API.
     */
    private val autoTestApi: RestApi = AutoTestCardlessRestApi(networkApi, autoTestMocker)

    // In demo mode requests go through the mocked API
    fun selectApi(): RestApi {
        // Checked on each call rather than cached, so two calls in a row can take different paths
        // if demo mode changes between them.
        val api = if (demoMode.isEnabled()) autoTestApi else networkApi
        return api
    }

    override suspend fun cancelSession(sessionId: String) {
        // Returns Unit from whichever delegate ran.
        return selectApi().cancelSession(sessionId)
    }

    override suspend fun confirmSession(sessionId: String): AtmInfoResponseBody {
        return selectApi().confirmSession(sessionId)
    }

    override suspend fun currencySale(body: CurrencySaleRequestBody): CurrencySaleResponseBody {
        return selectApi().currencySale(body)
    }

    override suspend fun deposit(body: DepositRequestBody): DepositResponseBody {
        return selectApi().deposit(body)
    }
    override suspend fun getCurrencySaleAccountsWithLimits(sessionId: String): AccountsWithLimitsListBody {
        return selectApi().getCurrencySaleAccountsWithLimits(sessionId)
    }

    override suspend fun getDepositAccounts(sessionId: String): AccountsWithLimitsListBody {
        return selectApi().getDepositAccounts(sessionId)
    }

    override suspend fun getWithdrawAccountsWithLimits(sessionId: String): AccountsWithLimitsListBody {
        return selectApi().getWithdrawAccountsWithLimits(sessionId)
    }

    override suspend fun withdraw(body: WithdrawRequestBody): WithdrawResponseBody {
        return selectApi().withdraw(body)
    }

}
