/*
 * Each invoke makes a single restApi call on owner. Only the kind 0 branch reshapes its response;
 * the other returns the response as received.
 */
package app.actions2

import ru.telvoro.cashorder.domain.entity.CurrencyEntity
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency

// kind 0: лимиты валют банкоматов, преобразованные в CurrencyEntity; иначе: cardsV2
internal class AtmLimitsLambda(
    private val kind: Int,
    private val owner: CashOrderRepositoryImpl,
) {
    @Suppress("UNCHECKED_CAST", "USELESS_CAST", "REDUNDANT_CALL_OF_CONVERSION_METHOD", "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    suspend operator fun invoke(): Any? = when (kind) {
        // The currency code is resolved through CashOrderCurrency.of, while both limits are copied
        // unchanged.
        0 -> owner.restApi.getAtmCurrencyLimits().map {
            CurrencyEntity(
                CashOrderCurrency.of(it.currency),
                it.minLimit,
                it.maxLimit,
            )
        }
        else -> owner.restApi.cardsV2()
    }
}
