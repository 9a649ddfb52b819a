/*
 * Draws the TM strategy refill screen in Compose from the view model's UiState and sends every
 * user action back as a TmRefillEvent. RefillScreen collects the state and hands it to RefillRoot
 * together with viewModel::perform. RefillRoot places either the error view or the form inside a
 * top-app-bar layout. It always supplies the bottom button, and it adds a full-screen loading
 * overlay whenever the state is loading. RefillForm stacks the strategy card, source account card,
 * amount input, an optional fee cell and optional tips, all read from StateData.
 */
package app.error3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.AccountCard
import app.amount.AmountTextField
import app.common.util.errorMessage
import app.compose.util.collectState
import app.compose.util.loadingOverlay
import app.compose.util.usePadding
import app.errorview.ErrorViewSection
import app.refill.RefillBottomButton
import app.screen2.TopAppBarLayout
import app.state.StateLce
import app.state.UiState
import app.strategy.ui2.StrategyCard
import app.ui.layout.IconContent
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.pin.ViennaCircularProgress
import app.ui.pin.ViennaCircularProgressColors
import app.animation.coroutines.ViennaCircularProgressDefaults
import app.ui.text.ViennaText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.vienna.tips.ViennaTip
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.R as CommonR
import ru.telvoro.rcapitalstrategyoperations.R
import app.prirelix.amount.RefillViewModel
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.refill.StateData
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.tm.refill.TmRefillEvent
import ru.telvoro.uiext.formatWithCurrency
import ru.telvoro.alrazo.R as ViennaR
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

@Composable
internal fun RefillScreen(viewModel: RefillViewModel) {
    // Collection starts from a success result that carries no data. Until the view model emits,
    // the first frames therefore have state with no error content and no form content.
    val uiState = viewModel.state().collectState(UiState(StateLce(Result.success(null))))
    RefillRoot(
        uiState = uiState,
        onEvent = viewModel::perform,
    )
}

@Composable
internal fun RefillRoot(
    uiState: State<UiState>,
    onEvent: (TmRefillEvent) -> Unit,
) {
    // The data is read outside the content lambda. When it is null and there is no error, the
    // content area stays empty.
    val stateData = uiState.value.stateLce.contentOrNull()
    TopAppBarLayout(
        modifier = Modifier
            .fillMaxSize()
            .testTag("tm_refill_root_tag"),
        isScrollable = false,
        title = AnnotatedString(stringResource(R.string.rcstrategyoperations_tm_refill_screen_title)),
        content = {
            val error = uiState.value.stateLce.error
            if (error != null) {
                // The error is checked first, so an error hides the form even when data is also
                // present.
                ErrorState(
                    error = error,
                    onEvent = onEvent,
                )
            } else if (stateData != null) {
                // The form is shown only when there is no error and content exists.
                RefillForm(stateData, onEvent)
            }
        },
        onButtonClick = { onEvent(TmRefillEvent.BackPressed) },
        bottomBar = { RefillBottomButton(uiState, onEvent) },
    )

    // The overlay is emitted as a sibling after the layout. It depends only on isLoading, so it
    // can appear over the error view, over the form or over empty content.
    if (uiState.value.stateLce.isLoading) {
        LoadingIndicator()
    }
}

/**
 * Lays out the form sections in a fixed vertical order with fixed spacers between them. Each
 * section reads one part of StateData and turns its taps or input into a TmRefillEvent.
 */
