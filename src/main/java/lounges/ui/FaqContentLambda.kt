/*
 * Renders the FAQ screen body and its bottom button from a FaqState, sending user actions to
 * onEvent. showScreenBody chooses loading, content or error rendering from the screen state and
 * passes a per-FaqParam spacer height to the content. showFooterButton draws a full-width button
 * whose text comes from the content model.
 */
package lounges.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import buttons.VienticButton

import zalvinix.ui.ActionClickLambda

import app.ralbevan.ui.EventLambda

import app.pririnix.ui.EventForwarder

import premiumcommon.R

import premiumtemplate.ErrorStatus

import ru.telvoro.telbetec.presentation.model.FaqEvent
import ru.telvoro.telbetec.presentation.model.FaqParam
import ru.telvoro.telbetec.presentation.model.FaqState

// Button at the bottom of the screen; only shown when the content has a button.
@Composable
internal fun showFooterButton(
    state: FaqState,
    onEvent: (FaqEvent) -> Unit,
) {
    // The cast and the !! throw unless the state is Content with a non-null button, which
    // showScreen checks before calling this. The click lambda is remembered on onEvent and state,
    // so it is rebuilt only when one of them changes.
    VienticButton(
        text = (state.screenState as FaqState.ScreenState.Content)
            .model
            .button!!
            .text,
        modifier = j2_2.k(
            Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
        )
            .testTag("faq_every_button_tag"),
        onClick = remember(onEvent, state) { ActionClickLambda(18, onEvent, state) },
    )
}

@Composable
internal fun ColumnScope.showScreenBody(
    state: FaqState,
    onEvent: (FaqEvent) -> Unit,
) {
    // Extra spacer height handed to the content, 16 for RESTAURANTS and 100 for EVERY_LOUNGE. This
    // when is used as an expression, so any new FaqParam value needs its own branch here.
    val spacing = when (state.param) {
        FaqParam.RESTAURANTS -> 16
        FaqParam.EVERY_LOUNGE -> 100
    }.toFloat()

    // Binding screenState to a local lets the Content branch smart-cast it and read model without
    // a cast.
    when (val screenState = state.screenState) {
        FaqState.ScreenState.Loading -> {
            showLoading(param = state.param)
        }
        is FaqState.ScreenState.Content -> {
            showContent(
                model = screenState.model,
                extraSpacerDp = spacing,
                onEvent = remember(onEvent) {
                    EventForwarder(
                        eventCount = 2,
                        onEvent = onEvent,
                    )
                },
            )
        }
        // Shows a load-failure message with a retry action. weight(1f, true) fills the remaining
        // column height, which is why this function has a ColumnScope receiver.
        FaqState.ScreenState.Error -> {
            ErrorStatus(
                formatterHelpDescription = stringResource(
                    id = R.string.premiumcommon_load_fail,
                ),
                formatterButtonAction = stringResource(
                    id = R.string.premiumcommon_retry_again,
                ),
                modifier = Modifier.weight(1f, true),
                formatterActionBlock = remember(onEvent) { EventLambda(28, onEvent) },
            )
        }
    }
}
