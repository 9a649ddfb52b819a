/*
 * Renders a purchase flow in Compose. The screen collects the view model's state, sends Init once,
 * and hands the state to ElreBexPurchaseContent. Content shows one component inside a card, chosen
 * by boolean display flags, and forwards every user action to viewModel.perform through onEvent.
 */
package lantenex.viewmodel

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import obvitix.ElreBexPurchaseViewModel
import app.cache.state.collectAsLiveDataState
import app.passport.ui.ContainerCard
import theme.ColorTokens
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewEvent
import ru.telvoro.lantenex.presentation.model.purchase.ElreBexPurchaseViewState

@Composable
internal fun ElreBexPurchaseScreen(viewModel: ElreBexPurchaseViewModel) {
    // initialState is passed as the starting value, so the first composition draws from it before
    // the view model emits anything.
    val state = viewModel.state().collectAsLiveDataState(ElreBexPurchaseViewState.initialState).value
    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition;
    // it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.perform(ElreBexPurchaseViewEvent.Init)
    }

    ElreBexPurchaseContent(
        state = state,
        onEvent = viewModel::perform
    )
}

@Composable
internal fun ElreBexPurchaseContent(
    state: ElreBexPurchaseViewState,
    onEvent: (ElreBexPurchaseViewEvent) -> Unit
) {
    ContainerCard(
        containerColor = ColorTokens.ColorLowerG,
    ) {
        // The first true flag wins. With both displayLoading and displayError true, only loading
        // shows, and with no flag true the card stays empty.
        when {
            state.displayLoading -> ElreBexPurchaseLoadingComponent(modifier = Modifier.fillMaxSize())
            // The action here sends a retry event.
            state.displayGetObviTix -> ElreBexPurchaseGetAnnualComponent {
                onEvent(ElreBexPurchaseViewEvent.GetObviTixRetry)
            }
            // The error action sends Back, not a retry.
            state.displayError -> ElreBexPurchaseErrorComponent( state.error ) {
                onEvent(ElreBexPurchaseViewEvent.Back)
            }
            // The compound and later components get the raw onEvent and choose their own events.
            state.displayCompound -> ElreBexPurchaseCompoundComponent (
                state.aggContract,
                state.annualServisError,
                state.periodicIs,
                onEvent
            )
            state.displayFreeObviTix -> ElreBexPurchaseFreeAnnualServiceComponent (
                state.aggContract,
                onEvent
            )
            state.displayCreatingApplication -> ElreBexPurchaseAgreeComponent (
                state.agreeForm,
                state.button,
                onEvent
            )
        }
    }
}