@Composable
internal fun RefillForm(
    stateData: StateData,
    onEvent: (TmRefillEvent) -> Unit,
) {
    Spacer(modifier = Modifier.height(8.dp))
    StrategyCard(
        modifier = Modifier
            .usePadding()
            .testTag("tm_refill_strategy_tag"),
        strategyType = StrategyType.TM,
        contractId = stateData.contractInfoState.strategyName,
        contractCost = stateData.contractInfoState.contractCost,
    )

    Spacer(modifier = Modifier.height(24.dp))

    ViennaText(
        text = stringResource(R.string.rcstrategyoperations_tm_refill_src_account_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalViennaTypography.current.h2,
    )

    Spacer(modifier = Modifier.height(20.dp))

    // The account title joins the name and number with a single space. While the next button is
    // loading, the card is disabled so the source account cannot change mid-submission.
    val selectedAccount = stateData.selectedAccount
    AccountCard(
        modifier = Modifier
            .usePadding()
            .testTag("tm_refill_account_picker_tag"),
        icon = selectedAccount.iconRes,
        title = selectedAccount.accountName + " " + selectedAccount.accountNumber,
        subtitle = selectedAccount.amount.formatWithCurrency(selectedAccount.currency, false),
        isEnabled = !stateData.nextButtonLoading,
        isExpanded = selectedAccount.isDefault,
        onClick = {
            onEvent(TmRefillEvent.OpenAccountPicker)
        },
    )

    Spacer(modifier = Modifier.height(24.dp))

    // The field shows null when the model has no value. It accepts edits only when the model
    // allows editing and no submission is in progress. Each change is sent as ChangeAmount for the
    // view model to validate; the hint and error texts come back through the model.
    val amountModel = stateData.amountModel
    AmountTextField(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("tm_refill_amount_input_tag"),
        value = amountModel.value?.bigDecimalAmount(),
        onValueChange = { amount ->
            onEvent(TmRefillEvent.ChangeAmount(amount))
        },
        isEnabled = amountModel.isEditable && !stateData.nextButtonLoading,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done,
        ),
        // The done action is only available while the amount can be submitted
        keyboardActions = KeyboardActions(
            onDone = if (stateData.isDoneActionEnabled) {
                { onEvent(TmRefillEvent.SubmitAmount) }
            } else {
                null
            },
        ),
        singleLine = true,
        label = stringResource(R.string.rcstrategyoperations_tm_refill_amount_label),
        placeholder = "0\u00a0" + selectedAccount.currency,
        isCurrencyHorizontalVisible = true,
        hintText = amountModel.hint,
        errorText = amountModel.error,
        isError = amountModel.error != null,
    )

    // The fee cell is shown only when feeInfo is non-null. Both the whole-cell click and the
    // trailing hint icon send the same ShowFeeInfo event.
    val feeInfo = stateData.feeInfo
    if (feeInfo != null) {
        ViennaSimpleCell(
            title = TitleFirstContent(TextValue(feeInfo, Int.MAX_VALUE), null),
            trailing = IconContent(
                null,
                painterResource(ViennaR.drawable.vienna_icon_hint_ring),
                { onEvent(TmRefillEvent.ShowFeeInfo) },
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(TmRefillEvent.ShowFeeInfo) }
                .testTag("tm_refill_fee_info_tag"),
            showDivider = false,
            dimensions = ViennaSimpleCellDimensionsFactory.dimensions(
                contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                iconSize = 24.dp,
            ),
        )
    }

    // This spacer is always emitted, whether or not the fee cell was shown.
    Spacer(modifier = Modifier.height(16.dp))

    // The tip block is skipped entirely when there are no tips.
    if (stateData.tips.isNotEmpty()) {
        ViennaTip(
            modifier = Modifier
                .usePadding()
                .testTag("tm_refill_tips_tag"),
            text = stateData.tips,
        )
    }
}

/**
 * Shows a centered error section whose subtitle is built by errorMessage from the common subtitle
 * and the throwable. Its single button sends Refresh so the view model can reload.
 */
@Composable
internal fun ErrorState(
    error: Throwable,
    onEvent: (TmRefillEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ErrorViewSection(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .testTag("tm_refill_error_tag"),
            title = stringResource(CommonR.string.rcapitalcommon_common_error_title),
            subtitle = errorMessage(stringResource(CommonR.string.rcapitalcommon_common_error_subtitle), error),
            mainButtonText = stringResource(CommonR.string.rcapitalcommon_common_refresh),
            onError = { onEvent(TmRefillEvent.Refresh) },
        )
    }
}

/**
 * Covers the whole screen with the loadingOverlay modifier and centers a circular progress
 * indicator on top.
 */
@Composable
internal fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .loadingOverlay(),
    ) {
        ViennaCircularProgress(
            modifier = Modifier.align(Alignment.Center),
            colors = ViennaCircularProgressColors(ColorTokens.G0),
            dimensions = ViennaCircularProgressDefaults.dimensions,
        )
    }
}
