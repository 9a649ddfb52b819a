/*
 * Packs many unrelated one-argument functions into one type, with the selector fixed at
 * construction choosing the branch. Every branch except 0 casts its argument first, so an argument
 * of the wrong type throws. The branches read fields, return fixed states or build Compose
 * transitions. Branch 6 builds instances for selectors 7 to 9 to compute its slide offsets.
 */
package app.cardcomponent

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * Function chosen by [selector]: state updates, model field getters,
 * error mapping and content transitions.
 */
class StateTransitionLambda(private val selector: Int) : (Any) -> Any? {

    /**
     * The selector is not range-checked: any value outside 0 to 28, negatives included, falls to
     * the last branch.
     */
    override fun invoke(state: Any): Any? = when (selector) {
        0 -> {}

        // Throws if the notification's value is null or not a list, because the cast is to a
        // non-null List.
        1 -> (state as app.stream.DataStreamNotification).value as List<*>

        2 -> (state as app.stream.DataStreamNotification).isError()

        3 -> {
            val msg = state as app.stream.DataStreamNotification
            // Both checks must hold for CARD_LIMIT; a null tag makes the safe call yield null, not
            // true, so sequence 400 without a tag maps to GENERAL.
            if (msg.sequence == 400 && msg.tag?.contains("MAX_LIMIT_OF_CARDS") == true) {
                creditcards.presentation.LimitScope.CARD_LIMIT
            } else {
                creditcards.presentation.LimitScope.GENERAL
            }
        }

        4 -> (state as app.stream.DataStreamNotification).isOnNext()

        5 -> {
            // The creation extras are only type-checked; the view model comes from the component
            // holder.
            state as androidx.lifecycle.viewmodel.CreationExtras
            val holder = gi4.AppComponentHolder.instance
            holder.component().viewModel()
        }

        // Slides towards the page order, fading at the same time.
        6 -> {
            val scope = state as AnimatedContentTransitionScope<Int>
            // From 2 to 1 this is true, so new content enters from the positive side and old
            // content leaves to the negative side; from 1 to 2 the sides swap.
            val forward = scope.initialState > scope.targetState
            val enter = if (forward) {
                // Compose passes the full width to these lambdas. The cast succeeds at runtime
                // because function types are erased. Selector 7 returns the width unchanged.
                slideInHorizontally(initialOffsetX = StateTransitionLambda(7) as (Int) -> Int)
            } else {
                slideInHorizontally(initialOffsetX = StateTransitionLambda(8) as (Int) -> Int)
            }
            val exit = if (forward) {
                slideOutHorizontally(targetOffsetX = StateTransitionLambda(9) as (Int) -> Int)
            } else {
                slideOutHorizontally(targetOffsetX = StateTransitionLambda(7) as (Int) -> Int)
            }
            (enter + fadeIn()) togetherWith (exit + fadeOut())
        }

        // Horizontal slide offsets.
        7 -> state as Int
        // For a width of 1080, selectors 8 and 9 both give -1080, one full width to the left.
        8 -> -(state as Int)
        9 -> -(state as Int)

        10 -> (state as ru.telvoro.brimemex.presentation.model.AccountDetailsModel).currency.id
        11 -> (state as ru.telvoro.brimemex.presentation.model.AccountDetailsModel).currentPayments
        12 -> (state as ru.telvoro.brimemex.presentation.model.AccountDetailsModel).nextStatement
        13 -> (state as ru.telvoro.brimemex.presentation.model.AccountDetailsModel).storyModel

        14 -> {
            // The cast only checks the input type; the returned Error state does not depend on the
            // input.
            state as ru.telvoro.pririnix.presentation.model.card.GoalCardState
            ru.telvoro.pririnix.presentation.model.card.GoalCardState.Error
        }
        15 -> {
            state as ru.telvoro.pririnix.presentation.model.products.SetProductsState
            ru.telvoro.pririnix.presentation.model.products.SetProductsState.Loading
        }
        16 -> {
            state as ru.telvoro.pririnix.presentation.model.products.SetProductsState
            ru.telvoro.pririnix.presentation.model.products.SetProductsState.Error
        }

        17 -> {
            state as ru.telvoro.pririnix.presentation.model.products.SetProductsState
            ru.telvoro.pririnix.presentation.model.products.SetProductsState.Empty
        }

        18 -> {
            state as ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState
            ru.telvoro.pririnix.presentation.model.products.GoalProductsToPickState.Error
        }

        19 -> {
            // Returns the same state as selector 15; likewise 20 and 21 repeat 16 and 17.
            state as ru.telvoro.pririnix.presentation.model.products.SetProductsState
            ru.telvoro.pririnix.presentation.model.products.SetProductsState.Loading
        }

        20 -> {
            state as ru.telvoro.pririnix.presentation.model.products.SetProductsState
            ru.telvoro.pririnix.presentation.model.products.SetProductsState.Error
        }
        21 -> {
            state as ru.telvoro.pririnix.presentation.model.products.SetProductsState
            ru.telvoro.pririnix.presentation.model.products.SetProductsState.Empty
        }

        // Builds a copy with targetDate set to null instead of changing the received entity.
        22 -> (state as ru.telvoro.pririnix.domain.entity.GoalSettingsEntity).copy(targetDate = null)

        23 -> {
            state as ru.telvoro.pririnix.presentation.model.widget.GoalsListState
            ru.telvoro.pririnix.presentation.model.widget.GoalsListState.Loading
        }
        24 -> {
            state as ru.telvoro.pririnix.presentation.model.widget.GoalsListState
            ru.telvoro.pririnix.presentation.model.widget.GoalsListState.Error
        }
        25 -> {
            // 25 and 26 return the same states as 23 and 24, whatever list state is passed.
            state as ru.telvoro.pririnix.presentation.model.widget.GoalsListState
            ru.telvoro.pririnix.presentation.model.widget.GoalsListState.Loading
        }

        26 -> {
            state as ru.telvoro.pririnix.presentation.model.widget.GoalsListState
            ru.telvoro.pririnix.presentation.model.widget.GoalsListState.Error
        }

        27 -> {
            // Checks that the argument is a String, then discards it and returns Unit.
            state as String
            Unit
        }

        28 -> {
            // Accepts a scope of any state type; both sides fade over 600 ms without sliding.
            state as AnimatedContentTransitionScope<*>
            val enter = fadeIn(animationSpec = tween(durationMillis = 600))
            val exit = fadeOut(animationSpec = tween(durationMillis = 600))
            enter togetherWith exit
        }

        else -> {
            // Casts the input, then returns the Error view state regardless of its content.
            state as ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState
            ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcViewState.Error
        }
    }
}
