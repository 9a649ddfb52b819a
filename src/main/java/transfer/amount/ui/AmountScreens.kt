/*
 * Renders the amount-entry step of a transfer from an AboutAmountViewModel. AmountScreen forwards
 * back and lifecycle signals to the view model as AboutAmountEvent values and collects its state
 * flow. AboutAmountContent draws the header and shows the form only for DataState. AmountForm lays
 * out the account and currency cells, limit tip, read-only amount field, fee summary, commission
 * chips and Next button, all from one AboutAmountModel. Every user action leaves through the
 * single handleEvents callback, and none of these composables changes the model directly.
 */
package transfer.amount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.solmelin.domain.entity.LimitType
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountState
import lantalia.AboutAmountViewModel
import ru.telvoro.uiext.NumberFormats

@Composable
fun AmountScreen(
    viewModel: AboutAmountViewModel,
) {
    // Kept with rememberSaveable so it survives configuration changes; it is reset to false on
    // ON_DESTROY and gates the Init event sent on ON_START.
    val backPressed = rememberSaveable { mutableStateOf(false) }
    // Intercepts the system back gesture and sends Back to the view model, the same event the
    // header back icon sends.
    BackHandler {
        viewModel.perform(AboutAmountEvent.Back)
    }
    LifecycleEventEffect(event = Lifecycle.Event.ON_DESTROY) {
        backPressed.value = false
    }
    // Fires on every ON_START, not just the first, so while backPressed is false, returning to
    // this screen from another screen or from the background sends Init again.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        if (!backPressed.value) {
            viewModel.perform(AboutAmountEvent.Init)
        }
    }
    // LoadingState is the value used until the state flow emits, so the first frame always shows
    // the empty loading layout.
    val state by viewModel.state().collectAsState(AboutAmountState.LoadingState)
    AboutAmountContent(state, viewModel::perform)
}

@Composable
fun AboutAmountContent(
    state: AboutAmountState,
    handleEvents: (AboutAmountEvent) -> Unit
) {
    // Null for every state except DataState, so the title and subtitle stay null while loading;
    // the back icon is shown in both states.
    val data = state as? AboutAmountState.DataState
    Box(
        modifier = Modifier.fillMaxSize().imePadding(),
    ) {
        ScreenTemplate(
            modifier = Modifier
                .fillMaxSize()
                .background(ViennaColors.backgroundPrimary)
                .testTag("input_amount_screen_tag"),
            title = data?.let { stringResource(TransferStringIds.solmelin_about_amount_title) },
            subTitle = data?.let { stringResource(TransferStringIds.solmelin_about_amount_subtitle) },
            icon = ViennaDrawables.vienna_icon_back,
            onIconClicked = { handleEvents(AboutAmountEvent.Back) },
            style = ScreenTemplateStyle(
                ViennaColors.backgroundPrimary,
                ViennaColors.contentAccent,
                ViennaColors.textPrimary,
            ),
        ) {
            // The LoadingState branch deliberately draws nothing inside the template; only
            // DataState produces body content.
            when (state) {
                is AboutAmountState.DataState -> {
                    AmountForm(
                        model = state.model,
                        onAccountClick = { handleEvents(AboutAmountEvent.ChangeAccount) },
                        onCurrencyClick = { handleEvents(AboutAmountEvent.ChangeCurrency) },
                        onAmountClick = { handleEvents(AboutAmountEvent.ChangeAmount) },
                        onFromPayment = { handleEvents(AboutAmountEvent.FromPayment(it)) },
                        onNext = { handleEvents(AboutAmountEvent.Next) },
                    )
                }

                AboutAmountState.LoadingState -> {
                }
            }
        }
    }
}

