/*
 * Implements RestApi as a switch that forwards each call, with its arguments unchanged, to either
 * the remote API from NetworkActions or a locally built MockRestApi. The choice is made anew on
 * every call from the demo mode flag, so both targets stay alive for the object's whole lifetime.
 */
package meltevan.network

import android.content.Context
import java.math.BigDecimal
import ru.telvoro.jalnorix.NetworkActions
import ru.telvoro.jalnorix.data.network.api.RestApi
import ru.telvoro.jalnorix.domain.entity.WithdrawalRequestEntity
import ru.telvoro.core.model.DemoMode

class DemoSwitchRestApi(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    context: Context,
) : RestApi {

    val remoteApi = networkActions.restApi
    /**
     * Built eagerly at construction, so the mock exists even if demo mode is never enabled; it
     * reuses the serialization and mock delegate held by networkActions.
     */
    val mockApi = MockRestApi(context, networkActions.serialization, networkActions.mockDelegate)

    // In demo mode every call is answered by the local mock implementation.
    val api: RestApi
        get() = if (isDemo.isEnabled()) mockApi else remoteApi

    /**
     * Since api is read again on each call, turning demo mode on or off affects the next request.
     */
    override suspend fun getApplicationFlow() = api.getApplicationFlow()

    override suspend fun getRequisitesBanks(bic: String) = api.getRequisitesBanks(bic)

    override suspend fun signNoWithDrawal(withdrawalApprover: Boolean) = api.signNoWithDrawal(withdrawalApprover)

    override suspend fun signWithDrawal(withdrawal: WithdrawalRequestEntity) = api.signWithDrawal(withdrawal)

    override suspend fun getApplicationForm(applicationFormId: String) = api.getApplicationForm(applicationFormId)

    override suspend fun getTransferCommission(
        iAmount: BigDecimal,
        iCurrency: String,
        oCurrency: String,
    ) = api.getTransferCommission(iAmount, iCurrency, oCurrency)
}
