/*
 * Drives a single insurance program screen with a deposit calculator. On creation it shows a
 * skeleton, loads program details and calculator data from the repository, and builds a Content
 * state with currency and term chips, a deposit slider model and accumulated-sum info. User events
 * come in through perform and are dispatched by handleViewEvent, which copies the current Content,
 * recomputes accumulated info through the mapper, logs analytics and navigates through the router.
 * The loaded entities are kept in fields so later events can read routes, options and rates, and
 * most handlers require the state to already be Content. Deposit input changes are also emitted
 * into a shared flow whose collector logs a balance-selection analytic at most once.
 */
package obvitix

import androidx.lifecycle.viewModelScope
import app.lantenex.mapper.NsgInsuranceDetailsMapper
import app.lantenex.mapper.ElreBexAccumulateMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.alrelio.entity.InsuranceProgramType
import ru.telvoro.businessmodel.alrelio.entity.RouteEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.ext.allWidgetsOrEmpty
import ru.telvoro.businessmodel.alrelio.model.DetailsParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.lantenex.domain.entity.NsgInsuranceDetailsEntity
import ru.telvoro.lantenex.domain.entity.ElreBexCalculatorEntity
import ru.telvoro.lantenex.domain.repo.LanteNexRepository
import ru.telvoro.lantenex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.lantenex.presentation.model.DepositSumStep
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseScreenParams
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewEvent
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewState
import ru.telvoro.lantenex.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats

