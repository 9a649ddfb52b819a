/*
 * Groups flat exchange-rate records into per-scope lists of amount ranges, each holding currency
 * pairs whose two prices come from records quoting the same pair in opposite directions. map
 * empties the four instance lists, keeps records with both currencies set, sorts them by
 * destination currency, and walks each record's scopes and each scope's rates. Each rate goes to
 * its scope's list, into a range with the same bounds, and then fills one price of a matching pair
 * or starts a new pair. The result wraps the R_CONNECT, CASH and C2C lists, in that order.
 */
package app.exchangerate.mapping

import ru.telvoro.businessmodel.currency.Currency.Name.EUR
import ru.telvoro.businessmodel.currency.Currency.Name.RUR
import ru.telvoro.businessmodel.currency.Currency.Name.USD
import ru.telvoro.exchangerateV2.data.mapper.ExchangeRateDtoEntityMapper
import ru.telvoro.exchangerateV2.data.network.dto.AccountRatesSummaryDto
import ru.telvoro.exchangerateV2.data.network.dto.ExchangeRateDto
import ru.telvoro.exchangerateV2.domain.entity.CurrencyPairEntity
import ru.telvoro.exchangerateV2.domain.entity.RangeEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeEntity
import ru.telvoro.exchangerateV2.domain.entity.ScopeRatesEntity

/**
 * Maps [AccountRatesSummaryDto] to a list of [ScopeRatesEntity].
 * Mapper is stateful: the returned range lists are reused and cleared on every call.
 */
class ExchangeRateSummaryMapper : ExchangeRateDtoEntityMapper {

    /**
     * Each list collects one scope's ranges during a single map call, in the order they are first
     * met after the sort.
     */
    private val rConnectRanges = arrayListOf<RangeEntity>()
    private val c2cRanges = arrayListOf<RangeEntity>()
    private val cashRanges = arrayListOf<RangeEntity>()
    private val atmRanges = arrayListOf<RangeEntity>()

    override fun map(from: AccountRatesSummaryDto): List<ScopeRatesEntity> {
        rConnectRanges.clear()
        c2cRanges.clear()
        cashRanges.clear()
        atmRanges.clear()

        // Records with a null currency on either side are dropped here, which the requireNotNull
        // below relies on.
        val forPairProcessing = from.ratesSummaryResponse.filter { it.srcCurrency != null && it.dstCurrency != null }
        forPairProcessing.sortedBy { it.dstCurrency }.forEach { dto: ExchangeRateDto ->
            dto.scope.forEach { scopeRatesDto ->
                val scopeDto = scopeRatesDto.scope

                scopeRatesDto.rates.forEach { scopeRateDto ->
                    val scopeEnt = ScopeEntity.getScopeById(scopeDto)
                    // skip USD/EUR cross pairs received for the Cash scope
                    if (scopeEnt === ScopeEntity.CASH && ((dto.srcCurrency == USD && dto.dstCurrency == EUR) || (dto.srcCurrency == EUR && dto.dstCurrency == USD))) {
                        // This returns from the innermost lambda only, so just this rate is
                        // skipped and the scope's next rate is still processed.
                        return@forEach
                    }

                    // A scope outside these four gets a fresh list that is not kept, so its rates
                    // are processed and then discarded.
                    val ranges: MutableList<RangeEntity> = when (scopeEnt) {
                        ScopeEntity.R_CONNECT -> rConnectRanges
                        ScopeEntity.ATM -> atmRanges
                        ScopeEntity.CASH -> cashRanges
                        ScopeEntity.C2C -> c2cRanges
                        else -> arrayListOf()
                    }

                    // Ranges match only on both bounds exactly; new bounds append a new empty
                    // range.
                    val rangeEntityIndex = ranges.indexOfFirst { it.rangeFrom == scopeRateDto.range.from && it.rangeTo == scopeRateDto.range.to }
                    val rangeEntity = if (rangeEntityIndex >= 0) ranges[rangeEntityIndex] else RangeEntity(scopeRateDto.range.from, scopeRateDto.range.to, arrayListOf<CurrencyPairEntity>()).also(ranges::add)

                    // A pair matches in either direction, so RUR to USD and USD to RUR update one
                    // entry. The cast relies on ranges being built with a mutable list, as above.
                    val currencyPairIndex = (rangeEntity.currencyPairs as MutableList<CurrencyPairEntity>).indexOfFirst { pairEntity ->
                        (pairEntity.srcCurrency == dto.srcCurrency && pairEntity.dstCurrency == dto.dstCurrency) ||
                            (pairEntity.dstCurrency == dto.srcCurrency && pairEntity.srcCurrency == dto.dstCurrency)
                    }

                    val multiplyRate = dto.srcCurrency == RUR || (dto.dstCurrency == EUR && dto.srcCurrency == USD)
                    if (currencyPairIndex >= 0) {
                        val pair = rangeEntity.currencyPairs[currencyPairIndex]
                        var newEntity: CurrencyPairEntity? = pair
                        // Example: if RUR to USD at 90 comes first, the pair (RUR, USD) is created
                        // with only the fourth argument set to 90; a later USD to RUR at 88
                        // matches it reversed, has multiplyRate false, and sets srcPrice to 88.
                        newEntity = if (multiplyRate) {
                            newEntity?.copy(dstPrice = scopeRateDto.price)
                        } else {
                            newEntity?.copy(srcPrice = scopeRateDto.price)
                        }
                        // The !! holds because the stored pair and its copy are both non-null.
                        rangeEntity.currencyPairs[currencyPairIndex] = newEntity!!
                    } else {
                        // When multiplyRate is false the currencies are swapped, so the stored
                        // pair has the same orientation a multiplyRate record for that pair would
                        // give.
                        val srcCurrency = if (multiplyRate) dto.srcCurrency else dto.dstCurrency
                        val dstCurrency = if (multiplyRate) dto.dstCurrency else dto.srcCurrency
                        val dstBuyRate = if (multiplyRate) null else scopeRateDto.price
                        val dstSaleRate = if (multiplyRate) scopeRateDto.price else null
                        // add new pair with only half of the scope's rates data
                        rangeEntity.currencyPairs.add(
                            CurrencyPairEntity(
                                requireNotNull(srcCurrency),
                                dstCurrency,
                                dstBuyRate,
                                dstSaleRate
                            )
                        )
                    }
                }
            }
        }
        return listOf(
            ScopeRatesEntity(
                scope = ScopeEntity.R_CONNECT,
                ranges = rConnectRanges
            ),
            ScopeRatesEntity(
                scope = ScopeEntity.CASH,
                ranges = cashRanges
            ),
            ScopeRatesEntity(
                scope = ScopeEntity.C2C,
                ranges = c2cRanges
            )
        )
    }
}
