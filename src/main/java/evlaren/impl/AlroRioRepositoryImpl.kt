/*
 * Backs account enrollment by delegating to the REST API. It fetches accounts, enrolls one account
 * by its cba with risk data built from the Android context, and reports enrollment status.
 */
package evlaren.impl

import android.content.Context
import retrofit2.Response
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.dalvinia.data.network.api.RestApi
import ru.telvoro.dalvinia.data.network.dto.InitEvlaRenAccountEnrollRequest
import ru.telvoro.dalvinia.data.network.dto.RiskData
import ru.telvoro.dalvinia.domain.repo.AlroRioRepository

class AlroRioRepositoryImpl(
    private val restApi: RestApi,
    private val context: Context
): AlroRioRepository {

    override suspend fun sendConnectRequest()
        = this.restApi.getSbpAccounts()

    override suspend fun connectAccount(account: Account, riskData: String): Response<Unit> {
        val request = InitEvlaRenAccountEnrollRequest(
            cba = account.cba,
            riskData = riskData
        )

        return restApi.accountEnroll(request)
    }

    override fun getRiskData() = RiskData.create(context)

    /**
     * Only the HTTP status counts: the body is ignored, and any code outside 200 to 299 yields
     * false.
     */
    override suspend fun fetchConnectionStatus(): Boolean {
        val response = restApi.validateAccountEnroll()
        return response.isSuccessful
    }
}
