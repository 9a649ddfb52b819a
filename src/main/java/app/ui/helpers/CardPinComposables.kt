/*
 * Renders a card PIN entry screen. CardPinScreen observes the view model's state, draws nothing
 * until a first state exists, and passes that state with the view model's perform function to
 * CardPinContent. The content puts a top bar above a column holding the card label and title, the
 * entered or repeated PIN or a progress indicator, an error hint and a numeric keyboard. Key
 * presses and the clear icon go back only as CardPinEvent values, so the screen keeps no PIN input
 * of its own. Changing isRepeatState cross-fades the header and the PIN area together between the
 * initial and repeat steps.
 */
package app.ui.helpers

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.keyboard.numeric.DefaultNumericKeyboardStyle
import app.keyboard.numeric.Keyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.loader.CircularProgress
import app.animation.coroutines.DefaultCircularProgressDimensions
import ru.telvoro.alrazo.compose.widget.circularProgress.ViennaCircularProgressColors
import app.compose7.ScaffoldLayout
import app.ui.state.rememberLiveDataState
import app.ui.text.Text
import app.ui.wrapper.ContentWrapper
import cardpin.api.CardPinStringIds
import cardpin.presentation.CardPinViewModel
import ru.telvoro.cardpinv2.presentation.model.CardPinEvent
import ru.telvoro.cardpinv2.presentation.model.CardPinState

@Composable
public fun CardPinScreen(viewModel: CardPinViewModel) {
    val state by rememberLiveDataState(viewModel.state())
    // While the observed state is still null, the function returns early and nothing is drawn, not
    // even the scaffold, until the view model publishes a value.
    val currentState = state ?: return
    // Remembering the bound reference keyed on viewModel keeps one lambda across recompositions,
    // so the children get the same onAction instance until a different view model is passed.
    val onAction = remember(viewModel) { viewModel::perform }

    CardPinContent(
        state = currentState,
        onAction = onAction,
    )
}

@Composable
internal fun CardPinContent(
    state: CardPinState,
    onAction: (CardPinEvent) -> Unit,
) {
    ScaffoldLayout(
        modifier = Modifier.fillMaxSize().background(ColorTokens.screenBackground),
        topBar = { ActionsRootBack(onAction = onAction) },
        content = {
            Column {
                PinEntryBody(
                    state = state,
                    onAction = onAction,
                )
            }
        }
    )
}

// Animates between the initial and the repeat PIN entry state.
@Composable
internal fun AnimatedPinStates(
    visible: Boolean,
    content: @Composable (AnimatedContentScope.(Boolean) -> Unit)
) {
    // The content lambda receives the target boolean for each layer, so while fading, the outgoing
    // layer still gets the previous value; callers should read that parameter rather than the live
    // state.
    AnimatedContent(
        targetState = visible,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "Pin states transition animation",
        modifier = Modifier.fillMaxWidth(),
        content = content,
    )
}

@Composable
internal fun PinMessage(
    modifier: Modifier,
    message: String,
) {
    // Centering keeps a short or empty message in the middle of the full-width box.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ContentWrapper {
            Text(text = message)
        }
    }
}

@Composable
private fun ColumnScope.PinEntryBody(
    state: CardPinState,
    onAction: (CardPinEvent) -> Unit,
) {
    // The three weight(1f) spacers split the leftover height equally: above the header, between
    // header and PIN, and between the error hint and the keyboard.
    Spacer(modifier = Modifier.weight(1f))

    // The header uses the lambda's it, not state.isRepeatState, so the fading-out layer keeps the
    // old step's title during the transition.
    AnimatedPinStates(state.isRepeatState) {
        PinHeader(
            title = state.cardPan,
            repeat = it,
        )
    }

    Spacer(modifier = Modifier.weight(1f))

    AnimatedPinStates(state.isRepeatState) {
        when {
            // The spinner shows only in the repeat step. For example, isRepeatState true with
            // isLoading true shows progress, while isRepeatState false with isLoading true still
            // shows state.pin.
            it && state.isLoading -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgress(
                    modifier = Modifier.padding(top = 32.dp),
                    colors = ViennaCircularProgressColors(ColorTokens.progressIndicator),
                    dimensions = DefaultCircularProgressDimensions(
                        radius = 20.dp,
                        thickness = 3.dp,
                    ),
                )
            }

            // This is the repeat step when not loading: the second entry, repeatedPin, is shown
            // instead of the first.
            it -> PinMessage(
                message = state.repeatedPin,
                modifier = Modifier.fillMaxWidth()
            )

            else -> PinMessage(
                message = state.pin,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    // With no error resource the hint gets an empty string, so the Text stays composed rather than
    // being removed from the column.
    val errorMessage = state.errorTextRes?.let { stringResource(it) }.orEmpty()

    Text(
        text = errorMessage,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
            .fillMaxWidth()
            .testTag("pin_error_hint"),
        color = ColorTokens.paletteA0,
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.body,
    )

    Spacer(modifier = Modifier.weight(1f))

    // Each key is forwarded unchanged as CardPinEvent.Input and the icon sends CardPinEvent.Clear.
    // Both lambdas are remembered on onAction, so they are rebuilt only when onAction changes.
    Keyboard(
        modifier = Modifier.fillMaxWidth().testTag("ui_keyboard_tag"),
        iconAction = NumericKeyboardIconAction(
            resId = ViennaIconIds.vienna_icon_clear_rec,
            onAction = remember(onAction) { { onAction(CardPinEvent.Clear) } },
        ),
        style = DefaultNumericKeyboardStyle(
            gap = 32.dp,
        ),
        onKey = remember(onAction) { { key -> onAction(CardPinEvent.Input(key)) } },
    )
}

@Composable
private fun PinHeader(
    title: String,
    repeat: Boolean,
) {
    // The title resource follows the repeat flag passed by AnimatedPinStates, not the live state,
    // so each fading layer keeps its own title.
    val titleText = stringResource(
        if (repeat) CardPinStringIds.cardpin_v2_title_repeat_pin
        else CardPinStringIds.cardpin_v2_title_initial_set_pin
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The PAN text sits in a fixed 56 by 36 dp rounded badge centred in the column. Padding is
        // applied after size, so the 4 dp inset falls inside that size.
        CardPanLabel(
            Modifier
                .background(color = ColorTokens.panBackground, shape = RoundedCornerShape(6.dp))
                .align(Alignment.CenterHorizontally)
                .size(width = 56.dp, height = 36.dp)
                .padding(all = 4.dp),
            title,
        )

        Text(
            text = titleText,
            modifier = Modifier
                .padding(all = 16.dp)
                .fillMaxWidth()
                .testTag("pin_title"),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.title,
        )

        // The description stays in the layout but is hidden while the PIN is repeated.
        Text(
            text = stringResource(CardPinStringIds.cardpin_v2_description),
            color = colorResource(ViennaColorIds.vienna_text_and_icons_secondary),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .alpha(if (repeat) 0f else 1f),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.body,
        )
    }
}
