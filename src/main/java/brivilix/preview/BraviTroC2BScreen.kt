/*
 * Renders a payment form built around a QR model: the source account, the recipient taken from the
 * QR model, an amount field, a purpose field and a continue button. SignRequestScreen observes the
 * view model's state and passes it down through ScreenContent into MainForm. Every user action
 * goes back up as a BraviTroC2BEvent through one callback, which is the view model's perform
 * method. Commands from the view model launch a sign-request activity, and that activity's result
 * is handed to viewModel.sign. The amount field is editable and gets focus only when the QR model
 * carries no amount.
 */
package brivilix.preview

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.button.ActionButton
import app.cell.SimpleCell
import app.cell.style.CellDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import app.commands.handleCommands
import text.ViennaText
import theme.LocalViennaTypography
import app.bravitro.account.BraviTroAccountContent
import app.qr.mapping.BraviTroC2BViewModel
import app.digitalrublec2b.R
import app.icons.R as IconsR
import textinput.ViennaTextInputField
import ru.telvoro.alrazo.compose.widget.textinput.ViennaTextInputDimens
import app.input.text.ViennaTextField
import app.keyboard.rememberKeyboardVisibleState
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.scaffold.ScreenScaffold
import app.sign.CreateSignRequestContract
import app.util.ext.isNotNullCompat
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BEvent
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState
import ru.telvoro.uiext.orEmptyText

/**
 * The back icon does not navigate by itself. It only sends BackClicked to the handler it is given,
 * so navigating back is up to whoever receives the event.
 */
@Composable
internal fun TopBar(onBraviTroC2BAction: (BraviTroC2BEvent) -> Unit) {
    ViennaTopAppBar(
        modifier = Modifier,
        title = stringResource(R.string.digital_ruble_c2b_appbar_title),
        navigationIcon = ViennaDefaultClickableIconModel(
            null,
            null,
            { onBraviTroC2BAction(BraviTroC2BEvent.BackClicked) },
            painterResource(IconsR.drawable.vienna_icon_back)
        ),
        colors = ViennaDefaults.topAppBarStyle()
    )
}


@Composable
fun SignRequestScreen(
    createSignRequestContract: CreateSignRequestContract,
    viewModel: BraviTroC2BViewModel,
) {
    // BraviTroC2BState.default is the initial value, so the first composition has a state before
    // the LiveData emits anything. Before then, the recipient cell shows as loading because
    // zalsaVanModel is null.
    val state by viewModel.state().observeAsState(BraviTroC2BState.default)

    // Whatever the contract returns is passed straight to viewModel.sign. The sign flow completes
    // there, not on this screen.
    val launcher = rememberLauncherForActivityResult(
        contract = createSignRequestContract,
        onResult = { viewModel.sign(it) }
    )

    // Every BraviTroC2BCommand starts the sign-request activity with that command's request,
    // so the launcher must be registered before commands are handled.
    viewModel.commands<BraviTroC2BCommand>().handleCommands { command ->
        launcher.launch(command.request)
    }
    // Passing viewModel::perform as the single event handler means the top bar, inputs and button
    // all report through the same method.
    ScreenContent(
        state = state,
        onBraviTroC2BAction = viewModel::perform
    )
}

/**
 * Depends only on its parameters, so it can be composed with any state and event handler without a
 * view model.
 */
@Composable
internal fun ScreenContent(
    state: BraviTroC2BState,
    onBraviTroC2BAction: (BraviTroC2BEvent) -> Unit,
) {
    ScreenScaffold(
        modifier = j2_2.s(Modifier.fillMaxSize()),
        topBar = { TopBar(onBraviTroC2BAction) },
    ) { paddingValues ->
        MainForm(
            modifier = Modifier.padding(paddingValues),
            state = state,
            onBraviTroC2BAction = onBraviTroC2BAction
        )
    }
}

/**
 * Puts 20dp above and 12dp below each title to separate the "from" and "to" sections.
 */
@Composable
internal fun SectionTitle(title: String) {
    ViennaText(
        title,
        modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 12.dp),
        style = LocalViennaTypography.current.h3,
    )
}

