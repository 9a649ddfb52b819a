/*
 * Builds the Compose UI of a transfer screen driven by TransferViewModel. TransferScreen collects
 * the view model's state and passes it to StateContent, which always draws the top bar and then
 * shows a spinner, a status screen or the transfer form. Most user actions go back as
 * TransferViewEvent values through viewModel.perform. One-off commands from viewModel.commands
 * reach the accounts pager through ObserveCommands. The form stacks the source and destination
 * row, the amount slot from TransferScreenContent, a numeric keyboard and the transfer button.
 */
package app.transfer.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.clickableicon.ClickableIconModel
import app.common4.ScreenHelpers
import app.compose.effects.ObserveCommands
import app.compose.insets.toPaddingValues
import app.keyboard.numeric.NumericKeyboard as ViennaNumericKeyboard
import app.keyboard.numeric.NumericKeyboardDefaults
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.livedata.QueuedLiveData
import app.livedata.QueuedLiveDataSource
import app.navbar.ViennaTopAppBar
import app.pager.AccountsPagerState
import app.zalmelor.PrideNoDimens
import app.zalmelor.PrideNoStrings
import app.progress.ProgressBarDefaults
import app.resources8.ViennaIconIds
import app.transfer4.TransferViewModel
import app.ui.compose12.TorleVia
import app.ui.compose3.ScreenContentLambda
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.prideno.domain.entity.ContactEntity
import ru.telvoro.prideno.presentation.model.transfer.TransferViewEvent
import ru.telvoro.prideno.presentation.model.transfer.TransferViewState
import ru.telvoro.prideno.presentation.ui.compose.transfer.TransferScreenContent
import ru.telvoro.uiext.NumberFormats
import java.text.DecimalFormatSymbols

@Composable
private fun TopBar(onBack: () -> Unit) {
    // The title is a fixed resource string, and it shows the same in every state because
    // StateContent draws this bar unconditionally.
    val title = stringResource(PrideNoStrings.payment_mobile_title)
    ViennaTopAppBar(
        contentPadding = WindowInsets.statusBars.toPaddingValues(16.dp),
        title = title,
        navigationIcon = ClickableIconModel(null, null, onBack, painterResource(ViennaIconIds.vienna_icon_back)),
    )
}

/**
 * Composable экрана перевода
 */
@Suppress("LongParameterList")
@Composable
internal fun TransferScreen(
    viewModel: TransferViewModel,
    content: TransferScreenContent,
) {
    // Until the flow emits, the state is Loading, so the first frame shows the spinner rather than
    // an empty column.
    val viewState by viewModel.state().collectAsState(TransferViewState.Loading)

    StateContent(
        state = viewState,
        onEvent = viewModel::perform,
        screenContent = content,
        commands = viewModel.commands,
    )
    // The system back gesture calls viewModel.onBack directly. The toolbar arrow sends
    // TransferViewEvent.Back through perform instead, so the two back paths are separate and
    // changing one does not change the other.
    BackHandler { viewModel.onBack() }
}

@Suppress("LongParameterList")
@Composable
private fun StateContent(
    state: TransferViewState,
    onEvent: (TransferViewEvent) -> Unit,
    screenContent: TransferScreenContent,
    commands: QueuedLiveData,
) {
    Column(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The bar sits outside the when, so its back arrow stays available during loading, status
        // and content states.
        TopBar { onEvent(TransferViewEvent.Back) }
        when (state) {
            TransferViewState.Loading -> Logo()
            is TransferViewState.StatusState -> StatusScreen(state) { onEvent(TransferViewEvent.Back) }
            is TransferViewState.Content -> TransferContent(state, onEvent, screenContent, commands)
        }
    }
}

@Suppress("LongParameterList")
@Composable
private fun TransferContent(
    content: TransferViewState.Content,
    onEvent: (TransferViewEvent) -> Unit,
    screenContent: TransferScreenContent,
    commands: QueuedLiveData,
) {
    // While the OTP is loading, touches on the screen are intercepted
    val modifier = if (content.otpLoading) {
        // The Unit key keeps one detector for as long as otpLoading stays true. When otpLoading
        // turns false, this modifier is replaced by the plain Modifier and the detector is
        // removed.
        Modifier.pointerInput(Unit) { detectTapGestures { } }
    } else {
        Modifier
    }
    Column(modifier) {
        ContentSection(
            content = content,
            screenContent = screenContent,
            onEvent = onEvent,
            commands = commands
        )
        // The amount slot shares the leftover height with the keyboard box by weight. This box has
        // weight 1.
        Box(
            Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            screenContent.Amount(Modifier.fillMaxWidth())
        }
        // The keyboard weight is 4500 divided by the window height in pixels, but never below 1.
        // For example, a 2000 px window gives 2.25, so the keyboard gets 2.25 parts against the
        // amount's 1. A 6000 px window gives 0.75, which is raised to 1 for an equal split.
        Box(
            Modifier.weight(
                Math.max(KEYBOARD_HEIGHT / LocalWindowInfo.current.containerSize.height, 1f)
            ),
            contentAlignment = Alignment.Center
        ) {
            NumericKeyboard(onEvent)
        }
        // The same otpLoading flag that blocks taps also puts the button into its loading look.
        TransferButton({ onEvent(TransferViewEvent.Transfer) }, content.otpLoading)
    }
}

