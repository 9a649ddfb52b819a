/*
 * Builds a Compose screen for withdrawing part of a strategy's funds. It shows a strategy card, a
 * destination account card, an amount field, an optional fee cell, a payment section and optional
 * tips. AldaViaScreen observes the view model's LiveData and passes the resulting State to
 * AldaViaScaffold. The scaffold unwraps StateData2 and renders the form only when that data is
 * present, adding a spinner while the state reports loading. Every user action becomes a
 * TmAldaViaEvent that is passed back through a single onEvent callback, so the composables hold no
 * state of their own.
 */
package app.aldavia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import app.utils.StringResources
import app.cylalia.resources.StringIds
import app.capital.resources.CapitalStrings
import app.resources8.ViennaIconIds
import app.withdrawal2.AmountModel2
import app.withdrawal2.EmptyPaymentModel
import app.withdrawal2.AldaViaViewModel
import app.withdrawal2.PaymentContent
import app.withdrawal2.StateData2
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.GarroVoLeftSideContent
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import ru.telvoro.alrazo.compose.widget.cell.v3.TitleFirstContent
import app.strategy.ui2.StrategyCard
import app.account.ui.BankAccountCard
import app.ui.input.AmountInputField
import app.ui.tips.TipsBlock
import app.ui.status.StatusItem
import app.ui.progress.CircularProgress
import app.ui.skeleton.CellSkeleton
import app.ui.scaffold.TopAppBar
import app.animation.coroutines.ColorValue
import app.animation.coroutines.ViennaCircularProgressDefaults
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.common.util.getErrorMessage
import app.ui.compose9.formatMoneyAmount
import app.ui.ext.modifierIfLazy
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.PaymentModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.withdrawal.partial.TmAldaViaEvent
import gartero.ui.util.StateUpdate
import gartero.ui.util.ResultHolder

/**
 * The ColumnScope receiver is what lets the form use Modifier.weight further down. Most controls
 * are disabled while nextButtonLoading is true, so the account and amount cannot change while the
 * next step is being requested.
 */
@Composable
fun ColumnScope.AldaViaForm(state: StateData2, onEvent: (TmAldaViaEvent) -> Unit) {
    Spacer(Modifier.height(8.dp))
    // The contract's strategy name and cost are shown as the card's title and subtitle, with the
    // type fixed to TM.
    val info = state.contractInfoState
    StrategyCard(
        modifier = d_2.G(Modifier).testTag("tm_partial_withdrawal_contract_info_tag"),
        type = StrategyType.TM,
        title = info.strategyName,
        subtitle = info.contractCost
    )

    Spacer(Modifier.height(24.dp))
    StringResources.Text(
        text = StringResources.stringResource(StringIds.rcstrategyoperations_tm_partial_withdrawal_dst_account_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalViennaTypography.current.sectionTitle
    )
    Spacer(Modifier.height(20.dp))

    // The card name joins the account name and maskedCba with a single space, and the balance is
    // formatted together with the account's currency symbol.
    val selectedAccount = state.selectedAccount

    BankAccountCard(
        modifier = d_2.G(Modifier),
        icon = selectedAccount.accountDrawableRes,
        name = "${selectedAccount.name} ${selectedAccount.maskedCba}",
        balance = NumberFormats.formatAmountWithSuffix(
            selectedAccount.balance,
            selectedAccount.currencySymbol,
            false
        ),
        enabled = !state.nextButtonLoading,
        showDropDown = selectedAccount.shouldShowDropdownButton,
        onClick = { onEvent(TmAldaViaEvent.AccountClicked) }
    )

    // The amount is passed as a BigDecimal, or null when no amount is set yet; in that case the
    // field shows the placeholder instead.
    Spacer(Modifier.height(24.dp))
    val amountModel = state.amountModel
    val amountValue = amountModel.amount
    val amountError = amountModel.error
    // The field is enabled only when the amount model allows input and no next-step request is in
    // flight. isError is derived from whether an error text exists, so the error text and the
    // error styling always appear together.
    AmountInputField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("tm_partial_withdrawal_amount_input_tag"),
        amount = amountValue?.bigDecimalAmount(),
        onValueChange = { value ->
            onEvent(TmAldaViaEvent.AmountChanged(value))
        },
        enabled = amountModel.isEnabled && !state.nextButtonLoading,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        // Submitting from the keyboard is only possible while the next step is available
        keyboardActions = KeyboardActions(
            onDone = if (state.nextButtonEnabled) {
                { onEvent(TmAldaViaEvent.NextClicked) }
            } else null
        ),
        singleLine = true,
        label = StringResources.stringResource(StringIds.rcstrategyoperations_tm_partial_withdrawal_amount_label),
        placeholder = "0\u00A0${selectedAccount.currencySymbol}",
        formatAmount = true,
        hint = amountModel.hint,
        error = amountError,
        isError = amountError != null
    )

    // The fee cell appears only when feeInfo is non-null, and its title may wrap to any number of
    // lines. Tapping the cell sends FeeInfoClicked, while tapping the hint icon sends the separate
    // FeeHintClicked event.
    state.feeInfo?.let { feeInfo ->
        ViennaSimpleCell.CellWithError(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(TmAldaViaEvent.FeeInfoClicked) },
            left = GarroVoLeftSideContent(
                title = TextValue(feeInfo, Int.MAX_VALUE),
                subtitle = null
            ),
            right = IconContent(
                icon = painterResource(ViennaIconIds.vienna_icon_hint_ring),
                onClick = { onEvent(TmAldaViaEvent.FeeHintClicked) }
            ),
            dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
                padding = PaddingValues(16.dp),
                contentSpacing = 24.dp
            )
        )
    }

    // The amount model is passed along with the tax model so the payment section can echo the
    // entered amount.
    PaymentAmountSection(
        amountModel = state.amountModel,
        model = state.taxModel,
        onEvent = onEvent
    )

    // The weighted spacer takes up the column's remaining height, which pushes the tips block to
    // the bottom.
    Spacer(modifier = Modifier.weight(1f))

    // An empty tips message skips the block entirely rather than drawing an empty tip.
    if (state.tipsMessage.isNotEmpty()) {
        TipsBlock(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .fillMaxWidth()
                .testTag("tm_partial_withdrawal_tips_tag"),
            text = state.tipsMessage
        )
    }
}

