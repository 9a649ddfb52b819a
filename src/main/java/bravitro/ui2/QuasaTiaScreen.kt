/*
 * Renders the replenishment screen in Compose, from the view model down to the individual cards.
 * ReplenishmentRoute collects the view model state and passes it through ReplenishmentContent,
 * which adds the scaffold and top bar, to ReplenishmentScreen, which picks a layout for the
 * current state. For a payment state it shows a row of two cards, the card content and a pay
 * button. The layout pieces come from QuasaTiaScreen, an implementation of QuasaTiaScreenContent.
 * All user actions travel back as events through onEvent, and commands from the view model reach
 * the source account list through a ProductFlowHolder that the cards share.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import bravitro.ui3.BraviTroAccountScreens
import quasaTia.presentation.viewmodel.QuasaTiaViewModel
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewEvent
import app.livedata.QueuedLiveData
import app.utils.StringResources
import talvatra.TalvaTra
import talvatra.TorleViaModel
import buttonlayout.ButtonsOrientation
import containerstyle.ContainerStyleDefaults
import containerbackground.ContainerBackgroundDefaults
import app.ui.scaffold.AppScaffold
import theme.ColorTokens as AppTheme
import app.ui.topbar.ReplenishmentTopBar

/**
 * Реализация Compose экрана [QuasaTiaScreenContent]
 */
class QuasaTiaScreen(
    private val torreTecActions: TorreTecActions,
    private val accountsListActions: AccountsListActions
) : QuasaTiaScreenContent {

    /**
     * Draws a numeric keyboard wired to the amount input from torreTecActions. Digit keys go to
     * onKeyClick, the text action enters a decimal separator and the icon action clears the
     * amount.
     */
    @Composable
    override fun Content() {
        val amountInput = torreTecActions.amountInput()
        // The separator label follows the app locale rather than a fixed '.', so a locale that
        // writes 1,5 shows ',' on the key.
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
            // The payment form is built through ServiceLocator2 and fills the centred box.
            PaymentFormFields.create(ServiceLocator2.paymentForm).Content(Modifier.fillMaxSize())
        }
    }

    /**
     * Shows the source account list and keeps its position in step with the view model in both
     * directions. Incoming commands move the list, and changes to the selected index are sent out
     * through onEvent.
     */
    @Composable
    override fun PaymentCardWithDetails(
        modifier: Modifier,
        state: QuasaTiaViewState.Payment,
        commands: LloDataCommandHolder,
        onEvent: (QuasaTiaEvent) -> Unit
    ) {
        val resources = LocalContext.current.resources
        // Created once with argument 0 and kept across recompositions. The command handler, the
        // flow collector and renderAccountsList all work on this same holder, so they share one
        // list state.
        val productFlowHolder = remember { ProductFlowHolder(0) }
        val scope = rememberCoroutineScope()
        // Each command starts its own coroutine in the composition scope. UpdateSrcPositionLambda
        // acts only on UpdateSrcPositionStateCommand, calling loadAndPublish with its position,
        // and ignores every other command.
        ObserveCommands(LloDataCommandFlow(commands)) { command ->
            scope.launch { UpdateSrcPositionLambda(command, productFlowHolder)() }
        }
        // Keyed on listState, so the collection restarts if the holder exposes a new list state
        // and is cancelled when this card leaves composition. Until then it suspends and forwards
        // selectedIndex changes through SrcAccountScrollCollector.
        LaunchedEffect(productFlowHolder.listState) {
            CollectFlowLambda(productFlowHolder, onEvent)()
        }
        // remember has no key here, so the models are built from the accounts of the first state
        // this card sees. A later state with different accounts reuses them for as long as the
        // card stays composed.
        val accountModels = remember {
            // The lazy first group stops at the first '*' and the second group keeps the '*'. So
            // "Main*1234" gives "Main" and "*1234", "Card*12*34" gives "Card" and "*12*34", and
            // "*1234" gives an empty name. Without a '*', the cba is cut to its last 7 characters,
            // or kept whole if it is shorter.
            state.accounts.map { account ->
                // Splits "<name>*<number>" account names; other names get the default title and the last digits of the account
                val (name, number) = Regex("(.*?)(\\*.*)").find(account.name)?.destructured
                    ?.let { (name, number) -> name to number }
                    ?: (resources.getString(QuasaTiaStrings.digital_ruble_replenishment_current_account) to
                        "*" + account.cba.takeLast(7))
                // A null balance shows as an empty string. A non-null balance is formatted with
                // the currency symbol, which is null when the currency is null.
                val balance = account.balance?.let { NumberFormats.formatMoney(account.currency?.symbol, it) } ?: ""
                TransferUnitModel.AccountTransferModel(name, number, balance)
            }
        }
        // The whole box is one click target without ripple, so a tap anywhere on the list sends
        // SrcAccountsClick.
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
        // The destination card shows braviTroState under a localized title, and a tap on it sends
        // DstAccountClick.
        BraviTroAccountView.accountCard(
            modifier,
            stringResource(QuasaTiaStrings.digital_ruble_replenishment_dst_account_title),
            braviTroState
        ) { onEvent(QuasaTiaEvent.DstAccountClick) }
    }
}

