/*
 * Renders a money-transfer screen in Compose. TransferScreen collects the view model's state,
 * starting from Loading, and hands it to TransferStateContent, which always draws a top bar and
 * then picks the loading, status or main layout by state type. User actions go back as
 * TransferEvent values through the view model's perform. The main layout stacks an account row, a
 * placeholder area, a numeric keypad and a submit button, and the account widget and queued
 * commands are linked through a shared ProductFlowHolder. While an OTP request runs, touches on
 * the main layout are blocked.
 */
package norleren.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.accounts.AccountLabels
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import app.commands.ObserveCommands
import app.common.ui.ScreenHelpers
import app.compose9.ViewModelStoreOwners
import app.emit.model.ProductFlowHolder
import app.insets.insetsWithPadding
import app.keyboard.numeric.NumericKeyboard
import app.keyboard.numeric.NumericKeyboardIconAction
import app.keyboard.numeric.NumericKeyboardTextAction
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.navbar.TopAppBarWithStrings
import app.norleren.resources.NorlerenStrings
import helpers.AppHelpers
import app.screen.ScreenEffects
import app.transfer.ui2.CommandDispatcher
import app.ui.compose12.UiHelpers
import norleren.transfer.viewmodel.TransferViewModel
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.transfersenderrecipient.TransferDirectionTitle
import ru.telvoro.businessmodel.transfersenderrecipient.TransferUnitModel
import ru.telvoro.norleren.presentation.model.TransferEvent
import ru.telvoro.norleren.presentation.model.TransferState
import ru.telvoro.norleren.presentation.ui.compose.TransferScreenContent
import ru.telvoro.uiext.NumberFormats
import java.text.DecimalFormatSymbols

/**
 * Height of the account row, stored as a plain float and turned into dp where it is used.
 */
val accountsHeight = 130f

@Composable
fun TransferScreen(viewModel: TransferViewModel, content: TransferScreenContent) {
    // Shows Loading until the state flow emits its first value.
    val state by viewModel.state().collectAsState(TransferState.Loading)
    val owner = ViewModelStoreOwners.current()
    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { ScreenEffects.onScreenOpened(owner) }

    TransferStateContent(state, viewModel::perform, content, viewModel.commands)
}

@Composable
fun TransferStateContent(
    state: TransferState,
    onEvent: (TransferEvent) -> Unit,
    content: TransferScreenContent,
    commands: QueuedLiveData
) {
    Column(
        modifier = Modifier.navigationBarsPadding()
    ) {
        // The bar sits outside the when, so the back action is there in every state, including
        // loading.
        TopBar(onBack = { onEvent(TransferEvent.OnBackClicked) })
        when (state) {
            TransferState.Loading -> {
                LoadingScreen()
            }

            is TransferState.StatusState -> {
                // The same status state is handed to both slots; what each button shows is decided
                // inside those composables.
                StatusScreen(state = state)
            }

            is TransferState.Content -> {
                MainContent(onEvent, state, content, commands)
            }
        }
    }
}

@Composable
fun TopBar(onBack: () -> Unit) {
    TopAppBarWithStrings(
        windowInsets = insetsWithPadding(WindowInsets.statusBars, 16.dp),
        title = stringResource(id = NorlerenStrings.norleren_transfer_title),
        rightImageModel = ViennaDefaultClickableIconModel(
            onClick = onBack,
            painter = painterResource(id = ViennaIconIds.vienna_icon_back)
        ),
    )
}

@Composable
internal fun StatusScreen(state: TransferState.StatusState) {
    ThreeSlotContainer(
        midContent = {
            ActionButton(state = state)
        },
        bottomContent = {
            ActionButton2(state = state)
        }
    )
}

@Composable
internal fun LoadingScreen() {
    // The Box aligns to TopStart, but the indicator overrides this with its own Center alignment.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AppHelpers.CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            color = ViennaCircularProgressDefaults.defaultColor
        )
    }
}