/**
 * Shows a centred error status whose description comes from getErrorMessage, given the generic
 * subtitle string and the throwable. The refresh button calls onRefresh with Unit because the
 * callback's parameter type is Unit.
 */
@Composable
fun ErrorContent(e: Throwable, onRefresh: (Unit) -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        StatusItem(
            modifier = Modifier.padding(vertical = 16.dp),
            title = StringResources.stringResource(CapitalStrings.rcapitalcommon_common_error_title),
            description = getErrorMessage(
                StringResources.stringResource(
                    CapitalStrings.rcapitalcommon_common_error_subtitle
                ), e
            ),
            buttonText = StringResources.stringResource(CapitalStrings.rcapitalcommon_common_refresh),
            onClick = { onRefresh(Unit) }
        )
    }
}

/**
 * Fills the available size and centres a medium accent-coloured spinner.
 */
@Composable
internal fun LoadingContent() {
    Box(
        modifier = d_2.y(Modifier.fillMaxSize())
    ) {
        CircularProgress(
            modifier = Modifier.align(Alignment.Center),
            color = ColorValue(ColorTokens.accent),
            dimensions = ViennaCircularProgressDefaults.Medium
        )
    }
}

@Composable
fun ColumnScope.PaymentAmountSection(
    amountModel: AmountModel2,
    model: PaymentModel,
    onEvent: (TmAldaViaEvent) -> Unit
) {
    // A None model draws nothing. Loading draws two skeleton rows, one for each of the two cells
    // that PaymentAmountCell draws. A PaymentContent model draws the real cells.
    when (model) {
        EmptyPaymentModel.None -> Unit
        EmptyPaymentModel.Loading -> {
            CellSkeleton()
            CellSkeleton()
        }
        is PaymentContent -> {
            PaymentAmountCell(amountModel, model, onEvent)
        }
    }
}

@Composable
fun ColumnScope.PaymentAmountCell(
    amountModel: AmountModel2,
    content: PaymentContent,
    onEvent: (TmAldaViaEvent) -> Unit
) {
    // The first cell repeats the entered amount, formatted as money, and falls back to an empty
    // string when the amount is null.
    ViennaSimpleCell.CellWithError(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("tm_partial_withdrawal_payment_amount_tag"),
        left = GarroVoLeftSideContent(
            title = TextValue(
                StringResources.stringResource(
                    StringIds.rcstrategyoperations_tm_partial_withdrawal_payment_amount_title
                )
            ),
            subtitle = null
        ),
        right = TitleFirstContent(
            contentTitle = AnnotatedString(amountModel.amount?.formatMoneyAmount().orEmpty()),
        ),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            padding = PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
            contentSpacing = 24.dp
        )
    )
    // The click handler is attached only when content.isClickable is true. The same flag decides
    // whether the chevron is shown, so the arrow appears exactly when tapping sends ChangePayment.
    ViennaSimpleCell.CellWithError(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("tm_partial_withdrawal_tax_cell_tag")
            .modifierIfLazy(content.isClickable) {
                onEvent(TmAldaViaEvent.ChangePayment)
            },
        left = GarroVoLeftSideContent(
            title = TextValue(content.title),
            subtitle = content.subtitle?.let { TextValue(it, Int.MAX_VALUE) },
        ),
        right = TitleFirstContent(
            contentTitle = AnnotatedString(content.formattedAmount),
            endIcon = if (content.isClickable) {
                IconContent(
                    icon = painterResource(ViennaIconIds.vienna_icon_chevron)
                )
            } else null

        ),
        dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(
            padding = PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp
            )
        )
    )
}

@Composable
fun AldaViaScaffold(
    state: State<ResultHolder>,
    onEvent: (TmAldaViaEvent) -> Unit
) {
    // The nullable cast lets a null value through, so until real data arrives currentState is null
    // and the form is left out.
    val currentState = state.value.stateLce().value() as StateData2?
    TopAppBar(
        modifier = Modifier
            .fillMaxSize()
            .testTag("tm_partial_withdrawal_root_tag"),
        showShadow = false,
        title = AnnotatedString(
            StringResources.stringResource(StringIds.rcstrategyoperations_tm_partial_withdrawal_screen_title)
        ),
        content = {
            currentState?.let {
                // The form is composed only inside this let, so it never receives a null state.
                AldaViaForm(
                    state = it,
                    onEvent = onEvent
                )
            }
        },
        onBack = { onEvent(TmAldaViaEvent.BackClicked) },
        bottomBar = {
            AldaViaBottomBar(
                state = state,
                onEvent = onEvent
            )
        }
    )

    // The spinner is emitted after the TopAppBar and depends only on the loading flag, so it
    // appears whether or not form data is present.
    if (state.value.stateLce().isLoading) {
        LoadingContent()
    }
}

@Composable
fun AldaViaScreen(viewModel: AldaViaViewModel) {
    // Until the LiveData emits, observeAsState supplies a successful result holding null, so the
    // first frame shows only the app bar and bottom bar. Events go straight to viewModel.perform.
    AldaViaScaffold(
        state = viewModel.state().observeAsState(ResultHolder(StateUpdate(Result.success(null)))),
        onEvent = viewModel::perform
    )
}
