/*
 * Builds the Compose screen for refilling a fund, plus the fragment factory that hosts it.
 * viewModelScreen collects the view model's state and passes it to refillScreen, along with the
 * view model's perform method as the single event callback. refillScreen reads the LCE part of
 * that state, shows either the error view or the form, and draws a loader on top while loading.
 * The form and error view only render the state and turn user actions into IxroLorEvent values, so
 * they keep no state of their own. createFragment puts the operation inputs into the fragment's
 * arguments under fixed keys.
 */
package ixrolor

import amount.AmountInputField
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
import androidx.compose.runtime.collectAsState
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
import androidx.core.os.bundleOf
import app.refill.IxroLorCard
import app.ui.layout.IconContent
import cellcontent.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import com.bumptech.glide.d_2
import errors.errorMessage
import errorview.ErrorScreen
import app.resources8.ViennaIconIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import loader.ViennaCircularProgressIndicator
import progress.ProgressColor
import progress.ProgressSizes
import brinezo.res.StringIds
import ru.telvoro.businessmodel.cylafen.fund.FundFormAnalyticsData
import ru.telvoro.rcapitalcommon.domain.entity.fund.FundOperationParams
import ru.telvoro.ixveren.domain.entity.refill.IxroLorInfoEntity
import ru.telvoro.ixveren.presentation.ui.operations.refill.IxroLorFragment
import ru.telvoro.ixveren.presentation.viewmodel.operations.refill.IxroLorEvent
import additionalinfo.models.IxroLorStateData
import additionalinfo.models.IxroLorViewModel
import ru.telvoro.uiext.formatAmount
import app.screen2.TopAppBarLayout
import text.ViennaText
import theme.LocalViennaTypography
import theme.ViennaColors
import app.vienna.tips.ViennaTip
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory

/**
 * Lays out the form top to bottom in the caller's column: header card, source account row, amount
 * field, optional fee cell and optional tip. While state.isInProgress is true, the account row and
 * the amount field are disabled.
 */
@Composable
private fun ColumnScope.refillForm(
    state: IxroLorStateData,
    onEvent: (IxroLorEvent) -> Unit
) {
    Spacer(Modifier.height(8.dp))
    IxroLorCard(
        modifier = d_2.G(Modifier),
        title = state.header.title,
        subtitle = state.header.subtitle
    )
    Spacer(Modifier.height(24.dp))
    ViennaText(
        text = stringResource(StringIds.rcfundoperations_refill_src_account_label),
        modifier = Modifier.padding(horizontal = 16.dp),
        style = LocalViennaTypography.current.caption
    )
    Spacer(Modifier.height(20.dp))
    val accountModel = state.accountModel
    // The title joins the account name and number mask with one space. The trailing arrow appears
    // only when accountModel.isChangeable is true, but the click always sends OnAccountClicked.
    IconContent(
        modifier = d_2.G(Modifier).testTag("cylafen_fund_refill_account"),
        iconRes = accountModel.iconRes,
        title = accountModel.name + " " + accountModel.numberMask,
        subtitle = formatAmount(accountModel.balance, accountModel.currency, false),
        enabled = !state.isInProgress,
        showArrow = accountModel.isChangeable,
        onClick = { onEvent(IxroLorEvent.OnAccountClicked) }
    )
    Spacer(Modifier.height(24.dp))
    val amount = state.amount
    // A null amount.value gives the field a null value, so the placeholder shows. The field is
    // editable only when the amount allows it and no operation is in progress. Each edit is sent
    // as OnAmountChanged, and the new value arrives back through state.
    AmountInputField(
        modifier = Modifier.fillMaxWidth().testTag("cylafen_fund_refill_input"),
        value = amount.value?.bigDecimalAmount(),
        onValueChange = { onEvent(IxroLorEvent.OnAmountChanged(it)) },
        enabled = amount.isEnabled && !state.isInProgress,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = if (state.isDoneActionEnabled) {
                { onEvent(IxroLorEvent.OnKeyboardDone) }
            } else {
                // With isDoneActionEnabled false, onDone is null and pressing Done sends no
                // OnKeyboardDone event.
                null
            }
        ),
        singleLine = true,
        label = stringResource(StringIds.rcfundoperations_refill_amount_label),
        placeholder = "0\u00a0" + accountModel.currency,
        showClearIcon = true,
        hint = amount.hint,
        error = amount.error,
        isError = amount.error != null
    )
    // The fee cell exists only when feeText is non-null. Tapping the cell sends OnFeeClicked,
    // while the trailing hint icon sends the separate OnFeeHintClicked.
    val feeText = state.feeText
    if (feeText != null) {
        ViennaSimpleCell(
            title = CellTitle(CellText(feeText, Int.MAX_VALUE), null),
            trailingContent = CellIcon(
                tint = null,
                painter = painterResource(ViennaIconIds.vienna_icon_hint_ring),
                onClick = { onEvent(IxroLorEvent.OnFeeHintClicked) }
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onEvent(IxroLorEvent.OnFeeClicked) }
                .testTag("cylafen_fund_refill_fee"),
            showDivider = false,
            dimensions = ViennaSimpleCellDimensionsFactory.create(
                paddings = PaddingValues(16.dp),
                iconSize = 24.dp
            )
        )
    }
    Spacer(Modifier.height(16.dp))
    // An empty tipText hides the tip entirely.
    if (state.tipText.isNotEmpty()) {
        ViennaTip(
            modifier = d_2.G(Modifier).testTag("cylafen_fund_refill_tip"),
            text = state.tipText
        )
    }
}

