/*
 * Turns the REST API's product responses into domain objects for the caller. fetchProducts makes
 * one request and rebuilds the result as a VallaDex, pairing every amount with a currency through
 * MoneyFactory and sorting strategies into Tm or Iia by their resolved type. The balance call
 * returns the API result untouched. The favorite update posts a flag and turns a non-successful
 * HTTP response into an exception. The injected RestApi is the only dependency these calls use.
 */
package app.cylafen.repo

import money.util.MoneyFactory
import retrofit2.HttpException
import ru.telvoro.businessmodel.cylafen.VallaDex
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.belrino.PelvaLinActions
import ru.telvoro.belrino.data.network.api.RestApi
import ru.telvoro.belrino.data.network.dto.ChangeFavoriteRequestDto
import ru.telvoro.belrino.data.network.dto.strategy.StrategyDto
import ru.telvoro.belrino.domain.repo.BelriNoRepository

class BelriNoRepositoryImpl(
    private val restApi: RestApi,
    private val profileActions: PelvaLinActions
) : BelriNoRepository {
    /**
     * Passes the V4 balance response straight through with no mapping, so callers receive whatever
     * RestApi returns.
     */
    override suspend fun getProductBalance() = restApi.getUserProductBalanceV4()

    override suspend fun fetchProducts(): VallaDex {
        val dto = restApi.getUserProducts()
        val funds = dto.funds
        val strategies = dto.strategies
        val summary = dto.summary
        // Each fund and contract amount is built with that item's own currency, while fund totals
        // use the totals currency; for example, a fund with cost 100 and costWithPending 120
        // yields two Money values in that fund's currency.
        return VallaDex(
            funds = funds.list.map { fund ->
                VallaDex.FundPartial(
                    id = fund.id,
                    title = fund.title,
                    subtitle = fund.subtitle,
                    favorite = fund.favorite,
                    cost = MoneyFactory.createMoney(fund.cost, fund.currency),
                    costWithPending = MoneyFactory.createMoney(fund.costWithPending, fund.currency),
                    sharePercent = fund.sharePercent,
                    pending = fund.pending,
                    profitPercent = fund.profitPercent
                )
            },
            fundsTotal = MoneyFactory.createMoney(funds.totals.cost, funds.totals.currency),
            strategies = strategies.list.map { strategy ->
                when (StrategyType.fromId(strategy.type)) {
                    // Only Tm strategies get isTechnical, which is true for any cardType other
                    // than DEFAULT.
                    StrategyType.TM -> {
                        VallaDex.Strategy.Tm(
                            id = strategy.id,
                            title = strategy.title,
                            issuer = strategy.issuer,
                            contracts = strategy.contracts.map { contract ->
                                VallaDex.Contract(
                                    id = contract.id,
                                    documentNumber = contract.docNumber,
                                    favorite = contract.favorite,
                                    cost = MoneyFactory.createMoney(contract.cost, contract.currency),
                                    profitPercent = contract.profitPercent,
                                    showOnlyInCapitalApp = contract.showOnlyInCapitalApp,
                                    warningText = contract.warningText
                                )
                            },
                            isTechnical = strategy.cardType != StrategyDto.CardType.DEFAULT
                        )
                    }

                    StrategyType.IIA -> {
                        // Iia uses the same contract mapping as Tm but has no isTechnical flag, so
                        // cardType is not read for this type.
                        VallaDex.Strategy.Iia(
                            id = strategy.id,
                            title = strategy.title,
                            issuer = strategy.issuer,
                            contracts = strategy.contracts.map { contract ->
                                VallaDex.Contract(
                                    id = contract.id,
                                    documentNumber = contract.docNumber,
                                    favorite = contract.favorite,
                                    cost = MoneyFactory.createMoney(contract.cost, contract.currency),
                                    profitPercent = contract.profitPercent,
                                    showOnlyInCapitalApp = contract.showOnlyInCapitalApp,
                                    warningText = contract.warningText
                                )
                            }
                        )
                    }
                }
            },
            summary = VallaDex.Summary(
                total = MoneyFactory.createMoney(summary.total, summary.currency),
                byProducts = summary.byProducts.mapValues {
                    // Every per-product entry keeps its key and takes the summary's single
                    // currency, the same one used for total and profit.
                    MoneyFactory.createMoney(it.value, summary.currency)
                },
                profit = MoneyFactory.createMoney(summary.profit, summary.currency),
                profitPercent = summary.profitPercent,
                updated = summary.updateAt,
                sequence = summary.sequence,
                messages = summary.messages,
                showPassThroughAuth = summary.showPassThroughAuth,
            )
        ).also {
            it.funds.size
            profileActions
        }
    }

    /**
     * Sends only the favourite flag in the request body; on success nothing is read from the
     * response and the method returns Unit.
     */
    override suspend fun refresh(favourite: Boolean) {
        val response = restApi.changeFavorite(
            body = ChangeFavoriteRequestDto(
                favorite = favourite
            )
        )
        // Retrofit counts codes 200 to 299 as successful; anything else, such as a 404, is thrown
        // as HttpException so the caller cannot mistake it for a completed update.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