@Composable
fun ColumnScope.AmountForm(
    model: AboutAmountModel,
    onAccountClick: () -> Unit,
    onCurrencyClick: () -> Unit,
    onAmountClick: () -> Unit,
    onFromPayment: (Boolean) -> Unit,
    onNext: () -> Unit,
) {
    AccountCurrencySelector(
        account = model.selectedAccount,
        currency = model.selectedCurrency,
        isChangeCurrencyAvailable = model.isChangeCurrencyAvailable,
        onAccountClick = onAccountClick,
        onCurrencyClick = onCurrencyClick
    )

    // The error tip needs both a FORBIDDEN limit and a non-null errorDescription; a FORBIDDEN
    // limit without a description shows no tip but still disables Next below.
    if (model.limitTransferSum?.limitType == LimitType.FORBIDDEN) {
        model.limitTransferSum.errorDescription?.let {
            ViennaTip(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 15.dp)
                    .testTag("input_amount_limit_tips_tag"),
                text = it,
                colors = ViennaTipDefaults.errorColors(),
            )
        }
    }

    // Helper text exists only for LIMIT. A null limit value becomes an empty string, and the
    // currency id is mapped to a symbol with the raw id as fallback. For example, an id with no
    // known symbol, such as "XYZ", is shown as "XYZ" next to the formatted limit.
    val helperText =
        if (model.limitTransferSum?.limitType == LimitType.LIMIT) {
            val limitAmount =
                model.limitTransferSum.value?.let {
                    NumberFormats.formatDouble(it)
                }
            stringResource(
                TransferStringIds.solmelin_amount_limit_helper,
                limitAmount.orEmpty(),
                model.limitTransferSum.currency.let {
                    Currency.Name.getCurrencySymbolById(
                        it
                    ) ?: it
                }
            )
        } else {
            null
        }

    // Read-only amount field: tapping it opens the amount input
    ViennaTextField(
        modifier = Modifier
            .viennaClickable(onClick = { onAmountClick() })
            .background(ViennaColors.backgroundPrimary)
            .testTag("input_amount_button_tag"),
        value = NumberFormats.formatAmount(2, model.currentAmount, model.selectedCurrency.symbol),
        onValueChange = {},
        enabled = false,
        label = stringResource(TransferStringIds.solmelin_amount_label),
        helperText = helperText,
        errorText = model.amountError,
        isError = model.amountError != null,
        colors = ViennaTextFieldDefaults.colors(textColor = ViennaColors.textPrimary),
    )

    // Passes the account's own currency as shownCurrency, not selectedCurrency, which the amount
    // field uses, together with exchangeRate, the loading flag and the isFromPayment choice.
    FeeSummary(
        fee = model.commission,
        shownAmount = model.currentAmount,
        shownCurrency = model.selectedAccount.currency,
        showLoading = model.isLoading,
        isFromPayment = model.isFromPayment,
        exchangeRate = model.exchangeRate,
    )
    // The fee-source chips appear only when the model allows choosing and isForRuRaif is false;
    // otherwise isFromPayment stays whatever the model holds.
    if (!model.isForRuRaif && model.isFromPaymentAvailable) {
        CommissionChips(
            onFromPayment = onFromPayment,
            isFromPayment = model.isFromPayment
        )
    }

    // The check already excludes null and empty, so orEmpty below only satisfies the non-null text
    // parameter.
    if (model.commissionHint.isNotNullOrEmpty()) {
        ViennaTip(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .testTag("input_amount_commission_tips_tag"),
            text = model.commissionHint.orEmpty()
        )
    }
    // Weighted spacer takes the leftover column height so the Next button sits at the bottom; this
    // is why AmountForm is a ColumnScope extension.
    Spacer(modifier = Modifier.weight(1f))
    TorleVia(
        text = stringResource(TransferStringIds.solmelin_next_button),
        onClick = onNext,
        modifier = Modifier.fillMaxWidth().testTag("input_amount_next_btn_tag"),
        enabled = (model.amountError == null && !model.isLoading && model.currentAmount > 0)
                && model.limitTransferSum?.limitType != LimitType.FORBIDDEN,
    )
}

