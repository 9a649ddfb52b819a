/*
 * Applies one operation to an untyped argument, chosen by the `kind` fixed at construction, so a
 * single function class can serve many call sites that expect `(Any?) -> Any?`. Each branch casts
 * the argument to the type it expects and returns a state copy, a derived value, a list, `Unit` or
 * an animation spec. A mismatched argument type ends in a `ClassCastException`.
 */
package app.zenledex.form

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import animation.EnterExitTransitions
import outline.FeatureComponentHolder
import navigation.NavigateOptions
import ru.telvoro.budget.domain.entity.ExpenseByCategoryEntity
import ru.telvoro.budget.presentation.model.amountinput.AmountInputState
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.pelbezo.presentation.model.PelbeZoState
import ru.telvoro.torririo.domain.entity.FileLimitsEntity
import app.state4.TransferBalanceState

@Suppress("UNCHECKED_CAST")
class StateUpdater(private val kind: Int) : (Any?) -> Any? {
    /**
     * Any `kind` not listed, including negatives, falls to the last branch and is treated as a
     * `BudgetDetailsState`, giving the same result as kind 27.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // Only kind 0 also clears `transferErrorDetails`, so a pending validation message
        // disappears as loading starts.
        0 -> (it as TransferBalanceState).copy(buttonLoading = true, transferErrorDetails = null)
        1 -> (it as TransferBalanceState).copy(buttonLoading = true)
        2 -> (it as TransferBalanceState).copy(buttonLoading = true)
        3 -> (it as PelbeZoState).copy(PelbeZoState.ScreenState.ErrorState)
        4 -> (it as PelbeZoState).copy(PelbeZoState.ScreenState.ErrorState)
        5 -> (it as PelbeZoState).copy(PelbeZoState.ScreenState.ErrorState)
        6 -> (it as PelbeZoState).copy(PelbeZoState.ScreenState.NeedManagerLoadingState)
        7 -> (it as CellModel).id
        // The empty block evaluates to `Unit` and ignores the argument.
        8 -> {}
        // The content expands on enter and shrinks on exit over 300 ms each. `clip = false` lets
        // content draw outside the bounds while the size animates.
        9 -> with(it as AnimatedContentTransitionScope<*>) {
            ContentTransform(
                EnterExitTransitions.expand(tween(300)),
                EnterExitTransitions.shrink(tween(300)),
            ) using SizeTransform(clip = false)
        }

        // Kinds 10–13 mutate the passed options in place and return `Unit`, since each `when`
        // branch must yield a value.
        10 -> {
            (it as NavigateOptions).singleTop = true
            Unit
        }

        11 -> {
            (it as NavigateOptions).singleTop = true
            Unit
        }

        12 -> {
            (it as NavigateOptions).singleTop = true
            Unit
        }

        13 -> {
            (it as NavigateOptions).singleTop = true
            Unit
        }

        // Kinds 14–16 wrap the argument in a one-element list.
        14 -> listOf(it as String)
        15 -> listOf(it as FileLimitsEntity)
        16 -> listOf(it as String)
        // Ignores the argument and returns the view model from the shared component.
        17 -> FeatureComponentHolder.component().viewModel()
        18 -> (it as Card).mainId != CardMainType.MAIN
        19 -> (it as Card).open == null
        20 -> (it as Card).open
        21 -> (it as AmountInputState).copy(isLoading = true)
        22 -> (it as AmountInputState).copy(isLoading = false)
        // Turns the expense sum into its negative, e.g. 150 becomes -150.
        23 -> (it as ExpenseByCategoryEntity).expenseSum.negate()
        24 -> (it as ExpenseByCategoryEntity).category.name
        25 -> (it as BudgetCreateState).copy(isLoading = false)
        26 -> (it as BudgetCreateState).copy(isLoading = true)
        27 -> (it as BudgetDetailsState).copy(isLoading = false)
        28 -> (it as BudgetDetailsState).copy(isLoading = true)
        else -> (it as BudgetDetailsState).copy(isLoading = false)
    }
}
