/*
 * Drives the budget amount input screen. It opens showing the average total expense, then records
 * the latest amount and whether that amount came from a suggestion. On continue it either moves to
 * the amount editor and sends analytics, or flags an error. The entered amount and the suggestion
 * flag are private state that only AmountChange events update.
 */
package app.budget.viewmodel

import numbers.isPositive
import mortgage.viewmodel.ViewModelHolder
import java.math.BigDecimal
import ru.telvoro.budget.domain.entity.AverageExpensesEntity
import ru.telvoro.budget.infrastructure.analytics.BudgetAmplitudeAnalytics
import ru.telvoro.budget.presentation.model.amountinput.AmountInputEvent
import ru.telvoro.budget.presentation.model.amountinput.AmountInputState
import ru.telvoro.budget.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AmountInputViewModel(
    viewModelConfig: ViewModelHolder,
    private val expenses: AverageExpensesEntity,
    private val router: Router,
    private val amplitudeAnalytics: BudgetAmplitudeAnalytics
) : BaseViewModel<AmountInputState, CoreViewEvent>(
    dispatchers = viewModelConfig.dispatchers,
    errorHandler = viewModelConfig.errorHandler
) {

    private var suggestUsed: Boolean = false
    private var inputtedAmount: BigDecimal = BigDecimal.ZERO

    init {
        updateState(
            AmountInputState(
                displayValue = expenses.totalExpense,
                displayCurrency = expenses.currency.symbol
            )
        )
        amplitudeAnalytics.trackBudgetLimit(value = expenses.totalExpense)
    }

    override fun perform(event: CoreViewEvent) {
        // Events that are not an AmountInputEvent fail this cast with a ClassCastException.
        handleEvent(event as AmountInputEvent)
    }

    fun handleEvent(event: AmountInputEvent) = when (event) {
        AmountInputEvent.BackClick -> router.goBack()
        AmountInputEvent.ContinueClick -> {
            // inputtedAmount starts at BigDecimal.ZERO, not at the displayed total, so continuing
            // before any AmountChange sets showError instead of navigating.
            if (inputtedAmount.isPositive()) {
                router.showAmountEditor(
                    amount = inputtedAmount,
                    expenses = expenses,
                    amountWasSuggest = suggestUsed
                )
                amplitudeAnalytics.trackBudgetExceeded(
                    value = inputtedAmount,
                    autoSelected = suggestUsed
                )
            } else updateState { copy(showError = true) }
        }

        is AmountInputEvent.AmountChange -> {
            inputtedAmount = event.value
            suggestUsed = event.suggestUsed
            // Any new input clears an error shown earlier.
            updateState { copy(showError = false) }
        }
    }
}