/**
 * Draws two stacked cells: the account cell, which always sends onAccountClick, and the currency
 * cell, whose interactivity depends on isChangeCurrencyAvailable.
 */
@Composable
fun AccountCurrencySelector(
    account: Account,
    currency: Currency,
    isChangeCurrencyAvailable: Boolean,
    onAccountClick: () -> Unit,
    onCurrencyClick: () -> Unit,
) {
    SquircleCell(
        leading = CellIconLeading(
            icon = painterResource(ViennaDrawables.vienna_icon_card),
            colors = IconContainerDefaults.colors(ViennaColors.backgroundSecondary, ViennaColors.textPrimary),
        ),
        content = CellTitleSubtitle(
            CellText(
                stringResource(
                    if (BankCurrencies.isRub(account.currency)) {
                        TransferStringIds.solmelin_account_title_rub
                    } else {
                        TransferStringIds.solmelin_account_title
                    },
                    account.getMaskedCba()
                )
            ),
            CellText(
                account.balance?.let {
                    NumberFormats.formatWithSuffix(
                        it,
                        account.currency?.symbol
                    )
                } ?: "",
                Int.MAX_VALUE
            ),
        ),
        trailing = CellIconTrailing(icon = painterResource(ViennaDrawables.vienna_icon_chevron)),
        modifier = Modifier
            .clickable(onClick = onAccountClick)
            .testTag("selected_account_cell_tag"),
        style = CellStyleDefaults.style(paddings = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)),
        colors = CellColorDefaults.colors(
            titleColor = ViennaColors.textPrimary,
            subtitleColor = ViennaColors.textSecondary,
        ),
    )
    val currencyStyle = CellStyleDefaults.style(paddings = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp))
    val currencyLeading = CellTextLeading(
        text = currency.symbol,
        colors = IconContainerDefaults.colors(ViennaColors.backgroundSecondary, ViennaColors.textPrimary),
    )
    val currencyContent = CellTitleSubtitle(
        CellText(stringResource(TransferStringIds.solmelin_currency_title)),
        CellText(currency.name),
    )
    val chevron = CellIconTrailing(icon = painterResource(ViennaDrawables.vienna_icon_chevron))
    // The chevron and the click handler are switched together, so an unavailable currency change
    // shows a static cell with no trailing icon.
    SquircleCell(
        leading = currencyLeading,
        content = currencyContent,
        trailing = chevron.takeIf { isChangeCurrencyAvailable },
        modifier = Modifier.clickable(
            enabled = isChangeCurrencyAvailable,
            onClick = onCurrencyClick
        ),
        style = currencyStyle,
        colors = CellColorDefaults.colors(
            titleColor = ViennaColors.textPrimary,
            subtitleColor = ViennaColors.textSecondary,
        ),
    )
}

/**
 * Renders a headline and a two-chip group that lets the user pick where the commission comes from,
 * reporting the choice as a Boolean.
 */
@Composable
fun CommissionChips(onFromPayment: (Boolean) -> Unit, isFromPayment: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                .testTag("input_amount_chips_title_tag"),
            text = stringResource(TransferStringIds.solmelin_commission_chips_title),
            style = LocalViennaTypography.current.headline,
        )
        // Exactly one chip gets enabled = true: the over-payment chip when isFromPayment is false
        // and the from-payment chip when it is true. Clicking sends false or true respectively.
        val chipOverPayment = commissionChipItem(
            text = stringResource(TransferStringIds.solmelin_commission_chip_over_payment_title),
            onClick = {
                onFromPayment(false)
            },
            enabled = !isFromPayment,
        )
        val chipFromPayment = commissionChipItem(
            text = stringResource(TransferStringIds.solmelin_commission_chip_from_payment_title),
            onClick = {
                onFromPayment(true)
            },
            enabled = isFromPayment,
        )
        TordaLix(
            chips = listOf(chipOverPayment, chipFromPayment),
            modifier = Modifier.testTag("input_amount_chips_tag")
        )
    }
}