@Suppress("LongParameterList")
@Composable
private fun ContentSection(
    content: TransferViewState.Content,
    screenContent: TransferScreenContent,
    onEvent: (TransferViewEvent) -> Unit,
    commands: QueuedLiveData,
) {
    // This scope is tied to ContentSection's composition. Pager commands launched in it are
    // cancelled when the section leaves the screen.
    val scope = rememberCoroutineScope()
    val pagerState = AccountsPagerState(0)

    val res = LocalContext.current.resources
    val transferAccountsHeight = dimensionResource(PrideNoDimens.payment_mobile_transfer_accounts_height)
    // With no keys, the list is built once and kept. A later content.accounts with different
    // entries is not reflected until ContentSection leaves and re-enters composition.
    val accountsList = remember {
        content.accounts.map {
            // Both string lookups resolve through the same Resources read from LocalContext above.
            val numberCardAccountStringID = ScreenHelpers.buildAccountName(
                it,
                getString2 = { it: Int -> res.getString(it) },
                getString = res::getString
            )
            val cardName = ScreenHelpers.getAccountCardLabel(
                it
            )
            // A null balance becomes an empty string. Otherwise the balance is formatted with two
            // fraction digits, and the currency symbol may be null when the account has no
            // currency.
            val balance =
                it.balance?.let { it1 -> NumberFormats.formatDoubleCurrency(accuracy =
                    2,
                    value =  it1,
                    currency =it.currency?.symbol) }?:""
            // The arguments are positional: account name, card label, balance.
            TransferUnitModel.AccountTransferModel(
                numberCardAccountStringID,cardName,balance

            )
        }
    }
    // Keyed on the current page, this runs on first composition and again on each page change,
    // reporting the page index as SourceSelected.
    LaunchedEffect(pagerState.currentPage) {
        onEvent(TransferViewEvent.SourceSelected(pagerState.currentPage))
    }
    // Each queued command is handled in its own coroutine, so suspending pager moves do not block
    // the observer.
    ObserveCommands(QueuedLiveDataSource(commands)) { command ->
        scope.launch { pagerState.onCommand(command) }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(transferAccountsHeight)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
    ) {

        // Tapping anywhere on the source half sends SelectSource. A null indication means no
        // ripple is drawn.
        Box(
            Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) { onEvent(TransferViewEvent.SelectSource) }
        ){

            // Passing pagerState lets swipes inside RenderContent change currentPage, which feeds
            // the LaunchedEffect above.
            screenContent.RenderContent(height = transferAccountsHeight, accounts = accountsList, title =TransferDirectionTitle.From, pagerState = pagerState)

        }

        Box(Modifier.weight(1f)){

            // MyContact always gets the "to myself" label. Any other contact shows its name, or
            // the pay-by-phone label when the name is empty.
            val title = when (content.selectedContact){
                is ContactEntity.MyContact->
                    stringResource(PrideNoStrings.payment_mobile_contact_to_myself)
                else-> if (content.selectedContact.contactName.name.isEmpty()) {
                    stringResource(PrideNoStrings.payment_mobile_pay_by_phone)
                } else content.selectedContact.contactName.name
            }

            AmountItem(title,phoneNumber = content.selectedContact.phoneNumber,
                leadingIconUrl = content.providerIconUrl,
                onClickSelect = {
                    onEvent.invoke(TransferViewEvent.SelectContact)
                                },
                bgColor = Color(content.destinationBackgroundColor))
        }
    }
}
@Composable
private fun Logo() {
    // The spinner fills the space below the top bar and is centred in it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        ru.telvoro.alrazo.compose.widget.topbar.ProgressBar(
            modifier = Modifier.align(Alignment.Center),
            style = ProgressBarDefaults.Large
        )
    }
}

@Suppress("LongParameterList")
@Composable
private fun NumericKeyboard(onEvent: (TransferViewEvent) -> Unit) {
    // The default style is read so that only the button height is overridden. The copy keeps the
    // other size values.
    val defaultButtonStyle = NumericKeyboardDefaults.buttonStyle()
    ViennaNumericKeyboard(
        onClick = { onEvent(TransferViewEvent.Input(it)) },
        modifier = Modifier.fillMaxWidth(),
        textAction = NumericKeyboardTextAction(
            text = DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString()
        ) {
            onEvent(TransferViewEvent.Decimal)
        },
        iconAction = NumericKeyboardIconAction(
            iconId = ViennaIconIds.vienna_icon_clear_rec
        ) {
            onEvent(TransferViewEvent.Clear)
        },
        style = NumericKeyboardDefaults.style(
            verticalPadding = dimensionResource(PrideNoDimens.payment_mobile_vertical_keyboard_padding),
            buttonStyle = NumericKeyboardDefaults.buttonStyle(
                size = defaultButtonStyle.size.copy(
                    height = dimensionResource(PrideNoDimens.payment_mobile_keyboard_button_height)
                )
            ),
        )
    )
}

@Composable
private fun StatusScreen(state: TransferViewState.StatusState, onBack: () -> Unit) {
    // Both the body and the bottom bar receive the same state and onBack, which StateContent wires
    // to the Back event.
    ScreenContentLambda(
        content = { StatusBody(state, onBack) },
        bottomBar = { StatusButtons(state, onBack) },
    )
}

@Composable
private fun TransferButton(onClick: () -> Unit, isLoading: Boolean) {
    TorleVia(
        title = stringResource(PrideNoStrings.payment_mobile_transfer),
        onClick = onClick,
        modifier = Modifier
            .testTag("transfer_button_tag")
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = dimensionResource(PrideNoDimens.payment_mobile_transfer_button_top_padding),
                end = 24.dp,
                bottom = dimensionResource(PrideNoDimens.payment_mobile_transfer_button_bottom_padding),
            ),
        isLoading = isLoading
    )
}

/**
 * This value is divided by the window height in pixels to weight the keyboard box, as in the
 * example at the keyboard Box.
 */
private const val KEYBOARD_HEIGHT = 4500f
