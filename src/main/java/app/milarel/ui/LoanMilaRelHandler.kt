/*
 * Turns input changes, focus changes and clicks on the mortgage calculator fragment into
 * `LoanMilaRelEvent`s sent to `viewModel.dispatch`, and draws calculated fields back into
 * `viewBinding` cells. Amount handlers send both the raw text and a parsed number, so the view
 * model gets the typed string and a numeric value together. Each render handler takes a nullable
 * model and applies the same rule: when the model is present, it fills the cell and shows it; when
 * it is null, it only hides the cell, and the old text stays in the hidden view.
 */
package app.milarel.ui

import formatting.formatPercent
import formatting.formatRubles
import app.resources8.ViennaIconIds
import resourcestrings.getResourceString
import ru.telvoro.sybeza.presentation.model.milarel.MilaRelCalcModel
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelEvent
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment
import ru.telvoro.uiext.normalizeNumber
import ru.telvoro.uiext.setShownState

/**
 * Both the raw text and the number from the fragment companion's `parseLongOrZero` go into one
 * event, so the view model never has to parse the text itself.
 */
internal fun MortgageLoanMilaRelFragment.onContributionAmountChanged(text: String) {
    viewModel.dispatch(
        LoanMilaRelEvent.ContributionAmountChanged(text, MortgageLoanMilaRelFragment.run { text.parseLongOrZero() })
    )
}

internal fun MortgageLoanMilaRelFragment.onContributionAmountFocusChanged(hasFocus: Boolean) {
    viewModel.dispatch(LoanMilaRelEvent.ContributionAmountFocusChanged(hasFocus))
}

/**
 * If the normalized text does not parse as an `Int` (for example an empty field or a value beyond
 * `Int` range), the period sent is 0, not null.
 */
internal fun MortgageLoanMilaRelFragment.onCreditPeriodChanged(text: String) {
    viewModel.dispatch(
        LoanMilaRelEvent.CreditPeriodChanged(text, text.normalizeNumber(true).toIntOrNull() ?: 0)
    )
}

internal fun MortgageLoanMilaRelFragment.onCreditPeriodFocusChanged(hasFocus: Boolean) {
    viewModel.dispatch(LoanMilaRelEvent.CreditPeriodFocusChanged(hasFocus))
}

/**
 * The switch counts as on only when id 0 is among the checked ids, so an empty list sends false.
 */
internal fun MortgageLoanMilaRelFragment.onMaternityCapitalCheckedChanged(checkedIds: List<Int>) {
    viewModel.dispatch(LoanMilaRelEvent.MaternityCapitalSwitchChanged(checkedIds.contains(0)))
}

internal fun MortgageLoanMilaRelFragment.onErrorMessageChanged(errorMessageResId: Int?) {
    // A null resource id hides the error view, so whatever text `getResourceString(null)` yields
    // is not shown.
    val errorTextView = viewBinding.errorTextView
    errorTextView.setShownState(errorMessageResId != null)
    errorTextView.text = getResourceString(errorMessageResId)
}

internal fun MortgageLoanMilaRelFragment.onServicesClick() {
    viewModel.dispatch(LoanMilaRelEvent.OpenServicesBottomDialog)
}

internal fun MortgageLoanMilaRelFragment.onSaveClick() {
    viewModel.dispatch(LoanMilaRelEvent.SaveMilaRel)
}

internal fun MortgageLoanMilaRelFragment.onTermSelectionClick() {
    viewModel.dispatch(LoanMilaRelEvent.OpenTermSelection)
}

internal fun MortgageLoanMilaRelFragment.onPledgeLocationClick() {
    viewModel.dispatch(LoanMilaRelEvent.OpenPledgeLocationSelect)
}

/**
 * A null model skips the text updates and only hides the block.
 */
internal fun MortgageLoanMilaRelFragment.onMonthlyPaymentChanged(fields: MilaRelCalcModel.CalcField?) {
    if (fields != null) {
        viewBinding.btmshtMonthlyPaymentTitle.text = getResourceString(fields.titleResId)
        viewBinding.btmshtMonthlyPaymentValue.text = formatRubles(fields.value)
    }
    viewBinding.btmshtMonthlyPaymentView.setShownState(fields != null)
}

internal fun MortgageLoanMilaRelFragment.onRateChanged(fields: MilaRelCalcModel.RateField?) {
    fields?.let {
        // The percent is formatted first and then inserted into the model's string template, so
        // the template decides the wording around the number.
        val title = getString(it.valueTemplateResId, formatPercent(it.value))
        val rateCell = viewBinding.calcRateCell
        rateCell.setTitle(title)
        rateCell.setDescription(getResourceString(it.titleResId))

        // Иконка информации показывается только при наличии пояснения
        if (it.showInfo) {
            rateCell.setIcon(ViennaIconIds.vienna_icon_info_ring)
            rateCell.setOnIconClickListener { showRateInfoDialog() }
        } else {
            // The icon and its listener are cleared together, so a cell that showed the info icon
            // before does not keep a stale icon or click action.
            rateCell.setIcon(null)
            rateCell.setOnIconClickListener(null)
        }
    }
    viewBinding.calcRateCell.setShownState(fields != null)
}

internal fun MortgageLoanMilaRelFragment.onPskChanged(fields: MilaRelCalcModel.PskField?) {
    fields?.let {
        val pskCell = viewBinding.calcPskCell
        pskCell.setTitle(it.value)
        pskCell.setDescription(getResourceString(it.titleResId))
        // Unlike the rate cell, this handler sets no icon, so the PSK info dialog opens only
        // through the listener on whatever icon the cell already has.
        pskCell.setOnIconClickListener { showPskInfoDialog() }
    }
    viewBinding.calcPskCell.setShownState(fields != null)
}

internal fun MortgageLoanMilaRelFragment.onCreditAmountFieldChanged(fields: MilaRelCalcModel.CalcField?) {
    fields?.let {
        val creditAmountCell = viewBinding.calcCreditAmountCell
        creditAmountCell.setTitle(formatRubles(it.value))
        creditAmountCell.setDescription(getResourceString(it.titleResId))
    }
    viewBinding.calcCreditAmountCell.setShownState(fields != null)
}

internal fun MortgageLoanMilaRelFragment.onBackClick() {
    viewModel.dispatch(LoanMilaRelEvent.BackClick)
}

internal fun MortgageLoanMilaRelFragment.onCreditAmountChanged(text: String) {
    viewModel.dispatch(
        LoanMilaRelEvent.CreditAmountChanged(text, MortgageLoanMilaRelFragment.run { text.parseLongOrZero() })
    )
}

internal fun MortgageLoanMilaRelFragment.onCreditAmountFocusChanged(hasFocus: Boolean) {
    viewModel.dispatch(LoanMilaRelEvent.CreditAmountFocusChanged(hasFocus))
}

internal fun MortgageLoanMilaRelFragment.onPledgeAmountChanged(text: String) {
    viewModel.dispatch(
        LoanMilaRelEvent.PledgeAmountChanged(text, MortgageLoanMilaRelFragment.run { text.parseLongOrZero() })
    )
}

internal fun MortgageLoanMilaRelFragment.onPledgeAmountFocusChanged(hasFocus: Boolean) {
    viewModel.dispatch(LoanMilaRelEvent.PledgeAmountFocusChanged(hasFocus))
}
