/*
 * Acts as a state reducer whose behaviour is fixed by the mode given at construction. MODE_INITIAL
 * builds a full RenreNiaDetailsState from presenter.params.details, texts cached for its text
 * scenario, and string resources. MODE_LOADING copies presenter.stateData, resetting the chart and
 * both sum-title amounts to a successful null result. Any other mode copies it with failed results
 * instead. The presenter's mapper turns amounts, options and message codes into titles, slider
 * data and chart labels.
 */
package renrenia

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import app.compose.support.getBrokerMessageOrEmpty
import extensions.orZero
import gartero.ui.util.ResultHolder
import dordelia.StorefrontStringIds
import ru.telvoro.calvaro.presentation.model.RenreNiaDetailsState
import ru.telvoro.calvaro.presentation.model.RenreNiaInfoModel
import ru.telvoro.uiext.formatPlainNumber

internal class RenreNiaStateUpdate(
    private val presenter: RenreNiaDetailsViewModel,
    mode: Int
) : (RenreNiaDetailsState) -> RenreNiaDetailsState {

    private val mode = mode
    override fun invoke(currentState: RenreNiaDetailsState): RenreNiaDetailsState {
        when (mode) {
            // Builds the whole state from the details in params; nothing from an earlier state is
            // kept.
            MODE_INITIAL -> {
                val data = presenter.params.details

                // When the scenario has no cached texts, orEmpty supplies an empty collection and
                // lookups go through getBrokerMessageOrEmpty.
                val texts = presenter.messagesCache.texts[data.textScenario].orEmpty()
                val title = presenter.mapper.messagesActions.formatMessage(getBrokerMessageOrEmpty(
                    "strategy.steadyIncome.forecast.details.title", texts
                )).toString()
                val yourTopUps = presenter.mapper.makeSumTitle(
                    amount = data.regularRefillAmount,
                    currencySymbol = data.currencySymbol,
                    texts = texts,
                    messageCode = "strategy.steadyIncome.forecast.details.yourTopUps"
                )
                // Uses the total forecast amount with the withSteadyIncome message code.
                val withoutTopUps = presenter.mapper.makeSumTitle(
                    amount = data.totalForecastAmount,
                    currencySymbol = data.currencySymbol,
                    texts = texts,
                    messageCode = "strategy.steadyIncome.forecast.details.withSteadyIncome"
                )

                val startSum = data.startingAmount
                val investSum = data.investedAmount

                val currencySymbol = data.currencySymbol

                // The refill slider starts at the starting amount. The same options list read from
                // calcParams under "stepStartingAmount" goes to both makeSliderData and
                // buildSteps. A null calcParams or a missing key gives an empty list, and toLong
                // drops any fraction of the amount.
                val refillSumTitle = presenter.mapper.makeSliderData(
                    amount = startSum,
                    currencySymbol = currencySymbol,
                    options = data.calcParams?.get("stepStartingAmount") ?: emptyList(),
                    texts = texts,
                    messageCode = "strategy.steadyIncome.forecast.details.topUpNow",
                    steps = presenter.mapper.forecastDataSource.buildSteps(
                        startingAmount = data.startingAmount.toLong(),
                        options = data.calcParams?.get("stepStartingAmount") ?: emptyList()
                    )
                )

                // Built the same way as the refill slider, but from the invested amount and the
                // "stepInvestedAmount" options.
                val investSumTitle = presenter.mapper.makeSliderData(
                    amount = investSum,
                    currencySymbol = currencySymbol,
                    options = data.calcParams?.get("stepInvestedAmount") ?: emptyList(),
                    texts = texts,
                    messageCode = "strategy.steadyIncome.forecast.details.needToInvest",
                    steps = presenter.mapper.forecastDataSource.buildSteps(
                        startingAmount = data.investedAmount.toLong(),
                        options = data.calcParams?.get("stepInvestedAmount") ?: emptyList()
                    )
                )

                // The title and text come from broker messages, while the footnote comes from a
                // string resource.
                val info = RenreNiaDetailsState.LegalInfo(
                    title = presenter.mapper.messagesActions.formatMessage(getBrokerMessageOrEmpty(
                        "strategy.steadyIncome.forecast.details.infoForecast.title", texts
                    )).toString(),
                    text = presenter.mapper.messagesActions.formatMessage(getBrokerMessageOrEmpty(
                        "strategy.steadyIncome.forecast.details.infoForecast.text", texts
                    )).toString(),
                    footnote = presenter.mapper.resourceManager.getString(
                        StorefrontStringIds.rcstorefrontdetails_forecast_savings_legal_info
                    )
                )

                val buttonTitle = presenter.mapper.resourceManager.getString(
                    StorefrontStringIds.rcstorefrontdetails_product_details_next_button
                )

                // Chart amounts are listed as starting, regular refill and total forecast, each
                // short-formatted. Years become labels through toLong, so a fractional part is
                // dropped.
                val chart = RenreNiaDetailsState.Chart(
                    amount = ResultHolder(
                        Result.success(
                            listOf(
                                presenter.mapper.formatShort(data.startingAmount),
                                presenter.mapper.formatShort(data.regularRefillAmount),
                                presenter.mapper.formatShort(data.totalForecastAmount)
                            )
                        )
                    ),
                    house = data.years.map { it.toLong().toString() },
                )

                // A null probability is shown as zero.
                val probability = data.probability.orZero()
                val methodologyText = getBrokerMessageOrEmpty(
                    "strategy.steadyIncome.forecast.details.methodology.text", texts
                )
                // Only the template string of the title message is kept, unlike the info, which
                // keeps the whole message object.
                val methodologyTitle = getBrokerMessageOrEmpty(
                    "strategy.steadyIncome.forecast.details.methodology.title", texts
                ).template
                // The methodology text template takes the formatted probability as its only argument.
                val methodology = RenreNiaInfoModel(
                    title = methodologyTitle,
                    info = methodologyText.copy(
                        template = String.format(methodologyText.template, probability.formatPlainNumber())
                    )
                )

                // Positional arguments: their order must match the RenreNiaDetailsState
                // constructor.
                return RenreNiaDetailsState(
                    title,
                    currencySymbol,
                    chart,
                    yourTopUps,
                    withoutTopUps,
                    refillSumTitle,
                    investSumTitle,
                    info,
                    buttonTitle,
                    methodology,
                )
            }

            // Keeps every field of the current state data, replacing only the three amount holders
            // with a successful null.
            MODE_LOADING -> {
                return presenter.stateData.copy(
                    chart = presenter.stateData.chart.copy(amount = ResultHolder(Result.success(null))),
                    investSumTitle = presenter.stateData.investSumTitle.copy(amount = ResultHolder(Result.success(null))),
                    refillSumTitle = presenter.stateData.refillSumTitle.copy(amount = ResultHolder(Result.success(null))),
                )
            }

            else -> { // error
                // Reached for any mode other than 0 or 1. Each of the three holders gets its own
                // new SimpleLceException.
                return presenter.stateData.copy(
                    chart = presenter.stateData.chart.copy(
                        amount = ResultHolder(
                            Result.failure(SimpleLceException("SimpleLceImpl error", null))
                        )
                    ),
                    investSumTitle = presenter.stateData.investSumTitle.copy(
                        amount = ResultHolder(
                            Result.failure(SimpleLceException("SimpleLceImpl error", null))
                        )
                    ),
                    refillSumTitle = presenter.stateData.refillSumTitle.copy(
                        amount = ResultHolder(
                            Result.failure(SimpleLceException("SimpleLceImpl error", null))
                        )
                    ),
                )
            }
        }
    }

    /**
     * There is no constant for the error branch; any other integer selects it.
     */
    companion object {
        internal const val MODE_INITIAL = 0
        internal const val MODE_LOADING = 1
    }
}
