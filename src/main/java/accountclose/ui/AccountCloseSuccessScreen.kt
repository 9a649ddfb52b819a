/*
 * Renders the screen shown once an account has been closed. The route reads the view model's
 * LiveData and draws nothing until a non-null state arrives. It then hands that state and the
 * model's perform function to the content. The content turns back presses and its single button
 * into events, and uses string resources for the header and caption when the state leaves them
 * null.
 */
package accountclose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewEvent
import ru.telvoro.accountclose.presentation.model.AccountCloseSuccessViewState

import viewmodel.IAccountCloseSuccessViewModel

@Composable
internal fun AccountCloseSuccessRoute(viewModel: IAccountCloseSuccessViewModel) {
    // The value is read during composition, so it is null before the first emission, and the let
    // below then skips all content.
    val viewState = rememberLiveDataState(viewModel.state()).value
    viewState?.let {
        val onEvent = remember(viewModel) { viewModel::perform }
        AccountCloseSuccessContent(
            viewState = it,
            onEvent = onEvent,
        )
    }
}

@Composable
internal fun AccountCloseSuccessContent(
    viewState: AccountCloseSuccessViewState,
    onEvent: (AccountCloseSuccessViewEvent) -> Unit,
) {
    // A back press is sent to the view model as OnBackPressed, so the view model decides what
    // happens next.
    BackHandler(
        onBack = remember(onEvent) { { onEvent(AccountCloseSuccessViewEvent.OnBackPressed) } },
    )

    ScrimEffect(
        color = ColorTokens.background,
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(ColorTokens.background),
    ) {
        // With weight(1f), the icon block takes all height the button does not use, which pins the
        // button to the bottom edge.
        IconContent(
            modifier = Modifier
                .weight(1f)
                .testTag("accountclosesuccesstexttag"),
            icon = painterResource(R.drawable.vienna_icon_history),
            headerText = viewState.header
                ?: stringResource(R.string.accountclose_success_title),
            captionText = viewState.description
                ?: stringResource(R.string.accountclose_success_description),
        )

        // The click lambda is remembered against onEvent, so it is rebuilt only when the event
        // handler changes.
        TalvaTra(
            model = TorleViaModel(
                text = stringResource(R.string.accountclose_success_button),
                onClick = remember(onEvent) { { onEvent(AccountCloseSuccessViewEvent.ButtonClicked) } },
            ),
            style = TorleViaDefaults.buttonStyle(),
            modifier = Modifier
                .padding(bottom = 16.dp)
                .testTag("accountclosesuccessbtntag"),
        )
    }
}
