/*
 * Presents a list of loans for refinancing, tracks which ones the user has ticked, and hands the
 * committed selection to a calculator screen. On construction it builds the loan list from the
 * decision entity, computes a limit and whether a tip is needed, and pushes the first state. Each
 * loan carries two flags: checkedTemporary follows the current ticks, and checked holds the
 * committed choice. Back or Close copies checked into checkedTemporary, which drops unsaved ticks.
 * A confirmed choice that passes the limit checks copies checkedTemporary into checked and opens
 * the calculator.
 */
package refinance.calculator

import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.refin.AmplitudeActions
import ru.telvoro.refin.presentation.model.CalcAmplitudeDetails
import ru.telvoro.refin.presentation.model.CheckedSummaryModel
import ru.telvoro.refin.presentation.model.RefinCalculatorModel
import ru.telvoro.refin.presentation.model.RefinLoanModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceLoansEvent
import ru.telvoro.refin.presentation.model.RefinanceLoansState
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.uiext.formatDecimal
import app.resources3.ResourceManagerHolder
import lansaria.resources.ResourceManagerHolder as ModelMapperHolder
import lansaria.resources.PlaceholderHolder
import analytics3.AmplitudeEventUtils
import analytics3.RefinAmplitudeDetails
import app.refinance.RefinStringIds

/**
 * modelMapper turns the decision entity into loan models, and loansValidator only supplies the
 * resource manager used for the error texts.
 */
