/*
 * Renders the deposit-opening configuration screen from view-model states and sends user input
 * back as events. onViewCreated wires the listeners, turns both switches on and sends Init.
 * renderState then branches on the state type: StateData builds the chips, sum field, term slider
 * and capitalization text, while ChangeDepositRateThreshold refreshes the account cell, end date,
 * rate labels and sum error. Term lengths in days become slider positions through
 * MonthDayOffsets.monthIndexOf, and StateLoading and StateError switch between the progress,
 * button and retry layouts.
 */
package ru.telvoro.telratec.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.currencyinput.MaskedCurrencyWatcher
import dates.shiftToNextDayAfterCutoff
import app.viewbinding2.DepositSumTextWatcher
import app.viewbinding2.DepositTermListener
import app.currency.calc.MonthDayOffsets
import icons.SquirclesDictionary
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.telratec.R
import ru.telvoro.telratec.databinding.TelratecFmtConfigBinding
import ru.telvoro.telratec.domain.entity.CapitalizationType
import ru.telvoro.telratec.domain.entity.DepositDetailsEntity
import ru.telvoro.telratec.domain.entity.InterestAccrualPeriod
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState
import ru.telvoro.uiext.convertToPercent
import ru.telvoro.uiext.disable
import ru.telvoro.uiext.formatted
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.makeInvisible
import ru.telvoro.uiext.removeLastZeros
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import app.animation.values.SuggestChipModel
import app.opendeposit.details.OpenDepositConfigViewModel

/**
 * Экран создания вклада
 */