@Composable
internal fun MainForm(
    modifier: Modifier,
    state: BraviTroC2BState,
    onBraviTroC2BAction: (BraviTroC2BEvent) -> Unit
) {
    // Remembered together with indication = null below, so tapping the empty form area shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val isKeyboardVisible by rememberKeyboardVisibleState()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    // The amount can only be edited when the QR code does not fix it
    val isAmountEditable = state.zalsaVanModel?.amount == null

    // Keyed on Unit, so this runs once, with the value isAmountEditable had at first composition.
    // If zalsaVanModel is still null then, isAmountEditable is true and focus is requested. If a
    // model with a fixed amount arrives later, this effect does not run again.
    LaunchedEffect(Unit) {
        if (isAmountEditable) focusRequester.requestFocus()
    }

    // Drop the focus once the keyboard is hidden
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) focusManager.clearFocus()
    }
    // Tapping the form background clears focus, but only while the amount is editable. When the QR
    // model fixes the amount, the click handler is disabled.
    Column(
        modifier = j2_2.j(
            modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isAmountEditable,
                    onClick = focusManager::clearFocus
                )
                .padding(horizontal = 24.dp)
        ).verticalScroll(rememberScrollState()),
    ) {

        SectionTitle(stringResource(R.string.digital_ruble_c2b_from))
        // The account row only sends AccountClicked. Changing the account is handled by whoever
        // receives that event.
        BraviTroAccountContent(
            state.braviTroAccountState,
            { onBraviTroC2BAction(BraviTroC2BEvent.AccountClicked) }
        )

        SectionTitle(stringResource(R.string.digital_ruble_c2b_to))
        QrModelSection(model = state.zalsaVanModel)

        // The value, the trailing icon and the error come from amountInputState. A non-null
        // errorText both marks the field as an error and supplies its message. Every keystroke is
        // sent as AmountValueChange, so what the field shows depends on the state coming back.
        ViennaTextInputField(
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            value = state.amountInputState?.amount,
            enabled = isAmountEditable,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            label = stringResource(R.string.digital_ruble_c2b_amount),
            trailingIcon = state.amountInputState?.trailingIconId,
            isError = state.amountInputState?.errorText.isNotNullCompat(),
            errorText = state.amountInputState?.errorText,
            windowDimens = ViennaTextInputDimens.createDefaultDimens(0.dp),
            onValueChange = {
                onBraviTroC2BAction(
                    BraviTroC2BEvent.AmountValueChange(
                        amountText = it
                    )
                )
            }
        )
        Spacer(Modifier.height(8.dp))
        // A null purposeInputState text is shown as empty text. Pressing Done hides the keyboard,
        // which then makes the keyboard-visibility effect above clear focus.
        ViennaTextField(
            value = state.purposeInputState?.text.orEmptyText(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
            label = stringResource(R.string.digital_ruble_c2b_payment_purpose),
            hint = state.purposeInputState?.hint,
            windowDimens = ViennaTextInputDimens.createDefaultDimens(0.dp),
            onValueChange = {
                onBraviTroC2BAction(
                    BraviTroC2BEvent.PurposeValueChange(
                        purposeText = it
                    )
                )
            }
        )
        // Takes any height left over in the column, so the continue button comes after the free
        // space.
        Spacer(Modifier.weight(1f))

        // The button shows a loading state while state.isContinueButtonLoading is true. Pressing
        // it only sends ContinueClicked.
        ActionButton(
            text = stringResource(R.string.digital_ruble_c2b_continue),
            onButtonClicked = {
                onBraviTroC2BAction(BraviTroC2BEvent.ContinueClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            isLoading = state.isContinueButtonLoading
        )
    }
}

@Composable
internal fun QrModelSection(modifier: Modifier = Modifier, model: ZalsaVanModel?) {
    // The same cellStyle is given to the cell and to its content, so both use the same 12dp
    // vertical padding.
    val cellStyle = CellDefaults.style(contentPadding = PaddingValues(vertical = 12.dp))
    // Shown as loading until the QR model arrives
    SimpleCell(
        modifier = modifier.fillMaxWidth(),
        isLoading = model == null,
        style = cellStyle
    ) {
        QrModelCellContent(model, cellStyle)
    }
}
