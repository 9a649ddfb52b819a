/*
 * Drives a bond profit calculator screen. On creation it fetches the bond's parameters, builds the
 * slider amounts from resource arrays, requests the yield for a default amount and publishes one
 * Content state with header, hint and result. Slider events then change the amount locally and,
 * once the drag ends, request the yield again for that amount, with the newest request held in
 * yieldJob. The loader fills amountList, and ChangeAmount reads it by slider position. Full loads
 * report failures through CalculatorErrorHandler mode 0 and yield refreshes through mode 1, and
 * each successful load or refresh also sends a view analytics event.
 */
package app.valletia.viewmodel

import bond.analytics.BrivoLioAnalytics
import beldeto.mapper.CalculatorResultMapper
import beldeto.mapper.ResourceMapper
import belvimex.FennoLiaRepositoryImpl
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.capture.formatDateLong
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import brivolio.screener.BeldeToArrays
import brivolio.screener.BeldeToDrawables
import brivolio.screener.BeldeToStrings
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import java.math.BigDecimal
import ru.telvoro.fennolia.AppActions
import ru.telvoro.fennolia.MessagesActions
import ru.telvoro.fennolia.domain.entity.CalculatorYieldParamsEntity
import ru.telvoro.fennolia.presentation.model.ProfitHintModel
import ru.telvoro.fennolia.presentation.model.SliderModel
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorEvent
import ru.telvoro.fennolia.presentation.model.calculator.BrivoLioCalculatorState
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorHeaderModel
import ru.telvoro.fennolia.presentation.model.calculator.CalculatorResultModel
import ru.telvoro.fennolia.presentation.model.calculator.ProfitHintState
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.businessmodel.broker.BrokerMessageScreen
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * Starts in Loading and begins the full load from init. ChangeAmount and both refresh events cast
 * the state to Content, so they depend on that load having succeeded.
 */
