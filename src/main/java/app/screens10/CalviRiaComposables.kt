/*
 * Renders the card details screen from a CalviRiaState and turns user actions into CalviRiaEvents
 * for the view model's perform method. CardDetailsScreen collects the view model's state and, once
 * it is non-null, passes it with the card id to CardDetailsContent. CardDetailsContent sets up
 * back handling, the top bar and the content callbacks. The transaction widget component is the
 * one collaborator this code addresses directly rather than through an event.
 */
package app.screens10

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import cardfeature.CorporateCardFeature
import calviria.presentation.CalviRiaViewModel
import ru.telvoro.calviria.presentation.model.CalviRiaEvent
import ru.telvoro.calviria.presentation.model.CalviRiaState
import ru.telvoro.calviria.presentation.ui.compose.carddetails.transactionwidget.TransactionWidgetContent
import ru.telvoro.calviria.presentation.ui.compose.carddetails.transactionwidget.TransactionWidgetEvent

/**
 * CardDetailsContent reads only state and cardId and reports every action through obtainEvents, so
 * it holds no screen state of its own.
 */
@Composable
fun CardDetailsContent(
    state: CalviRiaState,
    cardId: String,
    obtainEvents: (CalviRiaEvent) -> Unit,
) {
    // System back and the top bar's back navigation both emit CardDetailsBackButtonClicked, so the
    // view model handles either path the same way.
    BackHandler(enabled = true, onBack = { obtainEvents(CalviRiaEvent.CardDetailsBackButtonClicked) })

    // remember has no keys, so the component is fetched once while this composable stays in
    // composition, and later recompositions reuse it instead of asking the feature again.
    val transactionWidgetUiComponent: TransactionWidgetContent = remember {
        CorporateCardFeature.instance.getComponent().transactionWidgetContent()
    }
    // The top bar and the content receive the same state and the same obtainEvents sink.
    Scaffold(
        topBar = { CardDetailsTopBar(state = state, obtainEvents = obtainEvents) },
    ) {
        // Every callback wraps its argument in a CalviRiaEvent for obtainEvents, except the
        // transaction widget refresh, which goes straight to the widget component with this
        // screen's cardId.
        CardDetailsScreen(
            content = state,
            onRetryLoadCardDetails = { obtainEvents(CalviRiaEvent.RetryLoadCardDetails) },
            onPinVerification = { obtainEvents(CalviRiaEvent.CardDetailsPinVerification(it)) },
            onCardInfoOpenEvent = { obtainEvents(CalviRiaEvent.CardInfoOpenEvent) },
            onAddCardExternalNumberButtonClick = {
                obtainEvents(
                    CalviRiaEvent.AddCardExternalNumberButtonClick(
                        it,
                    ),
                )
            },
            onRefreshTransactionWidget = {
                transactionWidgetUiComponent.onEvent(
                    TransactionWidgetEvent.RefreshTransactionWidget(cardId),
                )
            },
            onFreezeCardButtonClick = { obtainEvents(CalviRiaEvent.FreezeCardButtonClick(it)) },
            onUnfreezeCardButtonClick = {
                obtainEvents(CalviRiaEvent.UnfreezeCardButtonClick(it))
            },
            onBlockCardClicked = {
                obtainEvents(CalviRiaEvent.CardDetailsBlockCardClicked(it))
            },
            onErrorAction = {
                obtainEvents(CalviRiaEvent.CardDetailsErrorAction(it))
            },
            onPinActionError = { e, errorModel ->
                obtainEvents(CalviRiaEvent.CardDetailsPinActionError(e, errorModel))
            },
            onPinActionSuccess = { message, errorModel ->
                obtainEvents(CalviRiaEvent.CardDetailsPinActionSuccess(message, errorModel))
            },
            onBackNavigationClicked = { obtainEvents(CalviRiaEvent.CardDetailsBackButtonClicked) },
            cardItemWidget = {
                ru.telvoro.calviria.presentation.ui.compose.carddetails.transactionwidget.TransactionWidgetContent(cardId = it)
            },
        )
    }
}

/**
 * This is the entry point bound to a CalviRiaViewModel, which supplies both the state and the
 * handler for the events the content raises.
 */
@Composable
fun CardDetailsScreen(
    viewModel: CalviRiaViewModel,
    cardId: String,
) {
    // While the state flow holds null, nothing is drawn. The first non-null state brings in the
    // content, and each new state recomposes it.
    viewModel.state().collectAsState().value?.let {
        // viewModel::perform is the single sink for every CalviRiaEvent raised by the content.
        CardDetailsContent(
            it,
            cardId,
            viewModel::perform,
        )
    }
}