class OpenDepositConfigFragment :
    CoreMvvmFragment<OpenDepositConfigState, OpenDepositConfigEvent, OpenDepositConfigViewModel>(
        R.layout.telratec_fmt_config
    ) {

    private val viewBinding by viewBinding(TelratecFmtConfigBinding::bind)

    override val viewModel by viewModel<OpenDepositConfigViewModel>()

    override fun renderState(state: OpenDepositConfigState) {
        with(viewBinding) {
            when (state) {
                is OpenDepositConfigState.StateData -> {
                    // The click handler is attached again on every StateData render, so clicks
                    // keep reaching the view model after each rebuild.
                    cellOpenDeposit.setOnClickHandler {
                        viewModel.perform(OpenDepositConfigEvent.OnDepositAccountClicked)
                    }
                    bindChips(state)
                    bindSum(state)
                    bindOpenDepositAccount(state.currency)

                    // StateData means loading has finished: the progress layout is hidden and the
                    // done-button layout is shown.
                    bindProgress(progressBar = false)

                    // number comes from maxTermDays in the same way as maxTerm below; only the
                    // max-month label uses it.
                    val number = MonthDayOffsets.monthIndexOf(state.maxTermDays)

                    val minTerm = MonthDayOffsets.monthIndexOf(state.minTermDays)
                    val maxTerm = MonthDayOffsets.monthIndexOf(state.maxTermDays)

                    // getQuantityString picks the plural form from the Int value of the month
                    // count and formats the Long count itself.
                    tvMinMonth.text = resources.getQuantityString(R.plurals.telratec_deposit_term_month_plural, minTerm.toInt(), minTerm)
                    tvMaxMonth.text = resources.getQuantityString(R.plurals.telratec_deposit_term_month_plural, number.toInt(), number)

                    // The slider gets the term limits both as days, for its range check, and as
                    // month positions, for its scale.
                    bindTermSlider(
                        rate = state.rateThreshold,
                        minTerm = state.minTermDays,
                        maxTerm = state.maxTermDays,
                        minSeekBarTerm = minTerm,
                        maxSeekBarTerm = maxTerm,
                    )
                    documentLink.show()

                    bindCapitalization(
                        capitalizationType = state.capitalizationType,
                        interestAccrualPeriod = state.interestAccrualPeriod
                    )

                    // The auto-renewal row is visible only for prolongable deposits, and its
                    // checked state comes from the state.
                    autoRenewalCellSwitch.setShownState(state.isProlongable)
                    autoRenewalCellSwitch.setChecked(state.isAutoRenewalEnabled)
                }
                is OpenDepositConfigState.ChangeDepositRateThreshold -> {
                    // An empty account name falls back to the account subtype.
                    cellOpenDeposit.description = state.account.name.ifEmpty { state.account.subtype }
                    // The title stays null when the balance is null; otherwise it is the formatted
                    // balance, a space and the currency symbol.
                    cellOpenDeposit.title = state.account.balance
                        ?.formatted
                        ?.let { "$it " }
                        ?.let { "$it${state.currency.symbol}" }
                    // The end date is today passed through shiftToNextDayAfterCutoff, plus
                    // termDays.
                    bindTermEndDate(LocalDate.now().shiftToNextDayAfterCutoff().plusDays(state.termDays))

                    val termMonths = MonthDayOffsets.monthIndexOf(state.termDays)
                    // The slider is moved and relabelled only when its position differs from the
                    // state's month, so a render caused by a slider drag does not set the same
                    // progress again.
                    if (seekbarTerm.progress.toLong() != termMonths) {
                        bindTermLabels(termMonths, state.termDays)
                        seekbarTerm.setProgress(termMonths)
                    }

                    // The button and the threshold label show the same rate: converted to percent,
                    // with trailing zeros removed.
                    openDepositButton.title = getString(R.string.telratec_button_rate_format, state.rate.convertToPercent().removeLastZeros())
                    tvThreshold.text = getString(R.string.telratec_rate_format, state.rate.convertToPercent().removeLastZeros())

                    val error = state.sumInvalidError
                    // A non-empty error disables the open button and hides the document link; a
                    // null or empty error clears the field error and restores both.
                    if (!error.isNullOrEmpty()) {
                        llcSum.setErrorTextAndShow(error)
                        openDepositButton.disable()
                        documentLink.hide()
                    } else {
                        llcSum.setError(false)
                        openDepositButton.isEnabled = true
                        documentLink.show()
                    }
                }
                is OpenDepositConfigState.SumChanged -> {
                    // The decimal point becomes a comma for display, so 1500.5 is shown as
                    // "1500,5".
                    llcSum.text = state.sum.toString().replace(".", ",")
                }
                is OpenDepositConfigState.StateDocumentLoading -> {
                    // While the document loads, the spinner is shown and the link is made
                    // invisible, which keeps its layout space; the link returns when loading ends.
                    documentSpinner.setShownState(state.isLoading)
                    if (!state.isLoading) {
                        documentLink.show()
                    } else {
                        documentLink.makeInvisible()
                    }
                }
                // On error only the retry layout stays visible; the progress and done-button
                // layouts are both hidden.
                OpenDepositConfigState.StateError -> {
                    tryAgainLayout.show()
                    progressLayout.hide()
                    doneButtonLayout.hide()
                }
                OpenDepositConfigState.StateLoading -> bindProgress(progressBar = true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom padding is set to the navigation-bar inset, and the insets are returned
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.rootScrollView) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        with(viewBinding) {
            // Both switches are checked before their callbacks are assigned below.
            capitalizationCellSwitch.isChecked = true
            autoRenewalCellSwitch.isChecked = true
            // While the current state is ChangeDepositRateThreshold, a toggle is undone instead of
            // being reported; in every other state it is sent as CapitalizationChanged.
            capitalizationCellSwitch.onCheckedChange = { isChecked ->
                when (viewModel.state().value) {
                    is OpenDepositConfigState.ChangeDepositRateThreshold -> {
                        capitalizationCellSwitch.isChecked = !isChecked
                    }
                    else -> viewModel.perform(OpenDepositConfigEvent.CapitalizationChanged(isChecked))
                }
            }
            autoRenewalCellSwitch.onCheckedChange = { isChecked ->
                viewModel.perform(OpenDepositConfigEvent.RenewalChanged(isChecked))
            }
            // The sum watcher receives the fragment itself.
            llcSum.addTextWatcher(DepositSumTextWatcher(this@OpenDepositConfigFragment))
            chipsSum.setOnChipClickListener { amount ->
                viewModel.perform(OpenDepositConfigEvent.ChipSumSelected(amount))
            }
            // Retry sends Init again, which is the same event as the first load.
            tryAgainLayout.setOnButtonClickListener { viewModel.perform(OpenDepositConfigEvent.Init) }
            // Opening calls requestOpening directly instead of sending an event through perform.
            openDepositButton.setOnClickHandler { viewModel.requestOpening() }
            rootScrollView.setToolbarBackClickListener { navigator.back() }
            documentLink.setOnLinkClickListener { viewModel.perform(OpenDepositConfigEvent.OpenLinkRequested) }
        }

        // Init is sent only after every listener is wired, so the first states find the views
        // ready.
        viewModel.perform(OpenDepositConfigEvent.Init)
    }

    @SuppressLint("SetTextI18n")
    private fun TelratecFmtConfigBinding.bindChips(state: OpenDepositConfigState.StateData) {
        // Each quick sum becomes a chip labelled "+ ", the formatted amount without trailing
        // zeros, a space and the currency symbol.
        val amounts = state.quickSums.map { sum -> SuggestChipModel("+ ${(sum.value).formatted.removeLastZeros()} ${state.currency.symbol}", true) }.toTypedArray()

        chipsSum.setChips(*amounts)
    }

    @SuppressLint("SetTextI18n")
    private fun TelratecFmtConfigBinding.bindSum(state: OpenDepositConfigState.StateData) {
        // The watcher is replaced before the text is set, so the initial sum is shown with a
        // suffix of a space and the currency symbol.
        llcSum.setTextWatcher(MaskedCurrencyWatcher(" ${state.currency.symbol}"))
        llcSum.text = state.sum.toString().replace(".", ",")
    }

    private fun bindTermLabels(months: Long, days: Long) {
        with(viewBinding) {
            tvDepositTermMonth.text = resources.getQuantityString(R.plurals.telratec_deposit_term_month_plural, months.toInt(), months)

            // This end date is today plus days, without the cutoff shift used in bindTermEndDate.
            // It is shown as the day of the month and the full month name in the default locale.
            val endDate = LocalDate.now().plusDays(days)

            depositTermMonthDateTextView.text = resources.getString(
                R.string.telratec_deposit_term_month_end_date_format,
                endDate.dayOfMonth,
                endDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            )
        }
    }

    private fun TelratecFmtConfigBinding.bindTermSlider(
        rate: DepositDetailsEntity.OpenSettings.RateThreshold,
        minTerm: Long,
        maxTerm: Long,
        minSeekBarTerm: Long,
        maxSeekBarTerm: Long
    ) {
        // The slider appears only when the day range is wider than 20 days and the two limits map
        // to different months. For example, limits of 90 and 100 days differ by 10, so the fixed
        // term label is shown instead.
        if (maxTerm - minTerm > 20 && minSeekBarTerm != maxSeekBarTerm) {
            termSeekBarGroup.show()
            depositTermMonthDateTextView.hide()

            // The scale runs in month positions and starts at the minimum; the call below then
            // moves it to the month of rate.endDay.
            seekbarTerm.configBuilder
                .min(minSeekBarTerm.toFloat())
                .max(maxSeekBarTerm.toFloat())
                .progress(minSeekBarTerm.toFloat())
                .build()

            // The listener is attached after the scale is built.
            seekbarTerm.setOnProgressChangedListener(DepositTermListener(this@OpenDepositConfigFragment))

            seekbarTerm.setProgress(MonthDayOffsets.monthIndexOf(rate.endDay))

            calendarViewButton.setOnClickHandler { viewModel.perform(OpenDepositConfigEvent.TermClicked) }

            // The labels show rate.endDay, the same term the slider was moved to.
            bindTermLabels(MonthDayOffsets.monthIndexOf(rate.endDay), rate.endDay)
        } else {
            termSeekBarGroup.hide()
            depositTermMonthDateTextView.show()
            // The listeners are cleared so that the hidden slider and the calendar button send no
            // events.
            seekbarTerm.setOnProgressChangedListener(null)
            calendarViewButton.setOnClickListener(null)

            // With a fixed term, the labels show the maximum term in both months and days.
            bindTermLabels(maxSeekBarTerm, maxTerm)
        }
    }

    private fun TelratecFmtConfigBinding.bindTermEndDate(endDate: LocalDate) {
        // The date is shown as a two-digit day and month followed by a four-digit year, separated
        // by dots.
        tvDepositTermDate.text = getString(R.string.telratec_deposit_term_end_date_format, endDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
    }

    private fun TelratecFmtConfigBinding.bindOpenDepositAccount(currency: Currency.Name) {
        cellOpenDeposit.squircleView.setIcon(
            when (currency) {
                // RUR and RUB share the rouble icon, USD gets the dollar icon, and every other
                // currency falls through to the euro icon.
                Currency.Name.RUR, Currency.Name.RUB -> SquirclesDictionary.vienna_icon_rouble_currency
                Currency.Name.USD -> SquirclesDictionary.vienna_icon_dollar_us
                else -> SquirclesDictionary.vienna_icon_euro
            }
        )
    }

    private fun TelratecFmtConfigBinding.bindCapitalization(
        capitalizationType: CapitalizationType,
        interestAccrualPeriod: InterestAccrualPeriod
    ) {
        // ENABLED and OPTIONAL both use the deposit payout text; only OPTIONAL shows the
        // capitalization switch.
        val capitalization = when (capitalizationType) {
            CapitalizationType.ENABLED -> {
                capitalizationCellSwitch.hide()
                getString(R.string.telratec_deposit_interest_payment_deposit)
            }
            CapitalizationType.DISABLED -> {
                capitalizationCellSwitch.hide()
                getString(R.string.telratec_deposit_interest_payment_account)
            }
            CapitalizationType.OPTIONAL -> {
                capitalizationCellSwitch.show()
                getString(R.string.telratec_deposit_interest_payment_deposit)
            }
        }

        val interest = when (interestAccrualPeriod) {
            InterestAccrualPeriod.MONTHLY -> getString(R.string.telratec_deposit_interest_accrual_period_monthly)
            InterestAccrualPeriod.MATURITY -> getString(R.string.telratec_deposit_interest_accrual_period_at_the_end)
        }

        // The payout text and the accrual period are joined by one space into a single line.
        tvMonth.text = "$capitalization $interest"
    }

    private fun TelratecFmtConfigBinding.bindProgress(progressBar: Boolean) {
        // true shows the progress layout and hides the done button; false does the reverse.
        if (progressBar) {
            progressLayout.show()
            doneButtonLayout.hide()
        } else {
            progressLayout.hide()
            doneButtonLayout.show()
        }
    }

    companion object
}