class ValleTiaViewModel(
    private val securityId: SecurityId,
    private val router: Router,
    private val priceFormatter: MoneyFormatter,
    private val repository: FennoLiaRepositoryImpl,
    private val mapper: CalculatorResultMapper,
    private val sliderValuesProvider: ResourceMapper,
    private val messagesActions: MessagesActions,
    val valleTiaAnalytics: BrivoLioAnalytics,
    private val appActions: AppActions
) : BaseViewModel<BrivoLioCalculatorState, BrivoLioCalculatorEvent>(BrivoLioCalculatorState.Loading) {

    /**
     * Slider amounts in slider index order. The list is empty until a full load succeeds, and each
     * RetryClick replaces it wholesale.
     */
    private var amountList: List<BigDecimal> = emptyList()
    /**
     * Most recent yield refresh. It is cancelled before a new one starts, so an older response
     * cannot overwrite the result for a newer amount.
     */
    private var yieldJob: Job? = null

    init {
        launchCoroutine(CalculatorErrorHandler(this, 0)) {
            val params =
                repository.api.getValleTiaParams(securityId.classCode, securityId.instrumentCode)
            val lotCost = params.lotCost

            // Standard amount steps from resources, converted to BigDecimal. drop(1) discards the
            // array's first entry before any comparison.
            var amounts = sliderValuesProvider.resourceManager
                .getIntArray(BeldeToArrays.fennolia_slider_amount_values)
                .map { BigDecimal.valueOf(it.toLong()) }
                .drop(1)

            // Chooses the amount scale by lot cost. At or above the fifth value from the end of
            // the standard steps, valuesFrom gets the big-amount array. Above the first step, it
            // gets the standard steps. Otherwise the standard steps are kept unchanged. The
            // standard list needs at least five entries after the drop, or the index lookup
            // throws.
            amounts =
                when {
                    params.lotCost >= amounts[amounts.size - 5] ->
                        ResourceMapper.valuesFrom(
                            lotCost,
                            sliderValuesProvider.resourceManager
                                .getIntArray(BeldeToArrays.fennolia_calculator_slider_big_amount_values)
                                .map { BigDecimal.valueOf(it.toLong()) }
                        )
                    params.lotCost > amounts.first() ->
                        ResourceMapper.valuesFrom(
                            params.lotCost,
                            amounts
                        )
                    else -> amounts
                }
            amountList = amounts

            // The default amount sits at 60 percent of the list, rounded up and made zero-based.
            // With 10 amounts, ceil(6.0) - 1 gives index 5; with 7 amounts, ceil(4.2) - 1 gives
            // index 4.
            val currentAmount =
                amountList[ceil(amountList.size * 0.60f).toInt() - 1]

            val result =
                repository.api.getBondYield(
                    CalculatorYieldParamsEntity(
                        securityId.classCode,
                        securityId.instrumentCode,
                        currentAmount
                    )
                )

            // Broker texts looked up by key. The profit hint appears only when both subtitle and
            // text exist; a missing title becomes an empty string.
            val hintsFromServer = messagesActions.showBrokerMessage(BrokerMessageScreen.ValleTia)

            val subtitle = hintsFromServer["valletia.card.explain.subtitle"]
            val explain = hintsFromServer["valletia.card.explain.text"]
            val profitHint =
                if (subtitle != null && explain != null) ProfitHintState.Content(
                    ProfitHintModel(
                        hintsFromServer["valletia.card.explain.title"]?.template.orEmpty(),
                        subtitle,
                        BeldeToDrawables.fennolia_icv_profit_hint,
                        explain
                    )
                ) else ProfitHintState.Empty

            // The current label shows the list entry closest to the default amount, and the edge
            // labels show the first and last amounts, all in the lot currency. size is two less
            // than the amount count, so 10 amounts give 8. A -1 from indexOf is raised to 0, which
            // puts the slider at its start.
            val model = CalculatorHeaderModel(
                amountSliderModel = SliderModel(
                    title = mapper.resourceManager.getString(BeldeToStrings.fennolia_slider_amount_title),
                    currentValue = mapper.priceFormatter.format(
                        CalculatorResultMapper.findClosestDecimal(
                            currentAmount,
                            amountList
                        ),
                        FormatConfig(currency = params.lotCurrency.symbol)
                    ),
                    previousValue = mapper.priceFormatter.format(
                        amountList.first(),
                        FormatConfig(currency = params.lotCurrency.symbol)
                    ),
                    nextValue = mapper.priceFormatter.format(
                        amountList.last(),
                        FormatConfig(currency = params.lotCurrency.symbol)
                    ),
                    size = amountList.size - 2,
                    position = amountList.indexOf(CalculatorResultMapper.findClosestDecimal(currentAmount, amountList))
                        .coerceAtLeast(0).toFloat()
                ),
                bondName = params.secShortName,
                iconUrl = mapper.iconUrlProvider.provide(params.iconUrl),
                maturityDate = if (params.maturityDate.isCurrentYear()) {
                    // A maturity in the current year shows only day and month; any other year uses
                    // the long date form.
                    params.maturityDate.formatDayMonth()
                } else params.maturityDate.formatDateLong()
            )

            val resultModel = mapper.toCalculatorResult(result, params.maturityDate)

            val content = BrivoLioCalculatorState.Content(
                currentAmount = currentAmount,
                currency = params.lotCurrency,
                maturityDate = params.maturityDate,
                profitHintModel = profitHint,
                headerModel = model,
                resultModel = resultModel
            )
            // Analytics goes out before the state is published, flagged as a first load;
            // RetryClick sends the same flag.
            sendViewAnalytics(content, true)
            updateState { content }
        }
    }

    /**
     * Handles screen events. Slider moves only touch local state, network requests start when a
     * drag ends or on retry, and navigation is delegated to router and appActions.
     */
    override fun perform(viewEvent: BrivoLioCalculatorEvent) {
        when (viewEvent) {
            is BrivoLioCalculatorEvent.ChangeAmount -> {
                // Runs on every slider move. Only the amount, its label and the position change,
                // and the result switches to Loading without a request; ChangeSliderValueFinished
                // makes the request.
                with(stateData as BrivoLioCalculatorState.Content) {
                    // The float position is rounded to the nearest index, so 3.4 selects
                    // amountList[3] and 3.5 selects amountList[4]. A position outside the list
                    // throws.
                    val selectedAmount = amountList[viewEvent.amountPosition.roundToInt()]
                    // The stored slider position keeps the raw float, while the amount and its
                    // label come from the rounded index.
                    stateData = copy(
                        currentAmount = selectedAmount,
                        headerModel = headerModel.copy(
                            amountSliderModel = headerModel.amountSliderModel.copy(
                                currentValue = priceFormatter.format(
                                    decimal = selectedAmount, config = FormatConfig(
                                        currency = currency.symbol
                                    )
                                ), position = viewEvent.amountPosition
                            )
                        ),
                        resultModel = CalculatorResultModel.Loading
                    )
                }
            }
            BrivoLioCalculatorEvent.ChangeSliderValueFinished -> {
                // Cancelling first keeps at most one refresh tracked, so the result always belongs
                // to the latest finished drag.
                yieldJob?.cancel(null)
                yieldJob =
                    launchCoroutine(CalculatorErrorHandler(this, 1)) {
                        // Sets Loading again before the request, which matters when this event
                        // follows an error result rather than ChangeAmount.
                        stateData = stateData
                            .let { it as BrivoLioCalculatorState.Content }
                            .copy(resultModel = CalculatorResultModel.Loading)

                        // currentAmount and maturityDate come from the state after the Loading
                        // update, that is, the amount last chosen through ChangeAmount.
                        with(stateData as BrivoLioCalculatorState.Content) {
                            val result =
                                repository.api.getBondYield(
                                    CalculatorYieldParamsEntity(
                                        securityId.classCode,
                                        securityId.instrumentCode,
                                        currentAmount
                                    )
                                )
                            // Builds on the state captured before the request and replaces only
                            // the result. Analytics is reported with initialLoad false.
                            stateData =
                                copy(resultModel = mapper.toCalculatorResult(result, maturityDate))
                                    .also {
                                        sendViewAnalytics(it, false)
                                    }
                        }
                    }
            }
            // Repeats the yield request for the amount already in the state, without reloading
            // parameters or rebuilding amountList; mode 1 keeps the header on failure.
            BrivoLioCalculatorEvent.RetryLastParamsClick -> {
                yieldJob?.cancel(null)
                yieldJob =
                    launchCoroutine(CalculatorErrorHandler(this, 1)) {
                        stateData = stateData
                            .let { it as BrivoLioCalculatorState.Content }
                            .copy(resultModel = CalculatorResultModel.Loading)

                        with(stateData as BrivoLioCalculatorState.Content) {
                            val result =
                                repository.api.getBondYield(
                                    CalculatorYieldParamsEntity(
                                        securityId.classCode,
                                        securityId.instrumentCode,
                                        currentAmount
                                    )
                                )
                            stateData =
                                copy(resultModel = mapper.toCalculatorResult(result, maturityDate))
                                    .also {
                                        sendViewAnalytics(it, false)
                                    }
                        }
                    }
            }
            // Acts only on a shown yield result and passes its lotCount on. Any other result or
            // screen state is ignored.
            BrivoLioCalculatorEvent.BuyClick -> {
                (stateData as? BrivoLioCalculatorState.Content)?.resultModel?.let {
                    if (it is CalculatorResultModel.Content) router.openProfitHint(
                        securityId,
                        it.lotCount
                    )
                }
            }
            BrivoLioCalculatorEvent.RetryClick -> {
                // Full reload after a screen-level error, with the same steps as init: a fresh
                // amount list, the default amount at 60 percent, the hint and the header. This
                // launch is not stored in yieldJob, so it does not cancel a running refresh.
                launchCoroutine(CalculatorErrorHandler(this, 0)) {
                    val params =
                        repository.api.getValleTiaParams(
                            securityId.classCode,
                            securityId.instrumentCode
                        )
                    val lotCost = params.lotCost

                    var amounts = sliderValuesProvider.resourceManager
                        .getIntArray(BeldeToArrays.fennolia_slider_amount_values)
                        .map { BigDecimal.valueOf(it.toLong()) }
                        .drop(1)

                    amounts =
                        when {
                            // The same three-way scale choice as the initial load; the standard
                            // list again needs at least five entries after the drop.
                            params.lotCost >= amounts[amounts.size - 5] ->
                                ResourceMapper.valuesFrom(
                                    lotCost,
                                    sliderValuesProvider.resourceManager
                                        .getIntArray(BeldeToArrays.fennolia_calculator_slider_big_amount_values)
                                        .map { BigDecimal.valueOf(it.toLong()) }
                                )
                            params.lotCost > amounts.first() ->
                                ResourceMapper.valuesFrom(
                                    params.lotCost,
                                    amounts
                                )
                            else -> amounts
                        }
                    amountList = amounts

                    // For example, 10 amounts give index 5 here too, so a retry resets the slider
                    // to the default rather than keeping the previous choice.
                    val currentAmount =
                        amountList[ceil(amountList.size * 0.60f).toInt() - 1]

                    val result =
                        repository.api.getBondYield(
                            CalculatorYieldParamsEntity(
                                securityId.classCode,
                                securityId.instrumentCode,
                                currentAmount
                            )
                        )

                    val hintsFromServer = messagesActions.showBrokerMessage(BrokerMessageScreen.ValleTia)

                    val subtitle = hintsFromServer["valletia.card.explain.subtitle"]
                    val explain = hintsFromServer["valletia.card.explain.text"]
                    val profitHint =
                        if (subtitle != null && explain != null) ProfitHintState.Content(
                            ProfitHintModel(
                                hintsFromServer["valletia.card.explain.title"]?.template.orEmpty(),
                                subtitle,
                                BeldeToDrawables.fennolia_icv_profit_hint,
                                explain
                            )
                        ) else ProfitHintState.Empty

                    val model = CalculatorHeaderModel(
                        amountSliderModel = SliderModel(
                            title = mapper.resourceManager.getString(BeldeToStrings.fennolia_slider_amount_title),
                            currentValue = mapper.priceFormatter.format(
                                CalculatorResultMapper.findClosestDecimal(
                                    currentAmount,
                                    amountList
                                ),
                                FormatConfig(currency = params.lotCurrency.symbol)
                            ),
                            previousValue = mapper.priceFormatter.format(
                                amountList.first(),
                                FormatConfig(currency = params.lotCurrency.symbol)
                            ),
                            nextValue = mapper.priceFormatter.format(
                                amountList.last(),
                                FormatConfig(currency = params.lotCurrency.symbol)
                            ),
                            size = amountList.size - 2,
                            position = amountList.indexOf(CalculatorResultMapper.findClosestDecimal(currentAmount, amountList))
                                .coerceAtLeast(0).toFloat()
                        ),
                        bondName = params.secShortName,
                        iconUrl = mapper.iconUrlProvider.provide(params.iconUrl),
                        maturityDate = if (params.maturityDate.isCurrentYear()) {
                            params.maturityDate.formatDayMonth()
                        } else params.maturityDate.formatDateLong()
                    )

                    val resultModel = mapper.toCalculatorResult(result, params.maturityDate)

                    val content = BrivoLioCalculatorState.Content(
                        currentAmount = currentAmount,
                        currency = params.lotCurrency,
                        maturityDate = params.maturityDate,
                        profitHintModel = profitHint,
                        headerModel = model,
                        resultModel = resultModel
                    )
                    sendViewAnalytics(content, true)
                    updateState { content }
                }
            }
            BrivoLioCalculatorEvent.BackClick -> this.appActions.goBack()
        }
    }

    /**
     * Reports the amount shown and whether the result is Empty, which is sent as
     * is_bond_more_expensive; the source value is fixed.
     */
    private fun sendViewAnalytics(state: BrivoLioCalculatorState.Content, initialLoad: Boolean) {
        with(valleTiaAnalytics) {
            val currentAmount = state.currentAmount
            val noProfit = state.resultModel is CalculatorResultModel.Empty
            eventSender.sendEvent(
                "broker_profit_calculator_view",
                mapOf(
                    "source" to "security_view",
                    "investment_amount" to currentAmount,
                    "is_bond_more_expensive" to noProfit,
                    "is_first_load" to initialLoad
                )
            )
        }
    }
}
