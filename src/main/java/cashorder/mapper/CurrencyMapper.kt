/*
 * Turns one CurrencyDto.Currency entry into a domain CurrencyEntity and copies its limits
 * unchanged.
 */
package cashorder.mapper

import ru.telvoro.cashorder.data.network.dto.CurrencyDto
import ru.telvoro.cashorder.domain.entity.CurrencyEntity
import ru.telvoro.cashorder.presentation.model.CashOrderCurrency
import ru.telvoro.core.mapper.CoreMapper

internal class CurrencyMapper : CoreMapper<CurrencyDto.Currency, CurrencyEntity> {

    override fun map(from: CurrencyDto.Currency): CurrencyEntity {
        // The currency is looked up from the DTO's name through CashOrderCurrency.valueOf, unlike
        // CurrencyAtmMapper, which uses of.
        return CurrencyEntity(
            CashOrderCurrency.valueOf(from.name),
            maxLimit = from.maxLimit,
            minLimit = from.minLimit
        )
    }
}
