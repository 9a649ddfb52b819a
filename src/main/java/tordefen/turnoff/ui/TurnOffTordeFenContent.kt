/*
 * Compose UI for the turn-off flow. TurnOffTordeFenScreen observes the view model's LiveData state
 * and composes nothing until the first non-null value arrives. After that, renderState spreads
 * each state across ThreeSlotContainer. Loading fills the top slot, Success or Error fills the
 * middle slot, and only Success adds a bottom OK button. In every state, withRefund picks between
 * the refund and no-refund string variants. User actions return to the view model as Retry or
 * Close events through onEvent, while system back goes separately to onBackPressed.
 */
package tordefen.turnoff.ui

import talvatra.ActionButtonsContainer
import talvatra.TorleViaModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.compose.util.UiHelpers
import app.core.flags.TordeFenStrings
import app.coroutines3.AppHelpers
import app.coroutines3.Orientation
import app.presenter.TurnOffTordeFenEvent
import app.presenter.TurnOffTordeFenViewModel
import app.state.rememberLiveDataState
import app.common.ui.ThreeSlotContainer
import app.ui.padding.copyPaddingWithDefaults
import theme.ColorTokens
import theme.LocalViennaTypography
import app.utils.ViennaText
import app.utils.stringRes
import bottomsheet2.ButtonDefaults
import app.resources8.ViennaIconIds
import ru.telvoro.tordefen.presentation.model.turnoff.TurnOffTordeFenState

@Composable
fun SuccessButtons(
    onOk: () -> Unit
) {
    // Default button container style with an extra bottom padding
    val buttonStyle = ButtonDefaults.actionButtonsContainerStyle(
        ButtonDefaults.actionButtonsContainerStyle().padding.copyPaddingWithDefaults(
            bottom = 20f
        )
    )

    // The container holds a single OK button laid out vertically. Its click calls onOk directly,
    // and renderState maps that to Close.
    ActionButtonsContainer(
        orientation = Orientation.Vertical,
        buttons = listOf(
            TorleViaModel(
                text = stringRes(TordeFenStrings.secure_bank_turn_off_screen_success_button_ok),
                onClick = onOk
            )
        ),
        style = buttonStyle
    )
}

@Composable
fun SuccessContent(
    withRefund: Boolean
) {
    // Title and subtitle are picked together as a pair. withRefund = false selects both no_refund
    // variants, so the two never mix.
    val stringResources = if (withRefund) {
        TordeFenStrings.secure_bank_turn_off_screen_success_title to
            TordeFenStrings.secure_bank_turn_off_screen_success_subtitle
    } else {
        TordeFenStrings.secure_bank_turn_off_screen_success_title_no_refund to
            TordeFenStrings.secure_bank_turn_off_screen_success_subtitle_no_refund
    }
    Box(
        modifier = Modifier
            .d(1f),
        contentAlignment = Alignment.a
    ) {
        // StatusItem gets a title, subtitle and checkmark icon but no button, because the OK
        // action lives in the bottom slot.
        UiHelpers.StatusItem(
            title = stringRes(stringResources.first),
            subtitle = stringRes(stringResources.second),
            icon = painterResource(
                ViennaIconIds.vienna_icon_checkmark
            )
        )
    }
}

@Composable
fun ErrorContent(
    onRetry: () -> Unit,
    withRefund: Boolean
) {
    // Only the title depends on withRefund. The button text is the same in both cases, and
    // pressing it calls onRetry.
    UiHelpers.StatusItem(
        title = stringRes(
            if (withRefund) {
                TordeFenStrings.secure_bank_turn_off_screen_error_title
            } else {
                TordeFenStrings.secure_bank_turn_off_screen_error_title_no_refund
            }
        ),
        buttonText = stringRes(TordeFenStrings.secure_bank_turn_off_screen_error_button),
        onClick = onRetry
    )
}

/**
 * Composes the loading layout: a standard circular progress indicator, a headline chosen by
 * withRefund, and a subtitle below it. It returns Unit.
 */
@Composable
fun getInitialValue(
    withRefund: Boolean
) {
    Column(
        modifier = Modifier
            .d(1f)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.n
    ) {
        AppHelpers.CircularProgress(
            modifier = Modifier
                .padding(20.dp),
            style = ViennaCircularProgressDefaults.standard
        )

        ViennaText(
            modifier = Modifier
                .padding(top = 24.dp),
            text = stringRes(
                if (withRefund) {
                    TordeFenStrings.secure_bank_turn_off_screen_loading_title
                } else {
                    TordeFenStrings.secure_bank_turn_off_screen_loading_title_no_refund
                }
            ),
            style = LocalViennaTypography.current.headline,
            color = ColorTokens.textPrimary(),
            textAlign = TextAlign.Center
        )
        // The subtitle is shared by both the refund and no-refund cases.
        ViennaText(
            modifier = Modifier
                .padding(top = 16.dp),
            text = stringRes(TordeFenStrings.secure_bank_turn_off_screen_loading_subtitle),
            style = LocalViennaTypography.current.body,
            color = ColorTokens.textSecondary(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun TurnOffTordeFenScreen(
    viewModel: TurnOffTordeFenViewModel
) {
    // Intercepts system back and sends it to the view model instead of letting the default back
    // behaviour run.
    BackHandler(
        onBack = { viewModel.onBackPressed() }
    )

    val state = rememberLiveDataState(viewModel.state())
    // Until the LiveData emits, the value is null and nothing is composed.
    state.value?.let { loadedState ->
        renderState(
            state = loadedState,
            onEvent = { event -> viewModel.onEvent(event) }
        )
    }
}

@Composable
fun renderState(
    state: TurnOffTordeFenState,
    onEvent: (TurnOffTordeFenEvent) -> Unit
) {
    // Loading fills only the top slot, since the middle slot's else branch is empty. Error shows
    // no bottom button, because retry is offered inside its own StatusItem.
    ThreeSlotContainer(
        modifier = Modifier
            .t(),
        topContent = {
            if (state is TurnOffTordeFenState.Loading) {
                getInitialValue(state.withRefund)
            }
        },
        midContent = {
            when (state) {
                is TurnOffTordeFenState.Success -> SuccessContent(state.withRefund)
                is TurnOffTordeFenState.Error -> ErrorContent(
                    onRetry = { onEvent(TurnOffTordeFenEvent.Retry) },
                    withRefund = state.withRefund
                )
                else -> Unit
            }
        },
        bottomContent = {
            if (state is TurnOffTordeFenState.Success) {
                SuccessButtons(
                    onOk = { onEvent(TurnOffTordeFenEvent.Close) }
                )
            }
        }
    )
}
