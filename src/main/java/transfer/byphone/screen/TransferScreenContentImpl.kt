/*
 * Implements the transfer screen's four composable slots on top of the two injected action sets.
 * The content slot remembers a position holder seeded from the state's initial account position,
 * feeds it to the sender picker for `state.accounts`, and hands it with `onEvent` to
 * `CommandCollector`. Each `TransferCommand` arriving through `commands` is handled in a coroutine
 * by `UpdateSourcePositionLambda`, which writes into that same holder. The header shows the single
 * recipient with its own holder, the body delegates to the amount input, and the preview builds a
 * numeric keyboard.
 */
package transfer.byphone.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.emit.model.ProductFlowHolder
import app.keyboard.numeric.DefaultNumericKeyboardStyle
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.belnolor.CommandCollector
import app.transfers.ui.KeyboardInputAction
import app.util2.ListFormatter
import app.resources8.ViennaIconIds
import app.compose.support.observeCommands
import app.livedata.RequestQueueHolder
import app.ui6.ScreenEventAction
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.valnodexV2.TorreTecActions
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferCommand
import ru.telvoro.valnodexV2.presentation.model.transfer.TransferState
import ru.telvoro.valnodexV2.presentation.ui.compose.transfer.TransferScreenContent
import ru.telvoro.uiext.NumberFormats
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.launch

class TransferScreenContentImpl(
    val amountInputActions: TorreTecActions.AmountInputActions,
    val transferSenderRecipientActions: TorreTecActions.TransferSenderRecipientActions
) : TransferScreenContent {

    @Composable
    override fun renderContent(
        modifier: Modifier,
        state: TransferState,
        commands: RequestQueueHolder,
        onEvent: (Any?) -> Unit
    ) {
        // The scope is tied to this composition, so command handlers launched from it are
        // cancelled when the content leaves the screen.
        val scope = rememberCoroutineScope()
        // Unkeyed `remember` reads `state.initialAccountPosition` only on the first composition;
        // later state changes do not reset the holder, and only commands move it.
        val positionState = remember {
            ProductFlowHolder(state.initialAccountPosition)
        }
        observeCommands(
            holder = commands,
            handler = { command: TransferCommand ->
                scope.launch { UpdateSourcePositionLambda(command, positionState).invoke() }
            }
        )
        // Keying on `onEvent` rebuilds the event action when the callback changes, so the modifier
        // never holds a stale callback.
        Box(modifier = d_2.x(modifier, remember(onEvent) { ScreenEventAction(12, onEvent) })) {
            // Restarts the collection if either the holder or the callback changes, and stops it
            // when the content leaves composition.
            LaunchedEffect(positionState, onEvent) {
                CommandCollector.collect(positionState, onEvent)
            }
            transferSenderRecipientActions.TransferSenderRecipient(
                accounts = state.accounts,
                direction = TransferDirectionTitle.From,
                transferUnitState = positionState
            )
        }
    }

    @Composable
    override fun renderHeader(
        modifier: Modifier,
        state: TransferState,
        onEvent: (Any?) -> Unit
    ) {
        // The recipient list always has exactly one entry, so this holder starts at position 0 and
        // nothing here changes it.
        val recipientState = remember {
            ProductFlowHolder(0)
        }
        Box(
            modifier = d_2.x(modifier, remember(onEvent) { ScreenEventAction(11, onEvent) })
        ) {
            transferSenderRecipientActions.TransferSenderRecipient(
                transferUnitState = recipientState,
                direction = TransferDirectionTitle.To,
                accounts = ListFormatter(listOf(state.recipient))
            )
        }
    }

    @Composable
    override fun renderBody(
        modifier: Modifier,
        state: TransferState,
        onEvent: (Any?) -> Unit
    ) {
        val modifier2 = b3_2.d(modifier, 1.0f)
        amountInputActions.AmountInput(modifier = modifier2)
    }

    @Composable
    override fun renderPreview() {
        val modifier = Modifier.testTag("ui_keyboard_tag")
        // The key label follows the default format locale, so a locale using a comma as decimal
        // separator shows "," instead of ".".
        val text = DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString()
        val textAction = NumericKeyboardTextAction(
            text = text,
            action = remember(this) { AuthAction(this, 0) }
        )
        val clearIcon = ViennaIconIds.vienna_icon_clear_rec
        val iconAction = NumericKeyboardIconAction(
            id = clearIcon,
            action = remember(this) { AuthAction(this, 1) }
        )
        // The two text-size pairs are passed unchanged to the keyboard style.
        val style = DefaultNumericKeyboardStyle.style(
            textSizes = DefaultNumericKeyboardStyle.textSizes(c_2.h(108, 28), c_2.h(160, 72))
        )
        NumericKeyboard(
            remember(this) { KeyboardInputAction(this, 24) },
            modifier,
            textAction,
            iconAction,
            style
        )
    }
}