class RefinanceLoansPresenter(
    internal val calculatorModel: RefinCalculatorModel,
    private val router: Router,
    internal val modelMapper: ModelMapperHolder,
    private val amplitudeActions: AmplitudeActions,
    refinanceLoansMapper: PlaceholderHolder,
    private val analyticsEventHandler: RefinAmplitudeDetails,
    private val loansValidator: ResourceManagerHolder
) : BaseViewModel<RefinanceLoansState, CoreViewEvent>() {
    companion object {
        // Доля остатка долга, принимаемая за ежемесячный платёж для кредитов с типом "4"
        private val DEBT_PAYMENT_RATE = BigDecimal(0.05)
    }
    /**
     * Holds the loans whose checkedTemporary flag was true the last time updateCheckedLoans saw
     * them, and every summary and analytics payload is built from it.
     */
    private val checkedLoans: HashSet<RefinLoanModel> = hashSetOf()
    /**
     * Maps the loans once, on first access in init, so later reads reuse the same objects and
     * their flag changes persist.
     */
    private val loanModels: List<RefinLoanModel> by lazy {
        modelMapper.map(calculatorModel.decisionEntity)
    }
    /**
     * Declared as val, so every analytics event gets this same initial value.
     */
    private val calcAmplitudeDetails: CalcAmplitudeDetails = CalcAmplitudeDetails.initial

    init {
        val (decisionEntity, loans) = calculatorModel.decisionEntity to loanModels
        // Falls back to the largest maxAmount when netSumMax is null, and maxOf throws if
        // calculationInfo is empty.
        val totalCyclicalLimit = decisionEntity.netSumMax ?: decisionEntity.calculationInfo.maxOf { it.maxAmount }.toBigDecimal()
        // For example, six loans, or loans totalling 3,000,000 against a 2,500,000 limit, turn the
        // tip on.
        val isNeedToShowLoanTip = loans.size > 5 || loans.sumOf { it.outstandingSum } > totalCyclicalLimit

        updateState(
            RefinanceLoansState(
                loans,
                isNeedToShowLoanTip,
                CheckedSummaryModel(),
                totalCyclicalLimit.divide(BigDecimal(1_000_000)).formatDecimal(maxFractional = 2, roundingMode = RoundingMode.CEILING, lineBreaksToSpaces = false),
                totalCyclicalLimit
            )
        )
        AmplitudeEventUtils.sendViewEvent(
            "PL_Form_Credit_List",
            analyticsEventHandler.creditListProperties(calculatorModel, checkedLoans, calcAmplitudeDetails),
            amplitudeActions
        )
        // если не надо показывать сообщение, то значит check все loans
        if (!stateData.isNeedToShowLoanTip) loanModels.forEach { it.checkedTemporary = true ; updateCheckedLoans(it) }
    }
    fun updateCheckedLoans(
        loanModel: RefinLoanModel
    ) {
        // The set is driven by the model's flag rather than by the event, so the caller must set
        // checkedTemporary before calling.
        if(loanModel.checkedTemporary) {
            checkedLoans.add(loanModel)
        } else {
            checkedLoans.remove(loanModel)
        }

        // Rounding up to scale 0 turns 1234.01 into 1235.
        val minRefinAmount = checkedLoans.sumOf { it.outstandingSum }
        val checkedSummaryModel =
            CheckedSummaryModel(
                size = checkedLoans.size,
                minRefinAmount = minRefinAmount.setScale(0, RoundingMode.CEILING),
                paymentSum = checkedLoans
                    .sumOf {
                        if (it.loanType.typeId != "4") {
                            it.paymentSum
                        } else {
                            // A type "4" loan with 100,000 outstanding adds about 5,000 instead of
                            // its paymentSum.
                            it.outstandingSum.multiply(DEBT_PAYMENT_RATE)
                        }
                    }
            )
        // Only the summary changes, and the loan list and limit fields are left as they are.
        updateState { copy(checkedSummary = checkedSummaryModel) }
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a RefinanceLoansEvent fails the cast with ClassCastException.
        handleViewEvent(viewEvent as RefinanceLoansEvent)
    }

    fun handleViewEvent(viewEvent: RefinanceLoansEvent) {
        when (viewEvent) {
            is RefinanceLoansEvent.Back -> {
                AmplitudeEventUtils.sendClickEvent(
                    "PL_Form_Search_Credit_Results",
                    "button" to "back",
                    analyticsEventHandler.searchResultsProperties(calculatorModel, checkedLoans, calcAmplitudeDetails),
                    amplitudeActions
                )
                // Copies checked back into checkedTemporary, so ticks made since the last confirm
                // are discarded.
                router.navigateWithResult { loanModels.forEach { it.checkedTemporary = it.checked } }
            }

            is RefinanceLoansEvent.Close -> {
                AmplitudeEventUtils.sendClickEvent(
                    "PL_Form_Search_Credit_Results",
                    "button" to "close",
                    analyticsEventHandler.searchResultsProperties(calculatorModel, checkedLoans, calcAmplitudeDetails),
                    amplitudeActions
                )
                // Same revert as Back, and only the analytics button label differs.
                router.navigateWithResult { loanModels.forEach { it.checkedTemporary = it.checked } }
            }

            is RefinanceLoansEvent.LoanChecked -> updateCheckedLoans(
                    loanModel = viewEvent.loan
            )
            RefinanceLoansEvent.ConfirmChoiceClick -> {
                val netSumMax = stateData.netSumMax
                val list = checkedLoans.toList()
                val resourceManager = loansValidator.resourceManager
                // Проверка ограничений на сумму и количество выбранных кредитов
                val errorMessage = when {
                    // Checks run in order and the first match wins, so six loans over the sum
                    // limit report only the sum error.
                    list.sumOf { it.outstandingSum } > netSumMax ->
                        resourceManager.getFormattedString(RefinStringIds.refin_loans_error_sum, netSumMax)
                    list.size > 5 ->
                        resourceManager.getString(RefinStringIds.refin_loans_error_number)
                    // For example, five type "7" loans give this error even though the total count
                    // is within five.
                    list.filter { it.loanType.typeId == "7" }.size > 4 ->
                        resourceManager.getString(RefinStringIds.refin_credit_cards_error_number)
                    // Four loans of any type other than "7" are enough to fail here.
                    list.filter { it.loanType.typeId != "7" }.size > 3 ->
                        resourceManager.getString(RefinStringIds.refin_non_cards_error_number)
                    else -> null
                }
                if (errorMessage == null) {
                    // Commits every loan, not just the ticked ones, so unticked loans become
                    // unchecked.
                    loanModels.forEach { it.checked = it.checkedTemporary }
                    AmplitudeEventUtils.sendClickEvent(
                        "PL_Form_Credit_List",
                        "button" to "save",
                        analyticsEventHandler.creditListProperties(calculatorModel, checkedLoans, calcAmplitudeDetails),
                        amplitudeActions
                    )
                    // Passes the checked set, because showIsFull is false.
                    openCalculator(
                        needToShowLoanTip = true,
                        showIsFull = false
                    )
                } else {
                    // Nothing is committed and the user stays on the list.
                    router.showError(errorMessage)
                }
            }
            RefinanceLoansEvent.NoNecessaryLoans -> AmplitudeEventUtils.sendClickEvent(
                "PL_Form_Search_Credit_Results",
                "button" to "no_necessary_loans",
                analyticsEventHandler.searchResultsProperties(calculatorModel, checkedLoans, calcAmplitudeDetails),
                amplitudeActions
            )
            is RefinanceLoansEvent.CalculateRegularLoan -> {
                // Opens the calculator with no loans, and the tip is hidden when the user came
                // from the error state.
                openCalculator(
                    needToShowLoanTip = !viewEvent.navigatedFromErrorState,
                    showIsFull = true
                )
            }
            RefinanceLoansEvent.CloseBottomSheet -> AmplitudeEventUtils.sendClickEvent(
                "PL_Form_Search_Credit_Results",
                "button" to "return_to_list",
                analyticsEventHandler.searchResultsProperties(calculatorModel, checkedLoans, calcAmplitudeDetails),
                amplitudeActions
            )
        }
    }

    fun openCalculator(
        needToShowLoanTip: Boolean,
        showIsFull: Boolean
    ) {
        with(calculatorModel) {
            // This local name shadows the property, but inside with the bare fields still come
            // from the receiver, the constructor model.
            val calculatorModel = RefinanceCalculatorModel(
                decisionEntity = decisionEntity,
                isOneClick = isOneClick,
                lpc = lpc,
                gpc = gpc,
                entryPoint = entryPoint,
                calcInfo = calcInfo,
                optionPacks = optionPacks,
                timerDurationMs = timerDurationMs,
                loans = if (showIsFull) setOf() else checkedLoans,
                isNeedToShowLoanTip = needToShowLoanTip
            )
            // Gets the same loan set and tip flag that were just put into the model.
            router.openCalculatorWithSelection(
                calculatorModel = calculatorModel,
                loanModels = if (showIsFull) setOf() else checkedLoans,
                isNeedToShowLoanTip = needToShowLoanTip
            )
        }
    }
}