@Composable
fun MainContent(
    onEvent: (TransferEvent) -> Unit,
    state: TransferState.Content,
    content: TransferScreenContent,
    commands: QueuedLiveData
) {
    var modifier: Modifier = Modifier.padding(top = 8.dp)
    // The blocking modifier is added only while otpLoading is true, so input comes back as soon as
    // a state without the flag arrives.
    if (state.otpLoading) {
        // Swallows all touches while the OTP request is running
        modifier = modifier.pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    // Consuming in the Initial pass marks every change as handled before children
                    // see it, so taps on the keypad, account row and button do nothing.
                    awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
                }
            }
        }
    }
    Column(
        modifier = modifier
    ) {
        AccountsContent(onEvent, state, content, commands)

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            content.showPlaceholder(placeholderModifier = Modifier.fillMaxSize())
        }
        // Every key string, whether a digit, "." or "c", reaches the view model wrapped in
        // AmountClickEvent.
        AmountInputField(onEvent = { onEvent(TransferEvent.AmountClickEvent(it)) })
        SubmitButton(
            onClick = { onEvent(TransferEvent.OnSubmitClicked) },
            isLoading = state.otpLoading
        )
    }
}

@Composable
fun AccountsContent(
    onEvent: (TransferEvent) -> Unit,
    state: TransferState.Content,
    content: TransferScreenContent,
    commands: QueuedLiveData
) {
    val coroutineScope = rememberCoroutineScope()
    val transferUiEventSource = ProductFlowHolder(0)
    // Forwards each event from the holder's source as AccountTransfersProvider; if the source
    // object changes, the old collection is cancelled and a new one starts.
    LaunchedEffect(key1 = transferUiEventSource.source) {
        transferUiEventSource.source.collect { event ->
            onEvent(TransferEvent.AccountTransfersProvider(event))
        }
    }

    // Keyed on the scope and the holder, so a new dispatcher is built whenever either changes and
    // it points at the same holder given to the transfer widget below.
    val handleUnotifiedCommands = remember(coroutineScope, transferUiEventSource) {
        CommandDispatcher(coroutineScope, transferUiEventSource)
    }
    ObserveCommands(RequestQueueHolder(commands), handleUnotifiedCommands)

    // Has no keys, so the list is built from the accounts present at first composition and then
    // kept across recompositions.
    val sources = remember {
        state.accounts.map { account ->
            TransferUnitModel.AccountTransferModel(
                account.name,
                AccountLabels.getAccountCardLabel(account),
                account.balance?.let { balance ->
                    NumberFormats.formatNullableWithSuffix(account.currency?.symbol, balance)
                } ?: ""
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(accountsHeight.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Only the source half is clickable; a tap sends OnSourceAccountClicked.
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable { onEvent(TransferEvent.OnSourceAccountClicked) }
        ) {
            content.showTransferContent(
                title = TransferDirectionTitle.From,
                uiEventSource = transferUiEventSource,
                source = sources
            )
        }
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // The destination half has no click handler and only shows the destination category's
            // short title.
            AuthAction(title = state.destinationCategory.shortTitleRes)
        }
    }
}

@Composable
fun AmountInputField(onEvent: (keyNumber: String) -> Unit) {
    NumericKeyboard(
        modifier = Modifier
            .fillMaxWidth(1f)
            .testTag("transfer_keyboard_tag"),
        textAction = NumericKeyboardTextAction(
            text = DecimalFormatSymbols(NumberFormats.defaultFormatLocale()).decimalSeparator.toString(),
            onNumberPressed = {
                onEvent(".")
            }
        ),
        iconAction = NumericKeyboardIconAction(
            drawableId = ViennaIconIds.vienna_icon_clear_rec,
            onIconPressed = {
                onEvent("c")
            }
        ),
        onKeyPressed = {
            onEvent(it.toString())
        }
    )
}

@Composable
fun SubmitButton(onClick: () -> Unit, isLoading: Boolean) {
    // The test tag and fixed padding place the button below the keypad with 36 dp of space above
    // it.
    UiHelpers.TorleVia(
        text = stringResource(id = NorlerenStrings.norleren_transfer_button),
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 24.dp, top = 36.dp, end = 24.dp, bottom = 16.dp)
            .testTag("transfer_button_tag"),
        isLoading = isLoading,
    )
}
