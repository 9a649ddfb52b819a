/*
 * Fetches the currency list and maps each item to CurrencyEntity. Unlike AtmLimitsLambda, the name
 * is resolved with valueOf rather than of.
 */
package app.actions2

internal class CurrencyLambda(
    private val owner: CashOrderRepositoryImpl,
) {
    suspend operator fun invoke(): Any? = owner.restApi.getCurrency().currencies.map {
        ru.telvoro.cashorder.domain.entity.CurrencyEntity(
            currencyName = ru.telvoro.cashorder.presentation.model.CashOrderCurrency.valueOf(it.name),
            minLimit = it.minLimit,
            maxLimit = it.maxLimit,
        )
    }
}
