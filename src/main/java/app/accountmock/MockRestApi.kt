/*
 * Wraps a real RestApi and, on each overridden call, first registers a canned success response
 * with the mock interceptor and then delegates to the wrapped api. Registration has to come before
 * delegation so the mock is in place when the request is made.
 */
package app.accountmock

import app.dortevex.SuspendApiReference
import app.autotest.MockInterceptor
import app.bridge2.EventDispatchReference
import ru.telvoro.evrilio.data.network.api.RestApi
import ru.telvoro.evrilio.domain.entity.account.AccountShortEntity

internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    /**
     * The run block yields its last expression, so callers get exactly what the wrapped
     * getAccountState returns.
     */
    override suspend fun getAccountState() = run {
        autoTestMocker.registerPathMock(EventDispatchReference(restApi, 3)).respondOk(
            statusCode = 200,
            jsonAssetName = "rcoperations_account_state_no_problems.json"
        )

        restApi.getAccountState()
    }

    override suspend fun getShortAccount() = run {
        autoTestMocker.registerPathMock(EventDispatchReference(restApi, 4)).respondOk(
            statusCode = 200,
            jsonAssetName = "rcoperations_get_short_account.json"
        )

        restApi.getShortAccount()
    }

    override suspend fun getStrategyOpeningActions(accountNumber: String) = run {
        autoTestMocker.registerPathMock(SuspendApiReference(restApi, 22)).respondOk(
            statusCode = 200,
            jsonAssetName = "rcoperations_get_strategy_refill_actions_no_problems.json"
        )

        // The account number is passed through unchanged; the registered mock does not depend on
        // it.
        restApi.getStrategyOpeningActions(accountNumber)
    }

    override suspend fun updateAccount(account: AccountShortEntity) {
        // No JSON asset is named here, so only a status reply is registered, with the call's
        // default arguments.
        autoTestMocker.registerPathMock(SuspendApiReference(restApi, 23)).respondWithStatus()

        restApi.updateAccount(account)
    }
}