/**
 * Lays out the body for the current state. Loading fills the space with the account screen
 * container. Payment stacks the cards, the payment card and the additional content above a single
 * pay button.
 */
@Composable
fun ReplenishmentScreen(
    modifier: Modifier,
    state: QuasaTiaViewState,
    content: QuasaTiaScreenContent,
    commands: QueuedLiveData,
    onEvent: (QuasaTiaViewEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        when (state) {
            QuasaTiaViewState.Loading -> {
                BraviTroAccountScreens.ScreenContainer(
                    modifier = Modifier.fillMaxSize()
                )
            }

            is QuasaTiaViewState.Payment -> {
                // Weight 1 makes this column take all the height left after the button, which
                // keeps the button at the bottom of the screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1F),
                ) {
                    PaymentContent(
                        payment = state,
                        content = content,
                        commands = commands,
                        onEvent = onEvent,
                    )

                    content.PaymentCard(
                        modifier = modifier.weight(1F),
                        payment = state,
                        onEvent = onEvent,
                    )

                    content.AdditionalContent()
                }

                val replenishButtonText = StringResources.getString(
                    QuasaTiaStrings.digital_ruble_replenishment_button_pay
                )

                // The click lambda is remembered with state and onEvent as keys. It is rebuilt
                // only when one of them changes, and otherwise the button keeps the same callback
                // object across recompositions.
                val replenishButtonClickState = remember(
                    state, onEvent,
                ) {
                    {
                        onEvent(
                            QuasaTiaViewEvent.PayClick
                        )
                    }
                }

                // The single pay button shows a loading state from replenishButtonLoading. Tapping
                // it sends PayClick.
                TalvaTra(
                    orientation = ButtonsOrientation.Vertical,
                    buttons = listOf(
                        TorleViaModel(
                            text = replenishButtonText,
                            onClick = replenishButtonClickState,
                            loading = state.replenishButtonLoading,
                            size = null,
                        )
                    ),
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 8.dp)
                        .fillMaxWidth(),
                    style = ContainerStyleDefaults.style(
                        background = ContainerBackgroundDefaults.background(),
                    ),
                )
            }
        }
    }
}

/**
 * Wraps the screen in an AppScaffold that sits inside the system bars and paints the theme
 * background. It passes the scaffold's inner padding on, so the body does not slide under the top
 * bar.
 */
@Composable
internal fun ReplenishmentContent(
    state: QuasaTiaViewState,
    content: QuasaTiaScreenContent,
    commands: QueuedLiveData,
    onEvent: (QuasaTiaViewEvent) -> Unit,
) {
    AppScaffold(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = AppTheme.backgroundColor(), shape = RectangleShape),
        topBar = {
            ReplenishmentTopBar(onEvent = onEvent)
        },
    ) { paddingValues ->
        ReplenishmentScreen(
            modifier = Modifier.padding(paddingValues),
            state = state,
            content = content,
            commands = commands,
            onEvent = onEvent,
        )
    }
}

@Composable
internal fun ReplenishmentRoute(
    content: QuasaTiaScreenContent,
    viewModel: QuasaTiaViewModel,
) {
    // The initial value is Loading, so the first frame shows the loading container until the view
    // model emits a state.
    val state by viewModel.state().collectAsState(initial = QuasaTiaViewState.Loading)

    ReplenishmentContent(
        state = state,
        content = content,
        commands = viewModel.commands,
        onEvent = viewModel::perform,
    )
}

/**
 * Places the source and destination cards side by side in a row 132dp high, both clipped to 16dp
 * rounded corners.
 */
@Composable
internal fun PaymentContent(
    payment: QuasaTiaViewState.Payment,
    content: QuasaTiaScreenContent,
    commands: QueuedLiveData,
    onEvent: (QuasaTiaViewEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
            .fillMaxWidth()
            .height(132.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both cards have weight 1, so they split the remaining width equally. On a 360dp row,
        // 16dp of horizontal padding and the 4dp spacer leave 340dp, which gives each card 170dp.
        content.PaymentCardWithDetails(
            modifier = Modifier
                .weight(1F)
                .clip(RoundedCornerShape(16.dp)),
            payment = payment,
            commands = commands,
            onEvent = onEvent,
        )

        Spacer(modifier = Modifier.width(4.dp))

        content.PaymentCardSelected(
            modifier = Modifier
                .weight(1F)
                .clip(RoundedCornerShape(16.dp)),
            payment = payment,
            onEvent = onEvent,
        )
    }
}
