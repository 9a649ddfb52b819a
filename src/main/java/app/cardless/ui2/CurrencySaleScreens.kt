/*
 * Renders the cardless currency sale screen from the view model's state and sends every user
 * action back to it as a CardlessCurrencySaleEvent. CurrencySaleScreen2 collects the state, opens
 * the amount selection once, and hands the current value to StateContent. StateContent shows a
 * retryable loading view or SuccessContent. SuccessContent wraps the injected content in a
 * scaffold with a sale button and back handling. ClearInputIcon sets up a numeric keyboard whose
 * keys and clear icon become the same kind of events.
 */
package app.cardless.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import cardless.impl.CardlessComponentHolder
import cardless.impl.CardlessStrings
import app.cardless.flow.CurrencySaleViewModel
import commonui.LoadingContent
import commonui.rememberNavBarState
import flowstate.collectState
import keyboard.NumericKeyboardContent2
import app.keyboard.numeric.NumericKeyboardIconAction
import lifecycle.observer.LocalLifecycleOwnerHolder
import app.navbar.TopBarNestedScrollConnection
import ru.telvoro.cardless.AmountInputActions
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleState
import ru.telvoro.cardless.presentation.ui.compose.CurrencySaleScreenContent
import scaffold.ScreenScaffold
import theme.ColorTokens
import uikit.BackPressHandler
import uikit.SemiWideContainerButton
import app.utils.StringResources
import app.resources8.ViennaIconIds

@Composable
fun CurrencySaleScreen2(
    viewModel: CurrencySaleViewModel,
    content: CurrencySaleScreenContent,
) {
    // Loading is the initial value, so the first frame shows the loading view until the state flow
    // emits.
    val st = viewModel.state().collectState(CardlessCurrencySaleState.Loading)
    val owner = LocalLifecycleOwnerHolder.current
    // The Unit key makes this run once each time the screen enters composition. Recomposition does
    // not repeat it, but leaving and coming back does.
    LaunchedEffect(Unit) {
        val screenKey = CardlessComponentHolder.component.selectionScreenKey()
        // The cast requires the lifecycle owner from LocalLifecycleOwnerHolder to also be a
        // ViewModelStoreOwner; otherwise it throws ClassCastException.
        CardlessComponentHolder.component.amountInputActions().openSelection(
            mode = AmountInputActions.SelectionMode.FIRST,
            screenKey = screenKey,
            iconResId = ViennaIconIds.vienna_icon_arrows_left_right,
            owner = owner as ViewModelStoreOwner,
        )
    }
    // viewModel::perform is the single sink, so events from every branch reach the view model.
    StateContent(state = st.value, content = content, onIntent = viewModel::perform)
}

@Composable
fun StateContent(
    state: CardlessCurrencySaleState,
    content: CurrencySaleScreenContent,
    onIntent: (CardlessCurrencySaleEvent) -> Unit,
) {
    // Loading has its own retry path through LoadRetryClick, while every other interaction is only
    // available in Success.
    when (state) {
        is CardlessCurrencySaleState.Loading ->
            LoadingContent(onRetryClick = { onIntent(CardlessCurrencySaleEvent.LoadRetryClick) })

        is CardlessCurrencySaleState.Success ->
            SuccessContent(state = state, content = content, onIntent = onIntent)
    }
}

@Composable
fun SuccessContent(
    state: CardlessCurrencySaleState.Success,
    content: CurrencySaleScreenContent,
    onIntent: (CardlessCurrencySaleEvent) -> Unit,
) {
    val navBar = rememberNavBarState()
    // System back is turned into a BackClick event, so the view model decides what back does on
    // this screen.
    BackPressHandler {
        onIntent(CardlessCurrencySaleEvent.BackClick)
    }
    // The nested scroll links content scrolling to the nav bar state. The cast requires its
    // connection to be a TopBarNestedScrollConnection.
    val modifier = j2_2.t(Modifier.fillMaxSize())
        .nestedScroll(navBar.scrollConnection as TopBarNestedScrollConnection)
    val backgroundColor = ColorTokens.backgroundPrimary
    ScreenScaffold(
        modifier = modifier,
        bottomBar = {
            Button(state = state, onIntent = onIntent)
        },
        backgroundColor = backgroundColor,
    ) {
        content.Content(state, onIntent)
    }
}

@Composable
fun Button(
    state: CardlessCurrencySaleState.Success,
    onIntent: (CardlessCurrencySaleEvent) -> Unit,
) {
    val buttonModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 24.dp, vertical = 16.dp)

    // The spinner follows isPrimaryButtonLoading from state, and each tap sends SaleClick.
    SemiWideContainerButton(
        modifier = buttonModifier,
        text = StringResources.text(CardlessStrings.cardless_currency_sale_button_text),
        onClick = { onIntent(CardlessCurrencySaleEvent.SaleClick) },
        isLoading = state.isPrimaryButtonLoading,
    )
}

@Composable
fun ClearInputIcon(
    onIntent: (CardlessCurrencySaleEvent) -> Unit,
) {
    // Both callbacks are remembered once, without keys
    NumericKeyboardContent2(
        modifier = Modifier.fillMaxWidth(),
        trailingIconActionInfo = NumericKeyboardIconAction(
            resId = ViennaIconIds.vienna_icon_clear_rec,
            onClick = remember { { onIntent(CardlessCurrencySaleEvent.ClearInputClick) } },
        ),
        onIntent = remember { { key -> onIntent(CardlessCurrencySaleEvent.KeyboardClick(key)) } },
    )
}
