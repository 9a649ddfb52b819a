/*
 * Lays out the transfer content screen: a row with two product cards, source and destination, then
 * an amount display that fills the remaining height, an amount keypad and a transfer button. Two
 * ProductFlowHolder instances back the cards and are created once from the state's initial
 * positions. Positions the holders report return to the caller as SourceSelected or
 * DestinationSelected events, and commands from the view model's queue are forwarded to both
 * holders. Keypad input goes to torreTecActions, while card taps and the button press leave
 * through the event callback.
 */
package app.ui.events

import amountinput.AmountInput
import amountinput.AmountInputConfig
import amountinput.AmountInputStyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import buttons.PrimaryButton

import app.belnolor.CommandHandler

import fonts.Font

import kotlinx.coroutines.launch

import app.util2.ListFormatter

import app.livedata.RequestQueueHolder

import app.emit.model.ProductFlowHolder

import resources.dimensionResource

import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.velsavel.TorreTecActions
import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent
import ru.telvoro.velsavel.presentation.model.VelsaVelViewState

import semantics.testTag

import theme.ColorTokens

import units.sp

import designsystem.R as DesignSystemR
import keyboard.R as KeyboardR

/**
 * Both cards take weight 1f inside the 132 dp row, so each gets half of the width that remains
 * after the 8 dp side padding and the 3 dp gap between them.
 */
@Composable
private fun renderContent(
    state: VelsaVelViewState.Content,
    sourceFlowHolder: ProductFlowHolder,
    destinationFlowHolder: ProductFlowHolder,
    torreTecActions: TorreTecActions,
    perform: (VelsaVelViewEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(132.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top
    ) {

        // Keyed on perform, so the click lambda stays the same instance across recompositions as
        // long as the callback does not change.
        val onSourceClick = remember(perform) {
            { perform(VelsaVelViewEvent.SourceClick) }
        }

        // The card is clickable only when there is more than one product to pick from.
        Box(
            modifier = com.bumptech.glide.d_2.z(
                state.source.size > 1,
                Modifier.weight(
                    weight = 1f,
                    fill = true
                ),
                onSourceClick
            )
        ) {

            // Keyed on the holder, so collection starts when the card enters composition and is
            // cancelled when it leaves, and each position the holder reports is sent on as
            // SourceSelected.
            LaunchedEffect(sourceFlowHolder) {
                sourceFlowHolder.collectPositions { position ->
                    perform(VelsaVelViewEvent.SourceSelected(position))
                }
            }

            // The holder serves as the card's model and the source list, wrapped in ListFormatter,
            // as its items.
            torreTecActions.TransferForm(
                transferDirectionTitle = TransferDirectionTitle.From,
                transferUnitModel = sourceFlowHolder,
                unitItems = ListFormatter(state.source)
            )
        }

        // Same stable-lambda pattern as the source card, sending DestinationClick.
        val onDestinationClick = remember(perform) {
            { perform(VelsaVelViewEvent.DestinationClick) }
        }

        Box(
            modifier = com.bumptech.glide.d_2.z(
                state.destination.size > 1,
                Modifier.weight(
                    weight = 1f,
                    fill = true
                ),
                onDestinationClick
            )
        ) {

            // Mirrors the source card's collection and reports DestinationSelected instead.
            LaunchedEffect(destinationFlowHolder) {
                destinationFlowHolder.collectPositions { position ->
                    perform(VelsaVelViewEvent.DestinationSelected(position))
                }
            }

            torreTecActions.TransferForm(
                transferDirectionTitle = TransferDirectionTitle.To,
                transferUnitModel = destinationFlowHolder,
                unitItems = ListFormatter(state.destination)
            )
        }
    }
}

/**
 * Owns the two holders and the command wiring, while renderContent only reads the holders it is
 * given.
 */
@Composable
internal fun renderScreen(
    state: VelsaVelViewState.Content,
    commands: RequestQueueHolder,
    torreTecActions: TorreTecActions,
    onEvent: (VelsaVelViewEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // remember has no key, so the holder is built once from initSourcePosition, and a later state
    // carrying a different initial position does not rebuild it.
    val sourceFlowHolder = remember {
        ProductFlowHolder(
            state.initSourcePosition
        )
    }

    // Also unkeyed, so the same rule applies to initDestinationPosition.
    val destinationFlowHolder = remember {
        ProductFlowHolder(
            state.initDestinationPosition
        )
    }

    // View model commands are handled in the composition's coroutine scope.
    val receiveTransferEvent: (Any) -> Unit = remember(coroutineScope) {
        { command ->
            coroutineScope.launch {
                // Inside one launched coroutine the destination holder gets the command before the
                // source holder, and each command runs in its own coroutine, which is cancelled
                // with the scope when this screen leaves composition.
                destinationFlowHolder.handleCommand(command)
                sourceFlowHolder.handleCommand(command)
            }
        }
    }

    // Connects the view model's command queue to receiveTransferEvent.
    CommandHandler(
        commands,
        receiveTransferEvent
    )

    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        renderContent(
            state = state,
            sourceFlowHolder = sourceFlowHolder,
            destinationFlowHolder = destinationFlowHolder,
            torreTecActions = torreTecActions,
            perform = onEvent
        )

        // Weight 1f gives the amount display all the column height not used by the card row,
        // keypad and button, and centres it in that space.
        Box(
            modifier = Modifier.weight(
                weight = 1f,
                fill = true
            ),
            contentAlignment = Alignment.Center
        ) {

            val amountInputState =
                torreTecActions.getAmountInputActions()

            amountInputState.showAmountInput(
                modifier = Modifier.fillMaxWidth()
            )
        }

        val verticalMargin = dimensionResource(KeyboardR.dimen.ui_v2_keyboard_amount_input_vertical_margin)
        val clearIcon = DesignSystemR.drawable.vienna_icon_clear_rec
        val textSize = 26.sp
        val font = Font(DesignSystemR.font.navigo_regular)
        val secondaryColor = ColorTokens.secondaryColor()
        val textColor = ColorTokens.textColor()
        // The arguments are positional: text size, text color, font, two integers, the vertical
        // margin from resources and the secondary color.
        val amountInputStyle = AmountInputStyle(textSize, textColor, font, 125, 37, verticalMargin, secondaryColor)

        // Each input is passed to the same torreTecActions whose amount display is shown above.
        AmountInput(config = AmountInputConfig(false, clearIcon, amountInputStyle)) { input ->
            torreTecActions.onAmountInput(input)
        }

        // Renders the transfer button with its title and loading flag taken straight from the
        // state, and a press sends TransferClick.
        FetchEventDetails(
            state.buttonTitle,
            state.buttonIsLoading
        ) {
            onEvent(VelsaVelViewEvent.TransferClick)
        }
    }
}

/**
 * Full-width primary button with 16 dp padding on every side and the test tag transfer_button_tag,
 * and the click callback is passed through unchanged.
 */
@Composable
private fun FetchEventDetails(
    buttonTitle: String,
    buttonIsLoading: Boolean,
    perform: () -> Unit
) {
    PrimaryButton(
        text = buttonTitle,
        onClick = perform,
        modifier = Modifier.fillMaxWidth()
            .padding(16.dp).testTag(
                "transfer_button_tag"
            ),
        isLoading = buttonIsLoading
    )
}
