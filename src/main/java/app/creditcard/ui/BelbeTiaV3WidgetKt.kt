/*
 * Composes the credit card details screen with the BelbeTiaV3 card widget. BelbeTiaV3Screen
 * observes the details view model's state and renders nothing until it has a value,
 * BelbeTiaV3Scaffold puts the top bar and background around the content, and BelbeTiaV3Content
 * obtains a widget view model for the current card and hands its state to
 * commonActions.showBelbeTia. Each widget interaction is forwarded to that view model as a
 * BelbeTiaV3Event.
 */
package app.creditcard.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose7.ScaffoldLayout
import theme.ColorTokens
import creditcard.details.presentation.CreditCardDetailsViewModel
import ru.telvoro.creditcarddetails.CardDetailsCommonActions
import ru.telvoro.creditcarddetails.presentation.model.CreditCardDetailsEvent
import ru.telvoro.creditcarddetails.presentation.model.CreditCardDetailsState
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3Event
import ru.telvoro.creditcarddetails.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3ViewModel

@Composable
public fun BelbeTiaV3Content(
    state: CreditCardDetailsState,
    commonActions: CardDetailsCommonActions,
    // One view model per card, keyed by the card's hash code
    widgetViewModel: BelbeTiaV3ViewModel = viewModel(
        key = (state.card?.hashCode() ?: 0).toString(),
    ) { BelbeTiaV3ViewModel(state) },
) {
    // observeAsState yields null until the widget's LiveData holds a value, and requireNotNull
    // then throws IllegalArgumentException, so the widget view model must publish state before
    // first composition.
    val widgetContent = widgetViewModel.state().observeAsState().value
    requireNotNull(widgetContent)
    val modifier2 = Modifier.padding(16.dp)
    // The trailing lambda fills showBelbeTia's last parameter and reports card side changes; the
    // other callbacks map one to one onto widget events.
    commonActions.showBelbeTia(
        widgetContent,
        modifier2,
        onCardClick = { side ->
            widgetViewModel.perform(BelbeTiaV3Event.OnCardClick(side))
        },
        onAction = { widgetViewModel.perform(BelbeTiaV3Event.ActionClicked) },
        onCopyCardNumber = { number ->
            widgetViewModel.perform(BelbeTiaV3Event.CopyCardNumberClicked(number))
        },
        onCopyDate = { date ->
            widgetViewModel.perform(BelbeTiaV3Event.CopyDateClicked(date))
        },
        onCopyCvv = { cvv ->
            widgetViewModel.perform(BelbeTiaV3Event.CopyCvvCodeClicked(cvv))
        }
    ) { side ->
        widgetViewModel.perform(
            BelbeTiaV3Event.CardSideChanged(
                side
            )
        )
    }
}

@Composable
public fun BelbeTiaV3Scaffold(
    state: CreditCardDetailsState,
    commonActions: CardDetailsCommonActions,
    onEvent: (CreditCardDetailsEvent) -> Unit,
) {
    val containerColor = ColorTokens.background
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CreditCardDetailsTopBar(state, onEvent)
        },
        containerColor = containerColor,
    ) {
        // No widget view model is passed, so the default keyed one is used; a card-less state gets
        // key "0", and every such state shares that view model.
        BelbeTiaV3Content(state, commonActions)
    }
}

@Composable
public fun BelbeTiaV3Screen(
    viewModel: CreditCardDetailsViewModel,
    commonActions: CardDetailsCommonActions,
) {
    // The initial null stands for state not yet published, and the early return leaves the screen
    // empty until it arrives.
    val state = viewModel.state().observeAsState(null).value
    if (state == null) {
        return
    }
    // The details view model's perform receives the top bar's events.
    BelbeTiaV3Scaffold(state, commonActions, viewModel::perform)
}