/**
 * The message is built by errorMessage from the localized subtitle and the throwable. The button
 * sends Retry, so the view model decides how to reload.
 */
@Composable
private fun errorView(
    error: Throwable,
    onEvent: (IxroLorEvent) -> Unit
) {
    ErrorScreen(
        modifier = Modifier.padding(top = 56.dp),
        title = stringResource(StringIds.rcfundoperations_refill_empty_view_title),
        message = errorMessage(stringResource(StringIds.rcfundoperations_refill_empty_view_subtitle), error),
        buttonText = stringResource(StringIds.rcfundoperations_refill_empty_view_button_text),
        onButtonClick = { onEvent(IxroLorEvent.Retry) }
    )
}

@Composable
private fun refillScreen(
    state: State<StateUpdate>,
    onEvent: (IxroLorEvent) -> Unit
) {
    // The data is cast to IxroLorStateData?. Null data yields null, but non-null data of another
    // type throws ClassCastException.
    val formState = state.value.stateLce.data as IxroLorStateData?
    TopAppBarLayout(
        modifier = Modifier.fillMaxSize().testTag("fund_refill_root_tag"),
        isLoading = false,
        title = AnnotatedString(stringResource(StringIds.rcfundoperations_refill_title)),
        content = {
            val error = state.value.stateLce.error
            if (error != null) {
                errorView(error, onEvent)
            } else if (formState != null) {
                refillForm(formState, onEvent)
            }
        },
        isScrollable = false,
        onNavigationClick = { onEvent(IxroLorEvent.OnBackClicked) },
        bottomContent = { IxroLorButton(state = state.value, onEvent = onEvent) }
    )
    // The loader is drawn over the screen while the data is loading
    if (state.value.stateLce.isLoading()) {
        loadingIndicator()
    }
}

@Composable
internal fun viewModelScreen(
    viewModel: IxroLorViewModel
) {
    // The initial value wraps Result.success(null), so before the first emission there is no error
    // and no form data, and the content area is blank.
    refillScreen(
        state = viewModel.state().collectAsState(StateUpdate(ResultHolder(Result.success(null)))),
        onEvent = viewModel::perform
    )
}

/** Индикатор загрузки. */
@Composable
private fun loadingIndicator() {
    // The box fills the whole screen with the spinner centred. Because it is emitted after
    // TopAppBarLayout, it is drawn over that layout.
    Box(modifier = d_2.y(Modifier.fillMaxSize())) {
        ViennaCircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = ProgressColor(ViennaColors.accent),
            size = ProgressSizes.Medium
        )
    }
}

internal fun createFragment(
    fundParams: FundOperationParams,
    analyticsData: FundFormAnalyticsData?,
    refillOperation: IxroLorInfoEntity?,
) = IxroLorFragment().apply {
    // The reading side must use these exact string keys. analyticsData and refillOperation may be
    // null and are stored as null. bundleOf throws IllegalArgumentException for a value type that
    // Bundle cannot hold.
    arguments = bundleOf(
        "fund_refill_fund_params" to fundParams,
        "fund_refill_analytics_data" to analyticsData,
        "fund_refill_refill_operation" to refillOperation
    )
}
