/*
 * Drives a refinance calculator screen. It maps the injected model into screen state, recalculates
 * loan terms through the repository whenever amount, term or option pack change, and submits the
 * chosen amount and term before opening a success screen. Events enter through perform and are
 * dispatched in handleViewEvent. Edits go through calculatorInputSliderHandler, whose callbacks
 * write the new slider model into state and call refreshCalculation, which runs calculateLoan in a
 * coroutine. The calculationDone flag is shared by these handlers, the focus and scroll branches
 * and calculateLoan.
 */
package refinance.calculator

import app.calculator.slider.SliderInputHandler
import java.math.BigDecimal
import lansaria.resources.LoanAmountRangeFinder
import numbers.isZero
import org.json.JSONArray
import analytics3.RefinCalculatorAnalytics
import app.refinance.RefinStringIds
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.SyriDorActions
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity
import ru.telvoro.refin.domain.repo.RefinRepository
import ru.telvoro.refin.presentation.mapper.RefinanceCalculatorMapper
import ru.telvoro.refin.presentation.model.RefinanceCalculatorConditionItemModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.refin.presentation.navigation.Router

/**
 * refinanceCalculatorModel is never replaced here. It feeds the initial state, supplies calcInfo
 * for rate lookup, and is the source passed to mapper.updateState and the analytics builders on
 * every call.
 */
