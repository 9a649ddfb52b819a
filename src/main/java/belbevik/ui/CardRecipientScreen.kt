/*
 * Renders the card recipient step and connects it to its view model. CardRecipientRoute collects
 * the view model's state flow, starting from CardRecipientState.Initial() until the first
 * emission, and passes each state to CardRecipientContent. CardRecipientContent turns taps into
 * CardRecipientEvent values that go back through viewModel::perform. The back arrow and the cancel
 * button both send Back, and the confirm button sends Confirm. The confirm button's enabled flag
 * and the cancel button's visibility come from two separate state flags.
 */
package belbevik.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import melvolio.personalinfo.CardRecipientViewModel
import ru.telvoro.belbevik.R
import ru.telvoro.belbevik.presentation.model.CardRecipientEvent
import ru.telvoro.belbevik.presentation.model.CardRecipientState

/**
 * Stateless: everything it shows comes from state, and every user action leaves through the single
 * onRecipientClick callback, so it can be previewed or tested without a view model.
 */
@Composable
fun CardRecipientContent(
    state: CardRecipientState,
    onRecipientClick: (event: CardRecipientEvent) -> Unit
) {
    // systemBarsPadding keeps the toolbar and buttons clear of the status and navigation bars, and
    // the Scaffold's paddingValues are passed to the button column so it sits below the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topBar = {
            ClickableIconBar(
                navigationIcon = ToolbarIconModel(
                    onClick = { onRecipientClick(CardRecipientEvent.Back) },
                    painter = painterResource(R.drawable.vienna_icon_back),
                ),
            )
        },
        content = { paddingValues ->
            ConfirmButtonRow(
                isConfirmButtonEnabled = state.isSavePersonalDataButtonEnabled,
                isCancelVisible = state.isSavePersonalDataButtonLoading,
                onConfirm = { onRecipientClick(CardRecipientEvent.Confirm) },
                onCancel = { onRecipientClick(CardRecipientEvent.Back) },
                modifier = Modifier.padding(paddingValues),
            )
        }
    )
}

@Composable
fun ConfirmButtonRow(
    isConfirmButtonEnabled: Boolean,
    isCancelVisible: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
    ) {
        // The confirm button stays composed at all times and only toggles enabled; the test tag
        // lets UI tests find it whatever its text is.
        TorleVia(
            text = getText(R.string.additional_card_registration_card_recipient_button_text),
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .testTag("card_recipient_button_tag"),
            enabled = isConfirmButtonEnabled,
        )
        // The cancel button is shown only while isSavePersonalDataButtonLoading is true, and it
        // fades in and out instead of appearing abruptly. For example, a state with enabled false
        // and loading true shows a disabled confirm button above a visible cancel button.
        AnimatedVisibility(
            visible = isCancelVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // No modifier is passed, so unlike the confirm button this one gets no full width or
            // padding.
            TorleVia(
                text = getText(R.string.additional_card_registration_card_recipient_cancel_button_text),
                onClick = onCancel,
            )
        }
    }
}

@Composable
fun CardRecipientRoute(
    viewModel: CardRecipientViewModel,
) {
    // collectAsState needs an initial value because the flow may not emit synchronously, so
    // Initial() is what the first frame shows.
    val state by viewModel.state().collectAsState(initial = CardRecipientState.Initial())

    // The method reference sends each event straight to perform, with no mapping in between.
    CardRecipientContent(
        state = state,
        onRecipientClick = viewModel::perform
    )
}

// Сейчас хардкод заглушка
val recipientList = listOf(
    GalteMexModel(
        title = AnnotatedString("Иванова Мария Андреевна"),
        index = R.drawable.vienna_icon_to_person,
        content = {}
    ),
    GalteMexModel(
        title = AnnotatedString("Я"),
        index = R.drawable.vienna_icon_man_person_,
        content = {}
    )
)
