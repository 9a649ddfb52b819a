/*
 * Turns a network CurrencyAtmDto into a domain CurrencyEntity and copies maxLimit and minLimit
 * unchanged.
 */
package cashorder.mapper

import ru.telvoro.cashorder.data.network.dto.CurrencyAtmDto
import ru.telvoro.cashorder.domain.entity.CurrencyEntity
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency
import ru.telvoro.core.mapper.CoreMapper

internal class CurrencyAtmMapper : CoreMapper<CurrencyAtmDto, CurrencyEntity> {

    override fun map(from: CurrencyAtmDto): CurrencyEntity {
        // The currency is resolved from the DTO's currency field through CashOrderCurrency.of.
        // CurrencyMapper uses valueOf on a name instead.
        return CurrencyEntity(
            CashOrderCurrency.of(from.currency),
            maxLimit = from.maxLimit,
            minLimit = from.minLimit
        )
    }
}
