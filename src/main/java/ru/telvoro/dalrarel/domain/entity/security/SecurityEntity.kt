package ru.telvoro.dalrarel.domain.entity.security

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.elrarix.domain.entity.QuoteEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.businessmodel.currency.Currency

/**
 * [securityId] - идентификатор инструмента
 * [favorite] - признак избранного
 * [shortName] - название инструмента
 * [type] - тип инструмента
 * [iconURL] - ссылка на иконку бумаги
 * [quote] - котировка бумаги
 * [isin] - ISIN инструмента
 * [priceInPercent] - признак того что инструмент в процентной котировке
 * [yieldToMaturity] - доходность к погашению
 * [maturityDate] - дата погашения
 * [isBond] - признак облигации, вычисляемый из типа бумаги
 * [isUif] - признак ПИФ, вычисляемый из типа бумаги
 */
@Serializable
data class SecurityEntity(
    val securityId: SecurityId,
    val favorite: Boolean,
    val shortName: String,
    val type: SecurityType,
    val iconURL: String?,
    val tradeCurrency: Currency,
    val quote: QuoteEntity,
    val subName: String?,
    val isin: String?,
    val priceInPercent: Boolean?,
    @Contextual val yieldToMaturity: BigDecimal?,
    val maturityDate: String?
) : InstrumentEntity() {

    val isBond: Boolean = (type == SecurityType.Bond)
    val isUif: Boolean = (type == SecurityType.Uif)
    val isStrategyTm: Boolean = (type == SecurityType.StrategyTm)

    // Bonds are quoted in percent, everything else in the trade currency
    val currencySymbol: String = if (isBond) "%" else tradeCurrency.symbol

    @Serializable
    data class Market(
        val name: String
    )
}
