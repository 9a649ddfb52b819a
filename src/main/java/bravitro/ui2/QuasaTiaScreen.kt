package bravitro.ui2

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
import app.bridge3.PaymentFormFields
import app.bridge3.ServiceLocator2
import app.commands.LloDataCommandFlow
import app.commands.LloDataCommandHolder
import app.commands.compose.ObserveCommands
import bravitro.ui3.BraviTroAccountView
import app.emit.model.ProductFlowHolder
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.resources8.ViennaIconIds
import app.telnelin.QuasaTiaStrings
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.quasatia.AccountsListActions
import ru.telvoro.quasatia.TorreTecActions
import ru.telvoro.quasatia.presentation.model.QuasaTiaEvent
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewState
import ru.telvoro.quasatia.presentation.ui.compose.QuasaTiaScreenContent
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.noRippleClickable

/**
 * Реализация Compose экрана [QuasaTiaScreenContent]
 */
class QuasaTiaScreen(
    private val torreTecActions: TorreTecActions,
    private val accountsListActions: AccountsListActions
) : QuasaTiaScreenContent {

    @Composable
    override fun Content() {
        val amountInput = torreTecActions.amountInput()
        // The separator follows the app locale, for example "," for Russian or "." for US English.
        val decimalSeparator = DecimalFormatSymbols(NumberFormats.appLocale()).decimalSeparator.toString()
        NumericKeyboard(
            { key -> amountInput.onKeyClick(key) },
            Modifier.fillMaxWidth(),
            NumericKeyboardTextAction(decimalSeparator) { amountInput.onDecimalSeparatorClick() },
            NumericKeyboardIconAction(ViennaIconIds.vienna_icon_clear_rec) { amountInput.onClearClick() }
        )
    }

    @Composable
    override fun PaymentCard(
        modifier: Modifier,
        state: QuasaTiaViewState.Payment,
        onEvent: (QuasaTiaEvent) -> Unit
    ) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            torreTecActions.amountInput()
            PaymentFormFields.create(ServiceLocator2.paymentForm).Content(Modifier.fillMaxSize())
        }
    }

    @Composable
    override fun PaymentCardWithDetails(
        modifier: Modifier,
        state: QuasaTiaViewState.Payment,
        commands: LloDataCommandHolder,
        onEvent: (QuasaTiaEvent) -> Unit
    ) {
        val resources = LocalContext.current.resources
        // The holder survives recomposition and starts at position 0.
        val productFlowHolder = remember { ProductFlowHolder(0) }
        val scope = rememberCoroutineScope()
        // Each command gets its own coroutine on the composition scope. These are cancelled when
        // this card leaves composition.
        ObserveCommands(LloDataCommandFlow(commands)) { command ->
            scope.launch { UpdateSrcPositionLambda(command, productFlowHolder)() }
        }
        // Collection restarts if the listState instance changes and stops when the card leaves
        // composition.
        LaunchedEffect(productFlowHolder.listState) {
            CollectFlowLambda(productFlowHolder, onEvent)()
        }
        // With no keys, this runs once, so later changes to state.accounts are not reflected. The
        // lazy group splits at the first "*": "Card*12*34" gives "Card" and "*12*34", and "*5678"
        // gives an empty name. Without a "*", a cba ending in "1234567" gives "*1234567".
        val accountModels = remember {
            state.accounts.map { account ->
                // Splits "<name>*<number>" account names; other names get the default title and the last digits of the account
                val (name, number) = Regex("(.*?)(\\*.*)").find(account.name)?.destructured
                    ?.let { (name, number) -> name to number }
                    ?: (resources.getString(QuasaTiaStrings.digital_ruble_replenishment_current_account) to
                        "*" + account.cba.takeLast(7))
                // A null balance shows as an empty string. A null currency passes a null symbol to
                // formatMoney.
                val balance = account.balance?.let { NumberFormats.formatMoney(account.currency?.symbol, it) } ?: ""
                TransferUnitModel.AccountTransferModel(name, number, balance)
            }
        }
        // A tap anywhere in the box sends SrcAccountsClick, with no ripple.
        Box(modifier.noRippleClickable { onEvent(QuasaTiaEvent.SrcAccountsClick) }) {
            val custom = TransferDirectionTitle.Custom(QuasaTiaStrings.digital_ruble_replenishment_src_account_title)
            accountsListActions.renderAccountsList(custom, productFlowHolder, accountModels)
        }
    }

    @Composable
    override fun PaymentCardSelected(
        modifier: Modifier,
        state: QuasaTiaViewState.Payment,
        onEvent: (QuasaTiaEvent) -> Unit
    ) {
        val braviTroState = state.braviTroState
        BraviTroAccountView.accountCard(
            modifier,
            stringResource(QuasaTiaStrings.digital_ruble_replenishment_dst_account_title),
            braviTroState
        ) { onEvent(QuasaTiaEvent.DstAccountClick) }
    }
}
