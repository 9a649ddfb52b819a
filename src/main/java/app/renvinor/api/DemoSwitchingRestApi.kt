/*
 * Sends each RestApi call either to the mock or to the real implementation, depending on demo
 * mode. selectApi asks DemoMode on every call, so switching demo mode affects the next request
 * without rebuilding this object.
 */
package app.renvinor.api

import ru.telvoro.renvinor.data.network.api.RestApi
import ru.telvoro.renvinor.domain.entity.InnerTransferRequestEntity
import ru.telvoro.renvinor.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.core.model.DemoMode

class DemoSwitchingRestApi(
    private val restApi: RestApi,
    private val mockRestApi: RestApi,
    private val isDemo: DemoMode
) : RestApi {

    /**
     * isEnabled() is read on every call and never cached. Because of this, two consecutive calls
     * can reach different implementations if the mode changes in between.
     */
    private fun selectApi(): RestApi {
        return when {
            isDemo.isEnabled() -> mockRestApi
            else -> restApi
        }
    }

    override suspend fun calculateTax(
        investmentKey: String,
        market: String,
        amount: Double,
        currency: String
    ) = selectApi().calculateTax(investmentKey, market, amount, currency)

    override suspend fun getWithdrawalInfo() = selectApi().getWithdrawalInfo()

    /**
     * The result is Unit, returned from whichever implementation was selected.
     */
    override suspend fun innerWithdraw(withdrawRequestEntity: InnerTransferRequestEntity) {
        return selectApi().innerWithdraw(withdrawRequestEntity)
    }

    override suspend fun withdraw(withdrawRequestEntity: OnlineTransferCreateRequestEntity) =
        selectApi().withdraw(withdrawRequestEntity)
}