class LanteNexViewModel(
    private val accumulateSumMapper: ElreBexAccumulateMapper,
    private val mapper: NsgInsuranceDetailsMapper,
    entryPoint: String,
    private val depositSliderHandler: DepositSliderMapper,
    internal val resourceManager: ResourceManager,
    private val repository: LanteNexRepository,
    private val analyticsEventHandler: AnalyticsEventHandler,
    private val router: Router,
) : BaseViewModel() {

    // Signals emitted whenever the deposit input text changes
    private val events = MutableSharedFlow<Unit>()
    /**
     * Assigned by loadData and read by openRouteDetails; while it is null, route clicks are
     * silently ignored.
     */
    private var insuranceDetails: NsgInsuranceDetailsEntity? = null
    /**
     * Source of options and rates for every recalculation; the requireNotNull calls throw
     * IllegalStateException if an event arrives before a load has stored it.
     */
    private var calculator: ElreBexCalculatorEntity? = null

    /**
     * Guards the "balance_selection" analytic so it is logged at most once per view model
     * instance.
     */
    private var balanceSelectionTracked: Boolean = false

    /**
     * Each emission on events is turned back into a DepositSliderValueFinallyChanged event in
     * viewModelScope; that event only ever comes from here.
     */
    init {
        events.asSharedFlow()
            .onEach { handleViewEvent(LanteNexViewEvent.DepositSliderValueFinallyChanged) }
            .launchIn(viewModelScope)

        // A skeleton is shown until loadData publishes Content; onFailure replaces it with the
        // error state.
        updateState(LanteNexViewState.Skeleton)
        launchCoroutine(
            block = { loadData() },
            onFailure = { onFailureConsumer() },
        )
        // entryPoint is not stored; it is only reported once here together with the program type.
        analyticsEventHandler.logProgramEvent(
            entryPoint,
            InsuranceProgramType.NSG_SINGLE,
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Only `LanteNexViewEvent` is accepted; any other `CoreViewEvent` throws
        // `ClassCastException`.
        handleViewEvent(event as LanteNexViewEvent)
    }

    /**
     * Details are fetched before the calculator, one after the other; both fields are assigned
     * only after both calls return, so a failure in either leaves the earlier values in place.
     */
    private suspend fun loadData() {
        val insuranceDetailsEntity = repository.getDetails()
        val calculatorEntity = repository.getCalculator()
        this.insuranceDetails = insuranceDetailsEntity
        this.calculator = calculatorEntity

        // The default currency is a resource string, compared against option currency ids to
        // preselect chips.
        val defaultCurrencyId = resourceManager.getString(Strings.core_currencyCodeRub)
        val timePeriodValues = calculatorEntity.options
            .map { option: ElreBexCalculatorEntity.OptionEntity -> option.insuranceTerm.value }
        // The default term is the first option's term in list order, whatever that option's
        // currency; for options [(RUB, 12), (USD, 24)] it is 12. An empty option list throws
        // IllegalStateException.
        val defaultTimePeriodValue =
            timePeriodValues.firstOrNull() ?: error("options is empty")
        val deposit = depositSliderHandler.toDeposit(
            insurance = insuranceDetailsEntity,
            calculator = calculatorEntity,
            currencyId = defaultCurrencyId,
            timePeriodValue = defaultTimePeriodValue,
        )

        val accumulateSumInfo = accumulateSumMapper.buildAccumulateInfo(
            timePeriodValue = defaultTimePeriodValue,
            currencyId = defaultCurrencyId,
            amount = deposit.dynamicModel.sumValue,
            rates = calculatorEntity.rates,
        )

        // One chip per option, so two options with the same currency give two chips; the title is
        // the currency symbol, or empty when Currency.Factory.create returns null, and only chips
        // whose id equals the default currency are selected.
        val chips = calculatorEntity.options.map {
            LanteNexViewState.Content.CurrencyChipModel(
                currencyId = it.currency.currencyId,
                title = Currency.Factory.create(it.currency.currencyId)?.symbol.orEmpty(),
                isSelected = it.currency.currencyId == defaultCurrencyId
            )
        }

        // When the details have no conditions the widget list is empty rather than null.
        val content = LanteNexViewState.Content(
            navBar = mapper.toNavBarModel(insuranceDetailsEntity),
            screenModel = mapper.toScreenModel(insuranceDetailsEntity),
            widgets = insuranceDetailsEntity.conditions?.allWidgetsOrEmpty().orEmpty(),
            accordion = mapper.toAccordionModel(insuranceDetailsEntity),
            footer = mapper.toFooterModel(insuranceDetailsEntity),
            calculator = LanteNexViewState.Content.CalculatorModel(
                timePeriodChips = mapper.toTimePeriodChips(
                    defaultCurrencyId,
                    calculatorEntity.options
                ),
                currencyChips = chips,
                deposit = deposit,
                accumulateSumInfo = accumulateSumInfo,
                selectedCurrencyId = defaultCurrencyId,
                selectedTimePeriodValue = defaultTimePeriodValue,
            ),
        )
        updateState(content)
    }

    /**
     * Dispatches every screen event; the deposit handlers each rebuild the deposit model, then
     * recompute accumulated info for the selected term and currency, keeping the previous info
     * when the mapper returns null.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
    private fun handleViewEvent(viewEvent: LanteNexViewEvent) {
        when (viewEvent) {
            LanteNexViewEvent.BackClicked -> router.navigateToMain()
            // Retry repeats the same skeleton-then-load sequence as init.
            LanteNexViewEvent.RetryClicked -> {
                updateState(LanteNexViewState.Skeleton)
                launchCoroutine(
                    block = { loadData() },
                    onFailure = { onFailureConsumer() },
                )
            }

            is LanteNexViewEvent.NavBarButtonClicked -> {
                val route = viewEvent.route
                analyticsEventHandler.logSingleEvent("info_image_click")
                // The nav bar route is first turned into a route key by the mapper and then looked
                // up like a widget route.
                openRouteDetails(mapper.toRoute(route))
            }

            is LanteNexViewEvent.WidgetClicked -> {
                // Only Action widgets with a non-null route react; the analytics name is logged,
                // when present, before details are opened.
                val action = viewEvent.widget as? WidgetEntity.Action
                val widgetRoute = action?.route
                if (widgetRoute != null) {
                    action.amplitudeName?.let {
                        analyticsEventHandler.logSingleEvent(it)
                    }
                    openRouteDetails(widgetRoute)
                }
            }

            // Reached only through the events flow collector set up in init.
            LanteNexViewEvent.DepositSliderValueFinallyChanged -> {
                if (!balanceSelectionTracked) {
                    balanceSelectionTracked = true
                    analyticsEventHandler.logSingleEvent("balance_selection")
                }
            }

            is LanteNexViewEvent.DepositInputValueChanged -> {
                // The emission is launched because emit suspends; the state update below does not
                // wait for it.
                launchCoroutine(block = { events.emit(Unit) })
                // Throws ClassCastException if the state is still Skeleton or Error.
                val currentContent = currentContent()
                // The committed step comes from the currency symbol of the current deposit, so
                // different currencies can step differently.
                val updatedDeposit = depositSliderHandler.withInputText(
                    value = viewEvent.inputText,
                    model = currentContent.calculator.deposit,
                    committedStepValue = DepositSumStep(currentContent.calculator.deposit.staticModel.currencySymbol).stepValue,
                )
                stateData = currentContent.copy(
                    calculator = currentContent.calculator.copy(
                        deposit = updatedDeposit,
                        accumulateSumInfo = accumulateSumMapper.buildAccumulateInfo(
                            timePeriodValue = currentContent.calculator.selectedTimePeriodValue,
                            currencyId = currentContent.calculator.selectedCurrencyId,
                            amount = updatedDeposit.dynamicModel.sumValue,
                            rates = requireNotNull(calculator).rates
                        ) ?: currentContent.calculator.accumulateSumInfo,
                    )
                )
            }

            is LanteNexViewEvent.DepositSliderValueChange -> {
                // Same recalculation as for typed input, but driven by the slider position.
                val currentContent = currentContent()
                val currentDeposit = currentContent.calculator.deposit
                val updatedDeposit = depositSliderHandler.withSliderValue(
                    value = viewEvent.sliderValue,
                    model = currentDeposit,
                    committedStepValue = DepositSumStep(currentDeposit.staticModel.currencySymbol).stepValue,
                )
                stateData = currentContent.copy(
                    calculator = currentContent.calculator.copy(
                        deposit = updatedDeposit,
                        accumulateSumInfo = accumulateSumMapper.buildAccumulateInfo(
                            timePeriodValue = currentContent.calculator.selectedTimePeriodValue,
                            currencyId = currentContent.calculator.selectedCurrencyId,
                            amount = updatedDeposit.dynamicModel.sumValue,
                            rates = requireNotNull(calculator).rates
                        ) ?: currentContent.calculator.accumulateSumInfo,
                    )
                )
            }

            // Resets the sum to the minimum and recomputes accumulated info for it.
            LanteNexViewEvent.DepositClearButtonClicked -> {
                val currentContent = currentContent()
                val updatedDeposit = depositSliderHandler.resetToMinimum(currentContent.calculator.deposit)
                stateData = currentContent.copy(
                    calculator = currentContent.calculator.copy(
                        deposit = updatedDeposit,
                        accumulateSumInfo = accumulateSumMapper.buildAccumulateInfo(
                            timePeriodValue = currentContent.calculator.selectedTimePeriodValue,
                            currencyId = currentContent.calculator.selectedCurrencyId,
                            amount = updatedDeposit.dynamicModel.sumValue,
                            rates = requireNotNull(calculator).rates
                        ) ?: currentContent.calculator.accumulateSumInfo,
                    )
                )
            }

            is LanteNexViewEvent.DepositInputFocusChanged -> {
                // Bounds are enforced only when the field loses focus, so typing may leave the sum
                // out of range until then.
                if (!viewEvent.isFocused) {
                    val currentContent = currentContent()
                    val updatedDeposit = depositSliderHandler.coerceSumToBounds(currentContent.calculator.deposit)
                    stateData = currentContent.copy(
                        calculator = currentContent.calculator.copy(
                            deposit = updatedDeposit,
                            accumulateSumInfo = accumulateSumMapper.buildAccumulateInfo(
                                timePeriodValue = currentContent.calculator.selectedTimePeriodValue,
                                currencyId = currentContent.calculator.selectedCurrencyId,
                                amount = updatedDeposit.dynamicModel.sumValue,
                                rates = requireNotNull(calculator).rates
                            ) ?: currentContent.calculator.accumulateSumInfo,
                        )
                    )
                }
            }

            is LanteNexViewEvent.CurrencyChipClicked -> {
                analyticsEventHandler.logSingleEvent("currency_click")
                // No term is passed, so updateCalculator selects the first term chip of the new
                // currency.
                updateCalculator(viewEvent.currencyId)
            }

            is LanteNexViewEvent.TimePeriodChipClicked -> {
                analyticsEventHandler.logSingleEvent("duration_click")
                // Keeps the current currency and changes only the term; clicking the already
                // selected term does nothing.
                updateCalculator(
                    currencyId = currentContent().calculator.selectedCurrencyId,
                    timePeriodValue = viewEvent.timeValue,
                )
            }

            // Uses the first term chip whose value equals the selected term; a deposit with error
            // text stops here with nothing logged and no navigation, otherwise the purchase is
            // logged and then the purchase screen opens. If no chip matches,
            // NoSuchElementException is thrown.
            LanteNexViewEvent.PurchaseClicked -> {
                val calculatorModel = currentContent().calculator
                calculatorModel.timePeriodChips.forEach { timePeriodChip ->
                    if (timePeriodChip.value == calculatorModel.selectedTimePeriodValue) {
                        if (calculatorModel.deposit.dynamicModel.errorText != null) {
                            return
                        }
                        analyticsEventHandler.logPurchase(
                            productType = InsuranceProgramType.NSG_SINGLE,
                            insuranceSum = calculatorModel.deposit.dynamicModel.sumValue,
                            currency = calculatorModel.selectedCurrencyId,
                            term = timePeriodChip.value,
                        )
                        router.navigateToPurchase(
                            screenParams = ElreBexPurchaseScreenParams(
                                currencyId = calculatorModel.selectedCurrencyId,
                                durationTitle = timePeriodChip.title,
                                durationValue = timePeriodChip.value,
                                insuranceSumLabel = calculatorModel.deposit.dynamicModel.sumLabel,
                                insuranceSumValue = calculatorModel.deposit.dynamicModel.sumValue,
                            ),
                        )
                        return
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }

    /**
     * Does nothing when the currency is unchanged and the term is null or equal to the selected
     * one, so re-clicking the selected currency chip has no effect.
     */
    private fun updateCalculator(currencyId: String, timePeriodValue: Int? = null) {
        val currentContent = currentContent()
        val actualSelectedTimePeriodValue = currentContent.calculator.selectedTimePeriodValue
        val actualSelectedCurrencyId = currentContent.calculator.selectedCurrencyId
        if (actualSelectedCurrencyId != currencyId ||
            (timePeriodValue != null && actualSelectedTimePeriodValue != timePeriodValue)
        ) {
            // The first option with the requested currency supplies the bounds; if none exists the
            // method returns and the state is left unchanged.
            val entity =
                requireNotNull(calculator).options.firstOrNull { it.currency.currencyId == currencyId } ?: return
            // Term chips are rebuilt so their selection reflects the new currency.
            val chips = mapper.toTimePeriodChips(
                selectedCurrencyId = currencyId,
                options = requireNotNull(calculator).options
            )

            // Rebuild the slider bounds and labels for the selected currency, keeping the sum within them
            val deposit = currentContent.calculator.deposit
            val minAmount = entity.minAmount
            val maxAmount = entity.maxAmount
            val currencySymbol = Currency.Factory.create(entity.currency.currencyId).symbol
            // The slider's range counts steps between the bounds: min 10000, max 100000, step 1000
            // gives 90 steps, so sliderMaxValue is 90.0.
            val sliderMaxValue = maxAmount.subtract(minAmount)
                .divide(BigDecimal.valueOf(DepositSumStep(currencySymbol).stepValue.toLong()))
                .toFloat()
            // The current sum is kept where possible and clamped into the new bounds: 5000 with
            // bounds 10000..100000 becomes 10000.
            val coercedSum = deposit.dynamicModel.sumValue.coerceIn(minAmount, maxAmount)
            // copy is called with positional arguments, which bind in the data class constructor
            // order: first component kept, then symbol, slider min 0, slider max, formatted bounds
            // and raw bounds.
            val staticValues = deposit.staticModel.copy(
                deposit.staticModel.component1(),
                currencySymbol,
                0.0F,
                sliderMaxValue,
                NumberFormats.formatAmount(currencySymbol, minAmount.toDouble()),
                NumberFormats.formatAmount(currencySymbol, maxAmount.toDouble()),
                minAmount,
                maxAmount,
            )
            // The slider position is the number of steps above the minimum: sum 25000, min 10000,
            // step 1000 gives 15.0. The toLong calls drop any fractional part before subtracting.
            val updatedDeposit = deposit.copy(
                staticValues,
                deposit.dynamicModel.copy(
                    null,
                    (coercedSum.toLong() - minAmount.toLong()).toFloat() / DepositSumStep(currencySymbol).stepValue,
                    NumberFormats.formatAmount(currencySymbol, coercedSum.toDouble()),
                    coercedSum,
                ),
            )
            // Without an explicit term the first rebuilt chip is used; an empty chip list throws
            // NoSuchElementException.
            val selectedTimePeriodValue = timePeriodValue ?: chips.first().value
            val updatedContent = currentContent.copy(
                calculator = currentContent.calculator.copy(
                    timePeriodChips = chips,
                    deposit = updatedDeposit,
                    selectedCurrencyId = currencyId,
                    selectedTimePeriodValue = selectedTimePeriodValue,
                    accumulateSumInfo = accumulateSumMapper.buildAccumulateInfo(
                        timePeriodValue = selectedTimePeriodValue,
                        currencyId = currencyId,
                        amount = updatedDeposit.dynamicModel.sumValue,
                        rates = requireNotNull(calculator).rates
                    ) ?: currentContent.calculator.accumulateSumInfo,
                )
            )
            // All of the new calculator state is published in this one assignment.
            stateData = updatedContent
        }
    }

    /**
     * Shows the error state with a retry button and also emits a one-off error event, so a failure
     * produces both.
     */
    private fun onFailureConsumer() {
        updateState(
            LanteNexViewState.Error(
                SEUIError(
                    title = resourceManager.getString(Strings.core_wishForTomorrowError),
                    retryButtonText = resourceManager.getString(Strings.core_refresh),
                )
            )
        )
        setEvent(
            CoreEvent.ShowError(
                SEUIError(
                    resourceManager.getString(Strings.core_loaderErrorWithRetry),
                    resourceManager.getString(Strings.core_refresh),
                )
            )
        )
    }

    /**
     * Returns without navigating when details are not loaded, the route is missing from routeMap
     * or its conditions are null.
     */
    private fun openRouteDetails(route: String) {
        val details = insuranceDetails
        val conditions = details
            ?.routeMap
            .orEmpty()[RouteEntity(route)]
            ?.conditions
            ?: return
        router.openDetails(
            detailsParams = DetailsParams(
                title = conditions.header,
                subtitle = conditions.subheader,
                widgets = conditions.allWidgetsOrEmpty(),
            )
        )
    }

    /**
     * Throws ClassCastException when the state is Skeleton or Error, so callers depend on a
     * finished load.
     */
    private fun currentContent(): LanteNexViewState.Content {
        return stateData as LanteNexViewState.Content
    }
}
