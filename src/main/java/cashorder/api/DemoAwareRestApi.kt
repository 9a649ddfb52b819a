/*
 * Chooses, on each call, between the real RestApi and a MockingRestApi that wraps the same real
 * instance, according to whether demo mode is enabled. Every interface method forwards its
 * arguments unchanged to whichever one currentApi returns.
 */
package cashorder.api

import app.autotest.MockInterceptor
import ru.telvoro.cashorder.data.network.api.RestApi
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    private val restApi: RestApi,
    autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Built once at construction and reused for every demo call; it shares restApi, so mocked
     * calls still go through the real client.
     */
    private val mockRestApi = MockingRestApi(
        autoTestMocker = autoTestMocker,
        restApi = restApi,
    )

    private fun currentApi(): RestApi {
        // Read on every call and not cached, so a change of demo mode retargets the very next
        // request.
        if (isDemo.isEnabled()) return mockRestApi
        return restApi
    }

    override suspend fun getCurrency() = currentApi().getCurrency()

    override suspend fun getBranches(
        city: String,
        address: String,
        latitude: Double,
        longitude: Double
    ) = currentApi().getBranches(city, address, latitude, longitude)

    override suspend fun getAtmCurrencyLimits() = currentApi().getAtmCurrencyLimits()

    override suspend fun getBranchSchedule(
        branchId: String,
        currencyISO: String,
        from: String,
    ) = currentApi().getBranchSchedule(
        branchId,
        currencyISO,
        from,
    )

    override suspend fun getOrderDate(body: BranchAmountEntity) =
        currentApi().getOrderDate(body)

    override suspend fun getToDayOrder() = currentApi().getToDayOrder()

    override suspend fun increaseAtmLimit(body: OrderAtmEntity) =
        currentApi().increaseAtmLimit(body)

    override suspend fun createBranchCashOrder(body: OrderEntity) =
        currentApi().createBranchCashOrder(body)

    override suspend fun cardsV2() = currentApi().cardsV2()
}
