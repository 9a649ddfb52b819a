/*
 * Answers cash-order requests in demo mode by registering a canned response with the interceptor
 * right before making the same call on the real client. Each mock is keyed by a reference to the
 * matching restApi function, so the interceptor can match the request that follows; most answer
 * with status 200 and a named JSON file. Registration runs again on every call, so in each method
 * it must stay before the request.
 */
package cashorder.api

import app.autotest.MockInterceptor
import ru.telvoro.cashorder.data.network.api.RestApi
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity

/**
 * Allows the underscore in helper names such as getCurrency_Mock.
 */
@Suppress("FunctionName")
internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    private fun getCurrency_Mock() {
        autoTestMocker.registerPathMock(restApi::getCurrency).respondOk(200, "cash_order_currencies.json")
    }

    /**
     * run keeps the order inside one expression: the mock is registered first, and the real call's
     * result becomes the return value.
     */
    override suspend fun getCurrency() = run {
        getCurrency_Mock()
        restApi.getCurrency()
    }

    private fun getBranches_Mock() {
        autoTestMocker.registerPathMock(restApi::getBranches).respondOk(200, "cash_order_branch.json")
    }

    override suspend fun getBranches(
        city: String,
        address: String,
        latitude: Double,
        longitude: Double
    ) = run {
        getBranches_Mock()
        restApi.getBranches(
            city,
            address,
            latitude,
            longitude,
        )
    }

    private fun getAtmCurrencyLimits_Mock() {
        autoTestMocker.registerPathMock(restApi::getAtmCurrencyLimits).respondOk(200, "cash_order_atm_currencies.json")
    }

    override suspend fun getAtmCurrencyLimits() = run {
        getAtmCurrencyLimits_Mock()
        restApi.getAtmCurrencyLimits()
    }

    private fun getBranchSchedule_Mock() {
        autoTestMocker.registerPathMock(restApi::getBranchSchedule).respondOk(200, "cash_order_branch_schedule.json")
    }

    override suspend fun getBranchSchedule(
        branchId: String,
        currencyISO: String,
        from: String
    ) = run {
        getBranchSchedule_Mock()
        restApi.getBranchSchedule(branchId, currencyISO, from)
    }

    private fun getOrderDate_Mock() {
        autoTestMocker.registerPathMock(restApi::getOrderDate).respondOk(200, "cash_order_date.json")
    }

    override suspend fun getOrderDate(body: BranchAmountEntity) = run {
        getOrderDate_Mock()
        restApi.getOrderDate(body)
    }

    override suspend fun getToDayOrder() = run {
        getToDayOrder_Mock()
        restApi.getToDayOrder()
    }

    private fun getToDayOrder_Mock() {
        // Uses respond() with no status or file name, unlike the JSON-backed mocks;
        // createBranchCashOrder registers its mock the same way.
        autoTestMocker.registerPathMock(restApi::getToDayOrder).respond()
    }

    /**
     * Returns Unit without touching restApi or the interceptor, so no mock is registered and the
     * body argument is ignored.
     */
    override suspend fun increaseAtmLimit(body: OrderAtmEntity) {
        // Mocked: no request is sent
    }

    private fun createBranchCashOrder_Mock() {
        autoTestMocker.registerPathMock(restApi::createBranchCashOrder).respond()
    }

    override suspend fun createBranchCashOrder(body: OrderEntity) = run {
        createBranchCashOrder_Mock()
        restApi.createBranchCashOrder(body)
    }

    private fun cardsV2_Mock() {
        autoTestMocker.registerPathMock(restApi::cardsV2).respondOk(200, "cash_order_cards.json")
    }

    override suspend fun cardsV2() = run {
        cardsV2_Mock()
        restApi.cardsV2()
    }
}
