/*
 * Draws a Compose screen in four parts: a body with a list of accounts, a header with the source
 * account card, a numeric keyboard, and an amount input in the actions area. The keyboard and the
 * amount input both come from torreTecActions.getForm(). In renderContent, one remembered
 * ProductFlowHolder is shared by the command callback, the event collector and the accounts list.
 * Commands from the queue and events from the holder therefore meet on the same object, and those
 * events reach onEvent.
 */
package app.dordevia.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.support.ComposeSupportHelpers
import app.bravitro.BraviTroStrings
import app.emit.model.ProductFlowHolder
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.ui.callbacks.ScreenCallback
import com.bumptech.glide.d_2
import bravitro.ui3.BraviTroAccountView
import java.text.DecimalFormatSymbols
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.galvelix.AccountsListActions
import ru.telvoro.galvelix.TorreTecActions
import ru.telvoro.galvelix.presentation.model.GalveLixEvent
import ru.telvoro.galvelix.presentation.model.GalveLixState
import ru.telvoro.galvelix.presentation.ui.compose.GalveLixScreenContent
import ru.telvoro.uiext.NumberFormats

class GalveLixScreen(
    private val torreTecActions: TorreTecActions,
    private val accountsActions: AccountsListActions
) : GalveLixScreenContent {
    @Composable
    override fun renderContent(
        modifier: Modifier,
        content: GalveLixState.Content,
        commands: QueuedLiveData,
        onEvent: (GalveLixEvent) -> Unit,
        onLaunchSignRequest: (ViewCommand) -> Unit
    ) {
        // Resources are read here, in composable scope, because the remember block below is not
        // composable and cannot call stringResource.
        val resources = LocalContext.current.resources

        // Remembered with an initial value of 0, so the callback, the collector and the list keep
        // the same holder across recompositions.
        val productFlow = remember { ProductFlowHolder(0) }
        val scope = rememberCoroutineScope()

        val requestQueue = RequestQueueHolder(commands)

        // The callback is rebuilt only when the scope or the launch callback changes. Its other
        // arguments are fixed values.
        val callback: ScreenCallback = remember(scope, onLaunchSignRequest) {
            ScreenCallback(scope, productFlow, onLaunchSignRequest, false, 6)
        }

        ComposeSupportHelpers.observeCommands(requestQueue, callback)

        // The effect is keyed on productFlow.state. When the state changes, the running collection
        // is cancelled and a new one starts that forwards holder events to onEvent.
        LaunchedEffect(productFlow.state) {
            collectProductFlow(
                interactor = productFlow,
                onCollect = onEvent
            )
        }

        // This remember has no key, so the list is built from the first content seen and then kept
        // across recompositions.
        val list = remember {
            // The lazy first group takes everything before the first asterisk, and the second
            // group takes the asterisk and the rest. For example, "Card *1234" gives "Card " and
            // "*1234". A name with no asterisk falls back to a resource title, plus an asterisk
            // and the last seven characters of cba (all of cba if it is shorter).
            content.accounts.map { item ->
                val pair = Regex("(.*?)(\\*.*)").find(item.name)?.destructured
                    ?.let { (name, lastNumbers) -> name to lastNumbers }
                    ?: (
                        resources.getString(BraviTroStrings.digital_ruble_selling_current_account) to 
                            ("*" + item.cba.takeLast(7))
                        )

                // The balance is formatted with the currency symbol, or with null when there is no
                // currency. A null balance becomes an empty string.
                TransferUnitModel.AccountTransferModel(
                    name = pair.first,
                    number = pair.second,
                    balance = item.balance?.let { NumberFormats.formatBalance(item.currency?.symbol, it) }.orEmpty()
                )
            }
        }

        // Отрисовка компонента с счетами
        Box(
            modifier = d_2.x(modifier) { onEvent(GalveLixEvent.OpenChangeTouch) }
        ) {
            // The list receives the shared holder as its interaction, the same object the callback
            // and the collector use.
            accountsActions.RenderContent(
                title = TransferDirectionTitle.Custom(BraviTroStrings.digital_ruble_selling_dst_account_title),
                interaction = productFlow,
                accounts = list
            )
        }
    }

    @Composable
    override fun renderHeader(
        modifier: Modifier,
        content: GalveLixState.Content,
        onEvent: (GalveLixEvent) -> Unit
    ) {
        // The title is a fixed string resource. Clicking the card sends OpenBraviTroAccount.
        BraviTroAccountView.accountCard(
            modifier = modifier,
            title = stringResource(BraviTroStrings.digital_ruble_selling_src_account_title),
            params = content.braviTroState,
            onClick = { onEvent(GalveLixEvent.OpenBraviTroAccount) }
        )
    }

    @Composable
    override fun showPlaceholder(enabled: Boolean) {
        // The form is fetched on each composition, and every keyboard action passes enabled to it.
        val form = torreTecActions.getForm()

        // The text key shows the decimal separator of the default number-format locale, for
        // example ',' in a locale that writes decimals with a comma. Clicking it calls keyClick.
        NumericKeyboard(
            stateUpdater = { form.updateStateFromKeyboard(it, enabled) },
            modifier = Modifier.fillMaxWidth(1f),
            txt = NumericKeyboardTextAction(
                DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString(),
                { form.keyClick(enabled) }
            ),
            del = NumericKeyboardIconAction(ViennaIconIds.vienna_icon_clear_rec, { form.delClick(enabled) })
        )
    }


    @Composable
    override fun renderActions(
        modifier: Modifier,
        content: GalveLixState.Content,
        onEvent: (GalveLixEvent) -> Unit
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val form = torreTecActions.getForm()
            // The form draws its amount input to fill the centred box.
            form.showAmountInput(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
