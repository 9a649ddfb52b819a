/*
 * Builds composable content for a reward list. Two factories return LazyItemScope lambdas that
 * pass the state and action callback on to other composables. RewardItemContent returns a lambda
 * that takes an animated state: the branch and the shimmer follow that animated state, while the
 * texts come from the captured state. Clicks on the card or on retry go through ClickEventDispatch
 * with the fixed codes 25 and 26, which forward to onAction.
 */
package app.dispatch7

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import openbusiness.error.ClickEventDispatch
import app.resources8.ViennaIconIds
import ru.telvoro.mimemex.domain.entity.TotalRewardEntity
import ru.telvoro.mimemex.presentation.model.state.ComponentState

/**
 * Returns the lambda without composing anything; it is composed later inside a list item.
 */
fun referralStateItem(
    state: ComponentState<TotalRewardEntity>,
    onAction: (Any?) -> Unit,
): @Composable LazyItemScope.() -> Unit = {

    ReferralStateContent(onAction, state, null, null)

}

fun RewardItemContent(
    state: ComponentState<TotalRewardEntity>,
    onAction: (Any?) -> Unit,
): @Composable (ComponentState<TotalRewardEntity>) -> Unit = { animatedState ->

    when (animatedState) {
        is ComponentState.Data, ComponentState.Loading -> {

            // Texts come from the current state, the shimmer follows the animated one
            val title = if (state is ComponentState.Data) state.value.title else ""
            // While the current state is Loading or Error, both texts fall back to empty strings
            // even if the animated state is still Data.
            val subTitle = if (state is ComponentState.Data) state.value.message else ""

            // Keyed on onAction, so the dispatcher is recreated only when the callback changes,
            // not on every recomposition.
            val onCardClick = remember(onAction) { ClickEventDispatch(25, onAction) }

            InfoCardRectangle(
                icon = ViennaIconIds.vienna_icon_money,
                title = title,
                subTitle = subTitle,
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .fillMaxHeight(fraction = 1f),
                shimmerActive = animatedState is ComponentState.Loading,
                onCardClick = onCardClick
            )

        }

        ComponentState.Error -> {

            val onRetryClick = remember(onAction) { ClickEventDispatch(26, onAction) }

            // Unlike the data card, the error card's height is capped at 134 dp.
            TotalRewardError(
                onRetryClick,
                Modifier
                    .fillMaxWidth(fraction = 1f)
                    .fillMaxHeight(fraction = 1f)
                    .heightIn(max = 134.dp)
            )

        }
    }

}

/**
 * Passes the state straight through, with no animated state.
 */
fun totalRewardItem(
    state: ComponentState<TotalRewardEntity>,
    onAction: (Any?) -> Unit,
): @Composable LazyItemScope.() -> Unit = {

    TotalRewardBlock(state, onAction)

}
