package accrual.mapper

import ru.telvoro.garlavex.data.network.dto.FnsDto
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для преобразования [FnsDto.CurrencyDto] в доменную модель [Currency].
 *
 * Преобразует данные о валюте из FNS в модель, используемую в бизнес-логике.
 */
internal class CurrencyMapper : CoreMapper<FnsDto.CurrencyDto, Currency> {

    /**
     * Выполняет маппинг объекта [FnsDto.CurrencyDto] в [Currency].
     *
     * @param from исходный объект типа [FnsDto.CurrencyDto].
     * @return объект типа [Currency].
     */
    override fun map(from: FnsDto.CurrencyDto): Currency {
        // Arguments are positional and must follow the Currency constructor order. The name
        // argument comes from the nested name field.
        return Currency(
            from.id,
            from.symbol,
            from.name.name,
            from.precision,
            from.code,
            from.shortName,
            from.sort
        )
    }
}
