package accruals.demo

import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.lannolin.data.network.api.RestApi
import ru.telvoro.lannolin.domain.entity.AccrualsInfoEntity
import ru.telvoro.lannolin.domain.entity.TotalAmountEntity

// Canned accruals counter served while demo mode is enabled.
class DemoAccrualsApi : RestApi {

    override suspend fun getAccrualsCount(): AccrualsInfoEntity? {
        return AccrualsInfoEntity(
            totalCount = DEMO_ACCRUALS_COUNT,
            totalAmount = TotalAmountEntity(
                amount = DEMO_ACCRUALS_AMOUNT,
                currency = Currency.create(Currency.Name.RUB),
            ),
        )
    }

    private companion object {
        const val DEMO_ACCRUALS_COUNT = 2
        const val DEMO_ACCRUALS_AMOUNT = 1500.0
    }
}