class RefinanceCalculatorViewModel(
    private val refinanceCalculatorModel: RefinanceCalculatorModel,
    internal val calculatorInputSliderHandler: SliderInputHandler,
    val router: Router,
    internal val resourceManager: ResourceManager,
    private val repository: RefinRepository,
    private val mapper: RefinanceCalculatorMapper,
    private val rangeMapper: LoanAmountRangeFinder,
    private val syriDorActions: SyriDorActions,
    private val analyticsEventHandler: RefinCalculatorAnalytics
) : BaseViewModel<RefinanceCalculatorState, CoreViewEvent>() {

    // Set once a calculation has finished; reset by any user input.
    private var calculationDone: Boolean = false

    /**
     * State must be set before refreshCalculation and the analytics call, because both read
     * getStateData(). The view event is built right after the calculation is launched, not after
     * it finishes, so it reflects the mapped initial state.
     */
    init {
        updateState(mapper.mapToState(refinanceCalculatorModel))
        refreshCalculation()

        // View events carry an empty action_element array, while click events put a one-entry
        // button map there.
        val viewParams = analyticsEventHandler.buildViewParams(
            state = getStateData(),
            model = refinanceCalculatorModel
        ).apply { put("action_element", JSONArray()) }

        analyticsEventHandler.amplitudeActions.sendEvent(
            "PL_Form_Choose_Credit_Conditions",
            viewParams
        )
    }

    /**
     * Only RefinanceCalculatorEvent instances may arrive here; any other CoreViewEvent makes the
     * unchecked cast throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as RefinanceCalculatorEvent)
    }

    fun handleViewEvent(viewEvent: RefinanceCalculatorEvent) {
        when (viewEvent) {
            is RefinanceCalculatorEvent.AmountSliderValueChanged -> {
                // Any edit marks the last result as stale, which changes how scroll and focus
                // events behave until calculateLoan finishes again.
                calculationDone = false
                // The handler gets the current amount model and the slider percentage. When it
                // yields a new model, the callback stores it in state and only then recalculates,
                // so calculateLoan reads the new amount.
                calculatorInputSliderHandler.onAmountSliderMoved(
                    currentModel = getStateData().calculatorModel.amountSliderModel,
                    percentage = viewEvent.value,
                    updateAmountModel = { newAmount ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(amountSliderModel = newAmount))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.AmountValueChanged -> {
                calculationDone = false
                calculatorInputSliderHandler.onAmountTextChanged(
                    currentModel = getStateData().calculatorModel.amountSliderModel,
                    rawValue = viewEvent.value,
                    updateAmountModel = { newAmount ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(amountSliderModel = newAmount))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.AmountValueChangeFinished,
            RefinanceCalculatorEvent.TermValueChangeFinished -> {
                // Unlike the edit branches, finishing an edit does not reset calculationDone. It
                // only lets the handler apply whatever it still holds, with refreshCalculation as
                // the follow-up.
                calculatorInputSliderHandler.flushPendingChanges { refreshCalculation() }
            }
            is RefinanceCalculatorEvent.TermSliderValueChanged -> {
                calculationDone = false
                calculatorInputSliderHandler.onTermSliderMoved(
                    currentModel = getStateData().calculatorModel.termSliderModel,
                    percentage = viewEvent.value,
                    updateTermModel = { newTerm ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(termSliderModel = newTerm))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.TermValueChanged -> {
                calculationDone = false
                // Typed term text goes through the same update-then-recalculate callback as the
                // slider branch.
                calculatorInputSliderHandler.onTermTextChanged(
                    currentModel = getStateData().calculatorModel.termSliderModel,
                    rawValue = viewEvent.value,
                    updateTermModel = { newTerm ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(termSliderModel = newTerm))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.BackButtonClicked -> {
                // Sends the click event with button "back" before routing to the refinance loader.
                val clickParams = analyticsEventHandler.buildClickParams(
                    state = getStateData(),
                    model = refinanceCalculatorModel
                ).apply {
                    put("action_element", RefinCalculatorAnalytics.toJsonArray(mapOf("button" to "back")))
                }

                analyticsEventHandler.amplitudeActions.sendEvent(
                    "PL_Form_Choose_Credit_Conditions",
                    clickParams
                )
                router.showRefinanceLoader()
            }
            is RefinanceCalculatorEvent.ButtonClicked -> proceed()
            is RefinanceCalculatorEvent.ConditionItemClicked -> {
                // Only the overall-loan-cost item triggers an action. A null item type is ignored.
                when (viewEvent.itemType) {
                    RefinanceCalculatorConditionItemModel.ItemType.OVERALL_LOAN_COST ->
                        syriDorActions.onSigningApproved()
                    null -> Unit
                }
            }
            is RefinanceCalculatorEvent.OptionPackSwitcherClicked -> {
                val optionPack = viewEvent.optionPack
                calculationDone = false
                val calculatorModel = getStateData().calculatorModel
                // The synced calculator model and the new option pack are written in one state
                // update before refreshCalculation, so the calculation sees the toggled pack and
                // its delta.
                calculatorInputSliderHandler.syncModel(calculatorModel).let { newCalculatorModel ->
                    updateState { state ->
                        state.copy(calculatorModel = newCalculatorModel, optionPack = optionPack)
                    }
                }
                refreshCalculation()
            }
            is RefinanceCalculatorEvent.ScrollingProcessChanged -> {
                // Focus is cleared on scroll only while a calculation is still pending since the
                // last edit. Once a result exists, scrolling leaves the focused field alone.
                if (viewEvent.isScrolling && !calculationDone) {
                    viewEvent.focusManager.clearFocus(false)
                }
            }
            is RefinanceCalculatorEvent.AmountClearButtonClicked -> {
                calculationDone = false
                // Clearing reuses the text path with a null raw value, so the handler decides what
                // an empty amount becomes.
                calculatorInputSliderHandler.onAmountTextChanged(
                    currentModel = getStateData().calculatorModel.amountSliderModel,
                    rawValue = null,
                    updateAmountModel = { newAmount ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(amountSliderModel = newAmount))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.TermClearButtonClicked -> {
                calculationDone = false
                calculatorInputSliderHandler.onTermTextChanged(
                    currentModel = getStateData().calculatorModel.termSliderModel,
                    rawValue = null,
                    updateTermModel = { newTerm ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(termSliderModel = newTerm))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.TermFocusChanged -> {
                // runDeferredChanges passes calculationDone, telling the handler whether the last
                // edit has already been calculated when focus moves.
                calculatorInputSliderHandler.onTermFocusChanged(
                    currentModel = getStateData().calculatorModel.termSliderModel,
                    isFocused = viewEvent.isFocused,
                    runDeferredChanges = calculationDone,
                    updateTermModel = { newTerm ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(termSliderModel = newTerm))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.AmountFocusChanged -> {
                calculatorInputSliderHandler.onAmountFocusChanged(
                    currentModel = getStateData().calculatorModel.amountSliderModel,
                    isFocused = viewEvent.isFocused,
                    runDeferredChanges = calculationDone,
                    updateAmountModel = { newAmount ->
                        updateState { state ->
                            state.copy(calculatorModel = state.calculatorModel.copy(amountSliderModel = newAmount))
                        }
                        refreshCalculation()
                    }
                )
            }
            is RefinanceCalculatorEvent.CloseButtonClicked -> {
                // The loader is shown from inside navigateWithResult's lambda rather than
                // directly, unlike the back-button branch.
                router.navigateWithResult { router.showRefinanceLoader() }
            }
            is RefinanceCalculatorEvent.AdvantagesClicked -> {
                router.showOptionPacks(viewEvent.optionPackModel)
            }
            is RefinanceCalculatorEvent.InformerStateChanged -> {
                val informerState = viewEvent.value
                updateState { state -> state.copy(informerState = informerState) }
            }
            is RefinanceCalculatorEvent.InformerConfirmClicked -> {
                // The informer is dismissed in state before proceed runs its validation and
                // submission.
                updateState { state -> state.copy(informerState = null) }
                proceed()
            }
        }
    }

    /**
     * Progress is shown synchronously. The lambda given to launchCoroutine is the only place here,
     * besides calculateLoan's own last steps, that hides it.
     */
    fun refreshCalculation() {
        router.setProgressVisible(true)
        launchCoroutine({ router.setProgressVisible(false) }) { handleCalculatorRefreshed() }
    }

    /**
     * State is read when the coroutine runs, not when refreshCalculation was called, so edits made
     * in between are included.
     */
    private suspend fun handleCalculatorRefreshed() {
        calculateLoan(
            state = getStateData(),
            calculatorModel = refinanceCalculatorModel
        )
    }

    suspend fun calculateLoan(
        state: RefinanceCalculatorState,
        calculatorModel: RefinanceCalculatorModel
    ) {
        // The rate range and the request use the slider amount plus the already-held loansAmount.
        // For example, a slider value of 100000 and loansAmount 250000 give 350000.
        val totalAmount = state.calculatorModel.amountSliderModel.dynamicModel.value
            .add(state.loansAmount)

        // A null pack or a null toggle flag both count as off.
        val isOptionPackToggled = state.optionPack?.isToggled == true
        // The pack id is sent only while the pack is toggled on; otherwise the request gets null.
        val optionPackId = state.optionPack?.optionPackModel?.id.takeIf { isOptionPackToggled }
        val optionPackDelta = state.optionPack?.optionPackModel?.optionPackDelta
        val ratesForAmount = rangeMapper.findRangeForAmount(
            loansAmount = totalAmount,
            calcInfo = calculatorModel.calcInfo
        )
        // If no range matches the total, or it has no base rate, this throws. calculateLoan then
        // stops before updating state, hiding progress or setting calculationDone.
        val baseRate = requireNotNull(ratesForAmount?.baseRate)
        // The discounted rate exists only when the pack is on and has a delta. For example, base
        // rate 20 with delta 3 gives 17; otherwise it is null.
        val baseRateWithDelta = optionPackDelta?.takeIf { isOptionPackToggled }?.let(baseRate::minus)
        // getStateData() is called after the request returns, so the mapper merges the result into
        // the current state rather than the snapshot used to build the request.
        val newViewState =
            repository.calculateRefinance(
                totalLoanAmount = totalAmount,
                term = state.calculatorModel.termSliderModel.dynamicModel.value,
                baseRate = baseRate,
                optionPackId = optionPackId,
                baseRateWithDelta = baseRateWithDelta
            ).let { calculation ->
                mapper.updateState(
                    currentState = getStateData(),
                    source = calculatorModel,
                    calcEntity = calculation
                )
            }
        updateState(newViewState)

        router.setProgressVisible(false)
        // The flag is set only after the new state is published, so focus and scroll logic treat
        // the screen as calculated only once results are visible.
        calculationDone = true
    }

    /**
     * Validates the current selection, sends the "next" click event and submits amount and term in
     * a coroutine.
     */
    fun proceed() {

        router.setProgressVisible(true)

        // Amount and term are captured before launching, so the submitted values are those at
        // click time, even if later edits change state.
        val currentCalculatorModel = getStateData().calculatorModel
        val currentAmount = currentCalculatorModel.amountSliderModel.dynamicModel.value
        val currentTerm = currentCalculatorModel.termSliderModel.dynamicModel.value
        // True means the selection is invalid. For example, amount 0 with no selected loans shows
        // the error, while amount 0 with one selected loan proceeds.
        val validationResult = currentAmount.isZero() && refinanceCalculatorModel.selectedLoans.isEmpty()

        when {
            validationResult -> router.showErrorMessage(
                string = resourceManager.getString(RefinStringIds.refin_calc_no_selections)
            )
            else -> {
                val clickParams = analyticsEventHandler.buildClickParams(
                    state = getStateData(),
                    model = refinanceCalculatorModel
                ).apply {
                    put("action_element", RefinCalculatorAnalytics.toJsonArray(mapOf("button" to "next")))
                }

                analyticsEventHandler.amplitudeActions.sendEvent(
                    "PL_Form_Choose_Credit_Conditions",
                    clickParams
                )

                // Analytics for "next" is sent before the request starts, so it is recorded even
                // if the request fails.
                launchCoroutine({ router.setProgressVisible(false) }) {
                    handleProceedClick(
                        currentAmount = currentAmount,
                        currentTerm = currentTerm
                    )
                }
            }
        }
    }

    /**
     * The entity returned by repository.proceed goes straight to showSuccessScreen. Nothing after
     * the request runs if it throws.
     */
    private suspend fun handleProceedClick(
        currentAmount: BigDecimal,
        currentTerm: Int
    ) {
        val refinanceParams =
            repository.proceed(
                amount = currentAmount,
                term = currentTerm
            )

        showSuccessScreen(entity = refinanceParams)
    }

    /**
     * Params are saved before the progress indicator is hidden and navigation happens, so the
     * success screen opens only after saving returns.
     */
    suspend fun showSuccessScreen(entity: RefinanceParamsEntity) {
        repository.saveParams(entity)
        router.setProgressVisible(false)

        // Title and subtitle come from string resources, with a button that closes the flow and
        // the conveyor logo animation as the visual.
        val params = SuccessScreenParams(
            content = SuccessScreenParams.Content(
                title = resourceManager.getString(RefinStringIds.refin_success_screen_title),
                firstButton = SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton(),
                description = resourceManager.getString(RefinStringIds.refin_success_screen_subtitle)
            ),
            visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                animation = SuccessScreenParams.ViennaSuccessAnimation.CONVEYOR_LOGO
            )
        )

        router.showSuccessScreen(params)

        // The success event is built after navigation and marks server_response as success, with
        // an empty action_element like the initial view event.
        val eventParams = analyticsEventHandler.buildViewParams(
            state = getStateData(),
            model = refinanceCalculatorModel
        ).apply {
            put("action_element", JSONArray())
            put("server_response", "success")
        }

        analyticsEventHandler.amplitudeActions.sendEvent(
            "PL_Form_Success_App",
            eventParams
        )
    }
}
