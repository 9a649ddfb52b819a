/*
 * Draws the IIA refill screen in Compose. IiaRefillRoute collects the view model's state flow, and
 * IiaRefillScreen unwraps the loaded IiaRefillState into a scaffold with content, a back action
 * and a bottom bar, adding a loading spinner while content is loading. Every user action becomes
 * an IiaRefillEvent sent through onEvent, which the route binds to viewModel.perform.
 * IiaRefillError gives a retry stub that sends the Retry event.
 */
package u94

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import gartero.ui.util.LoadableData
import gartero.ui.util.UiState
import app.capital.resources.CapitalStrings
import text.ViennaText as StyledText
import androidx.compose.ui.res.stringResource
import app.compose.util.ErrorStub
import ui.stepper.AmountInput
import helpers.Spinner
import app.ui.layout.TitleFirstContent as CellContent
import app.ui.layout.TextValue as CellText
import app.ui.layout.CellTrailingIcon
import garrovo.Cell
import garrovo.CellDefaults
import app.events5.IiaRefillEvent
import app.events5.IiaRefillState
import app.events5.IiaRefillViewModel
import app.strategy.ui2.StrategyHeader
import app.resources8.ViennaIconIds
import app.animation.coroutines.SpinnerColors
import app.animation.coroutines.SpinnerSizes
import ui.components2.AccountPicker
import app.cylalia.resources.StringIds
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.uiext.NumberFormats
import app.view.helpers.errorMessageOrDefault
import theme.LocalViennaTypography
import theme.ViennaColors
import app.screen2.ScreenScaffold

@Composable
fun IiaRefillContent(
    state: IiaRefillState,
    onEvent: (IiaRefillEvent) -> Unit
) {
    Spacer(Modifier.height(8.dp))
    // The strategy type is always IIA; only the title and description come from state.
    StrategyHeader(
        d_2.G(Modifier).testTag("iia_refill_strategy_tag"),
        StrategyType.IIA,
        state.strategyHeader.title,
        state.strategyHeader.description
    )
    Spacer(Modifier.height(24.dp))
    StyledText(
        text = stringResource(StringIds.rcstrategyoperations_iia_refill_src_account_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalViennaTypography.current.body
    )
    Spacer(Modifier.height(20.dp))

    val account = state.account
    // The picker is enabled only while nothing is processing, and account.isSelectable controls
    // selection separately. Tapping it sends AccountClick. The balance is formatted with the
    // account's own currency.
    AccountPicker(
        d_2.G(Modifier).testTag("iia_refill_account_picker_tag"),
        account.iconResId,
        "${account.name} ${account.maskedNumber}",
        NumberFormats.formatAmount(account.balance, account.currency, false),
        !state.isProcessing,
        account.isSelectable
    ) { onEvent(IiaRefillEvent.AccountClick) }

    Spacer(Modifier.height(24.dp))

    val amountInput = state.amountInput
    // The keyboard "Done" action is only wired up when the state allows it.
    val onDone: (KeyboardActionScope.() -> Unit)? = if (state.isDoneEnabled) {
        { onEvent(IiaRefillEvent.DoneClick) }
    } else {
        // With null, the keyboard still shows a Done key, because imeAction stays Done, but
        // pressing it sends no event.
        null
    }
    // Input is disabled while processing, even if amountInput.isEnabled is true. A missing amount
    // gives a null value, and the error flag is derived only from whether an error text exists.
    // The placeholder joins 0 and the currency with a non-breaking space so they stay on one line.
    AmountInput(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("iia_refill_amount_input_tag"),
        value = amountInput.amount?.bigDecimalAmount(),
        onValueChange = { onEvent(IiaRefillEvent.AmountChange(it)) },
        enabled = amountInput.isEnabled && !state.isProcessing,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        label = stringResource(StringIds.rcstrategyoperations_iia_refill_amount_label),
        placeholder = "0\u00a0${account.currency}",
        clearable = true,
        hint = amountInput.hint,
        error = amountInput.error,
        isError = amountInput.error != null
    )

    val feeDescription = state.feeDescription
    if (feeDescription != null) {
        // Shown only when state has a fee description. Both the trailing hint icon and a tap
        // anywhere on the row send the same FeeInfoClick event.
        Cell(
            content = CellContent(CellText(feeDescription, Int.MAX_VALUE), null),
            trailing = CellTrailingIcon(
                null,
                painterResource(ViennaIconIds.vienna_icon_hint_ring),
                { onEvent(IiaRefillEvent.FeeInfoClick) }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(IiaRefillEvent.FeeInfoClick) }
                .testTag("iia_refill_fee_info_tag"),
            showDivider = false,
            paddings = CellDefaults.paddings(
                contentPadding = PaddingValues(16.dp),
                iconSize = 24.dp
            )
        )
    }
}

@Composable
fun IiaRefillError(
    e: Throwable,
    onEvent: (IiaRefillEvent) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Falls back to the generic error subtitle when errorMessageOrDefault takes no message
        // from the throwable. The refresh button sends Retry.
        ErrorStub(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .testTag("iia_refill_error_tag"),
            title = stringResource(CapitalStrings.rcapitalcommon_common_error_title),
            subtitle = errorMessageOrDefault(
                stringResource(CapitalStrings.rcapitalcommon_common_error_subtitle),
                e
            ),
            buttonText = stringResource(CapitalStrings.rcapitalcommon_common_refresh),
            onButtonClick = { onEvent(IiaRefillEvent.Retry) }
        )
    }
}

@Composable
fun IiaRefillScreen(
    state: State<UiState>,
    onEvent: (IiaRefillEvent) -> Unit
) {
    // When content holds no value, data is null, so the scaffold, back button and bottom bar still
    // render with an empty content area. A non-null value of another type would fail this cast
    // with ClassCastException.
    val data = state.value.content.getOrNull() as IiaRefillState?
    ScreenScaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("iia_refill_root_tag"),
        scrollable = false,
        title = AnnotatedString(stringResource(StringIds.rcstrategyoperations_iia_refill_screen_title)),
        content = {
            if (data != null) {
                IiaRefillContent(data, onEvent)
            }
        },
        onBackClick = { onEvent(IiaRefillEvent.BackClick) },
        bottomBar = { IiaRefillBottomBar(state, onEvent) }
    )
    // The spinner is emitted after the scaffold rather than inside it, so it follows the scaffold
    // in the caller's layout. The bottom bar gets the raw state rather than data.
    if (state.value.content.isLoading()) {
        IiaRefillLoading()
    }
}

@Composable
fun IiaRefillRoute(viewModel: IiaRefillViewModel) {
    // Until the flow emits, content is a successful null, which leaves data null on the first
    // frame.
    val state = viewModel.state().collectAsState(
        initial = UiState(LoadableData(Result.success(null)))
    )
    // Binding perform as a method reference makes the view model the single receiver of every
    // screen event.
    IiaRefillScreen(state, viewModel::perform)
}

@Composable
fun IiaRefillLoading() {
    // Fills the whole screen so the spinner can be centred.
    Box(modifier = d_2.y(Modifier.fillMaxSize())) {
        Spinner(
            modifier = Modifier.align(Alignment.Center),
            colors = SpinnerColors(ViennaColors.loaderColor),
            size = SpinnerSizes.regular
        )
    }
}
